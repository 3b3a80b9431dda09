/*
 * Runs the setup screen for an estimate held in a NonConklinProjectEstimate. onCreate takes the
 * user, estimate and invoice from the launching Intent's extras. DisplayInfo copies the estimate
 * into the form fields, the totals and a tappable table of line items. SaveInfo copies the form
 * back into the estimate and posts it with EstimatePost. Each button routed through onClick, each
 * spinner change, each row tap and the back press run SaveInfo first, then either open a dialog
 * that edits one estimate field, posts and redraws, or start another activity carrying the same
 * three extras. A Firebase child listener on the Invoice node fills ProjectInvoice with the record
 * whose key matches the estimate's invoice query key, and onDestroy removes it through the shared
 * listener holder.
 */
package com.TelneRia.OTACommercialRoofingEstimates;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implements View.OnClickListener so onCreate can register this one activity on most buttons, and
 * onClick can then route each tap by view id.
 */
public class NCPEstimateSetup extends AppCompatActivity implements View.OnClickListener{

    /**
     * Holds each database listener this screen registers so that onDestroy can remove them
     * together with removeAll.
     */
    AttachedListeners listeners = new AttachedListeners();

    //Data Transfer
    USER user = new USER();
    /**
     * These start as fresh objects, and onCreate replaces them with the objects carried under
     * userdata, ncpdata and invoicedata; every screen started here gets them back under the same
     * keys.
     */
    Invoice ProjectInvoice = new Invoice();
    NonConklinProjectEstimate NCP = new NonConklinProjectEstimate();

    //Table View Elements
    TableLayout DisplayTable;
    /**
     * Reassigned for each line item in DrawTableViewCellForRowAt, so after drawing it refers to
     * the last row added.
     */
    TableRow DisplayRow;
    /**
     * Set to this activity in onCreate and used to build the row labels.
     */
    Context context;

    //UI Elements
    Button MBackBTN,MNextBTN,JobStatusBTN,JDClientName1BTN,JDLineitemBTN,JDPhotosBTN,JDPaymentSchedule1BTN,EVLBTN;
    ImageButton JDClientName2BTN,JDPaymentSchedule2BTN;
    EditText JDProjectNameTF,JDCommentTF,IPDDmTF,IPDDdTF,IPDDyTF,EstimateNoTF,InvoiceNoTF;
    TextView JDSubtotalLBL,JDTaxTotalLBL,JDTotalLBL;
    Spinner spinner1;

    FloatingActionMenu floatingActionMenu;
    FloatingActionButton floatingActionButton11,floatingActionButton12,floatingActionButton13,floatingActionButton15;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ncpestimate_setup);

        //Data Transfer
        Intent i = getIntent();
        // getExtras is dereferenced without a check, so the launching Intent must carry extras,
        // and the casts require each key to hold an object of the matching type.
        user = (USER)i.getExtras().getSerializable("userdata");
        NCP = (NonConklinProjectEstimate) i.getExtras().getSerializable("ncpdata");
        ProjectInvoice = (Invoice) i.getExtras().getSerializable("invoicedata");

        //Table View
        context = this;
        DisplayTable = (TableLayout)findViewById(R.id.DisplayTable);

        //UI Elements
        MBackBTN = (Button)findViewById(R.id.MBackBTN);
        MNextBTN = (Button)findViewById(R.id.MNextBTN);
        MBackBTN.setOnClickListener(this);
        MNextBTN.setOnClickListener(this);
        JobStatusBTN = (Button)findViewById(R.id.JobStatusBTN);
        JobStatusBTN.setOnClickListener(this);
        JDClientName1BTN = (Button)findViewById(R.id.JDClientName1BTN);
        JDClientName1BTN.setOnClickListener(this);
        JDClientName2BTN =  (ImageButton)findViewById(R.id.JDClientName2BTN);
        JDClientName2BTN.setOnClickListener(this);
        JDLineitemBTN = (Button)findViewById(R.id.JDLineitemBTN);
        JDLineitemBTN.setOnClickListener(this);
        JDPhotosBTN = (Button)findViewById(R.id.JDPhotosBTN);
        JDPhotosBTN.setOnClickListener(this);
        spinner1 = (Spinner) findViewById(R.id.spinner1);
        // Any selection change saves the whole form, so the chosen rate is written to the estimate
        // and posted at once; a ParseException from the date fields is only printed.
        spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                try {
                    SaveInfo();
                } catch (ParseException e) {e.printStackTrace();}
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                try {
                    SaveInfo();
                } catch (ParseException e) {e.printStackTrace();}
            }
        });
        JDPaymentSchedule1BTN = (Button)findViewById(R.id.JDPaymentSchedule1BTN);
        JDPaymentSchedule2BTN =  (ImageButton)findViewById(R.id.JDPaymentSchedule2BTN);
        EVLBTN = (Button)findViewById(R.id.EVLBTN);
        JDPaymentSchedule1BTN.setOnClickListener(this);
        JDPaymentSchedule2BTN.setOnClickListener(this);
        EVLBTN.setOnClickListener(this);
        JDProjectNameTF = (EditText)findViewById(R.id.JDProjectNameTF);
        JDCommentTF = (EditText)findViewById(R.id.JDCommentTF);
        IPDDmTF = (EditText)findViewById(R.id.IPDDmTF);
        IPDDdTF = (EditText)findViewById(R.id.IPDDdTF);
        IPDDyTF = (EditText)findViewById(R.id.IPDDyTF);
        JDSubtotalLBL = (TextView)findViewById(R.id.JDSubtotalLBL);
        JDTaxTotalLBL = (TextView)findViewById(R.id.JDTaxTotalLBL);
        JDTotalLBL = (TextView)findViewById(R.id.JDTotalLBL);
        EstimateNoTF = (EditText)findViewById(R.id.EstimateNoTF);
        InvoiceNoTF = (EditText)findViewById(R.id.InvoiceNoTF);

        //Floating Action Button
        floatingActionMenu  = (FloatingActionMenu)findViewById(R.id.floatingActionMenu);
        floatingActionButton11  = (FloatingActionButton)findViewById(R.id.floatingActionButton11);
        floatingActionButton12  = (FloatingActionButton)findViewById(R.id.floatingActionButton12);
        floatingActionButton13  = (FloatingActionButton)findViewById(R.id.floatingActionButton13);
        // The menu starts hidden; each of its three wired buttons opens a PDF screen with the same
        // three extras and, unlike the buttons handled in onClick, does not run SaveInfo first.
        floatingActionMenu.setVisibility(View.GONE);
        floatingActionButton11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//Estimate
                Intent estmt = new Intent(NCPEstimateSetup.this,NCPEstimatePDF.class);
                estmt.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                estmt.putExtra("userdata", user);
                estmt.putExtra("ncpdata", NCP);
                estmt.putExtra("invoicedata", ProjectInvoice);
                startActivity(estmt);
            }
        });
        floatingActionButton12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//Invoice
                Intent Inv = new Intent(NCPEstimateSetup.this,InvoicePDF.class);
                Inv.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                Inv.putExtra("userdata", user);
                Inv.putExtra("ncpdata", NCP);
                Inv.putExtra("invoicedata", ProjectInvoice);
                startActivity(Inv);
            }
        });
        floatingActionButton13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//Workorder
                Intent wrk = new Intent(NCPEstimateSetup.this,WorkorderNCPPDF.class);
                wrk.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                wrk.putExtra("userdata", user);
                wrk.putExtra("ncpdata", NCP);
                wrk.putExtra("invoicedata", ProjectInvoice);
                startActivity(wrk);
            }
        });

        //Pull Invoice/Load up
        InvoiceInfoPull();
        // The invoice listener delivers its data asynchronously, so DisplayInfo does not wait for
        // it; DisplayInfo reads only the estimate.
        DisplayInfo();

    }

    /**
     * Refreshes the whole form from NCP and is called again after each dialog edit. The stored
     * date has the long form written by SaveInfo, e.g. "March 05, 2024", which is split into month
     * 03, day 05 and year 2024, keeping the leading zeros.
     */
    public void DisplayInfo(){
        SimpleDateFormat monthDateYearFormat = new SimpleDateFormat("MMMM dd, yyyy");
        SimpleDateFormat YearFormat = new SimpleDateFormat("yyyy");
        SimpleDateFormat MonthFormat = new SimpleDateFormat("MM");
        SimpleDateFormat DayFormat = new SimpleDateFormat("dd");
        Date dayPickerDate = null;
        // If the stored date does not parse, dayPickerDate stays null and the date fields are left
        // blank, as in EstimateEdit.
        try {dayPickerDate = monthDateYearFormat.parse(NCP.getAccountDate());} catch (ParseException e) {e.printStackTrace();}
        if (dayPickerDate != null) {IPDDmTF.setText(String.valueOf(MonthFormat.format(dayPickerDate)));IPDDdTF.setText(String.valueOf(DayFormat.format(dayPickerDate)));IPDDyTF.setText(String.valueOf(YearFormat.format(dayPickerDate)));}
        EVLBTN.setText("Estimate valid for "+NCP.getEstimateValidLength()+" days");
        JDProjectNameTF.setText(NCP.getAccountProjectName());JDCommentTF.setText(NCP.getAccountComments());JDPaymentSchedule1BTN.setText(NCP.getPaymentSchedule());EstimateNoTF.setText(NCP.getEstimateNo());InvoiceNoTF.setText(NCP.getEstimateInvoicePONO());
        JDClientName1BTN.setText(NCP.getAccountInContractWith());

        // The stored rate times 100 gives the spinner index, so 7.25 becomes 725. The product is
        // rounded to the nearest entry.
        InitialiseDelayMultiSpinner(getApplicationContext(),spinner1, (int)Math.round(NCP.getSalesTax() *100));

        // Totals are recomputed before they are read, so the labels reflect the current line items
        // and tax rate.
        NCP.CalculateCost();
        JobStatusBTN.setText("Job Status : "+NCP.getJobStatus());JDSubtotalLBL.setText("$"+String.format("%.2f", NCP.getSubtotal()));
        JDTaxTotalLBL.setText("$"+String.format("%.2f", NCP.getTaxTotal()));JDTotalLBL.setText("$"+String.format("%.2f", NCP.getEstimateTotal()));
        // The Next button also shows the estimate total.
        MNextBTN.setText("$"+String.format("%.2f", NCP.getEstimateTotal()));

        // Rebuilding the table last means that a redraw after any edit also refreshes the line
        // item rows.
        DrawTableViewCellForRowAt();

    }
    /**
     * Firebase calls onChildAdded once for each child already under Invoice and then for each new
     * one, so the matching invoice is loaded whether it exists now or appears later. Changes,
     * removals and cancellation are ignored.
     */
    public void InvoiceInfoPull(){
        listeners.add(FirebaseDatabase.getInstance().getReference().child("Invoice"), new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
                // Only the child whose key equals the estimate's invoice query key is passed to
                // InvoicePullandSort, together with that key.
                if (snapshot.getKey().equals(NCP.getInvoiceQueryKey())){
                    ProjectInvoice.InvoicePullandSort(snapshot,snapshot.getKey());
                }
            }
            @Override
            public void onChildChanged(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {}
            @Override
            public void onChildRemoved(@NonNull DataSnapshot snapshot) {}
            @Override
            public void onChildMoved(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {}
            @Override
            public void onCancelled(@NonNull DatabaseError error) {}
        });
    }
    /**
     * Builds 1500 entries from 0.00% to 14.99% in steps of one hundredth, so an entry's index
     * divided by 100 is its rate; for i = 725 the entry reads "7.25%". SaveInfo relies on this to
     * read the rate back from the position.
     */
    public void InitialiseDelayMultiSpinner(Context context,Spinner spinner,int startingvalue){
        List<String> categories = new ArrayList<String>();
        for (int i = 0;i<1500;i++){categories.add(String.format("%.2f", ((double) i)/100) +"%");}
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, R.layout.custom_spinner_item,categories);
        // A new adapter is attached on every DisplayInfo call, so the selection is reset to the
        // estimate's stored rate each time the form is redrawn.
        dataAdapter.setDropDownViewResource(R.layout.custom_dropdown_item);spinner.setAdapter(dataAdapter);
        spinner.setSelection(startingvalue);//required starting index to set title
    }
    /**
     * Draws one row per line item from the parallel lists NIDescription, NIPrice, NIQTY, NITotal
     * and NITaxable, all read at the same index n, so each list must hold at least NINumbers
     * entries. Clearing the table first keeps repeated calls from stacking duplicate rows.
     */
    public void DrawTableViewCellForRowAt(){
        DisplayTable.removeAllViews();
        for(int n = 0;n< NCP.getNINumbers();n++){
            LinearLayout linearLayoutMain = new LinearLayout(this);linearLayoutMain.setOrientation(LinearLayout.HORIZONTAL);
            LinearLayout linearLayoutMiddle = new LinearLayout(this);linearLayoutMiddle.setOrientation(LinearLayout.VERTICAL);
            LinearLayout linearLayoutEnd = new LinearLayout(this);linearLayoutEnd.setOrientation(LinearLayout.VERTICAL);
            LinearLayout linearLayoutBase = new LinearLayout(this);linearLayoutBase.setOrientation(LinearLayout.VERTICAL);
            LinearLayout separator  = new LinearLayout(this);separator.setOrientation(LinearLayout.HORIZONTAL);
            Point size = new Point();
            // Reads the full display size on API 17 and later; if getRealSize is missing, the
            // NoSuchMethodError falls back to getSize.
            try {if (Build.VERSION.SDK_INT>=17){getWindowManager().getDefaultDisplay().getRealSize(size);}}catch (NoSuchMethodError e){getWindowManager().getDefaultDisplay().getSize(size);}
            int width = size.x;int height= size.y;
            // The right column gets a third of the screen width and the description column two
            // thirds, e.g. 360 and 720 pixels on a 1080 pixel wide display; both also carry weight
            // 1.0.
            linearLayoutEnd.setLayoutParams(new LinearLayout.LayoutParams(width/3, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f) );
            linearLayoutMiddle.setLayoutParams(new LinearLayout.LayoutParams(width*2/3, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f) );
            // A line one pixel high under each row, drawn in half-transparent black.
            separator.setLayoutParams(new LinearLayout.LayoutParams(width, 1, 1.0f) );
            separator.setBackgroundColor(Color.parseColor("#80000000"));
            DisplayRow = new TableRow(this);
            TextView labelDescription = new TextView(context);labelDescription.setText(NCP.NIDescription.get(n));labelDescription.setTextSize(13);labelDescription.setTextColor(getResources().getColor(R.color.PREBlue)); labelDescription.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL)); labelDescription.setPadding(50, 5, 0, 0);
            // Price is shown with two decimals and quantity rounded to a whole number, so a price
            // of 12.5 with quantity 3.0 reads "$12.50, QTY: 3".
            TextView labelFurtherInfo = new TextView(context);labelFurtherInfo.setText("$"+String.format("%.2f", NCP.NIPrice.get(n))+", QTY: "+String.format("%.0f", NCP.NIQTY.get(n)));labelFurtherInfo.setTextSize(11);labelFurtherInfo.setTextColor(getResources().getColor(R.color.black)); labelFurtherInfo.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL)); labelFurtherInfo.setPadding(65, 0, 0, 5);
            TextView labelTotal = new TextView(context);labelTotal.setText("$"+String.format("%.2f", NCP.NITotal.get(n)));labelTotal.setTextSize(13);labelTotal.setGravity(Gravity.CENTER_HORIZONTAL);labelTotal.setTextColor(getResources().getColor(R.color.black)); labelTotal.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL)); labelTotal.setPadding(0, 5, 35, 0);
            // NITaxable entries are unboxed here, so each must be non-null.
            TextView labelTaxable = new TextView(context);if(NCP.NITaxable.get(n).booleanValue()){labelTaxable.setText("Taxable");}else {labelTaxable.setText("Non-Taxable");}labelTaxable.setTextSize(11);labelTaxable.setGravity(Gravity.CENTER_HORIZONTAL);labelTaxable.setTextColor(getResources().getColor(R.color.black)); labelTaxable.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL)); labelTaxable.setPadding(0, 0, 35, 5);
            linearLayoutMiddle.addView(labelDescription);
            linearLayoutMiddle.addView(labelFurtherInfo);
            linearLayoutMain.addView(linearLayoutMiddle);
            linearLayoutEnd.addView(labelTotal);
            linearLayoutEnd.addView(labelTaxable);
            linearLayoutMain.addView(linearLayoutEnd);
            linearLayoutBase.addView(linearLayoutMain);
            linearLayoutBase.addView(separator);
            DisplayRow.addView(linearLayoutBase);
            DisplayTable.addView(DisplayRow);

            //Opens the line item for this row
            int finalN = n;
            // finalN copies the loop index because the anonymous listener can capture only an
            // effectively final local. A tap saves the form, marks that row as the selected item
            // and opens the line item editor.
            DisplayRow.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v){
                    try {SaveInfo();} catch (ParseException e) {e.printStackTrace();}
                    NCP.NISelected = finalN;
                    Intent sav = new Intent(NCPEstimateSetup.this,NCPJobDesLineItem.class);
                    sav.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    sav.putExtra("userdata", user);
                    sav.putExtra("ncpdata", NCP);
                    sav.putExtra("invoicedata", ProjectInvoice);
                    startActivity(sav);
                }
            });

        }

    }
    /**
     * Shows a digit-entry dialog whose title decides which estimate field Done writes; onClick
     * opens it from EVLBTN with the valid length title. Done recalculates, posts and redraws the
     * form, while Cancel only hides the keyboard and closes the dialog.
     */
    public void showNumberDialog(String title, String description) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this,(R.style.AlertDialog));LayoutInflater inflater = this.getLayoutInflater();View dialogView = inflater.inflate(R.layout.custom_dialog, null);dialogBuilder.setView(dialogView);EditText edit1 = (EditText) dialogView.findViewById(R.id.edit1);edit1.setInputType(InputType.TYPE_CLASS_NUMBER);
        dialogBuilder.setTitle(title);dialogBuilder.setMessage(description);Button BTN1 = (Button) dialogView.findViewById(R.id.BTN1);Button BTN2 = (Button)  dialogView.findViewById(R.id.BTN2);
        BTN1.setText("Done");BTN2.setText("Cancel");
        // The dialog is created and shown before the Done and Cancel listeners are attached; both
        // listeners use alertDialog to dismiss it.
        final AlertDialog alertDialog = dialogBuilder.create();alertDialog.show();
        BTN1.setOnClickListener(new View.OnClickListener() {@Override public void onClick(View v) {
            // An empty Sales Tax entry or a non-integer entry makes valueOf throw a
            // NumberFormatException here; an empty valid length saves nothing. The
            // number input type allows only digits, so Sales Tax cannot get a decimal point
            // through this dialog.
            if(title.equals("Sales Tax")){NCP.setSalesTax(Double.valueOf(edit1.getText().toString()));}else if(title.equals("Estimate Valid Length") && !edit1.getText().toString().equals("")){NCP.setEstimateValidLength(Integer.valueOf(edit1.getText().toString()));}
            // Recalculating before posting and redrawing means the totals on screen reflect the
            // newly entered value.
            NCP.CalculateCost();NCP.EstimatePost();DisplayInfo();InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);imm.hideSoftInputFromWindow(edit1.getWindowToken(), 0);//Keyboard hide
            alertDialog.dismiss();
        }});
        BTN2.setOnClickListener(new View.OnClickListener() {@Override public void onClick(View v) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);imm.hideSoftInputFromWindow(edit1.getWindowToken(), 0);//Keyboard hide
            alertDialog.dismiss();
        }});
    }

    /**
     * Copies every form field into NCP, posts the estimate and hides the keyboard. Text fields are
     * copied as they are, while the date parts are clamped first and written only when all three
     * are filled; otherwise the stored date is kept. A ParseException is left to the callers,
     * which print it.
     */
    public void SaveInfo() throws ParseException {
        // Reads the rate back from the spinner position, e.g. position 825 gives 8.25.
        NCP.setSalesTax(((double)spinner1.getSelectedItemPosition())/100);
        NCP.setAccountProjectName(JDProjectNameTF.getText().toString());NCP.setAccountComments(JDCommentTF.getText().toString());
        String Month;String Day;String Year;
        // Each date part goes through parseDouble and an int cast, so "3.9" becomes 3 and "03"
        // becomes "3". Dropping the leading zero lets the day checks below compare the month
        // against "2", "4" and so on.
        if(!IPDDmTF.getText().toString().equals("")){Month = String.valueOf((int)Double.parseDouble(IPDDmTF.getText().toString()));if(Integer.valueOf(Month)>12){Month = String.valueOf(12);}}else{Month = "";}//Capped at 12
        // Day is clamped by the month already computed: February to 28 with no leap year case,
        // April, June, September and November to 30, and any other month to 31. For month 2 and
        // day 30 the saved day is 28.
        if(!IPDDdTF.getText().toString().equals("")){Day = String.valueOf((int)Double.parseDouble(IPDDdTF.getText().toString()));if(Month.equals("2") && Integer.valueOf(Day)>28){Day = String.valueOf(28);}else if ((Month.equals("4") || Month.equals("6") || Month.equals("9") || Month.equals("11")) && Integer.valueOf(Day)>30){Day = String.valueOf(30);}else if(Integer.valueOf(Day)>31){Day = String.valueOf(31);}}else{Day = "";}//Capped at the month's length
        // Years below 999 get 2000 added, so 24 becomes 2024; 999 through 1989 become 1990, and
        // anything over 3000 becomes 2999. For input from 0 upward, the year passed on is four
        // digits from 1990 to 3000.
        if(!IPDDyTF.getText().toString().equals("")){Year = String.valueOf((int)Double.parseDouble(IPDDyTF.getText().toString()));if(Integer.valueOf(Year)<999){Year = String.valueOf(Integer.valueOf(Year)+2000);}else if(Integer.valueOf(Year)<1990){Year = String.valueOf(1990);}if(Integer.valueOf(Year)>3000){Year = String.valueOf(2999);}}else{Year = "";}//Short years count from 2000
        if(!Month.equals("") && !Day.equals("") && !Year.equals("")){
            // A four-digit year in the "yy" pattern is read literally by SimpleDateFormat rather
            // than as a two-digit year. The result is stored in the long "MMMM dd, yyyy" form that
            // DisplayInfo parses, e.g. 3, 5 and 2024 become "March 05, 2024" in an English locale.
            SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yy"); SimpleDateFormat formatter2 = new SimpleDateFormat("MMMM dd, yyyy");Date strDate = null; strDate = formatter.parse(Month+"/"+Day+"/"+Year); NCP.setAccountDate(String.valueOf(formatter2.format(strDate)));}
        NCP.setEstimateNo(EstimateNoTF.getText().toString());NCP.setEstimateInvoicePONO(InvoiceNoTF.getText().toString());

        // Posting on each save means every dialog or screen opened after SaveInfo starts after
        // EstimatePost has run with the current form.
        NCP.EstimatePost();
        // Any view in the window supplies a usable token for hiding the keyboard; the day field's
        // is used here.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);imm.hideSoftInputFromWindow(IPDDdTF.getWindowToken(), 0);//Keyboard hide
    }
    @Override
    public void onClick(View v) {
        // Each case runs SaveInfo first, so form edits reach NCP and are posted before a dialog
        // opens or another screen starts; a ParseException is printed and the action still goes
        // ahead.
        switch (v.getId()) {
            case R.id.JobStatusBTN: try {SaveInfo();} catch (ParseException e) {e.printStackTrace();} JobStatusBTNPressed(); break;
            // The back button opens the estimate PDF screen, the same target onBackPressed uses.
            case R.id.MBackBTN: try {SaveInfo();} catch (ParseException e) {e.printStackTrace();} Intent ClientNC = new Intent(NCPEstimateSetup.this,NCPEstimatePDF.class);ClientNC.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                ClientNC.putExtra("userdata", user);ClientNC.putExtra("ncpdata", NCP);ClientNC.putExtra("invoicedata", ProjectInvoice);
                startActivity(ClientNC); break;
            // Both client name buttons mark the user as editing an account before passing it on to
            // the client info screen.
            case R.id.JDClientName1BTN: try {SaveInfo();} catch (ParseException e) {e.printStackTrace();}Intent JDCI = new Intent(NCPEstimateSetup.this,NCPJobClientInfo.class);JDCI.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);user.setAccountEDIT(true);JDCI.putExtra("userdata", user);JDCI.putExtra("ncpdata", NCP);JDCI.putExtra("invoicedata", ProjectInvoice);startActivity(JDCI);break;
            case R.id.JDClientName2BTN: try {SaveInfo();} catch (ParseException e) {e.printStackTrace();}Intent JDCIL = new Intent(NCPEstimateSetup.this,NCPJobClientInfo.class);JDCIL.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);user.setAccountEDIT(true);JDCIL.putExtra("userdata", user);JDCIL.putExtra("ncpdata", NCP);JDCIL.putExtra("invoicedata", ProjectInvoice);startActivity(JDCIL);break;
            // Opens a free-text dialog prefilled with the current payment schedule and forces the
            // soft keyboard up so the text can be edited at once.
            case R.id.JDPaymentSchedule1BTN: try {SaveInfo();} catch (ParseException e) {e.printStackTrace();}AlertDialog.Builder dialogBuilderJP = new AlertDialog.Builder(this,R.style.AlertDialog);LayoutInflater inflaterJP = this.getLayoutInflater();View dialogViewJP = inflaterJP.inflate(R.layout.custom_dialog, null);dialogBuilderJP.setView(dialogViewJP);
                EditText edit1JP = (EditText) dialogViewJP.findViewById(R.id.edit1);
                dialogBuilderJP.setTitle("Custom Payment Schedule");dialogBuilderJP.setMessage("Set your custom Payment Schedule for this Estimate.");//time to open the keyboard
                edit1JP.requestFocus();InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,0);
                edit1JP.setSelection(0);
                edit1JP.setText(NCP.getPaymentSchedule());
                Button BTN1JP = (Button) dialogViewJP.findViewById(R.id.BTN1);Button BTN2JP = (Button)  dialogViewJP.findViewById(R.id.BTN2);
                BTN1JP.setText("Done");BTN2JP.setText("Cancel");
                final AlertDialog alertDialogJP = dialogBuilderJP.create();alertDialogJP.show();
                BTN1JP.setOnClickListener(new View.OnClickListener() {@Override public void onClick(View v) {
                    // Done saves and posts the text, then refreshes only this button's label
                    // rather than calling DisplayInfo.
                    NCP.setPaymentSchedule(edit1JP.getText().toString());NCP.EstimatePost();JDPaymentSchedule1BTN.setText(NCP.getPaymentSchedule());//Save data and repost
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);imm.hideSoftInputFromWindow(edit1JP.getWindowToken(), 0);//Keyboard hide
                    alertDialogJP.dismiss();
                }});
                BTN2JP.setOnClickListener(new View.OnClickListener() {@Override public void onClick(View v) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);imm.hideSoftInputFromWindow(edit1JP.getWindowToken(), 0);//Keyboard hide
                    alertDialogJP.dismiss();
                }});break;
            // The icon beside the schedule offers preset schedule texts instead of free text.
            case R.id.JDPaymentSchedule2BTN: try {SaveInfo();} catch (ParseException e) {e.printStackTrace();}PaymentStandardTextsBTNPressed(); break;
            case R.id.EVLBTN: try {SaveInfo();} catch (ParseException e) {e.printStackTrace();}showNumberDialog("Estimate Valid Length","Number of days that Estimate is valid for."); break;
            case R.id.JDPhotosBTN: try {SaveInfo();} catch (ParseException e) {e.printStackTrace();}Intent JP2 = new Intent(NCPEstimateSetup.this,NCPJobPhoto.class);JP2.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                JP2.putExtra("userdata", user);JP2.putExtra("invoicedata", ProjectInvoice);JP2.putExtra("ncpdata", NCP);
                startActivity(JP2);break;
            case R.id.JDLineitemBTN: try {SaveInfo();} catch (ParseException e) {e.printStackTrace();}
                // Adds a blank item to each of the six parallel lists at index NINumbers, which
                // appends when each list holds exactly NINumbers entries. With three items, the
                // new one goes at index 3, NISelected becomes 3 and NINumbers becomes 4, so the
                // editor opens on the new blank item.
                NCP.NIDescription.add(NCP.getNINumbers(),"");NCP.NIPrice.add(NCP.getNINumbers(),0.0);NCP.NIQTY.add(NCP.getNINumbers(),0.0);NCP.NITotal.add(NCP.getNINumbers(),0.0);NCP.NITaxable.add(NCP.getNINumbers(),false);NCP.NIAdditionalDetails.add(NCP.getNINumbers(),"");
                // The count is raised and the estimate posted before the editor starts, so the
                // estimate passed to the editor already includes the blank item.
                NCP.setNISelected(NCP.getNINumbers());NCP.setNINumbers(NCP.getNINumbers()+1);NCP.EstimatePost();
                Intent NewLine = new Intent(NCPEstimateSetup.this,NCPJobDesLineItem.class);NewLine.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                NewLine.putExtra("userdata", user);NewLine.putExtra("ncpdata", NCP);NewLine.putExtra("invoicedata", ProjectInvoice);startActivity(NewLine);
                break;
        }
    }

    /**
     * Offers three fixed status strings; each choice sets the status, posts and redraws, so the
     * Job Status button shows the new value.
     */
    public void JobStatusBTNPressed() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this,(R.style.AlertDialog));LayoutInflater inflater = this.getLayoutInflater();View dialogView = inflater.inflate(R.layout.custom_alert, null);dialogBuilder.setView(dialogView);
        Button BTN1 = (Button) dialogView.findViewById(R.id.BTN1);Button BTN2 = (Button)  dialogView.findViewById(R.id.BTN2);Button BTN3 = (Button)  dialogView.findViewById(R.id.BTN3);
        dialogBuilder.setTitle("Edit Job Status");dialogBuilder.setMessage("What is the status of this job?");
        BTN1.setText("Pending");BTN2.setText("Approved");BTN3.setText("Declined");
        final AlertDialog alertDialog = dialogBuilder.create();alertDialog.show();
        BTN1.setOnClickListener(new View.OnClickListener() {@Override public void onClick(View v) {
            NCP.setJobStatus("Pending");NCP.EstimatePost();DisplayInfo();alertDialog.dismiss();}});
        BTN2.setOnClickListener(new View.OnClickListener() {@Override public void onClick(View v) {
            NCP.setJobStatus("Approved");NCP.EstimatePost();DisplayInfo();alertDialog.dismiss();}});
        BTN3.setOnClickListener(new View.OnClickListener() {@Override public void onClick(View v) {
            NCP.setJobStatus("Declined");NCP.EstimatePost();DisplayInfo();alertDialog.dismiss();}});
    }
    /**
     * Offers four preset payment texts plus Cancel; a choice replaces the schedule, posts and
     * redraws through DisplayInfo, which puts the text on the schedule button.
     */
    public void PaymentStandardTextsBTNPressed(){
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this,(R.style.AlertDialog));LayoutInflater inflater = this.getLayoutInflater();View dialogView = inflater.inflate(R.layout.custom_alert5, null);dialogBuilder.setView(dialogView);dialogBuilder.setTitle("Standard Payment Texts");
        Button BTN1 = (Button) dialogView.findViewById(R.id.BTN1);Button BTN2 = (Button)  dialogView.findViewById(R.id.BTN2);Button BTN3 = (Button)  dialogView.findViewById(R.id.BTN3);Button BTN4 = (Button)  dialogView.findViewById(R.id.BTN4);Button BTN5 = (Button)  dialogView.findViewById(R.id.BTN5);
        BTN1.setText("At Transaction");BTN2.setText("Halves");BTN3.setText("Thirds");BTN4.setText("1/2, 1/4, 1/4");BTN5.setText("Cancel");
        final AlertDialog alertDialog = dialogBuilder.create();alertDialog.show();
        BTN1.setOnClickListener(new View.OnClickListener() {@Override public void onClick(View v) {
            NCP.setPaymentSchedule("Complete Payment At Transaction");NCP.EstimatePost();DisplayInfo();alertDialog.dismiss();}});
        BTN2.setOnClickListener(new View.OnClickListener() {@Override public void onClick(View v) {
            NCP.setPaymentSchedule("1/2 on signing business and balance on completion of job.");NCP.EstimatePost();DisplayInfo();alertDialog.dismiss();}});
        BTN3.setOnClickListener(new View.OnClickListener() {@Override public void onClick(View v) {
            NCP.setPaymentSchedule("1/3 on signing business, 1/3 with delivered materials, and balance on completion of job.");NCP.EstimatePost();DisplayInfo();alertDialog.dismiss();}});
        BTN4.setOnClickListener(new View.OnClickListener() {@Override public void onClick(View v) {
            NCP.setPaymentSchedule("1/2 on signing business, 1/4 with delivered materials, and balance on completion of job.");NCP.EstimatePost();DisplayInfo();alertDialog.dismiss();}});
        BTN5.setOnClickListener(new View.OnClickListener() {@Override public void onClick(View v) {alertDialog.dismiss();}});
    }

    /**
     * super.onBackPressed is never called, so the default back action does not run; the form is
     * saved and a new screen is started with the same three extras.
     */
    @Override
    public void onBackPressed() {try {SaveInfo();} catch (ParseException e) {e.printStackTrace();}
        //Back goes to the estimate PDF
        Intent i = new Intent(NCPEstimateSetup.this,NCPEstimatePDF.class);i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        i.putExtra("userdata", user);i.putExtra("ncpdata", NCP);i.putExtra("invoicedata", ProjectInvoice);
        startActivity(i);
    }

    @Override
    protected void onDestroy() {
        // InvoiceInfoPull registered its listener through this holder, so removeAll here covers
        // it, and it runs before super.onDestroy.
        listeners.removeAll();
        super.onDestroy();
    }
}
