/*
 * Exercises the roofing-system estimate's PDF screen. Restyling and options rewrite the PDF in
 * Downloads, share and print must hand out exactly that file's bytes, edits made on EstimateEdit
 * must reach the saved estimate, its invoice and the PDF, and drawn signatures must be stored as
 * image files. newEstimatePdf builds the estimate, pdf names the file, and pdfText reads it with
 * PDFBox, putting the page count first so one string checks both count and text. Printing goes
 * through DevicePrintService, which keeps the adapter the app hands to PrintManager.
 */
package com.TelneRia.OTACommercialRoofingEstimates;

import static com.TelneRia.OTACommercialRoofingEstimates.AppDriver.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintDocumentAdapter;
import android.widget.TableLayout;

import com.github.gcacace.signaturepad.views.SignaturePad;

import com.google.firebase.database.DataSnapshot;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

/** Viewing, styling, sharing, printing, editing and signing a roofing-system estimate's PDF. */
@RunWith(RobolectricTestRunner.class)
public class RoofingEstimatePdfJobsTest {

    /** Signs in, creates a roofing-system estimate the shortest way, and ends on its PDF screen. */
    static EstimatePDF newEstimatePdf(String email, String client) throws Exception {
        // A 50 by 40 roof gives the size screen valid input, so MNextBTN moves on.
        Activity size = EstimateListJobTest.newRoofingEstimate(EstimateListJobTest.signedInList(email), client);
        type(size, R.id.RSLengthTF, "50");
        type(size, R.id.RSWidthTF, "40");
        Activity screen = clickTo(size, R.id.MNextBTN);
        // Only the first screen after the size screen is fixed; the loop steps through whatever
        // follows.
        assertEquals(EstimateEditConklinDetails.class, screen.getClass());
        // Clicks MNextBTN on each screen until EstimateEdit, so steps added or removed in between
        // need no change here.
        while (!(screen instanceof EstimateEdit)) {
            screen = clickTo(screen, R.id.MNextBTN);
        }
        // From EstimateEdit, MBackBTN opens the PDF screen; the cast fails if anything else opens.
        return (EstimatePDF) clickTo(screen, R.id.MBackBTN);
    }

    static File pdf() {
        // Every check reads this one path, so each sees only the latest write of the PDF.
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "RoofingSystemESTPDF.pdf");
    }

    static String pdfText() throws Exception {
        try (PDDocument document = Loader.loadPDF(pdf())) {
            // The page count comes first: a one-page file reads as 1 pages followed by a newline,
            // which the startsWith checks rely on.
            return document.getNumberOfPages() + " pages\n" + new PDFTextStripper().getText(document);
        }
    }

    @Test
    public void estimateOpenedFromTheListIsRewrittenPerStyleAndOptionAndIsSharedAndPrinted() throws Exception {
        // MBackBTN from the PDF leads to the estimate list, and its first row is the estimate just
        // made.
        Activity list = clickTo(newEstimatePdf("e3@roof.example", "Corner Bakery"), R.id.MBackBTN);
        ((TableLayout) list.findViewById(R.id.DisplayTable)).getChildAt(0).performClick();
        idle();
        EstimatePDF pdf = (EstimatePDF) next(list);
        String professional = pdfText();
        // The default style writes the client as company, a dash, then the contact name.
        assertTrue(professional, professional.contains("Corner Bakery - Pat"));

        // One click of the style button switches to the informational layout, which labels the
        // company instead.
        click(pdf, R.id.EstimateStyleBTN);
        String informational = pdfText();
        assertTrue(informational, informational.contains("In Contract With :  Corner Bakery"));
        click(pdf, R.id.MENUM1);
        clickInDialog(R.id.BTN3); // clause page
        String withClause = pdfText();
        // Each option rewrites the file: adding the clause page makes 2 pages, and adding the
        // second page makes 3.
        assertTrue(withClause, withClause.startsWith("2 pages"));
        click(pdf, R.id.MENUM1);
        clickInDialog(R.id.BTN1); // second page
        String withSecondPage = pdfText();
        assertTrue(withSecondPage, withSecondPage.startsWith("3 pages"));
        click(pdf, R.id.MENUM1);
        clickInDialog(R.id.BTN4); // $/SQFT
        // The $/SQFT option has no fixed expected text, so only a change from the previous PDF is
        // checked.
        assertNotEquals(withSecondPage, pdfText());

        click(pdf, R.id.MENUS1);
        // Share wraps an ACTION_SEND in a chooser; the real intent sits under EXTRA_INTENT.
        Intent chooser = shadowOf(pdf).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream is a content Uri, not a file path, so it is read back through the app's
        // ContentResolver.
        assertEquals("content", stream.getScheme());
        // The bytes are read before printing, so share and print are both compared with the same
        // file.
        byte[] written = Files.readAllBytes(pdf().toPath());
        try (java.io.InputStream in = pdf.getContentResolver().openInputStream(stream)) {
            assertArrayEquals(written, in.readAllBytes());
        }

        click(pdf, R.id.MENUP1);
        File printed = new File(pdf.getCacheDir(), "printed.pdf");
        // Print output goes to a new file in the app cache; MODE_CREATE makes the file if it is
        // absent.
        ParcelFileDescriptor out = ParcelFileDescriptor.open(printed,
                ParcelFileDescriptor.MODE_CREATE | ParcelFileDescriptor.MODE_WRITE_ONLY);
        // Calls onWrite on the kept adapter for all pages, as the print framework would. The empty
        // callback ignores the outcome, so only the written bytes are checked.
        DevicePrintService.printed.onWrite(new PageRange[]{PageRange.ALL_PAGES}, out,
                new android.os.CancellationSignal(), new PrintDocumentAdapter.WriteResultCallback() {});
        // The descriptor is closed before the file is read back.
        out.close();
        assertArrayEquals(written, Files.readAllBytes(printed.toPath()));
    }

    /** Types a number into EstimateEdit's number dialog that the button opens, and confirms it. */
    static void enter(Activity screen, int button, String value) {
        // The button opens a number dialog; edit1 is its text field, and BTN1 confirms the value.
        click(screen, button);
        ((android.widget.EditText) dialog().findViewById(R.id.edit1)).setText(value);
        clickInDialog(R.id.BTN1);
    }

    @Test
    public void editsMadeOnEstimateEditAreSavedAndPrinted() throws Exception {
        // floatingActionButton5 on the PDF opens EstimateEdit for this estimate.
        Activity edit = clickTo(newEstimatePdf("e4@roof.example", "Delta Foods"), R.id.floatingActionButton5);
        assertEquals(EstimateEdit.class, edit.getClass());
        Activity client = clickTo(edit, R.id.JDClientName1BTN);
        assertEquals(CreateESTClientInfo.class, client.getClass());
        type(client, R.id.InContractWithTF, "Delta Fresh Foods");
        // From client info, MNextBTN returns to EstimateEdit rather than continuing the creation
        // flow.
        edit = clickTo(client, R.id.MNextBTN);
        assertEquals(EstimateEdit.class, edit.getClass());

        enter(edit, R.id.EditSQFTBTN, "3000");
        enter(edit, R.id.EditPLEmployeeBTN, "4");
        enter(edit, R.id.EditPLHoursBTN, "8");
        enter(edit, R.id.EditPLDaysBTN, "2");
        enter(edit, R.id.EditPLPayBTN, "25");
        enter(edit, R.id.EditFreightCostBTN, "150");
        ((android.widget.Spinner) edit.findViewById(R.id.spinner2)).setSelection(700);
        // idle lets the spinner's selection settle before the next click.
        idle();
        click(edit, R.id.PMWTBTN);
        clickInDialog(R.id.BTN1); // Full Manufacture
        click(edit, R.id.JDPaymentSchedule2BTN);
        clickInDialog(R.id.BTN2); // halves
        click(edit, R.id.JobStatusBTN);
        clickInDialog(R.id.BTN2); // Approved
        type(edit, R.id.IPDDmTF, "3");
        type(edit, R.id.IPDDdTF, "15");
        type(edit, R.id.IPDDyTF, "2027");
        // Leaving EstimateEdit saves the estimate; the checks below read what it wrote.
        EstimatePDF pdf = (EstimatePDF) clickTo(edit, R.id.MBackBTN);

        DataSnapshot saved = records("CurrentEstimates", "B) In Contract With", "Delta Fresh Foods").get(0);
        // The old client name finds no record, so the edit changed the existing estimate rather
        // than adding a second one.
        assertEquals(0, records("CurrentEstimates", "B) In Contract With", "Delta Foods").size());
        assertEquals("3000.0", String.valueOf(saved.child("E) Roof Size").getValue()));
        assertEquals("4", String.valueOf(saved.child("H) Employee No").getValue()));
        assertEquals("150.0", String.valueOf(saved.child("I) Freight Cost").getValue()));
        assertEquals("7.0", String.valueOf(saved.child("I) Material Tax").getValue()));
        assertEquals("Approved", String.valueOf(saved.child("J) Job Status").getValue()));
        assertEquals("March 15, 2027", String.valueOf(saved.child("A) Date").getValue()));
        Object labor = saved.child("I) Physical Labor Cost").getValue();
        // 1600.0 equals the entered values multiplied together: 4 employees × 8 hours × 2 days ×
        // 25 pay.
        assertEquals(1600.0, labor);
        // The estimate's InvoiceQueryKey names its invoice record; if no key matches, invoiceLabor
        // stays null and the equality fails.
        String invoiceKey = String.valueOf(saved.child("InvoiceQueryKey").getValue());
        Object invoiceLabor = null;
        for (DataSnapshot invoice : records("Invoice")) {
            if (invoice.getKey().equals(invoiceKey)) {
                invoiceLabor = invoice.child("Labor").getValue();
            }
        }
        assertEquals(labor, invoiceLabor);
        String text = pdfText();
        assertTrue(text, text.contains("Delta Fresh Foods - Pat"));
        assertTrue(text, text.contains("1/2 on signing business and balance on completion of job."));
        assertTrue(text, text.contains("March 15, 2027"));
        // The total is formatted with two decimals, as it appears in the PDF; String.format uses
        // the default locale, so the decimal separator follows that locale.
        assertTrue(text, text.contains(String.format("%.2f", pdf.user.getEstimateTotal())));
    }

    @Test
    public void clientAndContractorSignaturesAreSavedAndShownOnThePdf() throws Exception {
        EstimatePDF pdf = newEstimatePdf("e7@roof.example", "Echo Storage");
        // External storage is marked mounted before signing, so the signature images can be
        // written.
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The client signature flag is false before any signature is saved.
        assertEquals(false, pdf.DISPLAYCLIENTSIGNATURE);
        Activity sign = clickTo(pdf, R.id.SignaturesBTN);
        assertEquals(EstimateEditSignature.class, sign.getClass());
        SignaturePad pad = sign.findViewById(R.id.signature_pad);

        // Each top tab takes one signature, saved and confirmed in turn; the two colours keep the
        // two images different.
        click(sign, R.id.TOPNAV1);
        pad.setSignatureBitmap(scribble(Color.BLUE));
        click(sign, R.id.SaveBTN);
        clickInDialog(R.id.BTN1);
        click(sign, R.id.TOPNAV3);
        pad.setSignatureBitmap(scribble(Color.RED));
        click(sign, R.id.SaveBTN);
        clickInDialog(R.id.BTN1);
        assertEquals("Saved Successfully", toast());
        pdf = (EstimatePDF) clickTo(sign, R.id.MBackBTN);

        // Signatures sit in saved_images beside the PDF, under Client and Contractor, each named
        // by the account key checked below.
        File signatures = new File(pdf().getParentFile(), "saved_images");
        assertTrue(new File(signatures, "Client/" + pdf.user.getAccountQueryKey() + ".jpg").isFile());
        assertTrue(new File(signatures, "Contractor/" + pdf.user.getAccountUserQueryKey() + ".jpg").isFile());
        assertTrue(pdf.DISPLAYCLIENTSIGNATURE);
        assertTrue(pdf.DISPLAYCONTRACTORSIGNATURE);
    }

    /** A hand-drawn stroke, as the pad holds one after signing. */
    static Bitmap scribble(int color) {
        // Draws a 200 by 80 white bitmap with one 6-pixel diagonal from (10,60) to (190,20), so
        // the pad holds a visible mark rather than a blank.
        Bitmap bitmap = Bitmap.createBitmap(200, 80, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        android.graphics.Paint ink = new android.graphics.Paint();
        ink.setColor(color);
        ink.setStrokeWidth(6);
        canvas.drawLine(10, 60, 190, 20, ink);
        return bitmap;
    }
}
