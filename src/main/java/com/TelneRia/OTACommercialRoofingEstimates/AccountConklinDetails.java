/*
 * Lets the user edit four lines of estimate text for each style in a fixed list of roofing
 * systems, and stores them in the USER object that arrives in the intent under "userdata". A
 * spinner picks the style. Each selection first saves the fields under the style being left
 * through SaveInfo, then moves SELECTEDROW and SELECTEDSTYLE to the new row and redraws the fields
 * and the description through DisplayInfo. A default button refills the fields from USER's per-row
 * defaults. Next and Back both save and then open UserSettingsMyClause with the user passed along.
 */
package com.TelneRia.OTACommercialRoofingEstimates;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

public class AccountConklinDetails extends AppCompatActivity implements View.OnClickListener {
    USER user = new USER();
    Context context;
    Button MBackBTN, MNextBTN;
    Button DefaultBTN;
    TextView ProductInfoLBL;
    EditText EstLine1TF,EstLine2TF,EstLine3TF,EstLine4TF;
    Spinner spinner1;
    /**
     * Spinner labels in display order; the index of each label is the row number that
     * DisplayEstStyleExtraLBL and the USER default methods use.
     */
    List<String> minutes = new ArrayList<String>();
    /**
     * Style and row whose text the four fields show; SaveInfo writes the fields under these before
     * moving them to the spinner's new position, so during a save they still name the row being
     * left.
     */
    String SELECTEDSTYLE = "";
    Integer SELECTEDROW =0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_conklin_details);

        // The cast and getExtras() need a USER stored under "userdata" in the starting intent;
        // without it the screen fails on open.
        user = (USER) (getIntent().getExtras().getSerializable("userdata"));
        context = this;
        MBackBTN = (Button) findViewById(R.id.MBackBTN);
        MNextBTN = (Button) findViewById(R.id.MNextBTN);
        MBackBTN.setOnClickListener(this);
        MNextBTN.setOnClickListener(this);

        ProductInfoLBL = (TextView) findViewById(R.id.ProductInfoLBL) ;
        EstLine1TF = (EditText) findViewById(R.id.EstLine1TF) ;
        EstLine2TF = (EditText) findViewById(R.id.EstLine2TF) ;
        EstLine3TF = (EditText) findViewById(R.id.EstLine3TF) ;
        EstLine4TF = (EditText) findViewById(R.id.EstLine4TF) ;

        spinner1 = (Spinner) findViewById(R.id.spinner1);
        spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View selectedItemView, int position,long id) {
                // Both callbacks go through SaveInfo, which stores the current text under the old
                // SELECTEDSTYLE before reading the new spinner position, so edits to the style
                // being left are kept.
                SaveInfo();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                SaveInfo();
            }
        });
        // Fills minutes, which must happen before minutes.get(0) below; position 0 makes Fabric
        // Reinforced the starting style.
        InitialiseDelayMultiSpinner1(getApplicationContext(), spinner1,0);
        SELECTEDSTYLE = minutes.get(0);
        SELECTEDROW = 0;

        DefaultBTN = (Button) findViewById(R.id.DefaultBTN);
        DefaultBTN.setOnClickListener(this);

        DisplayInfo();
    }

    public void DisplayInfo(){
        // Always true here, so this screen reads and writes only the imperial text.
        Boolean imperial = true;

        DisplayEstStyleExtraLBL();
        EstLine1TF.setText(user.GetESTStyles1LBL(SELECTEDSTYLE, imperial));
        EstLine2TF.setText(user.GetESTStyles2LBL(SELECTEDSTYLE, imperial));
        EstLine3TF.setText(user.GetESTStyles3LBL(SELECTEDSTYLE, imperial));
        EstLine4TF.setText(user.GetESTStyles4LBL(SELECTEDSTYLE, imperial));
    }

    /**
     * Row numbers follow the order of minutes. For example, row 5 is Rough Membrane Restoration
     * and its text starts with the extra coat percentages. A row outside 0 to 13 leaves the label
     * as it was.
     */
    private void DisplayEstStyleExtraLBL() {
        //Fabric Reinforced
        if(SELECTEDROW == 0){
            ProductInfoLBL.setText("A Restoration System for reinforcing worn and weathered roofs by adding new fabric on all seams and then new rolls of fabric on entire roof / worn areas.\n10/12/18 year coatings available");
        }
        //Fabric Reinforced with differential
        if(SELECTEDROW == 1){
            ProductInfoLBL.setText("Primer +5%, Base Coat +10%\nA Restoration System for reinforcing worn and weathered roofs by adding new fabric on all seams and then new rolls of fabric on entire roof / worn areas.\n10/12/18 year coatings available");
        }
        //Metal Roof Restoration
        if(SELECTEDROW == 2){
            ProductInfoLBL.setText("A Restoration System for metal roofs for residential / commercial grade and standing seam.\n10/12/18 year coatings available");
        }
        //Metal Roof Standing Seam
        if(SELECTEDROW == 3){
            ProductInfoLBL.setText("A Restoration System for metal roofs for residential / commercial grade and standing seam.\n10 year coatings available");
        }
        //Membrane Restoration
        if(SELECTEDROW == 4){
            ProductInfoLBL.setText("A Restoration System for membranes such as Single-ply etc.\n10/12/18 year coatings available");
        }
        //Rough Membrane Roof Restoration
        if(SELECTEDROW == 5){
            ProductInfoLBL.setText("Primer +5%, Base Coat +10%, Top Coat +10%\nA Restoration System for membranes such as Single-ply etc.\n10/12/18 year coatings available");
        }
        //EPDM
        if(SELECTEDROW == 6){
            ProductInfoLBL.setText("A Restoration System for EDPM membranes.\n10 year coatings available.");
        }
        //New Single Ply Installation
        if(SELECTEDROW == 7){
            ProductInfoLBL.setText("A system for adding a new layer of PVC/TPO over existing or new roofs.\n25 year coatings available");
        }
        //Spray Foam
        if(SELECTEDROW == 8){
            ProductInfoLBL.setText("A system for roofs that need / have been requested to have more insulation.\n10/12/18 year coatings available");
        }
        //Mod Bit Fabric Reinforced
        if(SELECTEDROW == 9){
            ProductInfoLBL.setText("A Restoration System for mod-bit and other rolled asphalt/tar based.\n10/12/18 year coatings available");
        }
        //Mod Bit Spray Coat
        if(SELECTEDROW == 10){
            ProductInfoLBL.setText("A Restoration System for mod-bit and other rolled asphalt/tar based.\n10/12/18 year coatings available");
        }
        //Mod Bit New Single Ply
        if(SELECTEDROW == 11){
            ProductInfoLBL.setText("A Restoration System for mod-bit and other rolled asphalt/tar based.\n25 year coatings available");
        }
        //Mod Bit Spray Foam
        if(SELECTEDROW == 12){
            ProductInfoLBL.setText("A Restoration System for mod-bit and other rolled asphalt/tar based.\n10/12/18 year coatings available");
        }
        //All Materials
        if(SELECTEDROW == 13){
            ProductInfoLBL.setText("For roofs that have multiple types of roofs on one structure.");
        }
    }

    /**
     * Appends the fourteen labels to minutes, which is not cleared first, binds them through the
     * custom item and dropdown layouts, then selects the given position.
     */
    public void InitialiseDelayMultiSpinner1(Context context, Spinner spinner1, int position) {

        minutes.add("Fabric Reinforced") ;
        minutes.add("Rough Fabric Reinforced") ;
        minutes.add("MR Restoration") ;
        minutes.add("MR Standing Seam") ;
        minutes.add("Membrane Restoration") ;
        minutes.add("Rough Membrane Restoration") ;
        minutes.add("EPDM") ;
        minutes.add("Single Ply") ;
        minutes.add("Spray Foam") ;
        minutes.add("Mod Bit Fabric Reinforced") ;
        minutes.add("Mod Bit Spray Coat") ;
        minutes.add("Mod Bit Single Ply") ;
        minutes.add("Mod Bit Spray Foam") ;
        minutes.add("All Materials") ;

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                R.layout.custom_spinner_item, minutes);

        adapter.setDropDownViewResource(R.layout.custom_dropdown_item);
        spinner1.setAdapter(adapter);
        spinner1.setSelection(position);
    }

    public void SaveInfo(){
        String NewStyleLine1 = " ";
        if(!(EstLine1TF.getText().toString()).equals("")){ NewStyleLine1 = EstLine1TF.getText().toString(); }
        String NewStyleLine2 = " ";
        if(!(EstLine2TF.getText().toString()).equals("")){ NewStyleLine2 = EstLine2TF.getText().toString(); }
        String NewStyleLine3 = " ";
        if(!(EstLine3TF.getText().toString()).equals("")){ NewStyleLine3 = EstLine3TF.getText().toString(); }
        String NewStyleLine4 = " ";
        if(!(EstLine4TF.getText().toString()).equals("")){ NewStyleLine4 = EstLine4TF.getText().toString(); }

        Boolean imperial = true;

        user.SetESTStylesLBL(SELECTEDSTYLE, NewStyleLine1, NewStyleLine2, NewStyleLine3, NewStyleLine4, imperial);
        user.AccountInfoLinePost();

        //Update local array style
        SELECTEDROW = spinner1.getSelectedItemPosition();
        // The style name is looked up from the new row, so the DisplayInfo call below and the next
        // save both use the newly selected style.
        SELECTEDSTYLE = minutes.get(SELECTEDROW);

        DisplayInfo();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.DefaultBTN:
                //Get the info from the row
                Integer SelectedRow = spinner1.getSelectedItemPosition();
                // Defaults are fetched by spinner position, while the store below is keyed by
                // SELECTEDSTYLE; the two agree once the selection callback's SaveInfo has moved
                // SELECTEDSTYLE to that position.
                String NewStyleLine1 = user.SetInfoLine1Default(SelectedRow);
                String NewStyleLine2 = user.SetInfoLine2Default(SelectedRow);
                String NewStyleLine3 = user.SetInfoLine3Default(SelectedRow);
                String NewStyleLine4 = user.SetInfoLine4Default(SelectedRow);

                Boolean imperial = true;
                user.SetESTStylesLBL(SELECTEDSTYLE, NewStyleLine1, NewStyleLine2, NewStyleLine3, NewStyleLine4, imperial);
                // Redraws the fields from the lines just stored, which puts the defaults on
                // screen.
                DisplayInfo();

                break;
            case R.id.MBackBTN:
                // Back goes through onBackPressed, which also saves and opens
                // UserSettingsMyClause.
                onBackPressed();
                break;
            case R.id.MNextBTN:

                // Saves the visible text into user before it is passed to the next screen.
                SaveInfo();

                Intent goNext = new Intent(AccountConklinDetails.this, UserSettingsMyClause.class);
                goNext.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                // NilUser is called on user before it is handed on; the onBackPressed path does
                // not call it.
                user.NilUser();
                goNext.putExtra("userdata", user);
                startActivity(goNext);
                break;
        }
    }

    @Override
    public void onBackPressed()
    {
        // Saving here keeps the visible edits when leaving by the back key.
        SaveInfo();
        Intent goNext = new Intent(AccountConklinDetails.this, UserSettingsMyClause.class);
        goNext.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        goNext.putExtra("userdata", user);
        startActivity(goNext);
    }
}
