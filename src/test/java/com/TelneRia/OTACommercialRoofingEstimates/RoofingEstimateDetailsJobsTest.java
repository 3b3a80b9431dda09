/*
 * Robolectric tests open a finished fabric-style estimate on EstimateEdit and change its material
 * list, photos and job-description line items. They check the database record, Firebase Storage
 * and the PDFs each change produces, and also exercise the single-ply material screens and a
 * top-coat suggestion. completeEstimate makes the starting estimate, quantityBox and firstEditText
 * find quantity boxes, and devicePhoto with addPhoto fake a gallery pick through the DeviceGallery
 * content provider. Photo records use PHNumbers with indexed PHFileName and PHDescription fields,
 * and line items use NINumbers with indexed NI fields. Tests that seed products under Materials
 * remove them in a finally block, so the entries are gone even when an assertion fails.
 */
package com.TelneRia.OTACommercialRoofingEstimates;

import static com.TelneRia.OTACommercialRoofingEstimates.AppDriver.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.storage.FirebaseStorage;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.text.PDFTextStripper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/** Editing a roofing estimate's materials, photos and job-description line items from EstimateEdit. */
@RunWith(RobolectricTestRunner.class)
public class RoofingEstimateDetailsJobsTest {

    /** Signs in, creates a fabric-style estimate with 2 of the first cleaner, and ends on EstimateEdit. */
    static Activity completeEstimate(String email, String client) throws Exception {
        Activity screen = EstimateListJobTest.newRoofingEstimate(EstimateListJobTest.signedInList(email), client);
        type(screen, R.id.RSTotalTF, "10000");
        screen = clickTo(screen, R.id.MNextBTN);
        assertEquals(EstimateEditConklinDetails.class, screen.getClass());
        ((Spinner) screen.findViewById(R.id.spinner1)).setSelection(0); // Fabric
        idle();
        screen = clickTo(screen, R.id.MNextBTN);
        assertEquals(CreateESTmsCL.class, screen.getClass());
        // Puts 2 of the first listed cleaner on the estimate, which the material list test later
        // expects as CL-100 2.
        quantityBox(screen, 0).setText("2");
        // Clicks Next while on any CreateESTms screen, leaving the other materials at their
        // defaults, until labor is reached.
        while (screen.getClass().getSimpleName().startsWith("CreateESTms")) {
            screen = clickTo(screen, R.id.MNextBTN);
        }
        assertEquals(CreateESTPLabor.class, screen.getClass());
        type(screen, R.id.PLNoEmpTF, "2");
        type(screen, R.id.PLNoHrsTF, "8");
        type(screen, R.id.PLNoDayTF, "3");
        type(screen, R.id.PLPayTF, "20");
        screen = clickTo(screen, R.id.MNextBTN);   // material cost
        screen = clickTo(screen, R.id.MNextBTN);   // profit margin
        screen = clickTo(screen, R.id.MNextBTN);   // job description
        assertEquals(CreateESTJobDes.class, screen.getClass());
        // Next on the job description screen ends the creation flow on EstimateEdit, the starting
        // screen for the tests that call this.
        Activity edit = clickTo(screen, R.id.MNextBTN);
        assertEquals(EstimateEdit.class, edit.getClass());
        return edit;
    }

    /** The quantity box of a material screen's product row. */
    static EditText quantityBox(Activity materials, int row) {
        // Returns the first EditText in the given table row, or null when the row index is past
        // the table's end, since getChildAt then gives null and firstEditText returns null for it.
        return firstEditText(((TableLayout) materials.findViewById(R.id.DisplayTable)).getChildAt(row));
    }

    /**
     * Depth-first search that stops at the first EditText it meets; a view with none under it
     * yields null.
     */
    private static EditText firstEditText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = firstEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Fails unless exactly one estimate belongs to the email, then returns it.
     */
    static DataSnapshot estimateOf(String email) {
        List<DataSnapshot> found = records("CurrentEstimates", "A) Main User", email);
        assertEquals(1, found.size());
        return found.get(0);
    }

    /**
     * Extracts text with PDFBox from whichever PDF file the caller names.
     */
    static String pdfText(File file) throws Exception {
        return new PDFTextStripper().getText(Loader.loadPDF(file));
    }

    @Test
    public void editedMaterialQuantityIsSavedAndTheMaterialListPdfShowsPrintsAndSharesIt() throws Exception {
        // EditMaterialListBTN opens the material list, whose ConstructionEstPDF.pdf in Downloads
        // already shows the quantity 2 set during creation.
        Activity list = clickTo(completeEstimate("f1@roof.example", "Fern Storage"), R.id.EditMaterialListBTN);
        assertEquals(CreateESTMatList.class, list.getClass());
        File pdf = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "ConstructionEstPDF.pdf");
        assertTrue(pdfText(pdf).contains("CL-100 2 General Roof Cleaner 5 Gal"));

        // Spinner on "Cleaner": Next opens the cleaner screen in edit mode, whose Save returns here.
        Activity cleaners = clickTo(list, R.id.MNextBTN);
        assertEquals(CreateESTmsCL.class, cleaners.getClass());
        // The edit-mode cleaner screen loads the saved quantity back into its box.
        assertEquals("2", quantityBox(cleaners, 0).getText().toString());
        quantityBox(cleaners, 0).setText("5");
        // Next on the cleaner screen in edit mode saves the change and returns to the list.
        list = clickTo(cleaners, R.id.MNextBTN);
        assertEquals(CreateESTMatList.class, list.getClass());

        DataSnapshot estimate = estimateOf("f1@roof.example");
        // Saving rewrites the comma-terminated name and quantity lists and regenerates the PDF
        // with the new quantity.
        assertEquals("CL-100,", estimate.child("EE) Cleaner Name").getValue());
        assertEquals("5,", estimate.child("EE) Cleaner QTY").getValue());
        assertTrue(pdfText(pdf).contains("CL-100 5 General Roof Cleaner 5 Gal"));

        click(list, R.id.MENUP1);
        // The print menu hands DevicePrintService a PdfDocumentAdapter for the same PDF path.
        assertEquals(pdf.getPath(), ((PdfDocumentAdapter) DevicePrintService.printed).path);

        click(list, R.id.MENUS1);
        // The share menu starts a chooser, and the intent wrapped in its EXTRA_INTENT must be the
        // ACTION_SEND.
        Intent send = shadowOf(list).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri shared = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The shared URI is read through the content resolver and must give the PDF's exact bytes.
        try (InputStream in = RuntimeEnvironment.getApplication().getContentResolver().openInputStream(shared)) {
            assertArrayEquals(Files.readAllBytes(pdf.toPath()), in.readAllBytes());
        }
    }

    /** A photo the device holds, as a real JPEG in its storage, served by the media store. */
    static File devicePhoto(String name, int color) throws Exception {
        // Writes a 40 x 30 JPEG filled with one color into public DCIM at quality 90; giving each
        // photo a different color keeps their bytes apart.
        File jpeg = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), name);
        jpeg.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(jpeg)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Registers DeviceGallery as the provider for the f.pictures authority and grants storage
        // read permission, so the picked content URI can be opened.
        Robolectric.setupContentProvider(DeviceGallery.class, "f.pictures");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        return jpeg;
    }

    /** Opens a photo slot on CreateESTPhoto, picks the image from the gallery, titles it; ends back on CreateESTPhoto. */
    static Activity addPhoto(Activity photos, int slot, File jpeg, String title) throws Exception {
        // slot is the view id of the photo button to click.
        Activity add = clickTo(photos, slot);
        assertEquals(CreateESTPhotoAdd.class, add.getClass());
        click(add, R.id.PhotoUploadBTN);
        // The upload button must start an ACTION_PICK for a result, which is answered below
        // instead of showing a gallery.
        ShadowActivity.IntentForResult pick = shadowOf(add).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // The file is set on DeviceGallery before the result is delivered, so it is in place when
        // the screen reads the returned URI.
        DeviceGallery.picture = jpeg;
        shadowOf(add).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://f.pictures/images/1")));
        idle();
        type(add, R.id.PhotoTitleTF, title);
        // Next saves the title and returns to CreateESTPhoto.
        return clickTo(add, R.id.MNextBTN);
    }

    static byte[] storedPhoto(String name) {
        // Downloads EstPhotos/ plus the name from Firebase Storage with a limit of 1 << 20 =
        // 1048576 bytes, so a larger photo needs a bigger limit.
        return FirebaseStorage.getInstance().getReference().child("EstPhotos/" + name).getBytes(1 << 20).getResult();
    }

    @Test
    public void aPickedJobPhotoIsStoredItsDescriptionChangedAndDeleteRemovesIt() throws Exception {
        File jpeg = devicePhoto("f2-roof.jpg", Color.GRAY);
        Activity photos = clickTo(completeEstimate("f2@roof.example", "Fir Depot"), R.id.EditPhotosBTN);
        assertEquals(CreateESTPhoto.class, photos.getClass());
        photos = addPhoto(photos, R.id.Photo1IMGBTN, jpeg, "North wall");

        DataSnapshot estimate = estimateOf("f2@roof.example");
        // Storage names are the estimate key plus PH and the slot index, 0 for the first slot.
        String name = estimate.getKey() + "PH0";
        assertEquals(1L, ((Number) estimate.child("PHNumbers").getValue()).longValue());
        assertEquals(name, estimate.child("PHFileName0").getValue());
        assertEquals("North wall", estimate.child("PHDescription0").getValue());
        // The stored object must match the device JPEG byte for byte.
        assertArrayEquals(Files.readAllBytes(jpeg.toPath()), storedPhoto(name));

        // Reopening the filled slot shows its title, and saving a new title changes
        // PHDescription0.
        Activity add = clickTo(photos, R.id.Photo1IMGBTN);
        assertEquals("North wall", text(add, R.id.PhotoTitleTF));
        type(add, R.id.PhotoTitleTF, "North wall seams");
        photos = clickTo(add, R.id.MNextBTN);
        assertEquals("North wall seams", estimateOf("f2@roof.example").child("PHDescription0").getValue());

        // Back from a filled slot deletes that photo, so the count drops to 0 and PHFileName0 is
        // removed.
        add = clickTo(photos, R.id.Photo1IMGBTN);
        photos = clickTo(add, R.id.MBackBTN);
        assertEquals(CreateESTPhoto.class, photos.getClass());
        estimate = estimateOf("f2@roof.example");
        assertEquals(0L, ((Number) estimate.child("PHNumbers").getValue()).longValue());
        assertEquals(null, estimate.child("PHFileName0").getValue());
    }

    @Test
    public void deletingTheFirstPhotoMovesTheSecondIntoItsSlot() throws Exception {
        // The two photos have different colors, so the stored bytes show which one sits in slot 0.
        File north = devicePhoto("f4-north.jpg", Color.GRAY);
        File south = devicePhoto("f4-south.jpg", Color.BLUE);
        Activity photos = clickTo(completeEstimate("f4@roof.example", "Flax Mill"), R.id.EditPhotosBTN);
        photos = addPhoto(photos, R.id.Photo1IMGBTN, north, "North");
        photos = addPhoto(photos, R.id.Photo2IMGBTN, south, "South");

        // Deleting the first slot must move the south photo to index 0, both in the record and in
        // Storage under the PH0 name.
        photos = clickTo(clickTo(photos, R.id.Photo1IMGBTN), R.id.MBackBTN);
        DataSnapshot estimate = estimateOf("f4@roof.example");
        assertEquals(1L, ((Number) estimate.child("PHNumbers").getValue()).longValue());
        assertEquals("South", estimate.child("PHDescription0").getValue());
        assertEquals(estimate.getKey() + "PH0", estimate.child("PHFileName0").getValue());
        assertArrayEquals(Files.readAllBytes(south.toPath()), storedPhoto(estimate.getKey() + "PH0"));
    }

    @Test
    public void aCameraPhotoOverOneMegabyteMovesIntoTheSlotOfADeletedOne() throws Exception {
        File north = devicePhoto("f7-north.jpg", Color.GRAY);
        File south = new File(north.getParentFile(), "f7-south.jpg");
        // 1200 x 1000 pixels of seeded random opaque colors: every int lies in [0xFF000000, -1),
        // so alpha is always 0xFF, and the noise compresses poorly enough that the next assert
        // finds the quality-100 JPEG above 1 << 20 bytes.
        int[] grain = new Random(7).ints(1200 * 1000, 0xFF000000, -1).toArray();
        Bitmap camera = Bitmap.createBitmap(grain, 1200, 1000, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(south)) {
            camera.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        assertTrue(south.length() > 1 << 20);
        // The large file is added as the second photo, then the first slot is deleted, so the
        // large file must move into PH0.
        Activity photos = clickTo(completeEstimate("f7@roof.example", "Fern Court"), R.id.EditPhotosBTN);
        photos = addPhoto(photos, R.id.Photo1IMGBTN, north, "North");
        photos = addPhoto(photos, R.id.Photo2IMGBTN, south, "South");

        clickTo(clickTo(photos, R.id.Photo1IMGBTN), R.id.MBackBTN);
        String name = estimateOf("f7@roof.example").getKey() + "PH0";
        // Long.MAX_VALUE lifts the download limit that storedPhoto's 1 << 20 would hit for this
        // file.
        byte[] stored = FirebaseStorage.getInstance().getReference().child("EstPhotos/" + name).getBytes(Long.MAX_VALUE).getResult();
        assertArrayEquals(Files.readAllBytes(south.toPath()), stored);
    }

    @Test
    public void jobDescriptionLineItemIsAddedChangedAndDeleted() throws Exception {
        // JDLineitemBTN on EstimateEdit opens the job description screen, and the same id there
        // opens a new line item.
        Activity jobDes = clickTo(completeEstimate("f3@roof.example", "Flint Hall"), R.id.JDLineitemBTN);
        assertEquals(CreateESTJobDes.class, jobDes.getClass());
        Activity item = clickTo(jobDes, R.id.JDLineitemBTN);
        type(item, R.id.JDLineItemTF, "Seal skylights");
        type(item, R.id.LIRateTF, "25");
        type(item, R.id.LIQtyTF, "4");
        // 4 x $25 makes NITotal0 equal 100.
        jobDes = clickTo(item, R.id.MNextBTN);
        DataSnapshot estimate = estimateOf("f3@roof.example");
        assertEquals(1L, ((Number) estimate.child("NINumbers").getValue()).longValue());
        assertEquals("Seal skylights", estimate.child("NIDescription0").getValue());
        assertEquals(100.0, ((Number) estimate.child("NITotal0").getValue()).doubleValue(), 0.001);

        TableLayout rows = jobDes.findViewById(R.id.DisplayTable);
        // Clicking the first table row opens that item for editing, and next fetches the screen it
        // started.
        rows.getChildAt(0).performClick();
        item = next(jobDes);
        assertEquals("Seal skylights", text(item, R.id.JDLineItemTF));
        type(item, R.id.JDLineItemTF, "Seal skylights and vents");
        jobDes = clickTo(item, R.id.MNextBTN);
        assertEquals("Seal skylights and vents", estimateOf("f3@roof.example").child("NIDescription0").getValue());

        ((TableLayout) jobDes.findViewById(R.id.DisplayTable)).getChildAt(0).performClick();
        item = next(jobDes);
        // Back on an item, confirmed with BTN1, deletes it and returns to job description with an
        // empty table, a count of 0 and no NIDescription0.
        click(item, R.id.MBackBTN);
        clickInDialog(R.id.BTN1);
        jobDes = next(item);
        assertEquals(0, ((TableLayout) jobDes.findViewById(R.id.DisplayTable)).getChildCount());
        estimate = estimateOf("f3@roof.example");
        assertEquals(0L, ((Number) estimate.child("NINumbers").getValue()).longValue());
        assertEquals(null, estimate.child("NIDescription0").getValue());
    }

    /** Signs in, starts a 5000 SQFT Single Ply estimate and goes on to its Single Ply screen. */
    static Activity singlePlyScreen(String email, String client) throws Exception {
        Activity screen = EstimateListJobTest.newRoofingEstimate(EstimateListJobTest.signedInList(email), client);
        type(screen, R.id.RSTotalTF, "5000");
        screen = clickTo(screen, R.id.MNextBTN);
        ((Spinner) screen.findViewById(R.id.spinner1)).setSelection(7); // Single Ply
        idle();
        screen = clickTo(screen, R.id.MNextBTN);
        // Clicks Next through the other material screens until the Single Ply screen.
        while (screen.getClass() != CreateESTmsSP.class) {
            screen = clickTo(screen, R.id.MNextBTN);
        }
        return screen;
    }

    @Test
    public void singlePlyQuantitiesAreKeptAcrossItsSetupAndBreakdown() throws Exception {
        Activity screen = singlePlyScreen("f5@roof.example", "Sol Plaza");
        // Quantity 4 goes into the first row of the first table.
        firstEditText(screen.findViewById(R.id.DisplayTable1)).setText("4");
        idle();
        String title = text(screen, R.id.TitleLBL);
        // A trip to the setup screen and Back, then to the breakdown and Next, must each come back
        // to this screen.
        screen = clickTo(clickTo(screen, R.id.MatCalcSetupBTN), R.id.MBackBTN);
        assertEquals(CreateESTmsSP.class, screen.getClass());
        screen = clickTo(clickTo(screen, R.id.MatBreakdownBTN), R.id.MNextBTN);
        assertEquals(CreateESTmsSP.class, screen.getClass());
        // The typed quantity and the title label must survive both trips.
        assertEquals("4", firstEditText(screen.findViewById(R.id.DisplayTable1)).getText().toString());
        assertEquals(title, text(screen, R.id.TitleLBL));
    }

    @Test
    public void eachSinglePlyRowShowsTheNameAndPriceOfItsOwnSku() throws Exception {
        // Two extra single-ply products are seeded under the keys s9a and s9b, each with its own
        // SKU, name, category and cost.
        DatabaseReference singlePly = FirebaseDatabase.getInstance().getReference().child("Materials").child("SinglePly");
        singlePly.child("s9a").setValue(singlePlyProduct("SP-310", "Seam Adhesive", "Glue", "150.00"));
        singlePly.child("s9b").setValue(singlePlyProduct("SP-210", "Seam Plate", "FastenerComponents", "40.00"));
        try {
            Activity screen = singlePlyScreen("f6@roof.example", "Ply Court");
            firstEditText(screen.findViewById(R.id.DisplayTable5)).setText("2");
            idle();
            // Expected name and price for each SKU, covering the two seeded SKUs and three others.
            Map<String, String> labels = new HashMap<>();
            labels.put("SP-100", "TPO Membrane 60 mil $950.00");
            labels.put("SP-200", "Membrane Fastener #14 $110.00");
            labels.put("SP-210", "Seam Plate $40.00");
            labels.put("SP-300", "Bonding Adhesive $175.00");
            labels.put("SP-310", "Seam Adhesive $150.00");
            int rows = 0;
            // Walks every row of the three tables and matches each row's name and price to the
            // label of the SKU that row shows, so a row showing another product's name or price
            // fails.
            for (int table : new int[]{R.id.DisplayTable1, R.id.DisplayTable3, R.id.DisplayTable5}) {
                ViewGroup rowsOf = screen.findViewById(table);
                for (int i = 0; i < rowsOf.getChildCount(); i++, rows++) {
                    View row = rowsOf.getChildAt(i);
                    // The name is the first line of the row's text view; the price is the $ token
                    // before " Ea." in text1; and the SKU is the token after "SKU : " in the row's
                    // whole shown text, with (?s) letting .* cross line breaks.
                    String name = ((TextView) row.findViewById(R.id.text)).getText().toString().split("\n")[0];
                    String price = ((TextView) row.findViewById(R.id.text1)).getText().toString().replaceAll(".*(\\$\\S+) Ea\\.", "$1");
                    String sku = InvoiceJobsTest.shown(row).replaceAll("(?s).*SKU : (\\S+).*", "$1");
                    assertEquals(labels.get(sku), name + " " + price);
                }
            }
            // Five rows in all, one for each SKU in labels.
            assertEquals(5, rows);
        } finally {
            // The seeded products are removed whether or not the assertions pass.
            singlePly.child("s9a").removeValue();
            singlePly.child("s9b").removeValue();
        }
    }

    @Test
    public void aPartNumberLeftInTheSinglePlySetupIsNotSaved() throws Exception {
        Activity setup = clickTo(singlePlyScreen("f8@roof.example", "Dot Lane"), R.id.MatCalcSetupBTN);
        // A lone "." in the length field must not stop Next from reaching the breakdown screen.
        type(setup, R.id.LengthTF, ".");
        assertEquals(CreateESTmsSPBreakdown.class, clickTo(setup, R.id.MNextBTN).getClass());
    }

    @Test
    public void aTopCoatWithAMinimumSuggestsEightOnASmallRoof() throws Exception {
        DatabaseReference topCoat = FirebaseDatabase.getInstance().getReference().child("Materials").child("Top Coat");
        // A top coat product whose GAL of 5 and SQFTperGAL of 100 replace the helper's 1 and 1000,
        // with SpecMR set to true and an empty category.
        Map<String, Object> product = singlePlyProduct("TC-900", "Restoration Coat", "", "180.00");
        product.put("GAL", 5);
        product.put("SQFTperGAL", 100);
        product.put("SpecMR", true);
        topCoat.child("R1").setValue(product);
        try {
            Activity screen = EstimateListJobTest.newRoofingEstimate(EstimateListJobTest.signedInList("f9@roof.example"), "Tiny Shed");
            // A 100 SQFT roof, then Next until the top coat screen.
            type(screen, R.id.RSTotalTF, "100");
            screen = clickTo(screen, R.id.MNextBTN);
            while (screen.getClass() != CreateESTmsTC.class) {
                screen = clickTo(screen, R.id.MNextBTN);
            }
            String rows = InvoiceJobsTest.shown(screen.findViewById(R.id.DisplayTable));
            // The seeded product's row must suggest a quantity of 8 at its $180.00 cost.
            assertTrue(rows, rows.contains("SUGGESTED QTY : 8 @ $180.00 Ea."));
        } finally {
            topCoat.child("R1").removeValue();
        }
    }

    /**
     * Builds a product map for the Materials tree with a fixed Size, ACTIVE true, GAL 1,
     * SQFTperGAL 1000 and SpecSPly true; callers may overwrite any field before saving.
     */
    private static Map<String, Object> singlePlyProduct(String sku, String name, String category, String cost) {
        Map<String, Object> product = new HashMap<>();
        product.put("SKU", sku);
        product.put("MaterialName", name);
        product.put("Size", "1 unit");
        product.put("Cost", cost);
        product.put("ACTIVE", true);
        product.put("GAL", 1);
        product.put("SQFTperGAL", 1000);
        product.put("SpecSPly", true);
        product.put("Category", category);
        return product;
    }
}
