/*
 * Shows one step of an estimate flow, for sealant materials: it lists each active sealant from the
 * Firebase "Materials/Sealants" node with a quantity field, and shows a running total. The user,
 * invoice and material-index objects arrive as intent extras and are passed on to the next screen.
 * Each Firebase child that arrives becomes a MaterialDataBaseDisplayStruct in AllDisplay, gets any
 * saved quantity back by SKU, and causes a full table redraw plus a cost recalculation. Quantity
 * edits update the struct and call CostStructBuild, which refreshes the text in place. The Back,
 * Next and system-back actions save the totals into the user and invoice, then open another screen
 * chosen by the material index.
 */
package com.TelneRia.OTACommercialRoofingEstimates;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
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

import java.util.ArrayList;

public class CreateESTmsSL extends AppCompatActivity implements View.OnClickListener {

    /**
     * Holds the Firebase child listener added in SealantInfoPull so that onDestroy can detach it
     * with removeAll.
     */
    AttachedListeners listeners = new AttachedListeners();
    /**
     * These three defaults are replaced in onCreate by the objects carried in the intent extras.
     */
    USER user = new USER();
    Invoice ProjectInvoice = new Invoice();
    MaterialIndex materialIndex = new MaterialIndex();

    Context context;

    TextView TitleLBL, BannerLBL;

    TableLayout DisplayTable;
    TableRow DisplayRow;
    Button MBackBTN, MNextBTN;
    ImageButton SpecSheetBTN;

    /**
     * One entry per active sealant, in the same order as the rows of DisplayTable. Every insert is
     * followed by a full redraw, so entry i always belongs to table child i, and the refresh path
     * in DrawTableViewCellForRowAt relies on that.
     */
    ArrayList<MaterialDataBaseDisplayStruct> AllDisplay = new ArrayList<>();

    /**
     * Rebuilt from zero on each CostStructBuild call and read by SaveInfo. MaterialList and
     * QuantityList are comma-terminated lists of SKUs and whole-number quantities that line up by
     * position.
     */
    Double TotalCost = 0.0;
    String MaterialList = "", QuantityList = "";
    Double TotalWeight = 0.0, CoveredSQFT = 0.0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_estms_sl);

        // The intent must carry all three serializable extras, because getExtras() and the casts
        // assume they are present.
        Intent i = getIntent();
        user = (USER) i.getExtras().getSerializable("userdata");
        ProjectInvoice = (Invoice) i.getExtras().getSerializable("invoicedata");
        materialIndex = (MaterialIndex) i.getExtras().getSerializable("materialIndexdata");

        context = this;

        DisplayTable = findViewById(R.id.DisplayTable);
        MBackBTN = findViewById(R.id.MBackBTN);
        MNextBTN = findViewById(R.id.MNextBTN);
        SpecSheetBTN = findViewById(R.id.SpecSheetBTN);
        TitleLBL = findViewById(R.id.TitleLBL);
        BannerLBL = findViewById(R.id.BannerLBL);

        MBackBTN.setOnClickListener(this);
        MNextBTN.setOnClickListener(this);
        SpecSheetBTN.setOnClickListener(this);

        // In edit mode the Back label is blanked and Next becomes Save, and onClick gives those
        // buttons the matching behaviour.
        if (user.getAccountEDIT() == true) {
            MBackBTN.setText("");
            MNextBTN.setText("Save");
        }

        CreateBannerLBL();
        // Runs after every view lookup, because the Firebase callbacks draw rows into DisplayTable
        // and set TitleLBL.
        SealantInfoPull();
    }

    public void CreateBannerLBL() {
        BannerLBL.setText("");
    }

    /**
     * With init true it rebuilds every row from AllDisplay, including a fresh quantity field and
     * watcher. With init false it only rewrites the two text labels of each existing row, leaving
     * the quantity EditTexts alone so that typing is not interrupted and their watchers do not
     * fire again.
     */
    public void DrawTableViewCellForRowAt(Boolean init) {
        if (init == true) {
            // Clears the old rows first, because this path runs again for each sealant added and
            // would otherwise duplicate rows.
            DisplayTable.removeAllViews();

            for (int i = 0; i < AllDisplay.size(); ++i) {
                LinearLayout rowLayout = new LinearLayout(this);
                rowLayout.setOrientation(LinearLayout.HORIZONTAL);

                LinearLayout leftColumn = new LinearLayout(this);
                leftColumn.setOrientation(LinearLayout.VERTICAL);

                LinearLayout middleColumn = new LinearLayout(this);
                middleColumn.setOrientation(LinearLayout.VERTICAL);

                LinearLayout BlankColumn = new LinearLayout(this);
                BlankColumn.setOrientation(LinearLayout.VERTICAL);

                LinearLayout rightColumn = new LinearLayout(this);
                rightColumn.setOrientation(LinearLayout.VERTICAL);

                LinearLayout leftRowLayout = new LinearLayout(this);
                leftRowLayout.setOrientation(LinearLayout.HORIZONTAL);

                Point screensize = new Point();
                try {
                    // getRealSize measures the full display, system bars included, and the width
                    // derived here sizes the columns below.
                    if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1){
                        getWindowManager().getDefaultDisplay().getRealSize( screensize );
                    }
                }
                catch ( NoSuchMethodError ignore ){
                    getWindowManager().getDefaultDisplay().getSize(screensize);
                }

                int screenwidth = screensize.x;
                int screenhieght = screensize.y;

                // On a screen 1080 pixels wide the column widths come to 196 for the quantity
                // column (1080/5 - 20), 20 for the spacer and 864 for the text column (1080*4/5).
                middleColumn.setLayoutParams(new LinearLayout.LayoutParams(screenwidth/5 - 20, LinearLayout.LayoutParams.MATCH_PARENT, 1));
                BlankColumn.setLayoutParams(new LinearLayout.LayoutParams( 20, LinearLayout.LayoutParams.MATCH_PARENT, 1));
                leftColumn.setLayoutParams(new LinearLayout.LayoutParams( screenwidth*4/5, LinearLayout.LayoutParams.MATCH_PARENT, 1));
                // A full-width strip one pixel tall with a translucent black fill, used as the
                // separator under each row.
                leftRowLayout.setLayoutParams(new LinearLayout.LayoutParams(screenwidth, 1, 1));
                leftRowLayout.setBackgroundColor(Color.parseColor("#80000000"));

                DisplayRow = new TableRow(this);

                TextView DR1CT = new TextView(context);
                DR1CT.setText(AllDisplay.get(i).MaterialName + "\n" + AllDisplay.get(i).Size);
                DR1CT.setTextSize(13);
                DR1CT.setTextColor(getResources().getColor(R.color.PREBlue));
                DR1CT.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                DR1CT.setPadding(50, 5, 0, 0);
                // These fixed ids let the init false path find the two labels again through
                // findViewById on each table row.
                DR1CT.setId(R.id.text);

                TextView DR1CST = new TextView(context);
                Double GT = AllDisplay.get(i).getGalTot();
                Integer SQ = AllDisplay.get(i).getSuggestedQTY().intValue();

                DR1CST.setText("EST GAL NEEDED : " + GT + "\nSUGGESTED QTY : " + SQ + " @ $" + AllDisplay.get(i).Cost + " Ea.");
                // A zero suggested quantity replaces the gallon and quantity text with the unit
                // price alone.
                if (AllDisplay.get(i).SuggestedQTY.equals(0.0)) {
                    DR1CST.setText("@ $" + AllDisplay.get(i).Cost + " Ea.");
                }
                DR1CST.setTextSize(11);
                DR1CST.setTextColor(getResources().getColor(R.color.black));
                DR1CST.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                DR1CST.setPadding(65, 0, 0, 5);
                DR1CST.setId(R.id.text1);

                EditText DR1C2 = new EditText(context);
                Integer TOTCNT = AllDisplay.get(i).getSelectedQTY().intValue();
                // The saved quantity goes in before the TextWatcher is attached, so filling it
                // here does not start a recalculation; a zero leaves the field empty so the "0"
                // hint shows.
                if (!AllDisplay.get(i).SelectedQTY.equals(0.0)) {
                    DR1C2.setText(String.valueOf(TOTCNT));
                }
                DR1C2.setBackground(getResources().getDrawable(R.drawable.border));
                DR1C2.setTextSize(15);
                DR1C2.setHeight(200);
                DR1C2.setHint("0");
                DR1C2.setGravity(Gravity.CENTER);
                DR1C2.setTextColor(getResources().getColor(R.color.PREBlue));
                DR1C2.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                DR1C2.setPadding(0, 20, 0, 20);
                DR1C2.setInputType(InputType.TYPE_CLASS_NUMBER);

                TextView DR1C2T = new TextView(context);
                DR1C2T.setText("SKU : " + AllDisplay.get(i).SKU + "\n" + AllDisplay.get(i).Spec);
                DR1C2T.setTextSize(11);
                DR1C2T.setGravity(Gravity.CENTER_HORIZONTAL);
                DR1C2T.setTextColor(getResources().getColor(R.color.black));
                DR1C2T.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                DR1C2T.setPadding(0, 0, 0, 5);

                // Rows whose record has BGC set to "grey" get a light grey background.
                if (AllDisplay.get(i).Color.equals("grey")) {
                    DisplayRow.setBackgroundColor(Color.parseColor("#F2F2F7"));
                }

                leftColumn.addView(DR1CT);
                leftColumn.addView(DR1CST);
                rowLayout.addView(leftColumn);

                middleColumn.addView(DR1C2);
                middleColumn.addView(DR1C2T);
                rowLayout.addView(middleColumn);

                rowLayout.addView(BlankColumn);

                // Copies the loop index into a final local so the anonymous watcher can tell which
                // AllDisplay entry it edits.
                final int finalN = i;
                DR1C2.addTextChangedListener(new TextWatcher() {

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                        // Number-only input means the text is digits or empty; an empty field
                        // counts as zero, so clearing it drops the row from the totals.
                        if (!DR1C2.getText().toString().equals("")) {
                            AllDisplay.get(finalN).SelectedQTY = Double.valueOf(DR1C2.getText().toString());
                        } else if (DR1C2.getText().toString().equals("")) {
                            AllDisplay.get(finalN).SelectedQTY = 0.0;
                        }
                        // Recalculates on every keystroke. CostStructBuild ends with a refresh
                        // that does not rebuild the rows, which keeps this EditText alive while
                        // the user types.
                        CostStructBuild();
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });

                // Row content above a one-pixel separator line
                rightColumn.addView(rowLayout);
                rightColumn.addView(leftRowLayout);

                DisplayRow.addView(rightColumn);
                DisplayTable.addView(DisplayRow);
            }

        } else {

            // Refresh path: table child i is matched to AllDisplay entry i, which holds because
            // each insert into AllDisplay is followed by a full rebuild.
            for (int i = 0; i < DisplayTable.getChildCount(); i++) {
                ((TextView) DisplayTable.getChildAt(i).findViewById(R.id.text)).setText(AllDisplay.get(i).MaterialName + "\n" + AllDisplay.get(i).Size);

                Double GT = AllDisplay.get(i).getGalTot();
                Integer SQ = AllDisplay.get(i).getSuggestedQTY().intValue();

                ((TextView) DisplayTable.getChildAt(i).findViewById(R.id.text1)).setText("EST GAL NEEDED : " + GT + "\nSUGGESTED QTY : " + SQ + " @ $" + AllDisplay.get(i).Cost + " Ea.");

                if (AllDisplay.get(i).SuggestedQTY.equals(0.0)) {
                    ((TextView) DisplayTable.getChildAt(i).findViewById(R.id.text1)).setText("@ $" + AllDisplay.get(i).Cost + " Ea.");
                }
            }

        }

    }

    /**
     * Opens a numeric dialog that sets the SelectedQTY of entry finalN. Okay stores the value
     * (empty counts as 0.0), recalculates, hides the keyboard and closes; Cancel only hides the
     * keyboard and closes.
     */
    public void showNumberDialog(String title, String mess, Integer finalN) {

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this, R.style.AlertDialog);
        View dialogView = getLayoutInflater().inflate(R.layout.custom_dialog_num, null);
        dialogBuilder.setView(dialogView);

        final EditText edt = (EditText) dialogView.findViewById(R.id.edit1);
        edt.setSelection(0);
        dialogBuilder.setTitle(title);
        dialogBuilder.setMessage(mess);

        edt.requestFocus();

        InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        // Forces the soft keyboard open so the number can be typed at once. Both buttons hide it
        // again before dismissing.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);

        edt.setSelection(0);

        Button B1 = (Button) dialogView.findViewById(R.id.BTN1);
        Button B2 = (Button) dialogView.findViewById(R.id.BTN2);

        B1.setText("Okay");
        B2.setText("Cancel");

        final AlertDialog dialog = dialogBuilder.create();
        dialog.show();

        B1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!edt.getText().toString().equals("")) {
                    AllDisplay.get(finalN).SelectedQTY = Double.valueOf(edt.getText().toString());
                } else if (edt.getText().toString().equals("")) {
                    AllDisplay.get(finalN).SelectedQTY = 0.0;
                }

                CostStructBuild();
                InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(edt.getWindowToken(), 0);
                dialog.dismiss();
            }
        });
        B2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(edt.getWindowToken(), 0);
                dialog.dismiss();
            }
        });
    }

    /**
     * Listens on the sealants node. Firebase calls onChildAdded once for each existing child and
     * again for any child added later. Each active child is turned into a display struct, gets its
     * saved quantity back, is put at the front of AllDisplay, and then the table is redrawn and
     * the totals recalculated.
     */
    public void SealantInfoPull() {
        listeners.add(FirebaseDatabase.getInstance().getReference().child("Materials").child("Sealants"), new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {
                Boolean TEST = false;
                // A child with no ACTIVE value is treated as inactive and is not shown.
                if (dataSnapshot.child("ACTIVE").getValue() != null) {
                    TEST = (boolean) dataSnapshot.child("ACTIVE").getValue();
                }

                if (TEST) {
                    MaterialDataBaseDisplayStruct MTS = new MaterialDataBaseDisplayStruct();

                    if (dataSnapshot.child("MaterialName").getValue() != null) {
                        MTS.setMaterialName(String.valueOf(dataSnapshot.child("MaterialName").getValue()));
                    } else {
                        MTS.setMaterialName("");
                    }

                    if (dataSnapshot.child("Size").getValue() != null) {
                        MTS.setSize(String.valueOf(dataSnapshot.child("Size").getValue()));
                    } else {
                        MTS.setSize("");
                    }

                    if (dataSnapshot.child("Cost").getValue() != null) {
                        MTS.setCost(String.valueOf(dataSnapshot.child("Cost").getValue()));
                    } else {
                        MTS.setCost("");
                    }

                    if (dataSnapshot.child("SKU").getValue() != null) {
                        MTS.setSKU(String.valueOf(dataSnapshot.child("SKU").getValue()));
                    } else {
                        MTS.setSKU("");
                    }

                    if (dataSnapshot.child("Spec").getValue() != null) {
                        MTS.setSpec(String.valueOf(dataSnapshot.child("Spec").getValue()));
                    } else {
                        MTS.setSpec("");
                    }

                    // Numbers go through String.valueOf before parsing, because Firebase returns
                    // whole numbers as Long and decimals as Double, and this reads both. Missing
                    // fields default to an empty string or 0.0.
                    if (dataSnapshot.child("GAL").getValue() != null) {
                        MTS.setGal(Double.valueOf(String.valueOf(dataSnapshot.child("GAL").getValue())));
                    } else {
                        MTS.setGal(0.0);
                    }

                    if (dataSnapshot.child("WGT").getValue() != null) {
                        MTS.setWGT(Double.valueOf(String.valueOf(dataSnapshot.child("WGT").getValue())));
                    } else {
                        MTS.setWGT(0.0);
                    }

                    if (dataSnapshot.child("SQFTperGAL").getValue() != null) {
                        MTS.setRatio(Double.valueOf(String.valueOf(dataSnapshot.child("SQFTperGAL").getValue())));
                    } else {
                        MTS.setRatio(0.0);
                    }

                    if (dataSnapshot.child("BGC").getValue() != null) {
                        MTS.setColor(String.valueOf(dataSnapshot.child("BGC").getValue()));
                    } else {
                        MTS.setColor("");
                    }

                    MTS.setCategory("");

                    // Gallons needed equals the roof size divided by the square feet one gallon
                    // covers. With a roof size of 2550 and SQFTperGAL 100, that is 25.5, which the
                    // ceiling below turns into 26. If GAL or the ratio is zero the result is 0.0,
                    // so no division by zero happens.
                    if (MTS.getGal().doubleValue() != 0.0 && MTS.getRatio().doubleValue() != 0.0) {
                        MTS.setGalTot(user.getRoofSize() / MTS.getRatio());
                    } else {
                        MTS.setGalTot(0.0);
                    }

                    MTS.setGalTot(Math.ceil(MTS.getGalTot()));
                    MTS.setSuggestedQTY(0.0);
                    MTS.setSelectedCost(0.0);
                    MTS.setSelectedQTY(0.0);

                    // Restore previously saved quantity for this SKU from the comma-separated lists
                    ArrayList<String> Quantities = new ArrayList<>();
                    // Splits the saved quantity string on commas. Only items followed by a comma
                    // are collected, which fits the comma-terminated lists that CostStructBuild
                    // builds.
                    String Q = "";
                    for (int i = 0; i < user.getMQTYSL().length(); ++i) {
                        if (user.getMQTYSL().charAt(i) == ',') {
                            Quantities.add(Q);
                            Q = "";
                        } else {
                            Q += user.getMQTYSL().charAt(i);
                        }
                    }

                    Integer Quantities_Pos = 0;
                    String MT = "";
                    // Walks the saved SKU list in step with Quantities. For the lists "A1,B2," and
                    // "3,5," an entry whose SKU is "B2" matches at position 1 and gets SelectedQTY
                    // 5.0.
                    for (int i = 0; i < user.getMNameSL().length(); ++i) {
                        if (user.getMNameSL().charAt(i) == ',') {
                            if (MT.equals(MTS.SKU)) {
                                MTS.setSelectedQTY(Double.valueOf(Quantities.get(Quantities_Pos)));
                            }
                            Quantities_Pos += 1;
                            MT = "";
                        } else {
                            MT += user.getMNameSL().charAt(i);
                        }
                    }

                    // Inserting at index 0 puts the most recent child first, and the full redraw
                    // that follows keeps the table rows in the same order.
                    AllDisplay.add(0, MTS);

                    DrawTableViewCellForRowAt(true);
                    CostStructBuild();
                }

            }

            // Changes, removals and moves of sealant records are ignored, so the list shows only
            // what was added while the screen was open.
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
     * Totals the cost and weight of each row as unit cost times selected quantity, stores each
     * line cost back into SelectedCost, and rebuilds the SKU and quantity lists. It then rounds
     * the total up to the cent, shows it in the title and refreshes the row labels.
     */
    public void CostStructBuild(){
        TotalCost = 0.0;
        MaterialList = "";
        QuantityList = "";
        TotalWeight = 0.0;
        CoveredSQFT = 0.0;

        for(int i=0;i<AllDisplay.size();++i){
            // Cost is kept as a string and parsed here. A record saved with an empty Cost counts
            // as zero.
            Double UNTC = AllDisplay.get(i).Cost.isEmpty() ? 0.0 : Double.valueOf(AllDisplay.get(i).Cost);
            Double QNTC = AllDisplay.get(i).SelectedQTY;
            // A unit cost of 12.50 with 4 selected gives a line cost of 50.0.
            Double LTBTC = UNTC * QNTC;

            TotalCost = TotalCost + LTBTC;
            TotalWeight = TotalWeight + (AllDisplay.get(i).WGT * QNTC );
            AllDisplay.get(i).SelectedCost = LTBTC;

            // Only rows with a nonzero line cost go into the lists, so a row with a zero or empty
            // Cost is left out even if it has a quantity. "%.0f" writes 3.0 as "3".
            if(LTBTC.doubleValue() != 0.0){
                MaterialList = MaterialList + AllDisplay.get(i).SKU + ",";
                QuantityList = QuantityList + String.format("%.0f", QNTC) + ",";
            }

        }
        // EstimatePost runs on every recalculation, before the total below is rounded.
        user.EstimatePost();

        // Rounds up to the next cent: 123.451 becomes 12345.1, then 12346 by the ceiling, then
        // 123.46.
        TotalCost = TotalCost * 100;
        TotalCost = Math.ceil(TotalCost);
        TotalCost = TotalCost / 100;

        TitleLBL.setText("Sealant $" + String.format("%.2f",TotalCost ));
        // Uses the light refresh rather than a rebuild, because this method is called from inside
        // the quantity TextWatchers.
        DrawTableViewCellForRowAt(false);
    }

    /**
     * Copies the lists and totals from the last CostStructBuild into the user, recomputes the user
     * totals, posts the estimate, and then passes the labor and material costs to the invoice and
     * posts it.
     */
    public void SaveInfo(){
        // If no sealant has loaded yet, the user's saved sealant lists and totals stay as they are
        // rather than being overwritten with empty values.
        if (!AllDisplay.isEmpty()) {
            user.setMNameSL(MaterialList);
            user.setMQTYSL(QuantityList);
            user.setMCostSL(TotalCost);
            user.setMWGTSL(TotalWeight);
        }
        user.TotalCostCalc();
        user.EstimatePost();

        // Reads LaborCost and MaterialCost only after TotalCostCalc, so the invoice gets the
        // updated figures.
        ProjectInvoice.setLabor(user.LaborCost);
        ProjectInvoice.setMaterial(user.MaterialCost);
        ProjectInvoice.InvoicePost();

        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(DisplayTable.getWindowToken(), 0);
    }

    @Override
    public void onClick(View v) {
        // Back and Next do nothing but save and move on outside edit mode; in edit mode Next saves
        // and opens the material list. SpecSheetBTN opens a two-button dialog.
        switch (v.getId()) {
            case R.id.MBackBTN:
                if (user.getAccountEDIT() == false) {
                    SaveInfo();

                    user.setAccountFORWARD(false);

                    Intent TT = new Intent(this, CreateESTmsCA.class);

                    // Back goes to the first category in the order CA, FT, SF, SP, TC, BC, PR, CL
                    // whose material-index entry is not zero. If every entry is zero it goes to
                    // the fallback details screen.
                    if (!materialIndex.getMCA().equals(0)) {
                        TT = new Intent(this, CreateESTmsCA.class);
                    } else if (!materialIndex.getMFT().equals(0)) {
                        TT = new Intent(this, CreateESTmsFT.class);
                    } else if (!materialIndex.getMSF().equals(0)) {
                        TT = new Intent(this, CreateESTmsSF.class);
                    } else if (!materialIndex.getMSP().equals(0)) {
                        TT = new Intent(this, CreateESTmsSP.class);;
                    } else if (!materialIndex.getMTC().equals(0)) {
                        TT = new Intent(this, CreateESTmsTC.class);
                    } else if (!materialIndex.getMBC().equals(0)) {
                        TT = new Intent(this, CreateESTmsBC.class);
                    } else if (!materialIndex.getMPR().equals(0)) {
                        TT = new Intent(this, CreateESTmsPR.class);
                    } else if (!materialIndex.getMCL().equals(0)) {
                        TT = new Intent(this, CreateESTmsCL.class);
                    }else{
                        TT = new Intent(this, EstimateEditConklinDetails.class);
                    }

                    TT.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    TT.putExtra("userdata", user);
                    TT.putExtra("invoicedata", ProjectInvoice);
                    TT.putExtra("materialIndexdata", materialIndex);
                    startActivity(TT);
                }
                break;
            case R.id.MNextBTN:
                if (user.getAccountEDIT() == false) {
                    SaveInfo();

                    // The forward flag is set before the user object is put into the intent, so
                    // the next screen receives it.
                    user.setAccountFORWARD(true);

                    Intent TT = new Intent(this, CreateESTmsAO.class);

                    // Next goes to the AO material screen when its index entry is not zero, and
                    // otherwise to the labor screen.
                    if (!materialIndex.getMAO().equals(0)) {
                        TT = new Intent(this, CreateESTmsAO.class);
                    } else {
                        TT = new Intent(this, CreateESTPLabor.class);
                    }


                    TT.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    TT.putExtra("userdata", user);
                    TT.putExtra("invoicedata", ProjectInvoice);
                    TT.putExtra("materialIndexdata", materialIndex);
                    startActivity(TT);
                } else {
                    //Save Vars to Estimate
                    SaveInfo();

                    // The edit-mode return passes only the user and invoice extras, not the
                    // material index.
                    Intent ML = new Intent(this, CreateESTMatList.class);
                    ML.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    ML.putExtra("userdata", user);
                    ML.putExtra("invoicedata", ProjectInvoice);
                    startActivity(ML);
                }
                break;
            case R.id.SpecSheetBTN:
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this, R.style.AlertDialog);
                final View dialogView = getLayoutInflater().inflate(R.layout.custom_alert2, null);
                dialogBuilder.setView(dialogView);

                dialogBuilder.setTitle("Spec Sheets available:");
                dialogBuilder.setMessage("Select the Spec Sheet to view.");

                Button B1 = (Button) dialogView.findViewById(R.id.BTN1);
                Button B2 = (Button) dialogView.findViewById(R.id.BTN2);

                B1.setText("View Spec Sheet");
                B2.setText("Cancel");

                final AlertDialog dialog = dialogBuilder.create();
                dialog.show();

                B1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the external spec-sheet catalog page with the system's ACTION_VIEW
                        // handler, then closes the dialog.
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.roofing-supplier.example/product-catalog/roofing-products?cat=61"));
                        startActivity(browserIntent);
                        dialog.dismiss();
                    }
                });
                B2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Does the same as the Back button. super.onBackPressed is never called, so system back
        // never just closes this screen, and in edit mode it does nothing at all.
        if(user.getAccountEDIT() == false){
            SaveInfo();

            user.setAccountFORWARD(false);

            Intent TT = new Intent(this, CreateESTmsCA.class);

            if (!materialIndex.getMCA().equals(0)) {
                TT = new Intent(this, CreateESTmsCA.class);
            } else if (!materialIndex.getMFT().equals(0)) {
                TT = new Intent(this, CreateESTmsFT.class);
            } else if (!materialIndex.getMSF().equals(0)) {
                TT = new Intent(this, CreateESTmsSF.class);
            } else if (!materialIndex.getMSP().equals(0)) {
                TT = new Intent(this, CreateESTmsSP.class);;
            } else if (!materialIndex.getMTC().equals(0)) {
                TT = new Intent(this, CreateESTmsTC.class);
            } else if (!materialIndex.getMBC().equals(0)) {
                TT = new Intent(this, CreateESTmsBC.class);
            } else if (!materialIndex.getMPR().equals(0)) {
                TT = new Intent(this, CreateESTmsPR.class);
            } else if (!materialIndex.getMCL().equals(0)) {
                TT = new Intent(this, CreateESTmsCL.class);
            }else{
                TT = new Intent(this, EstimateEditConklinDetails.class);
            }

            TT.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            TT.putExtra("userdata", user);
            TT.putExtra("invoicedata", ProjectInvoice);
            TT.putExtra("materialIndexdata", materialIndex);
            startActivity(TT);
        }
    }

    @Override
    protected void onDestroy() {
        // Detaches the Firebase listener before the activity is destroyed, so later callbacks do
        // not reach the views of this finished screen.
        listeners.removeAll();
        super.onDestroy();
    }
}
