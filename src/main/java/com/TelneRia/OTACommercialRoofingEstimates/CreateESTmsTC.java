/*
 * Builds the top-coat step of an estimate. It loads active materials from the Firebase
 * "Materials/Top Coat" node and suggests a quantity of each for the user's roof area and style.
 * The user's selected quantities feed a running total, a weight and a covered area. The covered
 * area then lowers the suggestions for the area still to be coated. Flow runs from TopCoatInfoPull
 * to AllDisplay, DrawTableViewCellForRowAt, CostStructBuild and ReCalculateQTYs. The user object,
 * the invoice and the material index arrive as Intent extras, are updated by SaveInfo, and are
 * passed on to the next or previous estimate screen.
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

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.ArrayList;

public class CreateESTmsTC extends AppCompatActivity implements View.OnClickListener {

    /**
     * Holds the database listener registered in TopCoatInfoPull so that onDestroy can detach it.
     */
    AttachedListeners listeners = new AttachedListeners();
    USER user = new USER();
    Invoice ProjectInvoice = new Invoice();
    MaterialIndex materialIndex = new MaterialIndex();
    /**
     * Every row shown in the table, in display order; a row's index here matches its child index
     * in DisplayTable and the index captured by its text watcher.
     */
    ArrayList<MaterialDataBaseDisplayStruct> AllDisplay = new ArrayList<>();
    // The rows whose key starts with "R", which keep a minimum suggested quantity of 8.
    ArrayList<MaterialDataBaseDisplayStruct> MinimumEight = new ArrayList<>();
    /**
     * Sum of cost times selected quantity over all rows, rounded up to the cent by CostStructBuild
     * and shown in the title.
     */
    Double TotalCost = 0.0;
    /**
     * Comma-terminated SKU list of rows with a non-zero line total, for example "A1,B2,", matching
     * QuantityList entry by entry.
     */
    String MaterialList = "";
    String QuantityList = "";
    /**
     * Sum of WGT times selected quantity, stored on the user by SaveInfo.
     */
    Double TotalWeight = 0.0;
    /**
     * Square feet already covered by the selected quantities, rounded up; ReCalculateQTYs
     * subtracts it from the roof size.
     */
    Double CoveredSQFT = 0.0;

    TableLayout DisplayTable;
    /**
     * Reassigned for each row drawn, so after a full redraw it refers to the last row only.
     */
    TableRow DisplayRow;
    TextView TitleLBL;
    TextView BannerLBL;
    Context context;

    Button MBackBTN;
    Button MNextBTN;
    ImageButton SpecSheetBTN;

    /**
     * Expects "userdata", "invoicedata" and "materialIndexdata" extras holding serialized objects;
     * all three replace the default instances created at field initialisation.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_estms_tc);

        Intent test = getIntent();
        user = (USER) test.getExtras().getSerializable("userdata");
        ProjectInvoice = (Invoice) test.getExtras().getSerializable("invoicedata");
        materialIndex = (MaterialIndex) test.getExtras().getSerializable("materialIndexdata");

        // Views must be bound before TopCoatInfoPull starts, because its callbacks write into
        // DisplayTable and TitleLBL.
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

        // In account-edit mode the back button loses its label and Next becomes Save, which leads
        // to the material list instead of the next material step.
        if (user.getAccountEDIT()) {
            MBackBTN.setText("");
            MNextBTN.setText("Save");
        }

        CreateBannerLBL();
        TopCoatInfoPull();
    }

    //region Data Display Creations - Cost Structs Builds - Getting Previous Material Selection

    public void CreateBannerLBL() {
        // Starts from the default 2 gallons per 100 square feet text; the branches below overwrite
        // it for rough membrane styles, then MR, then SS, in that priority.
        BannerLBL.setText("Conklin Spec: 1.9 GAL / 100 SQFT" + "\nEstimated :  2 GAL / 100 SQFT");
        // Rough finish on a membrane, EPDM or MBSC style wins even when MR or SS is also set,
        // because it is tested first.
        if ((user.getRSStyleMembrane() || user.getRSStyleEPDM() || user.getRSStyleMBSC()) && user.getRRStyleRough()) {
            BannerLBL.setText("Rough Membrane - Suggested QTY are calculated on Conklin Specs for full coverage w/ +10%.");
        } else if (user.getRSStyleMR()) {
            BannerLBL.setText("Conklin Spec: 1.9 GAL / 100 SQFT" + "\nEstimated :  2.1 GAL / 100 SQFT");
        } else if (user.getRSStyleSS()) {
            BannerLBL.setText("Conklin Spec: 1.9 GAL / 100 SQFT" + "\nEstimated :  2.2 GAL / 100 SQFT");
        }
    }

    /**
     * With RefreshView true, every row is discarded and rebuilt from AllDisplay with a fresh
     * quantity field and watcher. With false, only the two label texts of existing rows are
     * updated. This keeps the EditText being typed into in place, since CostStructBuild calls this
     * with false after each keystroke.
     */
    public void DrawTableViewCellForRowAt(Boolean RefreshView) {
        if (RefreshView) {
            DisplayTable.removeAllViews();
            for (int n = 0; n < AllDisplay.size(); n++) {
                LinearLayout InnerRow = new LinearLayout(this);
                InnerRow.setOrientation(LinearLayout.HORIZONTAL);

                LinearLayout col0 = new LinearLayout(this);
                col0.setOrientation(LinearLayout.VERTICAL);

                LinearLayout col1 = new LinearLayout(this);
                col1.setOrientation(LinearLayout.VERTICAL);

                LinearLayout col2 = new LinearLayout(this);
                col2.setOrientation(LinearLayout.VERTICAL);

                LinearLayout col3 = new LinearLayout(this);
                col3.setOrientation(LinearLayout.VERTICAL);

                LinearLayout DivLayout = new LinearLayout(this);
                DivLayout.setOrientation(LinearLayout.HORIZONTAL);

                // Screen width sets the column widths; the real display size is read on API 17 and
                // above, and the older getSize call is the fallback if getRealSize is missing.
                Point size = new Point();
                try {
                    if (Build.VERSION.SDK_INT >= 17) {
                        getWindowManager().getDefaultDisplay().getRealSize(size);
                    }
                } catch (java.lang.NoSuchMethodError ignore) { // Older device
                    getWindowManager().getDefaultDisplay().getSize(size);
                }
                int screenWidth = size.x;
                int screenHeight = size.y;

                // For a 1080-pixel width, col1 asks for 196, the col2 spacer for 20 and col0 for
                // 864, before the equal weights of 1 share any leftover space.
                col1.setLayoutParams(new LinearLayout.LayoutParams((screenWidth / 5) - 20, LinearLayout.LayoutParams.MATCH_PARENT, 1f));
                col2.setLayoutParams(new LinearLayout.LayoutParams(20, LinearLayout.LayoutParams.MATCH_PARENT, 1f));
                col0.setLayoutParams(new LinearLayout.LayoutParams(screenWidth * 4 / 5, LinearLayout.LayoutParams.MATCH_PARENT, 1f));

                // A one-pixel-high, half-transparent black bar under each row acts as a divider.
                DivLayout.setLayoutParams(new LinearLayout.LayoutParams(screenWidth, 1, 1f));
                DivLayout.setBackgroundColor(Color.parseColor("#80000000"));

                // Add Row
                DisplayRow = new TableRow(this);

                // Column 0
                TextView txtLBL0 = new TextView(context);
                txtLBL0.setText(AllDisplay.get(n).MaterialName + "\n" + AllDisplay.get(n).Size);
                txtLBL0.setTextSize(13);
                txtLBL0.setTextColor(getResources().getColor(R.color.PREBlue));
                txtLBL0.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                txtLBL0.setPadding(50, 5, 0, 0);
                // The fixed ids text and text1 let the refresh path find these two labels inside
                // each row with findViewById.
                txtLBL0.setId(R.id.text);

                TextView txtLBL1 = new TextView(context);
                // GalTot and SuggestedQTY are already rounded up by the time they are shown, so
                // the quantity's intValue loses nothing.
                Double GalTotalString = AllDisplay.get(n).GalTot;
                Integer SuggestedQTYString = AllDisplay.get(n).SuggestedQTY.intValue();
                txtLBL1.setText("EST GAL NEEDED : " + GalTotalString + "\nSUGGESTED QTY : " + SuggestedQTYString + " @ $" + AllDisplay.get(n).Cost + " Ea.");
                txtLBL1.setTextSize(11);
                txtLBL1.setTextColor(getResources().getColor(R.color.black));
                txtLBL1.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                txtLBL1.setPadding(65, 0, 0, 5);
                txtLBL1.setId(R.id.text1);

                // Column 1
                EditText SelectedValue = new EditText(context);
                Integer SelectedQTYInt = AllDisplay.get(n).SelectedQTY.intValue();
                // A zero selection leaves the field empty so the "0" hint shows instead of a typed
                // value.
                if (!AllDisplay.get(n).SelectedQTY.equals(0.0)) {
                    SelectedValue.setText(String.valueOf(SelectedQTYInt));
                }

                SelectedValue.setBackground(getResources().getDrawable(R.drawable.border));
                SelectedValue.setTextSize(15);
                SelectedValue.setHeight(200);
                SelectedValue.setHint("0");
                SelectedValue.setGravity(Gravity.CENTER);
                SelectedValue.setTextColor(getResources().getColor(R.color.PREBlue));
                SelectedValue.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                SelectedValue.setPadding(0, 20, 0, 20);
                // Number input without decimals or signs means the text parsed in the watcher is a
                // whole number or empty.
                SelectedValue.setInputType(InputType.TYPE_CLASS_NUMBER);

                TextView SelectedSKU = new TextView(context);
                SelectedSKU.setText("SKU : " + AllDisplay.get(n).SKU + "\n" + AllDisplay.get(n).Spec);
                SelectedSKU.setTextSize(11);
                SelectedSKU.setGravity(Gravity.CENTER_HORIZONTAL);
                SelectedSKU.setTextColor(getResources().getColor(R.color.black));
                SelectedSKU.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                SelectedSKU.setPadding(0, 0, 0, 5);

                // Row Color
                if (AllDisplay.get(n).Color.equals("grey")) {
                    // Rows whose "BGC" value was "grey" get a light grey background; any other
                    // value leaves the default.
                    DisplayRow.setBackgroundColor(Color.parseColor("#F2F2F7"));
                }

                // Add Views to Layout
                col0.addView(txtLBL0);
                col0.addView(txtLBL1);

                InnerRow.addView(col0);

                col1.addView(SelectedValue);
                col1.addView(SelectedSKU);

                InnerRow.addView(col1);
                InnerRow.addView(col2);

                // col3 stacks the three-column InnerRow above the divider, and it is the only
                // direct child of the TableRow.
                col3.addView(InnerRow);
                col3.addView(DivLayout);

                DisplayRow.addView(col3);
                DisplayTable.addView(DisplayRow);

                // Listeners
                final int finalN = n;
                // Each watcher captures its row's index, so it relies on AllDisplay keeping the
                // same order until the next full redraw.
                SelectedValue.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        // An emptied field counts as zero; any digits are parsed as the row's
                        // selected quantity.
                        if (!SelectedValue.getText().toString().equals("")) {
                            AllDisplay.get(finalN).SelectedQTY = Double.valueOf(SelectedValue.getText().toString());
                        } else {
                            AllDisplay.get(finalN).SelectedQTY = 0.0;
                        }
                        // Recomputes totals, coverage and suggestions, then refreshes the labels
                        // without rebuilding rows.
                        CostStructBuild();
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                    }
                });
            }
        } else {
            // Assumes the table has one child per AllDisplay entry in the same order, as the last
            // full redraw left it.
            for (int n = 0; n < DisplayTable.getChildCount(); n++) {
                TextView txtLBL0 = DisplayTable.getChildAt(n).findViewById(R.id.text);
                txtLBL0.setText(AllDisplay.get(n).MaterialName + "\n" + AllDisplay.get(n).Size);

                Double GalTotalString = AllDisplay.get(n).GalTot;
                Integer SuggestedQTYString = AllDisplay.get(n).SuggestedQTY.intValue();
                TextView txtLBL1 = DisplayTable.getChildAt(n).findViewById(R.id.text1);
                txtLBL1.setText("EST GAL NEEDED : " + GalTotalString + "\nSUGGESTED QTY : " + SuggestedQTYString + " @ $" + AllDisplay.get(n).Cost + " Ea.");
            }
        }
    }

    /**
     * Alternative entry for a row's selected quantity through a modal number dialog; n is the
     * AllDisplay index to update.
     */
    public void showNumberDialog(String Title, String Message, final Integer n) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this, R.style.AlertDialog);
        LayoutInflater inflater = this.getLayoutInflater();
        final View dialogView = inflater.inflate(R.layout.custom_dialog_num, null);
        dialogBuilder.setView(dialogView);

        EditText edt = dialogView.findViewById(R.id.edit1);
        edt.setSelection(0);

        dialogBuilder.setTitle(Title);
        dialogBuilder.setMessage(Message);

        // Focuses the field and forces the soft keyboard open so the user can type at once; both
        // buttons hide it again.
        edt.requestFocus();
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        edt.setSelection(0);

        Button button1 = (Button) dialogView.findViewById(R.id.BTN1);
        Button button2 = (Button) dialogView.findViewById(R.id.BTN2);
        button1.setText("Okay");
        button2.setText("Cancel");
        // The dialog is created and shown before the listeners are attached, because they need the
        // dialog instance b to dismiss it.
        final AlertDialog b = dialogBuilder.create();
        b.show();

        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same rule as the inline field: empty text means zero, otherwise the text is
                // parsed as a double.
                if(!(edt.getText().toString().equals(""))) {
                    AllDisplay.get(n).SelectedQTY = Double.valueOf(edt.getText().toString());
                } else {
                    AllDisplay.get(n).SelectedQTY = 0.0;
                }
                CostStructBuild();
                ((InputMethodManager)getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(edt.getWindowToken(), 0);
                b.dismiss();
            }
        });

        // Cancel leaves the row's quantity unchanged.
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((InputMethodManager)getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(edt.getWindowToken(), 0);
                b.dismiss();
            }
        });
    }

    /**
     * onChildAdded fires once for each child already under the node and again for each child added
     * later, so rows arrive one at a time. Each arrival rebuilds the table and totals. The other
     * callbacks are empty, so changes or removals in the database do not affect rows already
     * shown.
     */
    public void TopCoatInfoPull() {
        DatabaseReference dbm = FirebaseDatabase.getInstance().getReference();
        // Registered through listeners so that onDestroy can remove it.
        listeners.add(dbm.child("Materials").child("Top Coat"), new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
                // A material with no "ACTIVE" value is treated as inactive and skipped.
                Boolean isActive = false;
                if (snapshot.child("ACTIVE").getValue() != null) {
                    isActive = (Boolean) snapshot.child("ACTIVE").getValue();
                }

                if (isActive) {
                    MaterialDataBaseDisplayStruct materialStruct = new MaterialDataBaseDisplayStruct();
                    // Material Display String
                    if (snapshot.child("MaterialName").getValue() != null) {
                        materialStruct.setMaterialName(String.valueOf(snapshot.child("MaterialName").getValue()));
                    } else {
                        materialStruct.setMaterialName("");
                    }

                    if (snapshot.child("Size").getValue() != null) {
                        materialStruct.setSize(String.valueOf(snapshot.child("Size").getValue()));
                    } else {
                        materialStruct.setSize("");
                    }

                    if (snapshot.child("Cost").getValue() != null) {
                        materialStruct.setCost(String.valueOf(snapshot.child("Cost").getValue()));
                    } else {
                        materialStruct.setCost("");
                    }

                    if (snapshot.child("SKU").getValue() != null) {
                        materialStruct.setSKU(String.valueOf(snapshot.child("SKU").getValue()));
                    } else {
                        materialStruct.setSKU("");
                    }

                    if (snapshot.child("Spec").getValue() != null) {
                        materialStruct.setSpec(String.valueOf(snapshot.child("Spec").getValue()));
                    } else {
                        materialStruct.setSpec("");
                    }

                    if (snapshot.child("GAL").getValue() != null) {
                        // Numeric fields go through String.valueOf before parsing, so both integer
                        // and decimal values stored in the database are accepted; a missing field
                        // becomes 0.0.
                        materialStruct.setGal(Double.valueOf(String.valueOf(snapshot.child("GAL").getValue())));
                    } else {
                        materialStruct.setGal(0.0);
                    }

                    if (snapshot.child("WGT").getValue() != null) {
                        materialStruct.setWGT(Double.valueOf(String.valueOf(snapshot.child("WGT").getValue())));
                    } else {
                        materialStruct.setWGT(0.0);
                    }

                    if (snapshot.child("SQFTperGAL").getValue() != null) {
                        materialStruct.setRatio(Double.valueOf(String.valueOf(snapshot.child("SQFTperGAL").getValue())));
                    } else {
                        materialStruct.setRatio(0.0);
                    }

                    // Material Requirements
                    Boolean MRSpecFabric = false;
                    // Each spec flag marks a roof style the material is meant for; a missing flag
                    // counts as false and is used by the display filter below.
                    if (snapshot.child("SpecFabric").getValue() != null) {
                        MRSpecFabric = (Boolean) snapshot.child("SpecFabric").getValue();
                    }

                    Boolean MRSpecMR = false;
                    if (snapshot.child("SpecMR").getValue() != null) {
                        MRSpecMR = (Boolean) snapshot.child("SpecMR").getValue();
                    }

                    Boolean MRSpecSS = false;
                    if (snapshot.child("SPECSS").getValue() != null) {
                        MRSpecSS = (Boolean) snapshot.child("SPECSS").getValue();
                    }

                    Boolean MRSpecMembrane = false;
                    if (snapshot.child("SpecMembrane").getValue() != null) {
                        MRSpecMembrane = (Boolean) snapshot.child("SpecMembrane").getValue();
                    }

                    Boolean MRSpecEPDM = false;
                    if (snapshot.child("SPECEPDM").getValue() != null) {
                        MRSpecEPDM = (Boolean) snapshot.child("SPECEPDM").getValue();
                    }

                    Boolean MRSpecSPF = false;
                    if (snapshot.child("SpecSPF").getValue() != null) {
                        MRSpecSPF = (Boolean) snapshot.child("SpecSPF").getValue();
                    }

                    Boolean MRSpecSPly = false;
                    if (snapshot.child("SpecSPly").getValue() != null) {
                        MRSpecSPly = (Boolean) snapshot.child("SpecSPly").getValue();
                    }

                    Boolean MRSpecMBFB = false;
                    if (snapshot.child("MBFB").getValue() != null) {
                        MRSpecMBFB = (Boolean) snapshot.child("MBFB").getValue();
                    }

                    Boolean MRSpecMBSC = false;
                    if (snapshot.child("MBSC").getValue() != null) {
                        MRSpecMBSC = (Boolean) snapshot.child("MBSC").getValue();
                    }

                    Boolean MRSpecMBSP = false;
                    if (snapshot.child("MBSP").getValue() != null) {
                        MRSpecMBSP = (Boolean) snapshot.child("MBSP").getValue();
                    }

                    Boolean MRSpecMBSF = false;
                    if (snapshot.child("MCSF").getValue() != null) {
                        MRSpecMBSF = (Boolean) snapshot.child("MCSF").getValue();
                    }

                    if (snapshot.child("BGC").getValue() != null) {
                        materialStruct.setColor(String.valueOf(snapshot.child("BGC").getValue()));
                    } else {
                        materialStruct.setColor("");
                    }

                    // Default gallons needed is roof size over square feet per gallon: 10000
                    // square feet at 50 per gallon gives 200; it stays 0 when either GAL or the
                    // ratio is zero.
                    materialStruct.setCategory("");
                    if (materialStruct.getGal() != 0.0 && materialStruct.getRatio() != 0.0) {
                        materialStruct.setGalTot(user.getRoofSize() / materialStruct.getRatio());
                    } else {
                        materialStruct.setGalTot(0.0);
                    }
                    // Units suggested is gallons needed over gallons per unit: 200 gallons in
                    // 5-gallon units gives 40.
                    materialStruct.setSuggestedQTY((user.getRoofSize() / materialStruct.getRatio()) / materialStruct.getGal());

                    // New Coat Style Calcs
                    if (user.getRSStyleMR()) {
                        // MR and SS styles replace the ratio with a fixed rate of 0.021 or 0.022
                        // gallons per square foot, matching the 2.1 and 2.2 per 100 in the banner:
                        // 10000 square feet at 0.021 gives 210 gallons, or 42 five-gallon units.
                        if (materialStruct.getGal()!=0.0 && materialStruct.getRatio()!=0.0) {
                            materialStruct.setGalTot(user.getRoofSize() * 0.021);
                        } else {
                            materialStruct.setGalTot(0.0);
                        }
                        materialStruct.setSuggestedQTY((user.getRoofSize() * 0.021) / materialStruct.getGal());
                    } else if (user.getRSStyleSS()) {
                        if (materialStruct.getGal()!=0.0 && materialStruct.getRatio()!=0.0) {
                            materialStruct.setGalTot(user.getRoofSize() * 0.022);
                        } else {
                            materialStruct.setGalTot(0.0);
                        }
                        materialStruct.setSuggestedQTY((user.getRoofSize() * 0.022) / materialStruct.getGal());
                    }

                    // New Coat Type/Roof Calcs
                    if (user.getRRStyleRough()) {
                        // A rough finish adds 10 percent to both values after the style rate is
                        // applied: 42 units becomes 46.2.
                        materialStruct.setSuggestedQTY(materialStruct.getSuggestedQTY() * 1.1);
                        materialStruct.setGalTot(materialStruct.getGalTot() * 1.1);
                    }

                    // Materials whose key starts with "R" get a minimum suggested quantity of 8
                    String staticKey = snapshot.getKey();

                    // The minimum is applied after the rough-finish increase and before rounding,
                    // so a value of 5.3 becomes 8, not 6.
                    if (staticKey.startsWith("R")) {
                        MinimumEight.add(materialStruct);
                        if (materialStruct.getSuggestedQTY() < 8.0) {
                            materialStruct.setSuggestedQTY(8.0);
                        }
                    }

                    // Both values are rounded up to whole gallons and whole units: 46.2 becomes
                    // 47.
                    materialStruct.setGalTot(Math.ceil(materialStruct.getGalTot()));
                    materialStruct.setSuggestedQTY(Math.ceil(materialStruct.getSuggestedQTY()));

                    // Selections start at zero and are then restored from the user's saved SKU and
                    // quantity lists.
                    materialStruct.setSelectedCost(0.0);
                    materialStruct.setSelectedQTY(0.0);

                    ArrayList<String> Quantities = new ArrayList<>();

                    String buildQTY = "";
                    // Splits the saved quantity list on commas; each entry must end with a comma,
                    // so "3,5," gives ["3","5"] and any text after the last comma is dropped.
                    for (int i = 0; i < user.getMQTYTC().length(); i++) {
                        if (user.getMQTYTC().charAt(i) == ',') {
                            Quantities.add(buildQTY);
                            buildQTY = "";
                        } else {
                            buildQTY = buildQTY + user.getMQTYTC().charAt(i);
                        }
                    }

                    // Walks the saved SKU list in step with the quantity list; the count-th SKU
                    // pairs with the count-th quantity, as CostStructBuild writes them.
                    Integer count = 0;
                    String buildSKU = "";
                    for (int i = 0; i < user.getMNameTC().length(); i++) {
                        if (user.getMNameTC().charAt(i) == ',') {
                            // When the same SKU appears more than once, the last matching quantity
                            // wins.
                            if (buildSKU.equals(materialStruct.SKU)) {
                                materialStruct.setSelectedQTY(Double.valueOf(Quantities.get(count)));
                            }
                            count += 1;
                            buildSKU= "";
                        } else {
                            buildSKU = buildSKU + user.getMNameTC().charAt(i);
                        }
                    }

                    // If the user has no roof style set, every active material is listed;
                    // otherwise a material is listed only when at least one of its spec flags
                    // matches a style the user has.
                    if (!(user.getRSStyleFabric()) && !(user.getRSStyleMR()) && !(user.getRSStyleSS()) && !(user.getRSStyleMembrane()) && !(user.getRSStyleEPDM()) && !(user.getRSStyleSPF()) && !(user.getRSStyleSPly()) && !(user.getRSStyleMBSC()) && !(user.getRSStyleMBSP()) && !(user.getRSStyleMBSF()) && !(user.getRSStyleMBFB())) {
                        // Inserting at index 0 puts the latest loaded material at the top of the
                        // table.
                        AllDisplay.add(0, materialStruct);
                    } else if ((user.getRSStyleFabric() && MRSpecFabric) || (user.getRSStyleMR() && MRSpecMR) || (user.getRSStyleSS() && MRSpecSS) || (user.getRSStyleMembrane() && MRSpecMembrane) || (user.getRSStyleEPDM() && MRSpecEPDM) || (user.getRSStyleSPF() && MRSpecSPF) || (user.getRSStyleSPly() && MRSpecSPly) || (user.getRSStyleMBSC() && MRSpecMBSC) || (user.getRSStyleMBSP() && MRSpecMBSP) || (user.getRSStyleMBSF() && MRSpecMBSF) || (user.getRSStyleMBFB() && MRSpecMBFB)) {
                        AllDisplay.add(0, materialStruct);
                    }
                    // A full redraw is needed because a row was added; CostStructBuild then fills
                    // totals and recomputes suggestions against the restored selections.
                    DrawTableViewCellForRowAt(true);
                    CostStructBuild();
                }
            }

            @Override
            public void onChildChanged(DataSnapshot snapshot, String previousChildName) { }
            @Override
            public void onChildRemoved(DataSnapshot snapshot) { }
            @Override
            public void onChildMoved(DataSnapshot snapshot, String previousChildName) { }
            @Override
            public void onCancelled(DatabaseError databaseError) { }
        });
    }

    /**
     * Recomputes each row's suggestion from the area not yet covered, using the same rules and
     * order as the initial load. For example, 10000 square feet with 2500 covered, at 50 square
     * feet per gallon and 5 gallons per unit, gives 150 gallons and 30 units.
     */
    public void ReCalculateQTYs() {
        for (int n = 0; n < AllDisplay.size(); n++) {
            // This base ratio value is replaced below for MR or SS styles.
            AllDisplay.get(n).SuggestedQTY = ((user.getRoofSize() - CoveredSQFT) / AllDisplay.get(n).Ratio) / AllDisplay.get(n).Gal;
            AllDisplay.get(n).GalTot = ((user.getRoofSize() - CoveredSQFT) / AllDisplay.get(n).Ratio);

            // New Coat Style Calcs
            if (user.getRSStyleMR()) {
                if (AllDisplay.get(n).getGal()!=0.0 && AllDisplay.get(n).getRatio()!=0.0) {
                    AllDisplay.get(n).setGalTot((user.getRoofSize() - CoveredSQFT) * 0.021);
                } else {
                    AllDisplay.get(n).setGalTot(0.0);
                }
                AllDisplay.get(n).setSuggestedQTY(((user.getRoofSize() - CoveredSQFT) * 0.021) / AllDisplay.get(n).getGal());
            }
            if (user.getRSStyleSS()) {
                if (AllDisplay.get(n).getGal()!=0.0 && AllDisplay.get(n).getRatio()!=0.0) {
                    AllDisplay.get(n).setGalTot((user.getRoofSize() - CoveredSQFT) * 0.022);
                } else {
                    AllDisplay.get(n).setGalTot(0.0);
                }
                AllDisplay.get(n).setSuggestedQTY(((user.getRoofSize() - CoveredSQFT) * 0.022) / AllDisplay.get(n).getGal());
            }

            if (user.getRRStyleRough()) {
                AllDisplay.get(n).setSuggestedQTY(AllDisplay.get(n).getSuggestedQTY() * 1.1);
                AllDisplay.get(n).setGalTot(AllDisplay.get(n).getGalTot() * 1.1);
            }

            // The minimum of 8 for "R" keys holds here too, as when the row was first loaded, while
            // any area is left to cover.
            if (MinimumEight.contains(AllDisplay.get(n)) && AllDisplay.get(n).SuggestedQTY > 0.0 && AllDisplay.get(n).SuggestedQTY < 8.0) {
                AllDisplay.get(n).SuggestedQTY = 8.0;
            }

            // Once coverage exceeds the roof size the remaining area is negative, so both values
            // are clamped at zero.
            if (AllDisplay.get(n).SuggestedQTY < 0.0) {
                AllDisplay.get(n).SuggestedQTY = 0.0;
            }
            if (AllDisplay.get(n).GalTot < 0.0) {
                AllDisplay.get(n).GalTot = 0.0;
            }

            // Rounded up last, so a remaining 0.2 units still suggests 1.
            AllDisplay.get(n).SuggestedQTY = Math.ceil(AllDisplay.get(n).SuggestedQTY);
            AllDisplay.get(n).GalTot = Math.ceil(AllDisplay.get(n).GalTot);
        }
    }

    /**
     * Rebuilds every total from scratch from the current selections, so it can run after any
     * single change. It then updates suggestions and the on-screen labels; the order of
     * ReCalculateQTYs before the label refresh matters so labels show the new suggestions.
     */
    public void CostStructBuild() {
        // All accumulators are reset here, so repeated calls never double-count.
        TotalCost = 0.0;
        MaterialList = "";
        QuantityList = "";
        TotalWeight = 0.0;
        CoveredSQFT = 0.0;

        for (int n = 0; n < AllDisplay.size(); n++) {
            // Cost is stored as text, so it is parsed here. An empty cost counts as 0.
            Double CostValue = AllDisplay.get(n).Cost.equals("") ? 0.0 : Double.valueOf(AllDisplay.get(n).Cost);
            // The selected quantity multiplies both cost and weight, and its line total is stored
            // on the row.
            Double QTY = AllDisplay.get(n).SelectedQTY;
            Double total = CostValue * QTY;
            TotalCost += total;
            TotalWeight += (AllDisplay.get(n).WGT * QTY);
            AllDisplay.get(n).SelectedCost = total;

            // Only rows with a non-zero line total enter the saved lists, so a free material with
            // a quantity is not saved.
            if (total != 0.0) {
                MaterialList = MaterialList + AllDisplay.get(n).SKU + ",";
                // Quantities are written without decimals, and each entry ends with a comma to
                // match the parsing in TopCoatInfoPull.
                QuantityList = QuantityList + String.format("%.0f", QTY) + ",";
            }

            // Coverage reverses the suggestion rules: rough divides out the 10 percent extra, MR
            // and SS divide gallons by their per-square-foot rate, and other styles use units
            // times gallons times the ratio. For example, 10 units of 5 gallons at 0.021 gives 50
            // / 0.021, about 2381 square feet.
            if (user.getRRStyleRough()) {
                CoveredSQFT = CoveredSQFT + (QTY * AllDisplay.get(n).Ratio * AllDisplay.get(n).Gal)/1.1;
            } else if (user.getRSStyleMR()) {
                CoveredSQFT = CoveredSQFT + (QTY / 0.021 * AllDisplay.get(n).Gal);
            } else if (user.getRSStyleSS()) {
                CoveredSQFT = CoveredSQFT + (QTY / 0.022 * AllDisplay.get(n).Gal);
            } else {
                CoveredSQFT = CoveredSQFT + (QTY * AllDisplay.get(n).Ratio * AllDisplay.get(n).Gal);
            }
        }

        // Rounded up after summing all rows, not row by row.
        CoveredSQFT = Math.ceil(CoveredSQFT);
        ReCalculateQTYs();

        // Rounds the cost up to the next cent: 12.341 becomes 1234.1, then 1235, then 12.35.
        TotalCost = TotalCost * 100.0;
        TotalCost = Math.ceil(TotalCost);
        TotalCost = TotalCost / 100.0;

        // Posts the user's estimate on every recalculation, before SaveInfo copies this screen's
        // totals onto the user.
        user.EstimatePost();

        TitleLBL.setText("Topcoat $" + String.format("%.2f", TotalCost));

        // Label-only refresh, so the quantity fields and their watchers stay in place.
        DrawTableViewCellForRowAt(false);
    }

    //endregion

    //region Save Information

    public void SaveInfo() {
        // With no rows loaded, the user's saved list, quantities, cost and weight are left as they
        // were.
        if (!AllDisplay.isEmpty()) {
            user.setMNameTC(MaterialList);
            user.setMQTYTC(QuantityList);
            user.setMCostTC(TotalCost);
            user.setMWGTTC(TotalWeight);
        }

        // Totals must be recalculated before posting, and posted before the invoice reads
        // LaborCost and MaterialCost.
        user.TotalCostCalc(); // Calculates the Total Cost Values
        user.EstimatePost(); // Posts the Cost Values
        ProjectInvoice.setLabor(user.LaborCost);
        ProjectInvoice.setMaterial(user.MaterialCost);
        ProjectInvoice.InvoicePost(); // Posts Labor & Material of the invoice

        // Hides the keyboard using the table's window token, since any row field may hold focus.
        InputMethodManager inputManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(DisplayTable.getWindowToken(), 0);
    }

    //endregion

    //region Menu & Nav

    @Override
    public void onClick(View v) {
        // Back and Next do nothing in edit mode except that Next, labelled Save, saves and opens
        // the material list.
        int id = v.getId();
        if (id == R.id.MBackBTN) {
            // Saves first, so the previous screen receives the updated user, then marks the move
            // as backward.
            if (!(user.getAccountEDIT())) {
                SaveInfo();
                user.setAccountFORWARD(false);
                Intent BC = new Intent(this, CreateESTmsBC.class);
                // Goes to the first earlier step with a non-zero index, checked as BC, then PR,
                // then CL, falling back to the details screen; the first branch repeats the
                // default intent.
                if (!(materialIndex.getMBC().equals(0))) {
                    BC = new Intent(this, CreateESTmsBC.class);
                } else if (!(materialIndex.getMPR().equals(0))) {
                    BC = new Intent(this, CreateESTmsPR.class);
                } else if (!(materialIndex.getMCL().equals(0))) {
                    BC = new Intent(this, CreateESTmsCL.class);
                } else {
                    BC = new Intent(this, EstimateEditConklinDetails.class);
                }
                BC.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                BC.putExtra("userdata", user);
                BC.putExtra("invoicedata", ProjectInvoice);
                BC.putExtra("materialIndexdata", materialIndex);
                startActivity(BC);
            }
        } else if (id == R.id.MNextBTN) {
            // Saves and marks the move as forward before choosing the next step.
            if (!(user.getAccountEDIT())) {
                SaveInfo();
                user.setAccountFORWARD(true);
                Intent SP = new Intent(this, CreateESTmsSP.class);
                // Goes to the first later step with a non-zero index, checked in order SP, SF, FT,
                // CA, SE and AO, falling back to the labor screen.
                if (!(materialIndex.getMSP().equals(0))) {
                    SP = new Intent(this, CreateESTmsSP.class);
                } else if (!(materialIndex.getMSF().equals(0))) {
                    SP = new Intent(this, CreateESTmsSF.class);
                } else if (!(materialIndex.getMFT().equals(0))) {
                    SP = new Intent(this, CreateESTmsFT.class);
                } else if (!(materialIndex.getMCA().equals(0))) {
                    SP = new Intent(this, CreateESTmsCA.class);
                } else if (!(materialIndex.getMSE().equals(0))) {
                    SP = new Intent(this, CreateESTmsSL.class);
                } else if (!(materialIndex.getMAO().equals(0))) {
                    SP = new Intent(this, CreateESTmsAO.class);
                } else {
                    SP = new Intent(this, CreateESTPLabor.class);
                }
                SP.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                SP.putExtra("userdata", user);
                SP.putExtra("invoicedata", ProjectInvoice);
                SP.putExtra("materialIndexdata", materialIndex);
                startActivity(SP);
            } else {
                // The material list receives the user and the invoice but not the material index.
                SaveInfo();
                Intent ML = new Intent(this, CreateESTMatList.class);
                ML.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                ML.putExtra("userdata", user);
                ML.putExtra("invoicedata", ProjectInvoice);
                startActivity(ML);
            }
        } else if (id == R.id.SpecSheetBTN) {
            // Lists four spec sheet documents; each button opens its document in an external
            // viewer through ACTION_VIEW and closes the dialog.
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this, R.style.AlertDialog);
            LayoutInflater inflater = this.getLayoutInflater();
            final View dialogView = inflater.inflate(R.layout.custom_alert5, null);
            dialogBuilder.setView(dialogView);

            dialogBuilder.setTitle("Spec Sheets available:");

            Button button1 = (Button) dialogView.findViewById(R.id.BTN1);
            Button button2 = (Button) dialogView.findViewById(R.id.BTN2);
            Button button3 = (Button) dialogView.findViewById(R.id.BTN3);
            Button button4 = (Button) dialogView.findViewById(R.id.BTN4);
            Button button5 = (Button) dialogView.findViewById(R.id.BTN5);
            button1.setText("Rapid Roof III");
            button2.setText("Benchmark");
            button3.setText("Puma XL");
            button4.setText("Equinox");
            button5.setText("Cancel");

            final AlertDialog b = dialogBuilder.create();
            b.show();

            button1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Needs an app that can handle ACTION_VIEW for a web link.
                    Intent viewIntent = new Intent("android.intent.action.VIEW", Uri.parse("https://www.conklin.com/mwdownloads/download/link/id/612/"));
                    startActivity(viewIntent);
                    b.dismiss();
                }
            });

            button2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent viewIntent = new Intent("android.intent.action.VIEW", Uri.parse("https://www.conklin.com/mwdownloads/download/link/id/62/"));
                    startActivity(viewIntent);
                    b.dismiss();
                }
            });

            button3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent viewIntent = new Intent("android.intent.action.VIEW", Uri.parse("https://www.conklin.com/mwdownloads/download/link/id/630/"));
                    startActivity(viewIntent);
                    b.dismiss();
                }
            });

            button4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent viewIntent = new Intent("android.intent.action.VIEW", Uri.parse("https://www.conklin.com/mwdownloads/download/link/id/176/"));
                    startActivity(viewIntent);
                    b.dismiss();
                }
            });

            button5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    b.dismiss();
                }
            });
        }

    }

    @Override
    public void onBackPressed() {
        // Mirrors the back button. super.onBackPressed is never called, so in edit mode the system
        // back gesture does nothing and the screen stays open.
        if (!(user.getAccountEDIT())) {
            SaveInfo();
            user.setAccountFORWARD(false);
            Intent BC = new Intent(this, CreateESTmsBC.class);
            if (!(materialIndex.getMBC().equals(0))) {
                BC = new Intent(this, CreateESTmsBC.class);
            } else if (!(materialIndex.getMPR().equals(0))) {
                BC = new Intent(this, CreateESTmsPR.class);
            } else if (!(materialIndex.getMCL().equals(0))) {
                BC = new Intent(this, CreateESTmsCL.class);
            } else {
                BC = new Intent(this, EstimateEditConklinDetails.class);
            }
            BC.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            BC.putExtra("userdata", user);
            BC.putExtra("invoicedata", ProjectInvoice);
            BC.putExtra("materialIndexdata", materialIndex);
            startActivity(BC);
        }
    }

    //endregion

    @Override
    protected void onDestroy() {
        // Detaches the database listener so that no callback touches this activity's views after
        // it is destroyed.
        listeners.removeAll();
        super.onDestroy();
    }
}
