/*
 * Lets the user pick crew members for a work order and enter crew comments, saving them to either
 * the user record or a non-Conklin estimate, as chosen by the EstType extra. onCreate reads the
 * passed objects, and DisplayInfo splits the saved comma-terminated key list into keyIN.
 * CrewInfoPull then listens on the database's Crew node and adds each member whose HE field
 * matches the user's email, marking it selected when its key is in keyIN, then re-sorts and
 * redraws the table. Tapping a row toggles its selection, and SaveInfo writes the list and
 * comments back. Leaving by back or MBackBTN saves first, then opens the matching work order PDF
 * screen.
 */
package com.TelneRia.OTACommercialRoofingEstimates;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class WorkorderCrew extends AppCompatActivity implements View.OnClickListener {
    /**
     * Holds the Crew listener so onDestroy can detach it.
     */
    AttachedListeners listeners = new AttachedListeners();
    Context context;
    USER user = new USER();
    /**
     * Replaced in onCreate only on the non-Conklin path; otherwise this default instance stays
     * unused.
     */
    NonConklinProjectEstimate NCP = new NonConklinProjectEstimate();
    TableLayout DisplayTable;
    /**
     * Reassigned for each row in DrawTableViewCellForRowAt, so after a draw it refers only to the
     * last row.
     */
    TableRow DisplayRow;
    Button MBackBTN;
    EditText WOCCTF;
    Boolean ESTTYPE; //FALSE == NONCONKLIN
    /**
     * Members loaded so far, kept sorted by last name; after each redraw, table row positions
     * match indexes here.
     */
    ArrayList<CrewMember> AllCrew = new ArrayList<>();
    /**
     * Keys from the saved list as it was when the screen opened; later saves never update it, and
     * SaveInfo uses it to keep keys whose members have not loaded.
     */
    ArrayList<String> keyIN = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_workorder_crew);
        Intent callingActivityIntent=getIntent();
        user=(USER)callingActivityIntent.getExtras().getSerializable("userdata");
        ESTTYPE=(Boolean)callingActivityIntent.getExtras().getSerializable("EstType");
        if(ESTTYPE==false){
            // Only the non-Conklin path reads an ncpdata extra.
            NCP=(NonConklinProjectEstimate)callingActivityIntent.getExtras().getSerializable("ncpdata");
        }

        context = this;
        DisplayTable = findViewById(R.id.DisplayTable);
        MBackBTN = findViewById(R.id.MBackBTN);
        MBackBTN.setOnClickListener(this);
        WOCCTF = findViewById(R.id.WOCCTF);

        // Must run after the view lookups because it writes into WOCCTF.
        DisplayInfo();
    }

    //    --------------    --------------    --------------    -------------- FUNCTIONS:       --------------    --------------   --------------
    // Splits the comma-terminated crew key list into keyIN, then loads the crew
    public void DisplayInfo(){
        // Both branches run the same split on a different source. A piece is added to keyIN only
        // when its comma is reached, so "a,b,c" yields a and b, and the trailing c is dropped.
        if(ESTTYPE) {
            String dumstr = "";
            for (int i = 0; i < user.getCrewList().length(); i++) {
                if (user.getCrewList().charAt(i) == ','){
                    keyIN.add(dumstr);
                    dumstr = "";
                }else{
                    dumstr = dumstr + user.getCrewList().charAt(i);
                }
            }
            WOCCTF.setText(user.getCrewComments());
        }else{
            String dumstr = "";
            for (int i = 0; i < NCP.getCrewList().length(); i++) {
                if (NCP.getCrewList().charAt(i) == ','){
                    keyIN.add(dumstr);
                    dumstr = "";
                }else{
                    dumstr = dumstr + NCP.getCrewList().charAt(i);
                }
            }
            WOCCTF.setText(NCP.getCrewComments());
        }
        // Loading starts only after keyIN is filled, since onChildAdded checks each arriving key
        // against it.
        CrewInfoPull();
    }

    public void CrewInfoPull(){
        DatabaseReference CREWINFORef = FirebaseDatabase.getInstance().getReference().child("Crew");
        ChildEventListener crewListener = new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot dataSnapshot, String s) {
                // String.valueOf turns a missing HE value into "null" rather than throwing, so
                // such members simply fail the email match.
                if(String.valueOf(dataSnapshot.child("HE").getValue()).equals(user.AccountUserEmailAddress)){
                    CrewMember   Dummy = new CrewMember();
                    Dummy.CrewMemberPullandSort(dataSnapshot, dataSnapshot.getKey());
                    Dummy.setAccountEDIT(false);
                    // A member is selected if its key appears anywhere in keyIN; a repeated key
                    // changes nothing.
                    for (int i=0;i<keyIN.size();i++){
                        if(dataSnapshot.getKey().equals(keyIN.get(i))){
                            Dummy.setAccountEDIT(true);
                        }
                    }
                    // The list is re-sorted and redrawn on every arrival, so loading n members
                    // rebuilds the table n times. String.compareTo is case-sensitive, so "Smith"
                    // sorts before "adams".
                    AllCrew.add(0,Dummy);
                    Collections.sort(AllCrew, new Comparator<CrewMember>() { @Override public int compare(CrewMember rb1, CrewMember rb2) { return rb1.getLastName().compareTo(rb2.getLastName());
                        } });
                    DrawTableViewCellForRowAt();
                }
            }
            // Edits, deletions and moves in the database after a member has loaded are not
            // reflected here.
            public void onChildChanged(DataSnapshot dataSnapshot, String s) { }
            public void onChildRemoved(DataSnapshot dataSnapshot) { }
            public void onChildMoved(DataSnapshot dataSnapshot, String s) { }
            public void onCancelled(DatabaseError databaseError) { }
        };
        // The listener is removed when this screen is destroyed.
        listeners.add(CREWINFORef, crewListener);
    }

    public void DrawTableViewCellForRowAt(){
        // Rebuilds every row from AllCrew instead of updating in place, so callers only change
        // AllCrew and call this.
        DisplayTable.removeAllViews();
        for (int i=0;i<AllCrew.size();i++){

            LinearLayout mainll = new LinearLayout(this);
            mainll.setOrientation(LinearLayout.HORIZONTAL);
            LinearLayout firstle = new LinearLayout(this);
                firstle.setOrientation(LinearLayout.VERTICAL);
            LinearLayout leftpadle = new LinearLayout(this);
                leftpadle.setOrientation(LinearLayout.VERTICAL);

            // getRealSize includes the system bars. On a 1080-pixel-wide display, the name column
            // gets 720 and the empty right column 360.
            Point size = new Point();
            try {
                if (Build.VERSION.SDK_INT >= 17) {getWindowManager().getDefaultDisplay().getRealSize(size);}}
            catch (NoSuchMethodError e) {getWindowManager().getDefaultDisplay().getSize(size);}
            int width = size.x; int height = size.y;

            leftpadle.setLayoutParams(new LinearLayout.LayoutParams(width/3, LinearLayout.LayoutParams.MATCH_PARENT,1.0f));
            firstle.setLayoutParams(new LinearLayout.LayoutParams(width*2/3, LinearLayout.LayoutParams.MATCH_PARENT,1.0f));

            DisplayRow = new TableRow(this);

            TextView crewname= new TextView(context);
                crewname.setText(AllCrew.get(i).InfoCrewNameLBL());
                crewname.setTextSize(13);
                crewname.setTextColor(getResources().getColor(R.color.PREBlue));
                crewname.setTypeface(Typeface. create("sans-serif-medium", Typeface. NORMAL));
                crewname.setPadding(50, 10, 0, 10);

                // The teal background is the only visible sign that a member is selected.
                if(AllCrew.get(i).getAccountEDIT()){
                    DisplayRow.setBackgroundColor(getResources().getColor(R.color.teal_200));
                }else{
                    DisplayRow.setBackgroundColor(getResources().getColor(R.color.white));
                }
                firstle.addView(crewname);
            mainll.addView(firstle);
            mainll.addView(leftpadle);
            DisplayRow.addView(mainll);
            DisplayTable.addView(DisplayRow);
            // Copied into a final local so the listener can use it. The index stays valid because
            // any re-sort is followed by a full redraw that rebinds every row.
            final int position=i;
            DisplayRow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each tap flips the flag and saves at once, so selections persist without
                    // pressing back.
                    AllCrew.get(position).setAccountEDIT(!AllCrew.get(position).getAccountEDIT());
                    SaveInfo();
                }
            });
        }
    }

    public void SaveInfo(){
        // Hides the keyboard from the comments field before its text is read and saved.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(WOCCTF.getWindowToken(), 0);
        String dumstr="";
        // Builds the key list in the current sort order, followed by any saved keys whose crew
        // member has not arrived yet, e.g. "k1,k2,", or "" when nothing is selected. Every key
        // ends with a comma so that DisplayInfo can split it again.
        for (int i=0;i<AllCrew.size();i++){
            if(AllCrew.get(i).getAccountEDIT()){
                dumstr=dumstr+AllCrew.get(i).getQueryKey()+",";
            }
        }
        for (int k=0;k<keyIN.size();k++){
            boolean loaded=false;
            for (int i=0;i<AllCrew.size();i++){
                if(keyIN.get(k).equals(AllCrew.get(i).getQueryKey())){
                    loaded=true;
                }
            }
            if(!loaded){
                dumstr=dumstr+keyIN.get(k)+",";
            }
        }
        // Writes to whichever object the screen was opened for and posts it; comments are also
        // saved on every row tap.
        if(ESTTYPE) {
            user.setCrewList(dumstr);
            user.setCrewComments(String.valueOf(WOCCTF.getText()));
            user.EstimatePost();
        }else{
            NCP.setCrewList(dumstr);
            NCP.setCrewComments(String.valueOf(WOCCTF.getText()));
            NCP.EstimatePost();
        }
        // Redraws so the toggled row shows its new color.
        DrawTableViewCellForRowAt();
    }
    //    --------------    --------------    --------------    -------------- CLICK & GESTURE EVENTS: --------------    --------------   --------------
    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.MBackBTN) {
            // Saves before building the intent so the extras carry the updated list and comments.
            SaveInfo();
            Intent intent;
            if (ESTTYPE) {
                intent = new Intent(this, WorkorderPDF.class);
            } else {
                intent = new Intent(this, WorkorderNCPPDF.class);
                // Only the non-Conklin PDF screen gets ncpdata; both screens get userdata.
                intent.putExtra("ncpdata", NCP);
            }
            intent.addFlags(Intent. FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra("userdata", user);
            startActivity(intent);
        }
    }

    /**
     * Does not call super, so the default back behavior is replaced by the same save-and-open flow
     * as MBackBTN.
     */
    public void onBackPressed() {
        SaveInfo();
        Intent intent;
        if (ESTTYPE) {
            intent = new Intent(this, WorkorderPDF.class);
        } else {
            intent = new Intent(this, WorkorderNCPPDF.class);
            intent.putExtra("ncpdata", NCP);
        }
        intent.addFlags(Intent. FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("userdata", user);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // Detaches the Crew listener before the activity goes away, so no further onChildAdded
        // calls touch its views.
        listeners.removeAll();
        super.onDestroy();
    }
}
