/*
 * Edits one line item of a job description, held at index user.getNISelected() across parallel
 * lists on USER (description, price, quantity, total, taxable, additional details). onCreate reads
 * the USER and Invoice from the intent's serializable extras, and DisplayInfo fills the fields
 * from that index. Next runs SaveInfo and then returns to CreateESTJobDes with both objects. The
 * Back button and the device back key ask to delete the item instead; on Yes the entry is removed
 * from each list and the totals are recomputed before returning.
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

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

public class CreateESTJobDesLineItem extends AppCompatActivity implements View.OnClickListener {
    Button MBackBTN, MNextBTN;
    /**
     * These defaults are replaced in onCreate by the objects carried in the launching intent.
     */
    USER user = new USER();
    Invoice ProjectInvoice = new Invoice();
    Context context;
    EditText LIRateTF, LIQtyTF, JDLineItemTF;
    Switch LITaxableSWT;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_create_estjob_des_line_item);

        Intent intent = getIntent();
        // Expects extras under userdata and invoicedata, the same keys this screen writes into the
        // intents it starts, so the objects pass through the whole flow.
        user = (USER) intent.getExtras().getSerializable("userdata");

        ProjectInvoice = (Invoice) intent.getExtras().getSerializable("invoicedata");

        context = this;

        MBackBTN = (Button) findViewById(R.id.MBackBTN);
        MNextBTN = (Button) findViewById(R.id.MNextBTN);

        MBackBTN.setOnClickListener(this);
        MNextBTN.setOnClickListener(this);

        LIRateTF = (EditText) findViewById(R.id.LIRateTF);
        LIQtyTF = (EditText) findViewById(R.id.LIQtyTF);
        LITaxableSWT = (Switch) findViewById(R.id.LITaxableSWT);
        JDLineItemTF = (EditText) findViewById(R.id.JDLineItemTF);

        // Runs only after every view has been looked up, because it writes into them.
        DisplayInfo();
    }
    /**
     * Reads each value at the selected index, so that index must be within the bounds of every
     * list. A price or quantity of 0 leaves its field empty, so zero shows as blank. Any other
     * value is shown with two decimals in US format, e.g. 12.5 becomes 12.50, so the decimal mark
     * is a dot whatever the device locale.
     */
    public void DisplayInfo(){
        Double price = user.NIPrice.get(user.getNISelected());
        Double quantity = user.NIQTY.get(user.getNISelected());
        if (price != 0){
            LIRateTF.setText(String.format(Locale.US, "%.2f",user.NIPrice.get(user.getNISelected())));
        }
        if (quantity != 0){
            LIQtyTF.setText(String.format(Locale.US, "%.2f",user.NIQTY.get(user.getNISelected())));
        }
        LITaxableSWT.setChecked(user.NITaxable.get(user.getNISelected()));
        JDLineItemTF.setText(user.NIDescription.get(user.getNISelected()));
    }
    /**
     * Writes the fields back to the same index with set, so list sizes never change here. It then
     * derives the line total from the stored values: rate 12.50 and quantity 4 give 50.0, and a
     * blank field stores 0.0, which makes the total 0.
     */
    public void SaveInfo(){

        // Empty text, or text that is not a number, is stored as 0.0.
        if(!LIRateTF.getText().toString().equals("")) {
            user.NIPrice.set(user.getNISelected(),USER.ParseOrZero(LIRateTF.getText().toString()));
        }else{
            user.NIPrice.set(user.getNISelected(),0.0);
        }
        if(!LIQtyTF.getText().toString().equals("")) {
            user.NIQTY.set(user.getNISelected(),USER.ParseOrZero(LIQtyTF.getText().toString()));
        }else{
            user.NIQTY.set(user.getNISelected(),0.0);
        }
        user.NITaxable.set(user.getNISelected(),LITaxableSWT.isChecked());
        user.NIDescription.set(user.getNISelected(),JDLineItemTF.getText().toString());
        user.NITotal.set(user.getNISelected() , (user.NIPrice.get(user.getNISelected()) * user.NIQTY.get(user.getNISelected())));

        //Total Costs
        user.TotalCostCalc();

        //Post Estimate
        user.EstimatePost();


        // Hides the soft keyboard using the rate field's window token once the values are stored.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(LIRateTF.getWindowToken(),0);


    }

    @Override
    public void onClick(View v) {
        // Back does not save; it offers deletion instead. Next saves and leaves.
        switch (v.getId()){
            case R.id.MBackBTN:
                // Uses the two buttons inside custom_alert2 rather than the builder's own buttons,
                // so each needs its own listener, attached after the dialog is created.
                AlertDialog.Builder builder1 = new AlertDialog.Builder(CreateESTJobDesLineItem.this,R.style.AlertDialog);
                View v2 = getLayoutInflater().inflate(R.layout.custom_alert2,null);

                builder1.setView(v2);
                Button B3;
                Button B4;
                B3 = (Button) v2.findViewById(R.id.BTN1);
                B4 = (Button) v2.findViewById(R.id.BTN2);

                builder1.setTitle("Delete?");
                builder1.setMessage("Are you sure you'd like to delete this?");

                B3.setText("Yes");
                B4.setText("Cancel");

                final AlertDialog dialog1 = builder1.create();
                dialog1.show();

                // On Yes, the selected index is removed from each of the six parallel lists in
                // turn, so the remaining items keep matching positions in all of them. The item
                // count is then lowered by one and totals are recomputed and posted.
                B3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        //Remove from arrays
                        user.NIDescription.remove(user.getNISelected());
                        user.NIPrice.remove(user.getNISelected());
                        user.NIQTY.remove(user.getNISelected());
                        user.NITotal.remove(user.getNISelected());
                        user.NITaxable.remove(user.getNISelected());
                        user.NIAdditionalDetails.remove(user.getNISelected());
                        user.setNINumbers(user.getNINumbers() - 1);

                        //Total Costs
                        user.TotalCostCalc();

                        //Post Estimate
                        user.EstimatePost();

                        // Hands the updated USER and the unchanged Invoice back to
                        // CreateESTJobDes.
                        Intent intent = new Intent(CreateESTJobDesLineItem.this, CreateESTJobDes.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        intent.putExtra("userdata", user);
                        intent.putExtra("invoicedata", ProjectInvoice);
                        startActivity(intent);
                    }
                });
                // Cancel only closes the dialog; no list, count or total changes.
                B4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog1.dismiss();
                    }
                });

                break;

            case R.id.MNextBTN:
                // Saves before building the intent, so the extras carry the edited values.
                SaveInfo();

                Intent intent = new Intent(this, CreateESTJobDes.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.putExtra("userdata", user);
                intent.putExtra("invoicedata", ProjectInvoice);
                startActivity(intent);
        }
    }

    @Override
    public void onBackPressed() {
        // The device back key shows the same delete prompt as the Back button, with the same Yes
        // and Cancel handling. It does not call super, so the activity is not finished here.
        AlertDialog.Builder builder1 = new AlertDialog.Builder(CreateESTJobDesLineItem.this,R.style.AlertDialog);
        View v2 = getLayoutInflater().inflate(R.layout.custom_alert2,null);

        builder1.setView(v2);
        Button B3;
        Button B4;
        B3 = (Button) v2.findViewById(R.id.BTN1);
        B4 = (Button) v2.findViewById(R.id.BTN2);

        builder1.setTitle("Delete?");
        builder1.setMessage("Are you sure you'd like to delete this?");

        B3.setText("Yes");
        B4.setText("Cancel");

        final AlertDialog dialog1 = builder1.create();
        dialog1.show();

        B3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //Remove from arrays
                user.NIDescription.remove(user.getNISelected());
                user.NIPrice.remove(user.getNISelected());
                user.NIQTY.remove(user.getNISelected());
                user.NITotal.remove(user.getNISelected());
                user.NITaxable.remove(user.getNISelected());
                user.NIAdditionalDetails.remove(user.getNISelected());
                user.setNINumbers(user.getNINumbers() - 1);

                //Total Costs
                user.TotalCostCalc();

                //Post Estimate
                user.EstimatePost();

                Intent intent = new Intent(CreateESTJobDesLineItem.this, CreateESTJobDes.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.putExtra("userdata", user);
                intent.putExtra("invoicedata", ProjectInvoice);
                startActivity(intent);
            }
        });
        B4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog1.dismiss();
            }
        });
    }
}
