/*
 * Shows and edits one payment row of an invoice, then hands the invoice on to the InvoicePayment
 * screen. The invoice keeps its payments in parallel lists (Amount, Method, DatePaid, Date,
 * Comments), all indexed by SELECTEDROW. onCreate reads the extras and binds the views, and
 * DisplayInfo fills the fields and totals from the row. The method picker writes its choice
 * straight into the invoice, while SaveInfo writes the other fields back when Next is pressed.
 * Every path that leaves the screen passes the user, estimate and invoice objects on together.
 */
package com.TelneRia.OTACommercialRoofingEstimates;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class InvoicePaymentDetails extends AppCompatActivity implements View.OnClickListener
{
    Button MBackBTN, MNextBTN;
    Context context;
    /**
     * Index of the payment row being edited, used with every list of the invoice; it is boxed, so
     * the removal calls below unbox it to pick remove-by-index.
     */
    Integer SELECTEDROW;
    USER user = new USER();
    Invoice ProjectInvoice = new Invoice();
    MaterialIndex materialIndex = new MaterialIndex();
    /**
     * Defaults to a new estimate and is replaced from the extras only when the invoice's estimate
     * type is false; it is passed on to the next screen either way.
     */
    NonConklinProjectEstimate NCP = new NonConklinProjectEstimate();

    Button IPDMBTN;
    EditText IPDATF, IPDDmTF, IPDDdTF, IPDDyTF, IPDCTF;
    TextView IPDBalanceLBL, IPDTotalLBL, IPDPaidLBL;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_invoice_payment_details);

        Intent i = getIntent();
        user = (USER) i.getExtras().getSerializable("userdata");
        ProjectInvoice = (Invoice) i.getExtras().getSerializable("invoicedata");
        // The extra key is spelled SELECTEROW; if the sender uses another key the row is null, and
        // the list lookups below throw when they unbox it.
        SELECTEDROW = (Integer) i.getExtras().getSerializable("SELECTEROW");
        // For a false estimate type, the total comes from the passed estimate and is copied into
        // user, so DisplayInfo reads it from one place; otherwise the total user already holds is
        // used.
        if(ProjectInvoice.getEstimateType() == false)
        {
            NCP = (NonConklinProjectEstimate) i.getExtras().getSerializable("ncpdata");
            user.setEstimateTotal(NCP.getEstimateTotal());
        }
        context = this;

        MBackBTN = findViewById(R.id.MBackBTN);
        MNextBTN = findViewById(R.id.MNextBTN);
        MBackBTN.setOnClickListener(this);
        MNextBTN.setOnClickListener(this);

        IPDMBTN = findViewById(R.id.IPDMBTN);
        IPDMBTN.setOnClickListener(this);

        IPDATF = findViewById(R.id.IPDATF);
        IPDBalanceLBL = findViewById(R.id.IPDBalanceLBL);
        IPDTotalLBL = findViewById(R.id.IPDTotalLBL);
        IPDPaidLBL = findViewById(R.id.IPDPaidLBL);

        IPDDmTF = findViewById(R.id.IPDDmTF);
        IPDDdTF = findViewById(R.id.IPDDdTF);
        IPDDyTF = findViewById(R.id.IPDDyTF);

        IPDCTF = findViewById(R.id.IPDCTF);

        // A DatePaid entry that is empty or does not parse as MM/dd/yy leaves the date fields
        // blank; the other fields and the totals are still shown.
        DisplayInfo();
    }

    /**
     * Fills the row's fields, then recomputes the paid sum over all rows. A row counts toward Paid
     * only if its DatePaid is non-empty, whatever its amount; with an estimate total of 1000 and
     * rows of 400 (dated) and 600 (undated), Paid is 400.00 and Balance is 600.00. The invoice's
     * paid and initiated flags are set again from these sums on each run.
     */
    public void DisplayInfo()
    {
        ProjectInvoice.setNIInvoiceInitiated(true);

        // SaveInfo stores dates such as 3/5/2024; the yy pattern still reads these, because a year
        // with more than two digits is taken literally, giving 2024.
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yy");
        SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");
        SimpleDateFormat monthFormat = new SimpleDateFormat("MM");
        SimpleDateFormat dayFormat = new SimpleDateFormat("dd");

        // An empty or unreadable DatePaid gives null here, as the row is not yet paid.
        Date savedatePaid = sdf.parse(ProjectInvoice.DatePaid.get(SELECTEDROW), new ParsePosition(0));

        IPDMBTN.setText(ProjectInvoice.Method.get(SELECTEDROW));

        // A zero amount leaves the field empty instead of showing 0.00.
        if(ProjectInvoice.Amount.get(SELECTEDROW) != 0.00)
            IPDATF.setText(String.format(Locale.US, "%.2f",ProjectInvoice.Amount.get(SELECTEDROW)));

        if(savedatePaid != null)
        {
            // Separate formatters fill the three date fields, giving two-digit month and day and a
            // four-digit year, such as 03, 05, 2024.
            IPDDmTF.setText(String.valueOf(monthFormat.format(savedatePaid)));
            IPDDdTF.setText(String.valueOf(dayFormat.format(savedatePaid)));
            IPDDyTF.setText(String.valueOf(yearFormat.format(savedatePaid)));
        }

        IPDCTF.setText(String.valueOf(ProjectInvoice.Comments.get(SELECTEDROW)));

        Double TOTAL = 0.00;
        Double PAID = 0.00;

        // The loop runs to getTransactionNumbers rather than a list size, so that count has to
        // match the lists' length.
        for(int i = 0; i < ProjectInvoice.getTransactionNumbers(); i++)
        {
            if(!ProjectInvoice.DatePaid.get(i).equals(""))
                PAID = PAID + ProjectInvoice.Amount.get(i);

            TOTAL = TOTAL + ProjectInvoice.Amount.get(i);
        }

        // Balance is measured against the estimate total, not against the sum of the row amounts.
        IPDBalanceLBL.setText("Balance : $" + String.format("%.2f",(user.getEstimateTotal() - PAID)));
        IPDPaidLBL.setText("Paid : $" + String.format("%.2f",PAID));
        IPDTotalLBL.setText("$" + String.format("%.2f",user.getEstimateTotal()));

        // The invoice counts as paid only when the sums match to the cent, after the floating
        // point leftovers of the sums are rounded away.
        if(USER.RoundUpToCent(user.getEstimateTotal()) == USER.RoundUpToCent(PAID))
            ProjectInvoice.setPaid(true);
        else
            ProjectInvoice.setPaid(false);

        // Initiated is finally decided by whether any dated payment exists, replacing the true set
        // at the top of the method.
        if(PAID > 0.00)
            ProjectInvoice.setNIInvoiceInitiated(true);
        else
            ProjectInvoice.setNIInvoiceInitiated(false);
    }

    /**
     * Writes the edited fields back into the row and then calls InvoicePost. A date is stored only
     * when month, day and year are all filled in; if any part is empty, the row keeps its earlier
     * DatePaid. Each part is read with Double.parseDouble and cut to an int, so 2.7 becomes 2;
     * text that is not a number throws NumberFormatException.
     */
    public void SaveInfo()
    {
        //Amount
        if(!IPDATF.getText().toString().equals(""))
            ProjectInvoice.Amount.set(SELECTEDROW, USER.ParseOrZero(IPDATF.getText().toString()));
        else
            ProjectInvoice.Amount.set(SELECTEDROW, 0.00);

        // Date parts are clamped to plausible ranges before being stored
        String month = "";
        String day = "";
        String year = "";
        if(!IPDDmTF.getText().toString().equals(""))
        {
            // Cutting to an int drops leading zeros, which the month string checks below rely on:
            // an entry of 04 becomes "4" and still matches.
            month = String.valueOf((int) Double.parseDouble(IPDDmTF.getText().toString()));

            if(Integer.parseInt(month) > 12)
                month = String.valueOf(12);
        }
        if(!IPDDdTF.getText().toString().equals(""))
        {
            day = String.valueOf((int) Double.parseDouble(IPDDdTF.getText().toString()));

            // Day limits depend on the month already read. If the month field is empty, only the
            // 31 cap applies, and February is capped at 28 whatever the year.
            if(month.equals("2") && Integer.parseInt(day) > 28)
                day = String.valueOf(28);
            else if((month.equals("4") || month.equals("6") || month.equals("9") || month.equals("11")) && Integer.parseInt(day) > 30)
                day = String.valueOf(30);
            else if(Integer.parseInt(day) > 31)
                day = String.valueOf(31);
        }
        if(!IPDDyTF.getText().toString().equals(""))
        {
            year = String.valueOf((int) Double.parseDouble(IPDDyTF.getText().toString()));

            // Short years are taken as this century, so 24 becomes 2024. Years from 999 to 1989
            // become 1990, and years above 3000 become 2999.
            if(Integer.parseInt(year) < 999)
                year = String.valueOf(Integer.parseInt(year) + 2000);
            else if(Integer.parseInt(year) < 1990)
                year = String.valueOf(1990);
            else if(Integer.parseInt(year) > 3000)
                year = String.valueOf(2999);
        }

        if(!month.equals("") && !day.equals("") && !year.equals(""))
        {
            // No zero padding is added, so month 3, day 5 and year 2024 are stored as 3/5/2024.
            String date = month + "/" + day + "/" + year;
            ProjectInvoice.DatePaid.set(SELECTEDROW, date);
        }

        ProjectInvoice.Comments.set(SELECTEDROW, IPDCTF.getText().toString());

        ProjectInvoice.InvoicePost();

        // Hides the keyboard after saving, using the day field's window token.
        InputMethodManager inputStatus = (InputMethodManager)InvoicePaymentDetails.this.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputStatus.hideSoftInputFromWindow(IPDDdTF.getWindowToken(), InputMethodManager.RESULT_UNCHANGED_SHOWN);
    }


    /**
     * Routes the three buttons: the method button opens the picker, Back asks whether to delete
     * this row, and Next saves the fields before moving on. Back does not save the field edits.
     */
    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.IPDMBTN:
                MethodBTNPressed();
                break;

            case R.id.MBackBTN:

                AlertDialog.Builder mBuilder = new AlertDialog.Builder(InvoicePaymentDetails.this, R.style.AlertDialog);
                View mView = getLayoutInflater().inflate(R.layout.custom_alert2, null);
                mBuilder.setView(mView);

                Button BTN1 = (Button) mView.findViewById(R.id.BTN1);
                Button BTN2 = (Button) mView.findViewById(R.id.BTN2);

                mBuilder.setTitle("Delete?");
                mBuilder.setMessage("Are you sure you'd like to delete this?");

                BTN1.setText("Yes");
                BTN2.setText("Cancel");

                final AlertDialog dialog = mBuilder.create();
                dialog.show();

                BTN1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // intValue makes these calls remove by index; passing the boxed Integer
                        // would call remove(Object) and search for a matching value instead. All
                        // five lists lose the same index, so they stay aligned.
                        ProjectInvoice.Amount.remove(SELECTEDROW.intValue());
                        ProjectInvoice.Method.remove(SELECTEDROW.intValue());
                        ProjectInvoice.DatePaid.remove(SELECTEDROW.intValue());
                        ProjectInvoice.Date.remove(SELECTEDROW.intValue());
                        ProjectInvoice.Comments.remove(SELECTEDROW.intValue());

                        // The stored count is kept in step with the shortened lists, because loops
                        // such as the one in DisplayInfo run up to it.
                        Integer a = ProjectInvoice.getTransactionNumbers();
                        ProjectInvoice.setTransactionNumbers(a-1);

                        ProjectInvoice.InvoicePost();

                        Intent intent = new Intent(InvoicePaymentDetails.this, InvoicePayment.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        intent.putExtra("userdata", user);
                        intent.putExtra("ncpdata",NCP);
                        intent.putExtra("invoicedata", ProjectInvoice);

                        startActivity(intent);
                    }
                });

                BTN2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                break;

            case R.id.MNextBTN:
                // SaveInfo runs first, so the intent carries the edited row.
                SaveInfo();
                Intent intent = new Intent(InvoicePaymentDetails.this, InvoicePayment.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.putExtra("userdata", user);
                intent.putExtra("ncpdata",NCP);
                intent.putExtra("invoicedata", ProjectInvoice);
                startActivity(intent);
                break;
        }
    }





    /**
     * Shows a four-choice dialog. Each choice stores its own button label, such as Check, as the
     * row's method, calls InvoicePost, shows the label on the method button and closes the dialog,
     * so the choice is kept without waiting for Next.
     */
    public void MethodBTNPressed()
    {
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(InvoicePaymentDetails.this, R.style.AlertDialog);
        View mView = getLayoutInflater().inflate(R.layout.custom_alert4, null);
        mBuilder.setView(mView);

        mBuilder.setTitle("Select Client Payment Method");

        final Button BTN1 = (Button) mView.findViewById(R.id.BTN1);
        final Button BTN2 = (Button) mView.findViewById(R.id.BTN2);
        final Button BTN3 = (Button) mView.findViewById(R.id.BTN3);
        final Button BTN4 = (Button) mView.findViewById(R.id.BTN4);

        BTN1.setText("Credit Card");
        BTN2.setText("Check");
        BTN3.setText("Cash");
        BTN4.setText("Other");

        final AlertDialog dialog = mBuilder.create();
        dialog.show();



        BTN1.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                ProjectInvoice.Method.set(SELECTEDROW, BTN1.getText().toString());
                ProjectInvoice.InvoicePost();

                IPDMBTN.setText(BTN1.getText());
                dialog.dismiss();
            }
        });

        BTN2.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                ProjectInvoice.Method.set(SELECTEDROW, BTN2.getText().toString());
                ProjectInvoice.InvoicePost();

                IPDMBTN.setText(BTN2.getText());
                dialog.dismiss();
            }
        });

        BTN3.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                ProjectInvoice.Method.set(SELECTEDROW, BTN3.getText().toString());
                ProjectInvoice.InvoicePost();

                IPDMBTN.setText(BTN3.getText());
                dialog.dismiss();
            }
        });

        BTN4.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                ProjectInvoice.Method.set(SELECTEDROW, BTN4.getText().toString());
                ProjectInvoice.InvoicePost();

                IPDMBTN.setText(BTN4.getText());
                dialog.dismiss();
            }
        });

    }

    /**
     * Replaces the default back action with the same delete prompt as the Back button, so system
     * back never simply closes the screen; Cancel only dismisses the dialog.
     */
    @Override
    public void onBackPressed()
    {
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(InvoicePaymentDetails.this, R.style.AlertDialog);
        View mView = getLayoutInflater().inflate(R.layout.custom_alert2, null);
        mBuilder.setView(mView);

        Button BTN1 = (Button) mView.findViewById(R.id.BTN1);
        Button BTN2 = (Button) mView.findViewById(R.id.BTN2);

        mBuilder.setTitle("Delete?");
        mBuilder.setMessage("Are you sure you'd like to delete this?");

        BTN1.setText("Yes");
        BTN2.setText("Cancel");

        final AlertDialog dialog = mBuilder.create();
        dialog.show();

        BTN1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ProjectInvoice.Amount.remove(SELECTEDROW.intValue());
                ProjectInvoice.Method.remove(SELECTEDROW.intValue());
                ProjectInvoice.DatePaid.remove(SELECTEDROW.intValue());
                ProjectInvoice.Date.remove(SELECTEDROW.intValue());
                ProjectInvoice.Comments.remove(SELECTEDROW.intValue());

                Integer a = ProjectInvoice.getTransactionNumbers();
                ProjectInvoice.setTransactionNumbers(a-1);

                ProjectInvoice.InvoicePost();
                Intent intent = new Intent(InvoicePaymentDetails.this, InvoicePayment.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.putExtra("userdata", user);
                intent.putExtra("ncpdata",NCP);
                intent.putExtra("invoicedata", ProjectInvoice);

                startActivity(intent);
            }
        });

        BTN2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }
}
