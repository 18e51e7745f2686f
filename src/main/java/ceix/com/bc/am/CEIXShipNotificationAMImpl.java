/*
 * Builds a shipping-notification PDF for one unit train number and returns the file name that
 * ShippingNotification.createPDFInternal reports. It creates a separate root application module
 * from a local configuration and filters that module's header and line view objects by the train
 * number. It sums the line weights and hands both filtered view objects to the PDF builder. Any
 * exception from PDF creation is rethrown unchecked, and the root module is released in a finally
 * block.
 */
package ceix.com.bc.am;

import ceix.com.bc.pojo.ShippingNotification;

import com.itextpdf.text.DocumentException;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.MalformedURLException;
import java.text.ParseException;

import oracle.jbo.Row;
import oracle.jbo.RowSetIterator;
import oracle.jbo.ViewObject;
import oracle.jbo.client.Configuration;
import oracle.jbo.server.ApplicationModuleImpl;
import oracle.jbo.server.ViewObjectImpl;

public class CEIXShipNotificationAMImpl extends ApplicationModuleImpl {
    public CEIXShipNotificationAMImpl() {
    }

    public String createPDFReport(String trainNumber) {

        RowSetIterator headerRowSetIter = null;
        RowSetIterator lineRowSetIter = null;
        
        String amDef = "ceix.com.bc.am.CEIXShipNotificationAM";
        String config = "CEIXShipNotificationAMLocal";
        String fileName = null;

        // The queries run on this newly created root module, not on the instance the method is
        // called on, so the module must be released once the PDF is built.
        CEIXShipNotificationAMImpl am =
            (CEIXShipNotificationAMImpl) Configuration.createRootApplicationModule(amDef, config);

        ViewObject header = am.getCeixDeliveryHeadersVO1();
        header.setWhereClause("UNIT_TRAIN_NUMBER = :trainNumber");
        // The bind variable has to be defined before a value is set, or the where clause has no
        // parameter to bind.
        header.defineNamedWhereClauseParam("trainNumber", null, null);
        header.setNamedWhereClauseParam("trainNumber", trainNumber);
        header.executeQuery();
        System.out.println("Query:" + header.getQuery());
        
        ViewObject line = am.getCeixDeliveryLinesVO1();
        line.setWhereClause("UNIT_TRAIN_NUMBER = :trainNumber");
        line.defineNamedWhereClauseParam("trainNumber", null, null);
        line.setNamedWhereClauseParam("trainNumber", trainNumber);
        line.executeQuery();
        // A secondary iterator walks the rows without moving the view object's default row
        // position.
        RowSetIterator iter = line.createRowSetIterator(null);
        double totalTons = 0.00;
        while(iter.hasNext()) {
            Row row = iter.next();            
            // Lines without a weight count as zero tons
            String weightInTons = "0";
            if(row.getAttribute("WeightInTons") !=null){
                weightInTons = row.getAttribute("WeightInTons").toString();
            }
            // For example, weights 12.5, null and 3 give 12.5 + 0 + 3 = 15.5. A non-numeric weight
            // throws NumberFormatException here, before the try block.
            totalTons = totalTons + Double.valueOf(weightInTons);
        }
        
        System.out.println("totalTons:" + totalTons);
        
        ShippingNotification obj = new ShippingNotification();
        // Every exception type is wrapped the same way, so callers see only RuntimeException.
        try {
            fileName = obj.createPDFInternal(header, line, trainNumber);
        } catch (FileNotFoundException | MalformedURLException e) {
            throw new RuntimeException(e);
        } catch (IOException | ParseException e) {
            throw new RuntimeException(e);
        } catch (DocumentException e) {
            throw new RuntimeException(e);
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            // This runs whether or not PDF creation succeeds. Passing true also removes the module
            // instead of returning it to a pool.
            Configuration.releaseRootApplicationModule(am, true);
        }
        return fileName;
    }
    
    /**
     * Command-line run for train E666, followed by a rounding check.
     */
    public static void main(String[] args) throws DocumentException,
      ParseException, IOException, MalformedURLException, FileNotFoundException, Exception {
        
        CEIXShipNotificationAMImpl obj = new CEIXShipNotificationAMImpl();
        obj.createPDFReport("E666");
        
        double totalTons = 123.3456789 ;
        System.out.println("Rounded:" + Math.round(totalTons));
        // Rounds to two decimals, for example 123.3456789 * 100 = 12334.56789, which rounds to
        // 12335, and 12335 / 100.00 = 123.35. Math.round alone gives 123.
        System.out.println("Rounded 2 decimal:" + Math.round(totalTons*100)/100.00);
        
    }

    /**
     * Container's getter for CeixDeliveryHeadersVO1.
     * @return CeixDeliveryHeadersVO1
     */
    public ViewObjectImpl getCeixDeliveryHeadersVO1() {
        return (ViewObjectImpl) findViewObject("CeixDeliveryHeadersVO1");
    }

    /**
     * Container's getter for CeixDeliveryLinesVO1.
     * @return CeixDeliveryLinesVO1
     */
    public ceix.com.bc.views.CeixDeliveryLinesVOImpl getCeixDeliveryLinesVO1() {
        // The cast fails with ClassCastException if the instance is configured with a different
        // implementation class.
        return (ceix.com.bc.views.CeixDeliveryLinesVOImpl) findViewObject("CeixDeliveryLinesVO1");
    }


}
