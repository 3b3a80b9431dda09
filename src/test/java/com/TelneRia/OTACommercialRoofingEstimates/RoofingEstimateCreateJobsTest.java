/*
 * Robolectric tests drive a roofing-system estimate through its screens with the AppDriver
 * helpers. They then check what was saved under CurrentEstimates and Invoice in the database, and
 * what the PDF written to Downloads says. createEstimate builds one complete Mod-bit spray coat
 * estimate and ends on its PDF screen, so the saving and deleting tests start from the same data.
 * pickFirst and collect find the quantity boxes of a material table. Each test signs in with its
 * own email, and record lookups filter "A) Main User" on that email, so the counts asserted only
 * concern records made under it.
 */
package com.TelneRia.OTACommercialRoofingEstimates;

import static com.TelneRia.OTACommercialRoofingEstimates.AppDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TableLayout;

import com.google.firebase.database.DataSnapshot;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.text.PDFTextStripper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Creating, cancelling and deleting a roofing-system estimate, from sign-in. */
@RunWith(RobolectricTestRunner.class)
public class RoofingEstimateCreateJobsTest {
    /** Walks a roofing-system estimate from the estimate list to its PDF screen. */
    static Activity createEstimate(String email, String client) throws Exception {
        // newRoofingEstimate starts from the signed-in estimate list and returns the roof size
        // screen, where RSTotalTF takes the total square footage; 2000 SQFT here sets the default
        // margin part of the saved total.
        Activity size = EstimateListJobTest.newRoofingEstimate(EstimateListJobTest.signedInList(email), client);
        type(size, R.id.RSTotalTF, "2000");
        Activity style = clickTo(size, R.id.MNextBTN);
        assertEquals(EstimateEditConklinDetails.class, style.getClass());
        // "Mod-bit spray coat": cleaner, primer, base and top coat, then caulk and sealant.
        ((Spinner) style.findViewById(R.id.spinner1)).setSelection(10);
        idle();
        // Whether the spinner choice took effect is checked by where Next leads: first a cleaner
        // screen, then a primer screen.
        Activity screen = clickTo(style, R.id.MNextBTN);
        assertEquals(CreateESTmsCL.class, screen.getClass());
        pickFirst(screen, "3"); // cleaner
        screen = clickTo(screen, R.id.MNextBTN);
        assertEquals(CreateESTmsPR.class, screen.getClass());
        pickFirst(screen, "2"); // primer
        // The remaining screens are walked by clicking Next while the current screen's simple name
        // starts with CreateESTms, recording each landing; the list therefore ends with the first
        // non-material screen, which stops the loop.
        List<String> rest = new ArrayList<>();
        while (screen.getClass().getSimpleName().startsWith("CreateESTms")) {
            screen = clickTo(screen, R.id.MNextBTN);
            rest.add(screen.getClass().getSimpleName());
        }
        // The chosen system must show base coat, top coat, caulk and sealant in that order before
        // labor, so a different spinner index or screen order fails here.
        assertEquals(List.of("CreateESTmsBC", "CreateESTmsTC", "CreateESTmsCA", "CreateESTmsSL", "CreateESTPLabor"), rest);
        // Labor inputs of 2 employees, 8 hours, 3 days at $25, which the saving test expects back
        // as 1200.
        type(screen, R.id.PLNoEmpTF, "2");
        type(screen, R.id.PLNoHrsTF, "8");
        type(screen, R.id.PLNoDayTF, "3");
        type(screen, R.id.PLPayTF, "25");
        // Next passes the material cost screen without checks and reaches the profit margin
        // screen, whose default is left unchanged.
        Activity cost = clickTo(screen, R.id.MNextBTN);
        Activity margin = clickTo(cost, R.id.MNextBTN);
        assertEquals(CreateESTProfitMargin.class, margin.getClass());
        Activity jobs = clickTo(margin, R.id.MNextBTN);
        // One line item of 2 at $150 adds $300 to the total.
        Activity item = clickTo(jobs, R.id.JDLineitemBTN);
        assertEquals(CreateESTJobDesLineItem.class, item.getClass());
        type(item, R.id.JDLineItemTF, "Skylight flashing");
        type(item, R.id.LIRateTF, "150");
        type(item, R.id.LIQtyTF, "2");
        jobs = clickTo(item, R.id.MNextBTN);
        Activity edit = clickTo(jobs, R.id.MNextBTN);
        assertEquals(EstimateEdit.class, edit.getClass());
        // Back from EstimateEdit opens the PDF screen, after which the Downloads PDF can be read.
        Activity pdf = clickTo(edit, R.id.MBackBTN);
        assertEquals(EstimatePDF.class, pdf.getClass());
        return pdf;
    }

    /** Types a quantity into the first row of a material screen's table. */
    static void pickFirst(Activity screen, String quantity) {
        List<EditText> boxes = new ArrayList<>();
        collect(screen.findViewById(R.id.DisplayTable), boxes);
        // Fails with the screen's name when its table holds no EditText at all.
        assertFalse(screen.getClass().getSimpleName() + " lists no products", boxes.isEmpty());
        boxes.get(0).setText(quantity);
        idle();
    }

    /**
     * Appends every EditText under view in depth-first pre-order, so index 0 is the first box met
     * when rows are in table order; a view that is neither an EditText nor a group adds nothing.
     */
    private static void collect(View view, List<EditText> boxes) {
        if (view instanceof EditText) {
            boxes.add((EditText) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), boxes);
            }
        }
    }

    /**
     * Reads the roofing-system PDF from public Downloads and returns the text PDFBox extracts; a
     * missing file fails the test before parsing.
     */
    static String pdfText() throws Exception {
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "RoofingSystemESTPDF.pdf");
        assertTrue("no estimate PDF", file.exists());
        return new PDFTextStripper().getText(Loader.loadPDF(file));
    }

    @Test
    public void createdEstimateIsSavedWithItsInvoiceAndPrinted() throws Exception {
        createEstimate("d1@roof.example", "Delta Storage");

        // Exactly one estimate must exist for this email.
        List<DataSnapshot> estimates = records("CurrentEstimates", "A) Main User", "d1@roof.example");
        assertEquals(1, estimates.size());
        DataSnapshot estimate = estimates.get(0);
        assertEquals("Delta Storage", estimate.child("B) In Contract With").getValue());
        // The Mod-bit spray coat style flag is stored as true because of the spinner choice at
        // index 10.
        assertEquals(true, estimate.child("D) RSStyleMBSC").getValue());
        // The roof size comes back as the double 2000.0, not as the typed text.
        assertEquals(2000.0, estimate.child("E) Roof Size").getValue());
        // 3 x CL-100 at $45 and 2 x PR-100 at $95.
        assertEquals("CL-100,", estimate.child("EE) Cleaner Name").getValue());
        // Names and quantities are stored as comma-terminated lists with one entry per chosen
        // product, so a single product reads "3,".
        assertEquals("3,", estimate.child("EE) Cleaner QTY").getValue());
        assertEquals(135.0, estimate.child("EE) Cleaner Cost").getValue());
        assertEquals("PR-100,", estimate.child("E) Primer Name").getValue());
        assertEquals("2,", estimate.child("E) Primer QTY").getValue());
        assertEquals(190.0, estimate.child("E) Primer Cost").getValue());
        // 135 + 190 = 325, cleaner plus primer.
        assertEquals(325.0, estimate.child("I) Material Total Cost").getValue());
        // 2 employees x 8 hours x 3 days x $25.
        assertEquals(1200.0, estimate.child("I) Physical Labor Cost").getValue());
        assertEquals("Skylight flashing", estimate.child("NIDescription0").getValue());
        // Labor + materials + the default $1.00/SQFT margin on 2000 SQFT + the $300 line item.
        assertEquals(3825.0, estimate.child("J) Estimate Total").getValue());

        // The invoice is found by a ProjectID equal to the estimate's key, and the estimate's
        // InvoiceQueryKey must name that same invoice, so each record points at the other.
        List<DataSnapshot> invoices = records("Invoice", "ProjectID", estimate.getKey());
        assertEquals(1, invoices.size());
        assertEquals(estimate.child("InvoiceQueryKey").getValue(), invoices.get(0).getKey());
        // The invoice carries the same labor and material figures as the estimate.
        assertEquals(1200.0, invoices.get(0).child("Labor").getValue());
        assertEquals(325.0, invoices.get(0).child("Material").getValue());

        String text = pdfText();
        assertTrue(text, text.contains("Delta Storage - Pat"));
        // In the extracted text the line item reads as description, rate, quantity and amount in
        // one run, and the total appears in words with cents as 0 / 100, followed by the figure.
        assertTrue(text, text.contains("Skylight flashing $150.00 2 $300.00"));
        assertTrue(text, text.contains("three thousand eight hundred twenty five and 0 / 100 3825.00"));
    }

    @Test
    public void aMarginTotalOverEightDollarsASquareFootIsKept() throws Exception {
        Activity screen = EstimateListJobTest.newRoofingEstimate(EstimateListJobTest.signedInList("d12@roof.example"), "Echo Annex");
        type(screen, R.id.RSTotalTF, "100");
        screen = clickTo(screen, R.id.MNextBTN);
        // Clicks Next through every screen up to the profit margin, leaving materials and labor at
        // their defaults.
        while (screen.getClass() != CreateESTProfitMargin.class) {
            screen = clickTo(screen, R.id.MNextBTN);
        }
        // The dialog takes a margin total in dollars; $1000 over 100 SQFT is $10.00 per SQFT,
        // above the eight dollars in the test name.
        click(screen, R.id.PMProfitMarginTotalBTN);
        ((EditText) dialog().findViewById(R.id.edit1)).setText("1000");
        clickInDialog(R.id.BTN1);
        assertEquals("$1000.00", text(screen, R.id.PMProfitMarginTotalBTN));
        // The stored per-SQFT margin goes through String.valueOf and parseDouble, so the check
        // holds whether it comes back as a number or a string.
        assertEquals(10.0, Double.parseDouble(String.valueOf(records("CurrentEstimates", "A) Main User", "d12@roof.example")
                .get(0).child("I) Profit Margin").getValue())), 0);
    }

    @Test
    public void backOnTheClientListDropsTheNewEstimateAndItsInvoice() throws Exception {
        Activity list = EstimateListJobTest.signedInList("d2@roof.example");
        click(list, R.id.EstimateNEW);
        clickInDialog(R.id.BTN1);
        Activity contacts = next(list);
        // By the time BTN1 in the new-estimate dialog has led to the contacts screen, the estimate
        // and its invoice already exist.
        List<DataSnapshot> estimates = records("CurrentEstimates", "A) Main User", "d2@roof.example");
        assertEquals(1, estimates.size());
        // The key is kept because the invoice query still needs it after the estimate is gone.
        String key = estimates.get(0).getKey();
        assertEquals(1, records("Invoice", "ProjectID", key).size());

        // Back from contacts returns to the estimate list and must remove both records.
        assertEquals(EstimateList.class, clickTo(contacts, R.id.MBackBTN).getClass());
        assertEquals(0, records("CurrentEstimates", "A) Main User", "d2@roof.example").size());
        assertEquals(0, records("Invoice", "ProjectID", key).size());
    }

    @Test
    public void deleteFromThePdfOptionsRemovesTheEstimateAndItsInvoice() throws Exception {
        Activity pdf = createEstimate("d8@roof.example", "Echo Hangar");
        String key = records("CurrentEstimates", "A) Main User", "d8@roof.example").get(0).getKey();

        // The options dialog's fifth button is the delete action, and its label is checked before
        // it is pressed.
        click(pdf, R.id.MENUM1);
        assertEquals("Delete Estimate", ((Button) dialog().findViewById(R.id.BTN5)).getText().toString());
        clickInDialog(R.id.BTN5);
        Activity list = next(pdf);
        assertEquals(EstimateList.class, list.getClass());
        assertEquals(0, records("CurrentEstimates", "A) Main User", "d8@roof.example").size());
        assertEquals(0, records("Invoice", "ProjectID", key).size());
        // The list's table must show no rows after the delete.
        assertEquals(0, ((TableLayout) list.findViewById(R.id.DisplayTable)).getChildCount());
    }

    @Test
    public void aTotalWithAFloatSumKeepsItsCentsOnEveryScreenAndInWords() throws Exception {
        Activity size = EstimateListJobTest.newRoofingEstimate(EstimateListJobTest.signedInList("d9@roof.example"), "Dune Lofts");
        type(size, R.id.RSTotalTF, "1000");
        Activity screen = clickTo(size, R.id.MNextBTN);
        // Skips every screen, keeping its defaults, until the job description screen.
        while (screen.getClass() != CreateESTJobDes.class) {
            screen = clickTo(screen, R.id.MNextBTN);
        }
        // Two items of quantity 1 whose rates add in double arithmetic to a value with a long
        // fractional tail.
        for (String rate : new String[]{"11888.44", "6800"}) {
            Activity item = clickTo(screen, R.id.JDLineitemBTN);
            type(item, R.id.JDLineItemTF, "Section");
            type(item, R.id.LIRateTF, rate);
            type(item, R.id.LIQtyTF, "1");
            screen = clickTo(item, R.id.MNextBTN);
        }
        Activity edit = clickTo(screen, R.id.MNextBTN);
        // The $1.00/SQFT margin on 1000 SQFT plus 11888.44 + 6800, which sum to 18688.440000000002.
        assertEquals("$19688.44", text(edit, R.id.MNextBTN));
        // A new estimate's status reads Pending.
        assertEquals("Job Status : Pending", text(edit, R.id.JobStatusBTN));
        clickTo(edit, R.id.MBackBTN);
        String text = pdfText();
        // The words must carry 44 / 100, so the cents survive conversion of the float sum.
        assertTrue(text, text.contains("nineteen thousand six hundred eighty eight and 44 / 100 19688.44"));
    }

    @Test
    public void theChosenRoofSystemsProductTextReachesTheEstimate() throws Exception {
        // Edits the first spray foam estimate line in settings; the two Nexts lead to a screen
        // whose BTMNAVE1 tab opens the estimate list.
        Activity lines = SettingsJobsTest.sprayFoamLines(SettingsJobsTest.settings("d10@roof.example"));
        type(lines, R.id.EstLine1TF, "#1. Foam the deck");
        Activity settings = clickTo(clickTo(lines, R.id.MNextBTN), R.id.MNextBTN);

        Activity size = EstimateListJobTest.newRoofingEstimate(clickTo(settings, R.id.BTMNAVE1), "Dale Hall");
        type(size, R.id.RSTotalTF, "1000");
        Activity style = clickTo(size, R.id.MNextBTN);
        Spinner systems = style.findViewById(R.id.spinner1);
        systems.setSelection(4); // Membrane Restoration
        idle();
        // Membrane Restoration fills EstLine1TF with its stock first line.
        assertEquals("#1. Pressure wash roof with WAC II", text(style, R.id.EstLine1TF));
        // The system at index 8 fills in the line saved in settings, which shows the settings edit
        // reaches the estimate form.
        systems.setSelection(8);
        idle();
        assertEquals("#1. Foam the deck", text(style, R.id.EstLine1TF));
        Activity screen = clickTo(style, R.id.MNextBTN);
        // Walks the remaining screens with their defaults until EstimateEdit.
        while (!(screen instanceof EstimateEdit)) {
            screen = clickTo(screen, R.id.MNextBTN);
        }
        click(clickTo(screen, R.id.MBackBTN), R.id.EstimateStyleBTN); // Informational
        // The PDF built after choosing the informational style must carry the edited line.
        assertTrue(pdfText().contains("#1. Foam the deck"));
    }

    @Test
    public void aFractionalRoofLengthIsKeptWhenItsScreenIsOpenedAgain() throws Exception {
        Activity size = EstimateListJobTest.newRoofingEstimate(EstimateListJobTest.signedInList("d11@roof.example"), "Dove Annex");
        // 40.5 x 20 gives 810 SQFT, which is stored as the roof size.
        type(size, R.id.RSLengthTF, "40.5");
        type(size, R.id.RSWidthTF, "20");
        // Next, then Back, reopens the roof size screen, which must still show the length as 40.5
        // rather than a whole number.
        size = clickTo(clickTo(size, R.id.MNextBTN), R.id.MBackBTN);
        assertEquals(CreateESTRoofSize.class, size.getClass());
        assertEquals("40.5", text(size, R.id.RSLengthTF));
        DataSnapshot estimate = records("CurrentEstimates", "A) Main User", "d11@roof.example").get(0);
        // The size may come back as any Number type, so it is compared as a double within 0.001.
        assertEquals(810.0, ((Number) estimate.child("E) Roof Size").getValue()).doubleValue(), 0.001);
    }
}
