/*
 * Shows a contractor list with estimate counts, built from three Firebase Realtime Database nodes.
 * Two listeners on the estimate nodes record each estimate's "A) Main User" value in EstOwner and
 * bump a per-node counter. A third listener turns each account under "UserAccountInfo" into a
 * DisplayContractorStruct, counts its matching EstOwner entries, and files it as "Purchased" or
 * "Downloaded" from its Device string. Every contractor arrival rebuilds the table for the
 * selected tab, and the two top buttons switch tabs. All listeners are held in one registry and
 * detached in onDestroy.
 */
package com.TelneRia.OTACommercialRoofingEstimates;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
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

import java.util.ArrayList;

public class UserSettingsAddressBook extends AppCompatActivity implements View.OnClickListener {

    /**
     * Every Firebase listener this screen adds goes through this registry so onDestroy can detach
     * them all with removeAll.
     */
    AttachedListeners listeners = new AttachedListeners();

    //Dealing with User
    USER user = new USER();
    /**
     * Contractors whose Device check scored 5 or less; new entries are inserted at index 0, so the
     * newest arrival is listed first.
     */
    ArrayList<DisplayContractorStruct> AllPurchasedUsers = new ArrayList<DisplayContractorStruct>();
    /**
     * Contractors whose Device check scored above 5 or whose Device is empty, also newest first.
     */
    ArrayList<DisplayContractorStruct> AllDownloadedUsers = new ArrayList<DisplayContractorStruct>();
    /**
     * One entry per estimate received from either estimate node, holding its "A) Main User" value;
     * contractor email values are compared against these to count estimates.
     */
    ArrayList<String> EstOwner= new ArrayList<String>();
    /**
     * Running totals of children delivered by the "CurrentEstimates" and "NCPEstimates" listeners;
     * shown only in the header label.
     */
    Integer ConklinEstimateCount=0,NCPEstimateCount=0;
    /**
     * Chooses which list DrawTableViewCellForRowAt renders; onClick sets it to "Purchased" or
     * "Downloaded".
     */
    String SelectedStyle = "Purchased";

    //Display Cell
    TableLayout DisplayTable;
    TableRow DisplayRow;
    Context context;
    TextView EstNumLBL;
    Button MBackBTN,TOPNAV1,TOPNAV3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The launching Intent must carry a serialized USER under "userdata"; it is read next and
        // passed back to UserSettings when leaving.
        setContentView(R.layout.activity_user_settings_address_book);

        //ReSet Class Items
        user = (USER) getIntent().getExtras().getSerializable("userdata");

        context = this;

        DisplayTable= (TableLayout) findViewById(R.id.DisplayTable);

        //Top Labels
        EstNumLBL = (TextView) findViewById(R.id.EstNumLBL);

        //Menu Bar Buttons
        TOPNAV1 = (Button) findViewById(R.id.TOPNAV1);
        TOPNAV3 = (Button) findViewById(R.id.TOPNAV3);
        MBackBTN = (Button) findViewById(R.id.MBackBTN);

        TOPNAV1.setOnClickListener(this);
        TOPNAV3.setOnClickListener(this);
        MBackBTN.setOnClickListener(this);

        // Starts all data loading: EstimateInfoPull registers the estimate listeners and then
        // calls ContractorInfoPull.
        EstimateInfoPull();
    }

    /**
     * Rebuilds the whole table from the list picked by SelectedStyle, one TableRow per contractor,
     * each with two text labels above a thin divider.
     */
    public void DrawTableViewCellForRowAt(){

        // Clearing first keeps repeated calls, one per contractor arrival or tab tap, from
        // stacking duplicate rows.
        DisplayTable.removeAllViews();
        ArrayList<DisplayContractorStruct> UseThisList = new ArrayList<DisplayContractorStruct>();

        if(SelectedStyle=="Purchased"){
            UseThisList = AllPurchasedUsers;
        }else{
            UseThisList = AllDownloadedUsers;
        }

        for(int i=0;i<UseThisList.size();i++)
        {

            LinearLayout CellView = new LinearLayout(this);
            CellView.setOrientation(LinearLayout.HORIZONTAL);

            LinearLayout InfoLayout = new LinearLayout(this);
            InfoLayout.setOrientation(LinearLayout.VERTICAL);

            LinearLayout EmbededLayout = new LinearLayout(this);
            EmbededLayout.setOrientation(LinearLayout.VERTICAL);

            LinearLayout LineLayout = new LinearLayout(this);
            LineLayout.setOrientation(LinearLayout.HORIZONTAL);

            // The screen size is measured inside the loop, so it is read again for every row.
            Point p = new Point();
            int screenWidth;
            int screenHeight;
                /* get device real size metrics if possible */
            try {
                // getRealSize exists only from API 17; on older devices the point keeps its
                // default 0,0.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    getWindowManager().getDefaultDisplay().getRealSize(p);
                }

            } catch (NoSuchMethodError e) {
                // Falls back to getSize if the runtime lacks getRealSize.
                getWindowManager().getDefaultDisplay().getSize(p);
            }
            screenWidth = p.x;
            screenHeight = p.y;

            // The info column and divider are both given the full screen width with weight 1.
            InfoLayout.setLayoutParams(new LinearLayout.LayoutParams(screenWidth, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f));
            // The divider is 1 pixel tall and filled with #80000000, black at half alpha.
            LineLayout.setLayoutParams(new LinearLayout.LayoutParams(screenWidth, 1, 1.0f));
            int colorString = Color.parseColor("#80000000");
            LineLayout.setBackgroundColor(colorString);


            // The field is overwritten on each pass; after the loop it only refers to the last row
            // built.
            DisplayRow = new TableRow(this);

            TextView nameLBL = new TextView(context);

            // First label reads "<count> Est. <FN>" then on a new line "<CN>, On:<DEVICE>"; for a
            // contractor with 3 estimates it starts "3 Est. ".
            nameLBL.setText((UseThisList.get(i).getEst())+" Est. "+(UseThisList.get(i).getFN())+"\n"+(UseThisList.get(i).getCN())+", On:"+(UseThisList.get(i).getDEVICE()));
            nameLBL.setTextSize(13);
            nameLBL.setTextColor(this.getResources().getColor(R.color.black));
            nameLBL.setTypeface(Typeface.create("sans-serif",Typeface.NORMAL));
            nameLBL.setPadding(50,5,0,0);

            TextView phoneLBL = new TextView(context);

            // Second label stacks the EA value, the four-line CA text and the PN value, each on
            // its own line.
            phoneLBL.setText((UseThisList.get(i).getEA())+"\n"+(UseThisList.get(i).getCA())+"\n"+(UseThisList.get(i).getPN()));
            phoneLBL.setTextSize(11);
            phoneLBL.setTextColor(this.getResources().getColor(R.color.black));
            phoneLBL.setTypeface(Typeface.create("sans-serif",Typeface.NORMAL));
            phoneLBL.setPadding(65,0,0,5);

            //Build Cells
            InfoLayout.addView(nameLBL);
            InfoLayout.addView(phoneLBL);

            CellView.addView(InfoLayout);

            EmbededLayout.addView(CellView);
            EmbededLayout.addView(LineLayout);

            DisplayRow.addView(EmbededLayout);
            DisplayTable.addView(DisplayRow);
        }
    }

    /**
     * Registers child listeners on the two estimate nodes, then hands off to ContractorInfoPull;
     * all results arrive later through callbacks.
     */
    public void EstimateInfoPull(){

        FirebaseDatabase database = FirebaseDatabase.getInstance();
        DatabaseReference myRef = database.getReference().child("CurrentEstimates");

        // onChildAdded fires once for each child already stored and again for each child added
        // later; only that event is acted on.
        listeners.add(myRef, new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
                // String.valueOf on a missing child gives the text "null", which no real email
                // will match.
                String MainUser = String.valueOf(snapshot.child("A) Main User").getValue());
                ConklinEstimateCount=ConklinEstimateCount+1;
                // Estimates are only ever added to EstOwner here; changed or removed children
                // leave it as is.
                EstOwner.add(0,MainUser);
                // Refreshes the header so the estimate totals update as each child arrives.
                UpdateLBL();
            }
            @Override
            public void onChildChanged(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {}
            @Override
            public void onChildRemoved(@NonNull DataSnapshot snapshot) {}
            @Override
            public void onChildMoved(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {}
            @Override
            public void onCancelled(@NonNull DatabaseError error) {}
        });

        database = FirebaseDatabase.getInstance();
        // Same handling for the second estimate node, counted in NCPEstimateCount.
        myRef = database.getReference().child("NCPEstimates");
        listeners.add(myRef, new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
                String MainUser = String.valueOf(snapshot.child("A) Main User").getValue());
                NCPEstimateCount=NCPEstimateCount+1;
                EstOwner.add(0,MainUser);
                UpdateLBL();
            }
            @Override
            public void onChildChanged(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {}
            @Override
            public void onChildRemoved(@NonNull DataSnapshot snapshot) {}
            @Override
            public void onChildMoved(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {}
            @Override
            public void onCancelled(@NonNull DatabaseError error) {}
        });

        // Both estimate listeners are registered before the contractor listener, but their
        // callbacks run asynchronously.
        ContractorInfoPull();
    }

    /**
     * Registers a listener on "UserAccountInfo" that builds one display entry per account, counts
     * its estimates, files it in a list and redraws.
     */
    public void ContractorInfoPull(){

        FirebaseDatabase database = FirebaseDatabase.getInstance();
        DatabaseReference myRef = database.getReference().child("UserAccountInfo");

        listeners.add(myRef, new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
                DisplayContractorStruct temp = new DisplayContractorStruct();
                // Each missing text field is stored as "", so later getters and equals calls get a
                // non-null string.
                if (snapshot.child("FullName").getValue()!=null) {temp.setFN(String.valueOf(snapshot.child("FullName").getValue()));}
                else{temp.setFN("");}
                if(snapshot.child("EmailAddress").getValue()!=null){temp.setEA(String.valueOf(snapshot.child("EmailAddress").getValue()));}
                else{temp.setEA("");}
                if(snapshot.child("Company Name").getValue()!=null){temp.setCN(String.valueOf(snapshot.child("Company Name").getValue()));}
                else{temp.setCN("");}

                // Address lines are joined with "\n" even when a line is missing, so the result
                // always has three newlines; with only L1 and L4 present it is "L1\n\n\nL4".
                String hold = "";
                if(snapshot.child("Company Address L1").getValue()!=null){hold=hold+(String.valueOf(snapshot.child("Company Address L1").getValue()));}
                hold=hold+"\n";
                if(snapshot.child("Company Address L2").getValue()!=null){hold=hold+(String.valueOf(snapshot.child("Company Address L2").getValue()));}
                hold=hold+"\n";
                if(snapshot.child("Company Address L3").getValue()!=null){hold=hold+(String.valueOf(snapshot.child("Company Address L3").getValue()));}
                hold=hold+"\n";
                if(snapshot.child("Company Address L4").getValue()!=null){hold=hold+(String.valueOf(snapshot.child("Company Address L4").getValue()));}
                temp.setCA(hold);
                if(snapshot.child("Company Phone No").getValue()!=null){temp.setPN(String.valueOf(snapshot.child("Company Phone No").getValue()));}
                else{temp.setPN("");}
                if(snapshot.child("Company Fax No").getValue()!=null){temp.setFX(String.valueOf(snapshot.child("Company Fax No").getValue()));}
                else{temp.setFX("");}
                // Stores "Company Subscription" as a Boolean, with false when absent.
                if(snapshot.child("Company Subscription").getValue()!=null){temp.setSub(((Boolean)snapshot.child("Company Subscription").getValue()));}
                else{temp.setSub(false);}
                if(snapshot.child("Device").getValue()!=null){temp.setDEVICE(String.valueOf(snapshot.child("Device").getValue()));}
                else{temp.setDEVICE("");}
                temp.setEst(0);

                // Counts EstOwner entries equal to this contractor's EmailAddress value. The count
                // covers only estimates already received when this contractor arrives and is not
                // recomputed later.
                int count=0;
                for(int i=0;i<EstOwner.size();i++){
                    if((EstOwner.get(i)).equals(temp.getEA())){
                        count=count + 1;
                    }
                }
                temp.setEst(count);
                // An empty Device string skips the check and goes straight to the Downloaded list.
                if(!temp.getDEVICE().equals("")){
                    Double Profit = 0.00;
                    // A Device value starting with "A" and longer than 11 characters is parsed as
                    // a number from index 7 and subtracted from 1.33.
                    if(temp.getDEVICE().substring(0,1).equals("A")&&(temp.getDEVICE().length()>11)){
                        Profit = 1.33 - Double.valueOf(temp.getDEVICE().substring(7));
                    }
                    else if(temp.getDEVICE().substring(0,1).equals("i")&&(temp.getDEVICE().length()>7)){
                        // A value starting with "i" and longer than 7 characters is parsed from
                        // index 4 and subtracted from 4.70; any other value scores 10.00.
                        Profit = 4.70 - Double.valueOf(temp.getDEVICE().substring(4));
                    }else{
                        Profit = 10.00;
                    }
                    // The difference is scaled by 100 and rounded. For "A" with a parsed 1.30:
                    // 1.33 − 1.30 = 0.03, giving 3, so Purchased. The 10.00 default gives 1000, so
                    // Downloaded.
                    Profit = ((double)Math.round(Profit*100));
                    // Negative differences also pass, since only the upper bound of 5 is checked.
                    if(Profit<=5)
                    {
                        AllPurchasedUsers.add(0,temp);
                    }
                    else{
                        AllDownloadedUsers.add(0,temp);
                    }
                }
                else{
                    AllDownloadedUsers.add(0,temp);
                }
                // Redraws the whole table and header after every single contractor arrives.
                DrawTableViewCellForRowAt();
                UpdateLBL();
            }
            @Override
            public void onChildChanged(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {}
            @Override
            public void onChildRemoved(@NonNull DataSnapshot snapshot) {}
            @Override
            public void onChildMoved(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {}
            @Override
            public void onCancelled(@NonNull DatabaseError error) {}
        });
    }

    public void UpdateLBL(){
        // Header shows both estimate totals and the sizes of the two contractor lists.
        EstNumLBL.setText(ConklinEstimateCount+"Conklin Est. and "+NCPEstimateCount+"Const. Est.\nContractor Count : Paid "+AllPurchasedUsers.size()+" and not "+AllDownloadedUsers.size());
    }

    public void onClick(View v) {

        // The two nav buttons swap highlight colors (#FF164DF6 fill with white text for the active
        // one), set SelectedStyle and redraw from the lists already loaded.
        switch (v.getId()) {

            case R.id.TOPNAV1:
                TOPNAV1.setBackgroundColor(Color.parseColor("#FF164DF6"));
                TOPNAV1.setTextColor(this.getResources().getColor(android.R.color.white));
                TOPNAV3.setBackgroundColor(this.getResources().getColor(android.R.color.white));
                TOPNAV3.setTextColor(Color.parseColor("#FF164DF6"));
                SelectedStyle = "Purchased";
                DrawTableViewCellForRowAt();
                break;

            case R.id.TOPNAV3:
                TOPNAV3.setBackgroundColor(Color.parseColor("#FF164DF6"));
                TOPNAV3.setTextColor(this.getResources().getColor(android.R.color.white));
                TOPNAV1.setBackgroundColor(this.getResources().getColor(android.R.color.white));
                TOPNAV1.setTextColor(Color.parseColor("#FF164DF6"));
                SelectedStyle = "Downloaded";
                DrawTableViewCellForRowAt();
                break;

            case R.id.MBackBTN:

                // Returns by starting UserSettings with the same USER under "userdata", with no
                // transition animation.
                Intent backIntent = new Intent(this, UserSettings.class);
                backIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                backIntent.putExtra("userdata",user);
                startActivity(backIntent);
                break;
            default:
                break;
        }
    }

    /**
     * The hardware back key does the same as MBackBTN, starting UserSettings with the user rather
     * than popping the back stack.
     */
    public void onBackPressed() {
        //Closer Form /Windows
        Intent backIntent = new Intent(this, UserSettings.class);
        backIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        backIntent.putExtra("userdata",user);
        startActivity(backIntent);
    }

    @Override
    protected void onDestroy() {
        // Detaches every Firebase listener before teardown so no callback touches this activity's
        // views afterward.
        listeners.removeAll();
        super.onDestroy();
    }
}
