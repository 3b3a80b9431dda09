/*
 * Shows the signed-in user's work orders as a table split into an active tab and a paid tab. On
 * creation it reads the user from the launching intent and attaches two Firebase child listeners,
 * one on CurrentEstimates and one on NCPEstimates, each filtered to the user's email. Every
 * matching estimate is kept for lookup on tap. If an estimate has an invoice key, a listener on
 * Invoice copies it into the paid or active list according to the invoice's paid flag, re-sorts
 * that list newest first and redraws the table. Tapping a row opens the matching PDF screen, the
 * bottom buttons open sibling screens, and onDestroy calls removeAll on the tracked listeners.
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
import android.view.Display;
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
import com.google.firebase.database.Query;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;

/**
 * Handles its own navigation button clicks through onClick; each drawn row gets its own anonymous
 * click listener instead.
 */
public class WorkOrderList extends AppCompatActivity implements View.OnClickListener {

    /**
     * Every query and listener attached below is registered here, and onDestroy calls removeAll on
     * it; each InvoiceInfoPull call adds one more entry.
     */
    AttachedListeners listeners = new AttachedListeners();

    /**
     * The TOPNAV buttons switch tabs; each BTMNAV letter pair is a text button and an image button
     * that lead to the same screen.
     */
    Button TOPNAV1, TOPNAV3, BTMNAVE1, BTMNAVI1, BTMNAVW1, BTMNAVC1, BTMNAVS1;
    ImageButton BTMNAVE2,BTMNAVI2,BTMNAVW2,BTMNAVC2,BTMNAVS2;
    TableLayout DisplayTable;
    /**
     * Reassigned for every drawn row, so after a draw it only refers to the last row added.
     */
    TableRow DisplayRow;

    /**
     * Replaced in onCreate with the user from the intent; a tapped estimate row also loads its
     * data into this same object before passing it on.
     */
    USER user = new USER();
    /**
     * Filled only when a row with EstimateType false is tapped; NCPEstInfoPull declares its own
     * local of the same name and never writes here.
     */
    NonConklinProjectEstimate NCP = new NonConklinProjectEstimate();
    Context context;

    /**
     * Rows shown under each tab; only InvoiceInfoPull adds to them, so an estimate with an empty
     * invoice key never appears in either.
     */
    ArrayList<ListDisplayTablesStruct> DTAllActive  = new ArrayList<ListDisplayTablesStruct>();
    ArrayList<ListDisplayTablesStruct> DTAllPaid  = new ArrayList<ListDisplayTablesStruct>();
    /**
     * Full loaded records, latest arrival first, searched by AccountQueryKey when a row is tapped.
     */
    ArrayList<USER> AllEst = new ArrayList<USER>();
    ArrayList<NonConklinProjectEstimate> AllNCP = new ArrayList<NonConklinProjectEstimate>();

    /**
     * Selects which tab DrawTableViewCellForRowAt draws; onClick sets it to ACTIVE or PAID.
     */
    String SelectedStyle= "ACTIVE";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_order_list);

        // Precondition: the launching intent carries a serializable USER under userdata, as every
        // screen started from here also passes; with no extras this read throws.
        Bundle DataStrings = getIntent().getExtras();
        user = (USER) DataStrings.getSerializable("userdata");

        context = WorkOrderList.this;

        DisplayTable = (TableLayout)findViewById(R.id.DisplayTable);

        TOPNAV1 = (Button)findViewById(R.id.TOPNAV1);
        TOPNAV3 = (Button)findViewById(R.id.TOPNAV3);

        BTMNAVE1 = (Button)findViewById(R.id.BTMNAVE1);
        BTMNAVI1 = (Button)findViewById(R.id.BTMNAVI1);
        BTMNAVW1 = (Button)findViewById(R.id.BTMNAVW1);
        BTMNAVC1 = (Button)findViewById(R.id.BTMNAVC1);
        BTMNAVS1 = (Button)findViewById(R.id.BTMNAVS1);

        BTMNAVE2 = (ImageButton)findViewById(R.id.BTMNAVE2);
        BTMNAVI2 = (ImageButton)findViewById(R.id.BTMNAVI2);
        BTMNAVW2 = (ImageButton)findViewById(R.id.BTMNAVW2);
        BTMNAVC2 = (ImageButton)findViewById(R.id.BTMNAVC2);
        BTMNAVS2 = (ImageButton)findViewById(R.id.BTMNAVS2);

        TOPNAV1.setOnClickListener(this);
        TOPNAV3.setOnClickListener(this);

        BTMNAVE1.setOnClickListener(this);
        BTMNAVI1.setOnClickListener(this);
        BTMNAVW1.setOnClickListener(this);
        BTMNAVC1.setOnClickListener(this);
        BTMNAVS1.setOnClickListener(this);

        BTMNAVE2.setOnClickListener(this);
        BTMNAVI2.setOnClickListener(this);
        BTMNAVW2.setOnClickListener(this);
        BTMNAVC2.setOnClickListener(this);
        BTMNAVS2.setOnClickListener(this);

        // Both pulls only attach listeners and return at once; rows appear later as Firebase
        // delivers estimates and their invoices.
        EstimateInfoPull();
        NCPEstInfoPull();
    }

    /**
     * Clears and rebuilds the whole table on every call, so calling it after each insert or tab
     * change never duplicates rows; month headers group correctly only because the chosen list is
     * already sorted newest first.
     */
    public void DrawTableViewCellForRowAt(){
        DisplayTable.removeAllViews();
        ArrayList<ListDisplayTablesStruct> newList = new ArrayList<ListDisplayTablesStruct>();

        // Any SelectedStyle other than ACTIVE or PAID leaves newList empty and the table blank.
        if(SelectedStyle=="ACTIVE"){newList =DTAllActive;}
        else if(SelectedStyle=="PAID"){newList=DTAllPaid;}
        // The same list object as DTAllActive or DTAllPaid, not a copy; the row click listeners
        // capture it.
        ArrayList<ListDisplayTablesStruct> finalNewList = newList;
        // Both live outside the loop: preMonth holds the last header printed, and Month keeps its
        // previous value when a row's date fails to parse, so such a row gets no header of its
        // own.
        String preMonth = "";
        String Month = "";

        for(int i =0; i< finalNewList.size();i++){

            // Row tree: parent4 stacks an optional month header, parent1 and the divider parent5;
            // parent1 places the text column parent2 beside the totals column parent3.
            LinearLayout parent1 = new LinearLayout(this);
            parent1.setOrientation(LinearLayout.HORIZONTAL);
            LinearLayout parent2 = new LinearLayout(this);
            parent2.setOrientation(LinearLayout.VERTICAL);
            LinearLayout parent3 = new LinearLayout(this);
            parent3.setOrientation(LinearLayout.VERTICAL);
            LinearLayout parent4 = new LinearLayout(this);
            parent4.setOrientation(LinearLayout.VERTICAL);
            LinearLayout parent5 = new LinearLayout(this);
            parent5.setOrientation(LinearLayout.HORIZONTAL);

            // size.x, the full display width in pixels, sizes the columns below; getRealSize
            // exists from API 17.
            Display display = getWindowManager().getDefaultDisplay();
            Point size = new Point();
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1){ // JELLY_BEAN_MR1 == 17
                    ((Display) display).getRealSize(size);
                }
            } catch (NoSuchMethodError ignore) { // Older device
                ((Display) display).getSize(size);
            }

            int width = (int)size.x;
            int height = (int)size.y;

            // The totals column asks for a third of the width and the text column two thirds; both
            // also carry weight 1, so spare space is shared between them.
            LinearLayout.LayoutParams linearParam = (new LinearLayout.LayoutParams(width/3, ViewGroup.LayoutParams.MATCH_PARENT,1));
            parent3.setLayoutParams(linearParam);

            LinearLayout.LayoutParams linearParam1 = (new LinearLayout.LayoutParams(width*2/3, ViewGroup.LayoutParams.MATCH_PARENT,1));
            parent2.setLayoutParams(linearParam1);

             // A one pixel tall, half-transparent black line that separates rows.
             LinearLayout.LayoutParams linearParam2 = (new LinearLayout.LayoutParams(width, 1,1));
            parent5.setLayoutParams(linearParam2);
            parent5.setBackgroundColor(Color.parseColor("#80000000"));

            DisplayRow = new TableRow(this);

            TextView name = new TextView(context);
            name.setText(newList.get(i).AccountInContractWith);
            name.setTextSize((float) 13.0);
            name.setTextColor(getResources().getColor(R.color.black));
            name.setTypeface(Typeface.create("sans-serif", Typeface.BOLD));
            name.setPadding(45,20,0,0);

            TextView account = new TextView(context);

            // The project line is dropped when ProjectName is empty, giving two lines instead of
            // three.
            if(newList.get(i).ProjectName.equals("")){
                account.setText(newList.get(i).AccountName + "\n" + newList.get(i).AccountDate);
            }else{
               account.setText(newList.get(i).AccountName + "\n" + newList.get(i).ProjectName + "\n" + newList.get(i).AccountDate);
            }

            account.setTextSize(11);
            account.setTextColor(getResources().getColor(R.color.black));
            account.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
            account.setPadding(45,0,0,20);

            TextView Total = new TextView(context);
            // Grouping plus exactly two fraction digits, so a total of 12500 shows as $12,500.00
            // in a locale that groups with commas.
            NumberFormat formatter = NumberFormat.getInstance();
            formatter.setGroupingUsed(true);
            formatter.setMaximumFractionDigits(2);
            formatter.setMinimumFractionDigits(2);

            Total.setText("$"+formatter.format(newList.get(i).EstimateTotal));

            Total.setTextSize(13);
            Total.setGravity(Gravity.CENTER_HORIZONTAL);
            Total.setTextColor(getResources().getColor(R.color.black));
            Total.setTypeface(Typeface.create("sans-serif", Typeface.BOLD));
            Total.setPadding(0,20,25,0);

            TextView customerLevel = new TextView(context);

            // The per square foot price is shown only for EstimateType true rows, those from
            // CurrentEstimates; for example a total of 12500 over a RoofSize of 5000 gives
            // $2.50/SQFT.
            if(newList.get(i).EstimateType){
                customerLevel.setText("$"+String.format("%.2f",(newList.get(i).EstimateTotal/newList.get(i).RoofSize))+"/SQFT");
            }else{
                customerLevel.setText("");
            }

            customerLevel.setTextSize(11);
            customerLevel.setGravity(Gravity.CENTER_HORIZONTAL);
            customerLevel.setTextColor(getResources().getColor(R.color.black));
            customerLevel.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
            customerLevel.setPadding(0,0,25,20);

            // AccountDate is stored as text in the full month name, day and year pattern; it is
            // parsed back here only to build the month and year header text.
            SimpleDateFormat formatter2 = new SimpleDateFormat("MMMM dd, yyyy");
            SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");
            SimpleDateFormat monthFormat = new SimpleDateFormat("MMMM");
            Date tdate = null;
            try {
                tdate = formatter2.parse(finalNewList.get(i).AccountDate);
                 Month = monthFormat.format(tdate)+" "+yearFormat.format(tdate);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // Month header whenever the month changes
            if(!preMonth.equals(Month)){
                // Equal months sit next to each other in the sorted list, so one header goes
                // before the first row of each run; the first row that parses always gets one
                // because preMonth starts empty.
                LinearLayout HeaderDiv = new LinearLayout(this);
                HeaderDiv.setOrientation(LinearLayout.HORIZONTAL);
                // A fixed 65 pixel tall grey band spanning the full width.
                LinearLayout.LayoutParams linearParam33 = (new LinearLayout.LayoutParams(width, 65,1));
                HeaderDiv.setLayoutParams(linearParam33);
                HeaderDiv.setBackgroundColor(Color.parseColor("#F2F2F7"));

                TextView MontLablDiv = new TextView(context);
                MontLablDiv.setText(Month);
                MontLablDiv.setTextSize(11);
                MontLablDiv.setTextColor(Color.parseColor("#555555"));
                MontLablDiv.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                MontLablDiv.setPadding(50,5,0,0);

                HeaderDiv.addView(MontLablDiv);
                parent4.addView(HeaderDiv);

                preMonth = Month;
            }

            parent2.addView(name);
            parent2.addView(account);
            parent1.addView(parent2);

            parent3.addView(Total);
            parent3.addView(customerLevel);
            parent1.addView(parent3);

            parent4.addView(parent1);
            parent4.addView(parent5);

            DisplayRow.addView(parent4);
            DisplayTable.addView(DisplayRow);

            // Copies i into an effectively final local so the anonymous listener can read it.
            int finalI = i;
            DisplayRow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // EstimateType picks the source: true rows are looked up in AllEst and open
                    // WorkorderPDF, false rows in AllNCP and open WorkorderNCPPDF. The loop does
                    // not stop at the first match, so two records with the same key would start
                    // two screens.
                    if(finalNewList.get(finalI).EstimateType){
                        for(int k=0;k<AllEst.size();k++){
                            if(finalNewList.get(finalI).EstimateQueryKey.equals(AllEst.get(k).AccountQueryKey)){
                                // Loads the chosen estimate into the activity's shared user
                                // object, which is then sent as userdata.
                                user.EstimateLoad(AllEst.get(k));

                                Intent i = new Intent(WorkOrderList.this,WorkorderPDF.class);
                                // FLAG_ACTIVITY_NO_ANIMATION suppresses the transition animation,
                                // as on every screen change in this file.
                                i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                i.putExtra("userdata",user);
                                startActivity(i);
                            }
                        }//End FOR
                    }else{
                        for(int k=0;k<AllNCP.size();k++){
                            if(finalNewList.get(finalI).EstimateQueryKey.equals(AllNCP.get(k).AccountQueryKey)){
                                // The host email comes from the current user and is set before
                                // loading; both user and NCP go to the next screen.
                                NCP.setHostEM(user.getAccountUserEmailAddress());
                                NCP.EstimateLoad(AllNCP.get(k));
                                Intent i = new Intent(WorkOrderList.this,WorkorderNCPPDF.class);
                                i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                i.putExtra("userdata",user);
                                i.putExtra("ncpdata", NCP);
                                startActivity(i);
                            }
                        }//End FOR
                    }

                }
            });

        }//End for
    }

    /**
     * Listens on CurrentEstimates for children whose A) Main User equals the user's email;
     * onChildAdded fires once for each existing match and again for each one added while attached.
     */
    public void EstimateInfoPull() {

        FirebaseDatabase database = FirebaseDatabase.getInstance();
        DatabaseReference userRef = database.getReference().child("CurrentEstimates");
        Query query = userRef.orderByChild("A) Main User").equalTo(user.getAccountUserEmailAddress());
        listeners.add(query, new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {
                String MSearchInput = String.valueOf(dataSnapshot.child("A) Main User").getValue());

                // Rechecks the owner field read from the snapshot against the user's email field
                // before using the child.
                if(MSearchInput.equals(user.AccountUserEmailAddress)){
                    USER TheDataSetUp = new USER();
                    // Fills a fresh USER from the snapshot, passing the child's key along.
                    TheDataSetUp.EstimatePullandSort(dataSnapshot,dataSnapshot.getKey());
                    ListDisplayTablesStruct DS = new ListDisplayTablesStruct();

                    DS.AccountInContractWith = TheDataSetUp.getAccountInContractWith();
                    DS.AccountName = TheDataSetUp.InfoContactNameLBL();
                    DS.EstimateTotal = TheDataSetUp.getEstimateTotal();
                    DS.RoofSize = TheDataSetUp.getRoofSize();
                    DS.AccountDate = TheDataSetUp.getAccountDate();
                    DS.ProjectName = TheDataSetUp.getAccountProjectName();
                    // EstimateType true marks rows from this node; the table uses it to search
                    // AllEst and to show the per square foot price. Both paid flags start false
                    // and are taken from the invoice later.
                    DS.EstimateType = true;
                    DS.EstimateQueryKey = TheDataSetUp.getAccountQueryKey();
                    DS.InvoiceQueryKey = TheDataSetUp.getInvoiceQueryKey();
                    DS.Paid = (false);
                    DS.NIInvoiceInitiated = (false);

                    Date startDate = null;
                    SimpleDateFormat formatter = new SimpleDateFormat("MMMM dd, yyyy");
                    SimpleDateFormat YearFormat = new SimpleDateFormat("yyyy");
                    SimpleDateFormat MonthFormat = new SimpleDateFormat("MM");
                    SimpleDateFormat DayFormat = new SimpleDateFormat("dd");

                    try {
                        startDate = formatter.parse(TheDataSetUp.AccountDate);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // If the date fails to parse, startDate stays null and the date counts as 0,
                    // so the row sorts last, as in EstimateList.
                    DS.setMONTH(startDate == null ? 0 : Integer.valueOf(MonthFormat.format(startDate)));
                    DS.setDAY(startDate == null ? 0 : Integer.valueOf(DayFormat.format(startDate)));
                    DS.setYEAR(startDate == null ? 0 : Integer.valueOf(YearFormat.format(startDate)));
                    // Runs after YEAR, MONTH and DAY are set; getMAKEDATE is the value the sorts
                    // in InvoiceInfoPull compare.
                    DS.CreateMakeDate();

                    // Prepended, so AllEst holds the latest arrival first.
                    AllEst.add(0, TheDataSetUp);

                    // Only estimates with a non-empty invoice key reach InvoiceInfoPull, the only
                    // path into the displayed lists.
                    if(!TheDataSetUp.getInvoiceQueryKey().equals("")){InvoiceInfoPull(DS);}
                }



            }

            // Changes, removals, moves and cancellation are ignored, so rows reflect each child
            // only as it was when first added.
            @Override
            public void onChildChanged(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {

            }

            @Override
            public void onChildRemoved(@NonNull DataSnapshot dataSnapshot) {

            }

            @Override
            public void onChildMoved(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {

            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });

    }

    /**
     * Same flow as EstimateInfoPull but on NCPEstimates, building NonConklinProjectEstimate
     * records and marking rows EstimateType false.
     */
    public void NCPEstInfoPull() {

        FirebaseDatabase database = FirebaseDatabase.getInstance();
        DatabaseReference userRef = database.getReference().child("NCPEstimates");
        Query query = userRef.orderByChild("A) Main User").equalTo(user.getAccountUserEmailAddress());
        listeners.add(query, new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {
                String MSearchInput = String.valueOf(dataSnapshot.child("A) Main User").getValue());

                if(MSearchInput.equals(user.AccountUserEmailAddress)){

                    // A new object per child, so records in AllNCP never share state.
                    NonConklinProjectEstimate NCP = new NonConklinProjectEstimate();
                    NCP.NCPPullandSort(dataSnapshot,dataSnapshot.getKey());

                    ListDisplayTablesStruct DS = new ListDisplayTablesStruct();

                    DS.AccountInContractWith = NCP.getAccountInContractWith();
                    DS.AccountName = NCP.InfoContactNameLBL();
                    DS.EstimateTotal = NCP.getEstimateTotal();
                    DS.RoofSize = NCP.getRoofSize();
                    DS.AccountDate = NCP.getAccountDate();
                    DS.ProjectName = NCP.getAccountProjectName();
                    DS.EstimateType = false;
                    DS.EstimateQueryKey = NCP.getAccountQueryKey();
                    DS.InvoiceQueryKey = NCP.getInvoiceQueryKey();
                    DS.Paid = (false);
                    DS.NIInvoiceInitiated = (false);

                    Date startDate = null;
                    SimpleDateFormat formatter = new SimpleDateFormat("MMMM dd, yyyy");
                    SimpleDateFormat YearFormat = new SimpleDateFormat("yyyy");
                    SimpleDateFormat MonthFormat = new SimpleDateFormat("MM");
                    SimpleDateFormat DayFormat = new SimpleDateFormat("dd");

                    try {
                        // Parses DS.AccountDate, which was just copied from NCP.getAccountDate.
                        startDate = formatter.parse(DS.AccountDate);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    DS.setMONTH(startDate == null ? 0 : Integer.valueOf(MonthFormat.format(startDate)));
                    DS.setDAY(startDate == null ? 0 : Integer.valueOf(DayFormat.format(startDate)));
                    DS.setYEAR(startDate == null ? 0 : Integer.valueOf(YearFormat.format(startDate)));
                    DS.CreateMakeDate();

                    // Prepended like AllEst; row taps find it by AccountQueryKey.
                    AllNCP.add(0, NCP);

                    if(!NCP.getInvoiceQueryKey().equals("")){InvoiceInfoPull(DS);}

                }
            }

            // Later updates, removals and errors on this query are ignored.
            @Override
            public void onChildChanged(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {

            }

            @Override
            public void onChildRemoved(@NonNull DataSnapshot snapshot) {

            }

            @Override
            public void onChildMoved(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });

    }

    /**
     * Attaches a new listener to the whole Invoice node for this one estimate, so every invoice
     * child is delivered and checked against DS.InvoiceQueryKey; with n invoiced estimates there
     * are n such listeners, each walking all invoices, and only the matching child yields a row.
     */
    public void InvoiceInfoPull(ListDisplayTablesStruct DS) {

        FirebaseDatabase database = FirebaseDatabase.getInstance();
        DatabaseReference userRef = database.getReference().child("Invoice");
        listeners.add(userRef, new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {
                if(DS.InvoiceQueryKey.equals(dataSnapshot.getKey())){
                    Invoice INV = new Invoice();
                    INV.InvoicePullandSort(dataSnapshot,dataSnapshot.getKey());

                    ListDisplayTablesStruct DS2 = new ListDisplayTablesStruct();
                    // DS2 copies DS and takes its paid flags from the invoice; DS itself is never
                    // shown.
                    DS2.AccountInContractWith = DS.AccountInContractWith;
                    DS2.AccountName = DS.AccountName;
                    DS2.EstimateTotal = DS.EstimateTotal;
                    DS2.RoofSize = DS.RoofSize;
                    DS2.AccountDate = DS.AccountDate;
                    DS2.ProjectName = DS.ProjectName;
                    DS2.EstimateType = DS.EstimateType;
                    DS2.EstimateQueryKey = DS.EstimateQueryKey;
                    DS2.InvoiceQueryKey = DS.InvoiceQueryKey;
                    DS2.Paid = (INV.getPaid());
                    DS2.NIInvoiceInitiated = (INV.getNIInvoiceInitiated());

                    Date startDate = null;
                    SimpleDateFormat formatter = new SimpleDateFormat("MMMM dd, yyyy");
                    SimpleDateFormat YearFormat = new SimpleDateFormat("yyyy");
                    SimpleDateFormat MonthFormat = new SimpleDateFormat("MM");
                    SimpleDateFormat DayFormat = new SimpleDateFormat("dd");

                    try {
                        startDate = formatter.parse(DS.getAccountDate());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // Date parts are written straight to the fields here rather than through the
                    // setters used for DS, then MAKEDATE is rebuilt.
                    DS2.YEAR = startDate == null ? 0 : Integer.valueOf(YearFormat.format(startDate));
                    DS2.MONTH = startDate == null ? 0 : Integer.valueOf(MonthFormat.format(startDate));
                    DS2.DAY = startDate == null ? 0 : Integer.valueOf(DayFormat.format(startDate));
                    DS2.CreateMakeDate();

                    // Paid invoices go to the PAID tab's list and all others to ACTIVE; each row
                    // is prepended, then that whole list is re-sorted.
                    if(DS2.getPaid().equals(true)){
                        DTAllPaid.add(0,DS2);
                        // Descending by MAKEDATE: the larger value returns -1 and sorts first, and
                        // equal values return 0 and keep their order because Collections.sort is
                        // stable.
                        Collections.sort(DTAllPaid,
                                new Comparator<ListDisplayTablesStruct>() {
                                    public int compare(ListDisplayTablesStruct o1, ListDisplayTablesStruct o2) {
                                        int result=0;
//Decending

                                        if(o1.getMAKEDATE()>o2.getMAKEDATE()){
                                            result=-1;
                                        }else if(o1.getMAKEDATE()<o2.getMAKEDATE()){
                                            result=1;
                                        }
                                        return result;
                                    }

                                });

                    }
                    else{
                        DTAllActive.add(0,DS2);
                        // Same newest-first ordering as the paid list, so month headers stay
                        // grouped on the active tab too.
                        Collections.sort(DTAllActive,
                                new Comparator<ListDisplayTablesStruct>() {
                                    public int compare(ListDisplayTablesStruct o1, ListDisplayTablesStruct o2) {
                                        int result=0;
//Decending
                                        if(o1.getMAKEDATE()>o2.getMAKEDATE()){
                                            result=-1;
                                        }else if(o1.getMAKEDATE()<o2.getMAKEDATE()){
                                            result=1;
                                        }
                                        return result;
                                    }

                                });
                    }



                    // Redraws the current tab after every matching invoice, even when the new row
                    // went to the other tab.
                    DrawTableViewCellForRowAt();
                }

            }

            // Invoice edits, such as a paid flag set later, are not picked up while attached, so
            // the row stays in its first tab.
            @Override
            public void onChildChanged(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {

            }

            @Override
            public void onChildRemoved(@NonNull DataSnapshot snapshot) {

            }

            @Override
            public void onChildMoved(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });

    }

    @Override
    public void onClick(View view) {
        // The BTMNAVW buttons are registered in onCreate but have no case here, so clicking them
        // does nothing.
        switch (view.getId()) {
            // The top buttons swap their highlight colors, set SelectedStyle and redraw the table.
            case R.id.TOPNAV1: {
                TOPNAV1.setBackgroundColor(Color.parseColor("#FF164DF6"));
                TOPNAV1.setTextColor(getResources().getColor(android.R.color.white));
                TOPNAV3.setBackgroundColor(getResources().getColor(android.R.color.white));
                TOPNAV3.setTextColor(Color.parseColor("#FF164DF6"));
                SelectedStyle="ACTIVE";

                DrawTableViewCellForRowAt();

                break;
            }
            case R.id.TOPNAV3: {
                TOPNAV3.setBackgroundColor(Color.parseColor("#FF164DF6"));
                TOPNAV3.setTextColor(getResources().getColor(android.R.color.white));
                TOPNAV1.setBackgroundColor(getResources().getColor(android.R.color.white));
                TOPNAV1.setTextColor(Color.parseColor("#FF164DF6"));
                SelectedStyle="PAID";

                DrawTableViewCellForRowAt();
                break;
            }
            // Empty case with no break falls through, so the text and image button of each pair
            // run the same code.
            case R.id.BTMNAVE1: {
            }
            case R.id.BTMNAVE2: {
                Intent i = new Intent(WorkOrderList.this,EstimateList.class);
                i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                i.putExtra("userdata",user);
                startActivity(i);
                break;
            }
            case R.id.BTMNAVI1: {
            }
            case R.id.BTMNAVI2: {
                Intent i = new Intent(WorkOrderList.this,InvoiceList.class);
                i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                i.putExtra("userdata",user);
                startActivity(i);
                break;
            }
            case R.id.BTMNAVC1: {
            }
            case R.id.BTMNAVC2: {
                Intent i = new Intent(WorkOrderList.this,ContactList.class);
                i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                i.putExtra("userdata",user);
                startActivity(i);

                break;
            }
            case R.id.BTMNAVS1: {
            }
            case R.id.BTMNAVS2: {
                Intent i = new Intent(WorkOrderList.this,UserSettings.class);
                i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                i.putExtra("userdata",user);
                startActivity(i);
                break;
            }
        }

    }

    /**
     * Back opens EstimateList with the user instead of the default behaviour; super is not called,
     * so this activity is not finished by the press.
     */
    @Override
    public void onBackPressed() {
        Intent i = new Intent(WorkOrderList.this,EstimateList.class);
        i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        i.putExtra("userdata",user);
        startActivity(i);
    }

    @Override
    protected void onDestroy() {
        // Detaches the tracked query listeners before the activity is torn down.
        listeners.removeAll();
        super.onDestroy();
    }
}
