/*
 * Shows the payments recorded on an invoice, keeps the invoice's paid flag in step with them, and
 * routes the user either to edit one payment or back to the invoice PDF screen. onCreate unpacks
 * the serialized user, invoice and, when getEstimateType() is false, NonConklinProjectEstimate
 * data, then calls DisplayInfo. DisplayInfo totals the payments, fills the three labels, sets the
 * paid flag and then rebuilds the payment table through DrawTableViewCellForRowAt. Payments are
 * held in parallel lists on the invoice (Amount, DatePaid, Method, Date, Comments), read by index
 * from 0 to getTransactionNumbers() minus one, so every list must hold at least that many entries.
 * Each way out of the screen calls InvoicePost first and passes the same objects on as Intent
 * extras.
 */
package com.TelneRia.OTACommercialRoofingEstimates;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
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
import androidx.core.view.ViewCompat;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;

/**
 * Also handles taps on the two buttons through onClick, since this class is registered as their
 * click listener.
 */
public class InvoicePayment  extends AppCompatActivity implements View.OnClickListener {
    //USER OBJECT//////////////////////
    USER user = new USER();
    ///////////////////////////////////

    //INVOICE OBJECT DECLARATION///////
    Invoice ProjectInvoice = new Invoice();
    //////////////////////////////////

    //MATERIAL INDEX OBJECT DECLARATION//
    MaterialIndex materialIndex = new MaterialIndex();
    ////////////////////////////////////////

    //NCP OBJECT DECLARATION////////////
    NonConklinProjectEstimate NCP = new NonConklinProjectEstimate();
    ///////////////////////////////

    //LAYOUT OBJECTS//
    Button MBackBTN, ICPBTN;
    /**
     * Balance, total and paid labels, written only by DisplayInfo.
     */
    TextView IPDBalanceLBL, IPDTotalLBL, IPDPaidLBL;
    /**
     * Set to this activity in onCreate and used to build the row TextViews, so it must be set
     * before the table is drawn.
     */
    Context context;
    /**
     * Rows are added here; all of them are removed on every redraw.
     */
    TableLayout DisplayTable;
    /**
     * Reassigned for each new row; the click listener is attached right after the row is built, so
     * each listener belongs to its own row.
     */
    TableRow DisplayRow;
    ///////////////////

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // Layout is inflated before any findViewById call, since those calls would find nothing
        // without it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_payment);
        //EXTRACT INFO PASSED FROM PREV ACTIVITY////
        Intent i = getIntent();
        // Replaces the default USER instance with the one passed in; the extras must hold both
        // userdata and invoicedata, or the casts and later calls fail.
        user = (USER) i.getExtras().getSerializable("userdata");
        ProjectInvoice = (Invoice) i.getExtras().getSerializable("invoicedata");
        context = this;
        // Only when getEstimateType() is false is ncpdata read; otherwise NCP keeps its default
        // instance, which is still passed on to the details screen.
        if(ProjectInvoice.getEstimateType() == false)
        {
            NCP = (NonConklinProjectEstimate) i.getExtras().getSerializable("ncpdata");
            // The estimate total from NCP overrides the user's total, so balance and paid status
            // below are measured against it.
            user.setEstimateTotal(NCP.getEstimateTotal());
        }

        ////////////////////////////////////////////
        DisplayTable = findViewById(R.id.DisplayTable);
        MBackBTN = findViewById(R.id.MBackBTN);
        MBackBTN.setOnClickListener(this);
        ICPBTN = findViewById(R.id.ICPBTN);
        ICPBTN.setOnClickListener(this);
        IPDBalanceLBL = findViewById(R.id.IPDBalanceLBL);
        IPDTotalLBL = findViewById(R.id.IPDTotalLBL);
        IPDPaidLBL = findViewById(R.id.IPDPaidLBL);
        // Runs after all labels and the table are bound, since it writes to them.
        DisplayInfo();
    }
    //Table Layout///////////////////
    public void DrawTableViewCellForRowAt()
    {
        // Clearing first lets each call rebuild the table without duplicating rows.
        DisplayTable.removeAllViews();

        // With no payments a single placeholder row reading No Payment is drawn, with the same
        // nesting and sizes as a real row but no click listener.
        if(ProjectInvoice.getTransactionNumbers() == 0)
        {
            LinearLayout LL = new LinearLayout(this);
            LL.setOrientation(LinearLayout.VERTICAL);
            LinearLayout LL1 = new LinearLayout(this);
            LL1.setOrientation(LinearLayout.VERTICAL);
            LinearLayout LL2 = new LinearLayout(this);
            LL2.setOrientation(LinearLayout.VERTICAL);

            LinearLayout LL3 = new LinearLayout(this);
            LL3.setOrientation(LinearLayout.HORIZONTAL);
            LinearLayout CompleteLL = new LinearLayout(this);
            CompleteLL.setOrientation(LinearLayout.HORIZONTAL);
            LinearLayout DateLL = new LinearLayout(this);
            DateLL.setOrientation(LinearLayout.VERTICAL);
            LinearLayout NumberLL = new LinearLayout(this);
            NumberLL.setOrientation(LinearLayout.VERTICAL);
            LinearLayout MethodLL = new LinearLayout(this);
            MethodLL.setOrientation(LinearLayout.VERTICAL);
            LinearLayout WhiteLL = new LinearLayout(this);
            WhiteLL.setOrientation(LinearLayout.HORIZONTAL);
            LinearLayout CompleteLL1 = new LinearLayout(this);
            CompleteLL1.setOrientation(LinearLayout.VERTICAL);

            // Screen size sets all the column widths below; the catch uses getSize when
            // getRealSize is missing at runtime.
            Point size = new Point();
            try
            {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
                {
                    this.getWindowManager().getDefaultDisplay().getRealSize(size);
                }
            } catch (NoSuchMethodError e) {
                this.getWindowManager().getDefaultDisplay().getSize(size);
            }

            int width = size.x;
            int height = size.y;

            // Each of the three text columns is a third of the screen width; with a 1080 px screen
            // that is 360 px each.
            LinearLayout.LayoutParams param11 = new LinearLayout.LayoutParams((width / 3), ViewGroup.LayoutParams.MATCH_PARENT, 1.0f);
            MethodLL.setLayoutParams(param11);
            DateLL.setLayoutParams(param11);
            NumberLL.setLayoutParams(param11);

            // The white card takes nine tenths of the width and each blue side strip one tenth:
            // 972 px and 108 px for a 1080 px screen.
            LinearLayout.LayoutParams param35 = new LinearLayout.LayoutParams((9 * width) / 10, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f);
            WhiteLL.setLayoutParams(param35);
            LinearLayout.LayoutParams param36 = new LinearLayout.LayoutParams((width / 10), ViewGroup.LayoutParams.MATCH_PARENT, 1.0f);
            LL1.setLayoutParams(param36);
            LL2.setLayoutParams(param36);
            LinearLayout.LayoutParams param37 = new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f);
            CompleteLL1.setLayoutParams(param37);
            // A full-width blue strip 45 px high sits above each card and acts as the gap between
            // rows.
            LinearLayout.LayoutParams param38 = new LinearLayout.LayoutParams(width, 45, 1.0f);
            CompleteLL.setLayoutParams(param38);

            DisplayRow = new TableRow(this);
            //TextView
            final TextView TV33 = new TextView(context);
            // Left empty so the placeholder keeps the same height as a payment row.
            TV33.setText("");//total
            TV33.setTextSize(18);
            TV33.setGravity(Gravity.LEFT);
            TV33.setTextColor(getResources().getColor(R.color.black));
            TV33.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
            TV33.setPadding(45, 25, 0, 25);

            final TextView TV34 = new TextView(context);
            TV34.setText("No Payment");//date
            TV34.setTextSize(13);
            TV34.setGravity(Gravity.CENTER);
            TV34.setTextColor(getResources().getColor(R.color.black));
            TV34.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
            TV34.setPadding(0, 35, 0, 35);

            final TextView TV332 = new TextView(context);
            TV332.setText("");//type
            TV332.setTextSize(13);
            TV332.setGravity(Gravity.CENTER);
            TV332.setTextColor(getResources().getColor(R.color.black));
            TV332.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
            TV332.setPadding(0, 35, 30, 35);

            // A corner size of 80 px rounds all four corners of the white card.
            ShapeAppearanceModel mShapeAppearanceModel = new ShapeAppearanceModel()
                    .toBuilder()
                    .setAllCorners(0,80) //CornerFamily.ROUNDED
                    .build();

            MaterialShapeDrawable mShapeDrawable = new MaterialShapeDrawable(mShapeAppearanceModel);
            mShapeDrawable.setFillColor(ColorStateList.valueOf(getResources().getColor(R.color.white)));//white card background
            ViewCompat.setBackground(WhiteLL, mShapeDrawable);
            LL1.setBackgroundColor(getResources().getColor(R.color.PREBlueButton));
            LL2.setBackgroundColor(getResources().getColor(R.color.PREBlueButton));
            // Nesting order is blue strip, white card holding date, number and method columns,
            // then blue strip, all inside LL3; LL stacks the top spacer strip above that.
            LL3.addView(LL1);
            DateLL.addView(TV33);
            WhiteLL.addView(DateLL);
            NumberLL.addView(TV34);
            WhiteLL.addView(NumberLL);
            MethodLL.addView(TV332);
            WhiteLL.addView(MethodLL);
            LL3.addView(WhiteLL);
            LL3.addView(LL2);
            CompleteLL1.addView(LL3);
            CompleteLL.setBackgroundColor(getResources().getColor(R.color.PREBlueButton));//setbackground
            LL.addView(CompleteLL);
            LL.addView(CompleteLL1);
            DisplayRow.addView(LL);
            DisplayTable.addView(DisplayRow);
        }
        // Builds one row per payment; with zero payments the loop does not run and only the
        // placeholder stays.
        for (int i = 0; i < ProjectInvoice.getTransactionNumbers(); i++)
        {
            LinearLayout LL = new LinearLayout(this);
            LL.setOrientation(LinearLayout.VERTICAL);
            LinearLayout LL1 = new LinearLayout(this);
            LL1.setOrientation(LinearLayout.VERTICAL);
            LinearLayout LL2 = new LinearLayout(this);
            LL2.setOrientation(LinearLayout.VERTICAL);

            LinearLayout LL3 = new LinearLayout(this);
            LL3.setOrientation(LinearLayout.HORIZONTAL);
            LinearLayout CompleteLL = new LinearLayout(this);
            CompleteLL.setOrientation(LinearLayout.HORIZONTAL);
            LinearLayout DateLL = new LinearLayout(this);
            DateLL.setOrientation(LinearLayout.VERTICAL);
            LinearLayout NumberLL = new LinearLayout(this);
            NumberLL.setOrientation(LinearLayout.VERTICAL);
            LinearLayout MethodLL = new LinearLayout(this);
            MethodLL.setOrientation(LinearLayout.VERTICAL);
            LinearLayout WhiteLL = new LinearLayout(this);
            WhiteLL.setOrientation(LinearLayout.HORIZONTAL);
            LinearLayout CompleteLL1 = new LinearLayout(this);
            CompleteLL1.setOrientation(LinearLayout.VERTICAL);

            Point size = new Point();
            try
            {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
                {
                    this.getWindowManager().getDefaultDisplay().getRealSize(size);
                }
            } catch (NoSuchMethodError e) {
                this.getWindowManager().getDefaultDisplay().getSize(size);
            }

            int width = size.x;
            int height = size.y;

            LinearLayout.LayoutParams param11 = new LinearLayout.LayoutParams((width / 3), ViewGroup.LayoutParams.MATCH_PARENT, 1.0f);
            MethodLL.setLayoutParams(param11);
            DateLL.setLayoutParams(param11);
            NumberLL.setLayoutParams(param11);

            LinearLayout.LayoutParams paramW1 = new LinearLayout.LayoutParams((9 * width) / 10, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f);
            WhiteLL.setLayoutParams(paramW1);

            LinearLayout.LayoutParams param36 = new LinearLayout.LayoutParams((width / 10), ViewGroup.LayoutParams.MATCH_PARENT, 1.0f);
            LL1.setLayoutParams(param36);
            LL2.setLayoutParams(param36);
            LinearLayout.LayoutParams param37 = new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f);
            CompleteLL1.setLayoutParams(param37);
            LinearLayout.LayoutParams param38 = new LinearLayout.LayoutParams(width, 45, 1.0f);
            CompleteLL.setLayoutParams(param38);

            DisplayRow = new TableRow(this);
            //TextView
            final TextView TV33 = new TextView(context);
            // Amount is shown with two decimals, so 769.9 appears as $769.90.
            TV33.setText("$" + String.format("%.2f", ProjectInvoice.Amount.get(i)));
            TV33.setTextSize(18);
            TV33.setGravity(Gravity.LEFT);
            TV33.setTextColor(getResources().getColor(R.color.black));
            TV33.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
            TV33.setPadding(45, 25, 0, 25);

            final TextView TV34 = new TextView(context);
            // DatePaid and Method for the same index fill the middle and right columns.
            TV34.setText(ProjectInvoice.DatePaid.get(i));
            TV34.setTextSize(13);
            TV34.setGravity(Gravity.CENTER);
            TV34.setTextColor(getResources().getColor(R.color.black));
            TV34.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
            TV34.setPadding(0, 35, 0, 35);

            final TextView TV332 = new TextView(context);
            TV332.setText(ProjectInvoice.Method.get(i));
            TV332.setTextSize(13);
            TV332.setGravity(Gravity.CENTER);
            TV332.setTextColor(getResources().getColor(R.color.black));
            TV332.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
            TV332.setPadding(0, 35, 30, 35);

            ShapeAppearanceModel mShapeAppearanceModel = new ShapeAppearanceModel()
                    .toBuilder()
                    .setAllCorners(0,80) //CornerFamily.ROUNDED
                    .build();

            MaterialShapeDrawable mShapeDrawable = new MaterialShapeDrawable(mShapeAppearanceModel);
            mShapeDrawable.setFillColor(ColorStateList.valueOf(getResources().getColor(R.color.white)));//white card background
            ViewCompat.setBackground(WhiteLL, mShapeDrawable);

            LL1.setBackgroundColor(getResources().getColor(R.color.PREBlueButton));
            LL2.setBackgroundColor(getResources().getColor(R.color.PREBlueButton));
            LL3.addView(LL1);
            DateLL.addView(TV33);
            WhiteLL.addView(DateLL);
            NumberLL.addView(TV34);
            WhiteLL.addView(NumberLL);
            MethodLL.addView(TV332);
            WhiteLL.addView(MethodLL);
            LL3.addView(WhiteLL);
            LL3.addView(LL2);
            CompleteLL1.addView(LL3);
            CompleteLL.setBackgroundColor(getResources().getColor(R.color.PREBlueButton));//setbackground
            LL.addView(CompleteLL);
            LL.addView(CompleteLL1);
            DisplayRow.addView(LL);
            DisplayTable.addView(DisplayRow);


            // The loop counter is copied to a final local because the anonymous listener can only
            // capture effectively final variables.
            final int rowIndex = i;
            DisplayRow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping a row opens the details screen for that payment, passing its index
                    // as SELECTEROW together with the user, NCP and invoice objects.
                    Intent i = new Intent(InvoicePayment.this, InvoicePaymentDetails.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    //PASSING INVOICE DATA TO NEXT ACTIVITY///////////////
                    i.putExtra("userdata", user);
                    i.putExtra("SELECTEROW", rowIndex);
                    i.putExtra("ncpdata", NCP);
                    i.putExtra("invoicedata", ProjectInvoice);
                    startActivity(i);
                }
            });

        }
    }

    /**
     * Posts the invoice in its current state; each way out of this screen calls it before starting
     * the next activity.
     */
    public void SaveInfo()
    {
        ProjectInvoice.InvoicePost();
    }

    /**
     * The paid sum counts only entries whose DatePaid is not empty, while the balance is the
     * estimate total minus that sum. Example: amounts 300 and 200 with the second DatePaid empty
     * and an estimate total of 1000 give Paid 300.00 and Balance 700.00.
     */
    public void DisplayInfo()
    {
        Double MaxAmount = 0.0;
        Double PaidAmount = 0.0;
        for(int i = 0; i < ProjectInvoice.getTransactionNumbers(); i++)
        {
            if(!ProjectInvoice.DatePaid.get(i).equals(""))
            {
                PaidAmount = PaidAmount + ProjectInvoice.Amount.get(i);
            }
            // MaxAmount adds every entry, paid or not, but the labels use only PaidAmount and the
            // estimate total.
            MaxAmount = MaxAmount + ProjectInvoice.Amount.get(i);
        }

        // A negative balance is printed as is when payments exceed the total.
        IPDBalanceLBL.setText("Balance : $" + String.format("%.2f", user.getEstimateTotal() - PaidAmount));
        IPDPaidLBL.setText("Paid : $" + String.format("%.2f", PaidAmount));
        IPDTotalLBL.setText("$" + String.format("%.2f", user.getEstimateTotal()));
        // Both amounts are rounded up to the cent before comparing, so floating point leftovers
        // from summing doubles do not keep a fully paid invoice marked unpaid. Example: a total of
        // 1069.91 paid as 300 + 769.91 counts as paid; a total of 1200.004 becomes 1200.01, so a
        // paid sum of 1200.00 is not paid.
        Double temp1 = USER.RoundUpToCent(user.getEstimateTotal());
        Double temp2 = USER.RoundUpToCent(PaidAmount);
        if(temp1 <= temp2)//Paid
        {
            ProjectInvoice.setPaid(true);
        }
        else//Not Paid
        {
            ProjectInvoice.setPaid(false);
        }
        // The table is redrawn after the paid flag is set, so each refresh of the totals also
        // refreshes the rows.
        DrawTableViewCellForRowAt();
    }

    /**
     * Only ICPBTN and MBackBTN are handled; any other view id does nothing.
     */
    @Override
    public void onClick(View v)
    {
        if(v.getId() == R.id.ICPBTN)
        {
                // The invoice is posted before the new payment is added, and again after, so both
                // states are sent.
                SaveInfo();
                // The count is raised first and the five parallel lists each get one entry,
                // keeping them the same length as the count.
                ProjectInvoice.setTransactionNumbers(ProjectInvoice.getTransactionNumbers() + 1);
                LocalDate date = LocalDate.now( );
                // Today's date is written in the short localized style, so its text depends on the
                // device locale.
                DateTimeFormatter formatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT);
                String today = formatter.format(date);
                ProjectInvoice.Date.add(today);
                ProjectInvoice.Method.add("Method");
                // The new payment starts at 0.0 but already has DatePaid set to today, so
                // DisplayInfo counts it as paid with no effect on the totals until its amount
                // changes.
                ProjectInvoice.Amount.add(0.0);
                ProjectInvoice.Comments.add("");
                ProjectInvoice.DatePaid.add(today);
                ProjectInvoice.InvoicePost();

                Intent i = new Intent(this, InvoicePaymentDetails.class);
                i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                //PASSING INVOICE DATA TO NEXT ACTIVITY///////////////
                i.putExtra("userdata", user);
                i.putExtra("ncpdata", NCP);
                // The new entry is the last one, so its index is the new count minus one; with two
                // payments before the tap, SELECTEROW is 2.
                i.putExtra("SELECTEROW", ProjectInvoice.getTransactionNumbers() - 1);
                i.putExtra("invoicedata", ProjectInvoice);
                startActivity(i);
        }
        else if(v.getId() == R.id.MBackBTN)
        {
                // Back button saves and opens InvoicePDF with only the user and invoice; NCP is
                // not passed on this path.
                SaveInfo();
                //STARTING NEW ACTIVITY AND PASSING DATA///////////////
                Intent i1 = new Intent(this, InvoicePDF.class );
                i1.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                //PASSING INVOICE DATA TO NEXT ACTIVITY///////////////
                i1.putExtra("userdata", user);
                i1.putExtra("invoicedata", ProjectInvoice);
                startActivity(i1);
        }
    }
    /**
     * super.onBackPressed is not called, so the system back action goes to InvoicePDF the same way
     * MBackBTN does instead of simply finishing this screen.
     */
    @Override
    public void onBackPressed()
    {
        SaveInfo();
        //STARTING NEW ACTIVITY AND PASSING DATA///////////////
        Intent i = new Intent(this, InvoicePDF.class);
        i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        //PASSING INVOICE DATA TO NEXT ACTIVITY///////////////
        i.putExtra("userdata", user);
        i.putExtra("invoicedata", ProjectInvoice);
        // This activity stays on the back stack since it is neither finished nor started with
        // flags that clear it.
        startActivity(i);
    }
}
