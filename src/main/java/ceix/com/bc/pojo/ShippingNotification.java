/*
 * Writes a train's shipping notification as a PDF with a title, a customer and ship-date paragraph
 * per header row, a paragraph per car row and a rounded total, then returns the file name. The
 * file is relative to the working directory. Both view objects are advanced as they are read, so
 * they must start before their first row and are left exhausted.
 */
package ceix.com.bc.pojo;

import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Objects;

import oracle.jbo.Row;
import oracle.jbo.ViewObject;

/** Writes the shipping notification PDF of a unit train from its header and line rows. */
public class ShippingNotification {
    public String createPDFInternal(ViewObject header, ViewObject line, String trainNumber)
            throws IOException, ParseException, DocumentException {
        String fileName = "ShippingNotification_" + trainNumber + ".pdf";
        Document document = new Document();
        PdfWriter.getInstance(document, new FileOutputStream(fileName));
        document.open();
        document.add(new Paragraph("Shipping Notification - Unit Train " + trainNumber));
        while (header.hasNext()) {
            Row row = header.next();
            // ShipDate must be non-null and begin with yyyy-MM-dd; parse reads only that prefix,
            // so 2026-08-03 prints as 08/03/2026.
            String shipDate = row.getAttribute("ShipDate").toString();
            document.add(new Paragraph(row.getAttribute("Customer") + ", shipped "
                + new SimpleDateFormat("MM/dd/yyyy").format(new SimpleDateFormat("yyyy-MM-dd").parse(shipDate))));
        }
        double totalTons = 0;
        while (line.hasNext()) {
            Row row = line.next();
            // A null weight counts and prints as 0, as car 1002 does in the test.
            String tons = Objects.toString(row.getAttribute("WeightInTons"), "0");
            totalTons += Double.valueOf(tons);
            document.add(new Paragraph(row.getAttribute("CarNumber") + ": " + tons + " tons"));
        }
        // Rounds to hundredths: 101.25 + 0 + 114.50 gives 21575 / 100.00 = 215.75; trailing zeros
        // drop, so 215.70 would print as 215.7.
        document.add(new Paragraph("Total: " + Math.round(totalTons * 100) / 100.00 + " tons"));
        document.close();
        return fileName;
    }
}
