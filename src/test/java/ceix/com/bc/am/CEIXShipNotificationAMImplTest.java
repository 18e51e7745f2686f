package ceix.com.bc.am;

import static org.junit.Assert.assertEquals;

import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;

import org.junit.Test;

/** Runs the program's start and reads back the PDF that it writes. */
public class CEIXShipNotificationAMImplTest {
    @Test
    public void mainWritesTrainE666Pdf() throws Exception {
        CEIXShipNotificationAMImpl.main(new String[0]);
        assertEquals("Shipping Notification - Unit Train E666\n"
            + "Acme Power, shipped 08/03/2026\n"
            + "CEIX 1001: 101.25 tons\n"
            + "CEIX 1002: 0 tons\n"
            + "CEIX 1003: 114.50 tons\n"
            + "Total: 215.75 tons",
            PdfTextExtractor.getTextFromPage(new PdfReader("ShippingNotification_E666.pdf"), 1));
    }
}
