/*
 * Builds the single-ply material list for a roofing estimate, lets the user enter a quantity for
 * each item, and keeps a running total of cost and weight. onCreate reads the user, invoice and
 * material index from the intent and then starts SPInfoPull. SPInfoPull listens to the
 * Materials/SinglePly children and turns each active child that passes the roof-style filter into
 * a MaterialDataBaseDisplayStruct with a suggested quantity, inserts it into AllDisplay, and
 * redraws the five category tables. Editing a quantity writes SelectedQTY and calls
 * CostStructBuild, which recomputes the totals and refreshes the labels in place. SaveInfo copies
 * the SKU and quantity lists and the totals into the user and invoice before each screen change,
 * and the back and next actions use the material index to choose the neighbouring material screen.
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

public class CreateESTmsSP extends AppCompatActivity implements View.OnClickListener {

    /**
     * Holds the Firebase listener registered in SPInfoPull so that onDestroy can detach it and no
     * child callbacks reach a destroyed activity.
     */
    AttachedListeners listeners = new AttachedListeners();
    /**
     * One table per material category: 1 RolledMaterials, 2 Accessories, 3 FastenerComponents, 4
     * Plates, 5 Glue. DrawTableViewCellForRowAt routes rows by Category, and items with any other
     * Category are never shown.
     */
    TableLayout    DisplayTable1,DisplayTable2,DisplayTable3,DisplayTable4,DisplayTable5;
    /**
     * Reassigned for every row built, so after a redraw it holds only the last row.
     */
    TableRow       DisplayRow;
    TextView TitleLBL,BannerLBL;
    Button       MatCalcSetupBTN,MatBreakdownBTN,MBackBTN,MNextBTN;
    ImageButton  SpecSheetBTN;
    Context context;
    /**
     * The three defaults are replaced in onCreate by the objects passed in the intent extras. The
     * user object is mutated here and passed on to the next screen.
     */
    USER user = new USER();
    Invoice ProjectInvoice = new Invoice();
    MaterialIndex materialIndex = new MaterialIndex();

    /**
     * The shared model for the screen. Listener callbacks fill it, quantity fields and the number
     * dialog write SelectedQTY into it, CostStructBuild reads it, and the row order in each table
     * follows its order.
     */
    ArrayList<MaterialDataBaseDisplayStruct> AllDisplay = new ArrayList<>();

    /**
     * Outputs of CostStructBuild that SaveInfo later copies into the user. They are valid only
     * after at least one CostStructBuild run.
     */
    Double TotalCost = 0.0;
    /**
     * Comma-terminated SKU and quantity lists in matching order, for example "A1,B2," and "3,10,",
     * in the same format that SPInfoPull parses back from getMNameSP and getMQTYSP.
     */
    String MaterialList = "";
    String QuantityList = "";
    Double TotalWeight = 0.0;
    Double CoveredSQFT = 0.0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, and all views must be bound
        // before SPInfoPull, because its callbacks draw into these tables and the title label at
        // once.
        setContentView(R.layout.activity_create_estms_sp);

        Intent intent = getIntent();
        // getExtras() must be non-null and carry all three keys; a missing extra leaves these
        // fields null and later calls on them fail.
        user = (USER) intent.getExtras().getSerializable("userdata");
        ProjectInvoice = (Invoice) intent.getExtras().getSerializable("invoicedata");
        materialIndex = (MaterialIndex) intent.getExtras().getSerializable("materialIndexdata");

        context = CreateESTmsSP.this;

        DisplayTable1 = findViewById(R.id.DisplayTable1);
        DisplayTable2 = findViewById(R.id.DisplayTable2);
        DisplayTable3 = findViewById(R.id.DisplayTable3);
        DisplayTable4 = findViewById(R.id.DisplayTable4);
        DisplayTable5 = findViewById(R.id.DisplayTable5);

        MBackBTN =findViewById(R.id.MBackBTN);
        MNextBTN =findViewById(R.id.MNextBTN);
        MBackBTN.setOnClickListener(this);
        MNextBTN.setOnClickListener(this);

        SpecSheetBTN = findViewById(R.id.SpecSheetBTN);
        SpecSheetBTN.setOnClickListener(this);

        TitleLBL = findViewById(R.id.TitleLBL);
        BannerLBL = findViewById(R.id.BannerLBL);

        MatCalcSetupBTN =findViewById(R.id.MatCalcSetupBTN);
        MatBreakdownBTN =findViewById(R.id.MatBreakdownBTN);
        MatCalcSetupBTN.setOnClickListener(this);
        MatBreakdownBTN.setOnClickListener(this);

        // In edit mode the back button shows no text and the next button becomes Save. onClick
        // then sends Save to the material list instead of the next material screen.
        if(user.getAccountEDIT()) {
            MBackBTN.setText("");
            MNextBTN.setText("Save");
        }

        // The banner is static text. The data pull comes after it, and its listener fires
        // asynchronously, so the tables start empty and fill as children arrive.
        CreateBannerLBL();
        SPInfoPull();


    }
    /**
     * Fills the banner with the fixed coverage rates, such as one bucket of fasteners or plates
     * per 2500 SQFT and adhesive estimated at 300 SQFT per 5 GAL; SPInfoPull uses these same 2500
     * and 300 divisors for the suggested quantities.
     */
    public void CreateBannerLBL() {
        BannerLBL.setText("Roofline Spec : Slip Sheet - 1 Roll = 1000 SQFT\n" +
                "    Fasteners - 1 Bucket = 2500 SQFT\n" +
                "    Plates - 1 Bucket = 2500 SQFT\n" +
                "    Adhesive - 250-350 SQFT / 5 GAL\n" +
                "Estimated : Adhesive - 300 SQFT / 5 GAL");
    }

    /**
     * With show true, clears and rebuilds every row from AllDisplay and attaches a quantity
     * watcher to each row. With show false, rewrites only the name and suggested-quantity labels
     * of the rows already present, so the EditText being typed in is not removed while its own
     * watcher runs.
     */
    public void DrawTableViewCellForRowAt(Boolean show) {
        Integer I1,I2,I3,I4,I5;
        I1=0;I2=0;I3=0;I4=0;I5=0;
        if(show){
            // All five tables are emptied first; without this, each onChildAdded call would append
            // a full duplicate set of rows.
            DisplayTable1.removeAllViews();DisplayTable2.removeAllViews();DisplayTable3.removeAllViews();DisplayTable4.removeAllViews();DisplayTable5.removeAllViews();

            // Each pass builds a vertical container holding a horizontal line of three columns
            // (labels, quantity box with SKU, 20px spacer) and a 1px divider under it.
            for (int N = 0; N < AllDisplay.size(); N++) {
                LinearLayout       DR1L1 = new LinearLayout(this);DR1L1.setOrientation(LinearLayout.HORIZONTAL);

                LinearLayout DisplayRow1Column1 = new LinearLayout(this); DisplayRow1Column1.setOrientation(LinearLayout.VERTICAL);
                LinearLayout DisplayRow1Column2 = new LinearLayout(this); DisplayRow1Column2.setOrientation(LinearLayout.VERTICAL);
                LinearLayout DisplayRow1Column3 = new LinearLayout(this); DisplayRow1Column3.setOrientation(LinearLayout.VERTICAL);
                LinearLayout DisplayRow1Column4 = new LinearLayout(this); DisplayRow1Column4.setOrientation(LinearLayout.VERTICAL);
                LinearLayout DisplayRow1Column5 = new LinearLayout(this); DisplayRow1Column5.setOrientation(LinearLayout.HORIZONTAL);

                Point point = new Point();
                try {
                    // The row widths come from the full physical display size in pixels.
                    // getRealSize exists from API 17, and the catch falls back to getSize when the
                    // method is missing at run time.
                    if(Build.VERSION.SDK_INT >= 17) getWindowManager().getDefaultDisplay().getRealSize(point);
                    } catch (NoSuchMethodError err) {
                    getWindowManager().getDefaultDisplay().getSize(point);
                    }
                // screen width
                int width = point.x;
                int height = point.y;

                // The three column widths add up to the screen width. On a 1080px display they are
                // 1080/5-20 = 196, 20, and 1080*4/5 = 864, which total 1080.
                DisplayRow1Column2.setLayoutParams(new LinearLayout.LayoutParams(width/5-20, TableRow.LayoutParams.MATCH_PARENT, 1.0f));
                DisplayRow1Column3.setLayoutParams(new LinearLayout.LayoutParams(20, TableRow.LayoutParams.MATCH_PARENT, 1.0f));
                DisplayRow1Column1.setLayoutParams(new LinearLayout.LayoutParams(width*4/5, TableRow.LayoutParams.MATCH_PARENT, 1.0f));
                // A 1px full-width strip with a half-transparent black background acts as the
                // divider line under each row.
                DisplayRow1Column5.setLayoutParams(new LinearLayout.LayoutParams(width, 1, 1.0f));
                DisplayRow1Column5.setBackgroundColor(Color.parseColor("#80000000"));

                DisplayRow = new TableRow(this);

                TextView DR1C1 = new TextView(context);
                DR1C1.setText(AllDisplay.get(N).MaterialName + "\n" + AllDisplay.get(N).Size);
                DR1C1.setTextSize(13);
                DR1C1.setTextColor(getResources().getColor(R.color.PREBlue));
                DR1C1.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                DR1C1.setPadding(50, 5, 0, 0);
                // Every row reuses the ids text and text1 for its two labels. The refresh pass
                // finds them with findViewById on each row view, so the lookup stays inside that
                // row.
                DR1C1.setId(R.id.text);

                TextView DR1C1ez = new TextView(context);
                Double GT = (double) AllDisplay.get(N).GalTot;
                // SuggestedQTY is already a whole number from Math.ceil, so the int cast drops
                // only the ".0". A suggestion of 0 replaces the text with the unit price alone.
                DR1C1ez.setText("SUGGESTED QTY : "+(int) AllDisplay.get(N).SuggestedQTY.doubleValue() + " @ $" + AllDisplay.get(N).Cost + " Ea.");
                if (AllDisplay.get(N).SuggestedQTY.doubleValue() == 0) {
                    DR1C1ez.setText(" @ $" + AllDisplay.get(N).Cost + " Ea.");
                }
                DR1C1ez.setTextSize(11);
                DR1C1ez.setTextColor(getResources().getColor(R.color.black));
                DR1C1ez.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                DR1C1ez.setPadding(65, 0, 0, 5);
                DR1C1ez.setId(R.id.text1);

                EditText DR1C2 = new EditText(context);
                // A zero SelectedQTY leaves the box empty so the "0" hint shows. A stored 12.0 is
                // shown as "12".
                Integer S = (int) AllDisplay.get(N).SelectedQTY.doubleValue();
                if (!AllDisplay.get(N).SelectedQTY.equals(0.00)) {
                    DR1C2.setText(String.valueOf(S));
                }

                DR1C2.setBackground(getResources().getDrawable(R.drawable.border));
                DR1C2.setTextSize(15);
                DR1C2.setHeight(200);
                DR1C2.setHint("0");
                DR1C2.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);

                DR1C2.setTextColor(getResources().getColor(R.color.PREBlue));
                DR1C2.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                DR1C2.setPadding(0, 20, 0, 20);
                // Number-only input lets the watcher pass the text straight to Double.valueOf.
                // Empty text is handled separately as 0.
                DR1C2.setInputType(InputType.TYPE_CLASS_NUMBER);


                TextView DR1C3 = new TextView(context);

                DR1C3.setText("SKU : " + AllDisplay.get(N).SKU + "\n" + AllDisplay.get(N).Spec);
                DR1C3.setTextSize(11);
                DR1C3.setGravity( Gravity.CENTER_HORIZONTAL);
                DR1C3.setTextColor(getResources().getColor(R.color.black));
                DR1C3.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));


                DR1C3.setPadding(0, 0, 0, 5);

                // Items whose BGC field is "grey" get a light grey row background. Any other value
                // keeps the default.
                if (AllDisplay.get(N).Color.equals("grey")) {
                    DisplayRow.setBackgroundColor(Color.parseColor("#F2F2F7"));
                }

                DisplayRow1Column1.addView(DR1C1);
                DisplayRow1Column1.addView(DR1C1ez);
                DR1L1.addView(DisplayRow1Column1);
                DisplayRow1Column2.addView(DR1C2);
                DisplayRow1Column2.addView(DR1C3);
                DR1L1.addView(DisplayRow1Column2);
                DR1L1.addView(DisplayRow1Column3);
                DisplayRow1Column4.addView(DR1L1);
                DisplayRow1Column4.addView(DisplayRow1Column5);
                DisplayRow.addView(DisplayRow1Column4);


                // Category decides the table. An unmatched category builds the row but never
                // attaches it.
                if (AllDisplay.get(N).Category.equals("RolledMaterials")) {
                    DisplayTable1.addView(DisplayRow);
                } else if (AllDisplay.get(N).Category.equals("Accessories")) {
                    DisplayTable2.addView(DisplayRow);
                } else if (AllDisplay.get(N).Category.equals("FastenerComponents")) {
                    DisplayTable3.addView(DisplayRow);
                } else if (AllDisplay.get(N).Category.equals("Plates")) {
                    DisplayTable4.addView(DisplayRow);
                } else if (AllDisplay.get(N).Category.equals("Glue")) {
                    DisplayTable5.addView(DisplayRow);
                }

                // N is copied into a final local because the anonymous watcher must capture it.
                // The index stays valid only until AllDisplay is changed and the rows are rebuilt,
                // which replaces these watchers.
                final int finalN = N;
                // Every keystroke stores the new quantity, with empty text counting as 0.0, and
                // reruns CostStructBuild. That call only refreshes labels (show false), so this
                // EditText and its watcher survive the edit.
                DR1C2.addTextChangedListener(new TextWatcher() {
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        if (!DR1C2.getText().toString().equals("")) {
                            AllDisplay.get(finalN).SelectedQTY = Double.valueOf(DR1C2.getText().toString());
                        } else {
                            AllDisplay.get(finalN).SelectedQTY = 0.0;
                        }
                        CostStructBuild();
                    }

                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    public void afterTextChanged(Editable s) {
                    }
                });
            }
        }else {
            // I1 to I5 are per-table cursors into AllDisplay. Each search resumes after the last
            // matched item, so the k-th row of a table is paired with the k-th AllDisplay item of
            // that category. This holds because the rebuild added rows in that same order.
            I1=0;I2=0;I3=0;I4=0;I5=0;
            // Example: if AllDisplay holds Glue, RolledMaterials, Glue, RolledMaterials, then row
            // 0 of table 1 is paired with index 1 and row 1 with index 3, since the cursor moves
            // to 2 after the first match.
            for (int N2 = 0; N2 < DisplayTable1.getChildCount(); N2++) {
                for (int N1 = I1; N1 < AllDisplay.size(); N1++) {
                    if (AllDisplay.get(N1).Category.equals("RolledMaterials")) {
                        View v = DisplayTable1.getChildAt(N2);
                        TextView tv = (TextView) v.findViewById(R.id.text);
                        tv.setText(AllDisplay.get(N1).MaterialName + "\n" + AllDisplay.get(N1).Size);
                        Double GT1 = (double) AllDisplay.get(N1).GalTot;
                        Integer S = (int) AllDisplay.get(N1).SuggestedQTY.doubleValue();
                        TextView tv1 = (TextView) v.findViewById(R.id.text1);
                        tv1.setText("SUGGESTED QTY : "+S+" @ $" + AllDisplay.get(N1).Cost + " Ea.");
                        if (AllDisplay.get(N1).SuggestedQTY.doubleValue() == 0) {
                            tv1.setText(" @ $" + AllDisplay.get(N1).Cost + " Ea.");
                        }
                        I1=N1+1;
                        break;
                    }
                }
            }
            for (int N2 = 0; N2 < DisplayTable2.getChildCount(); N2++) {
                for (int N1 = I2; N1 < AllDisplay.size(); N1++) {
                    if (AllDisplay.get(N1).Category.equals("Accessories")) {
                        View v = DisplayTable2.getChildAt(N2);
                        TextView tv = (TextView) v.findViewById(R.id.text);
                        tv.setText(AllDisplay.get(N1).MaterialName + "\n" + AllDisplay.get(N1).Size);
                        Double GT1 = (double) AllDisplay.get(N1).GalTot;
                        Integer S = (int) AllDisplay.get(N1).SuggestedQTY.doubleValue();
                        TextView tv1 = (TextView) v.findViewById(R.id.text1);
                        tv1.setText("SUGGESTED QTY : "+S+" @ $" + AllDisplay.get(N1).Cost + " Ea.");
                        if (AllDisplay.get(N1).SuggestedQTY.doubleValue() == 0) {
                            tv1.setText(" @ $" + AllDisplay.get(N1).Cost + " Ea.");
                        }
                        I2=N1+1;
                        break;
                    }
                }
            }
            for (int N2 = 0; N2 < DisplayTable3.getChildCount(); N2++) {
                for (int N1 = I3; N1 < AllDisplay.size(); N1++) {
                    if (AllDisplay.get(N1).Category.equals("FastenerComponents")) {
                        View v = DisplayTable3.getChildAt(N2);
                        TextView tv = (TextView) v.findViewById(R.id.text);
                        tv.setText(AllDisplay.get(N1).MaterialName + "\n" + AllDisplay.get(N1).Size);
                        Double GT1 = (double) AllDisplay.get(N1).GalTot;
                        Integer S = (int) AllDisplay.get(N1).SuggestedQTY.doubleValue();
                        TextView tv1 = (TextView) v.findViewById(R.id.text1);
                        tv1.setText("SUGGESTED QTY : "+S+" @ $" + AllDisplay.get(N1).Cost + " Ea.");
                        if (AllDisplay.get(N1).SuggestedQTY.doubleValue() == 0) {
                            tv1.setText(" @ $" + AllDisplay.get(N1).Cost + " Ea.");
                        }
                        I3=N1+1;
                        break;
                    }
                }
            }
            for (int N2 = 0; N2 < DisplayTable4.getChildCount(); N2++) {
                for (int N1 = I4; N1 < AllDisplay.size(); N1++) {
                    if (AllDisplay.get(N1).Category.equals("Plates")) {
                        View v = DisplayTable4.getChildAt(N2);
                        TextView tv = (TextView) v.findViewById(R.id.text);
                        tv.setText(AllDisplay.get(N1).MaterialName + "\n" + AllDisplay.get(N1).Size);
                        Double GT1 = (double) AllDisplay.get(N1).GalTot;
                        Integer S = (int) AllDisplay.get(N1).SuggestedQTY.doubleValue();
                        TextView tv1 = (TextView) v.findViewById(R.id.text1);
                        tv1.setText("SUGGESTED QTY : "+S+" @ $" + AllDisplay.get(N1).Cost + " Ea.");
                        if (AllDisplay.get(N1).SuggestedQTY.doubleValue() == 0) {
                            tv1.setText(" @ $" + AllDisplay.get(N1).Cost + " Ea.");
                        }
                        I4=N1+1;
                        break;
                    }
                }
            }
            for (int N2 = 0; N2 < DisplayTable5.getChildCount(); N2++) {
                for (int N1 = I5; N1 < AllDisplay.size(); N1++) {
                    if (AllDisplay.get(N1).Category.equals("Glue")) {
                        View v = DisplayTable5.getChildAt(N2);
                        TextView tv = (TextView) v.findViewById(R.id.text);
                        tv.setText(AllDisplay.get(N1).MaterialName + "\n" + AllDisplay.get(N1).Size);
                        Double GT1 = (double) AllDisplay.get(N1).GalTot;
                        Integer S = (int) AllDisplay.get(N1).SuggestedQTY.doubleValue();
                        TextView tv1 = (TextView) v.findViewById(R.id.text1);
                        tv1.setText("SUGGESTED QTY : "+S+" @ $" + AllDisplay.get(N1).Cost + " Ea.");
                        if (AllDisplay.get(N1).SuggestedQTY.doubleValue() == 0) {
                            tv1.setText(" @ $" + AllDisplay.get(N1).Cost + " Ea.");
                        }
                        I5=N1+1;
                        break;
                    }
                }
            }
        }
    }

    /**
     * Opens a modal number dialog for the item at finalN. Okay stores the typed quantity, with
     * empty text as 0.0, then recalculates and hides the keyboard. Cancel leaves the item
     * unchanged and only hides the keyboard and closes the dialog.
     */
    public void showNumberDialog(String title, String mess,final Integer finalN) {
        androidx.appcompat.app.AlertDialog.Builder dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(this, R.style.AlertDialog);
        View dialogView = this.getLayoutInflater().inflate(R.layout.custom_dialog_num, null);
        dialogBuilder.setView(dialogView);

        final EditText edt = dialogView.findViewById(R.id.edit1);
        edt.setSelection(0);
        dialogBuilder.setTitle(title);
        dialogBuilder.setMessage(mess);

        edt.requestFocus();
        InputMethodManager imm
                = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Forces the soft keyboard open so the user can type straight into the focused field
        // without tapping it first.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,
                0);
        edt.setSelection(0);

        Button okayBTN = dialogView.findViewById(R.id.BTN1);
        Button cancelBTN = dialogView.findViewById(R.id.BTN2);
        okayBTN.setText("Okay");
        cancelBTN.setText("Cancel");
        // The dialog must be created before the button listeners are set, because both listeners
        // capture it to dismiss it.
        final AlertDialog dialog = dialogBuilder.create();
        dialog.show();
        okayBTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!edt.getText().toString().equals("")) {
                    AllDisplay.get(finalN).SelectedQTY = Double.valueOf(edt.getText().toString());
                } else {
                    AllDisplay.get(finalN).SelectedQTY = 0.0;
                }
                CostStructBuild();
                InputMethodManager imm1 = (InputMethodManager) CreateESTmsSP.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm1.hideSoftInputFromWindow(edt.getWindowToken(), 0);
                dialog.dismiss();
            }
        });
        cancelBTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) CreateESTmsSP.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(edt.getWindowToken(), 0);

                dialog.dismiss();
            }
        });
    }


    /**
     * Registers a child listener on Materials/SinglePly and reacts only to added children.
     * Changes, removals and moves to existing children leave AllDisplay as it is, and a cancelled
     * listener is ignored.
     */
    public void SPInfoPull() {
        listeners.add(FirebaseDatabase.getInstance().getReference().child("Materials").child("SinglePly"), new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {

                Boolean ACTIVE = false;
                // A missing ACTIVE field counts as inactive. A present value is cast to Boolean,
                // so it must be stored as a boolean in the database.
                if(dataSnapshot.child("ACTIVE").getValue() != null) {ACTIVE=(Boolean) dataSnapshot.child("ACTIVE").getValue();}
                if (ACTIVE){
                    final MaterialDataBaseDisplayStruct displayStruct = new MaterialDataBaseDisplayStruct();
                    // Missing text fields become "" and missing numeric fields become 0.0. Numeric
                    // fields are read through their string form, so both stored numbers and
                    // numeric strings parse.
                    if (dataSnapshot.child("MaterialName").getValue() != null) { displayStruct.setMaterialName(String.valueOf(dataSnapshot.child("MaterialName").getValue()));} else { displayStruct.setMaterialName("");}
                    if (dataSnapshot.child("Size").getValue() != null) { displayStruct.setSize(String.valueOf(dataSnapshot.child("Size").getValue()));} else { displayStruct.setSize("");}
                    if (dataSnapshot.child("Cost").getValue() != null) { displayStruct.setCost(String.valueOf(dataSnapshot.child("Cost").getValue()));} else { displayStruct.setCost("");}
                    if (dataSnapshot.child("SKU").getValue() != null) { displayStruct.setSKU(String.valueOf(dataSnapshot.child("SKU").getValue()));} else { displayStruct.setSKU("");}
                    if (dataSnapshot.child("Spec").getValue() != null) { displayStruct.setSpec(String.valueOf(dataSnapshot.child("Spec").getValue()));} else { displayStruct.setSpec("");}
                    if (dataSnapshot.child("GAL").getValue() != null) { displayStruct.setGal(Double.valueOf(String.valueOf(dataSnapshot.child("GAL").getValue())));} else { displayStruct.setGal(0.0);}
                    if (dataSnapshot.child("WGT").getValue() != null) { displayStruct.setWGT(Double.valueOf(String.valueOf(dataSnapshot.child("WGT").getValue())));} else { displayStruct.setWGT(0.0);}
                    if (dataSnapshot.child("SQFTperGAL").getValue() != null) { displayStruct.setRatio(Double.valueOf(String.valueOf(dataSnapshot.child("SQFTperGAL").getValue())));} else { displayStruct.setRatio(0.0);}

                    // Each flag marks whether the item belongs to one roof style. They are
                    // compared with the user's RSStyle choices further down to decide whether the
                    // item is listed.
                    Boolean ISPEC = false;
                    if(dataSnapshot.child("SpecFabric").getValue() != null) {ISPEC=(Boolean) dataSnapshot.child("SpecFabric").getValue();}
                    Boolean ISPECMR = false;
                    if(dataSnapshot.child("SpecMR").getValue() != null) {ISPECMR=(Boolean) dataSnapshot.child("SpecMR").getValue();}
                    Boolean ISPECSS = false;
                    if(dataSnapshot.child("SPECSS").getValue() != null) {ISPECSS=(Boolean) dataSnapshot.child("SPECSS").getValue();}
                    Boolean ISPECMem = false;
                    if(dataSnapshot.child("SpecMembrane").getValue() != null) {ISPECMem=(Boolean) dataSnapshot.child("SpecMembrane").getValue();}
                    Boolean ISPECEPDM = false;
                    if(dataSnapshot.child("SPECEPDM").getValue() != null) {ISPECEPDM=(Boolean) dataSnapshot.child("SPECEPDM").getValue();}
                    Boolean ISPECSPF = false;
                    if(dataSnapshot.child("SpecSPF").getValue() != null) {ISPECSPF=(Boolean) dataSnapshot.child("SpecSPF").getValue();}
                    Boolean ISPECSPly = false;
                    if(dataSnapshot.child("SpecSPly").getValue() != null) {ISPECSPly=(Boolean) dataSnapshot.child("SpecSPly").getValue();}

                    Boolean ISPECMBFB = false;
                    if(dataSnapshot.child("MBFB").getValue() != null) {ISPECMBFB=(Boolean) dataSnapshot.child("MBFB").getValue();}
                    Boolean ISPECMBSC = false;
                    if(dataSnapshot.child("MBSC").getValue() != null) {ISPECMBSC=(Boolean) dataSnapshot.child("MBSC").getValue();}
                    Boolean ISPECMBSP = false;
                    if(dataSnapshot.child("MBSP").getValue() != null) {ISPECMBSP=(Boolean) dataSnapshot.child("MBSP").getValue();}
                    Boolean ISPECMCSF = false;
                    if(dataSnapshot.child("MCSF").getValue() != null) {ISPECMCSF=(Boolean) dataSnapshot.child("MCSF").getValue();}


                    if (dataSnapshot.child("BGC").getValue() != null) { displayStruct.setColor(String.valueOf(dataSnapshot.child("BGC").getValue()));} else { displayStruct.setColor("");}
                    if (dataSnapshot.child("Category").getValue() != null) { displayStruct.setCategory(String.valueOf(dataSnapshot.child("Category").getValue()));} else { displayStruct.setCategory("");}

                    // GalTot is the roof size divided by the coverage ratio, rounded up. For
                    // example, 5000 SQFT at 300 per unit gives 16.67, which becomes 17. It is set
                    // only when both Gal and Ratio are nonzero, and is 0 otherwise.
                    if(displayStruct.getGal() != 0 && displayStruct.getRatio() != 0) {
                        displayStruct.setGalTot(user.getRoofSize() / displayStruct.getRatio());
                    }else{
                        displayStruct.setGalTot(0.0);
                    }
                    displayStruct.setGalTot(Math.ceil(displayStruct.getGalTot()));

                    // The default suggestion is also roof size over ratio, rounded up. The
                    // category rules below may replace it, and a zero ratio gives 0 instead of
                    // dividing by zero.
                    if(displayStruct.getRatio() != 0) {
                        displayStruct.setSuggestedQTY(user.getRoofSize() / displayStruct.getRatio());
                    }else{
                        displayStruct.setSuggestedQTY(0.0);
                    }
                    displayStruct.setSuggestedQTY(Math.ceil(displayStruct.getSuggestedQTY()));
                    // Each item starts unselected. The saved lists parsed below may then restore
                    // the user's earlier quantity for this SKU.
                    displayStruct.setSelectedCost(0.0);
                    displayStruct.setSelectedQTY(0.0);

                    // Splits the saved comma-terminated quantity list into strings. "3,10," gives
                    // ["3","10"], and any text after the last comma is dropped.
                    ArrayList<String> Quantities = new ArrayList<>();
                    String buffer = "";
                    for (int a = 0; a < user.getMQTYSP().length(); a++) {
                        if (user.getMQTYSP().charAt(a) == ',') {
                            Quantities.add(buffer);
                            buffer = "";
                        } else {
                            buffer = buffer + user.getMQTYSP().charAt(a);
                        }
                    }

                    Integer ix = 0;
                    buffer = "";
                    // Walks the saved SKU list in step with the quantity list, using ix as the
                    // shared position. When a SKU equals this item's SKU, the quantity at that
                    // index becomes SelectedQTY. A repeated SKU takes the later quantity.
                    for (int a = 0; a < user.getMNameSP().length(); a++) {
                        if (user.getMNameSP().charAt(a) == ',') {
                            if(buffer.equals(displayStruct.SKU)){
                                displayStruct.setSelectedQTY(Double.valueOf(Quantities.get(ix)));
                            }
                            ix=ix+1;
                            buffer = "";
                        } else {
                            buffer = buffer + user.getMNameSP().charAt(a);
                        }
                    }

                    // Adhesive is suggested at one unit per 300 SQFT of the PPWidth by PPHeight
                    // area. For example, 50 by 100 gives 5000/300 = 16.67, which becomes 17.
                    if(displayStruct.getCategory().equals("Glue")) {
                        displayStruct.setSuggestedQTY(user.getRoofSizePPWidth() * user.getRoofSizePPHeight() / 300);
                        displayStruct.setSuggestedQTY(Math.ceil(displayStruct.getSuggestedQTY()));
                    }

                    // Only fastener items whose Size starts with "1" get the bucket rule of roof
                    // size over 2500, rounded up. For example, 6000 SQFT gives 2.4, which becomes
                    // 3. Other fastener items keep the ratio-based default.
                    if(displayStruct.getCategory().equals("FastenerComponents") && displayStruct.getSize().substring(0,1).equals("1")) {
                        displayStruct.setSuggestedQTY(user.RoofSize / 2500);
                        displayStruct.setSuggestedQTY(Math.ceil(displayStruct.getSuggestedQTY()));

                        // With ISO board in use, ISOBoardNumberCalc() times
                        // getRoofSizeISOPlatesFasteners()/1000 is added, and the sum is rounded up
                        // again.
                        if(user.getRoofSizeISOBoardUseage()) {
                            displayStruct.setSuggestedQTY(displayStruct.getSuggestedQTY()+(user.ISOBoardNumberCalc() * user.getRoofSizeISOPlatesFasteners() / 1000));
                            displayStruct.setSuggestedQTY(Math.ceil(displayStruct.getSuggestedQTY()));
                        }

                    }
                    if(displayStruct.getCategory().equals("Plates")) {
                        // Plates 3in are sized from the ISO board count only when ISO board is
                        // used. Plates 2in Barbed use roof size over 2500. Any other plate keeps
                        // the ratio-based default.
                        if (user.getRoofSizeISOBoardUseage() && displayStruct.getMaterialName().equals("Plates 3in")) {
                            displayStruct.setSuggestedQTY(user.ISOBoardNumberCalc() * (user.getRoofSizeISOPlatesFasteners() / 1000));
                            displayStruct.setSuggestedQTY(Math.ceil(displayStruct.getSuggestedQTY()));
                        } else if (displayStruct.getMaterialName().equals("Plates 2in Barbed")) {
                            displayStruct.setSuggestedQTY(user.getRoofSize() / 2500);
                            displayStruct.setSuggestedQTY(Math.ceil(displayStruct.getSuggestedQTY()));
                        }
                    }

                    // Rolled goods are recomputed from zero whenever a perimeter is set. Only
                    // sizes starting "39" or "78" receive rolls, and any other rolled size ends at
                    // 0.
                    if (displayStruct.getCategory().equals("RolledMaterials")) {
                        if (user.getRoofPerimeter() != 0 && user.getRoofPerimeter() != 0 && user.getRoofPerimeter() != 0) {
                            displayStruct.setSuggestedQTY(0.0);
                            // Without explicit dimensions the roof is treated as a square. For
                            // example, 10000 SQFT gives a width and height of 100 each. A nonzero
                            // length or width replaces the matching side.
                            Double LinearFT = user.getRoofPerimeter(), Width = Math.sqrt(user.getRoofSize()), Height = Math.sqrt(user.getRoofSize());
                            if (user.getRoofSizeLength() != 0) Width = user.getRoofSizeLength();
                            if (user.getRoofSizeWidth() != 0) Height = user.getRoofSizeWidth();
                            // Perimeter footage only counts for picture-frame roofs
                            Double PerimeterFT = 0.0;
                            Double MaterialLength = 0.0;
                            Double Area;
                            // For a picture-frame roof with perimeter 400, PerimeterFT is 388 +
                            // 364 = 752 and each side is cut by 12 in the area. Otherwise
                            // PerimeterFT stays 0, so the "39" size gets no perimeter rolls.
                            if (user.getRoofSizePictureFrame()) {
                                PerimeterFT = (LinearFT - 12) + (LinearFT - 36);
                                Area = (Width - 12) * (Height - 12);
                            } else {
                                Area = Width * Height;
                            }
                            Double sag = user.getRoofSizePPWidth();

                            // Each count is rounded up. For example, 752 ft gives 8 perimeter
                            // rolls. An area of 88 x 68 = 5984 gives Rolls3 = ceil(19.95) = 20 and
                            // Rolls6 = ceil(9.97) = 10.
                            Double PerimeterRolls = Math.ceil(PerimeterFT / 100);
                            Double Rolls3 = Math.ceil(Area / 100 / 3);
                            Double Rolls6 = Math.ceil(Area / 100 / 6);
                            sag = Math.ceil(sag / 100);
                            // The sag rolls go to exactly one size: "39" when PPHeight is below
                            // 2.75, "78" otherwise. The area rolls also go to one size: Rolls3 to
                            // "39" when getRoofSize3or6 is true, Rolls6 to "78" when it is false.
                            if (displayStruct.getSize().substring(0, 2).equals("39")) {
                                displayStruct.setSuggestedQTY(PerimeterRolls);
                                if (user.getRoofSizePPHeight() < 2.75)
                                    displayStruct.setSuggestedQTY(displayStruct.getSuggestedQTY() + sag);
                                if (user.getRoofSize3or6()) displayStruct.setSuggestedQTY(displayStruct.getSuggestedQTY() + Rolls3);
                            } else if (displayStruct.getSize().substring(0, 2).equals("78")) {
                                if (user.getRoofSizePPHeight() >= 2.75)
                                    displayStruct.setSuggestedQTY(displayStruct.getSuggestedQTY() + sag);
                                if (!user.getRoofSize3or6()) displayStruct.setSuggestedQTY(displayStruct.getSuggestedQTY() + Rolls6);
                            }
                            displayStruct.setSuggestedQTY(Math.ceil(displayStruct.getSuggestedQTY()));
                        }
                    }

                    // If the user selected no roof style at all, every active item is listed.
                    // Otherwise an item is listed only when at least one selected style matches
                    // its flag. Note that the MBSF style is checked against the MCSF flag.
                    if ((Boolean)(!user.getRSStyleFabric() && !user.getRSStyleMR() && !user.getRSStyleSS() && !user.getRSStyleMembrane()) &&
                            (Boolean)(!user.getRSStyleEPDM() && !user.getRSStyleSPF() && !user.getRSStyleSPly() && !user.getRSStyleMBSC()) &&
                            (Boolean)(!user.getRSStyleMBSP() && !user.getRSStyleMBSF() && !user.getRSStyleMBFB())){
                        // Inserting at index 0 places each newly arrived child first, so the table
                        // order is the reverse of the order in which children were received.
                        AllDisplay.add(0, displayStruct);
                    } else if((Boolean)(user.getRSStyleFabric() && ISPEC) || (Boolean)(user.getRSStyleMR() && ISPECMR) ||
                            (Boolean)(user.getRSStyleSS() && ISPECSS) || (Boolean)(user.getRSStyleMembrane() && ISPECMem) ||
                            (Boolean)(user.getRSStyleEPDM() && ISPECEPDM) || (Boolean)(user.getRSStyleSPF() && ISPECSPF) ||
                            (Boolean)(user.getRSStyleSPly() && ISPECSPly) || (Boolean)(user.getRSStyleMBSC() && ISPECMBSC) ||
                            (Boolean)(user.getRSStyleMBSP() && ISPECMBSP) || (Boolean)(user.getRSStyleMBSF() && ISPECMCSF) ||
                            (Boolean)(user.getRSStyleMBFB() && ISPECMBFB)){
                        AllDisplay.add(0, displayStruct);
                    }

                    // Every added child triggers a full rebuild and recalculation, so a list of n
                    // items is drawn n times while it loads.
                    DrawTableViewCellForRowAt(true);
                    CostStructBuild();
                }
            }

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
     * Recomputes all totals from scratch on each call, from each item's Cost times SelectedQTY. It
     * stores the per-item SelectedCost, updates the title, and refreshes the labels without
     * rebuilding the rows.
     */
    public void CostStructBuild() {
        TotalCost = 0.0;
        MaterialList = "";
        QuantityList = "";
        TotalWeight = 0.0;
        CoveredSQFT = 0.0;

        for (int i = 0; i < AllDisplay.size(); i++) {
            // Cost is stored as text. An empty Cost, which is the default when the field is
            // missing, counts as 0.
            Double cost = AllDisplay.get(i).Cost.equals("") ? 0.0 : Double.valueOf(AllDisplay.get(i).Cost);
            // Weight and covered area use the selected quantity. For example, 3 units at WGT 50
            // add 150 to TotalWeight, and 3 x Ratio 300 x Gal 5 add 4500 to CoveredSQFT.
            Double selectedQTY = AllDisplay.get(i).SelectedQTY;
            Double selectedcost = cost * selectedQTY;
            TotalCost = TotalCost + selectedcost;
            TotalWeight = TotalWeight + (AllDisplay.get(i).WGT * selectedQTY);
            AllDisplay.get(i).SelectedCost = selectedcost;
            // Only items with a nonzero line cost go into the saved lists, so a selected item
            // priced at 0 is not stored. "%.0f" writes the quantity as a whole number, for example
            // 12.0 as "12".
            if(selectedcost != 0) {
                MaterialList = MaterialList + AllDisplay.get(i).SKU + ",";
                QuantityList = QuantityList + String.format("%.0f", selectedQTY) + ",";
            }

            CoveredSQFT = CoveredSQFT + (selectedQTY * AllDisplay.get(i).Ratio * AllDisplay.get(i).Gal);
        }

        ReCalculateQTYs();

        // Rounds the total up to the next cent: 123.451 gives ceil(12345.1) = 12346, which becomes
        // 123.46.
        TotalCost = Math.ceil(TotalCost * 100);
        TotalCost = TotalCost / 100;

        user.EstimatePost();

        TitleLBL.setText("Single Ply $" + String.format("%.2f", TotalCost));

        // Uses the refresh path rather than a rebuild, because this method runs from inside a
        // quantity field's watcher and a rebuild would remove the field being edited.
        DrawTableViewCellForRowAt(false);
    }

    public void ReCalculateQTYs() {
    }

    /**
     * Copies the lists and totals into the user only when items were loaded, so leaving before any
     * data arrives keeps the previously saved values. It then recomputes and posts the estimate
     * and pushes labor and material cost into the invoice.
     */
    public void SaveInfo() {
        if (!AllDisplay.isEmpty()) {
            user.setMNameSP(MaterialList);
            user.setMQTYSP(QuantityList);
            user.setMCostSP(TotalCost);
            user.setMWGTSP(TotalWeight);
        }

        user.TotalCostCalc();
        user.EstimatePost();

        ProjectInvoice.setLabor(user.LaborCost);
        ProjectInvoice.setMaterial(user.MaterialCost);
        ProjectInvoice.InvoicePost();

        InputMethodManager imm = (InputMethodManager) CreateESTmsSP.this.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(DisplayTable1.getWindowToken(), 0);
    }

    @Override
    public void onBackPressed() {
        // In edit mode, back does nothing. Otherwise the estimate is saved and the flow moves to
        // the nearest earlier material screen with a nonzero index: TC, then BC, PR, CL, and
        // finally the details screen.
        if (!user.getAccountEDIT()) {
            SaveInfo();
            user.setAccountFORWARD(false);

            Intent intent2 = new Intent(this, CreateESTmsTC.class);
            if (!materialIndex.getMTC().equals(0)) {
                intent2 = new Intent(this, CreateESTmsTC.class);
            } else if (!materialIndex.getMBC().equals(0)) {
                intent2 = new Intent(this, CreateESTmsBC.class);
            } else if (!materialIndex.getMPR().equals(0)) {
                intent2 = new Intent(this, CreateESTmsPR.class);
            } else if (!materialIndex.getMCL().equals(0)) {
                intent2 = new Intent(this, CreateESTmsCL.class);
            } else {
                intent2 = new Intent(this, EstimateEditConklinDetails.class);
            }

            // All three objects travel as extras so the next screen receives the state mutated
            // here. The flag suppresses the transition animation.
            intent2.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent2.putExtra("userdata", user);
            intent2.putExtra("invoicedata", ProjectInvoice);
            intent2.putExtra("materialIndexdata", materialIndex);
            startActivity(intent2);
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            // Opens a two-button dialog. View Spec Sheet sends a view intent for a fixed catalog
            // web address and closes the dialog, and Cancel only closes it.
            case R.id.SpecSheetBTN:
                final androidx.appcompat.app.AlertDialog.Builder alert = new androidx.appcompat.app.AlertDialog.Builder(this, R.style.AlertDialog);
                final View mView = getLayoutInflater().inflate(R.layout.custom_alert2, null);
                alert.setView(mView);
                final Button BTN1 = mView.findViewById(R.id.BTN1), BTN2 = mView.findViewById(R.id.BTN2);
                alert.setTitle("Spec Sheets available:");
                alert.setMessage("Select the Spec Sheet to view.");
                BTN1.setText("View Spec Sheet");
                BTN2.setText("Cancel");
                final androidx.appcompat.app.AlertDialog dialog = alert.create();
                dialog.show();
                BTN1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.roofing-catalog.example/product-catalog/roofing-products?cat=58"));
                        CreateESTmsSP.this.startActivity(browserIntent);
                        dialog.dismiss();
                    }
                });
                BTN2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                break;
            // Setup and breakdown screens both save first, so they receive the current quantities
            // and totals in the user object.
            case R.id.MatCalcSetupBTN:
                SaveInfo();
                intent = new Intent(this, CreateESTmsSPsetup.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.putExtra("userdata", user);
                intent.putExtra("invoicedata", ProjectInvoice);
                intent.putExtra("materialIndexdata", materialIndex);
                startActivity(intent);
                break;
            case R.id.MatBreakdownBTN:
                SaveInfo();
                intent = new Intent(this, CreateESTmsSPBreakdown.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.putExtra("userdata", user);
                intent.putExtra("invoicedata", ProjectInvoice);
                intent.putExtra("materialIndexdata", materialIndex);
                startActivity(intent);
                break;
            // Same routing as onBackPressed: in edit mode nothing happens, otherwise save and go
            // to the first earlier screen with a nonzero material index.
            case R.id.MBackBTN:
                if (!user.getAccountEDIT()) {
                    SaveInfo();
                    user.setAccountFORWARD(false);

                    Intent intent2 = new Intent(this, CreateESTmsTC.class);
                    if (!materialIndex.getMTC().equals(0)) {
                        intent2 = new Intent(this, CreateESTmsTC.class);
                    } else if (!materialIndex.getMBC().equals(0)) {
                        intent2 = new Intent(this, CreateESTmsBC.class);
                    } else if (!materialIndex.getMPR().equals(0)) {
                        intent2 = new Intent(this, CreateESTmsPR.class);
                    } else if (!materialIndex.getMCL().equals(0)) {
                        intent2 = new Intent(this, CreateESTmsCL.class);
                    } else {
                        intent2 = new Intent(this, EstimateEditConklinDetails.class);
                    }

                    intent2.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    intent2.putExtra("userdata", user);
                    intent2.putExtra("invoicedata", ProjectInvoice);
                    intent2.putExtra("materialIndexdata", materialIndex);
                    startActivity(intent2);
                }
                break;
            // Outside edit mode, save and go to the first later screen with a nonzero index: SF,
            // FT, CA, SE (which opens the SL screen), AO, and finally labor. In edit mode, save
            // and open the material list, passing only the user and invoice.
            case R.id.MNextBTN:
                if (!user.getAccountEDIT()) {
                    SaveInfo();
                    user.setAccountFORWARD(true);

                    Intent intent2 = new Intent(this, CreateESTmsSF.class);
                    if (!materialIndex.getMSF().equals(0)) {
                        intent2 = new Intent(this, CreateESTmsSF.class);
                    } else if (!materialIndex.getMFT().equals(0)) {
                        intent2 = new Intent(this, CreateESTmsFT.class);
                    } else if (!materialIndex.getMCA().equals(0)) {
                        intent2 = new Intent(this, CreateESTmsCA.class);
                    } else if (!materialIndex.getMSE().equals(0)) {
                        intent2 = new Intent(this, CreateESTmsSL.class);
                    } else if (!materialIndex.getMAO().equals(0)) {
                        intent2 = new Intent(this, CreateESTmsAO.class);
                    } else {
                        intent2 = new Intent(this, CreateESTPLabor.class);
                    }

                    intent2.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    intent2.putExtra("userdata", user);
                    intent2.putExtra("invoicedata", ProjectInvoice);
                    intent2.putExtra("materialIndexdata", materialIndex);
                    startActivity(intent2);
                } else {
                    SaveInfo();
                    Intent intent2 = new Intent(this, CreateESTMatList.class);
                    intent2.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    intent2.putExtra("userdata", user);
                    intent2.putExtra("invoicedata", ProjectInvoice);

                    startActivity(intent2);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Detaching the Firebase listener before the superclass teardown stops later onChildAdded
        // calls from touching the views of a finished activity.
        listeners.removeAll();
        super.onDestroy();
    }
}
