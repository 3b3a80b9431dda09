/*
 * Drives the invoice screens under Robolectric. Each test signs in and makes estimates through the
 * real creation screens, which also creates their invoices, then works through the invoice list,
 * invoice PDF, payments, actuals and summary screens. Results are checked against database
 * records, on-screen text and the text of PDFs written to Downloads. openInvoice finds a list row
 * by searching its rendered text for the client, and invoiceRecord finds the database record
 * through the query key in the intent that opened the PDF screen. Invoices of both kinds are
 * written to one file name, so each PDF read shows the invoice opened or regenerated last.
 */
package com.TelneRia.OTACommercialRoofingEstimates;

import static com.TelneRia.OTACommercialRoofingEstimates.AppDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.FirebaseDatabase;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.time.LocalDate;
import java.util.Arrays;

/** The invoice jobs (NAVIGATION.md jobs 22-26): from sign-in, through the estimate list, to the invoice screens. */
@RunWith(RobolectricTestRunner.class)
public class InvoiceJobsTest {
    /**
     * The current year from the system clock, which the list label and the summary title are
     * expected to show.
     */
    static final String YEAR = String.valueOf(LocalDate.now().getYear());

    /** Makes a roofing-system estimate through every creation screen, with one line item; ends on EstimateEdit. */
    static void roofingEstimate(Activity list, String client) throws Exception {
        Activity size = EstimateListJobTest.newRoofingEstimate(list, client);
        // Together with the 5 x 100 line item added below, this estimate's invoice totals $1500.00
        // in the later tests.
        type(size, R.id.RSTotalTF, "1000");
        Activity screen = clickTo(size, R.id.MNextBTN);
        assertEquals(EstimateEditConklinDetails.class, screen.getClass());
        // Next is clicked through however many detail screens follow until the job-description
        // screen is reached.
        while (screen.getClass() != CreateESTJobDes.class) {
            screen = clickTo(screen, R.id.MNextBTN);
        }
        Activity line = clickTo(screen, R.id.JDLineitemBTN);
        type(line, R.id.JDLineItemTF, "Roof coating");
        type(line, R.id.LIRateTF, "100");
        type(line, R.id.LIQtyTF, "5");
        Activity jobDes = clickTo(line, R.id.MNextBTN);
        assertEquals(EstimateEdit.class, clickTo(jobDes, R.id.MNextBTN).getClass());
    }

    /** Makes a construction estimate with one line item of 4 x $250 through its real screens. */
    static void constructionEstimate(Activity list, String client) throws Exception {
        Activity setup = EstimateListJobTest.newConstructionEstimate(list, client);
        Activity line = clickTo(setup, R.id.JDLineitemBTN);
        type(line, R.id.JDLineItemTF, "Gutter repair");
        type(line, R.id.LIRateTF, "250");
        type(line, R.id.LIQtyTF, "4");
        // Unlike ConstructionEstimateJobsTest.addLineItem, this leaves the taxable switch alone,
        // so the invoice total stays at 4 x 250 = $1000.00.
        assertEquals(NCPEstimateSetup.class, clickTo(line, R.id.MNextBTN).getClass());
    }

    /** Signs in, makes one estimate of each kind and opens the invoice list from the bottom bar. */
    static Activity invoiceListWithBothKinds(String email) throws Exception {
        Activity list = EstimateListJobTest.signedInList(email);
        roofingEstimate(list, "Acme Warehouse");
        constructionEstimate(list, "Beta Offices");
        // The bottom bar's first button opens the invoice list, which holds one row for each
        // estimate made above.
        Activity invoices = clickTo(list, R.id.BTMNAVI1);
        assertEquals(InvoiceList.class, invoices.getClass());
        return invoices;
    }

    static TableLayout table(Activity list) {
        return (TableLayout) list.findViewById(R.id.DisplayTable);
    }

    /** All the text a view shows, its children's included. */
    static String shown(View view) {
        // Each TextView adds its text plus a newline, so two neighbouring views read as
        // "$1,000.00\nNo Payment". Buttons and edit boxes are TextView subclasses and are
        // included, and any other view that is not a group adds nothing.
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            // Children are visited depth-first in their layout order, so the joined text follows
            // what the screen shows.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(shown(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }

    /** Taps the invoice list row of the client and opens the invoice it shows. */
    static Activity openInvoice(Activity invoices, String client) throws Exception {
        for (int i = 0; i < table(invoices).getChildCount(); i++) {
            // The match is by substring, so the first row whose text contains the client name is
            // opened.
            if (shown(table(invoices).getChildAt(i)).contains(client)) {
                table(invoices).getChildAt(i).performClick();
                idle();
                Activity pdf = next(invoices);
                assertEquals(InvoicePDF.class, pdf.getClass());
                return pdf;
            }
        }
        // The failure message includes the whole table's text so a missing row is easy to
        // diagnose.
        throw new AssertionError("no invoice row for " + client + " in " + shown(table(invoices)));
    }

    static File download(String name) {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), name);
    }

    static String pdfText(String name) throws Exception {
        // try-with-resources closes the loaded document after its text is extracted.
        try (PDDocument doc = Loader.loadPDF(download(name))) {
            return new PDFTextStripper().getText(doc);
        }
    }

    /** On InvoicePayment: adds a payment with its amount, today's date, a method and a comment; ends back on InvoicePayment. */
    static Activity recordPayment(Activity payments, String amount, int methodButton, String comment) throws Exception {
        Activity details = clickTo(payments, R.id.ICPBTN);
        assertEquals(InvoicePaymentDetails.class, details.getClass());
        LocalDate today = LocalDate.now();
        type(details, R.id.IPDATF, amount);
        // Today's month, day and four-digit year are typed without padding, the same form the PDF
        // assertions rebuild from LocalDate.now().
        type(details, R.id.IPDDmTF, String.valueOf(today.getMonthValue()));
        type(details, R.id.IPDDdTF, String.valueOf(today.getDayOfMonth()));
        type(details, R.id.IPDDyTF, String.valueOf(today.getYear()));
        click(details, R.id.IPDMBTN);
        // In these tests BTN1 records "Credit Card", BTN2 "Check" and BTN3 "Cash", as the record
        // and summary assertions show.
        clickInDialog(methodButton);
        type(details, R.id.IPDCTF, comment);
        Activity back = clickTo(details, R.id.MNextBTN);
        assertEquals(InvoicePayment.class, back.getClass());
        return back;
    }

    static DataSnapshot invoiceRecord(Activity pdf) {
        // The PDF screen's launch intent carries a serialized Invoice, and its query key matches
        // the record's database key.
        String key = ((Invoice) pdf.getIntent().getSerializableExtra("invoicedata")).getQueryKey();
        for (DataSnapshot record : records("Invoice")) {
            if (record.getKey().equals(key)) {
                return record;
            }
        }
        // Null means the record is gone, which the deletion test asserts.
        return null;
    }

    @Test
    public void invoiceListShowsTheInvoicesOfBothKindsAndTheTabsFilterThem() throws Exception {
        Activity invoices = invoiceListWithBothKinds("h1@roof.example");
        String rows = shown(table(invoices));
        // One invoice row exists for each of the two estimates.
        assertEquals(2, table(invoices).getChildCount());
        assertTrue(rows, rows.contains("Acme Warehouse") && rows.contains("Beta Offices"));
        assertTrue(rows, rows.contains("$1,000.00\nNo Payment"));
        // No payments have been recorded yet, so the received amount shows as a bare $0.
        assertEquals(YEAR + "  Received $0", text(invoices, R.id.TopTextLBL));
        click(invoices, R.id.TOPNAV2);
        assertEquals(2, table(invoices).getChildCount());
        click(invoices, R.id.TOPNAV3);
        // TOPNAV3 lists only fully paid invoices, so it is empty here. TOPNAV2 and TOPNAV1 both
        // show the two unpaid invoices.
        assertEquals(0, table(invoices).getChildCount());
        click(invoices, R.id.TOPNAV1);
        assertEquals(2, table(invoices).getChildCount());
    }

    @Test
    public void invoicePdfOfEachKindShowsClientItemsAndAmountDueAndItsOptionsShareAndPrintUseIt() throws Exception {
        Activity invoices = invoiceListWithBothKinds("h2@roof.example");
        Activity pdf = openInvoice(invoices, "Beta Offices");
        // The construction invoice is also written to RoofingSystemINVPDF.pdf.
        String text = pdfText("RoofingSystemINVPDF.pdf");
        assertTrue(text, text.contains("Beta Offices - Lee"));
        // Description, unit price, quantity and line total appear on one extracted line.
        assertTrue(text, text.contains("Gutter repair $250.00 4 $1000.00"));
        assertTrue(text, text.contains("TOTAL INV. $1000.00"));
        assertTrue(text, text.contains("REMAINING $1000.00"));

        click(pdf, R.id.MENUM1);
        // The first menu option rewrites the PDF without the unit-price column while keeping the
        // item descriptions.
        clickInDialog(R.id.BTN1);
        text = pdfText("RoofingSystemINVPDF.pdf");
        assertFalse(text, text.contains("UNIT PRICE"));
        assertTrue(text, text.contains("Gutter repair"));

        click(pdf, R.id.MENUS1);
        Intent chooser = shadowOf(pdf).getNextStartedActivity();
        // Sharing starts a chooser that wraps the send intent, and the send intent's stream URI
        // names the PDF file.
        Uri shared = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("RoofingSystemINVPDF.pdf", shared.getLastPathSegment());
        click(pdf, R.id.MENUP1);
        // DevicePrintService.printed holds the adapter handed to printing, and its path must be
        // the Downloads file.
        assertEquals(download("RoofingSystemINVPDF.pdf").getPath(), ((PdfDocumentAdapter) DevicePrintService.printed).path);

        pdf = openInvoice(clickTo(pdf, R.id.MBackBTN), "Acme Warehouse");
        text = pdfText("RoofingSystemINVPDF.pdf");
        assertTrue(text, text.contains("Acme Warehouse - Pat"));
        assertTrue(text, text.contains("Roof coating $100.00 5 $500.00"));
        assertTrue(text, text.contains("TOTAL INV. $1500.00"));
        assertTrue(text, text.contains("REMAINING $1500.00"));
        // The file is deleted first, so finding "Roof coating" afterwards proves that the second
        // option wrote it again.
        assertTrue(download("RoofingSystemINVPDF.pdf").delete());
        click(pdf, R.id.MENUM1);
        clickInDialog(R.id.BTN2);
        assertTrue(pdfText("RoofingSystemINVPDF.pdf").contains("Roof coating"));
    }

    @Test
    public void paymentsAreRecordedAndDeletedAndTheFullyPaidInvoiceMovesToThePaidTab() throws Exception {
        Activity pdf = openInvoice(invoiceListWithBothKinds("h3@roof.example"), "Beta Offices");
        Activity payments = clickTo(pdf, R.id.MENUJ1);
        assertEquals(InvoicePayment.class, payments.getClass());
        payments = recordPayment(payments, "400", R.id.BTN2, "Deposit");
        // This 400 by check and 250 in cash would overpay the 1000 total; the cash payment is
        // deleted below.
        payments = recordPayment(payments, "250", R.id.BTN3, "Typed in error");
        // The mistaken payment is deleted with Back on its details.
        ((TableLayout) payments.findViewById(R.id.DisplayTable)).getChildAt(1).performClick();
        idle();
        Activity details = next(payments);
        click(details, R.id.MBackBTN);
        // Back on the payment details, confirmed with the first button, deletes that payment.
        clickInDialog(R.id.BTN1);
        payments = next(details);
        // 400 + 600 = 1000 equals the invoice total, so the balance reaches $0.00.
        payments = recordPayment(payments, "600", R.id.BTN1, "Balance");
        assertEquals("Balance : $0.00", text(payments, R.id.IPDBalanceLBL));

        pdf = clickTo(payments, R.id.MBackBTN);
        DataSnapshot invoice = invoiceRecord(pdf);
        // After the deletion the stored payments run from 0 to 1, with the 600 payment moved into
        // slot 1.
        assertEquals(2L, invoice.child("TransactionNumbers").getValue());
        assertEquals(Arrays.asList("400.0", "Check", "Deposit", "600.0", "Credit Card", "Balance"), Arrays.asList(
                String.valueOf(invoice.child("Amount0").getValue()), invoice.child("Method0").getValue(), invoice.child("Comments0").getValue(),
                String.valueOf(invoice.child("Amount1").getValue()), invoice.child("Method1").getValue(), invoice.child("Comments1").getValue()));
        assertEquals(true, invoice.child("Paid").getValue());
        String text = pdfText("RoofingSystemINVPDF.pdf");
        LocalDate today = LocalDate.now();
        String paid = today.getMonthValue() + "/" + today.getDayOfMonth() + "/" + today.getYear();
        assertTrue(text, text.contains("Check " + paid + " $400.00") && text.contains("Credit Card " + paid + " $600.00"));
        // The deleted cash payment must not appear in the PDF.
        assertFalse(text, text.contains("Cash"));
        assertTrue(text, text.contains("TOTAL PAID $1000.00"));
        assertTrue(text, text.contains("REMAINING $0.00"));

        Activity invoices = clickTo(pdf, R.id.MBackBTN);
        // Once money has been received, the amount is shown with a thousands separator and cents.
        assertEquals(YEAR + "  Received $1,000.00", text(invoices, R.id.TopTextLBL));
        click(invoices, R.id.TOPNAV3);
        // The fully paid construction invoice moves to the paid tab, and the unpaid roofing
        // invoice stays in TOPNAV2.
        assertEquals(1, table(invoices).getChildCount());
        assertTrue(shown(table(invoices)).contains("Beta Offices"));
        click(invoices, R.id.TOPNAV2);
        assertEquals(1, table(invoices).getChildCount());
        assertTrue(shown(table(invoices)).contains("Acme Warehouse"));
    }

    @Test
    public void aTaxedConstructionInvoicePaidExactlyItsTotalIsPaid() throws Exception {
        Activity list = EstimateListJobTest.signedInList("h7@roof.example");
        Activity setup = ConstructionEstimateJobsTest.addLineItem(EstimateListJobTest.newConstructionEstimate(list, "Gamma Depot"), "Roof hatch", "999.90", "1");
        // 999.90 and 7% tax (69.993, up to 70.00) make 1069.90, with no cent gained from the float sum.
        assertEquals("$1069.90", text(setup, R.id.JDTotalLBL));
        // The new estimate starts out as Pending.
        assertEquals("Job Status : Pending", text(setup, R.id.JobStatusBTN));
        // Back from setup reaches the PDF screen, a second Back reaches the list, and the bottom
        // bar then opens the invoices.
        Activity pdf = openInvoice(clickTo(clickTo(clickTo(setup, R.id.MBackBTN), R.id.MBackBTN), R.id.BTMNAVI1), "Gamma Depot");
        String text = pdfText("RoofingSystemINVPDF.pdf");
        // The tax is 7% this time, and the PDF shows it rounded to the cent.
        assertTrue(text, text.contains("TAX 7.0% $70.00") && text.contains("TOTAL INV. $1069.90"));

        // 1000.30 + 69.60 sums to 1069.8999999999999.
        Activity payments = recordPayment(clickTo(pdf, R.id.MENUJ1), "1000.30", R.id.BTN1, "Deposit");
        payments = recordPayment(payments, "69.60", R.id.BTN1, "Balance");
        pdf = clickTo(payments, R.id.MBackBTN);
        // The record counts as paid although the two amounts add up to slightly less than 1069.90
        // in double arithmetic, and the PDF shows no remainder.
        assertEquals(true, invoiceRecord(pdf).child("Paid").getValue());
        assertTrue(pdfText("RoofingSystemINVPDF.pdf").contains("REMAINING $0.00"));
        Activity invoices = clickTo(pdf, R.id.MBackBTN);
        click(invoices, R.id.TOPNAV3);
        assertTrue(shown(table(invoices)).contains("Gamma Depot"));
    }

    @Test
    public void actualLaborAndMaterialAreSavedInTheInvoiceAndShownWhenReopened() throws Exception {
        Activity pdf = openInvoice(invoiceListWithBothKinds("h4@roof.example"), "Acme Warehouse");
        Activity actuals = clickTo(pdf, R.id.MENUI1);
        assertEquals(InvoiceActuals.class, actuals.getClass());
        type(actuals, R.id.INALTF, "350");
        // Labor and material are stored as numbers, 350 and 420.5.
        type(actuals, R.id.INAMTF, "420.5");
        pdf = clickTo(actuals, R.id.MBackBTN);
        DataSnapshot invoice = invoiceRecord(pdf);
        assertEquals(350.0, ((Number) invoice.child("Labor").getValue()).doubleValue(), 0);
        assertEquals(420.5, ((Number) invoice.child("Material").getValue()).doubleValue(), 0);

        // Opening the invoice again from the list loads a fresh screen, and its actuals are shown
        // with two decimals.
        pdf = openInvoice(clickTo(pdf, R.id.MBackBTN), "Acme Warehouse");
        actuals = clickTo(pdf, R.id.MENUI1);
        assertEquals("350.00", text(actuals, R.id.INALTF));
        assertEquals("420.50", text(actuals, R.id.INAMTF));
    }

    @Test
    public void invoiceSummaryListsEachProjectForTheYearAndTheYearButtonsChangeTheYear() throws Exception {
        Activity invoices = invoiceListWithBothKinds("h5@roof.example");
        Activity pdf = openInvoice(invoices, "Acme Warehouse");
        // Acme pays 300 in cash. Beta gets labor 150, material 200 and a 400 payment by check.
        recordPayment(clickTo(pdf, R.id.MENUJ1), "300", R.id.BTN3, "Deposit");
        Activity actuals = clickTo(openInvoice(clickTo(pdf, R.id.MBackBTN), "Beta Offices"), R.id.MENUI1);
        type(actuals, R.id.INALTF, "150");
        type(actuals, R.id.INAMTF, "200");
        pdf = clickTo(actuals, R.id.MBackBTN);
        recordPayment(clickTo(pdf, R.id.MENUJ1), "400", R.id.BTN2, "Deposit");

        // Next on the invoice list opens the summary, which writes InvoiceSummaryPDF.pdf.
        Activity summary = clickTo(clickTo(pdf, R.id.MBackBTN), R.id.MNextBTN);
        assertEquals(InvoiceSummary.class, summary.getClass());
        String text = pdfText("InvoiceSummaryPDF.pdf");
        // The columns are labor, material, invoice total, paid and remaining: Acme's 1500 - 300
        // leaves 1200.
        assertTrue(text, text.contains("Acme Warehouse $0.00 $0.00 $1500.00 $300.00 $1200.00"));
        // The year total adds both rows: 1500 + 1000 = 2500, 300 + 400 = 700, and 1200 + 600 =
        // 1800.
        assertTrue(text, text.contains("YEAR TOTAL $150.00 $200.00 $2500.00 $700.00 $1800.00"));
        assertTrue(text, text.contains("Beta Offices $150.00 $200.00 $1000.00 $400.00 $600.00"));
        // Each summary line carries its invoice's payment methods.
        for (DisplayInvoiceSummaryLine line : ((InvoiceSummary) summary).AllInvoiceDisplay) {
            // Method is printed as a list, so each invoice's single payment shows as a one-element
            // list.
            assertEquals(line.getInContractWith().equals("Beta Offices") ? "[Check]" : "[Cash]", String.valueOf(line.Method));
        }

        click(summary, R.id.MENUJ1);
        // MENUJ1 steps back one year, and the title and PDF then hold no invoices of the current
        // year.
        assertEquals("Inv. Summary " + (Integer.parseInt(YEAR) - 1), text(summary, R.id.TitleLBL));
        text = pdfText("InvoiceSummaryPDF.pdf");
        assertFalse(text, text.contains("Beta Offices") || text.contains("Acme Warehouse"));
        click(summary, R.id.MENUM1);
        // MENUM1 steps forward again, and the current year's rows come back.
        assertTrue(pdfText("InvoiceSummaryPDF.pdf").contains("Beta Offices"));
    }

    @Test
    public void deletingAnInvoicesEstimateRemovesItFromTheList() throws Exception {
        Activity invoices = invoiceListWithBothKinds("h6@roof.example");
        Activity pdf = openInvoice(invoices, "Acme Warehouse");
        String key = ((Invoice) pdf.getIntent().getSerializableExtra("invoicedata")).getEstimateQueryKey();
        click(pdf, R.id.MENUM1);
        // For this roofing invoice the third option deletes the estimate; both its
        // CurrentEstimates record and its invoice record disappear.
        clickInDialog(R.id.BTN3);
        invoices = next(pdf);
        assertEquals(InvoiceList.class, invoices.getClass());
        assertEquals(1, table(invoices).getChildCount());
        assertTrue(records("CurrentEstimates", "A) Main User", "h6@roof.example").isEmpty());
        assertNull(invoiceRecord(pdf));

        pdf = openInvoice(invoices, "Beta Offices");
        click(pdf, R.id.MENUM1);
        // For the construction invoice the second option does the deletion, and it removes the
        // NCPEstimates record.
        clickInDialog(R.id.BTN2);
        invoices = next(pdf);
        assertEquals(0, table(invoices).getChildCount());
        assertTrue(records("NCPEstimates", "A) Main User", "h6@roof.example").isEmpty());
    }

    @Test
    @Config(qualifiers = "en-rGB")
    public void invoiceAndWorkOrderListsOpenOnAPhoneSetToBritishEnglish() throws Exception {
        Activity list = EstimateListJobTest.signedInList("h8@roof.example");
        // An estimate with no line items is enough, because creating it already makes the invoice
        // row.
        EstimateListJobTest.newConstructionEstimate(list, "Beta Offices");
        Activity invoices = clickTo(list, R.id.BTMNAVI1);
        assertEquals(InvoiceList.class, invoices.getClass());
        assertEquals(YEAR + "  Received $0", text(invoices, R.id.TopTextLBL));
        assertTrue(shown(table(invoices)).contains("Beta Offices"));
        Activity orders = clickTo(invoices, R.id.BTMNAVW1);
        assertEquals(WorkOrderList.class, orders.getClass());
        assertEquals(1, WorkOrderJobsTest.rows(orders));
        // rowWith gives the index of the row showing the client, and here it is the only row.
        assertEquals(0, WorkOrderJobsTest.rowWith(orders, "Beta Offices"));
    }

    @Test
    public void aPaymentWithNoPaidDateKeepsItsAmountAndComment() throws Exception {
        Activity list = EstimateListJobTest.signedInList("h9@roof.example");
        constructionEstimate(list, "Beta Offices");
        Activity pdf = openInvoice(clickTo(list, R.id.BTMNAVI1), "Beta Offices");
        pdf = clickTo(recordPayment(clickTo(pdf, R.id.MENUJ1), "400", R.id.BTN2, "Deposit"), R.id.MBackBTN);
        // The payment is billed but not yet paid: its paid date is empty.
        FirebaseDatabase.getInstance().getReference().child("Invoice").child(invoiceRecord(pdf).getKey()).child("DatePaid0").setValue("");
        // Reopening from the list makes the screens load the record as changed by the direct
        // database write.
        pdf = openInvoice(clickTo(pdf, R.id.MBackBTN), "Beta Offices");
        Activity payments = clickTo(pdf, R.id.MENUJ1);
        table(payments).getChildAt(0).performClick();
        idle();
        Activity details = next(payments);
        // Amount and comment are still filled in, with the amount shown to two decimals.
        assertEquals("400.00", text(details, R.id.IPDATF));
        assertEquals("Deposit", text(details, R.id.IPDCTF));
        clickTo(details, R.id.MNextBTN);
        // Saving the details again keeps the amount at 400.
        assertEquals(400.0, ((Number) invoiceRecord(pdf).child("Amount0").getValue()).doubleValue(), 0);
    }

    @Test
    public void aLoneDecimalPointTypedAsAPaymentAmountPaysNothing() throws Exception {
        Activity list = EstimateListJobTest.signedInList("h10@roof.example");
        constructionEstimate(list, "Beta Offices");
        Activity pdf = openInvoice(clickTo(list, R.id.BTMNAVI1), "Beta Offices");
        Activity payments = recordPayment(clickTo(pdf, R.id.MENUJ1), ".", R.id.BTN2, "Deposit");
        // A lone "." is taken as a payment of zero, so the paid label stays at $0.00.
        assertEquals("Paid : $0.00", text(payments, R.id.IPDPaidLBL));
    }
}
