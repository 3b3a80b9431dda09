/*
 * Edits one line item of a non-Conklin estimate: the entry at index NISelected across the
 * estimate's parallel NI lists. onCreate takes the user, estimate and invoice from the intent, and
 * DisplayInfo fills the fields from that index. Next saves the fields back, recomputes the item
 * total and the estimate cost, posts both records and returns to NCPEstimateSetup. Back, whether
 * the button or the system key, asks for confirmation and then removes the item from every list
 * before returning there.
 */
package com.TelneRia.OTACommercialRoofingEstimates;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;

import java.util.Locale;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

public class NCPJobDesLineItem extends AppCompatActivity implements View.OnClickListener {
    Button MBackBTN, MNextBTN;
    Context context;
    EditText LIRateTF, LIQtyTF, JDLineItemTF;
    Switch LITaxableSWT;

    /**
     * These are replaced in onCreate by the "userdata", "ncpdata" and "invoicedata" extras. The
     * estimate's NISelected must point at an existing line item.
     */
    USER user = new USER();
    Invoice ProjectInvoice = new Invoice();
    NonConklinProjectEstimate NCP = new NonConklinProjectEstimate();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ncpjob_des_line_item);

        Intent intent = getIntent();
        user = (USER) intent.getExtras().getSerializable("userdata");
        NCP = (NonConklinProjectEstimate) intent.getExtras().getSerializable("ncpdata");
        ProjectInvoice = (Invoice) intent.getExtras().getSerializable("invoicedata");

        context = this;

        MBackBTN = findViewById(R.id.MBackBTN);
        MNextBTN = findViewById(R.id.MNextBTN);

        MBackBTN.setOnClickListener(this);
        MNextBTN.setOnClickListener(this);

        LIRateTF = findViewById(R.id.LIRateTF);
        LIQtyTF = findViewById(R.id.LIQtyTF);
        LITaxableSWT = findViewById(R.id.LITaxableSWT);
        JDLineItemTF = findViewById(R.id.JDLineItemTF);

        DisplayInfo();
    }

    public void DisplayInfo(){

        // Every NI list is read at the same NISelected index, so each list must have an entry
        // there, which holds only while the lists stay the same length.
        Double getPrice = NCP.NIPrice.get(NCP.getNISelected());
        Double getqty = NCP.NIQTY.get(NCP.getNISelected());

        // Zero is left blank so the field shows its hint and not "0.00". The %.2f format uses
        // Locale.US, so the decimal is always a point.
        if(getPrice!=0) LIRateTF.setText(String.format(Locale.US, "%.2f", NCP.NIPrice.get(NCP.getNISelected())));
        if(getqty!=0) LIQtyTF.setText(String.format(Locale.US, "%.2f", NCP.NIQTY.get(NCP.getNISelected())));
        // Taxable and description are always written, unlike price and quantity, which stay blank
        // when zero.
        LITaxableSWT.setChecked(NCP.NITaxable.get(NCP.getNISelected()));
        JDLineItemTF.setText(NCP.NIDescription.get(NCP.getNISelected()));
    }

    /**
     * Writes the four fields back at NISelected, then computes total = price × qty. For example,
     * rate "12.50" and qty "4" store 12.5, 4.0 and a total of 50.0. CalculateCost runs before
     * EstimatePost so that the posted estimate carries the new totals.
     */
    public void SaveInfo(){
        //Checking to make sure if some values are not inserted for Rate
        if(!LIRateTF.getText().toString().equals("")) NCP.NIPrice.set(NCP.getNISelected(), USER.ParseOrZero(LIRateTF.getText().toString()));
        else NCP.NIPrice.set(NCP.getNISelected(), 0.0);

        ////Checking to make sure if some values are not inserted for Qty
        if(!LIQtyTF.getText().toString().equals("")) NCP.NIQTY.set(NCP.getNISelected(), USER.ParseOrZero(LIQtyTF.getText().toString()));
        else NCP.NIQTY.set(NCP.getNISelected(), 0.0);

        NCP.NITaxable.set(NCP.getNISelected(), LITaxableSWT.isChecked());

        NCP.NIDescription.set(NCP.getNISelected(), JDLineItemTF.getText().toString());

        Double totalUpdate = (NCP.NIPrice.get(NCP.getNISelected()) * NCP.NIQTY.get(NCP.getNISelected()));
        NCP.NITotal.set(NCP.getNISelected(), totalUpdate);
        NCP.CalculateCost();
        NCP.EstimatePost();
        // The invoice is posted after the estimate, with nothing on this screen changing it.
        ProjectInvoice.InvoicePost();

        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(LIQtyTF.getWindowToken(), 0);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();

        if(i == R.id.MBackBTN) {
            // On this screen Back means delete. Confirming drops the whole line item rather than
            // just discarding edits, and Cancel keeps the user here with the edits intact.
            final AlertDialog.Builder builder = new AlertDialog.Builder(NCPJobDesLineItem.this, R.style.AlertDialog);
            final View customLayout = getLayoutInflater().inflate(R.layout.custom_alert2, null);
            builder.setView(customLayout);

            //create variable names
            Button alert2BTN1 = customLayout.findViewById(R.id.BTN1);
            Button alert2BTN2 = customLayout.findViewById(R.id.BTN2);

            //creates the actual alert
            builder.setTitle("Delete?");
            builder.setMessage("Are you sure you'd like to delete this?");
            alert2BTN1.setText("Yes");
            alert2BTN2.setText("Cancel");


            final AlertDialog dialog = builder.create();
            dialog.show();

            alert2BTN1.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v){
                    // The same NISelected index is removed from all six lists, which keeps them
                    // aligned. With three items and index 1 selected, each list drops to two
                    // entries and the old item 2 becomes item 1. NINumbers drops by one to match,
                    // and CalculateCost runs after the removal so the total leaves the item out.
                    NCP.NIDescription.remove(NCP.getNISelected());
                    NCP.NIPrice.remove(NCP.getNISelected());
                    NCP.NIQTY.remove(NCP.getNISelected());
                    NCP.NITotal.remove(NCP.getNISelected());
                    NCP.NITaxable.remove(NCP.getNISelected());
                    NCP.NIAdditionalDetails.remove(NCP.getNISelected());
                    NCP.setNINumbers(NCP.getNINumbers()-1);
                    NCP.CalculateCost();
                    NCP.EstimatePost();

                    // Unlike Next, nothing is saved from the fields before leaving.
                    Intent intentPlaceholder = new Intent(NCPJobDesLineItem.this, NCPEstimateSetup.class);
                    intentPlaceholder.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    intentPlaceholder.putExtra("userdata",user);
                    intentPlaceholder.putExtra("ncpdata",NCP);
                    intentPlaceholder.putExtra("invoicedata",ProjectInvoice);
                    startActivity(intentPlaceholder);
                }
            });
            alert2BTN2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }

        else if(i == R.id.MNextBTN) {
            SaveInfo();

            Intent intentPlaceHolder = new Intent(this, NCPEstimateSetup.class);
            intentPlaceHolder.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intentPlaceHolder.putExtra("userdata",user);
            intentPlaceHolder.putExtra("ncpdata",NCP);
            intentPlaceHolder.putExtra("invoicedata",ProjectInvoice);
            startActivity(intentPlaceHolder);
        }
    }

    @Override
    public void onBackPressed(){
        // super.onBackPressed is not called, so the system back key shows the same delete prompt
        // as MBackBTN and never simply closes the screen.
        final AlertDialog.Builder builder = new AlertDialog.Builder(NCPJobDesLineItem.this, R.style.AlertDialog);
        final View customLayout = getLayoutInflater().inflate(R.layout.custom_alert2, null);
        builder.setView(customLayout);

        //create variable names
        Button alert2BTN1 = customLayout.findViewById(R.id.BTN1);
        Button alert2BTN2 = customLayout.findViewById(R.id.BTN2);

        //creates the actual alert
        builder.setTitle("Delete?");
        builder.setMessage("Are you sure you'd like to delete this?");
        alert2BTN1.setText("Yes");
        alert2BTN2.setText("Cancel");


        final AlertDialog dialog = builder.create();
        dialog.show();

        alert2BTN1.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                // This is the same removal as the Back button: all six NI lists lose index
                // NISelected, then the count, the cost and the posted estimate are updated.
                NCP.NIDescription.remove(NCP.getNISelected());
                NCP.NIPrice.remove(NCP.getNISelected());
                NCP.NIQTY.remove(NCP.getNISelected());
                NCP.NITotal.remove(NCP.getNISelected());
                NCP.NITaxable.remove(NCP.getNISelected());
                NCP.NIAdditionalDetails.remove(NCP.getNISelected());
                NCP.setNINumbers(NCP.getNINumbers()-1);
                NCP.CalculateCost();
                NCP.EstimatePost();

                Intent intentPlaceHolder = new Intent(NCPJobDesLineItem.this, NCPEstimateSetup.class);
                intentPlaceHolder.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intentPlaceHolder.putExtra("userdata",user);
                intentPlaceHolder.putExtra("ncpdata",NCP);
                intentPlaceHolder.putExtra("invoicedata",ProjectInvoice);
                startActivity(intentPlaceHolder);
            }
        });
        alert2BTN2.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                dialog.dismiss();
            }
        });
    }
}
