/*
 * Drives the construction-estimate screens under Robolectric, from a signed-in estimate list
 * through setup, line items, photos, signatures and the contact picker, then checks the database
 * records and the PDF. Each screen step goes through a statically imported AppDriver helper that
 * returns the activity now showing, and every later step must use that returned activity.
 * createdEstimate chains EstimateListJobTest's sign-in and new-estimate helpers with addLineItem,
 * and several tests start from it. The PDF helpers all read one fixed Downloads file, so a read
 * shows whatever the app saved last. Each test signs in with its own email, so record queries
 * filtered on "A) Main User" see only that test's estimates.
 */
package com.TelneRia.OTACommercialRoofingEstimates;

import static com.TelneRia.OTACommercialRoofingEstimates.AppDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.ContactsContract;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TableLayout;

import com.google.firebase.database.DataSnapshot;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.rendering.PDFRenderer;
import org.apache.pdfbox.text.PDFTextStripper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;

/** The construction-estimate jobs (NAVIGATION.md jobs 17-21), from sign-in on. */
@RunWith(RobolectricTestRunner.class)
public class ConstructionEstimateJobsTest {

    /** Adds a taxable line item from the setup screen; ends on the setup screen again. */
    static Activity addLineItem(Activity setup, String description, String rate, String qty) throws Exception {
        // clickTo returns the activity the button started, and the assertion makes sure it is the
        // line-item screen before anything is typed into it.
        Activity item = clickTo(setup, R.id.JDLineitemBTN);
        assertEquals(NCPJobDesLineItem.class, item.getClass());
        type(item, R.id.JDLineItemTF, description);
        type(item, R.id.LIRateTF, rate);
        type(item, R.id.LIQtyTF, qty);
        ((Switch) item.findViewById(R.id.LITaxableSWT)).setChecked(true);
        // Next saves the item and returns a fresh setup activity, so callers must replace their
        // setup reference with the returned one.
        return clickTo(item, R.id.MNextBTN);
    }

    /** Signs in, creates a construction estimate with one line item; ends on its PDF screen. */
    static Activity createdEstimate(String email, String client) throws Exception {
        Activity setup = EstimateListJobTest.newConstructionEstimate(EstimateListJobTest.signedInList(email), client);
        setup = addLineItem(setup, "Flashing", "40", "10");
        // Back from setup leads to the PDF screen, which writes the file that pdfFile points at.
        Activity pdf = clickTo(setup, R.id.MBackBTN);
        assertEquals(NCPEstimatePDF.class, pdf.getClass());
        return pdf;
    }

    static File pdfFile() {
        // Every construction estimate is saved under this single name in public Downloads, so each
        // new save overwrites the previous one.
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "ConstructionEstPDF.pdf");
    }

    static String pdfText() throws Exception {
        // Checking existence first turns a missing file into a clear assertion failure rather than
        // an I/O error from the loader.
        assertTrue("no PDF written", pdfFile().exists());
        // The stripper returns the page text in reading order, and the tests match substrings of
        // it such as "$2400.00".
        return new PDFTextStripper().getText(Loader.loadPDF(pdfFile()));
    }

    static BufferedImage firstPage() throws Exception {
        // renderImage(0) renders the first page at PDFBox's default scale of 72 dpi, and the pixel
        // boxes in the signing test use that scale.
        return new PDFRenderer(Loader.loadPDF(pdfFile())).renderImage(0);
    }

    /** How many pixels differ between two renderings inside the box. */
    static int changed(BufferedImage a, BufferedImage b, int x0, int y0, int x1, int y1) {
        // The box is half-open, [x0, x1) by [y0, y1), and both images must cover it or getRGB
        // throws. For example, a box from 90 to 270 across and 1028 to 1123 down compares 180 x 95
        // = 17100 pixels.
        int n = 0;
        for (int x = x0; x < x1; x++) {
            for (int y = y0; y < y1; y++) {
                if (a.getRGB(x, y) != b.getRGB(x, y)) n++;
            }
        }
        return n;
    }

    /** The picker the screen started for a result (screens it opened come first in that queue). */
    static Intent picker(Activity screen) {
        // Each call removes one entry from Robolectric's queue of activities started for a result.
        // The loop skips screens until it reaches an ACTION_PICK intent. If the queue runs out,
        // the call returns null and reading .intent throws NullPointerException.
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        while (!Intent.ACTION_PICK.equals(pick.getAction())) {
            pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        }
        return pick;
    }

    static void pickImage(Activity photoAdd) {
        click(photoAdd, R.id.PhotoUploadBTN);
        Intent pick = picker(photoAdd);
        // The picker's result is delivered as RESULT_OK carrying a content URI, as if a gallery
        // had returned that image. idle() then runs the screen's queued work so the image is in
        // place before the caller goes on.
        shadowOf(photoAdd).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://f.pictures/images/1")));
        idle();
    }

    static void drawSignature(Activity screen) {
        View pad = screen.findViewById(R.id.signature_pad);
        // All the events share the down time t and are spaced 30 ms apart, so the pad sees one
        // continuous stroke.
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 40, 0));
        // Twelve moves zigzag to the right: x rises 20 per step from 40 to 260, and y is 90 on odd
        // steps and 40 on even ones. For example, i = 1 gives (40, 90) and i = 2 gives (60, 40).
        // The stroke ends with UP at (260, 40).
        for (int i = 1; i <= 12; i++) {
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 30, MotionEvent.ACTION_MOVE, 20 + i * 20, 40 + (i % 2) * 50, 0));
        }
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 400, MotionEvent.ACTION_UP, 260, 40, 0));
        // Saving opens a confirmation dialog, and its first button accepts the signature.
        click(screen, R.id.SaveBTN);
        clickInDialog(R.id.BTN1);
    }

    @Test
    public void createWritesTheEstimateItsInvoiceAndThePdf() throws Exception {
        Activity list = EstimateListJobTest.signedInList("g1@roof.example");
        Activity setup = EstimateListJobTest.newConstructionEstimate(list, "Harbor Storage");
        assertEquals(NCPEstimateSetup.class, setup.getClass());

        type(setup, R.id.JDProjectNameTF, "Dock Canopy");
        // The year is typed with two digits, and the record stores the date written out with a
        // four-digit year.
        type(setup, R.id.IPDDmTF, "3");
        type(setup, R.id.IPDDdTF, "14");
        type(setup, R.id.IPDDyTF, "26");
        // The valid-length button opens a dialog with an edit box; the 45 typed there becomes
        // EstimateValidLength and appears in the proposal sentence of the PDF.
        click(setup, R.id.EVLBTN);
        ((EditText) dialog().findViewById(R.id.edit1)).setText("45");
        clickInDialog(R.id.BTN1);
        ((Spinner) setup.findViewById(R.id.spinner1)).setSelection(800);
        idle();
        click(setup, R.id.JDPaymentSchedule2BTN);
        clickInDialog(R.id.BTN2);

        setup = addLineItem(setup, "Steel canopy frame", "1200", "2");
        setup = addLineItem(setup, "Gutter run", "50", "3");
        Activity pdf = clickTo(setup, R.id.MBackBTN);
        assertEquals(NCPEstimatePDF.class, pdf.getClass());

        // records returns the snapshots in the table whose field equals the value; exactly one
        // estimate exists for this user.
        List<DataSnapshot> estimates = records("NCPEstimates", "A) Main User", "g1@roof.example");
        assertEquals(1, estimates.size());
        DataSnapshot estimate = estimates.get(0);
        assertEquals("Harbor Storage", estimate.child("B) In Contract With").getValue());
        assertEquals("Dock Canopy", estimate.child("C) Project Name").getValue());
        assertEquals("March 14, 2026", estimate.child("A) Date").getValue());
        assertEquals("45", String.valueOf(estimate.child("EstimateValidLength").getValue()));
        assertEquals("8.0", String.valueOf(estimate.child("I) Material Tax").getValue()));
        assertEquals("1/2 on signing business and balance on completion of job.", estimate.child("PaymentSchedule").getValue());
        // NINumbers counts the line items, here the two added below.
        assertEquals("2", String.valueOf(estimate.child("NINumbers").getValue()));
        // 2 x 1200 + 3 x 50 = 2550, plus 8% tax = 2754
        assertEquals("2754.0", String.valueOf(estimate.child("J) Estimate Total").getValue()));
        // Creating the estimate also creates exactly one invoice, linked to it through ProjectID.
        assertEquals(1, records("Invoice", "ProjectID", estimate.getKey()).size());

        String text = pdfText();
        assertTrue(text, text.contains("Harbor Storage - Lee"));
        assertTrue(text, text.contains("Dock Canopy"));
        assertTrue(text, text.contains("Steel canopy frame"));
        assertTrue(text, text.contains("$1200.00"));
        // The line total is 2 x 1200; the line below shows the 3 x 50 item as $150.00.
        assertTrue(text, text.contains("$2400.00"));
        assertTrue(text, text.contains("Gutter run"));
        assertTrue(text, text.contains("$150.00"));
        assertTrue(text, text.contains("2754.00"));
        assertTrue(text, text.contains("Proposal valid for 45 days from March 14, 2026"));
    }

    @Test
    public void cancelFromTheClientListRemovesTheNewEstimateAndInvoice() throws Exception {
        Activity list = EstimateListJobTest.signedInList("g2@roof.example");
        click(list, R.id.EstimateNEW);
        // The second dialog button leads to the client list that next returns.
        clickInDialog(R.id.BTN2);
        Activity clients = next(list);
        // The estimate and its invoice already exist before any client is chosen, which is why
        // cancelling has to remove them.
        List<DataSnapshot> started = records("NCPEstimates", "A) Main User", "g2@roof.example");
        assertEquals(1, started.size());
        assertEquals(1, records("Invoice", "ProjectID", started.get(0).getKey()).size());

        // Back from the client list cancels the new estimate, and the assertions below check that
        // both records and the list row are gone.
        list = clickTo(clients, R.id.MBackBTN);
        assertEquals(EstimateList.class, list.getClass());
        assertEquals(0, records("NCPEstimates", "A) Main User", "g2@roof.example").size());
        assertEquals(0, records("Invoice", "ProjectID", started.get(0).getKey()).size());
        assertEquals(0, EstimateListJobTest.rows(list));
    }

    @Test
    public void reopenedEstimateTakesItemStatusAndPhotoChanges() throws Exception {
        Activity list = clickTo(createdEstimate("g3@roof.example", "Lakeside School"), R.id.MBackBTN);
        ((TableLayout) list.findViewById(R.id.DisplayTable)).getChildAt(0).performClick();
        idle();
        Activity pdf = next(list);
        assertEquals(NCPEstimatePDF.class, pdf.getClass());

        Activity setup = clickTo(pdf, R.id.MENUJ1);
        ((TableLayout) setup.findViewById(R.id.DisplayTable)).getChildAt(0).performClick();
        idle();
        Activity item = next(setup);
        // Raising the quantity from 10 to 12 changes the line total from 40 x 10 = 400 to 480,
        // which the PDF asserts check.
        type(item, R.id.LIQtyTF, "12");
        setup = clickTo(item, R.id.MNextBTN);
        click(setup, R.id.JobStatusBTN);
        // The job-status dialog's second button sets the status that the record later shows as
        // "Approved".
        clickInDialog(R.id.BTN2);

        // A generated photo is stored in DeviceGallery's static field before any image is picked
        // in this test.
        DeviceGallery.picture = RoofingEstimateDetailsJobsTest.devicePhoto("g3-roof.jpg", Color.rgb(150, 70, 40));

        Activity photos = clickTo(setup, R.id.JDPhotosBTN);
        Activity add = clickTo(photos, R.id.Photo1IMGBTN);
        type(add, R.id.PhotoTitleTF, "Old drain");
        pickImage(add);
        photos = clickTo(add, R.id.MNextBTN);
        add = clickTo(photos, R.id.Photo2IMGBTN);
        type(add, R.id.PhotoTitleTF, "New flashing");
        pickImage(add);
        photos = clickTo(add, R.id.MNextBTN);
        add = clickTo(photos, R.id.Photo1IMGBTN);
        // Reopening slot 1 shows its saved title, which proves the first photo was stored.
        assertEquals("Old drain", text(add, R.id.PhotoTitleTF));
        // Back on an existing photo deletes it. That leaves only "New flashing", which explains
        // the PHNumbers value of 1 and the PDF assertions below.
        photos = clickTo(add, R.id.MBackBTN);
        assertEquals(NCPJobPhoto.class, photos.getClass());

        // Next from the photos leads to a screen whose Back returns to the PDF screen.
        pdf = clickTo(clickTo(photos, R.id.MNextBTN), R.id.MBackBTN);
        click(pdf, R.id.MENUM1);
        // The first option of the menu dialog is chosen, and the record and PDF are read only
        // after it.
        clickInDialog(R.id.BTN1);

        DataSnapshot estimate = records("NCPEstimates", "A) Main User", "g3@roof.example").get(0);
        assertEquals("Approved", estimate.child("J) Job Status").getValue());
        assertEquals("1", String.valueOf(estimate.child("PHNumbers").getValue()));
        String text = pdfText();
        assertTrue(text, text.contains("$480.00"));
        assertFalse(text, text.contains("$400.00"));
        assertTrue(text, text.contains("New flashing"));
        assertFalse(text, text.contains("Old drain"));
    }

    @Test
    public void signingPutsBothSignaturesOnThePdf() throws Exception {
        Activity pdf = createdEstimate("g4@roof.example", "Pine Clinic");
        // External storage is marked as mounted before signing; the signature image files checked
        // at the end are on that storage.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // A baseline rendering taken before signing; the pixel counts below measure the change
        // against it.
        BufferedImage unsigned = firstPage();

        Activity signature = clickTo(pdf, R.id.SignaturesBTN);
        assertEquals(NCPEstimateEditSignature.class, signature.getClass());
        drawSignature(signature);
        // TOPNAV3 switches to the other signer, so the second stroke is saved as the second
        // signature.
        click(signature, R.id.TOPNAV3);
        drawSignature(signature);
        pdf = clickTo(signature, R.id.MBackBTN);
        assertEquals(NCPEstimatePDF.class, pdf.getClass());

        BufferedImage signed = firstPage();
        // Each box must differ by more than 100 pixels. The client box is 180 x 95 pixels and the
        // contractor box is 180 x 115.
        assertTrue("client signature", changed(unsigned, signed, 90, 1028, 270, 1123) > 100);
        assertTrue("contractor signature", changed(unsigned, signed, 475, 905, 655, 1020) > 100);
        DataSnapshot estimate = records("NCPEstimates", "A) Main User", "g4@roof.example").get(0);
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "saved_images");
        // The client signature file is named after the estimate key, and the contractor folder
        // must hold exactly one file.
        assertTrue(new File(saved, "Client/" + estimate.getKey() + ".jpg").exists());
        assertEquals(1, new File(saved, "Contractor").list().length);
    }

    @Test
    public void deleteFromThePdfOptionsRemovesEstimateAndInvoice() throws Exception {
        Activity pdf = createdEstimate("g5@roof.example", "Mill Depot");
        DataSnapshot estimate = records("NCPEstimates", "A) Main User", "g5@roof.example").get(0);

        click(pdf, R.id.MENUM1);
        // The third option of the menu dialog deletes the estimate and returns to the estimate
        // list.
        clickInDialog(R.id.BTN3);
        Activity list = next(pdf);
        assertEquals(EstimateList.class, list.getClass());
        assertEquals(0, records("NCPEstimates", "A) Main User", "g5@roof.example").size());
        assertEquals(0, records("Invoice", "ProjectID", estimate.getKey()).size());
        assertEquals(0, EstimateListJobTest.rows(list));
    }

    @Test
    public void clientImportedFromThePhonesContacts() throws Exception {
        // DeviceContacts is registered as the contacts provider, so the screen's contact lookup is
        // answered by that test provider.
        Robolectric.setupContentProvider(DeviceContacts.class, ContactsContract.AUTHORITY);
        // READ_CONTACTS is granted up front, so the screen can query the contact picked below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        Activity list = EstimateListJobTest.signedInList("g6@roof.example");
        click(list, R.id.EstimateNEW);
        clickInDialog(R.id.BTN2);
        Activity clients = next(list);

        click(clients, R.id.MNextBTN);
        // After the dialog's first button, picker finds the ACTION_PICK the screen started among
        // any other screens it opened.
        clickInDialog(R.id.BTN1);
        Intent pick = picker(clients);
        shadowOf(clients).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, "7")));
        idle();
        Activity info = next(clients);
        assertEquals(NCPJobClientInfo.class, info.getClass());
        assertEquals("Dana Builder", text(info, R.id.LastNameTF));
        assertEquals("(555) 987-6543", text(info, R.id.PhoneNoTF));
        type(info, R.id.InContractWithTF, "Whitfield Farms");
        type(info, R.id.EmailAddressTF, "dana@whitfield.example");
        assertEquals(NCPEstimateSetup.class, clickTo(info, R.id.MNextBTN).getClass());

        DataSnapshot estimate = records("NCPEstimates", "A) Main User", "g6@roof.example").get(0);
        assertEquals("Dana Builder", estimate.child("B) Last Name").getValue());
        assertEquals("(555) 987-6543", estimate.child("B) Phone No").getValue());
        // Saving the client info also adds exactly one Contacts record, which combines the picked
        // phone number with the typed company and email.
        List<DataSnapshot> contacts = records("Contacts", "A) Main User", "g6@roof.example");
        assertEquals(1, contacts.size());
        assertEquals("Whitfield Farms", contacts.get(0).child("B) In Contract With").getValue());
        assertEquals("(555) 987-6543", contacts.get(0).child("B) Phone No").getValue());
        assertEquals("dana@whitfield.example", contacts.get(0).child("B) Email Address").getValue());
    }

    // The screens' delete paths, which the jobs above rest on.

    @Test
    public void deletingALineItemRemovesThatItemOnly() throws Exception {
        Activity setup = EstimateListJobTest.newConstructionEstimate(EstimateListJobTest.signedInList("g7@roof.example"), "Ridge Farm");
        setup = addLineItem(setup, "Flashing", "40", "10");
        setup = addLineItem(setup, "Gutter run", "50", "3");
        ((TableLayout) setup.findViewById(R.id.DisplayTable)).getChildAt(0).performClick();
        idle();
        Activity item = next(setup);
        assertEquals("Flashing", text(item, R.id.JDLineItemTF));
        click(item, R.id.MBackBTN);
        // Back on an existing item, confirmed with the first button, deletes the item and returns
        // to setup.
        clickInDialog(R.id.BTN1);
        assertEquals(NCPEstimateSetup.class, next(item).getClass());

        DataSnapshot estimate = records("NCPEstimates", "A) Main User", "g7@roof.example").get(0);
        // The remaining item moves down to index 0, so "Gutter run" is now stored under the keys
        // ending in 0.
        assertEquals("1", String.valueOf(estimate.child("NINumbers").getValue()));
        assertEquals("Gutter run", estimate.child("NIDescription0").getValue());
        assertEquals("50.0", String.valueOf(estimate.child("NIPrice0").getValue()));
    }

    @Test
    public void photoOfANewEstimateCanBeAddedAndDeleted() throws Exception {
        Activity setup = EstimateListJobTest.newConstructionEstimate(EstimateListJobTest.signedInList("g8@roof.example"), "Brook Hall");
        Activity photos = clickTo(setup, R.id.JDPhotosBTN);
        Activity add = clickTo(photos, R.id.Photo1IMGBTN);
        type(add, R.id.PhotoTitleTF, "North wall");
        // A photo saved with only a title still counts, so PHNumbers becomes 1.
        photos = clickTo(add, R.id.MNextBTN);
        assertEquals("1", String.valueOf(records("NCPEstimates", "A) Main User", "g8@roof.example").get(0).child("PHNumbers").getValue()));

        add = clickTo(photos, R.id.Photo1IMGBTN);
        // Back on an existing photo deletes it and returns to the photo grid, which brings the
        // count back to 0.
        assertEquals(NCPJobPhoto.class, clickTo(add, R.id.MBackBTN).getClass());
        assertEquals("0", String.valueOf(records("NCPEstimates", "A) Main User", "g8@roof.example").get(0).child("PHNumbers").getValue()));
    }

    @Test
    public void onlyANumberCanBeTypedAsALineItemsRateOrQuantity() throws Exception {
        Activity setup = EstimateListJobTest.newConstructionEstimate(EstimateListJobTest.signedInList("g9@roof.example"), "Wren Yard");
        Activity item = clickTo(setup, R.id.JDLineitemBTN);
        type(item, R.id.JDLineItemTF, "Drain");
        for (int id : new int[]{R.id.LIRateTF, R.id.LIQtyTF}) {
            EditText box = item.findViewById(id);
            // The keyboard's keys for "a1,2.5": the letter and the comma are refused.
            for (int key : new int[]{KeyEvent.KEYCODE_A, KeyEvent.KEYCODE_1, KeyEvent.KEYCODE_COMMA, KeyEvent.KEYCODE_2, KeyEvent.KEYCODE_PERIOD, KeyEvent.KEYCODE_5}) {
                // Only key-down events are sent. The box's input filtering decides which
                // characters are kept.
                box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
            }
            // Both the rate and the quantity end up as 12.5.
            assertEquals("12.5", box.getText().toString());
        }
        setup = clickTo(item, R.id.MNextBTN);
        assertEquals(NCPEstimateSetup.class, setup.getClass());
        // 12.5 x 12.5 = 156.25. The item is not marked taxable, so no tax is added to NITotal0.
        assertEquals("156.25", String.valueOf(records("NCPEstimates", "A) Main User", "g9@roof.example").get(0).child("NITotal0").getValue()));

        // A lone decimal point is no rate yet: the item is saved at 0.
        item = clickTo(setup, R.id.JDLineitemBTN);
        type(item, R.id.JDLineItemTF, "Vent");
        ((EditText) item.findViewById(R.id.LIRateTF)).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_PERIOD));
        type(item, R.id.LIQtyTF, "2");
        assertEquals(NCPEstimateSetup.class, clickTo(item, R.id.MNextBTN).getClass());
        assertEquals("0.0", String.valueOf(records("NCPEstimates", "A) Main User", "g9@roof.example").get(0).child("NITotal1").getValue()));
    }
}
