/*
 * Builds the cleaner step of a roofing estimate. It loads active cleaner materials from the
 * Firebase "Materials/Cleaners" node, keeps those that match the roof styles chosen on the user
 * object, and shows one row per material with suggested gallons and quantities worked out from
 * roof size. Typed quantities feed CostStructBuild, which totals cost and weight, shrinks the
 * remaining suggestions by the area already covered, and refreshes the rows in place. AllDisplay,
 * the table rows and the running totals are shared state; the table must be rebuilt whenever
 * AllDisplay grows so that row i keeps matching entry i. SaveInfo writes the totals and
 * comma-terminated SKU and quantity lists back to the user and invoice before navigation.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.ArrayList;

public class CreateESTmsCL extends AppCompatActivity implements View.OnClickListener {

    /**
     * Holds the Firebase listener registered in CleanerInfoPull, so that onDestroy can call
     * removeAll on it.
     */
    AttachedListeners listeners = new AttachedListeners();
    /**
     * Holds one TableRow per AllDisplay entry, in the same order; the in-place refresh in
     * DrawTableViewCellForRowAt depends on child i matching AllDisplay.get(i).
     */
    TableLayout DisplayTable;

    Button MBackBTN, MNextBTN;
    ImageButton SpecSheetBTN;
    TextView TitleLBL, BannerLBL;

    Context context;

    /**
     * These three defaults are replaced in onCreate by the objects passed in the intent extras.
     */
    USER user = new USER();
    Invoice ProjectInvoice = new Invoice();
    MaterialIndex materialIndex = new MaterialIndex();

    /**
     * Working list of displayed cleaners; CleanerInfoPull inserts each one at index 0, so the most
     * recently received child is listed first.
     */
    ArrayList<MaterialDataBaseDisplayStruct> AllDisplay = new ArrayList<MaterialDataBaseDisplayStruct>();

    /**
     * Totals are reset and summed again from AllDisplay on every CostStructBuild call. CoveredSQFT
     * is the roof area the selected quantities already cover, and ReCalculateQTYs subtracts it
     * from roof size.
     */
    Double TotalCost = 0.0;
    String MaterialList = "";
    String QuantityList = "";
    Double TotalWeight = 0.0;
    Double CoveredSQFT = 0.0;

    /**
     * Reassigned for each row built, so after a rebuild it refers only to the last row.
     */
    TableRow DisplayRow;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_estms_cl);

        // These three extras keys are the same ones put back when this screen starts the next or
        // previous screen.
        Bundle bundle = this.getIntent().getExtras();
        user = (USER) bundle.getSerializable("userdata");
        ProjectInvoice = (Invoice) bundle.getSerializable("invoicedata");
        materialIndex = (MaterialIndex) bundle.getSerializable("materialIndexdata");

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

        // In edit mode, Back shows no text and Next becomes Save; onClick then makes Back do
        // nothing and sends Save to the material list.
        if (user.getAccountEDIT()) {
            MBackBTN.setText("");
            MNextBTN.setText("Save");
        }

        CreateBannerLBL();
        // Rows appear asynchronously, one redraw per Firebase child received, not during onCreate
        // itself.
        CleanerInfoPull();
    }

    public void CreateBannerLBL() {
        BannerLBL.setText("Conklin Spec : 400-500 SQFT/GAL\nEstimated : 500 SQFT/GAL");
    }

    /**
     * With NewTable true, every row is rebuilt from AllDisplay. With false, only the two labels of
     * existing rows are rewritten and the quantity EditTexts stay as they are, so a field the user
     * is typing in is not removed by the recalculation that its own watcher triggers.
     */
    public void DrawTableViewCellForRowAt (Boolean NewTable) {
        if (NewTable) {
            DisplayTable.removeAllViews();
            for (int i = 0; i < AllDisplay.size(); i++) {

                LinearLayout MainRow = new LinearLayout(this); MainRow.setOrientation(LinearLayout.HORIZONTAL);
                LinearLayout Column1 = new LinearLayout(this); Column1.setOrientation(LinearLayout.VERTICAL);
                LinearLayout Column2 = new LinearLayout(this); Column2.setOrientation(LinearLayout.VERTICAL);
                LinearLayout Column3 = new LinearLayout(this); Column3.setOrientation(LinearLayout.VERTICAL);
                LinearLayout Column4 = new LinearLayout(this); Column4.setOrientation(LinearLayout.VERTICAL);
                LinearLayout Line = new LinearLayout(this); Line.setOrientation(LinearLayout.HORIZONTAL);

                Point size = new Point();
                // getRealSize gives the full display size; if that method is missing at runtime,
                // getSize is used instead.
                try {
                    if (Build.VERSION.SDK_INT >= 17) {
                        getWindowManager().getDefaultDisplay().getRealSize(size);
                    }
                } catch (java.lang.NoSuchMethodError e) {
                    getWindowManager().getDefaultDisplay().getSize(size);
                }

                int width = size.x;
                int height = size.y;

                // Base widths split the screen: with width 1080, Column1 gets 864, Column2 gets
                // 196 and the Column3 spacer gets 20, which adds up to 1080. All three have weight
                // 1, so any leftover space in MainRow is shared among them.
                Column2.setLayoutParams(new LinearLayout.LayoutParams(width/5-20, LinearLayout.LayoutParams.MATCH_PARENT,1f));
                Column3.setLayoutParams(new LinearLayout.LayoutParams(20,LinearLayout.LayoutParams.MATCH_PARENT,1f));
                Column1.setLayoutParams(new LinearLayout.LayoutParams(4*width/5,LinearLayout.LayoutParams.MATCH_PARENT,1f));
                // A full-width separator one pixel high, drawn under each row.
                Line.setLayoutParams(new LinearLayout.LayoutParams(width,1,1f));
                Line.setBackgroundColor(Color.parseColor("#80000000"));

                DisplayRow = new TableRow(this);

                TextView DR1C1 = new TextView(context);
                DR1C1.setText(AllDisplay.get(i).MaterialName + "\n" + AllDisplay.get(i).Size);
                DR1C1.setTextSize(13);
                DR1C1.setTextColor(getResources().getColor(R.color.PREBlue));

                final Typeface proximaNovaExtraBold = Typeface.create("sans-serif", Typeface.NORMAL);

                DR1C1.setTypeface(proximaNovaExtraBold);
                DR1C1.setPadding(50,5,0,0);
                // The ids text and text1 let the in-place branch find these labels with
                // row.findViewById. Every row reuses the same ids, which works because each lookup
                // searches only within its own row.
                DR1C1.setId(R.id.text);

                TextView DR2C1 = new TextView(context);
                Double Gallons = AllDisplay.get(i).GalTot;
                // SuggestedQTY has already been rounded up, so intValue drops only the ".0".
                Integer SQTY = AllDisplay.get(i).SuggestedQTY.intValue();
                DR2C1.setText("EST GAL NEEDED : " + String.format("%.0f", Gallons) + "\nSUGGESTED QTY : " + SQTY + " @ $" + AllDisplay.get(i).Cost + " Ea.");
                // For this one material the estimate is shown in quarts: gallons are divided by 6
                // and rounded up, so 13 gallons shows as 3, and the quantity is labelled per case.
                if (AllDisplay.get(i).getMaterialName().equals("Rust Off - Oxide Remover")) {
                    Double Quarts = Math.ceil(Gallons/6);
                    DR2C1.setText("EST QUARTS NEEDED : " + String.format("%.0f", Quarts) + "\nSUGGESTED QTY : " + SQTY + " case @ $" + AllDisplay.get(i).Cost + " Ea.");
                }
                DR2C1.setTextSize(11);
                DR2C1.setTextColor(getResources().getColor(R.color.black));
                DR2C1.setTypeface(proximaNovaExtraBold);
                DR2C1.setPadding(65,0,0,5);
                DR2C1.setId(R.id.text1);

                final EditText DR1C2 = new EditText(context);
                // A zero selection leaves the field empty so that the "0" hint shows; otherwise
                // the whole number is shown, so 2.0 becomes "2".
                Integer TempQTY = AllDisplay.get(i).SelectedQTY.intValue();
                if (!AllDisplay.get(i).SelectedQTY.equals(0.0)) {
                    DR1C2.setText(String.valueOf(TempQTY));
                }
                DR1C2.setBackground(getResources().getDrawable(R.drawable.border));
                DR1C2.setTextSize(15);
                DR1C2.setHeight(200);
                DR1C2.setHint("0");
                DR1C2.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
                DR1C2.setTextColor(getResources().getColor(R.color.PREBlue));
                DR1C2.setTypeface(proximaNovaExtraBold);
                DR1C2.setPadding(0,20,0,20);
                // Limits the keyboard to digits, which is what Double.valueOf in the watcher
                // parses.
                DR1C2.setInputType(InputType.TYPE_CLASS_NUMBER);

                TextView DR4C2 = new TextView(context);
                DR4C2.setText("SKU : " + AllDisplay.get(i).SKU + "\n" + AllDisplay.get(i).Spec);
                DR4C2.setTextSize(10);
                DR4C2.setGravity(Gravity.CENTER_HORIZONTAL);
                DR4C2.setTextColor(getResources().getColor(R.color.black));
                DR4C2.setTypeface(proximaNovaExtraBold);
                DR4C2.setPadding(0,0, 0,5);

                //pull from cloud
                if (AllDisplay.get(i).Color.equals("grey")) {
                    // Rows whose BGC value is anything other than "grey" keep the default
                    // background.
                    DisplayRow.setBackgroundColor(Color.parseColor("#F2F2F7"));
                }



                Column1.addView(DR1C1);
                Column1.addView(DR2C1);
                MainRow.addView(Column1);
                Column2.addView(DR1C2);
                Column2.addView(DR4C2);
                MainRow.addView(Column2);
                MainRow.addView(Column3);

                // Column4 stacks the content row above the separator and is the only child of the
                // TableRow.
                Column4.addView(MainRow);
                Column4.addView(Line);

                DisplayRow.addView(Column4);
                DisplayTable.addView(DisplayRow);

                // n fixes this row's AllDisplay index for the watcher. It stays correct because
                // every insertion into AllDisplay is followed by a full rebuild with new watchers.
                // The watcher is attached after the initial setText above, so filling in a saved
                // quantity does not trigger CostStructBuild.
                final int n = i;
                DR1C2.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    } @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Each keystroke updates the selection and recalculates everything;
                        // clearing the field counts as zero.
                        if (!DR1C2.getText().toString().equals("")) {
                            AllDisplay.get(n).SelectedQTY = Double.valueOf(DR1C2.getText().toString());
                        } else {
                            AllDisplay.get(n).SelectedQTY = 0.0;
                        }
                        CostStructBuild();
                    } @Override
                    public void afterTextChanged(Editable s) {

                    }
                });

            }
        } else {
            // Walks the existing rows by index, which assumes the table was last rebuilt from the
            // current AllDisplay with the same size and order.
            for (int i = 0; i < DisplayTable.getChildCount(); i++) {
                TableRow row = (TableRow)DisplayTable.getChildAt(i);
                TextView DR1C1 = row.findViewById(R.id.text);
                DR1C1.setText(AllDisplay.get(i).MaterialName + "\n" + AllDisplay.get(i).Size);

                Double Gallons = AllDisplay.get(i).GalTot;
                Integer SQTY = AllDisplay.get(i).SuggestedQTY.intValue();

                TextView DR2C1 = row.findViewById(R.id.text1);
                DR2C1.setText("EST GAL NEEDED : " + String.format("%.0f", Gallons) + "\nSUGGESTED QTY : " + SQTY + " @ $" + AllDisplay.get(i).Cost + " Ea.");
                if (AllDisplay.get(i).getMaterialName().equals("Rust Off - Oxide Remover")) {
                    Double Quarts = Math.ceil(Gallons/6);
                    DR2C1.setText("EST QUARTS NEEDED : " + String.format("%.0f", Quarts) + "\nSUGGESTED QTY : " + SQTY + " case @ $" + AllDisplay.get(i).Cost + " Ea.");
                }
            }
        }
    }

    /**
     * Shows a numeric dialog for entry n. Okay stores the typed value, or 0.0 when empty, as that
     * entry's SelectedQTY and recalculates; Cancel only closes. Both buttons hide the keyboard
     * that is forced open here.
     */
    public void showNumberDialog(String Title, String Body, Integer n) {
        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(CreateESTmsCL.this, R.style.AlertDialog);
        final LayoutInflater inflater = getLayoutInflater();
        final View dialogView = inflater.inflate(R.layout.custom_dialog_num, null);
        dialogBuilder.setView(dialogView);

        final EditText edt = dialogView.findViewById(R.id.edit1);

        edt.setSelection(0);

        dialogBuilder.setTitle(Title);
        dialogBuilder.setMessage(Body);
        edt.requestFocus();

        InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED opens the soft keyboard before the dialog appears, so the number field can
        // be typed into at once.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        edt.setSelection(0);

        final Button B1 = dialogView.findViewById(R.id.BTN1), B2 = dialogView.findViewById(R.id.BTN2);

        B1.setText("Okay");
        B2.setText("Cancel");

        // The buttons belong to the inflated layout rather than the builder, so their click
        // handlers are attached after the dialog exists and can dismiss it.
        final AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.show();

        B1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!edt.getText().toString().equals("")) {
                    AllDisplay.get(n).SelectedQTY = Double.valueOf(edt.getText().toString());
                } else {AllDisplay.get(n).SelectedQTY = 0.0;}
                CostStructBuild();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(edt.getWindowToken(), 0);
                alertDialog.dismiss();
            }
        });
        B2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(edt.getWindowToken(), 0);
                alertDialog.dismiss();
            }
        });
    }

    /**
     * A ChildEventListener on Materials/Cleaners. onChildAdded runs once for each existing child
     * and again for each child added later; each run builds one entry, may add it to AllDisplay,
     * then rebuilds the table and recalculates.
     */
    public void CleanerInfoPull() {
        DatabaseReference DRef = FirebaseDatabase.getInstance().getReference();
        listeners.add(DRef.child("Materials").child("Cleaners"), new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {

                // A missing ACTIVE value counts as inactive, and inactive children are skipped
                // entirely.
                Boolean Active = false;
                if (snapshot.child("ACTIVE").getValue() != null) {
                    Active = (Boolean) snapshot.child("ACTIVE").getValue();
                }

                if (Active){
                    MaterialDataBaseDisplayStruct tempstory = new MaterialDataBaseDisplayStruct();
                    // Missing text fields become "" and missing numeric fields become 0.0. Numbers
                    // go through String.valueOf before Double.valueOf, so a stored whole number
                    // such as 5 still parses as 5.0.
                    if (snapshot.child("MaterialName").getValue() != null) {
                        tempstory.setMaterialName(String.valueOf(snapshot.child("MaterialName").getValue()));
                    } else {tempstory.setMaterialName("");}
                    if (snapshot.child("Size").getValue() != null) {
                        tempstory.setSize(String.valueOf(snapshot.child("Size").getValue()));
                    } else {tempstory.setSize("");}
                    if (snapshot.child("Cost").getValue() != null) {
                        tempstory.setCost(String.valueOf(snapshot.child("Cost").getValue()));
                    } else {tempstory.setCost("");}
                    if (snapshot.child("SKU").getValue() != null) {
                        tempstory.setSKU(String.valueOf(snapshot.child("SKU").getValue()));
                    } else {tempstory.setSKU("");}
                    if (snapshot.child("Spec").getValue() != null) {
                        tempstory.setSpec(String.valueOf(snapshot.child("Spec").getValue()));
                    } else {tempstory.setSpec("");}
                    if (snapshot.child("GAL").getValue() != null) {
                        tempstory.setGal(Double.valueOf(String.valueOf(snapshot.child("GAL").getValue())));
                    } else {tempstory.setGal(0.0);}
                    if (snapshot.child("WGT").getValue() != null) {
                        tempstory.setWGT(Double.valueOf(String.valueOf(snapshot.child("WGT").getValue())));
                    } else {tempstory.setWGT(0.0);}
                    if (snapshot.child("SQFTperGAL").getValue() != null) {
                        tempstory.setRatio(Double.valueOf(String.valueOf(snapshot.child("SQFTperGAL").getValue())));
                    } else {tempstory.setRatio(0.0);}

                    // Each flag marks a roof style the material applies to; an absent flag is
                    // false. Keys and variables pair as written: SPECSS fills SpecSS, SpecSPly
                    // fills SPly, MBSP fills MBSF, and MCSF fills MCSF.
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

                    Boolean SPECEPDM = false;
                    if (snapshot.child("SPECEPDM").getValue() != null) {
                        SPECEPDM = (Boolean) snapshot.child("SPECEPDM").getValue();
                    }

                    Boolean SpecSPF = false;
                    if (snapshot.child("SpecSPF").getValue() != null) {
                        SpecSPF = (Boolean) snapshot.child("SpecSPF").getValue();
                    }

                    Boolean SPly = false;
                    if (snapshot.child("SpecSPly").getValue() != null) {
                        SPly = (Boolean) snapshot.child("SpecSPly").getValue();
                    }

                    Boolean MBFB = false;
                    if (snapshot.child("MBFB").getValue() != null) {
                        MBFB = (Boolean) snapshot.child("MBFB").getValue();
                    }
                    Boolean MBSC = false;
                    if (snapshot.child("MBSC").getValue() != null) {
                        MBSC = (Boolean) snapshot.child("MBSC").getValue();
                    }
                    Boolean MBSF = false;
                    if (snapshot.child("MBSP").getValue() != null) {
                        MBSF = (Boolean) snapshot.child("MBSP").getValue();
                    }
                    Boolean MCSF = false;
                    if (snapshot.child("MCSF").getValue() != null) {
                        MCSF = (Boolean) snapshot.child("MCSF").getValue();
                    }

                    // BGC supplies the Color value that DrawTableViewCellForRowAt compares with
                    // "grey".
                    if (snapshot.child("BGC").getValue() != null) {
                        tempstory.setColor(String.valueOf(snapshot.child("BGC").getValue()));
                    } else {tempstory.setColor("");}
                    tempstory.setCategory("");

                    // Gallons for the whole roof are roof size divided by SQFTperGAL, rounded up:
                    // a 10000 SQFT roof at 500 SQFT per gallon needs 20 gallons.
                    if (tempstory.getGal() != 0 && tempstory.getRatio() != 0) {
                        tempstory.setGalTot(user.getRoofSize() / tempstory.getRatio());
                    } else {tempstory.setGalTot(0.0);}
                    tempstory.setGalTot(Math.ceil(tempstory.getGalTot()));

                    // Containers are the gallons needed divided by gallons per container, rounded
                    // up: 10000 / 500 / 3 = 6.67, which becomes 7.
                    tempstory.setSuggestedQTY(user.getRoofSize() / tempstory.getRatio() / tempstory.getGal());
                    tempstory.setSuggestedQTY(Math.ceil(tempstory.getSuggestedQTY()));

                    tempstory.setSelectedCost(0.0);
                    tempstory.setSelectedQTY(0.0);

                    // saved quantities and SKUs are comma-terminated lists in matching order
                    char character; String entry = "";
                    // Each comma ends an entry, so "2,5," splits into "2" and "5"; any text after
                    // the last comma is dropped.
                    ArrayList<String> QTY = new ArrayList<>();
                    for (int i = 0; i< user.getMQTYCL().length(); i++){
                        character = user.getMQTYCL().charAt(i);
                        if (character == ','){
                            QTY.add(entry); entry = "";
                        } else { entry = entry + character;}
                    }

                    // i counts the SKUs seen so far, and a match takes the quantity at the same
                    // position: with MNameCL "A,B," and MQTYCL "2,5,", SKU B gets 5.0. If a SKU
                    // appears twice, the later match wins.
                    Integer i = 0; entry = "";
                    for (int j = 0; j< user.getMNameCL().length(); j++){
                        character = user.getMNameCL().charAt(j);
                        if (character == ','){
                            if (entry.equals(tempstory.SKU)) {
                                tempstory.setSelectedQTY(Double.valueOf(QTY.get(i)));
                            }
                            i += 1; entry = "";
                        } else { entry = entry + character;}
                    }

                    // When no roof style is selected, every active cleaner is listed. Otherwise a
                    // cleaner is listed only if at least one selected style has its matching flag
                    // set on the material.
                    if (!user.getRSStyleFabric() && !user.getRSStyleMR() && !user.getRSStyleSS() && !user.getRSStyleMembrane() && !user.getRSStyleEPDM() && !user.getRSStyleSPF() && !user.getRSStyleSPly() && !user.getRSStyleMBSC() && !user.getRSStyleMBSP() && !user.getRSStyleMBSF() && !user.getRSStyleMBFB()) {
                        AllDisplay.add(0, tempstory);
                    } else {

                        if ((user.getRSStyleFabric() && SpecFabric) || (user.getRSStyleMR() && SpecMR) || (user.getRSStyleSS() && SpecSS) || (user.getRSStyleMembrane() && SpecMembrane) || (user.getRSStyleEPDM() && SPECEPDM) || (user.getRSStyleSPF() && SpecSPF) || (user.getRSStyleSPly() && SPly) || (user.getRSStyleMBSC() && MBSC) || (user.getRSStyleMBSP() && MBSF) || (user.getRSStyleMBSF() && MCSF) || (user.getRSStyleMBFB() && MBFB)) {
                            AllDisplay.add(0, tempstory);
                        }
                    }

                    // The rebuild must come first, because CostStructBuild ends with an in-place
                    // refresh that expects a row for every entry, including the new one.
                    // CostStructBuild also applies any quantities restored above.
                    DrawTableViewCellForRowAt(true);
                    CostStructBuild();
                }
            }

            // Changes, removals and moves are ignored, so edits to the node after an entry is
            // loaded do not reach the list.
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
     * Suggestions cover only the area not yet covered by selections. For example, roof 10000 minus
     * covered 6000 leaves 4000; at 500 SQFT per gallon that is 8 gallons, and at 5 gallons per
     * container it is 1.6, which becomes 2. Negative results are set to zero before rounding up.
     */
    public void ReCalculateQTYs() {
        for (int i = 0; i < AllDisplay.size(); i++) {
            AllDisplay.get(i).SuggestedQTY = (user.getRoofSize() - CoveredSQFT) / AllDisplay.get(i).Ratio / AllDisplay.get(i).Gal;
            AllDisplay.get(i).GalTot = (user.getRoofSize() - CoveredSQFT) / AllDisplay.get(i).Ratio;
            if (AllDisplay.get(i).SuggestedQTY < 0) {AllDisplay.get(i).SuggestedQTY = 0.0;}
            if (AllDisplay.get(i).GalTot < 0) {AllDisplay.get(i).GalTot = 0.0;}
            AllDisplay.get(i).SuggestedQTY = (Math.ceil(AllDisplay.get(i).SuggestedQTY));
            AllDisplay.get(i).GalTot = (Math.ceil(AllDisplay.get(i).GalTot));
        }
    }

    /**
     * Sums cost, weight and covered area over all entries, rebuilds the saved lists, then
     * refreshes suggestions, the title and the row labels. It is called after every quantity
     * change and every new child.
     */
    public void CostStructBuild(){
        TotalCost = 0.0;
        MaterialList = "";
        QuantityList = "";
        TotalWeight = 0.0;
        CoveredSQFT = 0.0;
        for (int i = 0; i < (AllDisplay).size(); i++) {
            // A blank Cost string is priced at zero; "12.50" times 3 gives 37.5.
            Double PreMultiplied = (AllDisplay.get(i).Cost.isEmpty() ? 0.0 : Double.valueOf(AllDisplay.get(i).Cost)) * AllDisplay.get(i).SelectedQTY;
            TotalCost = TotalCost + PreMultiplied;

            Double PreWGTMultiplied = AllDisplay.get(i).WGT * AllDisplay.get(i).SelectedQTY;
            TotalWeight = TotalWeight + PreWGTMultiplied;

            // Stores the line total on the entry itself.
            AllDisplay.get(i).SelectedCost = PreMultiplied;

            // Only entries with a non-zero line total go into the lists, so a quantity on a
            // material with a blank or zero price is not saved. The lists are comma-terminated in
            // matching order, the same format that CleanerInfoPull parses back.
            if (PreMultiplied != 0) {
                MaterialList = MaterialList + AllDisplay.get(i).SKU + ",";
                QuantityList = QuantityList + String.format("%.0f", AllDisplay.get(i).SelectedQTY) + ",";
            }

            // Area covered is containers times SQFT per gallon times gallons per container: 2 ×
            // 500 × 5 = 5000.
            CoveredSQFT = CoveredSQFT + AllDisplay.get(i).SelectedQTY * AllDisplay.get(i).Ratio * AllDisplay.get(i).Gal;
        }

        // Must run after the loop, because it reads the CoveredSQFT that the loop has just summed.
        ReCalculateQTYs();

        // Rounds up to whole cents: 37.501 becomes 3750.1, then 3751, then 37.51.
        TotalCost = TotalCost*100;
        TotalCost = Math.ceil(TotalCost);
        TotalCost = TotalCost/100;

        user.EstimatePost();

        TitleLBL.setText("Cleaner $" + String.format("%.2f", TotalCost));

        // The in-place refresh keeps the EditTexts, so the field being typed in keeps its content
        // and focus.
        DrawTableViewCellForRowAt(false);
    }

    /**
     * Copies the lists and totals to the user only when at least one cleaner was loaded; otherwise
     * the values already stored on the user stay as they are. The invoice's labor and material
     * values are read from the user after TotalCostCalc runs.
     */
    public void SaveInfo() {

        if (!AllDisplay.isEmpty()) {
            user.setMNameCL(MaterialList);
            user.setMQTYCL(QuantityList);
            user.setMCostCL(TotalCost);
            user.setMWGTCL(TotalWeight);
        }

        user.TotalCostCalc();
        user.EstimatePost();

        ProjectInvoice.setLabor(user.LaborCost);
        ProjectInvoice.setMaterial(user.MaterialCost);
        ProjectInvoice.InvoicePost();

        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Closes the soft keyboard before the screen is left.
        imm.hideSoftInputFromWindow(DisplayTable.getWindowToken(), 0);
    }

    @Override
    public void onClick(View v) {
        Intent intent;

        switch (v.getId()) {
            case R.id.MBackBTN:
                // Outside edit mode, Back saves, marks the move as backward and returns to the
                // details screen; in edit mode it does nothing.
                if (!user.getAccountEDIT()) {
                    SaveInfo();
                    user.setAccountFORWARD(false);
                    intent = new Intent(this, EstimateEditConklinDetails.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    intent.putExtra("userdata", user);
                    intent.putExtra("invoicedata", ProjectInvoice);
                    intent.putExtra("materialIndexdata", materialIndex);
                    startActivity(intent);
                }
                break;
            case R.id.MNextBTN:
                if (!user.getAccountEDIT()) {
                    SaveInfo();
                    // AccountFORWARD records a forward move. The target is the first material
                    // category, in this fixed order, whose count in materialIndex is not 0; if
                    // every count is 0, the flow goes to labor.
                    user.setAccountFORWARD(true);

                    intent = new Intent(this, CreateESTmsPR.class);

                    if (!materialIndex.getMPR().equals(0)) {
                        intent = new Intent(this, CreateESTmsPR.class);
                    } else if (!materialIndex.getMBC().equals(0)) {
                        intent = new Intent(this, CreateESTmsBC.class);
                    } else if (!materialIndex.getMTC().equals(0)) {
                        intent = new Intent(this, CreateESTmsTC.class);
                    } else if (!materialIndex.getMSP().equals(0)) {
                        intent = new Intent(this, CreateESTmsSP.class);
                    } else if (!materialIndex.getMSF().equals(0)) {
                        intent = new Intent(this, CreateESTmsSF.class);
                    } else if (!materialIndex.getMFT().equals(0)) {
                        intent = new Intent(this, CreateESTmsFT.class);
                    } else if (!materialIndex.getMCA().equals(0)) {
                        intent = new Intent(this, CreateESTmsCA.class);
                    } else if (!materialIndex.getMSE().equals(0)) {
                        intent = new Intent(this, CreateESTmsSL.class);
                    } else if (!materialIndex.getMAO().equals(0)) {
                        intent = new Intent(this, CreateESTmsAO.class);
                    } else {
                        intent = new Intent(this, CreateESTPLabor.class);
                    }

                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    intent.putExtra("userdata", user);
                    intent.putExtra("invoicedata", ProjectInvoice);
                    intent.putExtra("materialIndexdata", materialIndex);
                    startActivity(intent);

                } else {
                    // In edit mode, Save returns to the material list and passes only the user and
                    // the invoice.
                    SaveInfo();

                    intent = new Intent(this, CreateESTMatList.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    intent.putExtra("userdata", user);
                    intent.putExtra("invoicedata", ProjectInvoice);
                    startActivity(intent);
                }
                break;

            case R.id.SpecSheetBTN:
                // Offers two spec sheet documents, each opened with an ACTION_VIEW intent, and a
                // Cancel button that only closes the dialog.
                final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(CreateESTmsCL.this, R.style.AlertDialog);
                final LayoutInflater inflater = getLayoutInflater();
                final View dialogView = inflater.inflate(R.layout.custom_alert, null);
                dialogBuilder.setView(dialogView);

                final Button B1 = dialogView.findViewById(R.id.BTN1), B2 = dialogView.findViewById(R.id.BTN2), B3 = dialogView.findViewById(R.id.BTN3);

                dialogBuilder.setTitle("Spec Sheets available:");
                dialogBuilder.setMessage("Select the Spec Sheet to view.");

                B1.setText("WAC 2");
                B2.setText("Rust Off");
                B3.setText("Cancel");

                final AlertDialog alertDialog = dialogBuilder.create();
                alertDialog.show();

                B1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.conklin.com/mwdownloads/download/link/id/203/"));
                        startActivity(intent);
                        alertDialog.dismiss();
                    }
                });
                B2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.conklin.com/mwdownloads/download/link/id/204/"));
                        startActivity(intent);
                        alertDialog.dismiss();
                    }
                });
                B3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alertDialog.dismiss();
                    }
                });

                break;
        }
    }

    @Override
    public void onBackPressed() {
        // super is never called, so the activity is not finished here. In edit mode the back key
        // does nothing; otherwise it behaves like MBackBTN.
        if (!user.getAccountEDIT()) {
            SaveInfo();
            user.setAccountFORWARD(false);
            Intent intent = new Intent(this, EstimateEditConklinDetails.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra("userdata", user);
            intent.putExtra("invoicedata", ProjectInvoice);
            intent.putExtra("materialIndexdata", materialIndex);
            startActivity(intent);
        }
    }

    @Override
    protected void onDestroy() {
        // removeAll runs before super.onDestroy, on the registry that received the listener in
        // CleanerInfoPull.
        listeners.removeAll();
        super.onDestroy();
    }
}
