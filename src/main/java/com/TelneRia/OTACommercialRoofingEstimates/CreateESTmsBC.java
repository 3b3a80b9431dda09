/*
 * Loads the active base-coat materials for the current estimate from the Firebase node
 * "Materials/Base Coat", works out suggested gallons and container counts from the roof size, roof
 * style and seam width, and lets the user enter quantities. onCreate reads the user, invoice and
 * material index from the intent extras, wires the buttons and the seam seek bar, then starts
 * BaseCoatInfoPull. Each accepted snapshot is inserted at the front of AllDisplay, the table is
 * rebuilt and CostStructBuild runs. CostStructBuild totals cost, weight and covered area, hands
 * CoveredSQFT to ReCalculateQTYs so the suggestions shrink to the area still uncovered, and
 * refreshes the row labels in place. SaveInfo writes the comma lists and totals back into the user
 * and invoice before navigation passes them on, and onDestroy detaches the database listener.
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
 * Implements View.OnClickListener so one onClick switch, keyed by view id, serves the back, next
 * and spec-sheet buttons registered in onCreate.
 */
public class CreateESTmsBC extends AppCompatActivity implements View.OnClickListener {

    /**
     * Holds the database child listener registered in BaseCoatInfoPull, so onDestroy can detach it
     * through the same object.
     */
    AttachedListeners listeners = new AttachedListeners();

    Context context;
    /**
     * These three defaults are replaced in onCreate by the objects from the intent extras, and the
     * same objects are put back into the extras of every outgoing intent.
     */
    USER user = new USER();
    Invoice ProjectInvoice = new Invoice();
    MaterialIndex materialIndex = new MaterialIndex();
    Button MBackBTN, MNextBTN;
    ImageButton SpecSheetBTN;
    TextView TitleLBL;
    TextView BannerLBL;
    SeekBar SeamBAR;
    TextView SeamTitleLBL;
    LinearLayout SeamFeetLBL;

    TableLayout DisplayTable;
    TableRow DisplayRow;

    /**
     * One entry per table row: index n here matches child n of DisplayTable, which the labels-only
     * refresh and the row watchers depend on.
     */
    ArrayList<MaterialDataBaseDisplayStruct> AllDisplay = new ArrayList<>();
    /**
     * TotalCost through CoveredSQFT are reset to zero or empty and rebuilt on every
     * CostStructBuild call, so they always reflect the current SelectedQTY values.
     */
    Double TotalCost = 0.0;
    /**
     * Comma-terminated SKU list kept in step with QuantityList, e.g. "S1,S2," alongside "3,7,";
     * SaveInfo stores both, and BaseCoatInfoPull parses them back on the next visit.
     */
    String MaterialList = "";
    String QuantityList = "";
    Double TotalWeight = 0.0;
    /**
     * Area the selected quantities already cover; ReCalculateQTYs subtracts it from the roof size
     * to size the remaining suggestions.
     */
    Double CoveredSQFT = 0.0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_estms_bc);
        Intent intent = getIntent();
        // getExtras() must be non-null and carry all three keys, and each value must be of the
        // cast type; the previous screen supplies them under these same keys.
        user = (USER) intent.getExtras().getSerializable("userdata");
        ProjectInvoice = (Invoice) intent.getExtras().getSerializable("invoicedata");
        materialIndex = (MaterialIndex) intent.getExtras().getSerializable("materialIndexdata");


        context = this;
        DisplayTable = findViewById(R.id.DisplayTable);
        MBackBTN = findViewById(R.id.MBackBTN);
        MNextBTN = findViewById(R.id.MNextBTN);
        SpecSheetBTN = findViewById(R.id.SpecSheetBTN);

        TitleLBL = findViewById(R.id.TitleLBL);
        BannerLBL = findViewById(R.id.BannerLBL);

        SeamBAR = findViewById(R.id.SeamBAR);
        SeamTitleLBL = findViewById(R.id.SeamTitleLBL);
        SeamFeetLBL = findViewById(R.id.SeamFeetLBL);

        MBackBTN.setOnClickListener(this);
        MNextBTN.setOnClickListener(this);
        SpecSheetBTN.setOnClickListener(this);


        // The listener is attached before the progress is set below, so an initial change of
        // progress already runs this callback.
        SeamBAR.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Progress is zero-based and the seam width starts at 1, e.g. progress 2 gives
                // width 3. CostStructBuild then recalculates covered area and suggestions, and the
                // banner is redrawn with the new width.
                user.setRoofSizeSeamWidth(SeamBAR.getProgress() + 1);
                CostStructBuild();
                CreateBannerLBL();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // The cast truncates, so a stored width of 2.5 becomes progress 1; if that changes the
        // bar, the callback writes width 2 back to the user.
        SeamBAR.setProgress((int) user.getRoofSizeSeamWidth() - 1);

        // In edit mode the back button is blanked and next becomes Save; onClick and onBackPressed
        // also skip the back navigation in this mode.
        if (user.getAccountEDIT()) {
            MBackBTN.setText("");
            MNextBTN.setText("Save");
        }

        // Drawn before any data arrives because it depends only on the user's style flags and seam
        // width; it also decides whether the seam controls are visible.
        CreateBannerLBL();

        // Asynchronous: rows appear one by one as snapshots arrive, each one triggering a full
        // table rebuild.
        BaseCoatInfoPull();

    }

    /**
     * Builds the coverage banner from the seam width w: SQGAL100 = 10000 / (w * 60.606), and
     * SQGAL100 / 100 is shown. With w = 1 that is 1.65. The first matching style group decides the
     * text, so when several style flags are set, fabric wins over membrane, which wins over MR/SS.
     */
    public void CreateBannerLBL() {
        Double SQGAL100 = 1 / (user.RoofSizeSeamWidth * 60.606) * 10000;
        String SQGALstr100;
        String TOUSLBL = "Conklin Spec: 1.9 GAL / 100 SQFT\nEstimated : ";
        SQGALstr100 = String.format("%.2f", SQGAL100 / 100);
        if (user.getRSStyleFabric() || user.getRSStyleMBFB()) {
            if (user.getRRStyleRough()) {
                // Fabric adds 2.95 (0.0295 * 100) to the seam figure, and rough adds 10% on top;
                // with w = 1 that is 4.60 smooth and 5.06 rough.
                SQGALstr100 = String.format("%.2f", (SQGAL100 / 100 + 0.0295 * 100) * 1.1);
                BannerLBL.setText("Estimated : " + SQGALstr100 + " GAL / 100 SQFT + 10% (Rough) for Large Fabric");
            } else {
                SQGALstr100 = String.format("%.2f", SQGAL100 / 100 + 0.0295 * 100);
                BannerLBL.setText("Estimated : " + SQGALstr100 + " GAL / 100 SQFT for Large Fabric");
            }
        } else if (user.getRSStyleMembrane() || user.getRSStyleEPDM() || user.getRSStyleMBSC()) {
            // Rough and smooth compute the same figure in this group; they differ only in the
            // appended text.
            if (user.getRRStyleRough()) {
                // Boolean.TRUE.equals treats a null coverage selection as false. When it is true,
                // 1.9 is added, so w = 1 gives 3.55.
                if (Boolean.TRUE.equals(user.getRoofCoverageSelection())) {
                    SQGALstr100 = String.format("%.2f", SQGAL100 / 100 + 1.9);
                } else {
                    SQGALstr100 = String.format("%.2f", SQGAL100 / 100);
                }
                BannerLBL.setText(TOUSLBL + SQGALstr100 + " GAL / 100 SQFT + 5% (Rough)");
            } else {
                if (Boolean.TRUE.equals(user.getRoofCoverageSelection())) {
                    SQGALstr100 = String.format("%.2f", SQGAL100 / 100 + 1.9);
                } else {
                    SQGALstr100 = String.format("%.2f", SQGAL100 / 100);
                }
                BannerLBL.setText(TOUSLBL + SQGALstr100 + " GAL / 100 SQFT");
            }
        }else if (user.getRSStyleMR() || user.getRSStyleSS()) {
            // MR/SS shows the plain seam figure with no addition, 1.65 at w = 1.
            BannerLBL.setText(TOUSLBL + SQGALstr100 + " GAL / SQFT");
        }
         else {
             BannerLBL.setText("Conklin Spec: 1.9 GAL / 100 SQFT\nEstimated :  2 GAL / 100 SQFT");
        }

        // These seven styles are exactly the ones whose banner and quantity formulas use the seam
        // width, so the seek bar is shown only when it affects the numbers.
        if (user.getRSStyleFabric() || user.getRSStyleMBFB() || user.getRSStyleMembrane() || user.getRSStyleEPDM() || user.getRSStyleMBSC() || user.getRSStyleMR() || user.getRSStyleSS()) {
            SeamBAR.setVisibility(View.VISIBLE);
            SeamTitleLBL.setVisibility(View.VISIBLE);
            SeamFeetLBL.setVisibility(View.VISIBLE);
        }
        else{
            SeamBAR.setVisibility(View.GONE);
            SeamTitleLBL.setVisibility(View.GONE);
            SeamFeetLBL.setVisibility(View.GONE);
        }
    }

    /**
     * With Building true, every row is recreated from AllDisplay, with a fresh quantity field and
     * watcher. With false, only the two text labels of existing rows are rewritten, so the
     * quantity field the user is typing in keeps its text and focus.
     */
    public void DrawTableViewCellForRowAt(Boolean Building) {
        if (Building) {
            // Clearing the table also discards the old rows' EditTexts and their watchers before
            // new ones are made.
            DisplayTable.removeAllViews();
            for (int n = 0; n < AllDisplay.size(); n++) {
                LinearLayout CL1 = new LinearLayout(this);
                CL1.setOrientation(LinearLayout.HORIZONTAL);
                LinearLayout CL11 = new LinearLayout(this);
                CL11.setOrientation(LinearLayout.VERTICAL);
                LinearLayout CL12 = new LinearLayout(this);
                CL12.setOrientation(LinearLayout.VERTICAL);
                LinearLayout CL122 = new LinearLayout(this);
                CL122.setOrientation(LinearLayout.VERTICAL);
                LinearLayout CL1222 = new LinearLayout(this);
                CL1222.setOrientation(LinearLayout.VERTICAL);
                LinearLayout Line = new LinearLayout(this);
                Line.setOrientation(LinearLayout.HORIZONTAL);

                // Uses the real display size on API 17 and up, and falls back to getSize only when
                // getRealSize throws NoSuchMethodError.
                Point point = new Point();
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                        getWindowManager().getDefaultDisplay().getRealSize(point);
                    }
                } catch (NoSuchMethodError e) {
                    getWindowManager().getDefaultDisplay().getSize(point);
                }

                int Width = point.x;
                int Height = point.y;
                // Column widths come from the screen width: on a 1080-pixel screen the text column
                // gets 864, the quantity column 196 (216 minus 20) and the spacer 20. All three
                // have weight 1.0, so any leftover space is shared.
                CL12.setLayoutParams(new LinearLayout.LayoutParams(Width / 5 - 20, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f));
                CL122.setLayoutParams(new LinearLayout.LayoutParams(20, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f));
                CL11.setLayoutParams(new LinearLayout.LayoutParams(Width * 4 / 5, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f));
                // A one-pixel, half-transparent black line under each row acts as the divider.
                Line.setLayoutParams(new LinearLayout.LayoutParams(Width, 1, 1.0f));
                Line.setBackgroundColor(Color.parseColor("#80000000"));

                DisplayRow = new TableRow(this);

                TextView DR1C1 = new TextView(context);
                DR1C1.setText(AllDisplay.get(n).MaterialName + "\n" + AllDisplay.get(n).Size);
                DR1C1.setTextSize(13);
                DR1C1.setTextColor(getResources().getColor(R.color.PREBlue));
                DR1C1.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                DR1C1.setPadding(50, 5, 0, 0);
                // The fixed ids text and text1 let the labels-only path find these two labels
                // inside each row with findViewById.
                DR1C1.setId(R.id.text);

                TextView DR1C1A = new TextView(context);
                // GalTot and SuggestedQTY were already rounded up, so the label shows values like
                // "12.0" gallons and a whole-number quantity.
                Double GalNEED = AllDisplay.get(n).GalTot;
                Integer SUGGQ = AllDisplay.get(n).SuggestedQTY.intValue();
                DR1C1A.setText("EST GAL NEEDED : " + GalNEED + "\nSUGGESTED QTY : " + SUGGQ + " @ $" + AllDisplay.get(n).Cost + " Ea.");
                DR1C1A.setTextSize(11);
                DR1C1A.setTextColor(getResources().getColor(R.color.black));
                DR1C1A.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                DR1C1A.setPadding(65, 0, 0, 5);
                DR1C1A.setId(R.id.text1);

                EditText DR1C2 = new EditText(context);
                Integer SQ = AllDisplay.get(n).SelectedQTY.intValue();
                // A zero quantity leaves the field empty so the hint "0" shows instead of a typed
                // zero.
                if (!AllDisplay.get(n).SelectedQTY.equals(0.0)) {

                    DR1C2.setText(String.valueOf(SQ));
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
                // Copied into a final local so the anonymous watcher below updates this row's
                // entry rather than the loop variable.
                final int finalN = n;

                TextView DR1C2Lbl = new TextView(context);
                DR1C2Lbl.setText("SKU : " + AllDisplay.get(n).SKU + "\n" + AllDisplay.get(n).Spec);
                DR1C2Lbl.setTextSize(11);
                DR1C2Lbl.setGravity(Gravity.CENTER_HORIZONTAL);
                DR1C2Lbl.setTextColor(getResources().getColor(R.color.black));
                DR1C2Lbl.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                DR1C2Lbl.setPadding(0, 0, 0, 5);

                // The BGC value "grey" from the database shades the row; any other value keeps the
                // default background.
                if (AllDisplay.get(n).Color.equals("grey")) {
                    DisplayRow.setBackgroundColor(Color.parseColor("#F2F2F7"));
                }

                CL11.addView(DR1C1);
                CL11.addView(DR1C1A);
                CL1.addView(CL11);
                CL12.addView(DR1C2);
                CL12.addView(DR1C2Lbl);
                CL1.addView(CL12);
                CL1.addView(CL122);
                CL1222.addView(CL1);
                CL1222.addView(Line);
                DisplayRow.addView(CL1222);

                DisplayTable.addView(DisplayRow);


                // The watcher is attached after the initial setText, so filling the field during a
                // rebuild does not fire CostStructBuild.
                DR1C2.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        // An empty field counts as 0; the number input type limits entry to
                        // digits, which Double.valueOf can parse.
                        if (!(DR1C2.getText().toString()).equals("")) {
                            AllDisplay.get(finalN).SelectedQTY = Double.valueOf(DR1C2.getText().toString());
                        } else {
                            AllDisplay.get(finalN).SelectedQTY = 0.0;
                        }
                        // Each keystroke recalculates the totals and the suggestions, which also
                        // refreshes every row's labels through the labels-only path.
                        CostStructBuild();
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                    }
                });
            }
        } else {
            // Walks the existing rows and expects one table child per AllDisplay entry, in the
            // same order.
            for (int n = 0; n < DisplayTable.getChildCount(); n++) {
                TextView Temp1 = (TextView) DisplayTable.getChildAt(n).findViewById(R.id.text);
                Temp1.setText(AllDisplay.get(n).MaterialName + "\n" + AllDisplay.get(n).Size);

                Double GalNEED = AllDisplay.get(n).GalTot;
                Integer SUGGQ = AllDisplay.get(n).SuggestedQTY.intValue();

                TextView Temp12 = (TextView) DisplayTable.getChildAt(n).findViewById(R.id.text1);
                Temp12.setText("EST GAL NEEDED : " + GalNEED + "\nSUGGESTED QTY : " + SUGGQ + " @ $" + AllDisplay.get(n).Cost + " Ea.");
            }
        }
    }

    /**
     * Dialog for entering the quantity of row finalN: Okay stores the value like the row watcher
     * does and recalculates, while Cancel leaves the entry unchanged. Both buttons hide the
     * keyboard and close the dialog.
     */
    public void showNumberDialog(String Title, String Message, final Integer finalN) {
        AlertDialog.Builder alert = new AlertDialog.Builder(this,R.style.AlertDialog);
        LayoutInflater inflater = this.getLayoutInflater();
        View alertDialogView =  inflater.inflate(R.layout.custom_dialog_num, null);
        alert.setView(alertDialogView);
        final EditText edt = alertDialogView.findViewById(R.id.edit1);
        edt.setSelection(0);

        alert.setTitle(Title);
        alert.setMessage(Message);
        edt.requestFocus();
        InputMethodManager inputMethodManager=(InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        // Forces the soft keyboard open for the dialog's field; each button hides it again through
        // the field's window token.
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED,0);
        edt.setSelection(0);
        final Button btn1 = alertDialogView.findViewById(R.id.BTN1);
        final Button btn2 = alertDialogView.findViewById(R.id.BTN2);

        btn1.setText("Okay");
        btn2.setText("Cancel");

        // The dialog is created before the button listeners are set because both listeners close
        // it through this reference.
        final AlertDialog dialog = alert.create();
        dialog.show();

        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!(edt.getText().toString()).equals("")) {
                    // An empty entry counts as 0, matching the row watcher.
                    AllDisplay.get(finalN).SelectedQTY = Double.valueOf(edt.getText().toString());
                } else {
                    AllDisplay.get(finalN).SelectedQTY = 0.0;
                }
                CostStructBuild();
                InputMethodManager inputMethodManager = (InputMethodManager) CreateESTmsBC.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(edt.getWindowToken(), 0);
                dialog.dismiss();
            }
        });

        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager inputMethodManager=(InputMethodManager)CreateESTmsBC.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(edt.getWindowToken(), 0);
                dialog.dismiss();
            }
        });
    }

    /**
     * Registers a child listener on the base-coat node; only onChildAdded does work, so only the
     * materials already present when it attaches, and any added later, reach the table. Edits,
     * removals, moves and cancellations are ignored.
     */
    public void BaseCoatInfoPull() {

        listeners.add(FirebaseDatabase.getInstance().getReference()
                .child("Materials").child("Base Coat"), new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
                Boolean ACTIVE = false;
                // A missing ACTIVE flag counts as inactive, so such a material is skipped
                // entirely.
                if (snapshot.child("ACTIVE").getValue()!= null) { ACTIVE =  (Boolean) snapshot.child("ACTIVE").getValue(); }
                if (ACTIVE) {
                    MaterialDataBaseDisplayStruct entry = new MaterialDataBaseDisplayStruct();
                    // Text fields default to "" and numeric fields to 0.0. Numbers go through
                    // String.valueOf before parsing, so database values stored as whole numbers or
                    // decimals both load as Double.
                    if (snapshot.child("MaterialName").getValue() != null) { entry.setMaterialName(String.valueOf(snapshot.child("MaterialName").getValue())); } else { entry.setMaterialName(""); }
                    if (snapshot.child("Size").getValue() != null) { entry.setSize(String.valueOf(snapshot.child("Size").getValue())); } else { entry.setSize(""); }
                    if (snapshot.child("Cost").getValue() != null) { entry.setCost(String.valueOf(snapshot.child("Cost").getValue())); } else { entry.setCost(""); }
                    if (snapshot.child("SKU").getValue() != null) { entry.setSKU(String.valueOf(snapshot.child("SKU").getValue())); } else { entry.setSKU(""); }
                    if (snapshot.child("Spec").getValue() != null) { entry.setSpec(String.valueOf(snapshot.child("Spec").getValue())); } else { entry.setSpec(""); }
                    if (snapshot.child("GAL").getValue() != null) { entry.setGal(Double.valueOf(String.valueOf(snapshot.child("GAL").getValue()))); } else { entry.setGal(0.0); }
                    if (snapshot.child("WGT").getValue() != null) { entry.setWGT(Double.valueOf(String.valueOf(snapshot.child("WGT").getValue()))); } else { entry.setWGT(0.0); }
                    if (snapshot.child("SQFTperGAL").getValue() != null) { entry.setRatio(Double.valueOf(String.valueOf(snapshot.child("SQFTperGAL").getValue()))); } else { entry.setRatio(0.0); }
                    // Each flag marks a roof style the material applies to, and each defaults to
                    // false when absent; they are matched against the user's style flags further
                    // down.
                    Boolean SpecFabric = false;
                    Boolean SpecMR = false;
                    Boolean SpecSS = false;
                    Boolean SpecMembrane = false;
                    Boolean SPECEPDM = false;
                    Boolean SpecSPF = false;
                    Boolean SpecSPly = false;
                    Boolean MBFB = false;
                    Boolean MBSC = false;
                    Boolean MBSP = false;
                    Boolean MCSF = false;
                    if (snapshot.child("SpecFabric").getValue() != null) { SpecFabric = (Boolean) snapshot.child("SpecFabric").getValue();}
                    if (snapshot.child("SpecMR").getValue() != null) { SpecMR =  (Boolean) snapshot.child("SpecMR").getValue(); }
                    if (snapshot.child("SPECSS").getValue() != null) { SpecSS =  (Boolean) snapshot.child("SPECSS").getValue(); }
                    if (snapshot.child("SpecMembrane").getValue() != null) { SpecMembrane =  (Boolean) snapshot.child("SpecMembrane").getValue(); }
                    if (snapshot.child("SPECEPDM").getValue() != null) { SPECEPDM =  (Boolean) snapshot.child("SPECEPDM").getValue(); }
                    if (snapshot.child("SpecSPF").getValue() != null) { SpecSPF =  (Boolean) snapshot.child("SpecSPF").getValue(); }
                    if (snapshot.child("SpecSPly").getValue() != null) { SpecSPly =  (Boolean) snapshot.child("SpecSPly").getValue(); }
                    if (snapshot.child("MBFB").getValue() != null) { MBFB =  (Boolean) snapshot.child("MBFB").getValue(); }
                    if (snapshot.child("MBSC").getValue() != null) { MBSC =  (Boolean) snapshot.child("MBSC").getValue(); }
                    if (snapshot.child("MBSP").getValue() != null) { MBSP =  (Boolean) snapshot.child("MBSP").getValue(); }
                    if (snapshot.child("MCSF").getValue() != null) { MCSF =  (Boolean) snapshot.child("MCSF").getValue(); }
                    if (snapshot.child("BGC").getValue() != null) { entry.setColor(String.valueOf(snapshot.child("BGC").getValue())); } else { entry.setColor(""); }
                    entry.setCategory("");
                    // Total gallons are set only when both the container size and the coverage
                    // ratio are non-zero; otherwise the total is 0.
                    if (entry.getGal() != 0.0 && entry.getRatio() != 0.0) {
                        entry.setGalTot(user.getRoofSize() / entry.getRatio());
                    } else { entry.setGalTot(0.0); }
                    // Default suggestion is (roof size / ratio) / container gallons: a 10000 sqft
                    // roof at ratio 100 needs 100 gallons, or 20 five-gallon containers. The style
                    // blocks below are separate ifs, so a later matching block overwrites an
                    // earlier one.
                    entry.setSuggestedQTY((user.getRoofSize() / entry.getRatio()) / entry.getGal());
                    // Metal and standing-seam styles replace the ratio with w * 60.606. At w = 1
                    // and 10000 sqft that is about 165.0002 gallons, so the ceil below gives 166
                    // gallons and 34 five-gallon containers.
                    if (user.getRSStyleMR() || user.getRSStyleSS()) {
                        Double RoofSizeSeamWidth = user.getRoofSizeSeamWidth();
                        entry.setSuggestedQTY((user.getRoofSize() / (RoofSizeSeamWidth * 60.606)) / entry.getGal());
                        entry.setGalTot((user.getRoofSize()) / ((RoofSizeSeamWidth * 60.606)));
                    }
                    // Fabric styles use (1 / (w * 60.606) + 0.0295) gallons per sqft: at w = 1 and
                    // 10000 sqft that is about 460 gallons, or 92 five-gallon containers before
                    // rounding up, and rough adds 10%.
                    if (user.getRSStyleFabric()||user.getRSStyleMBFB()) {
                        Double RoofSizeSeamWidth = user.getRoofSizeSeamWidth();
                        entry.setSuggestedQTY(((1/ ((RoofSizeSeamWidth * 60.606))) + 0.0295) / entry.getGal() * (user.getRoofSize()));
                        entry.setGalTot(((1/ ((RoofSizeSeamWidth * 60.606))) + 0.0295) * (user.getRoofSize()));
                        if (user.getRRStyleRough()) {
                            entry.setSuggestedQTY(entry.getSuggestedQTY() * 1.1);
                            entry.setGalTot(entry.getGalTot() * 1.1);
                        }
                    }
                    // Membrane styles add 0.0190 per sqft to the seam figure when the coverage
                    // selection is true; otherwise they use the same formula as metal and standing
                    // seam. Rough adds 10% in both cases.
                    if (user.getRSStyleMembrane()|| user.getRSStyleEPDM()|| user.getRSStyleMBSC()) {
                        if (Boolean.TRUE.equals(user.getRoofCoverageSelection())) {
                            Double RoofSizeSeamWidth = user.getRoofSizeSeamWidth();
                            entry.setSuggestedQTY((user.getRoofSize() * ((1/ ((RoofSizeSeamWidth * 60.606))) + 0.0190)) / entry.getGal());
                            entry.setGalTot((user.getRoofSize() * ((1/ ((RoofSizeSeamWidth * 60.606))) + 0.0190)));
                            if (user.getRRStyleRough()) {
                                entry.setSuggestedQTY(entry.getSuggestedQTY() * 1.1);
                                entry.setGalTot(entry.getGalTot() * 1.1);
                            }
                        } else {
                            Double RoofSizeSeamWidth = user.getRoofSizeSeamWidth();
                            entry.setSuggestedQTY((user.getRoofSize() / ((RoofSizeSeamWidth * 60.606))) / entry.getGal());
                            entry.setGalTot((user.getRoofSize() / ((RoofSizeSeamWidth * 60.606))));
                            if (user.getRRStyleRough()) {
                                entry.setSuggestedQTY(entry.getSuggestedQTY() * 1.1);
                                entry.setGalTot(entry.getGalTot() * 1.1);
                            }
                        }
                    }
                    // Rounded up to whole containers and whole gallons, so any fraction buys one
                    // more.
                    entry.setSuggestedQTY(Math.ceil(entry.getSuggestedQTY()));
                    entry.setGalTot(Math.ceil(entry.getGalTot()));
                    // SelectedQTY starts at 0 and is restored below from the quantities saved on
                    // the user.
                    entry.setSelectedCost(0.0);
                    entry.setSelectedQTY(0.0);
                    String temp2 = "";
                    // Splits the saved quantity list on commas. Only comma-terminated items are
                    // kept, e.g. "3,7," gives ["3","7"], and text after the last comma is dropped.
                    ArrayList<String> QTY = new ArrayList<>();
                    for (int i = 0; i < user.getMQTYBC().length(); i++) {
                        if (user.getMQTYBC().charAt(i) == ',') {
                            QTY.add(temp2);
                            temp2 = "";
                        } else {
                            temp2 = temp2 + user.getMQTYBC().charAt(i);
                        }
                    }
                    Integer Counter = 0;
                    String temp = "";
                    // Walks the saved SKU list in step with the quantity list, and when an SKU
                    // equals this entry's SKU, takes the quantity at the same position: with
                    // "S1,S2," and "3,7," entry S2 gets 7. If the SKU occurs twice, the later
                    // quantity wins.
                    for (int i = 0; i < user.getMNameBC().length(); i++) {
                        if (user.getMNameBC().charAt(i) == ',') {
                            if (temp.equals(entry.SKU)) {
                                entry.setSelectedQTY(Double.valueOf(QTY.get(Counter)));
                            }
                            Counter = Counter + 1;
                            temp = "";
                        } else {
                            temp = temp + user.getMNameBC().charAt(i);
                        }
                    }

                    // With no roof style selected every active material is listed; otherwise a
                    // material is listed only when at least one selected style has its matching
                    // spec flag set.
                    if (!user.getRSStyleFabric() && !user.getRSStyleMR() && !user.getRSStyleSS() && !user.getRSStyleMembrane() && !user.getRSStyleEPDM() && !user.getRSStyleSPF() && !user.getRSStyleSPly() && !user.getRSStyleMBSC() && !user.getRSStyleMBSP() && !user.getRSStyleMBSF() && !user.getRSStyleMBFB()) {
                        // Newer snapshots go to the front, which shifts every index, so the full
                        // rebuild below is needed rather than a label refresh.
                        AllDisplay.add(0, entry);
                    } else if (((user.getRSStyleFabric()) && (SpecFabric)) || ((user.getRSStyleMR()) && (SpecMR)) || ((user.getRSStyleSS()) && (SpecSS)) || ((user.getRSStyleMembrane()) && (SpecMembrane)) || ((user.getRSStyleEPDM()) && (SPECEPDM)) || ((user.getRSStyleSPF()) && (SpecSPF)) || ((user.getRSStyleSPly()) && (SpecSPly)) || ((user.getRSStyleMBSC()) && (MBSC)) || ((user.getRSStyleMBSP()) && (MBSP)) || ((user.getRSStyleMBSF()) && (MCSF)) || ((user.getRSStyleMBFB()) && (MBFB))) {
                        AllDisplay.add(0, entry);
                    }
                    // Rebuild first so the new row exists, then recalculate so the restored
                    // quantities count toward the totals and shrink the suggestions.
                    DrawTableViewCellForRowAt(true);
                    CostStructBuild();
                }
            }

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
     * Repeats the suggestion formulas of BaseCoatInfoPull, using the uncovered area (roof size
     * minus CoveredSQFT) in place of the roof size, so it must run after CostStructBuild has set
     * CoveredSQFT. Example: 10000 sqft with 4000 covered, ratio 100 and 5-gallon containers gives
     * 60 gallons and 12 containers.
     */
    public void ReCalculateQTYs(){
        for (int i = 0; i < AllDisplay.size(); i++) {
            AllDisplay.get(i).SuggestedQTY = ((user.getRoofSize() - CoveredSQFT)/ AllDisplay.get(i).Ratio) / AllDisplay.get(i).Gal;
            AllDisplay.get(i).GalTot = ((user.getRoofSize() - CoveredSQFT)/ AllDisplay.get(i).Ratio);
            if (user.getRSStyleMR() || user.getRSStyleSS()) {
                Double RoofSizeSeamWidth = user.getRoofSizeSeamWidth();
                AllDisplay.get(i).setSuggestedQTY(((user.getRoofSize() - CoveredSQFT) / (RoofSizeSeamWidth * 60.606)) / AllDisplay.get(i).getGal());
                AllDisplay.get(i).setGalTot(((user.getRoofSize() - CoveredSQFT)) / ((RoofSizeSeamWidth * 60.606)));
            }
            if (user.getRSStyleFabric()||user.getRSStyleMBFB()) {
                Double RoofSizeSeamWidth = user.getRoofSizeSeamWidth();
                AllDisplay.get(i).setSuggestedQTY(((1/ ((RoofSizeSeamWidth * 60.606))) + 0.0295) / AllDisplay.get(i).getGal() * (user.getRoofSize() - CoveredSQFT));
                AllDisplay.get(i).setGalTot(((1/ ((RoofSizeSeamWidth * 60.606))) + 0.0295) * (user.getRoofSize()  - CoveredSQFT));
                if (user.getRRStyleRough()) {
                    AllDisplay.get(i).setSuggestedQTY(AllDisplay.get(i).getSuggestedQTY() * 1.1);
                    AllDisplay.get(i).setGalTot(AllDisplay.get(i).getGalTot() * 1.1);
                }
            }
            if (user.getRSStyleMembrane()|| user.getRSStyleEPDM()|| user.getRSStyleMBSC()) {
                if (Boolean.TRUE.equals(user.getRoofCoverageSelection())) {
                    Double RoofSizeSeamWidth = user.getRoofSizeSeamWidth();
                    AllDisplay.get(i).setSuggestedQTY(((user.getRoofSize() - CoveredSQFT) * ((1/ ((RoofSizeSeamWidth * 60.606))) + 0.0190)) / AllDisplay.get(i).getGal());
                    AllDisplay.get(i).setGalTot(((user.getRoofSize() - CoveredSQFT) * ((1/ ((RoofSizeSeamWidth * 60.606))) + 0.0190)));
                    if (user.getRRStyleRough()) {
                        AllDisplay.get(i).setSuggestedQTY(AllDisplay.get(i).getSuggestedQTY() * 1.1);
                        AllDisplay.get(i).setGalTot(AllDisplay.get(i).getGalTot() * 1.1);
                    }
                } else {
                    Double RoofSizeSeamWidth = user.getRoofSizeSeamWidth();
                    AllDisplay.get(i).setSuggestedQTY((( user.getRoofSize() - CoveredSQFT) / ((RoofSizeSeamWidth * 60.606))) / AllDisplay.get(i).getGal());
                    AllDisplay.get(i).setGalTot((( user.getRoofSize() - CoveredSQFT) / ((RoofSizeSeamWidth * 60.606))));
                    if (user.getRRStyleRough()) {
                        AllDisplay.get(i).setSuggestedQTY(AllDisplay.get(i).getSuggestedQTY() * 1.1);
                        AllDisplay.get(i).setGalTot(AllDisplay.get(i).getGalTot() * 1.1);
                    }
                }
            }
            // Selecting more than the roof needs makes the uncovered area negative; the
            // suggestions are clamped to 0 before being rounded up.
            if (AllDisplay.get(i).SuggestedQTY < 0.0) { AllDisplay.get(i).SuggestedQTY  = 0.0; }
            if (AllDisplay.get(i).GalTot < 0.0) { AllDisplay.get(i).GalTot  = 0.0; }
            AllDisplay.get(i).SuggestedQTY = Math.ceil(AllDisplay.get(i).SuggestedQTY);
            AllDisplay.get(i).GalTot = Math.ceil(AllDisplay.get(i).GalTot);
        }
    }

    /**
     * Multiplies each row's unit cost by its selected quantity for the cost and weight totals, and
     * turns the quantity into covered area using the inverse of that style's suggestion formula.
     * The suggestions are then recomputed for the uncovered area, the total is rounded, posted and
     * shown, and the labels are refreshed.
     */
    public void CostStructBuild() {
        TotalCost = 0.0;
        MaterialList = "";
        QuantityList = "";
        TotalWeight = 0.0;
        CoveredSQFT = 0.0;
        for (int i = 0; i < AllDisplay.size(); i++) {
            // Cost is stored as a string, and it must parse as a number here. An empty Cost counts
            // as 0.
            Double Cost = AllDisplay.get(i).Cost.equals("") ? 0.0 : Double.valueOf(AllDisplay.get(i).Cost);
            Double QTY = AllDisplay.get(i).SelectedQTY;
            Cost = Cost * QTY;
            TotalCost = TotalCost + Cost;
            TotalWeight = TotalWeight + (AllDisplay.get(i).WGT * QTY);
            AllDisplay.get(i).SelectedCost = Cost;
            // Only rows with a non-zero cost are written to the SKU and quantity lists, so a
            // quantity entered for an item with empty or zero cost is not saved.
            if (Cost != 0.0) {
                MaterialList = MaterialList + AllDisplay.get(i).SKU + ",";
                // Quantities are written with no decimals, e.g. 3.0 becomes "3", keeping the list
                // in the form BaseCoatInfoPull parses.
                QuantityList = QuantityList + String.format("%.0f", QTY) + ",";
            }
            // The running total is kept before this row is added, so the rough adjustment below
            // can scale this row's share alone.
            Double PrevSQFT = CoveredSQFT;
            if (user.getRSStyleMR() || user.getRSStyleSS()) {
                Double RoofSizeSeamWidth = user.getRoofSizeSeamWidth();
                // Metal and standing seam: quantity * w * 60.606 * container gallons; two 5-gallon
                // containers at w = 1 cover about 606 sqft.
                CoveredSQFT = CoveredSQFT + (QTY * ((RoofSizeSeamWidth * 60.606)) * AllDisplay.get(i).getGal());
            } else if (user.getRSStyleFabric()||user.getRSStyleMBFB()) {
                Double RoofSizeSeamWidth = user.getRoofSizeSeamWidth();
                // Fabric: quantity * gallons / (1 / (w * 60.606) + 0.0295); two 5-gallon
                // containers at w = 1 cover about 10 / 0.046, roughly 217 sqft.
                CoveredSQFT = CoveredSQFT + (QTY * 1/ ((1/ ((RoofSizeSeamWidth * 60.606))) + 0.0295) * AllDisplay.get(i).Gal);
                if (user.getRRStyleRough()) {
                    // Only the current row's contribution is divided, so entries that come
                    // earlier are not divided again.
                    CoveredSQFT = PrevSQFT + (CoveredSQFT - PrevSQFT) / 1.1;
                }

            } else if (user.getRSStyleMembrane()|| user.getRSStyleEPDM()|| user.getRSStyleMBSC()) {
                if (Boolean.TRUE.equals(user.getRoofCoverageSelection())) {
                    Double RoofSizeSeamWidth = user.getRoofSizeSeamWidth();
                    // With the coverage selection true, the 0.0190 addition lowers the area per
                    // gallon in the same way the 0.0295 does for fabric.
                    CoveredSQFT = CoveredSQFT + (QTY * 1 / ((1/ ((RoofSizeSeamWidth * 60.606))) + 0.0190)) * AllDisplay.get(i).Gal;
                } else {
                    Double RoofSizeSeamWidth = user.getRoofSizeSeamWidth();
                    CoveredSQFT = CoveredSQFT + (QTY * ((RoofSizeSeamWidth * 60.606)) * AllDisplay.get(i).getGal());
                }
                if (user.getRRStyleRough()) {
                    CoveredSQFT = PrevSQFT + (CoveredSQFT - PrevSQFT) / 1.1;
                }
            } else {
                // Styles without a seam formula use the material's ratio: two 5-gallon containers
                // at ratio 100 cover 1000 sqft.
                CoveredSQFT = CoveredSQFT + (QTY * AllDisplay.get(i).getRatio() * AllDisplay.get(i).getGal());

            }
        }
        // Runs after the loop because it needs the finished CoveredSQFT.
        ReCalculateQTYs();

        // Rounds the total up to the next cent, e.g. 12.341 becomes 12.35.
        TotalCost = (Math.ceil((TotalCost) * 100)) / 100;

        // Called on every recalculation, including each keystroke in a quantity field.
        user.EstimatePost();
        TitleLBL.setText("Basecoat $" + String.format("%.2f", TotalCost));

        // Labels only, so the quantity fields keep their text and cursor.
        DrawTableViewCellForRowAt(false);
    }

    /**
     * The lists and totals are written only when rows have loaded, so leaving before the database
     * answers keeps the previously saved base-coat selection. The user's totals are then
     * recalculated and the invoice takes its labor and material figures from the user.
     */
    public void SaveInfo() {
        if (!AllDisplay.isEmpty()) {
            user.setMNameBC(MaterialList);
            user.setMQTYBC(QuantityList);
            user.setMCostBC(TotalCost);
            user.setMWGTBC(TotalWeight);
        }
        user.TotalCostCalc();
        user.EstimatePost();

        ProjectInvoice.setLabor(user.LaborCost);
        ProjectInvoice.setMaterial(user.MaterialCost);
        ProjectInvoice.InvoicePost();

        // Hides the keyboard through the table's window token before the next screen starts.
        InputMethodManager inputMethodManager = (InputMethodManager) CreateESTmsBC.this.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(DisplayTable.getWindowToken(), 0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.MBackBTN:
                // In edit mode the back button does nothing.
                if (!user.getAccountEDIT()) {
                    SaveInfo();
                    user.setAccountFORWARD(false);
                    // The initial target is always replaced by the chain below: the first earlier
                    // material screen whose index value is non-zero, else the details screen.
                    Intent intent = new Intent(CreateESTmsBC.this, CreateESTmsPR.class);
                    if (!materialIndex.getMPR().equals(0)) {
                        intent = new Intent(CreateESTmsBC.this, CreateESTmsPR.class);
                    } else if (!materialIndex.getMCL().equals(0)) {
                        intent = new Intent(CreateESTmsBC.this, CreateESTmsCL.class);
                    } else {
                        intent = new Intent(CreateESTmsBC.this, EstimateEditConklinDetails.class);
                    }
                    // The three extras use the same keys onCreate reads, so the next screen
                    // receives the updated objects.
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
                    user.setAccountFORWARD(true);
                    // Forward chain, taken in order: the first later material screen whose index
                    // value is non-zero, else labor. MSE leads to CreateESTmsSL.
                    Intent intent = new Intent(CreateESTmsBC.this, CreateESTmsTC.class);
                    if (!materialIndex.getMTC().equals(0)) {
                        intent = new Intent(CreateESTmsBC.this, CreateESTmsTC.class);
                    } else if (!materialIndex.getMSP().equals(0)) {
                        intent = new Intent(CreateESTmsBC.this, CreateESTmsSP.class);
                    } else if (!materialIndex.getMSF().equals(0)) {
                        intent = new Intent(CreateESTmsBC.this, CreateESTmsSF.class);
                    } else if (!materialIndex.getMFT().equals(0)) {
                        intent = new Intent(CreateESTmsBC.this, CreateESTmsFT.class);
                    } else if (!materialIndex.getMCA().equals(0)) {
                        intent = new Intent(CreateESTmsBC.this, CreateESTmsCA.class);
                    } else if (!materialIndex.getMSE().equals(0)) {
                        intent = new Intent(CreateESTmsBC.this, CreateESTmsSL.class);
                    } else if (!materialIndex.getMAO().equals(0)) {
                        intent = new Intent(CreateESTmsBC.this, CreateESTmsAO.class);
                    } else {
                        intent = new Intent(CreateESTmsBC.this, CreateESTPLabor.class);
                    }
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    intent.putExtra("userdata", user);
                    intent.putExtra("invoicedata", ProjectInvoice);
                    intent.putExtra("materialIndexdata", materialIndex);
                    startActivity(intent);
                } else {
                    // In edit mode Save stores the data and returns to the material list, passing
                    // the user and invoice but not the material index.
                    SaveInfo();
                    Intent intent;
                    intent = new Intent(CreateESTmsBC.this, CreateESTMatList.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    intent.putExtra("userdata", user);
                    intent.putExtra("invoicedata", ProjectInvoice);
                    startActivity(intent);
                }
                break;
            case R.id.SpecSheetBTN:
                // Spec-sheet chooser: the first three buttons open a fixed document address in the
                // browser through ACTION_VIEW and close the dialog, and the fourth only closes it.
                AlertDialog.Builder alert = new AlertDialog.Builder(this, R.style.AlertDialog);
                LayoutInflater inflater = this.getLayoutInflater();
                View alertDialogView = inflater.inflate(R.layout.custom_alert4, null);
                alert.setView(alertDialogView);

                alert.setTitle("Spec Sheets available:");
                final Button btn1 = alertDialogView.findViewById(R.id.BTN1);
                final Button btn2 = alertDialogView.findViewById(R.id.BTN2);
                final Button btn3 = alertDialogView.findViewById(R.id.BTN3);
                final Button btn4 = alertDialogView.findViewById(R.id.BTN4);
                btn1.setText("Rapid Roof III");
                btn2.setText("Benchmark");
                btn3.setText("Equinox");
                btn4.setText("Cancel");

                final AlertDialog dialog = alert.create();
                dialog.show();

                btn1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent copyOfLink = new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://www.conklin.com/mwdownloads/download/link/id/612/"));
                        startActivity(copyOfLink);
                        dialog.dismiss();
                    }
                });

                btn2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent copyOfLink = new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://www.conklin.com/mwdownloads/download/link/id/62/"));
                        startActivity(copyOfLink);
                        dialog.dismiss();
                    }
                });

                btn3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent copyOfLink = new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://www.conklin.com/mwdownloads/download/link/id/176/"));
                        startActivity(copyOfLink);
                        dialog.dismiss();
                    }
                });

                btn4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                break;
        }

    }

    /**
     * Mirrors the back button. super.onBackPressed is not called, so in edit mode the system back
     * press does nothing.
     */
    @Override
    public void onBackPressed() {
        if (!user.getAccountEDIT()) {
            SaveInfo();
            user.setAccountFORWARD(false);
            Intent intent = new Intent(CreateESTmsBC.this, CreateESTmsPR.class);
            if (!materialIndex.getMPR().equals(0)) {
                intent = new Intent(CreateESTmsBC.this, CreateESTmsPR.class);
            } else if (!materialIndex.getMCL().equals(0)) {
                intent = new Intent(CreateESTmsBC.this, CreateESTmsCL.class);
            } else {
                intent = new Intent(CreateESTmsBC.this, EstimateEditConklinDetails.class);
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra("userdata", user);
            intent.putExtra("invoicedata", ProjectInvoice);
            intent.putExtra("materialIndexdata", materialIndex);
            startActivity(intent);
        }
    }

    @Override
    protected void onDestroy() {
        // Detaches the base-coat listener through the same object that registered it in
        // BaseCoatInfoPull, before the activity is torn down.
        listeners.removeAll();
        super.onDestroy();
    }
}
