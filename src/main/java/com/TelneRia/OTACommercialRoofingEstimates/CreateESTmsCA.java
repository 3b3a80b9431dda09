/*
 * Shows the active caulk products stored under Materials/Caulk in Firebase, lets the user type a
 * quantity for each, and keeps a running caulk total that is saved into the user and invoice
 * objects before moving to another estimate screen. The user, invoice and material index arrive as
 * intent extras. CaulkInfoPull adds one row per active product and rebuilds the table. Each typed
 * quantity goes through CostStructBuild, which recomputes cost, weight and the comma-terminated
 * SKU and quantity lists and then refreshes only the row labels. SaveInfo copies those totals into
 * the user and invoice, and the navigation handlers pick the next or previous screen from the
 * material index counts.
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
import android.view.Display;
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

public class CreateESTmsCA extends AppCompatActivity implements View.OnClickListener {

    /**
     * Each database listener is registered here so onDestroy can detach all of them at once.
     */
    AttachedListeners listeners = new AttachedListeners();
    
    /**
     * These defaults are replaced in onCreate by the objects passed as intent extras.
     */
    USER user = new USER();
    Invoice ProjectInvoice = new Invoice();
    MaterialIndex materialIndex = new MaterialIndex();
    
    /**
     * Totals are reset and rebuilt from AllDisplay on every CostStructBuild call and copied into
     * the user by SaveInfo.
     */
    Double TotalCost = 0.00;
    /**
     * Holds SKUs, each followed by a comma, in the same order as the matching entries in
     * QuantityList; CaulkInfoPull reads this format back from the user to restore saved
     * quantities.
     */
    String MaterialList = "";
    String QuantityList = "";
    Double TotalWeight = 0.00;
    Double CoveredSQFT = 0.00;
    
    /**
     * One entry per displayed product. Row i of DisplayTable shows entry i, and the label refresh
     * and text watchers rely on that match. New products are inserted at index 0.
     */
    ArrayList<MaterialDataBaseDisplayStruct> AllDisplay = new ArrayList<>();
    
    Context context;
    
    //Table
    TableLayout DisplayTable;
    /**
     * Reassigned for each row built in DrawTableViewCellForRowAt; it only points to the most
     * recently created row.
     */
    TableRow DisplayRow;
    
    //Buttons
    Button MBackBTN;
    Button MNextBTN;
    ImageButton SpecSheetBTN;
    
    //Labels
    TextView BannerLBL;
    TextView TitleLBL;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_estms_ca);
        
        Intent IntentProject = getIntent();
        user = (USER) IntentProject.getExtras().getSerializable("userdata");
        ProjectInvoice = (Invoice) IntentProject.getExtras().getSerializable("invoicedata");
        materialIndex = (MaterialIndex) IntentProject.getExtras().getSerializable("materialIndexdata");
        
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
        
        // In edit mode the back button loses its text and the next button becomes Save. The back
        // handlers also do nothing in that mode.
        if (user.getAccountEDIT()) {
            MBackBTN.setText("");
            MNextBTN.setText("Save");
        }
        
        CreateBannerLBL();
        // Rows appear asynchronously as the database reports each child, so the table starts out
        // empty.
        CaulkInfoPull();
    }
    
    public void CreateBannerLBL() {

        BannerLBL.setText("Coverage Rate : (1/4in by 1/4in joint)\n10.3 oz. Cartridge = 26 Lineal FT");

    }
    
    /**
     * With CreateFlag true, it clears the table and rebuilds every row from AllDisplay, creating
     * new entry fields and watchers. With false, it only rewrites the two labels of each existing
     * row by position, leaving the entry fields untouched. That lets the text watcher trigger a
     * refresh without replacing the field the user is typing in.
     */
    public void DrawTableViewCellForRowAt(Boolean CreateFlag) {
        if (CreateFlag) {
            DisplayTable.removeAllViews();
            for (int indexPath = 0; indexPath < AllDisplay.size(); indexPath++) {
                LinearLayout DR1 = new LinearLayout(this); //Initialize Horizontal Linear Layout
                DR1.setOrientation(LinearLayout.HORIZONTAL);
                
                LinearLayout DR1C1 = new LinearLayout(this); //Initialize Vertical Linear Layout
                DR1C1.setOrientation(LinearLayout.VERTICAL);
    
                LinearLayout DR1C2 = new LinearLayout(this); //Initialize Vertical Linear Layout
                DR1C2.setOrientation(LinearLayout.VERTICAL);
    
                LinearLayout AR1 = new LinearLayout(this); //Initialize Vertical Linear Layout
                AR1.setOrientation(LinearLayout.VERTICAL);
    
                LinearLayout DR2 = new LinearLayout(this); //Initialize Vertical Linear Layout
                DR2.setOrientation(LinearLayout.VERTICAL);
    
                LinearLayout DL = new LinearLayout(this); //Initialize Display Line
                DL.setOrientation(LinearLayout.HORIZONTAL);
    
                //Get Dimensions of Phone Screen Display
                Display display = getWindowManager().getDefaultDisplay();
                Point size = new Point();
                // getRealSize runs on API 17 and above. getSize is reached only if that call
                // throws NoSuchMethodError.
                try {
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
                        display.getRealSize(size);
                    }
                } catch (NoSuchMethodError ignored) {
                    display.getSize(size);
                }
                int width = size.x;
                int height = size.y;
    
                //Set Layout Parameters to control Amount of Space on Screen
                DR1C2.setLayoutParams(new LinearLayout.LayoutParams((width / 5) - 20, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f));
                AR1.setLayoutParams(new LinearLayout.LayoutParams(20, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f));
                DR1C1.setLayoutParams(new LinearLayout.LayoutParams((width * 4) / 5, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f));
    
                //Set Layout Parameters to constrain to horizontal Line Length
                DL.setLayoutParams(new LinearLayout.LayoutParams(width, 1, 1.0f));
                DL.setBackgroundColor(Color.parseColor("#80000000"));
    
                //Material name and size label
                DisplayRow = new TableRow(this); //Initialize Display Row
                final TextView text = new TextView(context); //Initialize Label
                text.setText(AllDisplay.get(indexPath).MaterialName + "\n" + AllDisplay.get(indexPath).Size); //Set label content
                text.setTextSize(13);
                text.setTextColor(getResources().getColor(R.color.PREBlue)); //UI Details
                text.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL)); //UI Details
                text.setPadding(50, 5, 0, 0);
                // The fixed id lets the refresh path find this label inside each row with
                // findViewById.
                text.setId(R.id.text);
    
                //Estimated gallons and suggested quantity label
                final TextView text1 = new TextView(context); //Initialize Label
                Double MaterTot = AllDisplay.get(indexPath).GalTot;
                // intValue drops the fraction, but the suggested quantity was already rounded up
                // to a whole number when loaded.
                Integer MaterSug = AllDisplay.get(indexPath).SuggestedQTY.intValue();
                text1.setText("EST GAL NEEDED : " + MaterTot + "\nSUGGESTED QTY : " + MaterSug + " @ $" + AllDisplay.get(indexPath).Cost + " Ea."); //Set label content
                // A suggested quantity of zero means the product had no GAL or coverage ratio, so
                // only the unit price is shown.
                if (AllDisplay.get(indexPath).SuggestedQTY.equals(0.00)) {
                    text1.setText("@ $" + AllDisplay.get(indexPath).Cost + " Ea.");
                }
                text1.setTextSize(11);
                text1.setTextColor(getResources().getColor(R.color.black)); //UI Details
                text1.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL)); //UI Details
                text1.setPadding(65, 0, 0, 5);
                // This id is also looked up when the labels are refreshed without a rebuild.
                text1.setId(R.id.text1);
                
                // Copies the row index so the watcher below can update the matching AllDisplay
                // entry.
                final int finalN = indexPath;
                final EditText DR1C2T1 = new EditText(context);
                Integer MaterCost = AllDisplay.get(indexPath).SelectedQTY.intValue();
                // The field is filled only for nonzero quantities, so an unselected product shows
                // the "0" hint instead of text.
                if (!AllDisplay.get(indexPath).SelectedQTY.equals(0.00)) {
                    DR1C2T1.setText(String.valueOf(MaterCost));
                }
                DR1C2T1.setBackground(getResources().getDrawable(R.drawable.border));
                DR1C2T1.setTextSize(15);
                DR1C2T1.setHeight(200);
                DR1C2T1.setHint("0");
                DR1C2T1.setGravity(Gravity.CENTER);
                DR1C2T1.setTextColor(getResources().getColor(R.color.PREBlue));
                DR1C2T1.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                DR1C2T1.setPadding(0, 20, 0, 20);
                // A plain number input type offers digits with no sign or decimal point, which is
                // the form the watcher parses with Double.valueOf.
                DR1C2T1.setInputType(InputType.TYPE_CLASS_NUMBER);

                final TextView DR1C2T2 = new TextView(context); //Initialize Label
                DR1C2T2.setText("SKU : " + AllDisplay.get(indexPath).SKU + "\n" + AllDisplay.get(indexPath).Spec); //Set label content
                DR1C2T2.setTextSize(11);
                DR1C2T2.setGravity(Gravity.CENTER_HORIZONTAL);
                DR1C2T2.setTextColor(getResources().getColor(R.color.black)); //UI Details
                DR1C2T2.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL)); //UI Details
                DR1C2T2.setPadding(0, 0, 0, 5);
                
                // Only products whose BGC value is exactly "grey" get the light row background.
                // Every other value keeps the default.
                if (AllDisplay.get(indexPath).Color.equals("grey")) {
                    DisplayRow.setBackgroundColor(Color.parseColor("#F2F2F7"));
                }
                
                // Layout nesting: DR2 stacks DR1 above the divider. DR1 holds the text column
                // (DR1C1), the entry column (DR1C2) and the narrow spacer (AR1) side by side.
                DR1C1.addView(text); //Add to Display Row 1
                DR1C1.addView(text1); //Add to Display Row 1
    
                DR1.addView(DR1C1);
    
                DR1C2.addView(DR1C2T1); //Add to Display Row 1
                DR1C2.addView(DR1C2T2); //Add to Display Row 1
    
                DR1.addView(DR1C2);
    
                DR1.addView(AR1);
                
                DR2.addView(DR1);
                
                DR2.addView(DL); //Add Display Line below the row content
                
                DisplayRow.addView(DR2); //Add to DisplayRow
                DisplayTable.addView(DisplayRow);
                
                // Fires on every keystroke. A blank field counts as zero, and any other text is
                // parsed as the new selected quantity, after which all totals are recomputed.
                DR1C2T1.addTextChangedListener(new TextWatcher() {
                    
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        
                        if (!DR1C2T1.getText().toString().equals("")) {
                            AllDisplay.get(finalN).SelectedQTY = Double.valueOf(DR1C2T1.getText().toString());
                        } else {
                            AllDisplay.get(finalN).SelectedQTY = 0.00;
                        }
                        // CostStructBuild ends with a label-only refresh, so this row's entry
                        // field is not recreated while it is being edited.
                        CostStructBuild(); //Start make the Material Cost Struct
                        
                    }
                    
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    
                    }
                    
                    @Override
                    public void afterTextChanged(Editable s) {
                    
                    }
                });
                
            }
            
        } else {
            // The refresh path walks the table's current rows and reads AllDisplay at the same
            // index. It assumes both hold the same number of items in the same order.
            for (int indexPath = 0; indexPath < DisplayTable.getChildCount(); indexPath++) {
                
                TextView txtView = DisplayTable.getChildAt(indexPath).findViewById(R.id.text);
                txtView.setText(AllDisplay.get(indexPath).MaterialName + "\n" + AllDisplay.get(indexPath).Size); //Set label content
                
                Double MaterTot = AllDisplay.get(indexPath).GalTot;
                Integer MaterSug = AllDisplay.get(indexPath).SuggestedQTY.intValue();
                TextView txtView1 = DisplayTable.getChildAt(indexPath).findViewById(R.id.text1);
                txtView1.setText("EST GAL NEEDED : " + MaterTot + "\nSUGGESTED QTY : " + MaterSug + " @ $" + AllDisplay.get(indexPath).Cost + " Ea."); //Set label content
                if (AllDisplay.get(indexPath).SuggestedQTY.equals(0.00)) {
                    txtView1.setText("@ $" + AllDisplay.get(indexPath).Cost + " Ea.");
                }
                
            }
            
        }
    
    }
    
    /**
     * Builds a numeric entry dialog for the row at finalN and forces the soft keyboard open. Okay
     * stores the typed value as that row's selected quantity, with blank treated as zero, then
     * recomputes totals. Cancel closes the dialog without changing anything. Both buttons hide the
     * keyboard before dismissing.
     */
    public void showNumberDialog(String Tit, String Mess, final Integer finalN) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this, R.style.AlertDialog);
        LayoutInflater inflater = this.getLayoutInflater();
        final View dialogView = inflater.inflate(R.layout.custom_dialog_num, null);
        dialogBuilder.setView(dialogView);
    
        final EditText edt = dialogView.findViewById(R.id.edit1);
        edt.setSelection(0);
        
        dialogBuilder.setTitle(Tit);
        dialogBuilder.setMessage(Mess);
        edt.requestFocus();
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        edt.setSelection(0);
        
        //Set Button Texts
        Button CO = dialogView.findViewById(R.id.BTN1);
        Button Enter = dialogView.findViewById(R.id.BTN2);
        CO.setText("Okay");
        Enter.setText("Cancel");
        final AlertDialog dialog = dialogBuilder.create();
        
        dialog.show();
        
        CO.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
    
                if (!edt.getText().toString().equals("")) {
                    AllDisplay.get(finalN).SelectedQTY = Double.valueOf(edt.getText().toString());
                } else {
                    AllDisplay.get(finalN).SelectedQTY = 0.00;
                }
                CostStructBuild(); //Start make the Material Cost Struct
    
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(edt.getWindowToken(), 0);
                dialog.dismiss();
            }
        });
        Enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(edt.getWindowToken(), 0);
                dialog.dismiss();
            }
        });
        
    }
    
    public void CaulkInfoPull() {
        
        // onChildAdded runs once for each existing child under Materials/Caulk and again for each
        // child added later. The listener goes through listeners so it can be detached in
        // onDestroy.
        FirebaseDatabase DatabasePush = FirebaseDatabase.getInstance();
        DatabaseReference StorageRef1 = DatabasePush.getReference().child("Materials").child("Caulk");
        listeners.add(StorageRef1, new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {
                
                // A product is included only when ACTIVE is present and true. Missing values are
                // skipped, and the cast expects a stored Boolean.
                if (dataSnapshot.child("ACTIVE").getValue() != null ? (Boolean) dataSnapshot.child("ACTIVE").getValue() : false) {
                    
                    MaterialDataBaseDisplayStruct MC_Init = new MaterialDataBaseDisplayStruct();
                    
                    // Each missing field defaults to an empty string or 0.0.
                    if (dataSnapshot.child("MaterialName").getValue() != null) {
                        MC_Init.setMaterialName((String.valueOf(dataSnapshot.child("MaterialName").getValue())));
                    } else {
                        MC_Init.setMaterialName("");
                    }
                    if (dataSnapshot.child("Size").getValue() != null) {
                        MC_Init.setSize((String.valueOf(dataSnapshot.child("Size").getValue())));
                    } else {
                        MC_Init.setSize("");
                    }
                    if (dataSnapshot.child("Cost").getValue() != null) {
                        MC_Init.setCost((String.valueOf(dataSnapshot.child("Cost").getValue())));
                    } else {
                        MC_Init.setCost("");
                    }
                    if (dataSnapshot.child("SKU").getValue() != null) {
                        MC_Init.setSKU((String.valueOf(dataSnapshot.child("SKU").getValue())));
                    } else {
                        MC_Init.setSKU("");
                    }
                    if (dataSnapshot.child("Spec").getValue() != null) {
                        MC_Init.setSpec((String.valueOf(dataSnapshot.child("Spec").getValue())));
                    } else {
                        MC_Init.setSpec("");
                    }
                    // Numeric fields go through String.valueOf and then Double.valueOf, so a
                    // stored whole number such as 5 becomes 5.0. Non-numeric text would throw
                    // NumberFormatException.
                    if (dataSnapshot.child("GAL").getValue() != null) {
                        MC_Init.setGal(Double.valueOf(String.valueOf(dataSnapshot.child("GAL").getValue())));
                    } else {
                        MC_Init.setGal(0.00);
                    }
                    if (dataSnapshot.child("WGT").getValue() != null) {
                        MC_Init.setWGT(Double.valueOf(String.valueOf(dataSnapshot.child("WGT").getValue())));
                    } else {
                        MC_Init.setWGT(0.00);
                    }
                    if (dataSnapshot.child("SQFTperGAL").getValue() != null) {
                        MC_Init.setRatio(Double.valueOf(String.valueOf(dataSnapshot.child("SQFTperGAL").getValue())));
                    } else {
                        MC_Init.setRatio(0.00);
                    }
                    if (dataSnapshot.child("BGC").getValue() != null) {
                        MC_Init.setColor((String.valueOf(dataSnapshot.child("BGC").getValue())));
                    } else {
                        MC_Init.setColor("");
                    }
                    MC_Init.setCategory("");
                    // Both GAL and SQFTperGAL must be nonzero. Both GalTot and the suggested
                    // quantity are set to roof size divided by SQFTperGAL. For example, a 10000 sq
                    // ft roof at 300 sq ft per gallon gives 33.33.
                    if((MC_Init.getGal()!=0.00) && (MC_Init.getRatio()!=0.00)){
                        MC_Init.setGalTot(user.getRoofSize()/MC_Init.getRatio());
                        MC_Init.setSuggestedQTY(user.getRoofSize()/MC_Init.getRatio());
                    } else {
                        MC_Init.setGalTot(0.00);
                        MC_Init.setSuggestedQTY(0.00);
                    }
                    // Rounds up to a whole number, so 33.33 becomes 34 for both the gallons shown
                    // and the suggested quantity.
                    MC_Init.setGalTot(Math.ceil(MC_Init.getGalTot()));
                    MC_Init.setSuggestedQTY(Math.ceil(MC_Init.getSuggestedQTY()));
                    // The selected quantity starts at zero and is replaced below only when a saved
                    // quantity is found for this SKU.
                    MC_Init.setSelectedCost(0.00); //Set Changable Value
                    MC_Init.setSelectedQTY(0.00); //Set Changable Value
    
                    // Splits the saved quantity list on commas (character 44). Only text followed
                    // by a comma becomes an entry, which matches the comma-terminated lists built
                    // in CostStructBuild. Any text after the last comma is dropped.
                    ArrayList<String> QTY = new ArrayList<>(); //Initialize String Array
                    String QTYtemp = ""; //Initialize Temporary String
                    for (int index = 0; index < user.getMQTYCA().length(); index++) {
                        if (user.getMQTYCA().charAt(index) == 44) {
                            QTY.add(QTYtemp); //Set Found Units
                            QTYtemp = ""; //Reset the String
                        } else {
                            QTYtemp += user.getMQTYCA().charAt(index);
                        }
                    }
                    
                    // Walks the saved SKU list the same way. QTYcount pairs the n-th SKU with the
                    // n-th quantity, so the quantity list needs at least as many entries as the
                    // SKU list. If a SKU appears twice, the later quantity wins.
                    Integer QTYcount = 0;
                    String Ntemp = "";
                    for (int index = 0; index < user.getMNameCA().length(); index++) {
                        if (user.getMNameCA().charAt(index) == 44) {
                            if (Ntemp.equals(MC_Init.SKU)) {
                                MC_Init.setSelectedQTY(Double.valueOf(QTY.get(QTYcount)));
                            }
                            QTYcount++;
                            Ntemp = ""; //Reset the String
                        } else {
                            Ntemp += user.getMNameCA().charAt(index);
                        }
                    }
                    
                    // Inserting at the front shifts every index, so the whole table is rebuilt to
                    // keep row positions and watcher indices in line with AllDisplay. Totals are
                    // then recomputed to include any restored quantity.
                    AllDisplay.add(0, MC_Init); //Add Struct to AllDisplay
                    DrawTableViewCellForRowAt(true);
                    CostStructBuild(); //Start make the Material Cost Struct
                }
            }
            
            // Later changes, removals and moves of products are not reflected in the table, and a
            // cancelled listener is ignored.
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
     * Rebuilds every total from scratch, so calling it repeatedly never accumulates. It also
     * updates the title and refreshes the row labels.
     */
    public void CostStructBuild() {
        
        TotalCost = 0.00;
        MaterialList = "";
        QuantityList = "";
        TotalWeight = 0.00;
        CoveredSQFT = 0.00;
        for (int index = 0; index < AllDisplay.size(); index++) {
            
            // A blank cost counts as zero. Any other cost text is parsed as a number.
            Double CostHolder1 = AllDisplay.get(index).Cost.equals("") ? 0.00 : Double.valueOf(AllDisplay.get(index).Cost);
            Double CostHolder2 = CostHolder1 * AllDisplay.get(index).SelectedQTY;
            TotalCost += CostHolder2;
            Double WeightHolder1 = AllDisplay.get(index).WGT;
            TotalWeight += (WeightHolder1 * AllDisplay.get(index).SelectedQTY);
            // Stores the line total on the entry itself alongside the summed totals.
            AllDisplay.get(index).SelectedCost = CostHolder2;
            // Only lines with a nonzero line cost go into the saved lists, so a zero quantity or a
            // zero price leaves the product out. For example, SKU A at 8.50 with a quantity of 3
            // appends "A," and "3,".
            if (CostHolder2 != 0) {
                MaterialList += AllDisplay.get(index).SKU + ",";
                // Formatting with %.0f writes the quantity as a whole number without a decimal
                // point.
                QuantityList += String.format("%.0f", AllDisplay.get(index).SelectedQTY) + ",";
            }
            
        }
        // Rounds the total up to the next cent: 12.345 becomes 1234.5, ceil gives 1235, and
        // dividing by 100 gives 12.35.
        TotalCost = TotalCost * 100;
        TotalCost = Math.ceil(TotalCost);
        TotalCost = TotalCost / 100;
    
        user.EstimatePost();
        // Shows the rounded caulk total with two decimals in the title.
        TitleLBL.setText("Caulk " + "$" + String.format("%.2f", TotalCost));
        DrawTableViewCellForRowAt(false);
    }
    
    /**
     * Copies the lists and totals into the user only when products have loaded, so leaving before
     * any arrive keeps the previously saved values. Then it recalculates the user's overall
     * totals, posts the estimate, copies labor and material cost into the invoice, posts that, and
     * hides the keyboard.
     */
    public void SaveInfo(){
        if (!AllDisplay.isEmpty()) {
            user.setMNameCA(MaterialList);
            user.setMQTYCA(QuantityList);
            user.setMCostCA(TotalCost);
            user.setMWGTCA(TotalWeight);
        }
        user.TotalCostCalc();
        user.EstimatePost();
    
        ProjectInvoice.setLabor(user.LaborCost);
        ProjectInvoice.setMaterial(user.MaterialCost);
        ProjectInvoice.InvoicePost();
        
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(DisplayTable.getWindowToken(), 0);
    }
    
    @Override
    public void onClick(View v) {
        // One handler serves all three buttons, and the view id selects the action.
        switch (v.getId()) {
            case R.id.SpecSheetBTN:
                // Opens a two-button dialog. BTN1 opens the spec sheet web page through a standard
                // view intent, and BTN2 only closes the dialog.
                AlertDialog.Builder dialogBuilder2 = new AlertDialog.Builder(this, R.style.AlertDialog);
                LayoutInflater inflater2 = this.getLayoutInflater();
                final View dialogView2 = inflater2.inflate(R.layout.custom_alert2, null);
                dialogBuilder2.setView(dialogView2);

                //Set Button Texts
                Button CO2 = dialogView2.findViewById(R.id.BTN1);
                Button Enter2 = dialogView2.findViewById(R.id.BTN2);
                dialogBuilder2.setTitle("Spec Sheets available:");
                dialogBuilder2.setMessage("Select the Spec Sheet to view.");
                CO2.setText("View Spec Sheet");
                Enter2.setText("Cancel");

                final AlertDialog dialog2 = dialogBuilder2.create();

                dialog2.show();

                CO2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent viewIntent = new Intent("android.intent.action.VIEW", Uri.parse("https://www.roofing-supplier.example/product-catalog/roofing-products?cat=61"));
                        startActivity(viewIntent);
                        dialog2.dismiss();
                    }
                });

                Enter2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog2.dismiss();
                    }
                });
                break;
            case R.id.MNextBTN:
                // Outside edit mode it saves, marks the flow as moving forward, and opens the
                // first later screen whose material index count is nonzero: SL, then AO, then the
                // labor screen. The initial SL intent is replaced in every branch.
                if (!user.getAccountEDIT()) {
                    SaveInfo();
                    user.setAccountFORWARD(true);
                    Intent CreateESTms;
                    CreateESTms = new Intent(CreateESTmsCA.this, CreateESTmsSL.class);
                    if (!materialIndex.getMSE().equals(0)) {
                        CreateESTms = new Intent(CreateESTmsCA.this, CreateESTmsSL.class);
                    } else if (!materialIndex.getMAO().equals(0)) {
                        CreateESTms = new Intent(CreateESTmsCA.this, CreateESTmsAO.class);
                    } else {
                        CreateESTms = new Intent(CreateESTmsCA.this, CreateESTPLabor.class);
                    }
                    CreateESTms.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    CreateESTms.putExtra("userdata", user);
                    CreateESTms.putExtra("invoicedata", ProjectInvoice);
                    CreateESTms.putExtra("materialIndexdata", materialIndex);
                    startActivity(CreateESTms);
                } else {
                    // In edit mode it saves and goes straight to the material list. The material
                    // index is not passed along on this path.
                    SaveInfo();
                    Intent CreateESTms = new Intent(CreateESTmsCA.this, CreateESTMatList.class);
                    CreateESTms.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    CreateESTms.putExtra("userdata", user);
                    CreateESTms.putExtra("invoicedata", ProjectInvoice);
                    startActivity(CreateESTms);
                }
                
                break;
            case R.id.MBackBTN:
                // Outside edit mode it saves, marks the flow as moving back, and opens the nearest
                // earlier screen with a nonzero count, checked in the order FT, SF, SP, TC, BC,
                // PR, CL. If all are zero, it opens the details screen. For example, MFT 0 and MSF
                // 2 leads to SF.
                if (!user.getAccountEDIT()) {
                    SaveInfo();
                    user.setAccountFORWARD(false);
                    Intent CreateESTms;
                    CreateESTms = new Intent(CreateESTmsCA.this, CreateESTmsFT.class);
                    if (!materialIndex.getMFT().equals(0)) {
                        CreateESTms = new Intent(CreateESTmsCA.this, CreateESTmsFT.class);
                    } else if (!materialIndex.getMSF().equals(0)) {
                        CreateESTms = new Intent(CreateESTmsCA.this, CreateESTmsSF.class);
                    } else if (!materialIndex.getMSP().equals(0)) {
                        CreateESTms = new Intent(CreateESTmsCA.this, CreateESTmsSP.class);
                    } else if (!materialIndex.getMTC().equals(0)) {
                        CreateESTms = new Intent(CreateESTmsCA.this, CreateESTmsTC.class);
                    } else if (!materialIndex.getMBC().equals(0)) {
                        CreateESTms = new Intent(CreateESTmsCA.this, CreateESTmsBC.class);
                    } else if (!materialIndex.getMPR().equals(0)) {
                        CreateESTms = new Intent(CreateESTmsCA.this, CreateESTmsPR.class);
                    } else if (!materialIndex.getMCL().equals(0)) {
                        CreateESTms = new Intent(CreateESTmsCA.this, CreateESTmsCL.class);
                    } else {
                        CreateESTms = new Intent(CreateESTmsCA.this, EstimateEditConklinDetails.class);
                    }
                    CreateESTms.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    CreateESTms.putExtra("userdata", user);
                    CreateESTms.putExtra("invoicedata", ProjectInvoice);
                    CreateESTms.putExtra("materialIndexdata", materialIndex);
                    startActivity(CreateESTms);
                }
                break;
        }
    }
    
    @Override
    public void onBackPressed() {
        // Repeats the back button's save and routing. super.onBackPressed is never called, so the
        // system back key does not close this screen on its own, and in edit mode it does nothing.
        if (!user.getAccountEDIT()) {
            SaveInfo();
            user.setAccountFORWARD(false);
            Intent CreateESTms;
            CreateESTms = new Intent(CreateESTmsCA.this, CreateESTmsFT.class);
            if (!materialIndex.getMFT().equals(0)) {
                CreateESTms = new Intent(CreateESTmsCA.this, CreateESTmsFT.class);
            } else if (!materialIndex.getMSF().equals(0)) {
                CreateESTms = new Intent(CreateESTmsCA.this, CreateESTmsSF.class);
            } else if (!materialIndex.getMSP().equals(0)) {
                CreateESTms = new Intent(CreateESTmsCA.this, CreateESTmsSP.class);
            } else if (!materialIndex.getMTC().equals(0)) {
                CreateESTms = new Intent(CreateESTmsCA.this, CreateESTmsTC.class);
            } else if (!materialIndex.getMBC().equals(0)) {
                CreateESTms = new Intent(CreateESTmsCA.this, CreateESTmsBC.class);
            } else if (!materialIndex.getMPR().equals(0)) {
                CreateESTms = new Intent(CreateESTmsCA.this, CreateESTmsPR.class);
            } else if (!materialIndex.getMCL().equals(0)) {
                CreateESTms = new Intent(CreateESTmsCA.this, CreateESTmsCL.class);
            } else {
                CreateESTms = new Intent(CreateESTmsCA.this, EstimateEditConklinDetails.class);
            }
            CreateESTms.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            CreateESTms.putExtra("userdata", user);
            CreateESTms.putExtra("invoicedata", ProjectInvoice);
            CreateESTms.putExtra("materialIndexdata", materialIndex);
            startActivity(CreateESTms);
        }
    }

    @Override
    protected void onDestroy() {
        // Detaches the database listeners so no child callbacks reach this activity's views after
        // it is destroyed.
        listeners.removeAll();
        super.onDestroy();
    }
}
