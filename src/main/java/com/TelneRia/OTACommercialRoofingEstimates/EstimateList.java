/*
 * Two Firebase child listeners, one on CurrentEstimates and one on NCPEstimates, each filtered to
 * the user's email, turn every estimate into a ListDisplayTablesStruct row. The full objects are
 * kept in AllEst and AllNCP for later lookup. AddRow inserts each row into AllEstimates, re-sorts
 * it by make date and rebuilds the whole table through DrawTableViewCellForRowAt, which filters by
 * SelectedStyle. A tapped row finds its full object again by query key in OpenEstimate and hands
 * it to the matching PDF screen. Listeners are registered through AttachedListeners so that
 * onDestroy can detach them.
 */
package com.TelneRia.OTACommercialRoofingEstimates;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.icu.text.NumberFormat;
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
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;

/**
 * Home screen after sign-in: lists the user's roofing-system estimates (CurrentEstimates) and
 * construction estimates (NCPEstimates), newest first. The tabs show all of them, only roofing or
 * only construction, and TopTextLBL counts the rows of the chosen tab.
 */
public class EstimateList extends AppCompatActivity implements View.OnClickListener {

    /**
     * Records each query and its listener so that onDestroy can remove them all in a single call.
     */
    AttachedListeners listeners = new AttachedListeners();

    Context context;
    USER user = new USER();
    /**
     * One object reused for every construction estimate that is opened; OpenEstimate loads the
     * chosen estimate into it just before starting NCPEstimatePDF.
     */
    NonConklinProjectEstimate NCP = new NonConklinProjectEstimate();
    /**
     * Rows of both kinds, kept sorted newest first. AllEst and AllNCP hold the full objects that a
     * row's EstimateQueryKey is matched against.
     */
    ArrayList<ListDisplayTablesStruct> AllEstimates = new ArrayList<>();
    ArrayList<USER> AllEst = new ArrayList<>();
    ArrayList<NonConklinProjectEstimate> AllNCP = new ArrayList<>();

    TextView TopTextLBL;
    Button EstimateNEW, TOPNAV1, TOPNAV2, TOPNAV3, BTMNAVE1, BTMNAVI1, BTMNAVW1, BTMNAVC1, BTMNAVS1;
    ImageButton BTMNAVE2, BTMNAVI2, BTMNAVW2, BTMNAVC2, BTMNAVS2;
    TableLayout DisplayTable;

    /** "ALL", "ROOFING" or "CONSTRUCTION"; only ever set from these literals. */
    String SelectedStyle = "ALL";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_estimate_list);
        // Every caller sends the signed-in user as "userdata"; its email drives both queries.
        user = (USER) getIntent().getExtras().getSerializable("userdata");
        context = this;

        DisplayTable = findViewById(R.id.DisplayTable);
        TopTextLBL = findViewById(R.id.TopTextLBL);
        EstimateNEW = findViewById(R.id.EstimateNEW); EstimateNEW.setOnClickListener(this);

        TOPNAV1 = findViewById(R.id.TOPNAV1); TOPNAV2 = findViewById(R.id.TOPNAV2); TOPNAV3 = findViewById(R.id.TOPNAV3);
        BTMNAVE1 = findViewById(R.id.BTMNAVE1); BTMNAVI1 = findViewById(R.id.BTMNAVI1); BTMNAVW1 = findViewById(R.id.BTMNAVW1); BTMNAVC1 = findViewById(R.id.BTMNAVC1); BTMNAVS1 = findViewById(R.id.BTMNAVS1);
        BTMNAVE2 = findViewById(R.id.BTMNAVE2); BTMNAVI2 = findViewById(R.id.BTMNAVI2); BTMNAVW2 = findViewById(R.id.BTMNAVW2); BTMNAVC2 = findViewById(R.id.BTMNAVC2); BTMNAVS2 = findViewById(R.id.BTMNAVS2);
        TOPNAV1.setOnClickListener(this); TOPNAV2.setOnClickListener(this); TOPNAV3.setOnClickListener(this);
        BTMNAVE1.setOnClickListener(this); BTMNAVI1.setOnClickListener(this); BTMNAVW1.setOnClickListener(this); BTMNAVC1.setOnClickListener(this); BTMNAVS1.setOnClickListener(this);
        BTMNAVE2.setOnClickListener(this); BTMNAVI2.setOnClickListener(this); BTMNAVW2.setOnClickListener(this); BTMNAVC2.setOnClickListener(this); BTMNAVS2.setOnClickListener(this);

        TOPNAV1.setText("ALL"); TOPNAV2.setText("ROOFING"); TOPNAV3.setText("CONSTRUCTION");
        // SelectTab also draws the table, which stays empty until the listeners deliver rows.
        SelectTab(TOPNAV1, "ALL");

        // Both loads run asynchronously; each arriving estimate re-sorts and redraws the table.
        EstimateInfoPull();
        NCPEstInfoPull();
    }

    /** Loads the user's roofing-system estimates as EstimateType true rows. */
    public void EstimateInfoPull() {
        // equalTo on "A) Main User" makes the server send only the estimates whose main user is
        // this email.
        Query query = FirebaseDatabase.getInstance().getReference().child("CurrentEstimates")
                .orderByChild("A) Main User").equalTo(user.getAccountUserEmailAddress());
        listeners.add(query, new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {
                // The same test is repeated on each child. String.valueOf turns a missing field
                // into the text "null", which fails the comparison, so that child is skipped.
                if (!String.valueOf(dataSnapshot.child("A) Main User").getValue()).equals(user.getAccountUserEmailAddress())) { return; }
                // A fresh USER for every child, so each estimate keeps its own data for
                // OpenEstimate to find.
                USER EST = new USER();
                EST.EstimatePullandSort(dataSnapshot, dataSnapshot.getKey());
                ListDisplayTablesStruct DS = new ListDisplayTablesStruct();
                DS.AccountInContractWith = EST.getAccountInContractWith();
                DS.AccountName = EST.InfoContactNameLBL();
                DS.EstimateTotal = EST.getEstimateTotal();
                DS.RoofSize = EST.getRoofSize();
                DS.AccountDate = EST.getAccountDate();
                DS.ProjectName = EST.getAccountProjectName();
                DS.EstimateType = true;
                DS.EstimateQueryKey = EST.getAccountQueryKey();
                DS.InvoiceQueryKey = EST.getInvoiceQueryKey();
                // Paid and NIInvoiceInitiated are false for every estimate row, of either kind.
                DS.Paid = false;
                DS.NIInvoiceInitiated = false;
                // Inserting at the front only orders AllEst by arrival; OpenEstimate searches by
                // key, so this order is never relied on.
                AllEst.add(0, EST);
                AddRow(DS);
            }
            @Override public void onChildChanged(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) { }
            @Override public void onChildRemoved(@NonNull DataSnapshot snapshot) { }
            @Override public void onChildMoved(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) { }
            @Override public void onCancelled(@NonNull DatabaseError error) { }
        });
    }

    /** Loads the user's construction (NCP) estimates as EstimateType false rows. */
    public void NCPEstInfoPull() {
        // The construction query uses the same field and email filter as the roofing query, but
        // against NCPEstimates.
        Query query = FirebaseDatabase.getInstance().getReference().child("NCPEstimates")
                .orderByChild("A) Main User").equalTo(user.getAccountUserEmailAddress());
        listeners.add(query, new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {
                // The equality check is repeated here as well, so a child whose main user does not
                // match adds no row.
                if (!String.valueOf(dataSnapshot.child("A) Main User").getValue()).equals(user.getAccountUserEmailAddress())) { return; }
                NonConklinProjectEstimate EST = new NonConklinProjectEstimate();
                EST.NCPPullandSort(dataSnapshot, dataSnapshot.getKey());
                ListDisplayTablesStruct DS = new ListDisplayTablesStruct();
                DS.AccountInContractWith = EST.getAccountInContractWith();
                DS.AccountName = EST.InfoContactNameLBL();
                DS.EstimateTotal = EST.getEstimateTotal();
                DS.RoofSize = EST.getRoofSize();
                DS.AccountDate = EST.getAccountDate();
                DS.ProjectName = EST.getAccountProjectName();
                // false marks a construction row: the ROOFING tab hides it, the CONSTRUCTION tab
                // shows it, and no per-square-foot price is drawn for it.
                DS.EstimateType = false;
                DS.EstimateQueryKey = EST.getAccountQueryKey();
                DS.InvoiceQueryKey = EST.getInvoiceQueryKey();
                DS.Paid = false;
                DS.NIInvoiceInitiated = false;
                AllNCP.add(0, EST);
                AddRow(DS);
            }
            @Override public void onChildChanged(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) { }
            @Override public void onChildRemoved(@NonNull DataSnapshot snapshot) { }
            @Override public void onChildMoved(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) { }
            @Override public void onCancelled(@NonNull DatabaseError error) { }
        });
    }

    /**
     * Dates the row from its "MMMM dd, yyyy" AccountDate (an unparsable date sorts last), adds it,
     * re-sorts newest first and redraws.
     */
    public void AddRow(ListDisplayTablesStruct DS) {
        Date startDate = null;
        // The pattern uses the device's default locale for month names, and a null AccountDate
        // throws NullPointerException, which is caught here.
        try { startDate = new SimpleDateFormat("MMMM dd, yyyy").parse(DS.AccountDate); }
        catch (ParseException | NullPointerException e) { e.printStackTrace(); }
        // A parsed date gives its four-digit year, a month from 1 to 12 and a day from 1 to 31.
        // With no date, all three fields are 0 before CreateMakeDate combines them.
        DS.YEAR = startDate == null ? 0 : Integer.valueOf(new SimpleDateFormat("yyyy").format(startDate));
        DS.MONTH = startDate == null ? 0 : Integer.valueOf(new SimpleDateFormat("MM").format(startDate));
        DS.DAY = startDate == null ? 0 : Integer.valueOf(new SimpleDateFormat("dd").format(startDate));
        DS.CreateMakeDate();

        // Collections.sort is stable, so rows with equal make dates keep their relative order
        // after the sort; because of the front insert, the latest arrival comes first among them.
        AllEstimates.add(0, DS);
        // Newest first
        Collections.sort(AllEstimates, new Comparator<ListDisplayTablesStruct>() {
            public int compare(ListDisplayTablesStruct obj1, ListDisplayTablesStruct obj2) {
                // A larger getMAKEDATE sorts earlier.
                if (obj1.getMAKEDATE() > obj2.getMAKEDATE()) { return -1; } else if (obj1.getMAKEDATE() < obj2.getMAKEDATE()) { return 1; } else { return 0; }
            }
        });
        // Every arrival redraws every row, so loading n estimates builds the table n times.
        DrawTableViewCellForRowAt();
    }

    /**
     * Rebuilds the table with the rows of the chosen tab: contact and project on the left, total
     * and price per square foot (roofing only) on the right, and a month header when the month
     * changes. TopTextLBL shows how many rows are listed.
     */
    public void DrawTableViewCellForRowAt() {
        // All views are dropped and rebuilt from AllEstimates; no earlier row view is kept.
        DisplayTable.removeAllViews();
        final ArrayList<ListDisplayTablesStruct> newList = new ArrayList<>();
        for (ListDisplayTablesStruct DS : AllEstimates) {
            // On a non-ALL tab a row passes when (tab is ROOFING) equals its EstimateType, so
            // ROOFING keeps the true rows and CONSTRUCTION keeps the false rows.
            if (SelectedStyle.equals("ALL") || (SelectedStyle.equals("ROOFING") == DS.EstimateType)) { newList.add(DS); }
        }
        // The singular is used only for exactly one row: "1 Estimate" but "0 Estimates".
        TopTextLBL.setText(newList.size() + (newList.size() == 1 ? " Estimate" : " Estimates"));

        Point size = new Point();
        // getRealSize gives the full display width in pixels; the left column is sized at two
        // thirds of it and the right column at one third.
        getWindowManager().getDefaultDisplay().getRealSize(size);
        int width = size.x;
        // Grouping with exactly two decimals, so 12345.5 shows as 12,345.50 in a locale that
        // groups with commas.
        NumberFormat formatter = NumberFormat.getInstance();
        formatter.setGroupingUsed(true);
        formatter.setMaximumFractionDigits(2);
        formatter.setMinimumFractionDigits(2);
        SimpleDateFormat dateFormat = new SimpleDateFormat("MMMM dd, yyyy");
        SimpleDateFormat monthFormat = new SimpleDateFormat("MMMM yyyy");
        // Starting empty gives the first dated row a header. A row with an unparsable date gets
        // Month "" and never starts a header of its own; such rows sort last under the previous
        // header.
        String preMonth = "";

        for (int i = 0; i < newList.size(); i++) {
            final ListDisplayTablesStruct DS = newList.get(i);
            LinearLayout parent1 = new LinearLayout(this); parent1.setOrientation(LinearLayout.HORIZONTAL);
            LinearLayout parent2 = new LinearLayout(this); parent2.setOrientation(LinearLayout.VERTICAL);
            LinearLayout parent3 = new LinearLayout(this); parent3.setOrientation(LinearLayout.VERTICAL);
            LinearLayout parent4 = new LinearLayout(this); parent4.setOrientation(LinearLayout.VERTICAL);
            LinearLayout parent5 = new LinearLayout(this); parent5.setOrientation(LinearLayout.HORIZONTAL);
            parent2.setLayoutParams(new LinearLayout.LayoutParams(width * 2 / 3, ViewGroup.LayoutParams.MATCH_PARENT, 1));
            parent3.setLayoutParams(new LinearLayout.LayoutParams(width / 3, ViewGroup.LayoutParams.MATCH_PARENT, 1));
            // One-pixel separator under each row
            parent5.setLayoutParams(new LinearLayout.LayoutParams(width, 1, 1));
            parent5.setBackgroundColor(Color.parseColor("#80000000"));

            TextView name = new TextView(context);
            name.setText(DS.AccountInContractWith);
            name.setTextSize(13);
            name.setTextColor(getResources().getColor(R.color.black));
            name.setTypeface(Typeface.create("sans-serif", Typeface.BOLD));
            name.setPadding(45, 20, 0, 0);

            TextView account = new TextView(context);
            // The project line is left out when ProjectName is null or empty, which gives two
            // lines instead of three.
            if (DS.ProjectName == null || DS.ProjectName.equals("")) { account.setText(DS.AccountName + "\n" + DS.AccountDate); }
            else { account.setText(DS.AccountName + "\n" + DS.ProjectName + "\n" + DS.AccountDate); }
            account.setTextSize(11);
            account.setTextColor(getResources().getColor(R.color.black));
            account.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
            account.setPadding(45, 0, 0, 20);

            TextView Total = new TextView(context);
            Total.setText("$" + formatter.format(DS.EstimateTotal));
            Total.setTextSize(13);
            Total.setGravity(Gravity.CENTER_HORIZONTAL);
            Total.setTextColor(getResources().getColor(R.color.black));
            Total.setTypeface(Typeface.create("sans-serif", Typeface.BOLD));
            Total.setPadding(0, 20, 25, 0);

            // Price per square foot, for roofing-system estimates with a roof size only
            TextView perSQFT = new TextView(context);
            // A total of 15000 over a roof size of 3000 shows $5.00/SQFT. Construction rows and
            // roof sizes of 0 or less show nothing, which also keeps the division away from zero.
            perSQFT.setText(DS.EstimateType && DS.RoofSize > 0 ? "$" + String.format("%.2f", DS.EstimateTotal / DS.RoofSize) + "/SQFT" : "");
            perSQFT.setTextSize(11);
            perSQFT.setGravity(Gravity.CENTER_HORIZONTAL);
            perSQFT.setTextColor(getResources().getColor(R.color.black));
            perSQFT.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
            perSQFT.setPadding(0, 0, 25, 20);

            String Month = "";
            try { Month = monthFormat.format(dateFormat.parse(DS.AccountDate)); }
            catch (ParseException | NullPointerException e) { e.printStackTrace(); }
            // Month header whenever the month changes
            if (!preMonth.equals(Month)) {
                LinearLayout HeaderDiv = new LinearLayout(this);
                HeaderDiv.setOrientation(LinearLayout.HORIZONTAL);
                // Month header strip 65 pixels high and as wide as the display.
                HeaderDiv.setLayoutParams(new LinearLayout.LayoutParams(width, 65, 1));
                HeaderDiv.setBackgroundColor(Color.parseColor("#F2F2F7"));
                TextView MonthLBL = new TextView(context);
                MonthLBL.setText(Month);
                MonthLBL.setTextSize(11);
                MonthLBL.setTextColor(Color.parseColor("#555555"));
                MonthLBL.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                MonthLBL.setPadding(50, 5, 0, 0);
                HeaderDiv.addView(MonthLBL);
                parent4.addView(HeaderDiv);
                preMonth = Month;
            }

            parent2.addView(name); parent2.addView(account); parent1.addView(parent2);
            parent3.addView(Total); parent3.addView(perSQFT); parent1.addView(parent3);
            // parent4 stacks the optional month header, the two-column row and the separator, and
            // it is the only view in its TableRow.
            parent4.addView(parent1); parent4.addView(parent5);

            TableRow DisplayRow = new TableRow(this);
            DisplayRow.addView(parent4);
            DisplayTable.addView(DisplayRow);
            // DS is final within each pass of the loop, so each listener opens its own row's
            // estimate.
            DisplayRow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) { OpenEstimate(DS); }
            });
        }
    }

    /**
     * Opens the row's estimate: a roofing-system estimate is loaded into user and shown in
     * EstimatePDF, a construction estimate is loaded into NCP and shown in NCPEstimatePDF.
     */
    public void OpenEstimate(ListDisplayTablesStruct DS) {
        // Matching is by query key; when no loaded object has that key, the tap does nothing.
        if (DS.EstimateType) {
            for (int k = 0; k < AllEst.size(); k++) {
                if (DS.EstimateQueryKey.equals(AllEst.get(k).getAccountQueryKey())) {
                    // The chosen estimate is loaded into this activity's own user object, and only
                    // "userdata" goes to EstimatePDF, with no "invoicedata".
                    user.EstimateLoad(AllEst.get(k));
                    Intent i = new Intent(this, EstimatePDF.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    i.putExtra("userdata", user);
                    startActivity(i);
                    return;
                }
            }
        } else {
            for (int k = 0; k < AllNCP.size(); k++) {
                if (DS.EstimateQueryKey.equals(AllNCP.get(k).getAccountQueryKey())) {
                    // HostEM is set to the signed-in email before the estimate is loaded into the
                    // shared NCP object.
                    NCP.setHostEM(user.getAccountUserEmailAddress());
                    NCP.EstimateLoad(AllNCP.get(k));
                    Intent i = new Intent(this, NCPEstimatePDF.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    i.putExtra("userdata", user);
                    i.putExtra("ncpdata", NCP);
                    startActivity(i);
                    return;
                }
            }
        }
    }

    /** Fills the chosen tab blue with white text, the others white with blue text, and redraws. */
    public void SelectTab(Button selected, String style) {
        for (Button tab : new Button[]{TOPNAV1, TOPNAV2, TOPNAV3}) {
            // The selected tab is blue with white text, and the other two are white with blue
            // text.
            tab.setBackgroundColor(tab == selected ? Color.parseColor("#FF164DF6") : getResources().getColor(android.R.color.white));
            tab.setTextColor(tab == selected ? getResources().getColor(android.R.color.white) : Color.parseColor("#FF164DF6"));
        }
        // Set before the redraw because DrawTableViewCellForRowAt filters on it.
        SelectedStyle = style;
        DrawTableViewCellForRowAt();
    }

    /**
     * New estimate: asks for the kind. BTN1 "Roofing System" starts a Conklin estimate from a
     * blank user with FORWARD set; BTN2 "Construction" starts a construction estimate.
     */
    public void NewEstimateAlert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(EstimateList.this, R.style.AlertDialog);
        View mview = getLayoutInflater().inflate(R.layout.custom_alert2, null);
        builder.setView(mview);
        Button RoofingBTN = mview.findViewById(R.id.BTN1);
        Button ConstructionBTN = mview.findViewById(R.id.BTN2);
        builder.setTitle("New Estimate");
        builder.setMessage("Which kind of estimate would you like to create?");
        RoofingBTN.setText("Roofing System");
        ConstructionBTN.setText("Construction");
        final AlertDialog dialog = builder.create();
        dialog.show();

        RoofingBTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // NilUser and the FORWARD flag act on this activity's own user object, which is
                // then passed to the client screen.
                user.NilUser();
                user.setAccountFORWARD(true);
                Intent i = new Intent(EstimateList.this, createESTClientInfoContactList.class);
                i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                i.putExtra("userdata", user);
                startActivity(i);
            }
        });
        ConstructionBTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // The construction path passes user on unchanged, with no reset.
                Intent i = new Intent(EstimateList.this, NCPJobClientInfoTable.class);
                i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                i.putExtra("userdata", user);
                startActivity(i);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.EstimateNEW: NewEstimateAlert(); break;
            case R.id.TOPNAV1: SelectTab(TOPNAV1, "ALL"); break;
            case R.id.TOPNAV2: SelectTab(TOPNAV2, "ROOFING"); break;
            case R.id.TOPNAV3: SelectTab(TOPNAV3, "CONSTRUCTION"); break;

            // Estimates is already the open page, so these buttons do nothing.
            case R.id.BTMNAVE1: case R.id.BTMNAVE2:
                // This is the current page
                break;
            case R.id.BTMNAVI1: case R.id.BTMNAVI2: {
                Intent i = new Intent(this, InvoiceList.class);
                i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                i.putExtra("userdata", user);
                startActivity(i);
                break;
            }
            case R.id.BTMNAVW1: case R.id.BTMNAVW2: {
                Intent i = new Intent(this, WorkOrderList.class);
                i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                i.putExtra("userdata", user);
                startActivity(i);
                break;
            }
            case R.id.BTMNAVC1: case R.id.BTMNAVC2: {
                Intent i = new Intent(this, ContactList.class);
                i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                i.putExtra("userdata", user);
                startActivity(i);
                break;
            }
            case R.id.BTMNAVS1: case R.id.BTMNAVS2: {
                Intent i = new Intent(this, UserSettings.class);
                i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                i.putExtra("userdata", user);
                startActivity(i);
                break;
            }
        }
    }

    /** This is the root after sign-in, so Back does nothing (as MainActivity disables Back). */
    @Override
    public void onBackPressed() { }

    @Override
    protected void onDestroy() {
        // Listeners are detached first, so callbacks stop adding rows to a destroyed activity's
        // table.
        listeners.removeAll();
        super.onDestroy();
    }
}
