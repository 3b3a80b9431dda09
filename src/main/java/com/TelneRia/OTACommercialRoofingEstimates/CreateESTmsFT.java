/*
 * Lets the user pick quantities of tape products for a roofing estimate and keeps a running cost
 * total as they go. The user, invoice and material index arrive as intent extras. TapeInfoPull
 * then listens to the Materials/FabricTape database node and turns each active item that matches
 * the roof style into a row in AllDisplay. Every row change, quantity edit or seam-width change
 * runs CostStructBuild. That method recomputes cost, weight, covered area and suggested
 * quantities, then refreshes the row texts. The Next, Back and system back actions save the totals
 * into the user and move to a screen chosen from nonzero materialIndex counts, passing the same
 * three objects on.
 */
package com.TelneRia.OTACommercialRoofingEstimates;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.ArrayList;

/**
 * Serves as the click listener for its own Back, Next and spec-sheet buttons.
 */
public class CreateESTmsFT extends AppCompatActivity implements View.OnClickListener {

    /**
     * Keeps each database listener registration so that onDestroy can detach all of them at once.
     */
    AttachedListeners listeners = new AttachedListeners();
    Context context;
    /**
     * These three defaults are replaced in onCreate by the objects passed from the previous
     * screen.
     */
    USER user = new USER();
    Invoice ProjectInvoice = new Invoice();
    MaterialIndex materialIndex =new MaterialIndex();

    //Buttons
    Button MBackBTN,MNextBTN;
    ImageButton SpecSheetBTN;

    //Text Label
    TextView TitleLBL,BannerLBL,SeamTitleLBL;
/**
 * Running totals that CostStructBuild resets and rebuilds on every call; SaveInfo copies them into
 * the user.
 */
Double TotalCost=0.0;
/**
 * Comma-terminated SKU list, for example "A1,B2,", kept parallel to QuantityList so entry i of one
 * matches entry i of the other.
 */
String  MaterialList="";
String QuantityList= "";
/**
 * Sum of each row's WGT times its selected quantity.
 */
Double TotalWeight =0.0;

//Cover size check
Double CoveredSQFT=0.0;
/**
 * CoveredSQFT sums area from non-gallon rows as quantity × 275 × seam width; CoveredSQFTFR sums
 * gallon rows as quantity × SQFTperGAL ratio. ReCalculateQTYs subtracts them from the roof size.
 */
Double CoveredSQFTFR=0.0;

    /**
     * DisplayRow is reassigned for every row built, so after a rebuild it only refers to the last
     * row.
     */
    TableLayout DisplayTable;
    TableRow DisplayRow;
/**
 * Rows in display order. Index n must match table child n, because the text-only refresh finds
 * views by position.
 */
ArrayList<MaterialDataBaseDisplayStruct> AllDisplay = new ArrayList<MaterialDataBaseDisplayStruct>();

    LinearLayout SeamFeetLBL;
//Seam width slider
    SeekBar SeamBAR;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_estms_ft);

        //Hand off data from previous Activity
        Intent SA = getIntent();
        // All three extra keys must be present; each object is cast to its type as it is
        // deserialized.
        user = (USER) SA.getExtras().getSerializable("userdata");
        ProjectInvoice = (Invoice) SA.getExtras().getSerializable("invoicedata");
        materialIndex = (MaterialIndex) SA.getExtras().getSerializable("materialIndexdata");

        // Row views are built with this context.
        context = this;

        DisplayTable=findViewById(R.id.DisplayTable);

        //Buttons
            MBackBTN=findViewById(R.id.MBackBTN);
            MNextBTN=findViewById(R.id.MNextBTN);
        SpecSheetBTN=findViewById(R.id.SpecSheetBTN);
        //TextLabel
        TitleLBL=findViewById(R.id.TitleLBL);
        BannerLBL=findViewById(R.id.BannerLBL);

        SeamBAR=findViewById(R.id.SeamBAR);
        SeamTitleLBL=findViewById(R.id.SeamTitleLBL);
        SeamFeetLBL=findViewById(R.id.SeamFeetLBL);


        //assign click listener
        MBackBTN.setOnClickListener(this);
        MNextBTN.setOnClickListener(this);
        SpecSheetBTN.setOnClickListener(this);


        // Seam width is progress + 1, so progress 0 means width 1. Each move recomputes costs and
        // rewrites the per-roll coverage banner.
        SeamBAR.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBarView, int z, boolean b) {

                // For example, progress 3 stores a seam width of 4.
                user.setRoofSizeSeamWidth(SeamBAR.getProgress()+1);
                CostStructBuild();
                CreateBannerLBL();
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {

            }
        });


        // Runs before any rows exist. If it changes the progress, the listener above fires with an
        // empty AllDisplay, and the title shows $0.00 until data arrives.
        SeamBAR.setProgress((int)user.getRoofSizeSeamWidth()-1);


        // When editing an existing estimate, the Back label is blanked and Next becomes Save;
        // onClick also treats Back as a no-op in this mode.
        if(user.getAccountEDIT()==true){            //NOT New estimate
                //Buttons
                MBackBTN.setText("");
            MNextBTN.setText("Save");

        }

        CreateBannerLBL();

        // Loading is asynchronous, so rows appear and totals update later, one child at a time.
        TapeInfoPull();

    }

    /**
     * Builds the banner from coverage per roll, 275 × seam width. For example, width 3 gives 825
     * SQFT per roll.
     */
    public void  CreateBannerLBL(){

        Double SquareFtCoveredPerRoll = 275.0 * user.getRoofSizeSeamWidth();
        Math.ceil(SquareFtCoveredPerRoll);
// The int cast drops any fractional part of the coverage value.
Integer SQFTINT = (int) SquareFtCoveredPerRoll.doubleValue();


        BannerLBL.setText("Seam Tape 2 1/2'' - 6'': "+SQFTINT+" SQFT per ROLL\n3': 900 SQFT per ROLL \n6': 1800 SQFT per ROLL");

        // Shows the seam slider, its title and its labels only for the seven roof styles checked
        // here; for every other style the whole group is hidden.
        if(user.getRSStyleFabric()==true ||user.getRSStyleMBFB()==true ||user.getRSStyleMembrane()==true ||user.getRSStyleEPDM()==true||
                user.getRSStyleMBSC()==true ||user.getRSStyleMR()==true||user.getRSStyleSS()==true){
            SeamBAR.setVisibility(View.VISIBLE);
            SeamTitleLBL.setVisibility(View.VISIBLE);
            SeamFeetLBL.setVisibility(View.VISIBLE);
        }else {
            SeamBAR.setVisibility(View.GONE);
            SeamTitleLBL.setVisibility(View.GONE);
            SeamFeetLBL.setVisibility(View.GONE);
        }


    }


    /**
     * When PRS is true, rebuilds every row view from AllDisplay and attaches a quantity watcher to
     * each. When false, only rewrites the name and subtitle texts of rows already in the table,
     * found by the ids set below. The false path never touches the quantity fields, so recomputing
     * while the user types does not disturb their input.
     */
    public void DrawTableViewCellForRowAt(Boolean PRS){


        if(PRS==true){
            // Clearing first stops repeated full rebuilds, one per added database child, from
            // stacking duplicate rows.
            DisplayTable.removeAllViews();


            for(
            int n = 0;n<AllDisplay.size();n++){
                //NEW ROW
                final int finalN = n;
                LinearLayout TheCell,NameINFO,INFO,GAP,SecondColumn,LINE;
                TheCell = new LinearLayout(this);
                TheCell.setOrientation(LinearLayout.HORIZONTAL);
                NameINFO= new LinearLayout(this);
                NameINFO.setOrientation(LinearLayout.VERTICAL);
                INFO = new LinearLayout(this);
                INFO.setOrientation(LinearLayout.VERTICAL);
                GAP = new LinearLayout(this);
                GAP.setOrientation(LinearLayout.VERTICAL);
                SecondColumn = new LinearLayout(this);
                SecondColumn.setOrientation(LinearLayout.VERTICAL);
                LINE = new LinearLayout(this);
                LINE.setOrientation(LinearLayout.HORIZONTAL);

                //Use the Width of the Screen to control frames
                Point size = new Point();

                // Uses the full display size on API 17 and above, and falls back to getSize if
                // getRealSize is not present at runtime.
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                        getWindowManager().getDefaultDisplay().getRealSize(size);
                    }
                }catch (NoSuchMethodError exception) {
                    getWindowManager().getDefaultDisplay().getSize(size);
                }

                // Splits the screen width: the name column takes 4/5, and the quantity column
                // takes 1/5 minus a 20 px gap. For example, width 1080 gives 864, 196 and 20.
                int width = size.x;
                int height = size.y;

                INFO.setLayoutParams(new LinearLayout.LayoutParams(((width/5)-20), ViewGroup.LayoutParams.MATCH_PARENT,
                        1f));
                GAP.setLayoutParams(new LinearLayout.LayoutParams(20, ViewGroup.LayoutParams.MATCH_PARENT,
                        1f));
                NameINFO.setLayoutParams(new LinearLayout.LayoutParams(((width*4)/5), ViewGroup.LayoutParams.MATCH_PARENT,
                        1f));
                // One-pixel divider spanning the row width, drawn under each cell.
                LINE.setLayoutParams(new LinearLayout.LayoutParams(width, 1,
                        1f));
                LINE.setBackgroundColor(Color.parseColor("#80000000"));

                DisplayRow = new TableRow(this);

    TextView DR1C1 = new TextView(context);
    DR1C1.setText(AllDisplay.get(n).MaterialName+"\n"+AllDisplay.get(n).Size);
    DR1C1.setTextSize(13);
    DR1C1.setTextColor(getResources().getColor(R.color.PREBlue));
    DR1C1.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
    DR1C1.setPadding(50, 5, 0, 0);           // sets padding
    // These ids let the refresh path find this row's texts with findViewById.
    DR1C1.setId(R.id.text);            // assign new id to the text to set data later

    TextView DR1C1SUB = new TextView(context);

                // Three subtitle formats are set in turn, and each later match overrides the
                // earlier one. Rows loaded here always have GalTot 0, so the gallon line is
                // replaced by "SUGGESTED QTY …". If the suggested quantity is 0, only the unit
                // price remains.
                Double DOUBGalTot= AllDisplay.get(n).GalTot.doubleValue();
                // The suggested quantity is already rounded up, so this cast only drops the ".0".
                Integer INTQTYDisplay = (int) AllDisplay.get(n).SuggestedQTY.doubleValue();

                DR1C1SUB.setText("EST GAL NEEDED : "+DOUBGalTot+"\n"+"SUGGESTED QTY : "+INTQTYDisplay+" @ $"+
                        AllDisplay.get(n).Cost+" Ea.");
                if(AllDisplay.get(n).getGalTot()==0.0){
                    DR1C1SUB.setText("SUGGESTED QTY : "+INTQTYDisplay+" @ $"+AllDisplay.get(n).Cost+" Ea.");
                }
                if(AllDisplay.get(n).getSuggestedQTY().equals(0.0)){
                    DR1C1SUB.setText("@ $"+AllDisplay.get(n).Cost+" Ea.");
                }
                DR1C1SUB.setTextSize(11);
                DR1C1SUB.setTextColor(getResources().getColor(R.color.black));
                DR1C1SUB.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                DR1C1SUB.setPadding(65, 0, 0, 5);           // sets padding
                DR1C1SUB.setId(R.id.text1);            // assign new id to the text to set data later


    EditText DR1C2 = new EditText(context);
                Integer INTQTY = (int) AllDisplay.get(n).SelectedQTY.doubleValue();
                // A zero quantity leaves the field empty, so the hint "0" shows instead.
                if(!AllDisplay.get(n).SelectedQTY.equals(0.0)){
                    DR1C2.setText(String.valueOf(INTQTY));
                }

                DR1C2.setBackground(getResources().getDrawable(R.drawable.border));
                DR1C2.setTextSize(15);
    DR1C2.setHeight(200);
    DR1C2.setHint("0");
                DR1C2.setGravity(Gravity.CENTER);  // sets the gravity of the field
                DR1C2.setTextColor(getResources().getColor(R.color.PREBlue));
                DR1C2.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                DR1C2.setPadding(0,20,0,20);           // sets padding
                // Number input limits entry to digits, which the watcher parses with
                // Double.valueOf.
                DR1C2.setInputType(InputType.TYPE_CLASS_NUMBER);



    TextView DR1C5 = new TextView(context);

                DR1C5.setText("SKU : "+AllDisplay.get(n).SKU+"\n"+AllDisplay.get(n).Spec);


                DR1C5.setTextSize(11);
                DR1C5.setGravity(Gravity.CENTER_HORIZONTAL);  // sets the gravity of the field

                DR1C5.setTextColor(getResources().getColor(R.color.black));
                DR1C5.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                DR1C5.setPadding(0,0,0,5);           // sets padding




                // The background flag comes from the BGC key and must be exactly "grey", in
                // lowercase.
                if(AllDisplay.get(n).Color.equals("grey")){//Grey background for materials flagged grey
                    DisplayRow.setBackgroundColor(Color.parseColor("#F2F2F7"));
                }







                // Nesting is TableRow → vertical column (cell, divider) → horizontal cell (name
                // column, quantity column, gap).
                NameINFO.addView(DR1C1);
                NameINFO.addView(DR1C1SUB);
                TheCell.addView(NameINFO);


                INFO.addView(DR1C2);
                INFO.addView(DR1C5);
                TheCell.addView(INFO);

                TheCell.addView(GAP);




                SecondColumn.addView(TheCell);
                SecondColumn.addView(LINE);
                DisplayRow.addView(SecondColumn);


                DisplayTable.addView(DisplayRow);
















                // Every keystroke stores the parsed value, or 0 when the field is empty, into this
                // row's SelectedQTY and recomputes. The recompute does not write back to this
                // field, so the watcher cannot trigger itself.
                DR1C2.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        if(!DR1C2.getText().toString().equals("")){
                            AllDisplay.get(finalN).SelectedQTY =Double.valueOf(DR1C2.getText().toString());
                        }else {
                            AllDisplay.get(finalN).SelectedQTY =0.0;
                        }

                        //RECALCULATE COST
                        CostStructBuild();

                    }

                    @Override
                    public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

                    }

                    @Override
                    public void afterTextChanged(Editable arg0) {

                    }
                });

            }
        }else{
            // Assumes the table rows and AllDisplay are in the same order and the table has no
            // more children than the list; both hold right after a full rebuild.
            for(int n = 0;n<DisplayTable.getChildCount();n++){
                //Material Name
                TextView RowERow = DisplayTable.getChildAt(n).findViewById(R.id.text);
                RowERow.setText(AllDisplay.get(n).MaterialName+"\n"+AllDisplay.get(n).Size);

                Double DOUBGalTot= AllDisplay.get(n).GalTot.doubleValue();
                Integer INTQTYDisplay = (int) AllDisplay.get(n).SuggestedQTY.doubleValue();


                TextView NECESSARYERROR = DisplayTable.getChildAt(n).findViewById(R.id.text1);
                NECESSARYERROR.setText("EST GAL NEEDED : "+DOUBGalTot+"\n"+"SUGGESTED QTY : "+INTQTYDisplay+" @ $"+
                        AllDisplay.get(n).Cost+" Ea.");
                if(AllDisplay.get(n).getGalTot()==0.0){
                    NECESSARYERROR.setText("SUGGESTED QTY : "+INTQTYDisplay+" @ $"+AllDisplay.get(n).Cost+" Ea.");
                }
                if(AllDisplay.get(n).getSuggestedQTY().equals(0.0)){
                    NECESSARYERROR.setText("@ $"+AllDisplay.get(n).Cost+" Ea.");
                }

            }
        }
    }

    /**
     * Dialog version of quantity entry for row n. Okay parses the text (empty becomes 0), stores
     * it in SelectedQTY, recomputes and hides the keyboard. Cancel only hides the keyboard and
     * dismisses the dialog.
     */
    public void showNumberDialog(String TL, String MSG,Integer n) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this, R.style.AlertDialog);
        final View dialogView = getLayoutInflater().inflate(R.layout.custom_dialog_num, null);
        dialogBuilder.setView(dialogView);

        final EditText edt = (EditText) dialogView.findViewById(R.id.edit1);
        edt.setSelection(0);



        dialogBuilder.setTitle(TL);
        dialogBuilder.setMessage(MSG);

        edt.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Forces the soft keyboard open so the user can type into the dialog field straight away.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,0);
        edt.setSelection(0);

        final Button OKButton = (Button)  dialogView.findViewById(R.id.BTN1);
        final Button CANCELButton =(Button)  dialogView.findViewById(R.id.BTN2);

        OKButton.setText("Okay");
        CANCELButton.setText("Cancel");



        //finally creating the alert dialog and displaying it
        final AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.show();


        OKButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!edt.getText().toString().equals("")){
                    AllDisplay.get(n).SelectedQTY =Double.valueOf(edt.getText().toString());
                }else {
                    AllDisplay.get(n).SelectedQTY =0.0;
                }
                //RECALCULATE
                CostStructBuild();

                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(edt.getWindowToken(),0);
                alertDialog.dismiss();
            }
        });
        CANCELButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(edt.getWindowToken(),0);

                alertDialog.dismiss();

            }
        });
    }




    /**
     * Subscribes to the FabricTape children. onChildAdded fires once for each existing child and
     * again for any added later. Only children with ACTIVE true are turned into rows. Each
     * accepted row is inserted at index 0, so rows display in reverse arrival order.
     */
    public void TapeInfoPull(){
        DatabaseReference reff= FirebaseDatabase.getInstance().getReference().child("Materials").child("FabricTape");
        listeners.add(reff, new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot dataSnapshot, String previousChildName) {
                Boolean ACTIVE = false;
                if(dataSnapshot.child("ACTIVE").getValue()!=null){
                    // ACTIVE must be stored as a boolean; the cast fails on any other type. A
                    // missing ACTIVE key skips the item.
                    ACTIVE=(Boolean) dataSnapshot.child("ACTIVE").getValue();
                }
                if(ACTIVE==true){

                    MaterialDataBaseDisplayStruct ROW = new MaterialDataBaseDisplayStruct();
                    // Missing text fields become empty strings. Cost is later parsed as a number
                    // in CostStructBuild, where an empty Cost counts as zero.
                    if(dataSnapshot.child("MaterialName").getValue()!=null){
                        ROW.setMaterialName(String.valueOf(dataSnapshot.child("MaterialName").getValue()));
                    }else{
                        ROW.setMaterialName("");
                    }
                    if(dataSnapshot.child("Size").getValue()!=null){
                        ROW.setSize(String.valueOf(dataSnapshot.child("Size").getValue()));
                    }else{
                        ROW.setSize("");
                    }
                    if(dataSnapshot.child("Cost").getValue()!=null){
                        ROW.setCost(String.valueOf(dataSnapshot.child("Cost").getValue()));
                     }else{
                        ROW.setCost("");
                    }
                    if(dataSnapshot.child("SKU").getValue()!=null){
                        ROW.setSKU(String.valueOf(dataSnapshot.child("SKU").getValue()));
                    }else{
                        ROW.setSKU("");
                    }
                    if(dataSnapshot.child("Spec").getValue()!=null){
                        ROW.setSpec(String.valueOf(dataSnapshot.child("Spec").getValue()));
                    }else{
                        ROW.setSpec("");
                    }
                    // GAL, WGT and SQFTperGAL are converted to text and then parsed, so they must
                    // hold numeric values; missing keys default to 0.
                    if(dataSnapshot.child("GAL").getValue()!=null){
                        ROW.setGal(Double.valueOf(String.valueOf(dataSnapshot.child("GAL").getValue())));
                    }else{
                        ROW.setGal(0.0);
                    }
                    if(dataSnapshot.child("WGT").getValue()!=null){
                        ROW.setWGT(Double.valueOf(String.valueOf(dataSnapshot.child("WGT").getValue())));
                    }else{
                        ROW.setWGT(0.0);
                    }
                    if(dataSnapshot.child("SQFTperGAL").getValue()!=null){
                        ROW.setRatio(Double.valueOf(String.valueOf(dataSnapshot.child("SQFTperGAL").getValue())));
                    }else{
                        ROW.setRatio(0.0);
                    }




                    // Per-item style flags default to false. Each is read from a database key
                    // whose spelling must match the keys shown here exactly.
                    Boolean SpecFabric =false;
                    Boolean SpecMR =false;
                    Boolean SpecSS =false;
                    Boolean SpecMembrane=false;
                    Boolean SpecEPDM =false;
                    Boolean SpecSPF =false;
                    Boolean SpecSPly =false;
                    Boolean MBFB =false;
                    Boolean MBSC =false;
                    Boolean MBSP =false;
                    Boolean MBSF =false;

                    if(dataSnapshot.child("SpecFabric").getValue()!=null){
                        SpecFabric=(Boolean) dataSnapshot.child("SpecFabric").getValue();
                    }
                    if(dataSnapshot.child("SpecMR").getValue()!=null){
                        SpecMR=(Boolean) dataSnapshot.child("SpecMR").getValue();
                    }
                    if(dataSnapshot.child("SPECSS").getValue()!=null){
                        SpecSS=(Boolean) dataSnapshot.child("SPECSS").getValue();
                    }
                    if(dataSnapshot.child("SpecMembrane").getValue()!=null){
                        SpecMembrane=(Boolean) dataSnapshot.child("SpecMembrane").getValue();
                    }
                    if(dataSnapshot.child("SPECEPDM").getValue()!=null){
                        SpecEPDM=(Boolean) dataSnapshot.child("SPECEPDM").getValue();
                    }
                    if(dataSnapshot.child("SpecSPF").getValue()!=null){
                        SpecSPF=(Boolean) dataSnapshot.child("SpecSPF").getValue();
                    }
                    if(dataSnapshot.child("SpecSPly").getValue()!=null){
                        SpecSPly=(Boolean) dataSnapshot.child("SpecSPly").getValue();
                    }
                    if(dataSnapshot.child("MBFB").getValue()!=null){
                        MBFB=(Boolean) dataSnapshot.child("MBFB").getValue();
                    }
                    if(dataSnapshot.child("MBSC").getValue()!=null){
                        MBSC=(Boolean) dataSnapshot.child("MBSC").getValue();
                    }
                    if(dataSnapshot.child("MBSP").getValue()!=null){
                        MBSP=(Boolean) dataSnapshot.child("MBSP").getValue();
                    }
                    if(dataSnapshot.child("MCSF").getValue()!=null){
                        MBSF=(Boolean) dataSnapshot.child("MCSF").getValue();
                    }

                    if(dataSnapshot.child("BGC").getValue()!=null){
                        ROW.setColor(String.valueOf(dataSnapshot.child("BGC").getValue()));
                    }else{
                        ROW.setColor("");
                    }
                    // GalTot is always 0 for rows built here, which picks the subtitle format
                    // without a gallon line.
                    ROW.setCategory("");
                    ROW.setGalTot(0.0);
                    // A GAL value of 1 marks a gallon item, sized by roof area / SQFTperGAL. Other
                    // items use roof area / (275 × seam width). For example, 10000 / (275 × 4) =
                    // 9.09, rounded up to 10.
                    if(ROW.getGal()==1){//Gallon item: coverage from SQFT per gallon
                        ROW.setSuggestedQTY((user.getRoofSize())/ROW.getRatio());
                    }else{
                        ROW.setSuggestedQTY((user.getRoofSize())/(275*user.getRoofSizeSeamWidth()));
                    }
                    ROW.setSuggestedQTY(Math.ceil(ROW.getSuggestedQTY()));
                    ROW.setSelectedCost(0.0);
                    ROW.setSelectedQTY(0.0);



                    //See if user has Qty used
                    String TEMPONE="";
                    // Restores an earlier selection. The saved quantity string is split at commas;
                    // text after the final comma is ignored, which matches the comma-terminated
                    // lists SaveInfo writes.
                    ArrayList<String> QUANTITYFT = new ArrayList<String>();
                    for(
                            int n = 0;n<user.getMQTYFT().length();n++){
                        if(user.getMQTYFT().charAt(n)==','){
                            QUANTITYFT.add(TEMPONE);
                            TEMPONE="";

                        }else{
                            TEMPONE=TEMPONE+user.getMQTYFT().charAt(n);
                        }
                    }
                    Integer IQSO=0;
                    String TEMPTWO="";
                    // Walks the saved SKU list in step with the quantities. When entry IQSO equals
                    // this row's SKU, the quantity at the same position becomes SelectedQTY.
                    for(
                            int n = 0;n<user.getMNameFT().length();n++){
                        if(user.getMNameFT().charAt(n)==','){
                            if(TEMPTWO.equals(ROW.SKU)){
                                ROW.setSelectedQTY(Double.valueOf(QUANTITYFT.get(IQSO)));
                            }
                            TEMPTWO="";
                            IQSO=IQSO+1;
                        }else{
                            TEMPTWO=TEMPTWO+user.getMNameFT().charAt(n);
                        }
                    }
                    /////See if user has Qty used




                    if( user.getRSStyleFabric()==true ||user.getRSStyleMR()==true||user.getRSStyleSS()==true||
                            user.getRSStyleMembrane()==true||user.getRSStyleEPDM()==true||user.getRSStyleSPF()==true||
                            user.getRSStyleSPly()==true||user.getRSStyleMBSC()==true||user.getRSStyleMBSP()==true||
                            user.getRSStyleMBSF()==true||user.getRSStyleMBFB()==true){

                        if( user.getRSStyleFabric()==true && SpecFabric==true ||
                                user.getRSStyleMR() ==true && SpecMR==true||
                                user.getRSStyleSS()==true && SpecSS==true||
                                user.getRSStyleMembrane()==true && SpecMembrane==true||
                                user.getRSStyleEPDM()==true && SpecEPDM==true||
                                user.getRSStyleSPF()==true && SpecSPF==true||
                                user.getRSStyleSPly()==true && SpecSPly==true||
                                user.getRSStyleMBSC()==true && MBSC==true||
                                user.getRSStyleMBSP()==true && MBSP==true||
                                user.getRSStyleMBSF()==true && MBSF==true||
                                user.getRSStyleMBFB()==true && MBFB==true){
                            AllDisplay.add(0,ROW);
                        }
                    }else{
                        AllDisplay.add(0,ROW);
                    }

                    // The table is rebuilt before CostStructBuild so its text-only refresh finds
                    // exactly one view per AllDisplay entry.
                    DrawTableViewCellForRowAt(true);
                    CostStructBuild();


                }
            }

            // Database changes, removals and moves are ignored, so edits made while this screen is
            // open are not reflected.
            @Override
            public void onChildChanged(DataSnapshot dataSnapshot, String previousChildName) {
            }

            @Override
            public void onChildRemoved(DataSnapshot dataSnapshot) {
            }

            @Override
            public void onChildMoved(DataSnapshot dataSnapshot, String previousChildName) {
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        });

    }

    /**
     * Sets each suggestion to the area still uncovered after all current selections. Negative
     * results are clamped to 0, and the rest is rounded up. For example, a 10000 SQFT roof at
     * width 4 with 5 rolls chosen leaves 10000 - 5500 = 4500 SQFT, and 4500 / 1100 = 4.09, rounded
     * up to 5.
     */
    public void ReCalculateQTYs(){
        for(
                int n = 0;n<AllDisplay.size();n++){
            if(AllDisplay.get(n).getGal()==1){//Gallon item: coverage from SQFT per gallon
                AllDisplay.get(n).setSuggestedQTY((user.getRoofSize()-CoveredSQFTFR)/AllDisplay.get(n).getRatio());
            }else{
                AllDisplay.get(n).setSuggestedQTY((user.getRoofSize()-CoveredSQFT)/(275*user.getRoofSizeSeamWidth()));
            }
            if(AllDisplay.get(n).SuggestedQTY<0){
                AllDisplay.get(n).SuggestedQTY=0.0;
            }
            AllDisplay.get(n).SuggestedQTY=Math.ceil(AllDisplay.get(n).SuggestedQTY);
        }
    }





    /**
     * Recomputes everything from AllDisplay: cost, weight, the SKU and quantity lists, and the two
     * covered areas. It then updates suggestions, rounds the total, updates the title and
     * refreshes the row texts. It runs after each added row, each quantity edit and each
     * seam-width change.
     */
    public void CostStructBuild(){


        // Every accumulator is reset first, because each call sums all rows again.
        TotalCost=0.0;
         MaterialList="";
         QuantityList= "";
         TotalWeight =0.0;

        //Cover size check
        CoveredSQFT=0.0;
         CoveredSQFTFR=0.0;




        for(
                int n = 0;n<AllDisplay.size();n++){
            // An empty Cost counts as 0; any other Cost must parse as a number. For example,
            // "12.50" × 3 gives 37.5.
            Double TEMPPRE = (AllDisplay.get(n).Cost.isEmpty() ? 0.0 : Double.valueOf(AllDisplay.get(n).Cost))*AllDisplay.get(n).SelectedQTY;
            TotalCost = TotalCost + TEMPPRE;

            TotalWeight = TotalWeight + AllDisplay.get(n).WGT*AllDisplay.get(n).SelectedQTY;

            AllDisplay.get(n).SelectedCost=TEMPPRE;

            // Only rows with a nonzero line cost are saved into the lists. A quantity on a row
            // with empty or zero cost is therefore not stored.
            if(TEMPPRE!=0){
                MaterialList = MaterialList+AllDisplay.get(n).SKU+",";
                // "%.0f" writes the quantity as a whole number, for example 3.0 becomes "3".
                QuantityList = QuantityList+String.format("%.0f",AllDisplay.get(n).SelectedQTY)+",";
            }

            if(AllDisplay.get(n).getGal()==1){//Gallon item: coverage from SQFT per gallon
                CoveredSQFTFR = CoveredSQFTFR+(AllDisplay.get(n).SelectedQTY*AllDisplay.get(n).getRatio());
            }else{
                CoveredSQFT = CoveredSQFT+(AllDisplay.get(n).SelectedQTY*275*user.getRoofSizeSeamWidth());
            }

        }

        // Must follow the loop, since it reads the covered-area totals just summed.
        ReCalculateQTYs();








        //COST times 100, then Ceiling it, then divided by 100 back to normal
        TotalCost= TotalCost*100;
        // Rounds up to whole cents, for example 37.501 → 3750.1 → 3751 → 37.51.
        TotalCost=Math.ceil(TotalCost);
        TotalCost= TotalCost/100;


        // Runs on every recompute, so each typed digit triggers it.
        user.EstimatePost();
        TitleLBL.setText("Fabric Tape $"+String.format("%.2f",TotalCost));

        // Only texts are refreshed here, because the row views already exist.
        DrawTableViewCellForRowAt(false);

    }

    /**
     * Copies the lists and totals into the user only when rows have loaded. Leaving before any
     * data arrives keeps the previously saved values. Afterwards it recomputes the user totals,
     * posts both objects and hides the keyboard.
     */
    public void SaveInfo(){
        if (!AllDisplay.isEmpty()) {
            user.setMNameFT(MaterialList);
            user.setMQTYFT(QuantityList);
            user.setMCostFT(TotalCost);
            user.setMWGTFT(TotalWeight);
        }
        user.TotalCostCalc();
        user.EstimatePost();
        //////////////////////////////INVOICE
        ProjectInvoice.setLabor(user.LaborCost);
        // The invoice takes its labor and material figures from the user after TotalCostCalc has
        // run.
        ProjectInvoice.setMaterial(user.MaterialCost);
        ProjectInvoice.InvoicePost();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(DisplayTable.getWindowToken(),0);
    }



    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.MNextBTN:
                // A new estimate goes forward to the first screen with a nonzero count, checking
                // MCA, MSE and MAO in that order, and otherwise to labor. An edited estimate saves
                // and returns to the material list without the material index.
                if(user.getAccountEDIT()==false){               //New estimate
                    SaveInfo();
                    // This direction flag travels to the next screen inside the user extra.
                    user.setAccountFORWARD(true);
                    Intent NAM= new Intent(this, CreateESTmsCA.class);
                    Intent intent;
                    if(!materialIndex.getMCA().equals(0)){
                        intent = new Intent(this, CreateESTmsCA.class);
                    }else if(!materialIndex.getMSE().equals(0)){
                        intent = new Intent(this, CreateESTmsSL.class);
                    }else if(!materialIndex.getMAO().equals(0)){
                        intent = new Intent(this, CreateESTmsAO.class);
                    }else {
                        intent = new Intent(this, CreateESTPLabor.class);
                    }
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    intent.putExtra("userdata", user);//SEND CLASS TO ANOTHER ACTIVITY
                    intent.putExtra("invoicedata", ProjectInvoice);//SEND CLASS TO ANOTHER ACTIVITY
                    intent.putExtra("materialIndexdata", materialIndex);//SEND CLASS TO ANOTHER ACTIVITY
                    startActivity(intent);
                }else{//EDIT ESTIMATE
                    SaveInfo();
                    Intent intent = new Intent(this, CreateESTMatList.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    intent.putExtra("userdata", user);//SEND CLASS TO ANOTHER ACTIVITY
                    intent.putExtra("invoicedata", ProjectInvoice);//SEND CLASS TO ANOTHER ACTIVITY
                    startActivity(intent);
                }

                break;
            case R.id.MBackBTN:
                // Back works only for a new estimate. It chooses the previous screen from the
                // first nonzero count among MSF, MSP, MTC, MBC, MPR and MCL, otherwise the details
                // screen. In edit mode the button does nothing.
                if(user.getAccountEDIT()==false){               //New estimate
                SaveInfo();
                user.setAccountFORWARD(false);
                Intent GOBACKOneView= new Intent(this, CreateESTmsSF.class);
                Intent intent2;
                if(!materialIndex.getMSF().equals(0)){
                    intent2 = new Intent(this, CreateESTmsSF.class);
                }else if(!materialIndex.getMSP().equals(0)){
                    intent2 = new Intent(this, CreateESTmsSP.class);
                }else if(!materialIndex.getMTC().equals(0)){
                    intent2 = new Intent(this, CreateESTmsTC.class);
                }else if(!materialIndex.getMBC().equals(0)){
                    intent2 = new Intent(this, CreateESTmsBC.class);
                }else if(!materialIndex.getMPR().equals(0)){
                    intent2 = new Intent(this, CreateESTmsPR.class);
                }else if(!materialIndex.getMCL().equals(0)){
                    intent2 = new Intent(this, CreateESTmsCL.class);
                }else {
                    intent2 = new Intent(this, EstimateEditConklinDetails.class);
                }
                intent2.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent2.putExtra("userdata", user);//SEND CLASS TO ANOTHER ACTIVITY
                intent2.putExtra("invoicedata", ProjectInvoice);//SEND CLASS TO ANOTHER ACTIVITY
                intent2.putExtra("materialIndexdata", materialIndex);//SEND CLASS TO ANOTHER ACTIVITY
                startActivity(intent2);
            }

                break;
            // Opens a two-button dialog; its first button sends an ACTION_VIEW intent to open the
            // product catalog page in a browser.
            case R.id.SpecSheetBTN:
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this, R.style.AlertDialog);
                final View dialogView = getLayoutInflater().inflate(R.layout.custom_alert2, null);
                dialogBuilder.setView(dialogView);

                final Button OKButton = (Button)  dialogView.findViewById(R.id.BTN1);
                final Button CANCELButton =(Button)  dialogView.findViewById(R.id.BTN2);

                dialogBuilder.setTitle("Spec Sheets available:");
                dialogBuilder.setMessage("Select the Spec Sheet to view.");

                OKButton.setText("View Spec Sheet");
                CANCELButton.setText("Cancel");




                //finally creating the alert dialog and displaying it
                final AlertDialog alertDialog = dialogBuilder.create();
                alertDialog.show();


                OKButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String url = "https://www.catalog.example/product-catalog/roofing-products?cat=57";
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse(url));
                        startActivity(i);

                        alertDialog.dismiss();
                    }
                });
                CANCELButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        alertDialog.dismiss();

                    }
                });
                break;
        }
    }

    /**
     * Does the same as the Back button. Because super is not called, the system back key never
     * closes this activity; in edit mode it has no effect at all.
     */
    @Override
    public void onBackPressed() {
        if(user.getAccountEDIT()==false){               //New estimate
            SaveInfo();
            user.setAccountFORWARD(false);
            Intent GOBACKOneView = new Intent(this, CreateESTmsSF.class);
            Intent intent;
            if (!materialIndex.getMSF().equals(0)) {
                intent = new Intent(this, CreateESTmsSF.class);
            } else if (!materialIndex.getMSP().equals(0)) {
                intent = new Intent(this, CreateESTmsSP.class);
            } else if (!materialIndex.getMTC().equals(0)) {
                intent = new Intent(this, CreateESTmsTC.class);
            } else if (!materialIndex.getMBC().equals(0)) {
                intent = new Intent(this, CreateESTmsBC.class);
            } else if (!materialIndex.getMPR().equals(0)) {
                intent = new Intent(this, CreateESTmsPR.class);
            } else if (!materialIndex.getMCL().equals(0)) {
                intent = new Intent(this, CreateESTmsCL.class);
            } else {
                intent = new Intent(this, EstimateEditConklinDetails.class);
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra("userdata", user);//SEND CLASS TO ANOTHER ACTIVITY
            intent.putExtra("invoicedata", ProjectInvoice);//SEND CLASS TO ANOTHER ACTIVITY
            intent.putExtra("materialIndexdata", materialIndex);//SEND CLASS TO ANOTHER ACTIVITY
            startActivity(intent);
        }

    }

    /**
     * Detaches every registered database listener so no more rows are delivered once the screen is
     * gone.
     */
    @Override
    protected void onDestroy() {
        listeners.removeAll();
        super.onDestroy();
    }
}
