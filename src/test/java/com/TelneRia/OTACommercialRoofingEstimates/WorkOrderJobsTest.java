/*
 * Drives the app's work-order screens end to end under Robolectric. It builds estimates and crew
 * members through the same screens a user taps, then checks the work-order list, the saved
 * database records and the PDFs written to Downloads. Helpers at the top create a roofing estimate
 * or a crew member, search view trees and a screen's DisplayTable rows for text, and read a PDF's
 * text with PDFBox. Each test signs in with its own address, so the records read back under that
 * address hold only what that test made.
 */
package com.TelneRia.OTACommercialRoofingEstimates;

import static com.TelneRia.OTACommercialRoofingEstimates.AppDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;

import com.google.firebase.database.DataSnapshot;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.text.PDFTextStripper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.List;

/** The work-order jobs: the list, the roofing and construction work orders with crew and equipment, and their menus. */
@RunWith(RobolectricTestRunner.class)
public class WorkOrderJobsTest {

    /** Makes a roofing estimate through the real creation screens, picking one cleaner; ends on EstimateEdit. */
    static Activity roofingEstimate(Activity list, String client) throws Exception {
        // Starts from the shared roofing creation flow, then types 2000 into the size screen's
        // total field before moving on to the system details.
        Activity roofSize = EstimateListJobTest.newRoofingEstimate(list, client);
        type(roofSize, R.id.RSTotalTF, "2000");
        Activity details = clickTo(roofSize, R.id.MNextBTN);
        assertEquals(EstimateEditConklinDetails.class, details.getClass());
        // "Metal Building Spray Coat": cleaner, primer, base coat, top coat, caulk and sealant screens.
        ((Spinner) details.findViewById(R.id.spinner1)).setSelection(10);
        // idle() runs the main-looper work queued by the selection, so Next acts on the chosen
        // system.
        idle();
        Activity screen = clickTo(details, R.id.MNextBTN);
        assertEquals(CreateESTmsCL.class, screen.getClass());
        // The first EditText in the cleaner screen's table gets 3; that quantity later appears
        // right after the cleaner's name in the work-order PDF ("Gal3").
        firstOf(screen.findViewById(R.id.DisplayTable), EditText.class).setText("3");
        idle();
        // Every material screen's class name begins with CreateESTms, so Next is pressed on each
        // one with its defaults until the flow leaves them; the assertion below checks that it
        // lands on the labor screen.
        while (screen.getClass().getSimpleName().startsWith("CreateESTms")) {
            screen = clickTo(screen, R.id.MNextBTN);
        }
        assertEquals(CreateESTPLabor.class, screen.getClass());
        // Labor, material cost and margin are passed with whatever they show; only the job
        // description screen and the final edit screen are checked.
        Activity matCost = clickTo(screen, R.id.MNextBTN);
        Activity margin = clickTo(matCost, R.id.MNextBTN);
        Activity jobDes = clickTo(margin, R.id.MNextBTN);
        assertEquals(CreateESTJobDes.class, jobDes.getClass());
        Activity edit = clickTo(jobDes, R.id.MNextBTN);
        assertEquals(EstimateEdit.class, edit.getClass());
        return edit;
    }

    /** Adds a crew member through ContactList's Crew tab and CrewDetailsEdit. */
    static void crewMember(Activity list, String first, String last) throws Exception {
        Activity contacts = clickTo(list, R.id.BTMNAVC1);
        assertEquals(ContactList.class, contacts.getClass());
        click(contacts, R.id.TOPNAV3);
        Activity edit = clickTo(contacts, R.id.ClientContactNEW);
        assertEquals(CrewDetailsEdit.class, edit.getClass());
        type(edit, R.id.NameTF, first);
        type(edit, R.id.LastNameTF, last);
        assertEquals(CrewDetails.class, clickTo(edit, R.id.CrewSaveBTN).getClass());
    }

    /**
     * Depth-first search that returns the view itself when it already has the type, otherwise the
     * first match among its children in child order, or null when no descendant matches. For a
     * table whose first row holds a label and then an EditText, it returns that EditText.
     */
    static <T extends View> T firstOf(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = firstOf(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Counts the direct children of DisplayTable, which the tests treat as the number of listed
     * rows.
     */
    static int rows(Activity screen) {
        return ((TableLayout) screen.findViewById(R.id.DisplayTable)).getChildCount();
    }

    /** The index of the first row of the screen's table that shows the text, or -1. */
    static int rowWith(Activity screen, String text) {
        TableLayout table = screen.findViewById(R.id.DisplayTable);
        for (int i = 0; i < table.getChildCount(); i++) {
            if (shows(table.getChildAt(i), text)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * True when this view or any view beneath it is a TextView whose text contains the string. It
     * is a substring test, so "Acme" also matches "Acme Warehouse - Pat".
     */
    static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Clicks a DisplayTable row in place and flushes the looper. Unlike row(...), it does not
     * follow a screen that starts, which is how the crew list selects members.
     */
    static void tap(Activity screen, int row) {
        ((TableLayout) screen.findViewById(R.id.DisplayTable)).getChildAt(row).performClick();
        idle();
    }

    /** Clicks a row of the screen's table and opens the screen it starts. */
    static Activity row(Activity screen, int row) throws Exception {
        tap(screen, row);
        return next(screen);
    }

    /** Clicks a floating button and returns the Intent of the screen it starts. */
    static Intent fab(Activity screen, int id) {
        screen.findViewById(id).performClick();
        idle();
        // Returns the started Intent without opening its screen, so the caller can check the
        // target class and press several buttons on the same work order in turn.
        Intent intent = startedScreen(screen);
        assertNotNull("no screen started", intent);
        return intent;
    }

    /**
     * Work-order PDFs are looked up by file name in the public Downloads directory, the same path
     * the print adapter is expected to hold.
     */
    static File pdfFile(String name) {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), name);
    }

    static String pdfText(String name) throws Exception {
        File file = pdfFile(name);
        assertTrue(name + " not written", file.exists());
        // The extracted text runs adjacent cells together, so the checks below look for a product
        // name directly followed by its quantity.
        return new PDFTextStripper().getText(Loader.loadPDF(file));
    }

    @Test
    public void workOrderListShowsTheUsersWorkOrdersActiveUntilTheirInvoiceIsPaid() throws Exception {
        // An estimate made under a different signed-in address; it must not appear in this user's
        // work-order list.
        EstimateListJobTest.newRoofingEstimate(EstimateListJobTest.signedInList("i1other@roof.example"), "Other Client");
        Activity list = EstimateListJobTest.signedInList("i1@roof.example");
        roofingEstimate(list, "Acme Warehouse");
        EstimateListJobTest.newConstructionEstimate(list, "Beta Offices");

        Activity orders = clickTo(list, R.id.BTMNAVW1);
        assertEquals(WorkOrderList.class, orders.getClass());
        // Both new estimates count as active work orders, and the TOPNAV3 tab is empty because no
        // invoice has been paid yet.
        assertEquals(2, rows(orders));
        click(orders, R.id.TOPNAV3);
        assertEquals(0, rows(orders));

        // The client pays the roofing estimate's total in full (the payment is opened again and saved).
        Object total = records("CurrentEstimates", "A) Main User", "i1@roof.example").get(0).child("J) Estimate Total").getValue();
        Activity invoices = clickTo(orders, R.id.BTMNAVI1);
        // Opens Acme's invoice from the invoice list, then its payments screen through the MENUJ1
        // menu item.
        Activity payments = clickTo(row(invoices, rowWith(invoices, "Acme Warehouse")), R.id.MENUJ1);
        Activity payment = clickTo(payments, R.id.ICPBTN);
        type(payment, R.id.IPDATF, String.valueOf(total));
        payments = clickTo(payment, R.id.MNextBTN);
        // Payment row 0 is reopened and saved again; the screen ends back on InvoicePayment, and
        // the counts below show the invoice still counts as paid.
        payments = clickTo(row(payments, 0), R.id.MNextBTN);
        assertEquals(InvoicePayment.class, payments.getClass());

        orders = clickTo(invoices, R.id.BTMNAVW1);
        // After the payment, only Beta Offices stays in the default list, Acme moves to TOPNAV3,
        // and TOPNAV1 shows the one active order again.
        assertEquals(1, rows(orders));
        assertEquals(0, rowWith(orders, "Beta Offices"));
        click(orders, R.id.TOPNAV3);
        assertEquals(1, rows(orders));
        assertEquals(0, rowWith(orders, "Acme Warehouse"));
        click(orders, R.id.TOPNAV1);
        assertEquals(1, rows(orders));
    }

    @Test
    public void roofingWorkOrderSavesCrewAndEquipmentOnTheEstimateAndPrintsThemWithItsMaterials() throws Exception {
        Activity list = EstimateListJobTest.signedInList("i2@roof.example");
        crewMember(list, "Carl", "Mason");
        crewMember(list, "Dana", "Abbott");
        roofingEstimate(list, "Acme Warehouse");

        Activity orders = clickTo(list, R.id.BTMNAVW1);
        // The roofing work order opens as WorkorderPDF and has RoofingSystemWOPDF.pdf written by
        // the time it is open, which pdfText reads right away.
        Activity workOrder = row(orders, 0);
        assertEquals(WorkorderPDF.class, workOrder.getClass());
        String pdf = pdfText("RoofingSystemWOPDF.pdf");
        assertTrue(pdf, pdf.contains("Acme Warehouse - Pat"));
        // Each material line: the product, then its quantity.
        assertTrue(pdf, pdf.contains("CL-100 - General Roof Cleaner 5 Gal3"));

        Activity crew = clickTo(workOrder, R.id.MENUJ1);
        assertEquals(WorkorderCrew.class, crew.getClass());
        assertEquals(2, rows(crew));
        // Tapping both rows of the crew list selects the two crew members added above.
        tap(crew, 0);
        tap(crew, 1);
        type(crew, R.id.WOCCTF, "Bring the lift");
        workOrder = clickTo(crew, R.id.MBackBTN);
        assertEquals(WorkorderPDF.class, workOrder.getClass());

        Activity equipment = clickTo(workOrder, R.id.MENUM1);
        assertEquals(WorkorderEquipment.class, equipment.getClass());
        // Each equipment item has a button that picks it and a field for its quantity; two items
        // are picked here, with quantities 6 and 1.
        click(equipment, R.id.WOER031BTN);
        type(equipment, R.id.WOER033TF, "6");
        click(equipment, R.id.WOER142BTN);
        type(equipment, R.id.WOER143TF, "1");
        workOrder = clickTo(equipment, R.id.MBackBTN);
        assertEquals(WorkorderPDF.class, workOrder.getClass());

        List<DataSnapshot> saved = records("CurrentEstimates", "A) Main User", "i2@roof.example");
        assertEquals(1, saved.size());
        String crewList = String.valueOf(saved.get(0).child("CList").getValue());
        // Each crew key of this user must appear followed by a comma, as in "k1,k2," for two
        // members. split drops the trailing empty piece, so a count of 2 means no extra entries.
        for (DataSnapshot member : records("Crew", "HE", "i2@roof.example")) {
            assertTrue(crewList, crewList.contains(member.getKey() + ","));
        }
        assertEquals(2, crewList.split(",").length);
        assertEquals("Bring the lift", saved.get(0).child("CComments").getValue());
        // CAdditions holds one line per picked item, each ending in a newline, with the quantity
        // after "QTY Info.".
        assertEquals("03 Product Paint Rollers - QTY Info. 6\n14 Product Pressure Washer - QTY Info. 1\n",
                saved.get(0).child("CAdditions").getValue());

        pdf = pdfText("RoofingSystemWOPDF.pdf");
        assertTrue(pdf, pdf.contains("Bring the lift"));
        assertTrue(pdf, pdf.contains("Product Paint Rollers - QTY Info. 6"));
        assertTrue(pdf, pdf.contains("Product Pressure Washer - QTY Info. 1"));
        assertTrue(pdf, pdf.contains("CL-100 - General Roof Cleaner 5 Gal3"));

        click(workOrder, R.id.MENUS1);
        // The share menu starts a chooser; the send Intent inside its EXTRA_INTENT carries the PDF
        // type and a stream Uri ending in the file name.
        Intent share = shadowOf(workOrder).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", share.getType());
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(String.valueOf(stream), String.valueOf(stream).endsWith("RoofingSystemWOPDF.pdf"));
        // The print menu hands the printing service an adapter whose path is the Downloads file.
        click(workOrder, R.id.MENUP1);
        assertEquals(pdfFile("RoofingSystemWOPDF.pdf").getPath(), ((PdfDocumentAdapter) DevicePrintService.printed).path);

        // Opened again from the list, the work order reads them back from the estimate.
        Activity again = row(clickTo(workOrder, R.id.MBackBTN), 0);
        assertEquals(WorkorderPDF.class, again.getClass());
        pdf = pdfText("RoofingSystemWOPDF.pdf");
        assertTrue(pdf, pdf.contains("Bring the lift"));
        assertTrue(pdf, pdf.contains("Product Paint Rollers - QTY Info. 6"));
    }

    @Test
    public void constructionWorkOrderSavesCrewAndEquipmentOnTheEstimateAndPrintsThemWithItsJobItems() throws Exception {
        Activity list = EstimateListJobTest.signedInList("i3@roof.example");
        crewMember(list, "Erin", "Cole");
        crewMember(list, "Finn", "Baker");
        // The construction estimate gets one line item, 4 at 250, before it saves back to
        // NCPEstimateSetup.
        Activity item = clickTo(EstimateListJobTest.newConstructionEstimate(list, "Beta Offices"), R.id.JDLineitemBTN);
        type(item, R.id.JDLineItemTF, "Replace roof drains");
        type(item, R.id.LIQtyTF, "4");
        type(item, R.id.LIRateTF, "250");
        assertEquals(NCPEstimateSetup.class, clickTo(item, R.id.MNextBTN).getClass());

        Activity workOrder = row(clickTo(list, R.id.BTMNAVW1), 0);
        assertEquals(WorkorderNCPPDF.class, workOrder.getClass());
        String pdf = pdfText("ConstructionWOPDF.pdf");
        assertTrue(pdf, pdf.contains("Beta Offices - Lee"));
        // The description and the quantity run together in the extracted text as "Replace roof
        // drains4".
        assertTrue(pdf, pdf.contains("Replace roof drains4"));

        Activity crew = clickTo(workOrder, R.id.MENUJ1);
        assertEquals(WorkorderCrew.class, crew.getClass());
        assertEquals(2, rows(crew));
        tap(crew, 0);
        tap(crew, 1);
        type(crew, R.id.WOCCTF, "Start at the north side");
        workOrder = clickTo(crew, R.id.MBackBTN);
        assertEquals(WorkorderNCPPDF.class, workOrder.getClass());

        Activity equipment = clickTo(workOrder, R.id.MENUM1);
        assertEquals(WorkorderEquipment.class, equipment.getClass());
        click(equipment, R.id.WOER172BTN);
        type(equipment, R.id.WOER173TF, "2");
        workOrder = clickTo(equipment, R.id.MBackBTN);
        assertEquals(WorkorderNCPPDF.class, workOrder.getClass());

        // Construction work orders save onto NCPEstimates records rather than CurrentEstimates,
        // using the same CList, CComments and CAdditions fields.
        List<DataSnapshot> saved = records("NCPEstimates", "A) Main User", "i3@roof.example");
        assertEquals(1, saved.size());
        String crewList = String.valueOf(saved.get(0).child("CList").getValue());
        for (DataSnapshot member : records("Crew", "HE", "i3@roof.example")) {
            assertTrue(crewList, crewList.contains(member.getKey() + ","));
        }
        assertEquals(2, crewList.split(",").length);
        assertEquals("Start at the north side", saved.get(0).child("CComments").getValue());
        assertEquals("17 Product Extra Hose - QTY Info. 2\n", saved.get(0).child("CAdditions").getValue());

        pdf = pdfText("ConstructionWOPDF.pdf");
        assertTrue(pdf, pdf.contains("Start at the north side"));
        assertTrue(pdf, pdf.contains("Product Extra Hose - QTY Info. 2"));
        assertTrue(pdf, pdf.contains("Replace roof drains4"));

        click(workOrder, R.id.MENUS1);
        Intent share = shadowOf(workOrder).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", share.getType());
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(String.valueOf(stream), String.valueOf(stream).endsWith("ConstructionWOPDF.pdf"));
        click(workOrder, R.id.MENUP1);
        assertEquals(pdfFile("ConstructionWOPDF.pdf").getPath(), ((PdfDocumentAdapter) DevicePrintService.printed).path);

        // The saved equipment comes back on the equipment screen: adding one more and going on keeps the first.
        equipment = clickTo(workOrder, R.id.MENUM1);
        click(equipment, R.id.WOER002BTN);
        type(equipment, R.id.WOER003TF, "5");
        // The hose was saved first, yet the chip brushes come first: CAdditions follows the item
        // numbering ("00" before "17"), not the order items were picked in. Next saves just as
        // Back does.
        assertEquals(WorkorderNCPPDF.class, clickTo(equipment, R.id.MNextBTN).getClass());
        assertEquals("00 Product Chip Brushes - 2in - QTY Info. 5\n17 Product Extra Hose - QTY Info. 2\n",
                records("NCPEstimates", "A) Main User", "i3@roof.example").get(0).child("CAdditions").getValue());
    }

    @Test
    public void workOrderFloatingButtonsOpenTheScreensTheyName() throws Exception {
        Activity list = EstimateListJobTest.signedInList("i4@roof.example");
        EstimateListJobTest.newRoofingEstimate(list, "Acme Warehouse");
        EstimateListJobTest.newConstructionEstimate(list, "Beta Offices");
        Activity orders = clickTo(list, R.id.BTMNAVW1);
        // rowWith finds each client's row by name, so the test does not rely on the order of the
        // two kinds in the list.
        Activity roofing = row(orders, rowWith(orders, "Acme Warehouse"));
        Activity construction = row(orders, rowWith(orders, "Beta Offices"));
        assertEquals(WorkorderPDF.class, roofing.getClass());
        assertEquals(WorkorderNCPPDF.class, construction.getClass());

        // Each floating button is checked only by the class its Intent targets.
        assertEquals(EstimatePDF.class.getName(), fab(roofing, R.id.floatingActionButton1).getComponent().getClassName());
        assertEquals(InvoicePDF.class.getName(), fab(roofing, R.id.floatingActionButton2).getComponent().getClassName());
        assertEquals(CreateESTMatList.class.getName(), fab(roofing, R.id.floatingActionButton4).getComponent().getClassName());
        assertEquals(EstimateEdit.class.getName(), fab(roofing, R.id.floatingActionButton5).getComponent().getClassName());

        assertEquals(NCPEstimatePDF.class.getName(), fab(construction, R.id.floatingActionButton11).getComponent().getClassName());
        assertEquals(InvoicePDF.class.getName(), fab(construction, R.id.floatingActionButton12).getComponent().getClassName());
        Intent edit = fab(construction, R.id.floatingActionButton15);
        assertEquals(NCPEstimateSetup.class.getName(), edit.getComponent().getClassName());
        // Opening the edit Intent shows the construction setup screen already filled with this
        // order's client name, so the Intent leads to this order's estimate.
        assertEquals("Beta Offices", text(open(edit), R.id.JDClientName1BTN));
    }
}
