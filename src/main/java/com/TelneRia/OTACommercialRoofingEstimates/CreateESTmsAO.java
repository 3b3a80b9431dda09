/*
 * Builds the add-on coatings step of a roofing estimate. It listens to four material categories in
 * the realtime database (cleaners, primer, base coat and top coat) and turns each active entry
 * that fits the job's roof style into a table row. Each row shows estimated gallons and a
 * suggested container count, and takes the number of containers to order. The shared list
 * AllDisplay drives both the table and the cost totals: every quantity change runs
 * CostStructBuild, which rebuilds the per-category SKU lists, quantities, costs and weights and
 * then refreshes the row labels. The USER, Invoice and MaterialIndex objects arrive as intent
 * extras in onCreate, are updated by SaveInfo, and are passed on to whichever screen the
 * navigation buttons open.
 */
package com.TelneRia.OTACommercialRoofingEstimates;

import android.annotation.SuppressLint;
import android.app.Activity;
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
import android.view.View.OnClickListener;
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

/**
 * Implements OnClickListener itself, so the onClick method below handles the back, next and spec
 * sheet buttons by switching on the view id.
 */
public class CreateESTmsAO extends AppCompatActivity implements OnClickListener{

    /**
     * Collects each database reference and child listener registered in AddOnInfoPull, so that
     * onDestroy can hand them all to removeAll at once.
     */
    AttachedListeners listeners = new AttachedListeners();

    //TableLayout Objects
    TableLayout DisplayTable;
    /**
     * Reassigned to a fresh TableRow for every material while the table is built, so outside that
     * loop it refers only to the last row created.
     */
    TableRow DisplayRow;

    //ImageButton Objects
    ImageButton SpecSheetBTN;

    //Button Objects
    Button MNextBTN, MBackBTN;

    //TextView Objects
    TextView TitleLBL;
    /**
     * Shows the fixed coverage text set by CreateBannerLBL.
     */
    TextView BannerLBL;

    //Context Objects
    Context context;

    //Inherited USER Object passed intent extra
    USER user = new USER();
    //Inherited Invoice Object passed intent extra
    Invoice ProjectInvoice = new Invoice();
    //Inherited MaterialIndex Object passed intent extra
    MaterialIndex materialIndex = new MaterialIndex();

    //ArrayList Objects
    ArrayList<MaterialDataBaseDisplayStruct> AllDisplay = new ArrayList<com.TelneRia.OTACommercialRoofingEstimates.MaterialDataBaseDisplayStruct>();

    //Double Objects
    Double TotalCostP=00.00, TotalWeightP=00.00, TotalCostC=00.00, TotalWeightC=00.00, TotalCostT=00.00, TotalWeightT=00.00, TotalCostB=00.00, TotalWeightB=00.00, CoveredSQFT = 00.00;
    /**
     * Comma-terminated SKU and quantity lists for each category, rebuilt from scratch by
     * CostStructBuild. The suffixes P, C, T and B follow its buckets for primer, cleaner, top coat
     * and base coat, and the Double totals above use the same suffixes. Example: two cleaner rows
     * with SKUs A and B and quantities 3 and 1 give MaterialListC "A,B," and QuantityListC "3,1,".
     */
    String  MaterialListP="", MaterialListC="", MaterialListT="", MaterialListB="", QuantityListP="", QuantityListC="", QuantityListT="", QuantityListB="";

    /**
     * Requires the launching intent to carry the userdata, invoicedata and materialIndexdata
     * extras. getExtras() is dereferenced directly, so a launch without extras fails here.
     */
    @SuppressLint({"SetTextI18n", "ClickableViewAccessibility"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_estms_ao);

        //Inherited USER Object passed intent extra
        Intent intent = getIntent();
        // Each extra replaces the placeholder object the field was initialised with. From here on
        // the activity works on the instances read from the intent and passes those same fields on
        // in later intents.
        user = (USER) intent.getExtras().getSerializable("userdata");

        //Receiving invoice object from intent for sending over database
        ProjectInvoice =(Invoice)getIntent().getExtras().getSerializable("invoicedata");

        //Receiver intent extra for materialIndex
        materialIndex = (MaterialIndex) getIntent().getExtras().getSerializable("materialIndexdata");

        //TableLayout Objects
        context = this;
        // context is assigned before any rows are built, because the row TextViews and EditTexts
        // are created with it.
        DisplayTable = findViewById(R.id.DisplayTable);

        //Button Objects
        MBackBTN = findViewById(R.id.MBackBTN);
        MNextBTN = findViewById(R.id.MNextBTN);
        SpecSheetBTN = findViewById(R.id.SpecSheetBTN);

        //TextView Objects
        TitleLBL = findViewById(R.id.TitleLBL);
        BannerLBL = findViewById(R.id.BannerLBL);

        //Button click listeners
        MBackBTN.setOnClickListener(this);
        // The two navigation buttons and the spec sheet button all route to this activity's own
        // onClick.
        MNextBTN.setOnClickListener(this);
        SpecSheetBTN.setOnClickListener(this);

        // In edit mode the back button loses its label and onClick ignores it. Next becomes Save
        // and leads to the material list instead of the labor screen.
        if(user.getAccountEDIT()){
            MBackBTN.setText("");
            MNextBTN.setText("Save");
        }

        // The banner is filled first. AddOnInfoPull then registers the database listeners, and
        // rows appear only as their onChildAdded callbacks arrive.
        CreateBannerLBL();
        AddOnInfoPull();
    }

    /**
     * Sets the banner to a fixed coverage note that does not depend on any loaded data.
     */
    public void CreateBannerLBL(){
        // Display text only; no calculation in this class reads these coverage figures.
        String Coverage =("Not Required / Add-ons\nConklin Spec: 1.9 GAL / 100 SQFT\nEstimated :  2 GAL / 100 SQFT");

        BannerLBL.setText(Coverage);
    }

    /**
     * With Initial true, removes every table row and builds one row per AllDisplay entry, in list
     * order. With false, it only rewrites the two label TextViews of the existing rows, found by
     * their ids, so the EditText being typed into is left in place. The false pass assumes table
     * child i still belongs to AllDisplay entry i. That holds because every insertion into
     * AllDisplay is followed by a full rebuild.
     */
    @SuppressLint({"SetTextI18n", "ClickableViewAccessibility"})
    //Method utilized to popullate the TableView
    public void DrawTableViewCellForRowAt(Boolean Initial){
        if(Initial) {
            // Removing every view also discards the old EditTexts and their watchers, so no
            // watcher keeps an index that stops matching the list after an insertion at position
            // 0.
            DisplayTable.removeAllViews();
            for (int i = 0; i < AllDisplay.size(); i++) {
                // Each entry becomes DR1C4 (vertical), holding Row1 and the divider DR1C5. Row1
                // (horizontal) holds DR1C1 for the two labels, DR1C2 for the quantity field and
                // SKU text, and DR1C3 as an empty spacer.
                LinearLayout Row1 = new LinearLayout(CreateESTmsAO.this);
                Row1.setOrientation(LinearLayout.HORIZONTAL);

                LinearLayout DR1C1 = new LinearLayout(CreateESTmsAO.this);
                DR1C1.setOrientation(LinearLayout.VERTICAL);

                LinearLayout DR1C2 = new LinearLayout(CreateESTmsAO.this);
                DR1C2.setOrientation(LinearLayout.VERTICAL);

                LinearLayout DR1C3 = new LinearLayout(CreateESTmsAO.this);
                DR1C3.setOrientation(LinearLayout.VERTICAL);

                LinearLayout DR1C4 = new LinearLayout(CreateESTmsAO.this);
                DR1C4.setOrientation(LinearLayout.VERTICAL);

                LinearLayout DR1C5 = new LinearLayout(CreateESTmsAO.this);
                DR1C5.setOrientation(LinearLayout.HORIZONTAL);

                // The screen size is measured again for each row. getRealSize is used on API 17
                // and above, and if that method is missing at run time the catch falls back to
                // getSize.
                Point size = new Point();
                try{
                    if(Build.VERSION.SDK_INT >= 17){
                        getWindowManager().getDefaultDisplay().getRealSize(size);
                    }
                }
                catch(NoSuchMethodError e){
                    getWindowManager().getDefaultDisplay().getSize(size);
                }
                int screenWidth = size.x;
                int screenHeight = size.y;

                // Pixel widths come from the screen width. For 1080 px that gives 196 for the
                // entry column, 20 for the spacer and 864 for the label column. All three also
                // carry weight 1, so the layout can share out any leftover space.
                DR1C2.setLayoutParams(new LinearLayout.LayoutParams((int) (screenWidth / 5 - 20), android.widget.LinearLayout.LayoutParams.MATCH_PARENT, 1f));
                DR1C3.setLayoutParams(new LinearLayout.LayoutParams((int) 20, android.widget.LinearLayout.LayoutParams.MATCH_PARENT, 1f));
                DR1C1.setLayoutParams(new LinearLayout.LayoutParams((int) (screenWidth * 4/5), android.widget.LinearLayout.LayoutParams.MATCH_PARENT, 1f));
                // A 1-pixel-tall, full-width strip with a translucent black background serves as
                // the divider under each row.
                DR1C5.setLayoutParams(new LinearLayout.LayoutParams((int) screenWidth, 1, 1f));
                DR1C5.setBackgroundColor(Color.parseColor("#80000000"));

                // add a new table row instance
                DisplayRow = new TableRow(CreateESTmsAO.this);

                //DR1C1 Display Row 1 Cell 1 of x
                TextView Row1text = new TextView(context);
                // The plain name and size is the fallback label. The checks below prefix it
                // according to the category code stored in Gal, and any code other than 0 to 3
                // keeps this text.
                Row1text.setText(AllDisplay.get(i).MaterialName + "\n" + AllDisplay.get(i).Size);

                // By the time rows are drawn, getGal returns the category code written at the end
                // of each loader, not the container size read from the database.
                if (AllDisplay.get(i).getGal() == 0) {
                    Row1text.setText("Basecoat: " + AllDisplay.get(i).MaterialName + "\n" + AllDisplay.get(i).Size);
                } else if (AllDisplay.get(i).getGal() == 1) {
                    Row1text.setText("Topcoat: " + AllDisplay.get(i).MaterialName + "\n" + AllDisplay.get(i).Size);
                } else if (AllDisplay.get(i).getGal() == 2) {
                    Row1text.setText("Cleaner: " + AllDisplay.get(i).MaterialName + "\n" + AllDisplay.get(i).Size);
                } else if (AllDisplay.get(i).getGal() == 3) {
                    Row1text.setText("Primer: " + AllDisplay.get(i).MaterialName + "\n" + AllDisplay.get(i).Size);
                }

                Row1text.setTextSize(13);
                Row1text.setTextColor(getResources().getColor(R.color.PREBlue));
                Row1text.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                Row1text.setPadding(50, 5, 0, 0);
                // The ids R.id.text and R.id.text1 let the refresh pass find these two labels
                // again with findViewById.
                Row1text.setId(R.id.text);

                //DR1C1 Display Row 1 Cell 1 of x
                TextView Row1text1 = new TextView(context);
                // The loaders have already rounded GalTot up to whole gallons and SuggestedQTY to
                // a whole container count, so the int cast only drops the trailing .0. Cost is
                // shown as the raw text from the database.
                Double galFinal = AllDisplay.get(i).GalTot;
                int suQTY = (int) AllDisplay.get(i).SuggestedQTY.doubleValue();
                // Example: GalTot 101.0, SuggestedQTY 21 and cost 45.99 read "EST GAL NEEDED :
                // 101.0" and "SUGGESTED QTY : 21 @ $45.99 Ea.".
                Row1text1.setText("EST GAL NEEDED : " + galFinal + "\nSUGGESTED QTY : " + suQTY + " @ $" + AllDisplay.get(i).Cost + " Ea.");
                 Row1text1.setTextSize(11);
                Row1text1.setTextColor(getResources().getColor(R.color.black));
                Row1text1.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                Row1text1.setPadding(65, 0, 0, 5);
                Row1text1.setId(R.id.text1);

                //DR1C2 Display Row 1 Cell 2 of x
                EditText et = new EditText(context);
                int selectedQTY = (int) AllDisplay.get(i).SelectedQTY.doubleValue();
                // A stored quantity of zero leaves the field empty so the hint 0 shows. Any other
                // value, such as one restored from the user's saved list, appears as a whole
                // number.
                if (!AllDisplay.get(i).SelectedQTY.equals(00.00)) {
                    et.setText(String.valueOf(selectedQTY));
                }
                et.setBackground(getResources().getDrawable(R.drawable.border));
                et.setTextSize(15);
                et.setHeight(200);
                et.setHint("0");
                et.setGravity(Gravity.CENTER);        //Assures the placement of the text within the editText Field are center justified
                et.setTextColor(getResources().getColor(R.color.PREBlue));
                et.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                et.setPadding(0, 20, 0, 20);
                et.setInputType(InputType.TYPE_CLASS_NUMBER); //Only numeric entry is allowed

                //DR1C3 Display Row 1 Cell 3 of x
                TextView Row1text2 = new TextView(context);
                // The SKU and Spec text sit under the quantity field in the same column.
                Row1text2.setText("SKU : " + AllDisplay.get(i).SKU + "\n" + AllDisplay.get(i).Spec);
                Row1text2.setTextSize(11);
                Row1text2.setGravity(Gravity.CENTER_HORIZONTAL);
                Row1text2.setTextColor(getResources().getColor(R.color.black));
                Row1text2.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                Row1text2.setPadding(0, 0, 0, 5);

                //Alternate color for readability
                if (AllDisplay.get(i).Color.equals("grey")) {
                    // Only the exact value grey from the BGC field shades the row; any other value
                    // keeps the default background.
                    DisplayRow.setBackgroundColor(Color.parseColor("#F2F2F7"));
                }

                //Add cells to EditTexts to rows and place into table
                DR1C1.addView(Row1text);
                DR1C1.addView(Row1text1);
                Row1.addView(DR1C1);

                DR1C2.addView(et);
                DR1C2.addView(Row1text2);
                Row1.addView(DR1C2);

                // DR1C3 holds no views and only reserves its 20-pixel gap at the right of the row.
                Row1.addView(DR1C3);

                //Adds created rows to the table
                DR1C4.addView(Row1);
                DR1C4.addView(DR1C5);
                DisplayRow.addView(DR1C4);
                // Table children are appended in the same order as AllDisplay, and the refresh
                // pass relies on that order.
                DisplayTable.addView(DisplayRow);

                // finalN captures this row's list index for the watcher. It stays valid because
                // any change to AllDisplay's order is followed by a full rebuild that replaces
                // this watcher.
                final int finalN = i;
                // The watcher is attached after the saved quantity was written into the field, so
                // building the table does not trigger CostStructBuild once for every row.
                et.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // An emptied field counts as 0. Otherwise the text must parse with
                        // Double.valueOf, which the numeric input type supports. Every keystroke
                        // recalculates the totals and refreshes the labels.
                        if (!et.getText().toString().equals("")) {
                            AllDisplay.get(finalN).SelectedQTY = Double.valueOf(et.getText().toString());
                        } else {
                            AllDisplay.get(finalN).SelectedQTY = 0.00;
                        }
                        CostStructBuild();
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                });

            }
        }
        else{
            // Refresh pass: walks the existing rows and rewrites their labels from AllDisplay
            // without touching the EditTexts or their watchers.
            for (int i = 0; i < DisplayTable.getChildCount(); i++) {
                TextView Row1text = DisplayTable.getChildAt(i).findViewById(R.id.text);
                Row1text.setText(AllDisplay.get(i).MaterialName + "\n" + AllDisplay.get(i).Size);

                if (AllDisplay.get(i).getGal() == 0) {
                    Row1text.setText("Basecoat: " + AllDisplay.get(i).MaterialName + "\n" + AllDisplay.get(i).Size);
                } else if (AllDisplay.get(i).getGal() == 1) {
                    Row1text.setText("Topcoat: " + AllDisplay.get(i).MaterialName + "\n" + AllDisplay.get(i).Size);
                } else if (AllDisplay.get(i).getGal() == 2) {
                    Row1text.setText("Cleaner: " + AllDisplay.get(i).MaterialName + "\n" + AllDisplay.get(i).Size);
                } else if (AllDisplay.get(i).getGal() == 3) {
                    Row1text.setText("Primer: " + AllDisplay.get(i).MaterialName + "\n" + AllDisplay.get(i).Size);
                }

                //DR1C1 Display Row 1 Cell 1 of x
                TextView Row1text1 = DisplayTable.getChildAt(i).findViewById(R.id.text1);
                // Same label text as the build pass, so changes to SuggestedQTY or GalTot show
                // without a rebuild.
                Double galFinal = AllDisplay.get(i).GalTot;
                int suQTY = (int) AllDisplay.get(i).SuggestedQTY.doubleValue();
                Row1text1.setText("EST GAL NEEDED : " + galFinal + "\nSUGGESTED QTY : " + suQTY + " @ $" + AllDisplay.get(i).Cost + " Ea.");
            }
        }
    }

    /**
     * Asks for a quantity in a custom dialog and stores it in AllDisplay entry Nvalue, so Nvalue
     * must be a valid index into that list. The soft keyboard is forced open when the dialog
     * appears, and each button hides it again before dismissing.
     */
    public void showNumberDialog(String title, String message, final Integer Nvalue) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this, R.style.AlertDialog);
        final View dialogView = getLayoutInflater().inflate(R.layout.custom_dialog_num, null);
        dialogBuilder.setView(dialogView);
        final EditText edt = dialogView.findViewById(R.id.edit1);
        edt.setSelection(0);
        dialogBuilder.setTitle(title);
        dialogBuilder.setMessage(message);
        edt.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        edt.setSelection(0);
        final Button BTN1 = dialogView.findViewById(R.id.BTN1);
        final Button BTN2 = dialogView.findViewById(R.id.BTN2);
        BTN1.setText("Okay");
        BTN2.setText("Cancel");
        // The dialog b is created and shown before the button handlers are attached, because both
        // handlers need it in order to dismiss it.
        final AlertDialog b = dialogBuilder.create();
        b.show();
        BTN1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!edt.getText().toString().equals("")) {
                    // Empty input stores 0. Other input goes through Double.valueOf and then
                    // CostStructBuild, the same path as typing into a row's field.
                    AllDisplay.get(Nvalue).SelectedQTY = Double.valueOf(edt.getText().toString());
                } else {
                    AllDisplay.get(Nvalue).SelectedQTY = 0.00;
                }
                CostStructBuild();
                ((InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(edt.getWindowToken(), 0);
                b.dismiss();
            }
        });
        // Cancel leaves the stored quantity unchanged.
        BTN2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ((InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(edt.getWindowToken(), 0);
                b.dismiss();
            }
        });
    }

    /**
     * Registers one child listener for each of four categories under Materials: Cleaners, Primer,
     * Base Coat and Top Coat. The four handlers share the same parsing. They differ in which of
     * the user's saved lists they read back, in the category code written into Gal at the end (2,
     * 3, 0 and 1), and in the top coat minimum. Only onChildAdded does work; changes, removals,
     * moves and cancellations are ignored.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void AddOnInfoPull() {
        FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance();
        listeners.add(firebaseDatabase.getReference().child("Materials").child("Cleaners"), new ChildEventListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildKey) {
                // A missing ACTIVE flag counts as false, and the entry is then skipped with no
                // redraw. A value that is present must be a Boolean for the cast to succeed.
                Boolean Active = false;
                if (snapshot.child("ACTIVE").getValue() != null) {
                    Active = (Boolean) snapshot.child("ACTIVE").getValue();
                }
                if(Active) {
                    MaterialDataBaseDisplayStruct MDBDS = new MaterialDataBaseDisplayStruct();
                    // Text fields default to empty when absent, and String.valueOf accepts
                    // whatever type the database returned.
                    if (snapshot.child("MaterialName").getValue() != null) {
                        MDBDS.setMaterialName(String.valueOf(snapshot.child("MaterialName").getValue()));
                    } else {
                        MDBDS.setMaterialName("");
                    }
                    if (snapshot.child("Size").getValue() != null) {
                        MDBDS.setSize(String.valueOf(snapshot.child("Size").getValue()));
                    } else {
                        MDBDS.setSize("");
                    }
                    if (snapshot.child("Cost").getValue() != null) {
                        MDBDS.setCost(String.valueOf(snapshot.child("Cost").getValue()));
                    } else {
                        MDBDS.setCost("");
                    }
                    if (snapshot.child("SKU").getValue() != null) {
                        MDBDS.setSKU(String.valueOf(snapshot.child("SKU").getValue()));
                    } else {
                        MDBDS.setSKU("");
                    }
                    if (snapshot.child("Spec").getValue() != null) {
                        MDBDS.setSpec(String.valueOf(snapshot.child("Spec").getValue()));
                    } else {
                        MDBDS.setSpec("");
                    }
                    if (snapshot.child("GAL").getValue() != null) {
                        // Numbers pass through String.valueOf and then Double.valueOf, so a whole
                        // number, a decimal or numeric text all parse. A missing value becomes 0.
                        MDBDS.setGal(Double.valueOf(String.valueOf(snapshot.child("GAL").getValue())));
                    } else {
                        MDBDS.setGal(00.00);
                    }
                    if (snapshot.child("WGT").getValue() != null) {
                        MDBDS.setWGT(Double.valueOf(String.valueOf(snapshot.child("WGT").getValue())));
                    } else {
                        MDBDS.setWGT(00.00);
                    }
                    if (snapshot.child("SQFTperGAL").getValue() != null) {
                        MDBDS.setRatio(Double.valueOf(String.valueOf(snapshot.child("SQFTperGAL").getValue())));
                    } else {
                        MDBDS.setRatio(00.00);
                    }

                    Boolean specFTC = false;
                    Boolean specFBF = false;
                    Boolean specMR = false;
                    Boolean spec30YRSS = false;
                    Boolean spec30YREPDM = false;
                    Boolean specPF = false;
                    Boolean MBFB = false;
                    Boolean MBSC = false;
                    Boolean MBSP = false;
                    Boolean specsply = false;

                    // Each flag stays false when its key is absent. A value that is present must
                    // be stored as a boolean for the cast.
                    if (snapshot.child("SpecFabric").getValue() != null) {
                        specFTC = (Boolean) snapshot.child("SpecFabric").getValue();
                    }
                    if (snapshot.child("SpecMR").getValue() != null) {
                        specFBF = (Boolean) snapshot.child("SpecMR").getValue();
                    }
                    if (snapshot.child("SPECSS").getValue() != null) {
                        specMR = (Boolean) snapshot.child("SPECSS").getValue();
                    }
                    if (snapshot.child("SpecMembrane").getValue() != null) {
                        spec30YRSS = (Boolean) snapshot.child("SpecMembrane").getValue();
                    }
                    if (snapshot.child("SPECEPDM").getValue() != null) {
                        spec30YREPDM = (Boolean) snapshot.child("SPECEPDM").getValue();
                    }
                    if (snapshot.child("SpecSPF").getValue() != null) {
                        specPF = (Boolean) snapshot.child("SpecSPF").getValue();
                    }
                    if (snapshot.child("SpecSPly").getValue() != null) {
                        specsply = (Boolean) snapshot.child("SpecSPly").getValue();
                    }
                    if (snapshot.child("MBFB").getValue() != null) {
                        MBFB = (Boolean) snapshot.child("MBFB").getValue();
                    }
                    if (snapshot.child("MBSC").getValue() != null) {
                        MBSC = (Boolean) snapshot.child("MBSC").getValue();
                    }
                    if (snapshot.child("MBSP").getValue() != null) {
                        MBSP = (Boolean) snapshot.child("MBSP").getValue();
                    }
                    if (snapshot.child("MCSF").getValue() != null) {
                        MBSC = (Boolean) snapshot.child("MCSF").getValue();
                    }
                    if (snapshot.child("BGC").getValue() != null) {
                        // BGC supplies the Color value that DrawTableViewCellForRowAt compares
                        // against grey.
                        MDBDS.setColor(String.valueOf(snapshot.child("BGC").getValue()));
                    } else {
                        MDBDS.setColor("");
                    }
                    // Category is cleared for every add-on entry. The category that drives this
                    // screen is the code later written into Gal.
                    MDBDS.setCategory("");

                    // Gallons needed = roof size / coverage per gallon. For example, 10000 sq ft
                    // at 100 sq ft per gallon gives 100 gallons. If either the container size or
                    // the ratio is 0, the total is set to 0 instead.
                    if (MDBDS.getGal() != 00.00 && MDBDS.getRatio() != 00.00) {
                        MDBDS.setGalTot(user.getRoofSize() / MDBDS.getRatio());
                    } else {
                        MDBDS.setGalTot(00.00);
                    }
                    // Rounded up to whole gallons, so 100.4 becomes 101.
                    MDBDS.setGalTot(Math.ceil(MDBDS.getGalTot()));
                    // Suggested containers = gallons needed / gallons per container, using the
                    // unrounded gallons and then rounding up. For example, 10000 / 100 / 5 = 20,
                    // while 10050 / 100 / 5 = 20.1 becomes 21.
                    MDBDS.setSuggestedQTY((user.getRoofSize() / MDBDS.getRatio()) / MDBDS.getGal());
                    MDBDS.setSuggestedQTY(Math.ceil(MDBDS.getSuggestedQTY()));
                    // Cost and selection start at 0. A saved quantity is filled in below only if
                    // this SKU appears in the user's cleaner list.
                    MDBDS.setSelectedCost(00.00);
                    MDBDS.setSelectedQTY(00.00);
                    //This section matches the SKU in a string with the SKU# in the database and populates it to the struct
                    ArrayList<String> splitstring = new ArrayList<>();
                    // Splits the comma-terminated quantity list into entries. Characters after the
                    // last comma are never added, so each entry must end with a comma, as
                    // CostStructBuild writes it.
                    String currentNum = "";
                    for (int n = 0; n < user.getMQTYCL().length(); n++) {
                        if (user.getMQTYCL().charAt(n) == ',') {
                            splitstring.add(currentNum);
                            currentNum = "";
                        } else {
                            currentNum += user.getMQTYCL().charAt(n);
                        }
                    }

                    // Walks the name list in step with the quantity list: n counts completed
                    // entries, so the SKU at position n takes quantity entry n. Example: names
                    // "A,B," and quantities "3,5," give SKU B a selected quantity of 5. The
                    // quantity list needs an entry for every name position reached, and each
                    // matched entry must parse as a number.
                    Integer n = 0;
                    String currentName = "";
                    for (int t = 0; t < user.getMNameCL().length(); t++) {
                        if (user.getMNameCL().charAt(t) == ',') {
                            if (currentName.equals(MDBDS.SKU)) {
                                // A SKU listed twice takes the quantity of its last occurrence,
                                // since each match overwrites the previous one.
                                MDBDS.setSelectedQTY(Double.valueOf(splitstring.get(n)));
                            }
                            n = n + 1;
                            currentName = "";
                        } else {
                            currentName += user.getMNameCL().charAt(t);
                        }
                    }
                    // After the quantities are computed, Gal is overwritten with the category code
                    // 2. The table labels that code as Cleaner, and CostStructBuild uses it to put
                    // this row in the cleaner bucket. Any later read of Gal sees the code, not the
                    // container size.
                    MDBDS.setGal(2.00);
                    // The entry is listed only if the job uses a roof style the entry is flagged
                    // for: SPly with SpecSPly, or MBSP with MBSP. Accepted entries go to the
                    // front, so the most recently delivered one appears at the top of the table.
                    if((user.getRSStyleSPly() && specsply) || (user.getRSStyleMBSP() && MBSP)) {
                        AllDisplay.add(0, MDBDS);
                    }
                    // The table is rebuilt and the totals recomputed for every active entry, even
                    // one that was not added to the list.
                    DrawTableViewCellForRowAt(true);
                    CostStructBuild();
                }
            }
            @Override
            public void onChildChanged(@NonNull DataSnapshot snapshot, @Nullable String previousChildKey) {}
            @Override
            public void onChildRemoved(@NonNull DataSnapshot snapshot) {}
            @Override
            public void onChildMoved(@NonNull DataSnapshot snapshot, @Nullable String previousChildKey) {}
            @Override
            public void onCancelled(@NonNull DatabaseError error) {}
        });

        // Primer entries use the same parsing as cleaners. They read back the user's primer lists
        // and end with category code 3.
        listeners.add(firebaseDatabase.getReference().child("Materials").child("Primer"), new ChildEventListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildKey) {
                Boolean Active = false;
                if (snapshot.child("ACTIVE").getValue() != null) {
                    Active = (Boolean) snapshot.child("ACTIVE").getValue();
                }
                if(Active) {
                    MaterialDataBaseDisplayStruct MDBDS = new MaterialDataBaseDisplayStruct();
                    if (snapshot.child("MaterialName").getValue() != null) {
                        MDBDS.setMaterialName(String.valueOf(snapshot.child("MaterialName").getValue()));
                    } else {
                        MDBDS.setMaterialName("");
                    }
                    if (snapshot.child("Size").getValue() != null) {
                        MDBDS.setSize(String.valueOf(snapshot.child("Size").getValue()));
                    } else {
                        MDBDS.setSize("");
                    }
                    if (snapshot.child("Cost").getValue() != null) {
                        MDBDS.setCost(String.valueOf(snapshot.child("Cost").getValue()));
                    } else {
                        MDBDS.setCost("");
                    }
                    if (snapshot.child("SKU").getValue() != null) {
                        MDBDS.setSKU(String.valueOf(snapshot.child("SKU").getValue()));
                    } else {
                        MDBDS.setSKU("");
                    }
                    if (snapshot.child("Spec").getValue() != null) {
                        MDBDS.setSpec(String.valueOf(snapshot.child("Spec").getValue()));
                    } else {
                        MDBDS.setSpec("");
                    }
                    if (snapshot.child("GAL").getValue() != null) {
                        MDBDS.setGal(Double.valueOf(String.valueOf(snapshot.child("GAL").getValue())));
                    } else {
                        MDBDS.setGal(00.00);
                    }
                    if (snapshot.child("WGT").getValue() != null) {
                        MDBDS.setWGT(Double.valueOf(String.valueOf(snapshot.child("WGT").getValue())));
                    } else {
                        MDBDS.setWGT(00.00);
                    }
                    if (snapshot.child("SQFTperGAL").getValue() != null) {
                        MDBDS.setRatio(Double.valueOf(String.valueOf(snapshot.child("SQFTperGAL").getValue())));
                    } else {
                        MDBDS.setRatio(00.00);
                    }

                    Boolean specFTC = false;
                    Boolean specFBF = false;
                    Boolean specMR = false;
                    Boolean spec30YRSS = false;
                    Boolean spec30YREPDM = false;
                    Boolean specPF = false;
                    Boolean MBFB = false;
                    Boolean MBSC = false;
                    Boolean MBSP = false;
                    Boolean specsply = false;

                    if (snapshot.child("SpecFabric").getValue() != null) {
                        specFTC = (Boolean) snapshot.child("SpecFabric").getValue();
                    }
                    if (snapshot.child("SpecMR").getValue() != null) {
                        specFBF = (Boolean) snapshot.child("SpecMR").getValue();
                    }
                    if (snapshot.child("SPECSS").getValue() != null) {
                        specMR = (Boolean) snapshot.child("SPECSS").getValue();
                    }
                    if (snapshot.child("SpecMembrane").getValue() != null) {
                        spec30YRSS = (Boolean) snapshot.child("SpecMembrane").getValue();
                    }
                    if (snapshot.child("SPECEPDM").getValue() != null) {
                        spec30YREPDM = (Boolean) snapshot.child("SPECEPDM").getValue();
                    }
                    if (snapshot.child("SpecSPF").getValue() != null) {
                        specPF = (Boolean) snapshot.child("SpecSPF").getValue();
                    }
                    if (snapshot.child("SpecSPly").getValue() != null) {
                        specsply = (Boolean) snapshot.child("SpecSPly").getValue();
                    }
                    if (snapshot.child("MBFB").getValue() != null) {
                        MBFB = (Boolean) snapshot.child("MBFB").getValue();
                    }
                    if (snapshot.child("MBSC").getValue() != null) {
                        MBSC = (Boolean) snapshot.child("MBSC").getValue();
                    }
                    if (snapshot.child("MBSP").getValue() != null) {
                        MBSP = (Boolean) snapshot.child("MBSP").getValue();
                    }
                    if (snapshot.child("MCSF").getValue() != null) {
                        MBSC = (Boolean) snapshot.child("MCSF").getValue();
                    }
                    if (snapshot.child("BGC").getValue() != null) {
                        MDBDS.setColor(String.valueOf(snapshot.child("BGC").getValue()));
                    } else {
                        MDBDS.setColor("");
                    }
                    MDBDS.setCategory("");

                    // The same zero guard as for cleaners keeps GalTot at 0 when the container
                    // size or the coverage ratio is missing.
                    if (MDBDS.getGal() != 00.00 && MDBDS.getRatio() != 00.00) {
                        MDBDS.setGalTot(user.getRoofSize() / MDBDS.getRatio());
                    } else {
                        MDBDS.setGalTot(00.00);
                    }
                    // Here the container count is computed before GalTot is rounded. It divides
                    // the raw roof size rather than GalTot, so this order gives the same numbers
                    // as the cleaner listener.
                    MDBDS.setSuggestedQTY((user.getRoofSize() / MDBDS.getRatio()) / MDBDS.getGal());
                    MDBDS.setGalTot(Math.ceil(MDBDS.getGalTot()));
                    MDBDS.setSuggestedQTY(Math.ceil(MDBDS.getSuggestedQTY()));
                    MDBDS.setSelectedCost(00.00);
                    MDBDS.setSelectedQTY(00.00);
                    //This section matches the SKU in a string with the SKU# in the database and populates it to the struct
                    ArrayList<String> splitstring = new ArrayList<>();
                    String currentNum = "";
                    // Quantities are restored from the primer lists, which CostStructBuild fills
                    // from rows with code 3.
                    for (int n = 0; n < user.getMQTYP().length(); n++) {
                        if (user.getMQTYP().charAt(n) == ',') {
                            splitstring.add(currentNum);
                            currentNum = "";
                        } else {
                            currentNum += user.getMQTYP().charAt(n);
                        }
                    }

                    Integer n = 0;
                    String currentName = "";
                    for (int t = 0; t < user.getMNameP().length(); t++) {
                        if (user.getMNameP().charAt(t) == ',') {
                            if (currentName.equals(MDBDS.SKU)) {
                                MDBDS.setSelectedQTY(Double.valueOf(splitstring.get(n)));
                            }
                            n = n + 1;
                            currentName = "";
                        } else {
                            currentName += user.getMNameP().charAt(t);
                        }
                    }
                    // Code 3 labels the row Primer and routes it into the P totals.
                    MDBDS.setGal(3.00);
                    // Same roof-style filter as the cleaner listener; insertion at index 0 places
                    // the row above earlier ones.
                    if((user.getRSStyleSPly() && specsply) || (user.getRSStyleMBSP() && MBSP)) {
                        AllDisplay.add(0,MDBDS);
                    }
                    DrawTableViewCellForRowAt(true);
                    CostStructBuild();
                }
            }
            @Override
            public void onChildChanged(@NonNull DataSnapshot snapshot, @Nullable String previousChildKey) {}
            @Override
            public void onChildRemoved(@NonNull DataSnapshot snapshot) {}
            @Override
            public void onChildMoved(@NonNull DataSnapshot snapshot, @Nullable String previousChildKey) {}
            @Override
            public void onCancelled(@NonNull DatabaseError error) {}
        });

        // Base coat entries: same parsing, restored from the base coat lists, and given category
        // code 0.
        listeners.add(firebaseDatabase.getReference().child("Materials").child("Base Coat"), new ChildEventListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildKey) {
                Boolean Active = false;
                if (snapshot.child("ACTIVE").getValue() != null) {
                    Active = (Boolean) snapshot.child("ACTIVE").getValue();
                }
                if(Active) {
                    MaterialDataBaseDisplayStruct MDBDS = new MaterialDataBaseDisplayStruct();
                    if (snapshot.child("MaterialName").getValue() != null) {
                        MDBDS.setMaterialName(String.valueOf(snapshot.child("MaterialName").getValue()));
                    } else {
                        MDBDS.setMaterialName("");
                    }
                    if (snapshot.child("Size").getValue() != null) {
                        MDBDS.setSize(String.valueOf(snapshot.child("Size").getValue()));
                    } else {
                        MDBDS.setSize("");
                    }
                    if (snapshot.child("Cost").getValue() != null) {
                        MDBDS.setCost(String.valueOf(snapshot.child("Cost").getValue()));
                    } else {
                        MDBDS.setCost("");
                    }
                    if (snapshot.child("SKU").getValue() != null) {
                        MDBDS.setSKU(String.valueOf(snapshot.child("SKU").getValue()));
                    } else {
                        MDBDS.setSKU("");
                    }
                    if (snapshot.child("Spec").getValue() != null) {
                        MDBDS.setSpec(String.valueOf(snapshot.child("Spec").getValue()));
                    } else {
                        MDBDS.setSpec("");
                    }
                    if (snapshot.child("GAL").getValue() != null) {
                        MDBDS.setGal(Double.valueOf(String.valueOf(snapshot.child("GAL").getValue())));
                    } else {
                        MDBDS.setGal(00.00);
                    }
                    if (snapshot.child("WGT").getValue() != null) {
                        MDBDS.setWGT(Double.valueOf(String.valueOf(snapshot.child("WGT").getValue())));
                    } else {
                        MDBDS.setWGT(00.00);
                    }
                    if (snapshot.child("SQFTperGAL").getValue() != null) {
                        MDBDS.setRatio(Double.valueOf(String.valueOf(snapshot.child("SQFTperGAL").getValue())));
                    } else {
                        MDBDS.setRatio(00.00);
                    }

                    Boolean specFTC = false;
                    Boolean specFBF = false;
                    Boolean specMR = false;
                    Boolean spec30YRSS = false;
                    Boolean spec30YREPDM = false;
                    Boolean specPF = false;
                    Boolean MBFB = false;
                    Boolean MBSC = false;
                    Boolean MBSP = false;
                    Boolean specsply = false;

                    if (snapshot.child("SpecFabric").getValue() != null) {
                        specFTC = (Boolean) snapshot.child("SpecFabric").getValue();
                    }
                    if (snapshot.child("SpecMR").getValue() != null) {
                        specFBF = (Boolean) snapshot.child("SpecMR").getValue();
                    }
                    if (snapshot.child("SPECSS").getValue() != null) {
                        specMR = (Boolean) snapshot.child("SPECSS").getValue();
                    }
                    if (snapshot.child("SpecMembrane").getValue() != null) {
                        spec30YRSS = (Boolean) snapshot.child("SpecMembrane").getValue();
                    }
                    if (snapshot.child("SPECEPDM").getValue() != null) {
                        spec30YREPDM = (Boolean) snapshot.child("SPECEPDM").getValue();
                    }
                    if (snapshot.child("SpecSPF").getValue() != null) {
                        specPF = (Boolean) snapshot.child("SpecSPF").getValue();
                    }
                    if (snapshot.child("SpecSPly").getValue() != null) {
                        specsply = (Boolean) snapshot.child("SpecSPly").getValue();
                    }
                    if (snapshot.child("MBFB").getValue() != null) {
                        MBFB = (Boolean) snapshot.child("MBFB").getValue();
                    }
                    if (snapshot.child("MBSC").getValue() != null) {
                        MBSC = (Boolean) snapshot.child("MBSC").getValue();
                    }
                    if (snapshot.child("MBSP").getValue() != null) {
                        MBSP = (Boolean) snapshot.child("MBSP").getValue();
                    }
                    if (snapshot.child("MCSF").getValue() != null) {
                        MBSC = (Boolean) snapshot.child("MCSF").getValue();
                    }
                    if (snapshot.child("BGC").getValue() != null) {
                        MDBDS.setColor(String.valueOf(snapshot.child("BGC").getValue()));
                    } else {
                        MDBDS.setColor("");
                    }
                    MDBDS.setCategory("");

                    if (MDBDS.getGal() != 00.00 && MDBDS.getRatio() != 00.00) {
                        MDBDS.setGalTot(user.getRoofSize() / MDBDS.getRatio());
                    } else {
                        MDBDS.setGalTot(00.00);
                    }

                    // Base coat computes and rounds the container count before rounding GalTot.
                    // The two values do not depend on each other, so the results match the other
                    // listeners.
                    MDBDS.setSuggestedQTY((user.getRoofSize() / MDBDS.getRatio()) / MDBDS.getGal());
                    MDBDS.setSuggestedQTY(Math.ceil(MDBDS.getSuggestedQTY()));
                    MDBDS.setGalTot(Math.ceil(MDBDS.getGalTot()));
                    MDBDS.setSelectedCost(00.00);
                    MDBDS.setSelectedQTY(00.00);
                    //This section matches the SKU in a string with the SKU# in the database and populates it to the struct
                    ArrayList<String> splitstring = new ArrayList<>();
                    String currentNum = "";
                    // Base coat quantities come from MQTYBC and are matched to SKUs through
                    // MNameBC by position.
                    for (int n = 0; n < user.getMQTYBC().length(); n++) {
                        if (user.getMQTYBC().charAt(n) == ',') {
                            splitstring.add(currentNum);
                            currentNum = "";
                        } else {
                            currentNum += user.getMQTYBC().charAt(n);
                        }
                    }

                    Integer n = 0;
                    String currentName = "";
                    for (int t = 0; t < user.getMNameBC().length(); t++) {
                        if (user.getMNameBC().charAt(t) == ',') {
                            if (currentName.equals(MDBDS.SKU)) {
                                MDBDS.setSelectedQTY(Double.valueOf(splitstring.get(n)));
                            }
                            n = n + 1;
                            currentName = "";
                        } else {
                            currentName += user.getMNameBC().charAt(t);
                        }
                    }
                    // Code 0 labels the row Basecoat and routes it into the B totals, replacing
                    // the container size read from GAL.
                    MDBDS.setGal(00.00);
                    // As in the other listeners, an entry is admitted only by the SPly or MBSP
                    // roof style together with the matching flag.
                    if((user.getRSStyleSPly() && specsply) || (user.getRSStyleMBSP() && MBSP)) {
                        AllDisplay.add(0,MDBDS);
                    }
                    DrawTableViewCellForRowAt(true);
                    CostStructBuild();
                }
            }
            @Override
            public void onChildChanged(@NonNull DataSnapshot snapshot, @Nullable String previousChildKey) {}
            @Override
            public void onChildRemoved(@NonNull DataSnapshot snapshot) {}
            @Override
            public void onChildMoved(@NonNull DataSnapshot snapshot, @Nullable String previousChildKey) {}
            @Override
            public void onCancelled(@NonNull DatabaseError error) {}
        });

        // Top coat entries: same parsing, restored from the top coat lists, given code 1, and
        // subject to a minimum container count for some keys.
        listeners.add(firebaseDatabase.getReference().child("Materials").child("Top Coat"), new ChildEventListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildKey) {
                Boolean Active = false;
                if (snapshot.child("ACTIVE").getValue() != null) {
                    Active = (Boolean) snapshot.child("ACTIVE").getValue();
                }
                if(Active) {
                    MaterialDataBaseDisplayStruct MDBDS = new MaterialDataBaseDisplayStruct();
                    if (snapshot.child("MaterialName").getValue() != null) {
                        MDBDS.setMaterialName(String.valueOf(snapshot.child("MaterialName").getValue()));
                    } else {
                        MDBDS.setMaterialName("");
                    }
                    if (snapshot.child("Size").getValue() != null) {
                        MDBDS.setSize(String.valueOf(snapshot.child("Size").getValue()));
                    } else {
                        MDBDS.setSize("");
                    }
                    if (snapshot.child("Cost").getValue() != null) {
                        MDBDS.setCost(String.valueOf(snapshot.child("Cost").getValue()));
                    } else {
                        MDBDS.setCost("");
                    }
                    if (snapshot.child("SKU").getValue() != null) {
                        MDBDS.setSKU(String.valueOf(snapshot.child("SKU").getValue()));
                    } else {
                        MDBDS.setSKU("");
                    }
                    if (snapshot.child("Spec").getValue() != null) {
                        MDBDS.setSpec(String.valueOf(snapshot.child("Spec").getValue()));
                    } else {
                        MDBDS.setSpec("");
                    }
                    if (snapshot.child("GAL").getValue() != null) {
                        MDBDS.setGal(Double.valueOf(String.valueOf(snapshot.child("GAL").getValue())));
                    } else {
                        MDBDS.setGal(00.00);
                    }
                    if (snapshot.child("WGT").getValue() != null) {
                        MDBDS.setWGT(Double.valueOf(String.valueOf(snapshot.child("WGT").getValue())));
                    } else {
                        MDBDS.setWGT(00.00);
                    }
                    if (snapshot.child("SQFTperGAL").getValue() != null) {
                        MDBDS.setRatio(Double.valueOf(String.valueOf(snapshot.child("SQFTperGAL").getValue())));
                    } else {
                        MDBDS.setRatio(00.00);
                    }

                    Boolean specFTC = false;
                    Boolean specFBF = false;
                    Boolean specMR = false;
                    Boolean spec30YRSS = false;
                    Boolean spec30YREPDM = false;
                    Boolean specPF = false;
                    Boolean MBFB = false;
                    Boolean MBSC = false;
                    Boolean MBSP = false;
                    Boolean specsply = false;

                    if (snapshot.child("SpecFabric").getValue() != null) {
                        specFTC = (Boolean) snapshot.child("SpecFabric").getValue();
                    }
                    if (snapshot.child("SpecMR").getValue() != null) {
                        specFBF = (Boolean) snapshot.child("SpecMR").getValue();
                    }
                    if (snapshot.child("SPECSS").getValue() != null) {
                        specMR = (Boolean) snapshot.child("SPECSS").getValue();
                    }
                    if (snapshot.child("SpecMembrane").getValue() != null) {
                        spec30YRSS = (Boolean) snapshot.child("SpecMembrane").getValue();
                    }
                    if (snapshot.child("SPECEPDM").getValue() != null) {
                        spec30YREPDM = (Boolean) snapshot.child("SPECEPDM").getValue();
                    }
                    if (snapshot.child("SpecSPF").getValue() != null) {
                        specPF = (Boolean) snapshot.child("SpecSPF").getValue();
                    }
                    if (snapshot.child("SpecSPly").getValue() != null) {
                        specsply = (Boolean) snapshot.child("SpecSPly").getValue();
                    }
                    if (snapshot.child("MBFB").getValue() != null) {
                        MBFB = (Boolean) snapshot.child("MBFB").getValue();
                    }
                    if (snapshot.child("MBSC").getValue() != null) {
                        MBSC = (Boolean) snapshot.child("MBSC").getValue();
                    }
                    if (snapshot.child("MBSP").getValue() != null) {
                        MBSP = (Boolean) snapshot.child("MBSP").getValue();
                    }
                    if (snapshot.child("MCSF").getValue() != null) {
                        MBSC = (Boolean) snapshot.child("MCSF").getValue();
                    }
                    if (snapshot.child("BGC").getValue() != null) {
                        MDBDS.setColor(String.valueOf(snapshot.child("BGC").getValue()));
                    } else {
                        MDBDS.setColor("");
                    }
                    MDBDS.setCategory("");
                    if (MDBDS.getGal() != 00.00 && MDBDS.getRatio() != 00.00) {
                        MDBDS.setGalTot(user.getRoofSize() / MDBDS.getRatio());
                    } else {
                        MDBDS.setGalTot(00.00);
                    }
                    MDBDS.setSuggestedQTY((user.getRoofSize() / MDBDS.getRatio()) / MDBDS.getGal());
                    //Keys starting with R get a minimum suggested quantity of 8
                    if(snapshot.getKey().startsWith("R")){
                        // The floor is applied before rounding up: 5.3 is raised to 8, while 9.2
                        // is kept and later becomes 10.
                        if(MDBDS.getSuggestedQTY()<8){
                            MDBDS.setSuggestedQTY(8.00);
                        }
                    }
                    // Rounding comes after the floor, so a floored value of 8.00 stays 8.
                    MDBDS.setGalTot(Math.ceil(MDBDS.getGalTot()));
                    MDBDS.setSuggestedQTY(Math.ceil(MDBDS.getSuggestedQTY()));
                    MDBDS.setSelectedCost(00.00);
                    MDBDS.setSelectedQTY(00.00);
                    //This section matches the SKU in a string with the SKU# in the database and populates it to the struct
                    ArrayList<String> splitstring = new ArrayList<>();
                    String currentNum = "";
                    for (int n = 0; n < user.getMQTYTC().length(); n++) {
                        if (user.getMQTYTC().charAt(n) == ',') {
                            splitstring.add(currentNum);
                            currentNum = "";
                        } else {
                            currentNum += user.getMQTYTC().charAt(n);
                        }
                    }

                    // The top coat name and quantity lists are paired by position, as in the other
                    // listeners.
                    Integer n = 0;
                    String currentName = "";
                    for (int t = 0; t < user.getMNameTC().length(); t++) {
                        if (user.getMNameTC().charAt(t) == ',') {
                            if (currentName.equals(MDBDS.SKU)) {
                                MDBDS.setSelectedQTY(Double.valueOf(splitstring.get(n)));
                            }
                            n = n + 1;
                            currentName = "";
                        } else {
                            currentName += user.getMNameTC().charAt(t);
                        }
                    }
                    // Code 1 labels the row Topcoat and routes it into the T totals.
                    MDBDS.setGal(1.00);
                    if((user.getRSStyleSPly() && specsply) || (user.getRSStyleMBSP() && MBSP)) {
                        AllDisplay.add(0,MDBDS);
                    }
                    DrawTableViewCellForRowAt(true);
                    CostStructBuild();
                }
            }
            @Override
            public void onChildChanged(@NonNull DataSnapshot snapshot, @Nullable String previousChildKey) {}
            @Override
            public void onChildRemoved(@NonNull DataSnapshot snapshot) {}
            @Override
            public void onChildMoved(@NonNull DataSnapshot snapshot, @Nullable String previousChildKey) {}
            @Override
            public void onCancelled(@NonNull DatabaseError error) {}
        });
    }

    /**
     * Recomputes everything from AllDisplay on each call. Every total and list is reset first, so
     * repeated calls never double count. Each row's SelectedCost is stored back on the row, and
     * only rows with a non-zero cost are added to their category's SKU list, quantity list, cost
     * and weight. After the totals are done it calls user.EstimatePost, shows the sum in the title
     * and refreshes the row labels.
     */
    public void CostStructBuild(){
        //Initializing variables
        TotalCostP=00.00; MaterialListP=""; QuantityListP=""; TotalWeightP=00.00;
        TotalCostC = 00.00; MaterialListC="";  QuantityListC=""; TotalWeightC=00.00;
        TotalCostT = 00.00; MaterialListT="";  QuantityListT=""; TotalWeightT=00.00;
        TotalCostB = 00.00; MaterialListB = ""; QuantityListB=""; TotalWeightB = 00.00;
        CoveredSQFT = 00.00;

        // Rows are walked in display order, so SKUs enter each list top to bottom as shown in the
        // table.
        for (int i = 0; i < AllDisplay.size(); i++) {
            // Cost is stored as text. An empty cost counts as 0; otherwise it must parse as a
            // number, since Double.valueOf throws NumberFormatException on non-numeric text.
            Double unitPrice = AllDisplay.get(i).Cost.equals("") ? 0.00 : Double.valueOf(AllDisplay.get(i).Cost);
            Double selectedQTY = AllDisplay.get(i).SelectedQTY;
            // Example: a cost of 12.5 and a quantity of 4 give 50.0. A zero quantity gives 0, and
            // that row is left out of every list.
            Double SelectedCost = unitPrice * selectedQTY;
            AllDisplay.get(i).SelectedCost = SelectedCost;
            // A row is included only when its cost is non-zero, so a row whose cost text is empty
            // is not written to the lists even if a quantity was entered.
            if (SelectedCost != 00.00) {
                // The category code stored in Gal decides the bucket; codes other than 0 to 3
                // match no branch.
                if (AllDisplay.get(i).getGal() == 2) {                                                  //Cleaner
                    // %.0f writes the quantity as a whole number, so 3.0 becomes "3". Each entry
                    // ends with a comma, matching the format the loaders split.
                    QuantityListC=QuantityListC+(String.format("%.0f", selectedQTY))+",";
                    TotalCostC = TotalCostC+SelectedCost;
                    // Weight is the per-container weight times the count, accumulated without
                    // rounding.
                    TotalWeightC = TotalWeightC+(AllDisplay.get(i).WGT*selectedQTY);
                    MaterialListC=MaterialListC+(AllDisplay.get(i).SKU)+",";
                }else if (AllDisplay.get(i).getGal() == 0) {                                            //Base Coat
                    QuantityListB=QuantityListB+(String.format("%.0f", selectedQTY))+",";
                    TotalCostB = TotalCostB+SelectedCost;
                    TotalWeightB = TotalWeightB+(AllDisplay.get(i).WGT*selectedQTY);
                    MaterialListB = MaterialListB+(AllDisplay.get(i).SKU)+",";
                }else if (AllDisplay.get(i).getGal() == 1) {                                            //Top Coat
                    QuantityListT=QuantityListT+(String.format("%.0f", selectedQTY))+",";
                    TotalCostT = TotalCostT+SelectedCost;
                    TotalWeightT = TotalWeightT+(AllDisplay.get(i).WGT*selectedQTY);
                    MaterialListT = MaterialListT+(AllDisplay.get(i).SKU)+",";
                }else if (AllDisplay.get(i).getGal() == 3) {                                            //Primer
                    QuantityListP=QuantityListP+(String.format("%.0f", selectedQTY))+",";
                    TotalCostP=TotalCostP+SelectedCost;
                    TotalWeightP = TotalWeightP+(AllDisplay.get(i).WGT*selectedQTY);
                    MaterialListP=MaterialListP+(AllDisplay.get(i).SKU)+",";
                }
            }
        }

        // Each category cost is rounded up to the next cent: 12.341 × 100 = 1234.1, ceil gives
        // 1235, so the result is 12.35.
        TotalCostP = (Math.ceil(TotalCostP *100)/100);
        TotalCostC = (Math.ceil(TotalCostC*100)/100);
        TotalCostB = (Math.ceil(TotalCostB*100)/100);
        TotalCostT = (Math.ceil(TotalCostT*100)/100);

        // EstimatePost runs on every recalculation. The new category lists and totals are copied
        // into user only later, in SaveInfo.
        user.EstimatePost();

        // The title uses the rounded category totals, formatted to two decimals. For example,
        // 12.35 + 40.00 shows "Add-On's $52.35".
        Double totalCost = TotalCostP+TotalCostC+TotalCostB+TotalCostT;
        TitleLBL.setText("Add-On's $" + (String.format("%.2f", totalCost)));

        // Only the labels are refreshed, so the EditText that triggered this call stays in place
        // with its text.
        DrawTableViewCellForRowAt(false);
    }


    /**
     * Copies the four category results into user only when at least one row is listed; with an
     * empty list, whatever the user already held is kept. It then recalculates the user's total,
     * posts the estimate, copies labor and material cost from user into the invoice, posts the
     * invoice and hides the keyboard. Its values come from the last CostStructBuild run, which
     * each quantity change triggers.
     */
    public void SaveInfo(){
        if (!AllDisplay.isEmpty()) {
            //Set user info
            //Primer
            user.setMNameP(MaterialListP);
            user.setMQTYP(QuantityListP);
            user.setMCostP(TotalCostP);
            user.setMWGTP(TotalWeightP);
            //Cleaner
            user.setMNameCL(MaterialListC);
            user.setMQTYCL(QuantityListC);
            user.setMCostCL(TotalCostC);
            user.setMWGTCL(TotalWeightC);
            //Top Coat
            user.setMNameTC(MaterialListT);
            user.setMQTYTC(QuantityListT);
            user.setMCostTC(TotalCostT);
            user.setMWGTTC(TotalWeightT);
            //Base Coat
            user.setMNameBC(MaterialListB);
            user.setMQTYBC(QuantityListB);
            user.setMCostBC(TotalCostB);
            user.setMWGTBC(TotalWeightB);
        }
        //Calculate total cost with information received from previous screen
        user.TotalCostCalc();
        //posting information to the database
        user.EstimatePost();
        //setting labor and material quanity and posting to the database
        ProjectInvoice.setLabor(user.LaborCost);
        // The invoice takes user's LaborCost and MaterialCost after TotalCostCalc has run.
        ProjectInvoice.setMaterial(user.MaterialCost);
        // InvoicePost follows EstimatePost, so every save posts both the estimate and the invoice.
        ProjectInvoice.InvoicePost();
        ((InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(DisplayTable.getWindowToken(), 0);
    }

    /**
     * Dispatches on the clicked view's id. Back and Next save first, then start the target screen
     * without a transition animation, passing the user, invoice and, except for the edit-mode
     * save, the material index as extras.
     */
    @Override
    public void onClick(final View v) {
        //Controlling navigation
        Intent intent;
        switch (v.getId()) {
            case R.id.MBackBTN:
                // In edit mode the back button does nothing, matching the blank label it was given
                // in onCreate.
                if(!user.getAccountEDIT()){
                    SaveInfo();
                    // Back sets AccountFORWARD to false and Next sets it to true, before the
                    // target screen starts.
                    user.setAccountFORWARD(false);
                    // The counter checks run in a fixed order, and the first one that is not 0
                    // picks the screen to return to. If all are 0, the last branch opens the
                    // estimate details screen. For example, with MSE and MCA at 0 and MFT
                    // non-zero, CreateESTmsFT opens.
                    Intent screen = new Intent(this, CreateESTmsSL.class);
                    //Picks the previous material screen that has materials
                    if (!materialIndex.getMSE().equals(0)) {
                        screen = new Intent(this, CreateESTmsSL.class);
                    }else if (!materialIndex.getMCA().equals(0)) {
                        screen = new Intent(this, CreateESTmsCA.class);
                    }else if (!materialIndex.getMFT().equals(0)) {
                        screen = new Intent(this, CreateESTmsFT.class);
                    }else if (!materialIndex.getMSF().equals(0)) {
                        screen = new Intent(this, CreateESTmsSF.class);
                    }else if (!materialIndex.getMSP().equals(0)) {
                        screen = new Intent(this, CreateESTmsSP.class);
                    }else if (!materialIndex.getMTC().equals(0)) {
                        screen = new Intent(this, CreateESTmsTC.class);
                    }else if (!materialIndex.getMBC().equals(0)) {
                        screen = new Intent(this, CreateESTmsBC.class);
                    }else if (!materialIndex.getMPR().equals(0)) {
                        screen = new Intent(this, CreateESTmsPR.class);
                    }else if (!materialIndex.getMCL().equals(0)) {
                        screen = new Intent(this, CreateESTmsCL.class);
                    }else{
                        screen = new Intent(this, EstimateEditConklinDetails.class);
                    }
                    // The extras carry the objects this screen updated, so the previous screen
                    // receives the saved selections.
                    screen.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    //Passing user object
                    screen.putExtra("userdata", user);
                    //Passing intent to the invoice object
                    screen.putExtra("invoicedata", ProjectInvoice);
                    //Passing away materialIndex object
                    screen.putExtra("materialIndexdata", materialIndex);
                    startActivity(screen);
                }
                    break;
            case R.id.MNextBTN:
                // Outside edit mode, Next moves on to the labor screen with all three extras. In
                // edit mode it saves and opens the material list, passing only the user and
                // invoice.
                if(!user.getAccountEDIT()) {
                    SaveInfo();
                    user.setAccountFORWARD(true);
                    //Creates new intent for next activity
                    intent = new Intent(this, CreateESTPLabor.class);
                    //Disables the transition animation
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    //Passing user object
                    intent.putExtra("userdata", user);
                    //Passing intent to the invoice object
                    intent.putExtra("invoicedata", ProjectInvoice);
                    //Passing away materialIndex object
                    intent.putExtra("materialIndexdata", materialIndex);
                    //Next Activity built
                    startActivity(intent);
                }else{
                    // Edit mode also saves before leaving, so the edited selections reach both the
                    // estimate post and the invoice post.
                    SaveInfo();
                    //Creates new intent for next activity
                    intent = new Intent(this, CreateESTMatList.class);
                    //Disables the transition animation
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    //Passing user object
                    intent.putExtra("userdata", user);
                    //Passing intent to the invoice object
                    intent.putExtra("invoicedata", ProjectInvoice);
                    //Next Activity built
                    startActivity(intent);
                }
                break;

            // Offers five spec sheets. Each of the first five buttons opens a fixed web address
            // through an ACTION_VIEW intent, which hands the address to an app that can view it;
            // the sixth button only closes the dialog.
            case R.id.SpecSheetBTN:
                final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this, R.style.AlertDialog);
                final View dialogView = getLayoutInflater().inflate(R.layout.custom_alert6, null);
                dialogBuilder.setView(dialogView);

                dialogBuilder.setTitle("Spec Sheets available:");

                final Button B1 = dialogView.findViewById(R.id.BTN1);
                final Button B2 = dialogView.findViewById(R.id.BTN2);
                final Button B3 = dialogView.findViewById(R.id.BTN3);
                final Button B4 = dialogView.findViewById(R.id.BTN4);
                final Button B5 = dialogView.findViewById(R.id.BTN5);
                final Button B6 = dialogView.findViewById(R.id.BTN6);
                B1.setText("WAC 2");
                B2.setText("Tack Coat");
                B3.setText("Rapid Roof III");
                B4.setText("Benchmark");
                B5.setText("Puma XL");
                B6.setText("Cancel");

                // The dialog is created before the listeners are attached, so each handler can
                // dismiss it after starting the viewer.
                final AlertDialog b = dialogBuilder.create();
                b.show();

                B1.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each handler starts the viewer first and then dismisses the dialog,
                        // leaving this screen as it was.
                        Intent browseURL = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.conklin.com/mwdownloads/download/link/id/203/"));
                        startActivity(browseURL);
                        b.dismiss();
                    }
                });
                B2.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent browseURL = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.conklin.com/mwdownloads/download/link/id/534/"));
                        startActivity(browseURL);
                        b.dismiss();
                    }
                });
                B3.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent browseURL = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.conklin.com/mwdownloads/download/link/id/612/"));
                        startActivity(browseURL);
                        b.dismiss();
                    }
                });
                B4.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent browseURL = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.conklin.com/mwdownloads/download/link/id/62/"));
                        startActivity(browseURL);
                        b.dismiss();
                    }
                });
                B5.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent browseURL = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.conklin.com/mwdownloads/download/link/id/630/"));
                        startActivity(browseURL);
                        b.dismiss();
                    }
                });
                // Cancel only dismisses the dialog.
                B6.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        b.dismiss();
                    }
                });

                break;
            }
    }

    /**
     * Same navigation as the back button. It does not call the superclass, so the system back
     * action never finishes this activity on its own, and in edit mode it does nothing.
     */
    public void onBackPressed() {
        //Controlling navigation
        if(!user.getAccountEDIT()){
            SaveInfo();
            user.setAccountFORWARD(false);
            // Checks the same counters in the same order as the back button branch of onClick, so
            // the two stay in step only if both are changed together.
            Intent screen = new Intent(this, CreateESTmsSL.class);
            //Picks the previous material screen that has materials
            if (!materialIndex.getMSE().equals(0)) {
                screen = new Intent(this, CreateESTmsSL.class);
            }else if (!materialIndex.getMCA().equals(0)) {
                screen = new Intent(this, CreateESTmsCA.class);
            }else if (!materialIndex.getMFT().equals(0)) {
                screen = new Intent(this, CreateESTmsFT.class);
            }else if (!materialIndex.getMSF().equals(0)) {
                screen = new Intent(this, CreateESTmsSF.class);
            }else if (!materialIndex.getMSP().equals(0)) {
                screen = new Intent(this, CreateESTmsSP.class);
            }else if (!materialIndex.getMTC().equals(0)) {
                screen = new Intent(this, CreateESTmsTC.class);
            }else if (!materialIndex.getMBC().equals(0)) {
                screen = new Intent(this, CreateESTmsBC.class);
            }else if (!materialIndex.getMPR().equals(0)) {
                screen = new Intent(this, CreateESTmsPR.class);
            }else if (!materialIndex.getMCL().equals(0)) {
                screen = new Intent(this, CreateESTmsCL.class);
            }else{
                screen = new Intent(this, EstimateEditConklinDetails.class);
            }
            screen.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            //Passing user object
            screen.putExtra("userdata", user);
            //Passing intent to the invoice object
            screen.putExtra("invoicedata", ProjectInvoice);
            //Passing away materialIndex object
            screen.putExtra("materialIndexdata", materialIndex);
            startActivity(screen);
        }
    }

    /**
     * The listeners collected during AddOnInfoPull are handed to removeAll before the superclass
     * teardown runs.
     */
    @Override
    protected void onDestroy() {
        listeners.removeAll();
        super.onDestroy();
    }
}
