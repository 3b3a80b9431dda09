/*
 * Shows the signed-in user's invoiced estimates as a table grouped by month, with a header that
 * totals the payments received in the current year. onCreate reads the user from the intent, wires
 * the buttons and works out the year, then starts two Firebase child listeners on CurrentEstimates
 * and NCPEstimates filtered by the user's email. Each matching estimate with a non-empty invoice
 * key starts an Invoice listener through InvoiceInfoPull. When that invoice arrives, a display row
 * is built and filed into the ALL list and either the PAID or the ACTIVE list, each sorted newest
 * first, and the table is redrawn. The top tabs change SelectedStyle and redraw, and onDestroy
 * detaches every listener registered in the shared holder.
 */
package com.TelneRia.OTACommercialRoofingEstimates;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.icu.text.NumberFormat;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;

public class InvoiceList extends AppCompatActivity implements View.OnClickListener {

    /**
     * Holds every query and listener pair added by the three pull methods; onDestroy calls its
     * removeAll, which is the only teardown these listeners get.
     */
    AttachedListeners listeners = new AttachedListeners();

    Context context;
    /**
     * Replaced in onCreate by the serialized "userdata" extra. Its email filters both estimate
     * queries, and it is passed on to every page this activity opens.
     */
    USER user = new USER();
    /**
     * Set to the invoice of the row most recently tapped and sent to InvoicePDF.
     */
    Invoice ProjectInvoice = new Invoice();
    /**
     * Rows for every estimate whose invoice has arrived, kept newest first and shown under the ALL
     * tab.
     */
    ArrayList<ListDisplayTablesStruct> AllEstimates = new ArrayList<>();
    /**
     * The same row objects as AllEstimates, not copies, split by the invoice's paid flag: unpaid
     * rows go here and paid rows go to AllPaidEstimates.
     */
    ArrayList<ListDisplayTablesStruct> AllActiveEstimates = new ArrayList<>();
    ArrayList<ListDisplayTablesStruct> AllPaidEstimates = new ArrayList<>();
    /**
     * Every invoice pulled, with the newest at index 0. A tapped row finds its invoice here by
     * query key, and the whole list is sent to InvoiceSummary.
     */
    ArrayList<Invoice> AllInvoices = new ArrayList<>();
    /**
     * Raw records from NCPEstimates, added at the front whether or not they have an invoice; they
     * are only passed on to InvoiceSummary.
     */
    ArrayList<NonConklinProjectEstimate> AllEstNCP = new ArrayList<>();
    /**
     * Raw records from CurrentEstimates, kept the same way as AllEstNCP and likewise only passed
     * on to InvoiceSummary.
     */
    ArrayList<USER> AllEst = new ArrayList<>();

    TextView TopTextLBL;

    Button MNextBTN, TOPNAV1, TOPNAV2, TOPNAV3, BTMNAVE1, BTMNAVI1, BTMNAVW1, BTMNAVC1, BTMNAVS1;
    ImageButton BTMNAVE2, BTMNAVI2, BTMNAVW2, BTMNAVC2, BTMNAVS2;

    /**
     * Chooses which list DrawTableViewCellForRowAt shows: "ALL", "ACTIVE" or "PAID", as set by the
     * three top tabs.
     */
    String SelectedStyle = "ALL";
    /**
     * Four-digit year that a payment date must match to count toward totalR; onCreate overwrites
     * this literal with the current year.
     */
    String YEAR = "2021";
    /**
     * Running sum of payment amounts dated in YEAR across all invoices pulled. No code here resets
     * it, so it only grows while the activity lives.
     */
    Double totalR = 0.0;

    TableLayout DisplayTable;
    /**
     * Reassigned for each row drawn; the click listeners capture the row index, not this field.
     */
    TableRow DisplayRow;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_list);
        // The activity needs the "userdata" extra; when the intent carries no extras, getExtras()
        // returns null and this line throws.
        user = (USER) getIntent().getExtras().getSerializable("userdata");
        context = this;

        MNextBTN = findViewById(R.id.MNextBTN);MNextBTN.setOnClickListener(this);
        DisplayTable = findViewById(R.id.DisplayTable);

        TOPNAV1 = findViewById(R.id.TOPNAV1); TOPNAV2 = findViewById(R.id.TOPNAV2); TOPNAV3 = findViewById(R.id.TOPNAV3);
        BTMNAVE1 = findViewById(R.id.BTMNAVE1); BTMNAVI1 = findViewById(R.id.BTMNAVI1); BTMNAVW1 = findViewById(R.id.BTMNAVW1); BTMNAVC1 = findViewById(R.id.BTMNAVC1); BTMNAVS1 = findViewById(R.id.BTMNAVS1);
        BTMNAVE2 = findViewById(R.id.BTMNAVE2); BTMNAVI2 = findViewById(R.id.BTMNAVI2); BTMNAVW2 = findViewById(R.id.BTMNAVW2); BTMNAVC2 = findViewById(R.id.BTMNAVC2); BTMNAVS2 = findViewById(R.id.BTMNAVS2);
        // All thirteen navigation views route to onClick below, which switches on the view id.
        TOPNAV1.setOnClickListener(this); TOPNAV2.setOnClickListener(this); TOPNAV3.setOnClickListener(this);
        BTMNAVE1.setOnClickListener(this); BTMNAVI1.setOnClickListener(this); BTMNAVW1.setOnClickListener(this); BTMNAVC1.setOnClickListener(this); BTMNAVS1.setOnClickListener(this);
        BTMNAVE2.setOnClickListener(this); BTMNAVI2.setOnClickListener(this); BTMNAVW2.setOnClickListener(this); BTMNAVC2.setOnClickListener(this); BTMNAVS2.setOnClickListener(this);

        TopTextLBL = findViewById(R.id.TopTextLBL);

        // Today's date is formatted and parsed back with the same English pattern to get the
        // four-digit year that paid dates are compared against.
        LocalDate localDate = LocalDate.now();
        String DATE = DateTimeFormatter.ofPattern("MMMM dd, yyyy", Locale.ENGLISH).format(localDate);

        SimpleDateFormat userformat1 = new SimpleDateFormat("MMMM dd, yyyy", Locale.ENGLISH);
        SimpleDateFormat userformat12 = new SimpleDateFormat("yyyy");
        java.util.Date reportDate = null;
        try { reportDate = userformat1.parse(DATE); }
        catch (ParseException e) { e.printStackTrace(); }
        YEAR = userformat12.format(reportDate);
        // The label starts at zero, and InvoiceInfoPull rewrites it each time it adds a payment
        // dated in YEAR.
        TopTextLBL.setText(YEAR + "  Received $0");

        // Both pulls run side by side. Nothing is drawn until an invoice arrives, so an account
        // with no invoiced estimates keeps an empty table.
        EstimateInfoPull();
        NCPEstInfoPull();
    }

    /**
     * Rebuilds the whole table from the list that SelectedStyle picks. Each row has a left column,
     * two-thirds of the screen, with the contract name, project name and date, and a right column
     * with the total and payment status, then a one-pixel divider. A month header is inserted
     * whenever a row's month and year differ from the previous row's, which groups correctly only
     * because every list is kept sorted by date, newest first.
     */
    public void DrawTableViewCellForRowAt(){

        // Clearing first makes each call, on every invoice arrival and every tab tap, redraw the
        // table instead of appending to it.
        DisplayTable.removeAllViews();
        ArrayList<ListDisplayTablesStruct> NOT_SORTED_AllDisplay = new ArrayList<>();
        if (SelectedStyle == "ALL") { NOT_SORTED_AllDisplay = AllEstimates; }
        if (SelectedStyle == "ACTIVE") { NOT_SORTED_AllDisplay = AllActiveEstimates; }
        else if (SelectedStyle == "PAID") { NOT_SORTED_AllDisplay = AllPaidEstimates; }
        // AllDisplay refers to the chosen field list itself, so the row click listeners read
        // whatever that list holds by index when tapped.
        ArrayList<ListDisplayTablesStruct> AllDisplay = NOT_SORTED_AllDisplay;

        // With both keys starting empty, the first row whose date parses always gets a header. A
        // row whose date fails to parse keeps the previous row's section and joins that group.
        String lastSection = "";
        String section = "";
        for (int n = 0; n < AllDisplay.size(); n++)
        {
            LinearLayout LLRow = new LinearLayout(this);
            LLRow.setOrientation(LinearLayout.HORIZONTAL);
            LinearLayout LLRow3 = new LinearLayout(this);
            LLRow3.setOrientation(LinearLayout.VERTICAL);
            LinearLayout LLRow2 = new LinearLayout(this);
            LLRow2.setOrientation(LinearLayout.VERTICAL);
            LinearLayout LLRowOuter = new LinearLayout(this);
            LLRowOuter.setOrientation(LinearLayout.VERTICAL);
            LinearLayout LLRow4 = new LinearLayout(this);
            LLRow4.setOrientation(LinearLayout.HORIZONTAL);
            int Px30 = 30;

            // GetScreenWidth
            Point size = new Point();
            // getRealSize is called on API 17 and up, and getSize is used only when that method is
            // missing at run time.
            try
            {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
                { getWindowManager().getDefaultDisplay().getRealSize(size); }
            }
            catch (NoSuchMethodError err)
            { getWindowManager().getDefaultDisplay().getSize(size); }
            int width = size.x;
            int height = size.y;

            // On a screen 1080 pixels wide, the right column asks for 360 pixels, the left column
            // for 720 and the divider for 1080 by 1.
            LinearLayout.LayoutParams LLParam2 = new LinearLayout.LayoutParams(width/3, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f);
            LLRow2.setLayoutParams(LLParam2);
            LinearLayout.LayoutParams LLParam3 = new LinearLayout.LayoutParams(width * 2/3, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f);
            LLRow3.setLayoutParams(LLParam3);
            LinearLayout.LayoutParams LLParam4 = new LinearLayout.LayoutParams(width, 1, 1.0f);
            LLRow4.setLayoutParams(LLParam4);
            // Half-transparent black for the divider line.
            LLRow4.setBackgroundColor(Color.parseColor("#80000000"));

            DisplayRow = new TableRow(this);

            TextView txtContactName = new TextView(context);
            txtContactName.setText(AllDisplay.get(n).getAccountInContractWith());
            txtContactName.setTextSize(13);
            txtContactName.setTextColor(getResources().getColor(R.color.black));
            txtContactName.setTypeface(Typeface.create("sans-serif", Typeface.BOLD));
            txtContactName.setPadding(Px30 + 15, Px30 - 10, 0, 0);

            TextView txtProjectName = new TextView(context);
            // An empty project name shows only the date; otherwise the name and date sit on two
            // lines.
            if (AllDisplay.get(n).getProjectName().equals("")) {
                txtProjectName.setText(AllDisplay.get(n).getAccountDate());
            }
            else {
                txtProjectName.setText(AllDisplay.get(n).getProjectName() + "\n" + AllDisplay.get(n).getAccountDate());
            }
            txtProjectName.setTextSize(11);
            txtProjectName.setTextColor(getResources().getColor(R.color.black));
            txtProjectName.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
            txtProjectName.setPadding(Px30 + 15, 0, 0, Px30 - 10);

            TextView txtTotalAmt = new TextView(context);
            // Grouping and exactly two decimals: in an English locale, a total of 12345.5 shows as
            // "$12,345.50".
            NumberFormat numberFormat=NumberFormat.getInstance();
            numberFormat.setGroupingUsed(true);
            numberFormat.setMaximumFractionDigits(2);
            numberFormat.setMinimumFractionDigits(2);
            txtTotalAmt.setText("$" + numberFormat.format(AllDisplay.get(n).getEstimateTotal()) );
            txtTotalAmt.setTextSize(13);
            txtTotalAmt.setGravity(Gravity.CENTER_HORIZONTAL);
            txtTotalAmt.setTextColor(getResources().getColor(R.color.black));
            txtTotalAmt.setTypeface(Typeface.create("sans-serif", Typeface.BOLD));
            txtTotalAmt.setPadding(0, Px30 - 10, Px30 - 5, 0);

            TextView txtPaidOrNot = new TextView(context);

            // The text is "Paid" when the paid flag is true. Otherwise it is "No Payment" when the
            // invoice was not initiated and "Partial Payment" when it was.
            if (AllDisplay.get(n).getPaid().equals(true)) { txtPaidOrNot.setText("Paid"); }
            else if (AllDisplay.get(n).getNIInvoiceInitiated().equals(false)) { txtPaidOrNot.setText("No Payment"); }
            else { txtPaidOrNot.setText("Partial Payment"); }

            // Green needs both initiated and paid, amber means initiated but unpaid, and any other
            // case is red.
            if ((AllDisplay.get(n).getNIInvoiceInitiated()) && (AllDisplay.get(n).getPaid()))
            { txtPaidOrNot.setTextColor(Color.parseColor("#FF00C853"));}
            else if ((AllDisplay.get(n).getNIInvoiceInitiated()) && !(AllDisplay.get(n).getPaid()))
            { txtPaidOrNot.setTextColor(Color.parseColor("#FFFF8F00"));}
            else
            { txtPaidOrNot.setTextColor(Color.parseColor("#FFD50000"));}

            txtPaidOrNot.setTextSize(11);
            txtPaidOrNot.setGravity(Gravity.CENTER_HORIZONTAL);
            txtPaidOrNot.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
            txtPaidOrNot.setPadding(0, 0, Px30 - 5, Px30 - 10);

            // The section key is the month name plus the year, so "March 05, 2021" gives "March
            // 2021". The pattern is parsed with the default locale.
            SimpleDateFormat PFormat = new SimpleDateFormat("MMMM dd, yyyy");
            SimpleDateFormat DateFormatY = new SimpleDateFormat("yyyy");
            SimpleDateFormat DateFormatM = new SimpleDateFormat("MMMM");
            java.util.Date AccountDate;
            try {
                AccountDate = PFormat.parse(AllDisplay.get(n).getAccountDate());
                section = DateFormatM.format(AccountDate) + " " + DateFormatY.format(AccountDate);
            } catch (ParseException e) { e.printStackTrace(); }

            // The header goes into the same outer container as the row, above it, so it belongs to
            // this row's clickable view.
            if (!lastSection.equals(section)) {
                LinearLayout LLRowHeader = new LinearLayout(this);
                LLRowHeader.setOrientation(LinearLayout.HORIZONTAL);
                LinearLayout.LayoutParams LLParamHeader = new LinearLayout.LayoutParams(width, 65, 1.0f);
                LLRowHeader.setLayoutParams(LLParamHeader);
                LLRowHeader.setBackgroundColor(Color.parseColor("#F2F2F7"));

                TextView txtSectionHeader = new TextView(context);
                txtSectionHeader.setText(section);
                txtSectionHeader.setTextSize(11);
                txtSectionHeader.setTextColor(Color.parseColor("#555555"));
                txtSectionHeader.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                txtSectionHeader.setPadding(Px30 +20, Px30 - 25, 0, 0);

                LLRowHeader.addView(txtSectionHeader);
                LLRowOuter.addView(LLRowHeader);
                lastSection = section;
            }

            LLRow3.addView(txtContactName);
            LLRow3.addView(txtProjectName);
            LLRow.addView(LLRow3);

            LLRow2.addView(txtTotalAmt);
            LLRow2.addView(txtPaidOrNot);
            LLRow.addView(LLRow2);

            // Copies the loop index so the anonymous listener can capture it.
            final int finalN = n;
            DisplayRow.setOnClickListener(new View.OnClickListener()
            { @Override
              public void onClick(View v) {
                // Scans AllInvoices for the row's InvoiceQueryKey. The loop does not stop at a
                // match, so each match starts InvoicePDF, and ProjectInvoice ends on the last one.
                String QueryKey = AllDisplay.get(finalN).InvoiceQueryKey;

                for (int i = 0; i < AllInvoices.size(); i++) {
                    Invoice Inv = AllInvoices.get(i);
                    if (Inv.getQueryKey().equals(QueryKey)) {
                        ProjectInvoice = AllInvoices.get(i);

                        Intent intent = new Intent(InvoiceList.this, InvoicePDF.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        intent.putExtra("userdata", user);
                        intent.putExtra("invoicedata", ProjectInvoice);
                        startActivity(intent);
                    }
                }
            } });

            // Stacking order is header (if any), then the row, then the divider.
            LLRowOuter.addView(LLRow);
            LLRowOuter.addView(LLRow4);
            DisplayRow.addView(LLRowOuter);
            DisplayTable.addView(DisplayRow);
        }
    }

    /**
     * Listens for estimates in CurrentEstimates whose "A) Main User" child equals the user's
     * email. Each one becomes a display row with Paid and NIInvoiceInitiated set false as
     * placeholders, and its raw record goes into AllEst. Only estimates with an invoice key reach
     * InvoiceInfoPull, which supplies the real flags and adds the row to the lists, so estimates
     * without an invoice never appear in the table.
     */
    public void EstimateInfoPull() {
        String AUPath = "A) Main User";

        DatabaseReference GETREF = FirebaseDatabase.getInstance().getReference().child("CurrentEstimates");
        listeners.add(GETREF.orderByChild(AUPath).equalTo(user.getAccountUserEmailAddress()), new ChildEventListener() {
            public void onChildAdded(DataSnapshot snapshot, String previousChildKey) {

                // The query already filters by email, and this repeats the check against the
                // user's field. String.valueOf turns a missing child's null into "null", so such a
                // snapshot is skipped rather than throwing.
                if (String.valueOf(snapshot.child(AUPath).getValue()).equals(user.AccountUserEmailAddress)) {

                    USER pullFromDB = new USER();
                    pullFromDB.EstimatePullandSort(snapshot, snapshot.getKey());
                    ListDisplayTablesStruct eachList = new ListDisplayTablesStruct();

                    eachList.AccountInContractWith = pullFromDB.getAccountInContractWith();
                    eachList.AccountName = pullFromDB.InfoContactNameLBL();
                    eachList.EstimateTotal = pullFromDB.getEstimateTotal();
                    eachList.RoofSize = pullFromDB.getRoofSize();
                    eachList.AccountDate = pullFromDB.getAccountDate();
                    eachList.ProjectName = pullFromDB.getAccountProjectName();
                    eachList.EstimateType = true;
                    eachList.EstimateQueryKey = pullFromDB.getAccountQueryKey();
                    eachList.InvoiceQueryKey = pullFromDB.getInvoiceQueryKey();
                    eachList.Paid = false;
                    eachList.NIInvoiceInitiated = false;

                    // Inserted at the front, so the newest arrival comes first.
                    AllEst.add(0, pullFromDB);

                    if (!pullFromDB.getInvoiceQueryKey().equals("")) { InvoiceInfoPull(eachList); }
                }
            }
            // Only additions are handled. Changes, moves, removals and a cancelled query leave the
            // lists and table as they are.
            public void onCancelled(DatabaseError error) { }
            public void onChildChanged(DataSnapshot snapshot, String previousChildKey) { }
            public void onChildMoved(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) { }
            public void onChildRemoved(@NonNull DataSnapshot snapshot) { }
        });
    }

    /**
     * Works the same way as EstimateInfoPull, but reads the NCPEstimates node into
     * NonConklinProjectEstimate records kept in AllEstNCP.
     */
    public void NCPEstInfoPull() {
        String AUPath = "A) Main User";

        DatabaseReference GETREF = FirebaseDatabase.getInstance().getReference().child("NCPEstimates");
        listeners.add(GETREF.orderByChild(AUPath).equalTo(user.getAccountUserEmailAddress()), new ChildEventListener() {
            public void onChildAdded(DataSnapshot snapshot, String previousChildKey) {

                if (String.valueOf(snapshot.child(AUPath).getValue()).equals(user.AccountUserEmailAddress)) {

                    NonConklinProjectEstimate pullFromDB = new NonConklinProjectEstimate();
                    pullFromDB.NCPPullandSort(snapshot, snapshot.getKey());
                    ListDisplayTablesStruct eachList = new ListDisplayTablesStruct();

                    eachList.AccountInContractWith = pullFromDB.getAccountInContractWith();
                    eachList.AccountName = pullFromDB.InfoContactNameLBL();
                    eachList.EstimateTotal = pullFromDB.getEstimateTotal();
                    eachList.RoofSize = pullFromDB.getRoofSize();
                    eachList.AccountDate = pullFromDB.getAccountDate();
                    eachList.ProjectName = pullFromDB.getAccountProjectName();
                    eachList.EstimateType = true;
                    eachList.EstimateQueryKey = pullFromDB.getAccountQueryKey();
                    eachList.InvoiceQueryKey = pullFromDB.getInvoiceQueryKey();
                    eachList.Paid = false;
                    eachList.NIInvoiceInitiated = false;

                    AllEstNCP.add(0, pullFromDB);

                    // Rows from both estimate sources meet in InvoiceInfoPull and share the same
                    // lists from there on.
                    if (!pullFromDB.getInvoiceQueryKey().equals("")) { InvoiceInfoPull(eachList); }
                }
            }
            // As with the other estimate listener, only onChildAdded does any work.
            public void onCancelled(DatabaseError error) { }
            public void onChildChanged(DataSnapshot snapshot, String previousChildKey) { }
            public void onChildMoved(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) { }
            public void onChildRemoved(@NonNull DataSnapshot snapshot) { }
        });
    }

    /**
     * Attaches a listener to the whole Invoice node with no query, so every invoice child is
     * delivered to onChildAdded and only the one keyed by DS.InvoiceQueryKey is used. Each call
     * adds one more listener, so with 3 invoiced estimates and 50 invoices there are 150
     * callbacks. The matching invoice yields a new row with its real flags and sort key; its
     * payments dated in YEAR are added to totalR, and the invoice and row are stored, the lists
     * sorted and the table redrawn.
     */
    public void InvoiceInfoPull(ListDisplayTablesStruct DS) {

        DatabaseReference GETREF = FirebaseDatabase.getInstance().getReference().child("Invoice");
        listeners.add(GETREF, new ChildEventListener() {
            public void onChildAdded(DataSnapshot snapshot, String previousChildKey) {
                if (DS.InvoiceQueryKey.equals(snapshot.getKey())) {

                    Invoice pullFromDB = new Invoice();
                    pullFromDB.InvoicePullandSort(snapshot, snapshot.getKey());
                    // A fresh row is built from DS's fields; DS itself is never added to any list.
                    ListDisplayTablesStruct eachList = new ListDisplayTablesStruct();

                    eachList.AccountInContractWith = DS.AccountInContractWith;
                    eachList.AccountName = DS.AccountName;
                    eachList.EstimateTotal = DS.EstimateTotal;
                    eachList.RoofSize = DS.RoofSize;
                    eachList.AccountDate = DS.AccountDate;
                    eachList.ProjectName = DS.ProjectName;
                    eachList.EstimateType = DS.EstimateType;
                    eachList.EstimateQueryKey = DS.EstimateQueryKey;
                    eachList.InvoiceQueryKey = DS.InvoiceQueryKey;
                    eachList.Paid = pullFromDB.getPaid();
                    eachList.NIInvoiceInitiated = pullFromDB.getNIInvoiceInitiated();

                    SimpleDateFormat DateFormatYear = new SimpleDateFormat("MMMM dd, yyyy");
                    SimpleDateFormat DateFormatY = new SimpleDateFormat("yyyy");
                    SimpleDateFormat DateFormatMM = new SimpleDateFormat("MM");
                    SimpleDateFormat DateFormatDD = new SimpleDateFormat("dd");
                    java.util.Date Date11 = null;
                    try { Date11 = DateFormatYear.parse(DS.getAccountDate()); }
                    catch (ParseException e) {e.printStackTrace();  }
                    // Year, month and day are split out as integers so CreateMakeDate can build
                    // the single number the comparators below sort on; a date written as "March
                    // 05, 2021" yields YEAR 2021, MONTH 3, DAY 5.
                    // A date that fails to parse counts as 0, so the row sorts last.
                    eachList.YEAR = Date11 == null ? 0 : Integer.valueOf(DateFormatY.format(Date11));
                    eachList.MONTH = Date11 == null ? 0 : Integer.valueOf(DateFormatMM.format(Date11));
                    eachList.DAY = Date11 == null ? 0 : Integer.valueOf(DateFormatDD.format(Date11));
                    eachList.CreateMakeDate();

                    // DatePaid and Amount are read at the same index, so both must hold at least
                    // getTransactionNumbers entries.
                    for (int invNUM = 0; invNUM < pullFromDB.getTransactionNumbers(); invNUM++) {

                        SimpleDateFormat myFormat = new SimpleDateFormat("MM/dd/yy");
                        SimpleDateFormat myFormatE = new SimpleDateFormat("yyyy");
                        java.util.Date date13 = null;
                        String theDate = "";
                        // An empty date leaves theDate as "", which never equals YEAR, so that
                        // entry adds nothing. "03/15/21" parses with the two-digit year read
                        // within the usual SimpleDateFormat window, giving "2021".
                        if (!pullFromDB.DatePaid.get(invNUM).equals(""))
                        {
                            try { date13 = myFormat.parse(pullFromDB.DatePaid.get(invNUM)); }
                            catch (ParseException e) { e.printStackTrace(); }
                            theDate = myFormatE.format(date13);
                        }

                        // Matching amounts add to the running total, and the label is rewritten
                        // each time: payments of 1500 and 250.5 in 2021 show "2021  Received
                        // $1,750.50".
                        if (theDate.equals(YEAR))
                        {
                            totalR += pullFromDB.Amount.get(invNUM).doubleValue();
                            NumberFormat numberFormat=NumberFormat.getInstance();
                            numberFormat.setGroupingUsed(true);
                            numberFormat.setMaximumFractionDigits(2);
                            numberFormat.setMinimumFractionDigits(2);
                            TopTextLBL.setText(YEAR + "  Received $" + numberFormat.format(totalR));
                        }
                    }

                    // Newest invoice at the front, matching how rows look it up by key.
                    AllInvoices.add(0, pullFromDB);
                    AllEstimates.add(0, eachList);

                    // Newest first
                    Collections.sort(AllEstimates, new Comparator<ListDisplayTablesStruct>() {
                        public int compare(ListDisplayTablesStruct obj1, ListDisplayTablesStruct obj2) {
                            if (obj1.getMAKEDATE() > obj2.getMAKEDATE()) { return -1; } else if (obj1.getMAKEDATE() < obj2.getMAKEDATE()) { return 1; } else { return 0; }
                        }
                    });
                    // Paid invoices go to AllPaidEstimates and unpaid ones to AllActiveEstimates,
                    // each re-sorted with the same newest-first rule.
                    if (pullFromDB.getPaid().equals(true))
                    {
                        AllPaidEstimates.add(0, eachList);
                        Collections.sort(AllPaidEstimates, new Comparator<ListDisplayTablesStruct>() {
                            public int compare(ListDisplayTablesStruct obj1, ListDisplayTablesStruct obj2) {
                                if (obj1.getMAKEDATE() > obj2.getMAKEDATE()) { return -1; } else if (obj1.getMAKEDATE() < obj2.getMAKEDATE()) { return 1; } else { return 0; }
                            }
                        });
                    }
                    else if (pullFromDB.getPaid().equals(false))
                    {
                        AllActiveEstimates.add(0, eachList);
                        Collections.sort(AllActiveEstimates, new Comparator<ListDisplayTablesStruct>() {
                            public int compare(ListDisplayTablesStruct obj1, ListDisplayTablesStruct obj2) {
                                if (obj1.getMAKEDATE() > obj2.getMAKEDATE()) { return -1; } else if (obj1.getMAKEDATE() < obj2.getMAKEDATE()) { return 1; } else { return 0; }
                            }
                        });
                    }
                    // The whole table is redrawn after every matching invoice, showing whichever
                    // tab is selected.
                    DrawTableViewCellForRowAt();
                }
            }
            // Invoice changes and removals are ignored, so the totals and flags reflect each
            // invoice as it was first delivered.
            public void onCancelled(DatabaseError error) { }
            public void onChildChanged(DataSnapshot snapshot, String previousChildKey) { }
            public void onChildMoved(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) { }
            public void onChildRemoved(@NonNull DataSnapshot snapshot) { }
        });
    }

    /**
     * Routes every button by view id. MNextBTN sends the collected lists to InvoiceSummary. Each
     * top tab turns itself blue with white text, resets the other two, sets SelectedStyle and
     * redraws. The two bottom rows of text and icon buttons open the same pages, passing only the
     * user.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){

            case R.id.MNextBTN:
                Intent intent = new Intent(InvoiceList.this, InvoiceSummary.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.putExtra("userdata", user);
                // The lists travel as Serializable extras, so their elements must be serializable
                // for the intent to be delivered.
                intent.putExtra("AllInvoices",AllInvoices);
                intent.putExtra("AllEst",AllEst);
                intent.putExtra("AllEstNCP",AllEstNCP);
                startActivity(intent);
                break;

            case R.id.TOPNAV1:
                TOPNAV1.setBackgroundColor(Color.parseColor("#FF164DF6"));
                TOPNAV1.setTextColor(getResources().getColor(android.R.color.white));
                TOPNAV2.setBackgroundColor(getResources().getColor(android.R.color.white));
                TOPNAV2.setTextColor(Color.parseColor("#FF164DF6"));
                TOPNAV3.setBackgroundColor(getResources().getColor(android.R.color.white));
                TOPNAV3.setTextColor(Color.parseColor("#FF164DF6"));
                SelectedStyle = "ALL";
                DrawTableViewCellForRowAt();
                break;
            case R.id.TOPNAV2:
                TOPNAV2.setBackgroundColor(Color.parseColor("#FF164DF6"));
                TOPNAV2.setTextColor(getResources().getColor(android.R.color.white));
                TOPNAV1.setBackgroundColor(getResources().getColor(android.R.color.white));
                TOPNAV1.setTextColor(Color.parseColor("#FF164DF6"));
                TOPNAV3.setBackgroundColor(getResources().getColor(android.R.color.white));
                TOPNAV3.setTextColor(Color.parseColor("#FF164DF6"));
                SelectedStyle = "ACTIVE";
                DrawTableViewCellForRowAt();
                break;
            case R.id.TOPNAV3:
                TOPNAV3.setBackgroundColor(Color.parseColor("#FF164DF6"));
                TOPNAV3.setTextColor(getResources().getColor(android.R.color.white));
                TOPNAV1.setBackgroundColor(getResources().getColor(android.R.color.white));
                TOPNAV1.setTextColor(Color.parseColor("#FF164DF6"));
                TOPNAV2.setBackgroundColor(getResources().getColor(android.R.color.white));
                TOPNAV2.setTextColor(Color.parseColor("#FF164DF6"));
                SelectedStyle = "PAID";
                DrawTableViewCellForRowAt();
                break;

            // The activity is not finished here, so this page stays on the back stack beneath the
            // one opened.
            case R.id.BTMNAVE1:
                Intent EL = new Intent(InvoiceList.this, EstimateList.class);
                EL.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                EL.putExtra("userdata",user);
                startActivity(EL);
                break;
            // Both invoice buttons do nothing.
            case R.id.BTMNAVI1:
                // This is the current page
                break;
            case R.id.BTMNAVW1:
                Intent WO = new Intent(InvoiceList.this, WorkOrderList.class);
                WO.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                WO.putExtra("userdata",user);
                startActivity(WO);
                break;
            case R.id.BTMNAVC1:
                Intent CT = new Intent(InvoiceList.this, ContactList.class);
                CT.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                CT.putExtra("userdata",user);
                startActivity(CT);
                break;
            case R.id.BTMNAVS1:
                Intent US = new Intent(InvoiceList.this, UserSettings.class);
                US.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                US.putExtra("userdata",user);
                startActivity(US);
                break;

            case R.id.BTMNAVE2:
                Intent fEL = new Intent(InvoiceList.this, EstimateList.class);
                fEL.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                fEL.putExtra("userdata",user);
                startActivity(fEL);
                break;
            case R.id.BTMNAVI2:
                // This is the current page
                break;
            case R.id.BTMNAVW2:
                Intent fWO = new Intent(InvoiceList.this, WorkOrderList.class);
                fWO.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                fWO.putExtra("userdata",user);
                startActivity(fWO);
                break;
            case R.id.BTMNAVC2:
                Intent fCT = new Intent(InvoiceList.this, ContactList.class);
                fCT.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                fCT.putExtra("userdata",user);
                startActivity(fCT);
                break;
            case R.id.BTMNAVS2:
                Intent fUS = new Intent(InvoiceList.this, UserSettings.class);
                fUS.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                fUS.putExtra("userdata",user);
                startActivity(fUS);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back opens EstimateList as a new activity and does not call super.onBackPressed, so this
        // activity is not finished.
        Intent PreviousPage = new Intent(InvoiceList.this, EstimateList.class);
        PreviousPage.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        PreviousPage.putExtra("userdata",user);
        startActivity(PreviousPage);
    }

    @Override
    protected void onDestroy() {
        // Detaching before super.onDestroy stops the onChildAdded handlers from redrawing views of
        // a destroyed activity and adding to its lists.
        listeners.removeAll();
        super.onDestroy();
    }
}
