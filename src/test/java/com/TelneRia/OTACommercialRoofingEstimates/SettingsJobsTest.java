/*
 * Runs the settings jobs from a fresh registration through UserSettings. Each test checks what the
 * screens save in the database, what they show again after another sign-in, and what later screens
 * such as the estimate PDF do with the saved values. settings gives the entry screen and account
 * fetches the one account record for an e-mail. The logo test also registers DeviceGallery and
 * grants storage access, so the picker's result resolves to a real JPEG, and the address-book test
 * builds three accounts first.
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
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Spinner;
import android.widget.TextView;
import android.view.View;
import android.view.ViewGroup;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.storage.FirebaseStorage;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.text.PDFTextStripper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The user-settings jobs (NAVIGATION.md jobs 33-39), each from sign-in through UserSettings. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {
    /** Registers, signs in and opens UserSettings from the estimate list's bottom bar. */
    static Activity settings(String email) throws Exception {
        // BTMNAVS1 on the estimate list's bottom bar opens settings.
        Activity settings = clickTo(EstimateListJobTest.signedInList(email), R.id.BTMNAVS1);
        assertEquals(UserSettings.class, settings.getClass());
        return settings;
    }

    static DataSnapshot account(String email) {
        // Exactly one account record must hold the e-mail; zero or a duplicate fails here rather
        // than in the caller.
        List<DataSnapshot> accounts = records("UserAccountInfo", "EmailAddress", email);
        assertEquals(1, accounts.size());
        return accounts.get(0);
    }

    @Test
    public void myAccountSavesEachFieldAndShowsItAfterSigningInAgain() throws Exception {
        Activity account = clickTo(settings("k1@roof.example"), R.id.US5MABTN);
        assertEquals(UserSettingsMyAccount.class, account.getClass());
        type(account, R.id.USMY2TF, "Kay Roofer");
        type(account, R.id.USMY3TF, "Kay Roofing LLC");
        type(account, R.id.USMY12TF, "12 Elm St");
        type(account, R.id.USMY14TF, "Springfield");
        type(account, R.id.USMY6TF, "555-0101");
        type(account, R.id.USMY8TF, "555-0102");
        type(account, R.id.USMY16TF, "Sam Sales");
        // Leaving through MyABackBTN saves the typed fields, and the record is read right after.
        assertEquals(UserSettings.class, clickTo(account, R.id.MyABackBTN).getClass());

        DataSnapshot saved = account("k1@roof.example");
        assertEquals("Kay Roofer", saved.child("FullName").getValue());
        assertEquals("Kay Roofing LLC", saved.child("Company Name").getValue());
        assertEquals("12 Elm St", saved.child("Company Address L1").getValue());
        assertEquals("Springfield", saved.child("Company Address L3").getValue());
        assertEquals("555-0101", saved.child("Company Phone No").getValue());
        assertEquals("555-0102", saved.child("Company Fax No").getValue());
        assertEquals("Sam Sales", saved.child("AccountSalesRepName").getValue());

        // Signing in again reloads the account, so the fields checked below come from the saved
        // record, not from the screen just left.
        Activity list = next(SignInJobsTest.signIn("k1@roof.example", "secret7"));
        Activity again = clickTo(clickTo(list, R.id.BTMNAVS1), R.id.US5MABTN);
        assertEquals("Kay Roofer", text(again, R.id.USMY2TF));
        assertEquals("Kay Roofing LLC", text(again, R.id.USMY3TF));
        assertEquals("12 Elm St", text(again, R.id.USMY12TF));
        assertEquals("555-0101", text(again, R.id.USMY6TF));
        assertEquals("555-0102", text(again, R.id.USMY8TF));
        assertEquals("Sam Sales", text(again, R.id.USMY16TF));
        // The e-mail is shown in a label taken from the account, not in an editable field.
        assertEquals("k1@roof.example", text(again, R.id.USMY10LBL));
    }

    @Test
    public void clauseAndPreferencesAreSavedAndUsedByTheNextEstimatePdf() throws Exception {
        Activity clause = clickTo(settings("k3@roof.example"), R.id.US6MCBTN);
        assertEquals(UserSettingsMyClause.class, clause.getClass());
        click(clause, R.id.UseDefaultBTN);
        // The default clause starts with the company name given at registration in signedInList.
        assertTrue(text(clause, R.id.MyClauseTF).startsWith("Due to increasing material prices and shortages, Owner Co has"));
        // The typed clause is kept through the buttons that redraw the screen.
        type(clause, R.id.MyClauseTF, "Kappa Roofing warrants every seam for ten years.");
        click(clause, R.id.EstPrefBTN);
        // BTN2 sets the informational preference, as the label check below shows.
        clickInDialog(R.id.BTN2);
        click(clause, R.id.BetterBusinessBureauBTN);
        click(clause, R.id.TestingandApprovalsBTN);
        // Each of the three buttons redraws the screen, and the typed clause must still be there
        // afterwards.
        assertEquals("Kappa Roofing warrants every seam for ten years.", text(clause, R.id.MyClauseTF));
        assertEquals("Est Preference : Informational", text(clause, R.id.EstPrefBTN));
        assertEquals("Better Business Bureau : On", text(clause, R.id.BetterBusinessBureauBTN));
        assertEquals("Testing and Approvals : On", text(clause, R.id.TestingandApprovalsBTN));
        // MNextBTN saves the screen and returns to UserSettings.
        assertEquals(UserSettings.class, clickTo(clause, R.id.MNextBTN).getClass());

        DataSnapshot saved = account("k3@roof.example");
        assertEquals("Kappa Roofing warrants every seam for ten years.", saved.child("AccountUserClause").getValue());
        assertEquals("Informational", saved.child("AccountUserEstPreference").getValue());
        // Both toggles are stored as booleans, not as On or Off text.
        assertEquals(true, saved.child("AccountUserBetterBusinessBureau").getValue());
        assertEquals(true, saved.child("AccountUserTestingApprovals").getValue());

        Activity list = next(SignInJobsTest.signIn("k3@roof.example", "secret7"));
        // A new roofing estimate for this account reaches its PDF the same way newEstimatePdf
        // does, with its own 40 by 25 roof.
        Activity screen = EstimateListJobTest.newRoofingEstimate(list, "Kappa Mall");
        type(screen, R.id.RSLengthTF, "40");
        type(screen, R.id.RSWidthTF, "25");
        screen = clickTo(screen, R.id.MNextBTN);
        while (!(screen instanceof EstimateEdit)) {
            screen = clickTo(screen, R.id.MNextBTN);
        }
        EstimatePDF pdf = (EstimatePDF) clickTo(screen, R.id.MBackBTN);
        // The PDF screen starts in the style saved as the account preference.
        assertEquals("Informational", pdf.StyleSelected);
        click(pdf, R.id.MENUM1);
        ArrayList<View> clausePage = new ArrayList<>();
        // The clause-page option is found by its label among the dialog's views, not by an id.
        dialog().getWindow().getDecorView().findViewsWithText(clausePage, "Add/Remove Clause Page", View.FIND_VIEWS_WITH_TEXT);
        // findViewsWithText matches substrings, and the first match is clicked.
        clausePage.get(0).performClick();
        idle();

        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "RoofingSystemESTPDF.pdf");
        String pdfText = new PDFTextStripper().getText(Loader.loadPDF(file));
        // The PDF must contain the clause typed in settings, not the default one.
        assertTrue(pdfText, pdfText.contains("Kappa Roofing warrants every seam for ten years."));
    }

    @Test
    public void pickedLogoIsStoredSavedAsPreLogoAndDownloadedAtTheNextSignIn() throws Exception {
        // A 37 by 23 red image; these sizes make the later width and height checks specific to
        // this picture.
        Bitmap logo = Bitmap.createBitmap(37, 23, Bitmap.Config.ARGB_8888);
        logo.eraseColor(Color.RED);
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        DeviceGallery.picture = new File(pictures, "k2logo.jpg");
        try (FileOutputStream out = new FileOutputStream(DeviceGallery.picture)) {
            logo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // DeviceGallery.picture is set above, before the provider is registered and queried.
        Robolectric.setupContentProvider(DeviceGallery.class, MediaStore.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);

        Activity upload = clickTo(settings("k2@roof.example"), R.id.US4ULBTN);
        assertEquals(UserSettingsUploadLogo.class, upload.getClass());
        click(upload, R.id.USUL2BTN);
        Intent pick = shadowOf(upload).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The id 1 does not matter: DeviceGallery answers every Uri with the same file.
        shadowOf(upload).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1")));
        idle();
        // The toast text is matched exactly, including its spelling.
        assertEquals("Image Uploaded Sucessfully", toast());

        // The storage name is the e-mail with the at sign and dots removed; getBytes caps the
        // download at 1 << 20 bytes, i.e. 1 MiB.
        byte[] stored = FirebaseStorage.getInstance().getReference().child("Logos/k2roofexample").getBytes(1 << 20).getResult();
        assertArrayEquals(Files.readAllBytes(DeviceGallery.picture.toPath()), stored);
        // The upload also writes PRELogo.jpg under Downloads/saved_images, and a width of 37 shows
        // it is this picture.
        File preLogo = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "saved_images/PRELogo.jpg");
        assertEquals(37, BitmapFactory.decodeFile(preLogo.getPath()).getWidth());

        // Deleting the copy first proves that the file found after the next sign-in was downloaded
        // again, not left over.
        assertTrue(preLogo.delete());
        assertEquals(EstimateList.class, next(SignInJobsTest.signIn("k2@roof.example", "secret7")).getClass());
        Bitmap downloaded = BitmapFactory.decodeFile(preLogo.getPath());
        assertEquals(37, downloaded.getWidth());
        assertEquals(23, downloaded.getHeight());
    }

    @Test
    public void productTextOfAStyleIsSavedShownWhenReopenedAndRestoredByDefault() throws Exception {
        Activity clause = clickTo(settings("k4@roof.example"), R.id.US6MCBTN);
        Activity lines = clickTo(clause, R.id.EstPageDescriptionsBTN);
        assertEquals(AccountConklinDetails.class, lines.getClass());
        ((Spinner) lines.findViewById(R.id.spinner1)).setSelection(6);
        // The selection is settled with idle before the line fields are typed into.
        idle();
        type(lines, R.id.EstLine1TF, "#1. Scrub the EPDM");
        type(lines, R.id.EstLine2TF, "#2. Prime it");
        type(lines, R.id.EstLine3TF, "#3. Coat it");
        type(lines, R.id.EstLine4TF, "#4. Inspect it");
        clause = clickTo(lines, R.id.MNextBTN);
        assertEquals(UserSettingsMyClause.class, clause.getClass());

        String key = account("k4@roof.example").getKey();
        // InfoLines records share the account record's key, which is how this one is found.
        DataSnapshot saved = records("InfoLines").stream().filter(r -> r.getKey().equals(key)).findFirst().get();
        assertEquals("EPDM", saved.child("EstPDFInfoStyle6").getValue());
        assertEquals("#1. Scrub the EPDM", saved.child("EstPDFInfoLine16").getValue());
        assertEquals("#4. Inspect it", saved.child("EstPDFInfoLine46").getValue());

        // Reopening the screen and selecting the same style must load the saved lines back.
        lines = clickTo(clause, R.id.EstPageDescriptionsBTN);
        ((Spinner) lines.findViewById(R.id.spinner1)).setSelection(6);
        idle();
        assertEquals("#1. Scrub the EPDM", text(lines, R.id.EstLine1TF));
        assertEquals("#3. Coat it", text(lines, R.id.EstLine3TF));

        // DefaultBTN puts back the default text; MNextBTN then saves it over the custom line.
        click(lines, R.id.DefaultBTN);
        assertEquals("#1. Pressure wash roof with WAC II", text(lines, R.id.EstLine1TF));
        clickTo(lines, R.id.MNextBTN);
        saved = records("InfoLines").stream().filter(r -> r.getKey().equals(key)).findFirst().get();
        assertEquals("#1. Pressure wash roof with WAC II", saved.child("EstPDFInfoLine16").getValue());
    }

    /** From UserSettings: the account's product text screen, set to Spray Foam. */
    static Activity sprayFoamLines(Activity settings) throws Exception {
        Activity lines = clickTo(clickTo(settings, R.id.US6MCBTN), R.id.EstPageDescriptionsBTN);
        ((Spinner) lines.findViewById(R.id.spinner1)).setSelection(8);
        idle();
        return lines;
    }

    @Test
    public void productTextSavedForASystemIsShownAgainAfterANewSignIn() throws Exception {
        Activity lines = sprayFoamLines(settings("k8@roof.example"));
        type(lines, R.id.EstLine1TF, "#1. Foam the deck");
        // MNextBTN saves the lines; the screen it returns is not used.
        clickTo(lines, R.id.MNextBTN);

        // After a new sign-in, settings opens fresh, so the line must come back from the saved
        // record.
        Activity list = next(SignInJobsTest.signIn("k8@roof.example", "secret7"));
        assertEquals("#1. Foam the deck", text(sprayFoamLines(clickTo(list, R.id.BTMNAVS1)), R.id.EstLine1TF));
    }

    @Test
    public void materialListShowsTheCataloguesProductsWithSkuNameSizeAndPrice() throws Exception {
        Activity prices = clickTo(settings("k5@roof.example"), R.id.US3MPLBTN);
        assertEquals(MaterialReferenceList.class, prices.getClass());
        // Each label lists the SKU and name, then on the next line the price per unit size;
        // contains lets other products share the same label.
        assertTrue(text(prices, R.id.MRF2CLLBL).contains("CL-100 - General Roof Cleaner\n   $45.00 per 5 Gal"));
        assertTrue(text(prices, R.id.MRF4CLLBL).contains("PR-100 - Acrylic Primer\n   $95.00 per 5 Gal"));
        assertTrue(text(prices, R.id.MRF10CLLBL).contains("SP-100 - TPO Membrane 60 mil\n   $950.00 per 10 ft x 100 ft"));
        assertTrue(text(prices, R.id.MRF18CLLBL).contains("SL-100 - Butyl Sealant\n   $64.00 per 2 Gal"));
    }

    @Test
    public void bugReportAndFeatureRequestAreStoredWithTheEmailAndEmptyTextIsRefused() throws Exception {
        Activity report = clickTo(settings("k6@roof.example"), R.id.US1FeaBugBTN);
        assertEquals(AccountSubmitFeatureBug.class, report.getClass());

        click(report, R.id.BugBTN);
        // With nothing typed, the bug button opens a dialog whose BTN1 reads Okay; neither button
        // saves a record while the fields are empty.
        assertEquals("Okay", ((TextView) dialog().findViewById(R.id.BTN1)).getText().toString());
        click(report, R.id.FeatureBTN);
        assertEquals(0, records("BugReports", "EmailAddress", "k6@roof.example").size());
        assertEquals(0, records("Features", "EmailAddress", "k6@roof.example").size());

        type(report, R.id.BugCommentTF, "PDF logo is blurry");
        click(report, R.id.BugBTN);
        clickInDialog(R.id.BTN2);
        type(report, R.id.FeatureCommentTF, "Metric units please");
        click(report, R.id.FeatureBTN);

        // Each kind gets exactly one record, holding the typed text under Android Bug or Android
        // Feature and filtered by the sender's e-mail.
        List<DataSnapshot> bugs = records("BugReports", "EmailAddress", "k6@roof.example");
        assertEquals(1, bugs.size());
        assertEquals("PDF logo is blurry", bugs.get(0).child("Android Bug").getValue());
        List<DataSnapshot> features = records("Features", "EmailAddress", "k6@roof.example");
        assertEquals(1, features.size());
        assertEquals("Metric units please", features.get(0).child("Android Feature").getValue());
        // Confirming the last dialog returns to UserSettings.
        clickInDialog(R.id.BTN1);
        assertEquals(UserSettings.class, next(report).getClass());
    }

    @Test
    public void addressBookListsTheRegisteredContractorsWithTheirEstimateCounts() throws Exception {
        Activity list = EstimateListJobTest.signedInList("k7@roof.example");
        // This account makes one estimate of each kind, so its count is 2.
        EstimateListJobTest.newRoofingEstimate(list, "Kilo Storage");
        EstimateListJobTest.newConstructionEstimate(list, "Kilo Offices");
        // A second account is only registered, so its count is 0.
        SignInJobsTest.register("Lou", "Lou Co", "k7b@roof.example", "secret7");

        // The viewing account is a third, and the book lists it too.
        Activity book = clickTo(settings("k7c@roof.example"), R.id.US8ADDRESS);
        assertEquals(UserSettingsAddressBook.class, book.getClass());
        click(book, R.id.TOPNAV3);
        // Each row: "<estimates> Est. <name>\n<company>, On:<device>", then "<e-mail>\n<address>\n<phone>".
        ArrayList<View> contacts = new ArrayList<>();
        // Collects the text views containing the e-mail domain the three accounts share;
        // findViewsWithText matches case-insensitive substrings.
        book.findViewById(R.id.DisplayTable).findViewsWithText(contacts, "@roof.example", View.FIND_VIEWS_WITH_TEXT);
        Map<String, String> rowOf = new HashMap<>();
        for (View contact : contacts) {
            // The name line is the first child of the e-mail view's parent.
            TextView name = (TextView) ((ViewGroup) contact.getParent()).getChildAt(0);
            // Keys each row by the first line of the e-mail view, which is the address alone; an
            // account missing from the book yields null and fails below.
            rowOf.put(((TextView) contact).getText().toString().split("\n")[0], name.getText().toString());
        }
        // The device text after On: is empty for these accounts.
        assertEquals("2 Est. Owner\nOwner Co, On:", rowOf.get("k7@roof.example"));
        assertEquals("0 Est. Lou\nLou Co, On:", rowOf.get("k7b@roof.example"));
        assertEquals("0 Est. Owner\nOwner Co, On:", rowOf.get("k7c@roof.example"));
    }
}
