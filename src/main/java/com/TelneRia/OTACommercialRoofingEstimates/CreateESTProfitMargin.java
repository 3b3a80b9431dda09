/*
 * Runs one step of an estimate wizard, where the user sets a per-square-foot profit margin, a
 * warranty type and length, and a payment schedule on estimate data handed in through the
 * launching Intent. onCreate deserializes three extras, binds the views and calls DisplayInfo,
 * which fills the labels and builds the margin spinner. Choosing a spinner item, a warranty type
 * or length, or a preset payment schedule runs Calculate, which writes the margin into the user
 * object, recomputes totals, refreshes labels and posts both estimate and invoice. The Back and
 * Next buttons and the system back key pass the same three objects to the neighbouring screen, so
 * every handler's edits travel with them.
 */
package com.TelneRia.OTACommercialRoofingEstimates;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CreateESTProfitMargin extends AppCompatActivity implements View.OnClickListener {

    /**
     * These placeholder instances are replaced in onCreate by the deserialized extras; every
     * handler below reads and mutates the replaced objects, and those are what get forwarded to
     * the next screen.
     */
    USER user = new USER();
    Invoice ProjectInvoice = new Invoice();
    MaterialIndex materialIndex = new MaterialIndex();
    Spinner spinner1;
    Button MBackBTN, MNextBTN, PMWTBTN, PMWYBTN, PMPSBTN, PMProfitMarginTotalBTN;
    ImageButton PMPSplusBTN;
    TextView PMMatLBL, PMPhyLabLBL, PMSubTotLBL, PMWarLBL, PMCurrentTotalLBL;

    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_estprofit_margin);
        Intent intent = getIntent();
        // The launching screen must supply all three extras under these exact keys;
        // Intent.getExtras() returns null when the Intent carries no extras, so this line needs
        // them present.
        user = (USER)intent.getExtras().getSerializable("userdata");
        ProjectInvoice = (Invoice)intent.getExtras().getSerializable("invoicedata");
        materialIndex = (MaterialIndex)intent.getExtras().getSerializable("materialIndexdata");

        context = this;

        MBackBTN = findViewById(R.id.MBackBTN);
        MNextBTN = findViewById(R.id.MNextBTN);
        MBackBTN.setOnClickListener(this);
        MNextBTN.setOnClickListener(this);

        PMMatLBL = findViewById(R.id.PMMatLBL);
        PMPhyLabLBL = findViewById(R.id.PMPhyLabLBL);
        PMSubTotLBL = findViewById(R.id.PMSubTotLBL);
        PMProfitMarginTotalBTN = findViewById(R.id.PMProfitMarginTotalBTN);
        PMWarLBL = findViewById(R.id.PMWarLBL);
        PMCurrentTotalLBL = findViewById(R.id.PMCurrentTotalLBL);


        PMWTBTN = findViewById(R.id.PMWTBTN);
        PMWYBTN = findViewById(R.id.PMWYBTN);
        PMPSBTN = findViewById(R.id.PMPSBTN);
        PMPSplusBTN = findViewById(R.id.PMPSplusBTN);
        spinner1 = findViewById(R.id.spinner1);

        // Both callbacks call Calculate, so whatever position the spinner holds is what ends up
        // stored as the margin and posted.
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

        PMWTBTN.setOnClickListener(this);
        PMWYBTN.setOnClickListener(this);
        PMPSBTN.setOnClickListener(this);
        PMProfitMarginTotalBTN.setOnClickListener(this);
        PMPSplusBTN.setOnClickListener(this);

        // DisplayInfo must run only after every view is bound and the spinner listener is
        // attached, since it writes to each label and builds the spinner.
        DisplayInfo();

    }

    /**
     * Builds the margin choices and selects index. Each entry shows the rate, that rate's share of
     * the selling price and its dollar total. Example with roof size 2000 and material plus labor
     * 10000: i = 50 gives 0.50 $/sq ft, 0.50 × 2000 = 1000, 1000 / (10000 + 1000) × 100 = 9.09,
     * shown as "$0.50/SQ. FT. or 9.09% for $1000.00".
     */
    public void InitialiseDelayMultiSpinner(Context context, Spinner spinner, int index) {

        List<String> spinnerFill = new ArrayList<>();

        // Builds one entry per cent per square foot from $0.00 to $7.99, or up to the stored margin
        // when that is higher, so a list position equals the per-square-foot margin times 100.
        // Calculate() depends on this when it divides the selected position by 100.
        for (int i = 0; i < Math.max(800, index + 1); i++) {

            Double profitMargin = Double.valueOf(i) / 100;
            Double profitMarginTotal = profitMargin * user.getRoofSize();
            // The percent is margin over cost plus margin, a share of the final price rather than
            // a markup on cost. When cost and margin are both zero this is 0/0, which is NaN and
            // prints as "NaN".
            Double profitMarginPercent = profitMarginTotal / (user.MaterialandLaborCostCalc() + profitMarginTotal) * 100;
            spinnerFill.add("$" + String.format("%.2f", Double.valueOf(i)/100) + "/SQ. FT. or " + String.format("%.2f", profitMarginPercent) + "% for $" + String.format("%.2f", (Double.valueOf(i)/100)*user.getRoofSize()));

        }

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
                R.layout.custom_spinner_item, spinnerFill);
        dataAdapter.setDropDownViewResource(R.layout.custom_dropdown_item);
        spinner.setAdapter(dataAdapter);

        // The index comes from the stored margin times 100. Setting the selection can also fire
        // the listener, which calls Calculate().
        spinner.setSelection(index);

    }

    /**
     * Repaints the labels from values already held in the user object without recomputing totals,
     * then rebuilds the spinner at the stored margin.
     */
    public void DisplayInfo() {

        PMSubTotLBL.setText("$" + String.format("%.2f", user.MaterialandLaborCostCalc()));
        PMMatLBL.setText("$" + String.format("%.2f", user.MaterialCostFullCalc()));
        PMPhyLabLBL.setText("$" + String.format("%.2f", user.getLaborCost()));

        // Stored margin text is parsed and scaled to a spinner position; for example "1.25" gives
        // 125, the $1.25 entry. Math.round keeps a product such as 124.99999 from truncating to
        // the wrong position.
        InitialiseDelayMultiSpinner(getApplicationContext(), spinner1, (int) Math.round(Double.valueOf(user.getProfitMargin()) * 100));

        PMWTBTN.setText(user.getWarrantyType());
        PMWYBTN.setText(user.getWarrantyLength() + " years");
        PMWarLBL.setText("$" + String.format("%.2f", user.getWarrantyCost()));

        PMPSBTN.setText(user.getPaymentSchedule());

        // Dollar margin is the per-square-foot rate times roof size; for example 0.75 × 2000
        // prints $1500.00.
        Double profitMarginTotal = Double.valueOf(user.getProfitMargin()) * user.getRoofSize();
        PMProfitMarginTotalBTN.setText("$" + String.format("%.2f", profitMarginTotal));

        // Double division, so a roof size of zero yields Infinity or NaN in the label rather than
        // an exception.
        Double pricePerSQFT = user.getEstimateTotal() / user.getRoofSize();
        PMCurrentTotalLBL.setText("$" + String.format("%.2f", user.getEstimateTotal()) + "\n$" + String.format("%.2f", pricePerSQFT));

    }

    /**
     * Turns the spinner position into a per-square-foot margin (position 125 becomes 1.25, stored
     * as "1.25"), recomputes totals, refreshes the changeable labels, then posts the estimate and
     * the invoice figures.
     */
    public void Calculate() {

        // Snapshot taken before any recalculation, so the check at the end can tell whether this
        // call changed the warranty length.
        int OldWarrantyLength = user.getWarrantyLength();
        double profitMargin = Double.valueOf(spinner1.getSelectedItemPosition()) / 100;
        // The margin is stored as formatted text and parsed back with Double.valueOf, so it is
        // formatted in Locale.US to keep a decimal point.
        user.setProfitMargin(String.format(Locale.US, "%.2f", profitMargin));
        user.TotalCostCalc();

        // The material and labor labels are not refreshed here; they keep the values DisplayInfo
        // wrote.
        PMSubTotLBL.setText("$" + String.format("%.2f", user.MaterialandLaborCostCalc()));

        PMWTBTN.setText(user.getWarrantyType());
        PMWYBTN.setText(user.getWarrantyLength() + " years");
        PMWarLBL.setText("$" + String.format("%.2f", user.getWarrantyCost()));

        PMPSBTN.setText(user.getPaymentSchedule());

        Double profitMarginTotal = Double.valueOf(user.getProfitMargin()) * user.getRoofSize();
        PMProfitMarginTotalBTN.setText("$" + String.format("%.2f", profitMarginTotal));

        Double pricePerSQFT = user.getEstimateTotal() / user.getRoofSize();
        PMCurrentTotalLBL.setText("$" + String.format("%.2f", user.getEstimateTotal()) + "\n$" + String.format("%.2f", pricePerSQFT));

        // Totals are recomputed once more right before EstimatePost, and the invoice then copies
        // labor and material from the user object before its own post.
        user.TotalCostCalc();
        user.EstimatePost();
        //invoice
        ProjectInvoice.setLabor(user.getLaborCost());
        ProjectInvoice.setMaterial(user.getMaterialCost());
        ProjectInvoice.InvoicePost();

        // showWarrantyLengthDialog stores the typed length before calling this method, so a length
        // the user typed does not trigger the notice on its own; only a change made during this
        // call does.
        if (user.getWarrantyLength() != OldWarrantyLength) {
            WarrantyLengthAdjusted();
        }

    }

    /**
     * Shows a numeric entry dialog. The Done button stores a value only when the field is
     * non-empty and the title is exactly "Warranty Length", then runs Calculate. Either button
     * hides the keyboard and closes the dialog.
     */
    public void showWarrantyLengthDialog(String Input, String Message) {

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this, R.style.AlertDialog);
        LayoutInflater inflater = this.getLayoutInflater();
        final View dialogView = inflater.inflate(R.layout.custom_dialog, null);
        dialogBuilder.setView(dialogView);

        final EditText edt = (EditText) dialogView.findViewById(R.id.edit1);
        // Digit-only input means Integer.valueOf normally receives plain digits, but a number
        // beyond int range still throws NumberFormatException.
        edt.setInputType(InputType.TYPE_CLASS_NUMBER);
        dialogBuilder.setTitle(Input);
        dialogBuilder.setMessage(Message);

        edt.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED opens the soft keyboard as the dialog appears; each button later hides it
        // with the field's window token, because a forced keyboard does not close just because the
        // dialog is dismissed.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        edt.setSelection(0);

        Button btn1 = (Button) dialogView.findViewById(R.id.BTN1);
        Button btn2 = (Button) dialogView.findViewById(R.id.BTN2);
        btn1.setText("Done");
        btn2.setText("Cancel");

        final AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.show();


        btn1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                String name = edt.getText().toString();

                // The title string doubles as the mode: only "Warranty Length" stores anything,
                // and an empty field just closes the dialog.
                if(!name.equals("") && Input.equals("Warranty Length")){
                    user.setWarrantyLength(Integer.valueOf(name));
                    Calculate();
                }

                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(edt.getWindowToken(), 0);
                alertDialog.dismiss();

            }
        });

        btn2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(edt.getWindowToken(), 0);
                alertDialog.dismiss();

            }
        });

    }

    /**
     * Shows a one-button notice after Calculate detects a changed warranty length; it only informs
     * and changes no data.
     */
    public void WarrantyLengthAdjusted() {

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this, R.style.AlertDialog);
        LayoutInflater inflater = this.getLayoutInflater();
        final View dialogView = inflater.inflate(R.layout.custom_alert1, null);
        dialogBuilder.setView(dialogView);

        Button btn1 = (Button) dialogView.findViewById(R.id.BTN1);
        final AlertDialog alertDialog;

        dialogBuilder.setTitle("Warranty Length Adjusted");
        dialogBuilder.setMessage("The selected warranty exceeds the products selected. This will be adjusted to match.");

        btn1.setText("Okay");

        alertDialog = dialogBuilder.create();
        alertDialog.show();

        btn1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });

    }

    /**
     * Turns a typed dollar total into a per-square-foot margin rounded up to the next cent.
     * Example with roof size 3000: 400 / 3000 = 0.1333, ceil(13.33) = 14, so the margin becomes
     * 0.14 and the shown total 420. With roof size 2000, 400 gives exactly 0.20.
     */
    public void showNumberDialog(String Input, String Message) {

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this, R.style.AlertDialog);
        LayoutInflater inflater = this.getLayoutInflater();
        final View dialogView = inflater.inflate(R.layout.custom_dialog_num, null);
        dialogBuilder.setView(dialogView);

        final EditText edt = (EditText) dialogView.findViewById(R.id.edit1);
        dialogBuilder.setTitle(Input);
        dialogBuilder.setMessage(Message);

        edt.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        edt.setSelection(0);

        Button btn1 = (Button) dialogView.findViewById(R.id.BTN1);
        Button btn2 = (Button) dialogView.findViewById(R.id.BTN2);
        btn1.setText("Done");
        btn2.setText("Cancel");

        final AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.show();

        btn1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                String input = edt.getText().toString();

                if(!edt.getText().toString().equals("")){

                    if(Input.equals("Profit Margin")) {
                        Double SQFTPM = Double.valueOf(input) / user.getRoofSize();
                        // Rounding up rather than to nearest keeps the resulting margin total at
                        // or above the typed amount.
                        Double SQFTPMPercent = Math.ceil(SQFTPM * 100.0);
                        SQFTPM = SQFTPMPercent / 100;
                        // String.valueOf on a double always uses a decimal point, so DisplayInfo's
                        // Double.valueOf can read it back whatever the device locale.
                        user.setProfitMargin(String.valueOf(SQFTPM));
                    }

                }

                // These steps run even when the field was empty, so Done with a blank field still
                // recomputes, reposts and repaints without changing the margin.
                user.TotalCostCalc();
                user.EstimatePost();
                ProjectInvoice.setLabor(user.LaborCost);
                ProjectInvoice.setMaterial(user.MaterialCost);
                ProjectInvoice.InvoicePost();
                // DisplayInfo turns the new margin into a spinner position, for example 0.14 into
                // 14, so the list shows the value just entered.
                DisplayInfo();

                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(edt.getWindowToken(), 0);
                alertDialog.dismiss();

            }
        });

        btn2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(edt.getWindowToken(), 0);
                alertDialog.dismiss();

            }
        });

    }

    /**
     * Four-button chooser. Each button stores its own label text as the warranty type, so those
     * labels are the values saved, then runs Calculate, which may lead to the length-adjusted
     * notice.
     */
    public void WarrantyTypeBTNPressed() {

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this, R.style.AlertDialog);
        LayoutInflater inflater = this.getLayoutInflater();
        final View dialogView = inflater.inflate(R.layout.custom_alert4, null);
        dialogBuilder.setView(dialogView);

        dialogBuilder.setTitle("Select Warranty Type");

        final Button btn1 = dialogView.findViewById(R.id.BTN1);
        final Button btn2 = dialogView.findViewById(R.id.BTN2);
        final Button btn3 = dialogView.findViewById(R.id.BTN3);
        final Button btn4 = dialogView.findViewById(R.id.BTN4);
        final AlertDialog alertDialog;

        btn1.setText("Full Manufacture");
        btn2.setText("Material");
        btn3.setText("Workmanship");
        btn4.setText("None");

        alertDialog = dialogBuilder.create();
        alertDialog.show();

        btn1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                user.setWarrantyType((String) btn1.getText());
                Calculate();
                alertDialog.dismiss();
            }
        });
        btn2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                user.setWarrantyType((String) btn2.getText());
                Calculate();
                alertDialog.dismiss();
            }
        });
        btn3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                user.setWarrantyType((String) btn3.getText());
                Calculate();
                alertDialog.dismiss();
            }
        });
        btn4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                user.setWarrantyType((String) btn4.getText());
                Calculate();
                alertDialog.dismiss();
            }
        });

    }

    /**
     * Preset schedule chooser. Each button saves a full sentence rather than its short label, runs
     * Calculate and then posts the estimate again. Cancel only closes the dialog.
     */
    public void PaymentScheduleBTNPressed() {

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this, R.style.AlertDialog);
        LayoutInflater inflater = this.getLayoutInflater();
        final View dialogView = inflater.inflate(R.layout.custom_alert5, null);
        dialogBuilder.setView(dialogView);

        dialogBuilder.setTitle("Standard Payment Texts");

        final Button btn1 = dialogView.findViewById(R.id.BTN1);
        final Button btn2 = dialogView.findViewById(R.id.BTN2);
        final Button btn3 = dialogView.findViewById(R.id.BTN3);
        final Button btn4 = dialogView.findViewById(R.id.BTN4);
        final Button btn5 = dialogView.findViewById(R.id.BTN5);
        final AlertDialog alertDialog;

        btn1.setText("At Transaction");
        btn2.setText("Halves");
        btn3.setText("Thirds");
        btn4.setText("1/2, 1/4, 1/4");
        btn5.setText("Cancel");

        alertDialog = dialogBuilder.create();
        alertDialog.show();

        btn1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                user.setPaymentSchedule("Complete Payment At Transaction");
                Calculate();
                user.EstimatePost();
                alertDialog.dismiss();
            }
        });
        btn2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                user.setPaymentSchedule("1/2 on signing business and balance on completion of job.");
                Calculate();
                user.EstimatePost();
                alertDialog.dismiss();
            }
        });
        btn3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                user.setPaymentSchedule("1/3 on signing business, 1/3 with delivered materials, and balance on completion of job.");
                Calculate();
                user.EstimatePost();
                alertDialog.dismiss();
            }
        });
        btn4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                user.setPaymentSchedule("1/2 on signing business, 1/4 with delivered materials, and balance on completion of job.");
                Calculate();
                user.EstimatePost();
                alertDialog.dismiss();
            }
        });
        btn5.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });

    }

    /**
     * Dispatches every click registered in onCreate by view id. Back and Next set the direction
     * flag, then start the neighbouring wizard screen carrying the three current objects as
     * extras; this activity is not finished, so it stays on the back stack.
     */
    @Override
    public void onClick(View view)
    {

        Intent intent;

        switch (view.getId()){
            case R.id.MBackBTN:
                user.setAccountFORWARD(false);
                intent = new Intent(this, CreateESTMatCost.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.putExtra("userdata",user);
                intent.putExtra("invoicedata",ProjectInvoice);
                intent.putExtra("materialIndexdata",materialIndex);
                startActivity(intent);
                break;
            case R.id.MNextBTN:
                user.setAccountFORWARD(true);
                intent = new Intent(this, CreateESTJobDes.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.putExtra("userdata",user);
                intent.putExtra("invoicedata",ProjectInvoice);
                intent.putExtra("materialIndexdata",materialIndex);
                startActivity(intent);
                break;
            case R.id.PMWTBTN:
                WarrantyTypeBTNPressed();
                break;
            case R.id.PMWYBTN:
                showWarrantyLengthDialog("Warranty Length", "Select warranty length in years.");
                break;
            case R.id.PMProfitMarginTotalBTN:
                showNumberDialog("Profit Margin", "Input the desired Profit Margin $ total. (For example, an input of 400 will calculate the $/SQFT for you, and generate a value close to the $400 for the Profit Margin category.)");
                break;
            // Free-text payment schedule dialog, pre-filled with the current schedule. Done stores
            // the text as typed, even if empty, posts the estimate and updates the button, but
            // does not call Calculate, so totals and the invoice are not reposted.
            case R.id.PMPSBTN:

                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this, R.style.AlertDialog);
                LayoutInflater inflater = this.getLayoutInflater();
                final View dialogView = inflater.inflate(R.layout.custom_dialog, null);
                dialogBuilder.setView(dialogView);

                final EditText edt = (EditText) dialogView.findViewById(R.id.edit1);
                dialogBuilder.setTitle("Custom Payment Schedule");
                dialogBuilder.setMessage("Set your custom Payment Schedule for this Estimate.");

                edt.requestFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                edt.setSelection(0);

                edt.setText(user.getPaymentSchedule());

                Button btn1 = (Button) dialogView.findViewById(R.id.BTN1);
                Button btn2 = (Button) dialogView.findViewById(R.id.BTN2);
                btn1.setText("Done");
                btn2.setText("Cancel");

                final AlertDialog alertDialog = dialogBuilder.create();
                alertDialog.show();

                btn1.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {

                        user.setPaymentSchedule(edt.getText().toString());
                        user.EstimatePost();

                        PMPSBTN.setText(user.getPaymentSchedule());

                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(edt.getWindowToken(), 0);
                        alertDialog.dismiss();

                    }
                });

                btn2.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {

                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(edt.getWindowToken(), 0);
                        alertDialog.dismiss();

                    }
                });
                break;
            case R.id.PMPSplusBTN:
                PaymentScheduleBTNPressed();
                break;
        }
    }
    /**
     * Mirrors the Back button branch instead of calling super, so the system back key moves to the
     * previous screen with the current data, not by popping the back stack.
     */
    @Override
    public void onBackPressed() {
        Intent intent;
        user.setAccountFORWARD(false);
        intent = new Intent(this, CreateESTMatCost.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("userdata",user);
        intent.putExtra("invoicedata",ProjectInvoice);
        intent.putExtra("materialIndexdata",materialIndex);
        startActivity(intent);
    }
}
