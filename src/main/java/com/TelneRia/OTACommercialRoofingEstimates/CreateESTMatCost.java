/*
 * Gathers the material-side inputs of an estimate: a discount percent, a sales tax rate,
 * miscellaneous and freight amounts, and whether the discount applies. Every spinner selection and
 * text edit runs Calculate. Calculate copies these inputs into USER, refreshes the discount, tax
 * and total labels, recomputes and posts the estimate, then pushes labor and material costs into
 * the Invoice and posts it. USER, Invoice and MaterialIndex arrive as serializable extras and are
 * passed on when moving back to CreateESTPLabor or forward to CreateESTProfitMargin.
 * AccountFORWARD records which way the user went.
 */
package com.TelneRia.OTACommercialRoofingEstimates;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CreateESTMatCost extends AppCompatActivity implements View.OnClickListener {
    Button MBackBTN, MNextBTN, EditDiscountApplyBTN;
    USER user = new USER();
    Invoice ProjectInvoice = new Invoice();
    MaterialIndex materialIndex = new MaterialIndex();
    Context context;

    EditText PMMiscTF, PMFreightTF;
    Spinner spinner1, spinner2;
    TextView PMSalestaxTotalLBL, PMDiscountTotalLBL, PMCurrentTotalLBL, PMFreightLBL;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_create_estmat_cost);

        Intent intent = getIntent();
        user = (USER) intent.getExtras().getSerializable("userdata");

        ProjectInvoice = (Invoice) intent.getExtras().getSerializable("invoicedata");

        // MaterialIndex is only carried through and handed on to the next screen in either
        // direction.
        materialIndex = (MaterialIndex) intent.getExtras().getSerializable("materialIndexdata");

        context = this;

        PMMiscTF = (EditText) findViewById(R.id.PMMiscTF);
        PMFreightTF = (EditText) findViewById(R.id.PMFreightTF);

        // Calculate runs on every character typed. Partial input such as "-" or "." therefore
        // reaches Double.valueOf, lands in the NumberFormatException branch and stores 0.0 until
        // the text parses.
        PMMiscTF.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                Calculate();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        PMFreightTF.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                Calculate();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        PMFreightLBL = (TextView) findViewById(R.id.PMFreightLBL);

        PMDiscountTotalLBL = (TextView) findViewById(R.id.PMDiscountTotalLBL);
        PMSalestaxTotalLBL = (TextView) findViewById(R.id.PMSalestaxTotalLBL);
        PMCurrentTotalLBL = (TextView) findViewById(R.id.PMCurrentTotalLBL);

        //Discount Selector
        spinner1 = (Spinner) findViewById(R.id.spinner1);
        // Any selection event, including one that can follow setSelection in DisplayInfo, runs
        // Calculate so the discount stored in USER tracks the spinner.
        spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                Calculate();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                Calculate();
            }
        });

        //Sales Tax
        spinner2 = (Spinner) findViewById(R.id.spinner2);
        // Same pattern for the tax spinner, whose position becomes the stored rate.
        spinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                Calculate();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                Calculate();
            }
        });

        EditDiscountApplyBTN = (Button) findViewById(R.id.EditDiscountApplyBTN);
        EditDiscountApplyBTN.setOnClickListener(this);

        MBackBTN = (Button) findViewById(R.id.MBackBTN);
        MNextBTN = (Button) findViewById(R.id.MNextBTN);

        MBackBTN.setOnClickListener(this);
        MNextBTN.setOnClickListener(this);

        DisplayInfo();
    }
    /**
     * Restores the selectors and the amount fields from USER, then runs Calculate so the labels
     * and totals reflect the restored state. The Applied/Not Applied text set here is overwritten
     * by Calculate's upper-case text at the end.
     */
    public void DisplayInfo(){
        //Discount Selector
        InitialiseDelayMultiSpinner1(getApplicationContext(),spinner1,user.getDiscount());

        //Sales Tax Selector
        InitialiseDelayMultiSpinner2(getApplicationContext(),spinner2,(int) Math.round(Double.valueOf(user.getSalesTax()) * 100));


        // Zero amounts leave the field empty rather than showing 0.00.
        if (user.getMiscCost() != 0){
            PMMiscTF.setText(String.format(Locale.US, "%.2f",user.getMiscCost()));
        }
        if (user.getFreightCost() != 0){
            PMFreightTF.setText(String.format(Locale.US, "%.2f",user.getFreightCost()));
        }

        if(user.DiscountApply == true){
            EditDiscountApplyBTN.setText("Applied");
        }else{
            EditDiscountApplyBTN.setText("Not Applied");
        }

        Calculate();
    }

    /**
     * Builds the entries 0% through 50%. Position equals percent, so accountindex is the stored
     * discount itself and must fall in 0..50.
     */
    public void InitialiseDelayMultiSpinner1(Context context, Spinner spinner, int accountindex){
        List<String> TypeArrayList = new ArrayList<>();

        for (int i = 0; i < 51; i++) {
            TypeArrayList.add(i + "%");
        }

        ArrayAdapter<String> Adapter = new ArrayAdapter<String>(this, R.layout.custom_spinner_item, TypeArrayList);
        Adapter.setDropDownViewResource(R.layout.custom_dropdown_item);

        spinner.setAdapter(Adapter);
        spinner.setSelection(accountindex);
    }

    /**
     * Builds 1500 entries, where position i is labelled i/100 with two decimals: 0.00% up to
     * 14.99% in steps of 0.01. accountindex is the rate times 100, e.g. 825 selects 8.25%.
     */
    public void InitialiseDelayMultiSpinner2(Context context, Spinner spinner, int accountindex){
        List<String> TypeArrayList = new ArrayList<>();

        for (int i = 0; i < 1500; i++) {
            TypeArrayList.add( String.format("%.2f",Double.valueOf(i) / 100) + "%" );
        }

        ArrayAdapter<String> Adapter = new ArrayAdapter<String>(this, R.layout.custom_spinner_item, TypeArrayList);
        Adapter.setDropDownViewResource(R.layout.custom_dropdown_item);

        spinner.setAdapter(Adapter);
        spinner.setSelection(accountindex);
    }

    /**
     * Recomputes everything from the current controls. Because every watcher and selector calls
     * it, it must cope with half-typed text, and it can run several times while DisplayInfo fills
     * the screen.
     */
    public void Calculate(){
        //Discount
        user.setDiscount(spinner1.getSelectedItemPosition());

        //Sales Tax
        user.setSalesTax((Double.valueOf(spinner2.getSelectedItemPosition())) / 100);


        //Shipping
        Double ShippingWeight = user.getMWGTCL() + user.getMWGTP() + user.getMWGTBC() + user.getMWGTTC() + user.getMWGTSP() + user.getMWGTSF() + user.getMWGTCA() + user.getMWGTSL() + user.getMWGTFT();
        Double ShippingCost = 0.0;
        // Up to 300 the estimate is a quadratic: weight 100 gives (−0.18 + 0.9092) × 100 = 72.92.
        // Above 300 it is a power curve: weight 1000 gives 3.1622 × 1000^0.575 ≈ 167.9. The figure
        // only feeds the freight label; FreightCost comes from the text field.
        if (ShippingWeight <= 300){
            ShippingCost = (((-0.0018 * ShippingWeight) + 0.9092) * ShippingWeight);
        }else {
            ShippingCost = 3.1622 * (Math.pow(ShippingWeight,0.575));
        }

        //Misc & Freight Costs
        if(!PMMiscTF.getText().toString().equals("")) {
            try {
                user.setMiscCost(Double.valueOf(PMMiscTF.getText().toString()));
            } catch (NumberFormatException e) {
                user.setMiscCost(0.0);
            }
        }else{
            user.setMiscCost(0.0);
        }
        if(!PMFreightTF.getText().toString().equals("")) {
            try {
                user.setFreightCost(Double.valueOf(PMFreightTF.getText().toString()));
            } catch (NumberFormatException e) {
                user.setFreightCost(0.0);
            }
        }else{
            user.setFreightCost(0.0);
        }
        PMFreightLBL.setText("Calculated to approx. $" + String.format("%.2f",ShippingCost));
        // When material cost is above 25000 the label gains a free-shipping line; the shipping
        // figure shown stays the same.
        if(user.MaterialCost > 25000){
            PMFreightLBL.setText("Calculated to approx. $" + String.format("%.2f",ShippingCost) + "\n" + "Free Shipping on material orders over $25,000");
        }

        //Discount
        if(user.getDiscountApply() == true) {
            PMDiscountTotalLBL.setText("$" + String.format("%.2f", user.MaterialCostBaseCalc() * user.Discount / 100.0));
        }else{
            PMDiscountTotalLBL.setText("");
        }

        if(user.DiscountApply == true){
            EditDiscountApplyBTN.setText("APPLIED");
        }else{
            EditDiscountApplyBTN.setText("NOT APPLIED");
        }

        //Sales Tax
        PMSalestaxTotalLBL.setText("$" + String.format("%.2f", user.MaterialCostSalesTaxAmoun()));
        //Total Material Cost
        PMCurrentTotalLBL.setText("$" + String.format("%.2f", user.MaterialCostFullCalc()));

        //Total Costs
        user.TotalCostCalc();

        //Post Estimate
        user.EstimatePost();

        //Invoice Labor Cost & Material Cost
        ProjectInvoice.setLabor(user.getLaborCost());
        // The invoice takes labor and material costs only after TotalCostCalc and EstimatePost
        // have run for this change. InvoicePost then publishes it.
        ProjectInvoice.setMaterial(user.getMaterialCost());

        ProjectInvoice.InvoicePost();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.EditDiscountApplyBTN:
                // The discount toggle uses the same two-button custom layout. Either choice sets
                // DiscountApply, recomputes and posts totals, then calls DisplayInfo, which
                // rebuilds the spinners and runs Calculate again.
                AlertDialog.Builder DiscounttDialogBox = new AlertDialog.Builder(CreateESTMatCost.this,R.style.AlertDialog);
                View v2 = getLayoutInflater().inflate(R.layout.custom_alert2,null);

                DiscounttDialogBox.setView(v2);
                Button B9;
                Button B10;
                B9 = (Button) v2.findViewById(R.id.BTN1);
                B10 = (Button) v2.findViewById(R.id.BTN2);

                DiscounttDialogBox.setTitle("Add a Discount?");
                DiscounttDialogBox.setMessage("Would you like to apply a Discount");

                B9.setText("Apply Discount");
                B10.setText("Remove Discount");

                final AlertDialog dialog7 = DiscounttDialogBox.create();
                dialog7.show();

                B10.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        //Remove Discount
                        user.setDiscountApply(false);

                        //Total Costs
                        user.TotalCostCalc();

                        //Post Estimate
                        user.EstimatePost();

                        DisplayInfo();

                        dialog7.dismiss();
                    }
                });
                B9.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        //Apply Discount
                        user.setDiscountApply(true);

                        //Total Costs
                        user.TotalCostCalc();

                        //Post Estimate
                        user.EstimatePost();

                        DisplayInfo();

                        dialog7.dismiss();
                    }
                });
                break;
            case R.id.MBackBTN:
                InputMethodManager imm1 = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm1.hideSoftInputFromWindow(PMFreightTF.getWindowToken(),0);

                // The flag is set to false because this path moves back to the labor screen; the
                // keyboard is hidden first.
                user.setAccountFORWARD(false);
                Intent intent1 = new Intent(this, CreateESTPLabor.class);
                intent1.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent1.putExtra("userdata", user);
                intent1.putExtra("invoicedata", ProjectInvoice);
                intent1.putExtra("materialIndexdata", materialIndex);
                startActivity(intent1);
                break;

            case R.id.MNextBTN:
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(PMFreightTF.getWindowToken(),0);

                // Moving forward to the profit-margin screen sets the flag to true. All three
                // objects travel under the same keys this screen reads in onCreate.
                user.setAccountFORWARD(true);
                Intent intent = new Intent(this, CreateESTProfitMargin.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.putExtra("userdata", user);
                intent.putExtra("invoicedata", ProjectInvoice);
                intent.putExtra("materialIndexdata", materialIndex);
                startActivity(intent);
                break;
        }

    }

    @Override
    public void onBackPressed() {
        // The device back key repeats the Back button's path exactly and does not call super, so
        // this activity is not finished here.
        InputMethodManager imm1 = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm1.hideSoftInputFromWindow(PMFreightTF.getWindowToken(),0);

        user.setAccountFORWARD(false);
        Intent intent1 = new Intent(this, CreateESTPLabor.class);
        intent1.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent1.putExtra("userdata", user);
        intent1.putExtra("invoicedata", ProjectInvoice);
        intent1.putExtra("materialIndexdata", materialIndex);
        startActivity(intent1);
    }
}
