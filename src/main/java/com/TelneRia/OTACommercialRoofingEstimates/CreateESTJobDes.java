/*
 * Lists the job description line items held in the USER object and shows their subtotal, tax and
 * total, all computed by user.CalculateJOBDESCRIPTIONCost(). onCreate takes the USER and Invoice
 * from the intent, binds the views, then calls DisplayInfo, which recalculates and rebuilds the
 * table. Each table row stores its index in user.NISelected and opens CreateESTJobDesLineItem. The
 * add button appends a blank entry to each of the six parallel NI lists, raises NINumbers, posts
 * the estimate and opens the same editor. Back and Next both return to EstimateEdit, carrying user
 * and invoice.
 */
package com.TelneRia.OTACommercialRoofingEstimates;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class CreateESTJobDes extends AppCompatActivity implements View.OnClickListener {

    Context context;
    //Button
    Button MBackBTN;
    Button MNextBTN;
    Button JDLineitemBTN;
    //Table View
    TableLayout DisplayTable;
    // Row View
    TableRow DisplayRow;
    //label
    TextView JDSubtotalLBL;
    TextView JDTaxTotalLBL;
    TextView JDTotalLBL;
    //Class
    USER user = new USER();
    /**
     * Placeholder only; onCreate replaces it with the invoice passed in the intent.
     */
    Invoice ProjectInvoice = new Invoice();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_estjob_des);
        // user class
        Intent intent = getIntent();
        // The intent must carry both "userdata" and "invoicedata", because every later method
        // reads user and forwards ProjectInvoice.
        user = (USER) intent.getExtras().getSerializable("userdata");
        ProjectInvoice = (Invoice) intent.getExtras().getSerializable("invoicedata");

        // Connect context
        context = this;
        // Connect object to xml
        DisplayTable = (TableLayout) findViewById(R.id.DisplayTable);
        MBackBTN = (Button) findViewById(R.id.MBackBTN);
        MNextBTN = (Button) findViewById(R.id.MNextBTN);
        MBackBTN.setOnClickListener(this);
        MNextBTN.setOnClickListener(this);
        JDLineitemBTN = (Button) findViewById(R.id.JDLineitemBTN);
        JDLineitemBTN.setOnClickListener(this);

        JDSubtotalLBL = (TextView) findViewById(R.id.JDSubtotalLBL);
        JDTaxTotalLBL = (TextView) findViewById(R.id.JDTaxTotalLBL);
        JDTotalLBL = (TextView) findViewById(R.id.JDTotalLBL);
        // Display Info
        DisplayInfo();
    }
    // Function to Display the stored data from the USER class
    public void DisplayInfo(){
        // Calculate Job Description
        user.CalculateJOBDESCRIPTIONCost();

        // Display JDSubtotal value from user.getJDSubtotal
        JDSubtotalLBL.setText("$" + String.format("%.2f", user.getJDSubtotal()));
        // Display JDTaxTotal value from user.getJDTaxTotal
        JDTaxTotalLBL.setText("$" + String.format("%.2f", user.getJDTaxTotal()));
        // Display JDTotal value from user.getJDEstimateTotal
        JDTotalLBL.setText("$" + String.format("%.2f", user.getJDEstimateTotal()));

        // Draw Table
        DrawTableViewCellForRowAt();

    }
    //function to Draw Table With View in Java
    public void DrawTableViewCellForRowAt(){

        //Use the TableLayout you've defined in your xml to hold the rows
        // Remove Previous Views
        DisplayTable.removeAllViews();

        // The count comes from getNINumbers(), while the row values come from the NI lists by
        // index n. Each list must therefore hold at least NINumbers entries. Rows are rebuilt from
        // scratch on each call, after removeAllViews above.
        for(int n = 0; n < user.getNINumbers(); n++) {

            //Prepare the reusable Views,
            LinearLayout DisplayColumn1 = new LinearLayout(this);
            DisplayColumn1.setOrientation(LinearLayout.HORIZONTAL);
            LinearLayout Column1 = new LinearLayout(this);
            Column1.setOrientation(LinearLayout.VERTICAL);
            LinearLayout Column2 = new LinearLayout(this);
            Column2.setOrientation(LinearLayout.VERTICAL);
            LinearLayout Column3 = new LinearLayout(this);
            Column3.setOrientation(LinearLayout.VERTICAL);
            LinearLayout RowLineLayout = new LinearLayout(this);
            RowLineLayout.setOrientation(LinearLayout.HORIZONTAL);
            //Screen Real Size
            Point point = new Point();
            // On API 17 and later, getRealSize fills point with the full display size. If that
            // method is missing at runtime, the catch falls back to getSize.
            try {
                if (Build.VERSION.SDK_INT >= 17) {
                    //Jelly Bean MR1 BUILD
                    getWindowManager().getDefaultDisplay().getRealSize(point);
                }
            } catch (NoSuchMethodError ex) {
                //Older Device
                getWindowManager().getDefaultDisplay().getSize(point);
            }

            int width = point.x;
            int height = point.y;
            //Set Colunm Layout
            Column1.setLayoutParams(new LinearLayout.LayoutParams((width * 2) / 3, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f));
            Column2.setLayoutParams(new LinearLayout.LayoutParams((width / 3), ViewGroup.LayoutParams.MATCH_PARENT, 1.0f));
            // The separator under each row is 1 pixel tall and full width, and #80000000 makes it
            // half-transparent black.
            RowLineLayout.setLayoutParams(new LinearLayout.LayoutParams(width, (1), 1.0f));
            RowLineLayout.setBackgroundColor(Color.parseColor("#80000000"));

            //Prepare the TableRow
            DisplayRow = new TableRow(this);

            //Prepare the TextView to hold the data in a cell and pad it up a bit.
            TextView desView = new TextView(context);
            // The first line of the description cell is the item description.
            desView.setText(user.NIDescription.get(n));
            desView.setTextSize(13);
            desView.setTextColor(getResources().getColor(R.color.PREBlue));
            desView.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
            desView.setPadding(50, 5, 0, 0);
            //subValuesView
            TextView subValuesView = new TextView(context);
            // The price is shown with two decimals and the quantity with none; for example, price
            // 12.5 and QTY 3.0 display as "$12.50, QTY: 3".
            subValuesView.setText("$" + String.format("%.2f", user.NIPrice.get(n))+
                    ", QTY: " + String.format("%.0f", user.NIQTY.get(n)));
            subValuesView.setTextSize(11);
            subValuesView.setTextColor(getResources().getColor(R.color.black));
            subValuesView.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
            subValuesView.setPadding(65, 0, 0, 5);
            //totalView
            TextView totalView = new TextView(context);
            totalView.setText("$" + String.format("%.2f", user.NITotal.get(n)));
            totalView.setTextSize(13);
            totalView.setGravity(Gravity.CENTER_HORIZONTAL);
            totalView.setTextColor(getResources().getColor(R.color.black));
            totalView.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
            totalView.setPadding(0, 5, 35, 0);
            //taxView
            TextView taxView = new TextView(context);
            // The boolean in NITaxable only picks the label here. The tax amount itself comes from
            // CalculateJOBDESCRIPTIONCost.
            if(user.NITaxable.get(n)){
                taxView.setText("Taxable");
            }else{
                taxView.setText("Non-Taxable");
            }
            taxView.setTextSize(11);
            taxView.setGravity(Gravity.CENTER_HORIZONTAL);
            taxView.setTextColor(getResources().getColor(R.color.black));
            taxView.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
            taxView.setPadding(0, 0, 35, 5);

            //Add the TextView to the Desctiption Column
            Column1.addView(desView);
            // Layout nesting: Column3 (vertical) stacks DisplayColumn1 (horizontal: description
            // column beside total column) above the separator line, and Column3 is the only child
            // of the TableRow.
            Column1.addView(subValuesView);
            DisplayColumn1.addView(Column1);
            //Add the TextView to the Total Column
            Column2.addView(totalView);
            Column2.addView(taxView);
            DisplayColumn1.addView(Column2);
            //Add Column to the Row
            Column3.addView(DisplayColumn1);
            Column3.addView(RowLineLayout);
            DisplayRow.addView(Column3);
            // Add Row to Table
            DisplayTable.addView(DisplayRow);
            // Line item number
            final int NINumber = n;
            // TOuch to open Selected NI number
            DisplayRow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //Selected NI to the USER class
                    user.NISelected = NINumber;
                    // Open Selected Line item
                    Intent in = new Intent(CreateESTJobDes.this, CreateESTJobDesLineItem.class);
                    in.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    in.putExtra("userdata", user);
                    in.putExtra("invoicedata", ProjectInvoice);
                    startActivity(in);
                }
            });

        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.MBackBTN:
                // Back shares onBackPressed, so both routes lead to EstimateEdit with the same
                // extras.
                onBackPressed();
                break;
            case R.id.MNextBTN:{
                // Activity Switch
                Intent in = new Intent(this, EstimateEdit.class);
                in.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                in.putExtra("userdata", user);
                in.putExtra("invoicedata", ProjectInvoice);
                startActivity(in);
                break;
            }
            case R.id.JDLineitemBTN:{
                //Add Line Item to Array at Number from setNINumbers
                user.NIDescription.add(user.getNINumbers(), "");
                user.NIPrice.add(user.getNINumbers(), 0.00);
                user.NIQTY.add(user.getNINumbers(), 0.00);
                user.NITotal.add(user.getNINumbers(), 0.00);
                user.NITaxable.add(user.getNINumbers(), false);
                user.NIAdditionalDetails.add(user.getNINumbers(), "");
                // Set Selected NI in the USER class
                user.setNISelected(user.getNINumbers());
                // Up the amount for total NI
                user.setNINumbers((user.getNINumbers() + 1));
                // Post the Estimate
                user.EstimatePost();
                // Activity Switch
                Intent in = new Intent(this, CreateESTJobDesLineItem.class);
                in.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                in.putExtra("userdata", user);
                in.putExtra("invoicedata", ProjectInvoice);
                startActivity(in);
                break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Activity Switch
        Intent in = new Intent(this, EstimateEdit.class);
        in.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        in.putExtra("userdata", user);
        in.putExtra("invoicedata", ProjectInvoice);
        startActivity(in);
    }
}
