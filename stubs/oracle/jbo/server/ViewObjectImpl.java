package oracle.jbo.server;

import oracle.jbo.ViewObject;

/** Stand-in for ADF's ViewObjectImpl: a view object as ViewObject runs it. */
public class ViewObjectImpl extends ViewObject {
}
