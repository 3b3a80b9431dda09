/*
 * Builds the primer step of a roofing estimate: it loads active primer records from the Firebase
 * "Materials/Primer" node, keeps the ones that match the user's selected roof style flags, and
 * shows each one as a row with its estimated gallons, suggested quantity and a quantity field.
 * Each quantity change goes through CostStructBuild, which totals cost and weight, builds
 * comma-terminated SKU and quantity lists, and works out the area already covered. ReCalculateQTYs
 * then recomputes every suggestion against the remaining area, and the row labels are refreshed in
 * place. SaveInfo writes the totals and lists back to the user and invoice before the buttons or
 * back key move to the next or previous screen. The Firebase listener is registered in onCreate
 * and detached in onDestroy.
 */
package com.TelneRia.OTACommercialRoofingEstimates;

import android.content.Context;
import android.content.DialogInterface;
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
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

public class CreateESTmsPR extends AppCompatActivity implements View.OnClickListener {

    /**
     * Keeps every Firebase listener this screen adds so that onDestroy can detach them all in one
     * call.
     */
    AttachedListeners listeners = new AttachedListeners();

    /**
     * These three defaults are replaced in onCreate by the objects passed as intent extras, and
     * the same objects are passed on to whichever screen comes next.
     */
    USER user = new USER();
    Invoice ProjectInvoice = new Invoice();
    MaterialIndex materialIndex = new MaterialIndex();

    TableRow DisplayRow;
    Context context;
    TableLayout DisplayTable;
    Button MBackBTN;
    Button MNextBTN;
    ImageButton SpecSheetBTN;
    TextView TitleLBL;
    TextView BannerLBL;

    /**
     * One entry per shown primer, in the same order as the rows of DisplayTable. The in-place
     * refresh reads row i against entry i, so the list and the table must only change together
     * through a full rebuild.
     */
    ArrayList<MaterialDataBaseDisplayStruct> AllDisplay = new ArrayList<>();

    /**
     * TotalCost, MaterialList, QuantityList, TotalWeight and CoveredSQFT are all reset and rebuilt
     * by each CostStructBuild call. SaveInfo then saves them, and ReCalculateQTYs reads
     * CoveredSQFT.
     */
    Double TotalCost = 0.0;
    String MaterialList = "";
    String QuantityList = "";
    Double TotalWeight = 0.0;
    Double CoveredSQFT = 0.0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_estms_pr);

        Intent mIntent = getIntent();
        // The intent must carry "userdata", "invoicedata" and "materialIndexdata" as serializable
        // extras, because every later step reads these objects without a null check.
        user = (USER) mIntent.getExtras().getSerializable("userdata");
        ProjectInvoice = (Invoice) mIntent.getExtras().getSerializable("invoicedata");
        materialIndex = (MaterialIndex) mIntent.getExtras().getSerializable("materialIndexdata");


        context = this;
        DisplayTable = (TableLayout) findViewById(R.id.DisplayTable);
        MBackBTN = (Button) findViewById(R.id.MBackBTN);
        MNextBTN = (Button) findViewById(R.id.MNextBTN);
        SpecSheetBTN =(ImageButton) findViewById(R.id.SpecSheetBTN);
        TitleLBL = (TextView) findViewById(R.id.TitleLBL);
        BannerLBL = (TextView) findViewById(R.id.BannerLBL);


        MBackBTN.setOnClickListener(this);
        MNextBTN.setOnClickListener(this);
        SpecSheetBTN.setOnClickListener(this);

        // In edit mode the back button is blanked and does nothing in onClick, and the next button
        // becomes "Save", which returns to the material list.
        if(user.getAccountEDIT()){
            MBackBTN.setText("");
            MNextBTN.setText("Save");
        }

        // The banner only reads user flags, so it can be set before the asynchronous primer load
        // starts.
        CreateBannerLBL();
        PrimerInfoPull();

    }

    /**
     * Each if here overwrites the text the earlier ones set, so the last matching check wins. For
     * example, a user with both the Fabric and SPF style flags gets the SPF text, because that
     * check comes last. When no style flag matches, the first, general text stays.
     */
    public void CreateBannerLBL(){
        BannerLBL.setText("Conklin Spec : Encase 325 SQFT/GAL\n                       Prime Time 150 SQFT/GAL\n                       Tack Coat 250 SQFT/GAL\nEstimated at Conklin Spec");
        if(user.getRSStyleMR()){
            BannerLBL.setText("Conklin Spec : Encase 325 SQFT/GAL\nEstimated at Conklin Spec");
        }
        if((user.getRSStyleMembrane() || user.getRSStyleEPDM() || user.getRSStyleMBSC()) && user.getRRStyleRough()){
            BannerLBL.setText("Conklin Spec : Tack Coat 250 SQFT/GAL\nEstimated at Conklin Spec\nCalculated: Full Coverage w/ +5%.");
        }
        else if((user.getRSStyleMembrane() || user.getRSStyleEPDM() || user.getRSStyleMBSC()) && !user.getRRStyleRough()){
            BannerLBL.setText("Conklin Spec : Tack Coat 250 SQFT/GAL\nEstimated at Conklin Spec");
        }
        if((user.getRSStyleFabric() || user.getRSStyleMBFB()) && user.getRRStyleRough()){
            BannerLBL.setText("Conklin Spec : Prime Time 150 SQFT/GAL\n                       Tack Coat 250 SQFT/GAL\nEstimated at Conklin Spec\nCalculated: Full Coverage w/ +5%.");
        }
        else if((user.getRSStyleFabric() || user.getRSStyleMBFB()) && !user.getRRStyleRough()){
            BannerLBL.setText("Conklin Spec : Prime Time 150 SQFT/GAL\n                       Tack Coat 250 SQFT/GAL\nEstimated at Conklin Spec");
        }
        if(user.getRSStyleSPF() || user.getRSStyleMBSF()){
            BannerLBL.setText("Conklin Spec : Prime Time 150 SQFT/GAL\nNot required for Selected Roofing Style except when cutting into foam.");
        }
    }

    /**
     * With rebuild true, it clears the table and creates a row for every AllDisplay entry, adding
     * a quantity field and its listener. With false, it only rewrites the two labels in the
     * existing rows, so the field being typed in is not replaced and keeps its focus.
     */
    public void DrawTableViewCellForRowAt(Boolean rebuild){
        if(rebuild){
            DisplayTable.removeAllViews();

            for(int i = 0; i < AllDisplay.size(); i++) {
                LinearLayout legalnoticelayout = new LinearLayout(CreateESTmsPR.this);
                legalnoticelayout.setOrientation(LinearLayout.HORIZONTAL);
                LinearLayout RS1 = new LinearLayout(CreateESTmsPR.this);
                RS1.setOrientation(LinearLayout.VERTICAL);
                LinearLayout RS2 = new LinearLayout(CreateESTmsPR.this);
                RS2.setOrientation(LinearLayout.VERTICAL);
                LinearLayout RSC = new LinearLayout(CreateESTmsPR.this);
                RSC.setOrientation(LinearLayout.VERTICAL);
                LinearLayout TSTWRAP = new LinearLayout(CreateESTmsPR.this);
                TSTWRAP.setOrientation(LinearLayout.VERTICAL);
                LinearLayout BLL = new LinearLayout(CreateESTmsPR.this);
                BLL.setOrientation(LinearLayout.HORIZONTAL);
                //create the row
                Point size = new Point();
                // The real display size includes system bars. Any failure of that call falls back
                // to getSize, and the width found here sizes the columns below.
                try {
                    // JELLY_BEAN_MR1 is 17, and getRealSize() isn't available before 17
                    if (Build.VERSION.SDK_INT >= 17) {
                        getWindowManager().getDefaultDisplay().getRealSize(size);
                    }
                } catch (NoSuchMethodError e) {
                    getWindowManager().getDefaultDisplay().getSize(size);
                }
                // The two visible columns take 4/5 of the screen width and 1/5 less 20 px, with a
                // 20 px spacer between them. For a 1080 px screen that gives 864, 196 and 20,
                // which adds up to the full width.
                int width = size.x;
                int height = size.y;

                //Defines the weights in the LL of the TextView and EditTextView
                RS2.setLayoutParams(new android.widget.LinearLayout.LayoutParams(
                        width/5-20, LinearLayout.LayoutParams.MATCH_PARENT, 1));
                RSC.setLayoutParams(new android.widget.LinearLayout.LayoutParams(
                        20, LinearLayout.LayoutParams.MATCH_PARENT, 1));
                RS1.setLayoutParams(new android.widget.LinearLayout.LayoutParams(
                        4*width/5, LinearLayout.LayoutParams.MATCH_PARENT, 1));

                // This 1 px semi-transparent black strip under each row acts as a divider.
                BLL.setLayoutParams(new android.widget.LinearLayout.LayoutParams(
                        width, 1, 1));
                BLL.setBackgroundColor(Color.parseColor("#80000000"));
                //main row

                DisplayRow = new TableRow(CreateESTmsPR.this);
                ///////////////////////////////////////////////////////////////
                //Defines the TextView to name the object being edited
                TextView DR1C1 = new TextView(context);
                DR1C1.setText(AllDisplay.get(i).MaterialName + "\n" + AllDisplay.get(i).Size);
                DR1C1.setTextSize(13);

                DR1C1.setTextColor(getResources().getColor(R.color.PREBlue));
                DR1C1.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                DR1C1.setPadding(50, 5, 0, 0);
                // The id lets the refresh branch find this label again with findViewById, since it
                // keeps no other reference to the row.
                DR1C1.setId(R.id.text);
                //////////////////////////////////////////////////////////////
                TextView DR1DetailLBL = new TextView(context);
                Double GalTot = AllDisplay.get(i).GalTot;
                int SuggestedQty = (int) AllDisplay.get(i).SuggestedQTY.doubleValue();
                DR1DetailLBL.setText("EST GAL NEEDED : " + GalTot + "\nSUGGESTED QTY : " + SuggestedQty + " @ $" + AllDisplay.get(i).Cost + " Ea.");
                DR1DetailLBL.setTextSize(11);

                DR1DetailLBL.setTextColor(getResources().getColor(R.color.black));
                DR1DetailLBL.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                DR1DetailLBL.setPadding(65, 0, 0, 5);
                // A second fixed id, so the refresh branch can rewrite the gallons and suggested
                // quantity text.
                DR1DetailLBL.setId(R.id.text1);
                //////////////////////////////////////////////////////////////
                // Quantity entry for this material
                final EditText DR1C2 = new EditText(context);
                int sq = (int) AllDisplay.get(i).SelectedQTY.doubleValue();
                // A zero quantity leaves the field empty so that the "0" hint shows. Any saved
                // value is shown truncated to a whole number.
                if(!AllDisplay.get(i).SelectedQTY.equals(Double.valueOf(0.0))) {
                    DR1C2.setText(String.valueOf(sq));
                }
                DR1C2.setBackground(getResources().getDrawable(R.drawable.border));
                DR1C2.setTextSize(15);
                DR1C2.setHeight(200);
                DR1C2.setHint("0");

                DR1C2.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL); //brings text to center
                DR1C2.setTextColor(getResources().getColor(R.color.PREBlue));
                DR1C2.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                DR1C2.setPadding(0, 20, 0, 20);
                DR1C2.setInputType(InputType.TYPE_CLASS_NUMBER);

                //Add the SKU for the Site side
                TextView DR1SKU = new TextView(context);
                DR1SKU.setText("SKU : " + AllDisplay.get(i).SKU + "\n" + AllDisplay.get(i).Spec);
                DR1SKU.setTextSize(11);
                DR1SKU.setGravity(Gravity.CENTER_HORIZONTAL);
                DR1SKU.setTextColor(getResources().getColor(R.color.black));
                DR1SKU.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                DR1SKU.setPadding(0, 0, 0, 5);

                //////////////////////////////////////////////////////////////
                if(AllDisplay.get(i).Color.equals("grey")){
                    DisplayRow.setBackgroundColor(Color.parseColor("#F2F2F7"));
                }
                RS1.addView(DR1C1);
                RS1.addView(DR1DetailLBL);
                legalnoticelayout.addView(RS1);
                RS2.addView(DR1C2);
                RS2.addView(DR1SKU);
                legalnoticelayout.addView(RS2);
                legalnoticelayout.addView(RSC);
                TSTWRAP.addView(legalnoticelayout);
                TSTWRAP.addView(BLL);
                DisplayRow.addView(TSTWRAP);
                DisplayTable.addView(DisplayRow);
                // The loop index is copied into a final local so the anonymous watcher can refer
                // to its own AllDisplay entry.
                final int finalN = i;
                DR1C2.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // This runs on every keystroke. An empty field counts as a quantity of 0,
                        // and each change triggers a full cost rebuild, which also refreshes every
                        // suggestion.
                        if(!DR1C2.getText().toString().equals("")) {
                            AllDisplay.get(finalN).SelectedQTY = Double.valueOf(DR1C2.getText().toString());
                        }
                        else{
                            AllDisplay.get(finalN).SelectedQTY = 0.0;
                        }
                        CostStructBuild();
                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
            }
        }
        else{
            // This assumes the table has exactly one child per AllDisplay entry, in the same
            // order, as built by the rebuild branch.
            for(int i = 0; i < DisplayTable.getChildCount(); i++) {
                TextView lbl = DisplayTable.getChildAt(i).findViewById(R.id.text);
                lbl.setText(AllDisplay.get(i).MaterialName + "\n" + AllDisplay.get(i).Size);
                Double GalTot = AllDisplay.get(i).GalTot;
                int SuggestedQty = (int) AllDisplay.get(i).SuggestedQTY.doubleValue();
                TextView lblD = DisplayTable.getChildAt(i).findViewById(R.id.text1);
                lblD.setText("EST GAL NEEDED : " + GalTot + "\nSUGGESTED QTY : " + SuggestedQty + " @ $" + AllDisplay.get(i).Cost + " Ea.");
            }
        }
    }


    /**
     * Shows a numeric-entry dialog for the entry at index finalN. The keyboard is forced open.
     * Okay stores the typed quantity, treating empty as 0, then reruns CostStructBuild, while
     * Cancel only closes the dialog. Both buttons hide the keyboard first.
     */
    public void showNumberDialog(String Title, String Message, Integer finalN) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this, R.style.AlertDialog);
        LayoutInflater inflater = this.getLayoutInflater();
        final View dialogView = inflater.inflate(R.layout.custom_dialog_num, null);
        dialogBuilder.setView(dialogView);

        final EditText edt = (EditText) dialogView.findViewById(R.id.edit1);
        edt.setSelection(0);

        dialogBuilder.setTitle(Title);
        dialogBuilder.setMessage(Message);

        edt.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(CreateESTmsPR.INPUT_METHOD_SERVICE);
        // SHOW_FORCED keeps the keyboard up until it is hidden explicitly, which is why both
        // button handlers call hideSoftInputFromWindow.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        edt.setSelection(0);


        Button BTN1 = (Button) dialogView.findViewById(R.id.BTN1);
        Button BTN2 = (Button) dialogView.findViewById(R.id.BTN2);
        BTN1.setText("Okay");
        BTN2.setText("Cancel");

        final AlertDialog b = dialogBuilder.create();
        b.show();

        BTN1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!edt.getText().toString().equals("")) {
                    AllDisplay.get(finalN).SelectedQTY = Double.valueOf(edt.getText().toString());
                }
                else{
                    AllDisplay.get(finalN).SelectedQTY = 0.0;
                }
                CostStructBuild();
                InputMethodManager imm = (InputMethodManager) getSystemService(CreateESTmsPR.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(edt.getWindowToken(), 0);
                b.dismiss();
            }
        });
        BTN2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) getSystemService(CreateESTmsPR.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(edt.getWindowToken(), 0);
                b.dismiss();
            }
        });
    }


    public void PrimerInfoPull(){
        FirebaseDatabase myFireBaseref = FirebaseDatabase.getInstance();
        DatabaseReference mydatabaseinfo = myFireBaseref.getReference();
        // onChildAdded fires once for each existing child and again for each child added later, so
        // AllDisplay grows one record at a time. Changed, removed and moved children are ignored,
        // so shown rows do not follow later edits to those records.
        mydatabaseinfo = mydatabaseinfo.child("Materials").child("Primer");
        // this listener works on everything you intend to pull
                listeners.add(mydatabaseinfo, new ChildEventListener() {
                    @Override
                    public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
                        // A record without an ACTIVE value counts as inactive and is never shown.
                        Boolean Active = false;
                        if (snapshot.child("ACTIVE").getValue() != null) {
                            Active = (Boolean) snapshot.child("ACTIVE").getValue();
                        }
                        if (Active) {
                            // Every missing text field becomes an empty string and every missing
                            // number becomes 0.0. An empty Cost is then treated as 0 in
                            // CostStructBuild.
                            MaterialDataBaseDisplayStruct AddToData = new MaterialDataBaseDisplayStruct();
                            if (snapshot.child("MaterialName").getValue() != null) {
                                AddToData.setMaterialName(String.valueOf(snapshot.child("MaterialName").getValue()));
                            } else {
                                AddToData.setMaterialName("");
                            }
                            if (snapshot.child("Size").getValue() != null) {
                                AddToData.setSize(String.valueOf(snapshot.child("Size").getValue()));
                            } else {
                                AddToData.setSize("");
                            }
                            if (snapshot.child("Cost").getValue() != null) {
                                AddToData.setCost(String.valueOf(snapshot.child("Cost").getValue()));
                            } else {
                                AddToData.setCost("");
                            }
                            if (snapshot.child("SKU").getValue() != null) {
                                AddToData.setSKU(String.valueOf(snapshot.child("SKU").getValue()));
                            } else {
                                AddToData.setSKU("");
                            }
                            if (snapshot.child("Spec").getValue() != null) {
                                AddToData.setSpec(String.valueOf(snapshot.child("Spec").getValue()));
                            } else {
                                AddToData.setSpec("");
                            }
                            if (snapshot.child("GAL").getValue() != null) {
                                // Firebase may return a whole number as a Long and a decimal as a
                                // Double. Going through String.valueOf and Double.valueOf accepts
                                // either type.
                                AddToData.setGal(Double.valueOf(String.valueOf(snapshot.child("GAL").getValue())));
                            } else {
                                AddToData.setGal(0.0);
                            }
                            if (snapshot.child("WGT").getValue() != null) {
                                AddToData.setWGT(Double.valueOf(String.valueOf(snapshot.child("WGT").getValue())));
                            } else {
                                AddToData.setWGT(0.0);
                            }
                            if (snapshot.child("SQFTperGAL").getValue() != null) {
                                AddToData.setRatio(Double.valueOf(String.valueOf(snapshot.child("SQFTperGAL").getValue())));
                            } else {
                                AddToData.setRatio(0.0);
                            }
                            // These per-record flags say which roof styles the primer is listed
                            // for. A missing flag counts as false.
                            Boolean SpecFabric = false;
                            if (snapshot.child("SpecFabric").getValue() != null) {
                                SpecFabric = (Boolean) snapshot.child("SpecFabric").getValue();
                            }
                            Boolean SpecMR = false;
                            if (snapshot.child("SpecMR").getValue() != null) {
                                SpecMR = (Boolean) snapshot.child("SpecMR").getValue();
                            }
                            Boolean SpecSS = false;
                            if (snapshot.child("SPECSS").getValue() != null) {
                                SpecSS = (Boolean) snapshot.child("SPECSS").getValue();
                            }
                            Boolean SpecMembrane = false;
                            if (snapshot.child("SpecMembrane").getValue() != null) {
                                SpecMembrane = (Boolean) snapshot.child("SpecMembrane").getValue();
                            }
                            Boolean SpecEPDM = false;
                            if (snapshot.child("SPECEPDM").getValue() != null) {
                                SpecEPDM = (Boolean) snapshot.child("SPECEPDM").getValue();
                            }
                            Boolean SpecSPF = false;
                            if (snapshot.child("SpecSPF").getValue() != null) {
                                SpecSPF = (Boolean) snapshot.child("SpecSPF").getValue();
                            }
                            Boolean SpecSPly = false;
                            if (snapshot.child("SpecSPly").getValue() != null) {
                                SpecSPly = (Boolean) snapshot.child("SpecSPly").getValue();
                            }
                            Boolean MBFB = false;
                            if (snapshot.child("MBFB").getValue() != null) {
                                MBFB = (Boolean) snapshot.child("MBFB").getValue();
                            }
                            Boolean MBSC = false;
                            if (snapshot.child("MBSC").getValue() != null) {
                                MBSC = (Boolean) snapshot.child("MBSC").getValue();
                            }
                            Boolean MBSP = false;
                            if (snapshot.child("MBSP").getValue() != null) {
                                MBSP = (Boolean) snapshot.child("MBSP").getValue();
                            }
                            Boolean MCSF = false;
                            if (snapshot.child("MCSF").getValue() != null) {
                                MCSF = (Boolean) snapshot.child("MCSF").getValue();
                            }
                            if (snapshot.child("BGC").getValue() != null) {
                                AddToData.setColor(String.valueOf(snapshot.child("BGC").getValue()));
                            } else {
                                AddToData.setColor("");
                            }
                            AddToData.setCategory("");

                            // Estimated gallons equal roof area divided by coverage per gallon.
                            // For example, 3000 sq ft at 150 gives 20. The result is set to 0 when
                            // either the container size or the coverage is 0.
                            if(AddToData.getGal().doubleValue() != 0.0 && AddToData.getRatio().doubleValue() != 0.0) {
                                AddToData.setGalTot(user.getRoofSize() / AddToData.getRatio());
                            }
                            else{
                                AddToData.setGalTot(0.0);
                            }
                            // The suggested count is the gallons needed divided by the gallons per
                            // container, so 20 gallons in 5-gallon units gives 4.
                            AddToData.setSuggestedQTY(user.getRoofSize() / AddToData.getRatio() / AddToData.getGal());
                            // For rough roofs both values get 5% more. Continuing the example, 4
                            // becomes 4.2 and 20 becomes 21.
                            if(user.getRRStyleRough()) {
                                AddToData.setSuggestedQTY(AddToData.getSuggestedQTY() * 1.05);
                                AddToData.setGalTot(AddToData.getGalTot() * 1.05);
                            }

                            // Both values are rounded up to whole units, so 4.2 becomes 5
                            // containers, and a partial container still counts as one.
                            AddToData.setGalTot(Math.ceil(AddToData.getGalTot()));
                            AddToData.setSuggestedQTY(Math.ceil(AddToData.getSuggestedQTY()));

                            AddToData.setSelectedCost(0.0);
                            AddToData.setSelectedQTY(0.0);

                            // saved quantities, comma separated, parallel to the saved SKU list
                            ArrayList<String> temp = new ArrayList<>();
                            // Splits the saved quantity string on commas. An item is taken only
                            // when a comma follows it, which matches the trailing comma
                            // CostStructBuild writes after each item.
                            String TempstrMT = "";
                            for (int i = 0; i < user.getMQTYP().length(); i++) {
                                if (user.getMQTYP().charAt(i) == ',') {
                                    temp.add(TempstrMT);
                                    TempstrMT = "";
                                } else {
                                    TempstrMT += user.getMQTYP().charAt(i);
                                }
                            }

                            // count is the position of the current SKU in the saved name list. The
                            // quantity at the same position in the saved quantity list belongs to
                            // it. For example, names "A1,B2," and quantities "3,1," give SKU B2 a
                            // quantity of 1.
                            Integer count = 0;
                            String TSTRNAME = "";

                            for (int i = 0; i < user.getMNameP().length(); i++) {
                                if (user.getMNameP().charAt(i) == ',') {
                                    if(TSTRNAME.equals(AddToData.SKU)) {
                                        AddToData.setSelectedQTY(Double.valueOf(temp.get(count)));
                                    }
                                    count++;
                                    TSTRNAME = "";
                                } else {
                                    TSTRNAME += user.getMNameP().charAt(i);
                                }
                            }

                            // When the user has no style flag set, every active primer is shown.
                            // Otherwise a primer is shown only if at least one selected style is
                            // also flagged on the record.
                            if(!user.getRSStyleFabric() && !user.getRSStyleMR() && !user.getRSStyleSS() && !user.getRSStyleMembrane() && !user.getRSStyleEPDM() && !user.getRSStyleSPF() && !user.getRSStyleSPly() && !user.getRSStyleMBSC() && !user.getRSStyleMBSP() && !user.getRSStyleMBSF() && !user.getRSStyleMBFB()) {
                                // New records go to the front of the list, so the newest loaded
                                // primer is shown first after the rebuild.
                                AllDisplay.add(0, AddToData);
                            }
                            else {
                                if ((user.getRSStyleFabric() && SpecFabric) || (user.getRSStyleMR() && SpecMR) || (user.getRSStyleSS() && SpecSS) || (user.getRSStyleMembrane() && SpecMembrane) || (user.getRSStyleEPDM() && SpecEPDM) || (user.getRSStyleSPF() && SpecSPF) || (user.getRSStyleSPly() && SpecSPly) || (user.getRSStyleMBSC() && MBSC) || (user.getRSStyleMBSP() && MBSP) || (user.getRSStyleMBSF() && MCSF) || (user.getRSStyleMBFB() && MBFB)) {
                                    AllDisplay.add(0, AddToData);
                                }
                            }
                            // Each accepted record triggers a full table rebuild and then a cost
                            // pass. That pass applies restored quantities to the totals and
                            // recalculates suggestions for the area still uncovered.
                            DrawTableViewCellForRowAt(true);
                            CostStructBuild();
                        }
                    }
                    @Override
                    public void onChildChanged(DataSnapshot dataSnapshot, String s) {
                    }

                    @Override
                    public void onChildRemoved(DataSnapshot dataSnapshot) {
                    }

                    @Override
                    public void onChildMoved(DataSnapshot dataSnapshot, String s) {
                    }

                    @Override
                    public void onCancelled(DatabaseError databaseerror) {
                    }
                });
    }

    /**
     * Recomputes each entry's gallons and suggested count from the roof area not yet covered by
     * the selected quantities. For example, with a 3000 sq ft roof, 1500 covered, coverage 150 and
     * 5-gallon units, it gives 10 gallons and 2 units. Rough roofs get the same 5% increase and
     * rounding up as the first load.
     */
    public void ReCalculateQTYs(){

        for(int i = 0; i < AllDisplay.size(); i++) {
            AllDisplay.get(i).SuggestedQTY = (user.getRoofSize() - CoveredSQFT) / AllDisplay.get(i).Ratio / AllDisplay.get(i).Gal;
            AllDisplay.get(i).GalTot = (user.getRoofSize() - CoveredSQFT) / AllDisplay.get(i).Ratio;

            if(user.getRRStyleRough()) {
                AllDisplay.get(i).setSuggestedQTY(AllDisplay.get(i).getSuggestedQTY() * 1.05);
                AllDisplay.get(i).setGalTot(AllDisplay.get(i).getGalTot() * 1.05);
            }

            // When the selections cover more than the roof, the remaining area is negative.
            // Clamping to zero keeps suggestions from going below 0.
            if(AllDisplay.get(i).SuggestedQTY < 0){
                AllDisplay.get(i).SuggestedQTY = 0.0;
            }
            if(AllDisplay.get(i).GalTot < 0){
                AllDisplay.get(i).GalTot = 0.0;
            }

            AllDisplay.get(i).SuggestedQTY = Math.ceil(AllDisplay.get(i).SuggestedQTY);
            AllDisplay.get(i).GalTot = Math.ceil(AllDisplay.get(i).GalTot);
        }

    }

    /**
     * Recomputes all totals from each entry's selected quantity and cost. It then refreshes
     * suggestions, the title and the row labels. It must run after any change to a SelectedQTY.
     */
    public void CostStructBuild(){
        TotalCost = 0.0;
        MaterialList = "";
        QuantityList = "";
        TotalWeight = 0.0;
        CoveredSQFT = 0.0;
        for(int i = 0; i < AllDisplay.size(); i++){
            // An empty Cost string counts as 0. The line cost is unit cost times selected
            // quantity, so 2 at 12.50 gives 25.0.
            Double costst = (AllDisplay.get(i).Cost.isEmpty() ? 0.0 : Double.valueOf(AllDisplay.get(i).Cost)) * AllDisplay.get(i).SelectedQTY;
            TotalCost = TotalCost + costst;
            TotalWeight = TotalWeight + (AllDisplay.get(i).WGT * AllDisplay.get(i).SelectedQTY);
            AllDisplay.get(i).SelectedCost = costst;
            // Only lines with a nonzero cost go into the saved SKU and quantity lists. A quantity
            // picked for a free or unpriced primer is not saved. Quantities are written as whole
            // numbers, for example 3.0 becomes "3".
            if(costst.doubleValue() != 0){
                MaterialList += AllDisplay.get(i).SKU + ",";
                QuantityList += String.format("%.0f", AllDisplay.get(i).SelectedQTY) + ",";
            }

            // Covered area is quantity times gallons per unit times coverage, so 2 units of 5
            // gallons at 150 cover 1500 sq ft. On rough roofs this is divided by 1.05 to undo the
            // 5% increase built into the suggestions.
            if(!user.getRRStyleRough()) {
                CoveredSQFT = CoveredSQFT + (AllDisplay.get(i).SelectedQTY * AllDisplay.get(i).Ratio * AllDisplay.get(i).Gal);
            }else{
                CoveredSQFT = CoveredSQFT + (AllDisplay.get(i).SelectedQTY * AllDisplay.get(i).Ratio * AllDisplay.get(i).Gal / 1.05);
            }
        }

        // This must come after the loop, because ReCalculateQTYs reads the CoveredSQFT value the
        // loop has just summed.
        ReCalculateQTYs();

        // Rounds the total up to the next cent. For example, 12.341 becomes 1234.1, then 1235,
        // then 12.35.
        TotalCost = TotalCost * 100;
        TotalCost = Math.ceil(TotalCost);
        TotalCost = TotalCost / 100;
        user.EstimatePost();
        TitleLBL.setText("Primer $" + String.format("%.2f", TotalCost));
        // A label-only refresh is enough here, since the rows and their quantity fields already
        // exist.
        DrawTableViewCellForRowAt(false);
    }

    /**
     * The user's primer fields are overwritten only when at least one primer was loaded, so
     * leaving before the data arrives keeps the earlier saved selection. The user totals are then
     * recalculated, copied into the invoice and posted.
     */
    public void SaveInfo(){
        if (!AllDisplay.isEmpty()) {
            user.setMNameP(MaterialList);
            user.setMQTYP(QuantityList);
            user.setMCostP(TotalCost);
            user.setMWGTP(TotalWeight);
        }
        user.TotalCostCalc();
        user.EstimatePost();
        // The invoice takes its labor and material figures from the user only after TotalCostCalc
        // has recomputed them.
        ProjectInvoice.setLabor(user.LaborCost);
        ProjectInvoice.setMaterial(user.MaterialCost);
        ProjectInvoice.InvoicePost();
        InputMethodManager imm = (InputMethodManager) getSystemService(CreateESTmsPR.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(DisplayTable.getWindowToken(), 0);
    }
    /**
     * onClick method used to define functions with each button/view object in this activity.
     *
     * @param v is the visible view object whose touch registers an input.
     */
    @Override
    public void onClick(View v) {
        // All three buttons share this handler and are told apart by view id.
        switch (v.getId()) {
            case R.id.MBackBTN:
                // Outside edit mode, back saves and then goes to CreateESTmsCL when getMCL() is
                // not 0, or else to EstimateEditConklinDetails. In edit mode this button does
                // nothing.
                if(!user.getAccountEDIT()) {
                    SaveInfo();
                    user.setAccountFORWARD(false);
                    Intent intentcl = new Intent(this, CreateESTmsCL.class); //check to see which back intent it should be
                    // The intent created above is always replaced here, so only this check decides
                    // the target.
                    if (!materialIndex.getMCL().equals(0)) {
                        intentcl = new Intent(this, CreateESTmsCL.class);
                    } else {
                        intentcl = new Intent(this, EstimateEditConklinDetails.class);
                    }
                    intentcl.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    intentcl.putExtra("userdata", user);
                    intentcl.putExtra("invoicedata", ProjectInvoice);
                    intentcl.putExtra("materialIndexdata", materialIndex);
                    startActivity(intentcl);
                }
                break;
            case R.id.MNextBTN:
                if(!user.getAccountEDIT()) {
                    SaveInfo();
                    user.setAccountFORWARD(true);
                    Intent intentbc = new Intent(this, CreateESTmsBC.class);
                    // The forward target is the first screen in this order whose index value is
                    // not 0: BC, TC, SP, SF, FT, CA, SE (which opens CreateESTmsSL), then AO. If
                    // all are 0, it goes to CreateESTPLabor.
                    if (!materialIndex.getMBC().equals(0)) {
                        intentbc = new Intent(this, CreateESTmsBC.class);
                    } else if (!materialIndex.getMTC().equals(0)) {
                        intentbc = new Intent(this, CreateESTmsTC.class);
                    } else if (!materialIndex.getMSP().equals(0)) {
                        intentbc = new Intent(this, CreateESTmsSP.class);
                    } else if (!materialIndex.getMSF().equals(0)) {
                        intentbc = new Intent(this, CreateESTmsSF.class);
                    } else if (!materialIndex.getMFT().equals(0)) {
                        intentbc = new Intent(this, CreateESTmsFT.class);
                    } else if (!materialIndex.getMCA().equals(0)) {
                        intentbc = new Intent(this, CreateESTmsCA.class);
                    } else if (!materialIndex.getMSE().equals(0)) {
                        intentbc = new Intent(this, CreateESTmsSL.class);
                    }  else if (!materialIndex.getMAO().equals(0)) {
                        intentbc = new Intent(this, CreateESTmsAO.class);
                    } else {
                        intentbc = new Intent(this, CreateESTPLabor.class);
                    }
                    intentbc.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    intentbc.putExtra("userdata", user);
                    intentbc.putExtra("invoicedata", ProjectInvoice);
                    intentbc.putExtra("materialIndexdata", materialIndex);
                    startActivity(intentbc);
                }else{
                    // In edit mode, Save stores the data and returns to CreateESTMatList, which is
                    // passed only the user and invoice extras.
                    SaveInfo();
                    Intent intentbc = new Intent(this, CreateESTMatList.class); //forward intent
                    intentbc.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    intentbc.putExtra("userdata", user);
                    intentbc.putExtra("invoicedata", ProjectInvoice);
                    startActivity(intentbc);
                }
                break;
            case R.id.SpecSheetBTN:
                // The list items are matched by their label text. "Cancel" has no branch, so
                // choosing it just closes the list.
                final String[] colors2 = {"Conklin Encase", "Tack Coat", "Prime Time", "Cancel"};
                AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialog);
                builder.setTitle("Spec Sheets available:");
                builder.setItems(colors2, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Each product choice opens its spec sheet web page with an ACTION_VIEW
                        // intent, which the system hands to a browser.
                        if(colors2[which].equals("Conklin Encase")){
                            Intent SpecSheet1 = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.conklin.com/mwdownloads/download/link/id/521/"));
                            startActivity(SpecSheet1);
                        }
                        else if (colors2[which].equals("Tack Coat")) {
                            Intent SpecSheet1 = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.conklin.com/mwdownloads/download/link/id/534/"));
                            startActivity(SpecSheet1);
                        }
                        else if (colors2[which].equals("Prime Time")) {
                            Intent SpecSheet1 = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.conklin.com/mwdownloads/download/link/id/530/"));
                            startActivity(SpecSheet1);
                        }
                    }
                });
                builder.show();
                break;
        }
    }

    /**
     * Mirrors the back button: outside edit mode it saves and opens the previous screen. The
     * default back behavior is not called, so in edit mode the back key does nothing.
     */
    @Override
    public void onBackPressed() {
        if(!user.getAccountEDIT()) {
            SaveInfo();
            user.setAccountFORWARD(false);
            Intent intentcl = new Intent(this, CreateESTmsCL.class); //check to see which back intent it should be
            if (!materialIndex.getMCL().equals(0)) {
                intentcl = new Intent(this, CreateESTmsCL.class);
            } else {
                intentcl = new Intent(this, EstimateEditConklinDetails.class);
            }
            intentcl.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intentcl.putExtra("userdata", user);
            intentcl.putExtra("invoicedata", ProjectInvoice);
            intentcl.putExtra("materialIndexdata", materialIndex);
            startActivity(intentcl);
        }
    }

    @Override
    protected void onDestroy() {
        // Detaching the Firebase listeners first keeps late onChildAdded calls from touching the
        // views of a destroyed activity.
        listeners.removeAll();
        super.onDestroy();
    }
}
