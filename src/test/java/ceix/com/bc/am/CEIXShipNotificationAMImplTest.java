/*
 * Runs main, which must write train E666's PDF, and compares the text of its first page. Then it
 * checks that createPDFReport returns the file name for E777 and throws a RuntimeException for
 * E888.
 */
package ceix.com.bc.am;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;

import org.junit.Test;

/** Runs the program's start and its report, and reads back their PDF. */
public class CEIXShipNotificationAMImplTest {
    @Test
    public void mainWritesTrainE666Pdf() throws Exception {
        CEIXShipNotificationAMImpl.main(new String[0]);
        // A car line keeps the weight's own text, such as 114.50, while the total is rounded.
        assertEquals(String.join("\n", "Shipping Notification - Unit Train E666", "Acme Power, shipped 08/03/2026",
            "CEIX 1001: 101.25 tons", "CEIX 1002: 0 tons", "CEIX 1003: 114.50 tons", "Total: 215.75 tons"),
            PdfTextExtractor.getTextFromPage(new PdfReader("ShippingNotification_E666.pdf"), 1));
        assertEquals("ShippingNotification_E777.pdf", new CEIXShipNotificationAMImpl().createPDFReport("E777"));
        // A directory with the PDF's name makes opening the output stream fail, and the report
        // must surface that as a RuntimeException.
        new java.io.File("ShippingNotification_E888.pdf").mkdir();
        assertThrows(RuntimeException.class, () -> new CEIXShipNotificationAMImpl().createPDFReport("E888"));
    }
}
