/*
 * Empty ViewObjectImpl subclass returned by the application module's lines getter.
 */
package ceix.com.bc.views;

import oracle.jbo.server.ViewObjectImpl;

public class CeixDeliveryLinesVOImpl extends ViewObjectImpl {
    public CeixDeliveryLinesVOImpl() {
    }
}
