/*
 * Loads an estimate (USER), its invoice and an optional material index from the intent extras,
 * shows them in text fields, three spinners and labelled buttons, and writes every edit back into
 * the estimate. The text fields are read back only by SaveInfo, which each button, each floating
 * button and Back run before acting, so the typed values reach the next screen. Cost edits from
 * the spinners, number dialogs, discount and warranty choices go through Calculate, which
 * recalculates, posts the estimate and copies labor and material into the invoice before posting
 * it. DisplayInfo redraws the fields and spinners, ShowLabels only the button and label texts.
 * OpenScreen passes the three objects on under the same extra keys that onCreate reads.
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

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Review and edit hub of a roofing-system estimate. It edits the estimate passed in the intent,
 * posts the estimate (and the invoice's labor and material costs) after each change, and passes
 * user, invoice and material index on to every screen it opens.
 */
public class EstimateEdit extends AppCompatActivity implements View.OnClickListener {

    //Data Transfer
    USER user = new USER();
    /**
     * Replaced in onCreate by the invoicedata extra; Calculate copies labor and material into it
     * before posting it.
     */
    Invoice ProjectInvoice = new Invoice();
    // Optional: only some callers send it, and it is only passed on.
    MaterialIndex materialIndex;
    Context context;

    //UI Elements
    Button MBackBTN, MNextBTN, EVLBTN, EditDiscountApplyBTN, EditEstTypeBTN, EditFreightCostBTN, EditMaterialListBTN, EditMiscCostBTN,
            EditPLDaysBTN, EditPLEmployeeBTN, EditPLHoursBTN, EditPLPayBTN, EditPhotosBTN, EditSQFTBTN, EditSQFTLengthBTN, EditSQFTWidthBTN,
            JDClientName1BTN, JDLineitemBTN, JDPaymentSchedule1BTN, JobStatusBTN, PMProfitMarginTotalBTN, PMWTBTN, PMWYBTN;
    /**
     * JDClientName2BTN opens the same client screen as JDClientName1BTN; JDPaymentSchedule2BTN
     * offers the standard schedule texts instead of free text.
     */
    ImageButton JDClientName2BTN, JDPaymentSchedule2BTN;
    /**
     * IPDDmTF, IPDDdTF and IPDDyTF hold the month, day and year of the account date; SaveInfo is
     * the only code that reads them back.
     */
    EditText EstimateNoTF, IPDDdTF, IPDDmTF, IPDDyTF, InvoiceNoTF, JDCommentTF, JDProjectNameTF;
    TextView EditMaterialLBL, EditPhysicalLaborLBL, EditRoofSetupLBL;
    // spinner1 discount %, spinner2 sales tax, spinner3 profit margin per square foot
    Spinner spinner1, spinner2, spinner3;

    FloatingActionMenu floatingActionMenu;
    FloatingActionButton floatingActionButton1, floatingActionButton2, floatingActionButton3, floatingActionButton4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_estimate_edit);

        //Data Transfer
        Intent i = getIntent();
        // getExtras returns null for an intent without extras, so this screen needs a starting
        // intent with at least userdata and invoicedata; a missing materialIndexdata just leaves
        // materialIndex null.
        user = (USER) i.getExtras().getSerializable("userdata");
        ProjectInvoice = (Invoice) i.getExtras().getSerializable("invoicedata");
        materialIndex = (MaterialIndex) i.getExtras().getSerializable("materialIndexdata");
        context = this;

        //UI Elements
        MBackBTN = findViewById(R.id.MBackBTN); MNextBTN = findViewById(R.id.MNextBTN); EVLBTN = findViewById(R.id.EVLBTN);
        EditDiscountApplyBTN = findViewById(R.id.EditDiscountApplyBTN); EditEstTypeBTN = findViewById(R.id.EditEstTypeBTN);
        EditFreightCostBTN = findViewById(R.id.EditFreightCostBTN); EditMaterialListBTN = findViewById(R.id.EditMaterialListBTN);
        EditMiscCostBTN = findViewById(R.id.EditMiscCostBTN); EditPLDaysBTN = findViewById(R.id.EditPLDaysBTN);
        EditPLEmployeeBTN = findViewById(R.id.EditPLEmployeeBTN); EditPLHoursBTN = findViewById(R.id.EditPLHoursBTN);
        EditPLPayBTN = findViewById(R.id.EditPLPayBTN); EditPhotosBTN = findViewById(R.id.EditPhotosBTN);
        EditSQFTBTN = findViewById(R.id.EditSQFTBTN); EditSQFTLengthBTN = findViewById(R.id.EditSQFTLengthBTN); EditSQFTWidthBTN = findViewById(R.id.EditSQFTWidthBTN);
        JDClientName1BTN = findViewById(R.id.JDClientName1BTN); JDClientName2BTN = findViewById(R.id.JDClientName2BTN);
        JDLineitemBTN = findViewById(R.id.JDLineitemBTN); JDPaymentSchedule1BTN = findViewById(R.id.JDPaymentSchedule1BTN);
        JDPaymentSchedule2BTN = findViewById(R.id.JDPaymentSchedule2BTN); JobStatusBTN = findViewById(R.id.JobStatusBTN);
        PMProfitMarginTotalBTN = findViewById(R.id.PMProfitMarginTotalBTN); PMWTBTN = findViewById(R.id.PMWTBTN); PMWYBTN = findViewById(R.id.PMWYBTN);
        // Every view in this array is routed to onClick below, which switches on its id; a new
        // button needs an entry both here and in that switch.
        View[] clickable = {MBackBTN, MNextBTN, EVLBTN, EditDiscountApplyBTN, EditEstTypeBTN, EditFreightCostBTN, EditMaterialListBTN, EditMiscCostBTN,
                EditPLDaysBTN, EditPLEmployeeBTN, EditPLHoursBTN, EditPLPayBTN, EditPhotosBTN, EditSQFTBTN, EditSQFTLengthBTN, EditSQFTWidthBTN,
                JDClientName1BTN, JDClientName2BTN, JDLineitemBTN, JDPaymentSchedule1BTN, JDPaymentSchedule2BTN, JobStatusBTN,
                PMProfitMarginTotalBTN, PMWTBTN, PMWYBTN};
        for (View b : clickable) {b.setOnClickListener(this);}

        EstimateNoTF = findViewById(R.id.EstimateNoTF); InvoiceNoTF = findViewById(R.id.InvoiceNoTF);
        IPDDmTF = findViewById(R.id.IPDDmTF); IPDDdTF = findViewById(R.id.IPDDdTF); IPDDyTF = findViewById(R.id.IPDDyTF);
        JDCommentTF = findViewById(R.id.JDCommentTF); JDProjectNameTF = findViewById(R.id.JDProjectNameTF);
        EditMaterialLBL = findViewById(R.id.EditMaterialLBL); EditPhysicalLaborLBL = findViewById(R.id.EditPhysicalLaborLBL); EditRoofSetupLBL = findViewById(R.id.EditRoofSetupLBL);

        // Each spinner writes back only its own value, then recalculates, posts and refreshes the
        // labels. It must not rebuild the spinners: setAdapter fires the listener again.
        spinner1 = findViewById(R.id.spinner1); spinner2 = findViewById(R.id.spinner2); spinner3 = findViewById(R.id.spinner3);
        // One shared listener for all three spinners; it tells them apart by comparing adapterView
        // with the spinner fields.
        AdapterView.OnItemSelectedListener spinnerListener = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // Skips AdapterView.INVALID_POSITION, which is -1.
                if (position < 0) return;
                // Guard for spinner2 and spinner3: SetSpinner clamps an out-of-range stored value
                // to the last entry, and the selection event that follows would overwrite the
                // stored value with that entry. Example: a stored profit margin of 8.50 rounds to
                // 850, above the last index 799, so nothing changes. spinner1 has no such guard,
                // so a stored discount above 50 becomes 50.
                if (adapterView != spinner1 && position == adapterView.getCount() - 1) {
                    double stored = adapterView == spinner2 ? user.getSalesTax() : Double.valueOf(user.getProfitMargin());
                    if (Math.round(stored * 100) > position) return;
                }
                // Index to value: the discount is the whole percent (12 gives 12), the sales tax
                // is index/100 (725 gives 7.25), and the profit margin is index/100 written with
                // Locale.US (150 gives "1.50"), so Double.valueOf can parse it on devices whose
                // locale uses a decimal comma.
                if (adapterView == spinner1) {user.setDiscount(position);}
                else if (adapterView == spinner2) {user.setSalesTax(((double) position) / 100);}
                else {user.setProfitMargin(String.format(Locale.US, "%.2f", ((double) position) / 100));}
                Calculate();
                ShowLabels();
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {}
        };
        spinner1.setOnItemSelectedListener(spinnerListener);
        spinner2.setOnItemSelectedListener(spinnerListener);
        spinner3.setOnItemSelectedListener(spinnerListener);

        //Floating Action Button: 1 Estimate, 2 Invoice, 3 Work order, 4 Material list
        floatingActionMenu = findViewById(R.id.floatingActionMenu);
        floatingActionButton1 = findViewById(R.id.floatingActionButton1);
        floatingActionButton2 = findViewById(R.id.floatingActionButton2);
        floatingActionButton3 = findViewById(R.id.floatingActionButton3);
        floatingActionButton4 = findViewById(R.id.floatingActionButton4);
        floatingActionButton1.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {SaveInfo(); OpenScreen(EstimatePDF.class);}});
        floatingActionButton2.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {SaveInfo(); OpenScreen(InvoicePDF.class);}});
        floatingActionButton3.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {SaveInfo(); OpenScreen(WorkorderPDF.class);}});
        floatingActionButton4.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {SaveInfo(); OpenScreen(CreateESTMatList.class);}});

        // Runs after the spinner listeners are attached, so the selections that DisplayInfo makes
        // pass through spinnerListener and its range guard.
        DisplayInfo();
    }

    /**
     * Fills the text fields and the spinners from the estimate, then the labels. Callers run
     * SaveInfo first, so typed text is not lost when the fields are filled again.
     */
    public void DisplayInfo() {
        Date date = null;
        // The stored date text is parsed with the default locale. If it is missing or does not
        // match "MMMM dd, yyyy", the stack trace is printed, date stays null and the three date
        // fields keep their current text.
        try {date = new SimpleDateFormat("MMMM dd, yyyy").parse(user.getAccountDate());} catch (Exception e) {e.printStackTrace();}
        if (date != null) {
            IPDDmTF.setText(new SimpleDateFormat("MM").format(date));
            IPDDdTF.setText(new SimpleDateFormat("dd").format(date));
            IPDDyTF.setText(new SimpleDateFormat("yyyy").format(date));
        }
        JDProjectNameTF.setText(user.getAccountProjectName()); JDCommentTF.setText(user.getAccountComments());
        EstimateNoTF.setText(user.getEstimateNo()); InvoiceNoTF.setText(user.getEstimateInvoicePONO());

        // Runs before the spinner entries are built; the profit margin texts below read
        // getRoofSize and MaterialandLaborCostCalc.
        user.TotalCostCalc();

        //Discount 0% to 50% (as CreateESTMatCost)
        List<String> discounts = new ArrayList<>();
        // The index equals the percent, so the 51 entries cover 0% to 50% and getDiscount serves
        // directly as the index.
        for (int i = 0; i < 51; i++) {discounts.add(i + "%");}
        SetSpinner(spinner1, discounts, user.getDiscount());
        //Sales Tax 0.00% to 14.99% (as CreateESTMatCost)
        List<String> taxes = new ArrayList<>();
        // Entry i shows i/100 percent, and the selected index is the stored rate times 100, so
        // 7.25 selects entry 725, "7.25%".
        for (int i = 0; i < 1500; i++) {taxes.add(String.format("%.2f", ((double) i) / 100) + "%");}
        SetSpinner(spinner2, taxes, (int) Math.round(user.getSalesTax() * 100));
        //Profit Margin $0.00 to $7.99 per square foot (as CreateESTProfitMargin)
        List<String> margins = new ArrayList<>();
        // Entry i is $i/100 per square foot; its total is that rate times the roof size, and its
        // percent is total / (material and labor + total). Example: i = 150, a 2000 sq ft roof and
        // a material and labor cost of 12000 give 3000, and 3000 / 15000 = 20.00%. With zero cost
        // and zero total the division is 0/0 and the percent shows NaN.
        for (int i = 0; i < 800; i++) {
            double marginTotal = ((double) i) / 100 * user.getRoofSize();
            double marginPercent = marginTotal / (user.MaterialandLaborCostCalc() + marginTotal) * 100;
            margins.add("$" + String.format("%.2f", ((double) i) / 100) + "/SQ. FT. or " + String.format("%.2f", marginPercent) + "% for $" + String.format("%.2f", marginTotal));
        }
        // The stored margin is a string in dollars per square foot, so "1.50" becomes index 150.
        SetSpinner(spinner3, margins, (int) Math.round(Double.valueOf(user.getProfitMargin()) * 100));

        ShowLabels();
    }

    public void SetSpinner(Spinner spinner, List<String> entries, int index) {
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.custom_spinner_item, entries);
        adapter.setDropDownViewResource(R.layout.custom_dropdown_item);
        spinner.setAdapter(adapter);
        // Clamps the index into the list: 2000 with 1500 entries selects 1499, and a negative
        // index selects 0.
        spinner.setSelection(Math.max(0, Math.min(index, entries.size() - 1)));
    }

    /** Button and label texts only; the text fields and spinners are left as they are. */
    public void ShowLabels() {
        JDClientName1BTN.setText(user.getAccountInContractWith());
        EditEstTypeBTN.setText(user.InfoEStyLBL());
        EditRoofSetupLBL.setText(user.InfoEStyLBL());
        EditMaterialLBL.setText(user.InfoMCosLBL());
        EditPhysicalLaborLBL.setText(user.InfoPLabLBL());
        EditSQFTBTN.setText(user.InfoRSizLBL()); EditSQFTLengthBTN.setText(user.InfoRSizeLengthLBL()); EditSQFTWidthBTN.setText(user.InfoRSizeWidthLBL());
        EditPLEmployeeBTN.setText(user.getNoEmployees() + " Employees"); EditPLHoursBTN.setText(user.getNoHours() + " Hours");
        EditPLDaysBTN.setText(user.getNoDays() + " Days"); EditPLPayBTN.setText("$" + user.getEmployeePay() + " / Hr");
        EditFreightCostBTN.setText("Freight $" + String.format("%.2f", user.getFreightCost()));
        EditMiscCostBTN.setText("Misc $" + String.format("%.2f", user.getMiscCost()));
        EditDiscountApplyBTN.setText(user.getDiscountApply() ? "APPLIED" : "NOT APPLIED");
        PMProfitMarginTotalBTN.setText(user.InfoPMarLBL());
        PMWTBTN.setText(user.getWarrantyType()); PMWYBTN.setText(user.getWarrantyLength() + " years");
        EVLBTN.setText("Estimate valid for " + user.getEstimateValidLength() + " days");
        JDPaymentSchedule1BTN.setText(user.getPaymentSchedule());
        JobStatusBTN.setText("Job Status : " + user.getJobStatus());
        MNextBTN.setText("$" + String.format("%.2f", user.getEstimateTotal()));
    }

    /** The sibling sequence after a cost change (CreateESTProfitMargin.Calculate). */
    public void Calculate() {
        // Taken before TotalCostCalc, so a warranty length that differs afterward can be detected
        // and announced with the one-button alert below.
        int OldWarrantyLength = user.getWarrantyLength();
        user.TotalCostCalc();
        // Posts the estimate first, then copies its labor and material costs into the invoice and
        // posts the invoice, so both records carry the same figures.
        user.EstimatePost();
        ProjectInvoice.setLabor(user.getLaborCost());
        ProjectInvoice.setMaterial(user.getMaterialCost());
        ProjectInvoice.InvoicePost();
        if (user.getWarrantyLength() != OldWarrantyLength) {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this, R.style.AlertDialog);
            View dialogView = getLayoutInflater().inflate(R.layout.custom_alert1, null); dialogBuilder.setView(dialogView);
            dialogBuilder.setTitle("Warranty Length Adjusted");
            dialogBuilder.setMessage("The selected warranty exceeds the products selected. This will be adjusted to match.");
            Button BTN1 = dialogView.findViewById(R.id.BTN1); BTN1.setText("Okay");
            final AlertDialog alertDialog = dialogBuilder.create(); alertDialog.show();
            BTN1.setOnClickListener(new View.OnClickListener() {@Override public void onClick(View v) {alertDialog.dismiss();}});
        }
    }

    /** Reads the text fields into the estimate (as NCPEstimateSetup.SaveInfo) and posts it. */
    public void SaveInfo() {
        user.setAccountProjectName(JDProjectNameTF.getText().toString()); user.setAccountComments(JDCommentTF.getText().toString());
        try {
            String Month; String Day; String Year;
            // Typed values go through Double and then int, so "3.7" becomes 3 and "03" becomes
            // "3"; dropping the leading zero lets the day check below compare Month with "2", "4",
            // "6", "9" and "11".
            if(!IPDDmTF.getText().toString().equals("")){Month = String.valueOf((int)Double.parseDouble(IPDDmTF.getText().toString()));if(Integer.valueOf(Month)>12){Month = String.valueOf(12);}}else{Month = "";}//Capped at 12
            // February is capped at 28 in every year, months 4, 6, 9 and 11 at 30, and the rest at
            // 31; with an empty month only the cap of 31 applies.
            if(!IPDDdTF.getText().toString().equals("")){Day = String.valueOf((int)Double.parseDouble(IPDDdTF.getText().toString()));if(Month.equals("2") && Integer.valueOf(Day)>28){Day = String.valueOf(28);}else if ((Month.equals("4") || Month.equals("6") || Month.equals("9") || Month.equals("11")) && Integer.valueOf(Day)>30){Day = String.valueOf(30);}else if(Integer.valueOf(Day)>31){Day = String.valueOf(31);}}else{Day = "";}//Capped at the month's length
            // A year below 999 gets 2000 added, so a two-digit year lands in the 2000s; 999 to
            // 1989 becomes 1990, and anything above 3000 becomes 2999.
            if(!IPDDyTF.getText().toString().equals("")){Year = String.valueOf((int)Double.parseDouble(IPDDyTF.getText().toString()));if(Integer.valueOf(Year)<999){Year = String.valueOf(Integer.valueOf(Year)+2000);}else if(Integer.valueOf(Year)<1990){Year = String.valueOf(1990);}if(Integer.valueOf(Year)>3000){Year = String.valueOf(2999);}}else{Year = "";}//Short years count from 2000
            // The stored date changes only when all three fields are filled.
            if(!Month.equals("") && !Day.equals("") && !Year.equals("")){
                // The year here is always four digits, and SimpleDateFormat takes a year that is
                // not exactly two digits literally, even under "yy".
                Date strDate = new SimpleDateFormat("MM/dd/yy").parse(Month+"/"+Day+"/"+Year);
                // Rewritten in the "MMMM dd, yyyy" form that DisplayInfo parses.
                user.setAccountDate(new SimpleDateFormat("MMMM dd, yyyy").format(strDate));}
        } catch (NumberFormatException | ParseException e) {e.printStackTrace();}
        // Runs even when the date failed to parse: a non-numeric entry such as "." leaves the
        // stored date unchanged, but the estimate and invoice numbers are still saved and posted.
        user.setEstimateNo(EstimateNoTF.getText().toString()); user.setEstimateInvoicePONO(InvoiceNoTF.getText().toString());
        user.EstimatePost();
        // Any view of this window supplies the token that hideSoftInputFromWindow needs; the day
        // field serves for that.
        HideKeyboard(IPDDdTF);
    }

    public void HideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * The receiving screens get the three objects under the same keys that onCreate reads; this
     * activity is not finished, so it stays on the back stack.
     */
    public void OpenScreen(Class<?> screen) {
        Intent intent = new Intent(this, screen);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        // materialIndex may be null here; it is passed on as it is.
        intent.putExtra("userdata", user);
        intent.putExtra("invoicedata", ProjectInvoice);
        intent.putExtra("materialIndexdata", materialIndex);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        // Every button saves the text fields first, so the screen or dialog that opens sees them.
        SaveInfo();
        switch (v.getId()) {
            case R.id.MBackBTN: OpenScreen(EstimatePDF.class); break;
            case R.id.MNextBTN: break; // shows the total only
            case R.id.JDClientName1BTN:
            // setAccountEDIT(true) is set before OpenScreen puts user into the intent, so the
            // opened screen receives the flag.
            case R.id.JDClientName2BTN: user.setAccountEDIT(true); OpenScreen(CreateESTClientInfo.class); break;
            case R.id.EditEstTypeBTN: user.setAccountEDIT(true); OpenScreen(EstimateEditConklinDetails.class); break;
            case R.id.EditPhotosBTN: OpenScreen(CreateESTPhoto.class); break;
            case R.id.EditMaterialListBTN: OpenScreen(CreateESTMatList.class); break;
            case R.id.JDLineitemBTN: OpenScreen(CreateESTJobDes.class); break;
            case R.id.JobStatusBTN: JobStatusBTNPressed(); break;
            case R.id.EditDiscountApplyBTN: DiscountBTNPressed(); break;
            case R.id.PMWTBTN: WarrantyTypeBTNPressed(); break;
            case R.id.JDPaymentSchedule1BTN: PaymentScheduleBTNPressed(); break;
            case R.id.JDPaymentSchedule2BTN: PaymentStandardTextsBTNPressed(); break;
            case R.id.EVLBTN: showNumberDialog("Estimate Valid Length", "Number of days that Estimate is valid for."); break;
            case R.id.PMWYBTN: showNumberDialog("Warranty Length", "Select warranty length in years."); break;
            case R.id.PMProfitMarginTotalBTN: showNumberDialog("Profit Margin", "Input the desired Profit Margin $ total. (For example, an input of 400 will calculate the $/SQFT for you, and generate a value close to the $400 for the Profit Margin category.)"); break;
            case R.id.EditSQFTBTN: showNumberDialog("Roof Size", "Total roof size in square feet."); break;
            case R.id.EditSQFTLengthBTN: showNumberDialog("Roof Length", "Roof length in feet."); break;
            case R.id.EditSQFTWidthBTN: showNumberDialog("Roof Width", "Roof width in feet."); break;
            case R.id.EditPLEmployeeBTN: showNumberDialog("Number of Employees", "Number of employees on the job."); break;
            case R.id.EditPLHoursBTN: showNumberDialog("Number of Hours", "Hours worked per day."); break;
            case R.id.EditPLDaysBTN: showNumberDialog("Number of Days", "Number of days on the job."); break;
            case R.id.EditPLPayBTN: showNumberDialog("Employee Pay", "Pay per employee per hour."); break;
            case R.id.EditFreightCostBTN: showNumberDialog("Freight Cost", "Freight cost for this estimate."); break;
            case R.id.EditMiscCostBTN: showNumberDialog("Misc Cost", "Miscellaneous cost for this estimate."); break;
        }
    }

    /**
     * Numeric entry dialog (custom_dialog_num). The title picks the value that Done sets; an empty
     * or non-numeric entry changes nothing. Every change recalculates, posts and redraws.
     */
    public void showNumberDialog(final String title, String message) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this, R.style.AlertDialog);
        View dialogView = getLayoutInflater().inflate(R.layout.custom_dialog_num, null); dialogBuilder.setView(dialogView);
        final EditText edit1 = dialogView.findViewById(R.id.edit1);
        // Decimal numbers without the signed flag, so the keyboard offers no minus sign.
        edit1.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        dialogBuilder.setTitle(title); dialogBuilder.setMessage(message);
        edit1.requestFocus();
        Button BTN1 = dialogView.findViewById(R.id.BTN1); Button BTN2 = dialogView.findViewById(R.id.BTN2);
        BTN1.setText("Done"); BTN2.setText("Cancel");
        final AlertDialog alertDialog = dialogBuilder.create(); alertDialog.show();
        BTN1.setOnClickListener(new View.OnClickListener() {@Override public void onClick(View v) {
            String input = edit1.getText().toString().trim();
            // -1 marks an empty or unparseable entry; only values of 0 or more pass the check
            // below.
            double value = -1;
            try {value = Double.parseDouble(input);} catch (NumberFormatException e) {e.printStackTrace();}
            if (value >= 0) {
                // Each case matches a title passed in onClick exactly; a title without a case
                // still reaches Calculate and DisplayInfo.
                switch (title) {
                    // A typed total replaces length and width, or RoofSizeCalc would overwrite it.
                    case "Roof Size": user.setRoofSizeLength(0.0); user.setRoofSizeWidth(0.0); user.setRoofSize(value); break;
                    case "Roof Length": user.setRoofSizeLength(value); break;
                    case "Roof Width": user.setRoofSizeWidth(value); break;
                    // The four labor values are stored as the trimmed typed text rather than the
                    // parsed number, so "8.50" stays "8.50".
                    case "Number of Employees": user.setNoEmployees(input); break;
                    case "Number of Hours": user.setNoHours(input); break;
                    case "Number of Days": user.setNoDays(input); break;
                    case "Employee Pay": user.setEmployeePay(input); break;
                    case "Freight Cost": user.setFreightCost(value); break;
                    case "Misc Cost": user.setMiscCost(value); break;
                    // The cast drops the fraction, here and for the valid length below: 2.9 years
                    // becomes 2.
                    case "Warranty Length": user.setWarrantyLength((int) value); break;
                    case "Estimate Valid Length": user.setEstimateValidLength((int) value); break;
                    case "Profit Margin":
                        // Dollar total to $/SQFT, rounded up to the cent (as CreateESTProfitMargin).
                        if (user.getRoofSize() > 0) {user.setProfitMargin(String.format(Locale.US, "%.2f", Math.ceil(value / user.getRoofSize() * 100.0) / 100));}
                        break;
                }
                // DisplayInfo rather than ShowLabels, so the profit margin spinner texts are
                // rebuilt from the new roof size and costs.
                Calculate();
                DisplayInfo();
            }
            HideKeyboard(edit1);
            alertDialog.dismiss();
        }});
        // Cancel only hides the keyboard and closes; nothing is stored or recalculated.
        BTN2.setOnClickListener(new View.OnClickListener() {@Override public void onClick(View v) {HideKeyboard(edit1); alertDialog.dismiss();}});
    }

    /** Free-text payment schedule (custom_dialog), prefilled with the current schedule. */
    public void PaymentScheduleBTNPressed() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this, R.style.AlertDialog);
        View dialogView = getLayoutInflater().inflate(R.layout.custom_dialog, null); dialogBuilder.setView(dialogView);
        final EditText edit1 = dialogView.findViewById(R.id.edit1);
        dialogBuilder.setTitle("Custom Payment Schedule"); dialogBuilder.setMessage("Set your custom Payment Schedule for this Estimate.");
        edit1.requestFocus(); edit1.setText(user.getPaymentSchedule());
        Button BTN1 = dialogView.findViewById(R.id.BTN1); Button BTN2 = dialogView.findViewById(R.id.BTN2);
        BTN1.setText("Done"); BTN2.setText("Cancel");
        final AlertDialog alertDialog = dialogBuilder.create(); alertDialog.show();
        BTN1.setOnClickListener(new View.OnClickListener() {@Override public void onClick(View v) {
            // Any text is accepted, an empty one included; the schedule is posted without running
            // Calculate.
            user.setPaymentSchedule(edit1.getText().toString()); user.EstimatePost(); ShowLabels();
            HideKeyboard(edit1); alertDialog.dismiss();
        }});
        BTN2.setOnClickListener(new View.OnClickListener() {@Override public void onClick(View v) {HideKeyboard(edit1); alertDialog.dismiss();}});
    }

    /** Shows a custom_alert* dialog whose buttons BTN1.. carry the given texts. */
    public AlertDialog ShowChoices(int layout, String title, String message, String[] texts, final View.OnClickListener[] actions) {
        // texts.length must not exceed 5, the number of button ids, and actions must be at least
        // as long as texts; a null action only dismisses the dialog. Buttons beyond the given
        // texts are left untouched.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this, R.style.AlertDialog);
        View dialogView = getLayoutInflater().inflate(layout, null); dialogBuilder.setView(dialogView);
        dialogBuilder.setTitle(title); if (message != null) {dialogBuilder.setMessage(message);}
        // Created before the loop so that each button listener can dismiss it; it is shown only
        // after all buttons are wired.
        final AlertDialog alertDialog = dialogBuilder.create();
        int[] ids = {R.id.BTN1, R.id.BTN2, R.id.BTN3, R.id.BTN4, R.id.BTN5};
        for (int n = 0; n < texts.length; n++) {
            final View.OnClickListener action = actions[n];
            Button button = dialogView.findViewById(ids[n]); button.setText(texts[n]);
            button.setOnClickListener(new View.OnClickListener() {@Override public void onClick(View v) {
                if (action != null) {action.onClick(v);}
                alertDialog.dismiss();
            }});
        }
        alertDialog.show();
        return alertDialog;
    }

    public void JobStatusBTNPressed() {
        final String[] status = {"Pending", "Approved", "Declined"};
        View.OnClickListener[] actions = new View.OnClickListener[3];
        for (int n = 0; n < 3; n++) {
            final String s = status[n];
            // Each listener keeps its own status string; a status change is posted without
            // recalculating costs.
            actions[n] = new View.OnClickListener() {@Override public void onClick(View v) {user.setJobStatus(s); user.EstimatePost(); ShowLabels();}};
        }
        // The three status strings serve both as the button labels and as the stored values.
        ShowChoices(R.layout.custom_alert, "Edit Job Status", "What is the status of this job?", status, actions);
    }

    public void DiscountBTNPressed() {
        // Both choices recalculate and post through Calculate, unlike the job status and payment
        // schedule choices, which only post.
        ShowChoices(R.layout.custom_alert2, "Add a Discount?", "Would you like to apply a Discount",
                new String[]{"Apply Discount", "Remove Discount"}, new View.OnClickListener[]{
                        new View.OnClickListener() {@Override public void onClick(View v) {user.setDiscountApply(true); Calculate(); ShowLabels();}},
                        new View.OnClickListener() {@Override public void onClick(View v) {user.setDiscountApply(false); Calculate(); ShowLabels();}}});
    }

    /** The button text is the stored type, as in CreateESTProfitMargin ("Full Manufacture"). */
    public void WarrantyTypeBTNPressed() {
        final String[] types = {"Full Manufacture", "Material", "Workmanship", "None"};
        View.OnClickListener[] actions = new View.OnClickListener[4];
        for (int n = 0; n < 4; n++) {
            final String t = types[n];
            // Calculate here can raise the warranty-adjusted alert; DisplayInfo then redraws the
            // fields and spinners.
            actions[n] = new View.OnClickListener() {@Override public void onClick(View v) {user.setWarrantyType(t); Calculate(); DisplayInfo();}};
        }
        ShowChoices(R.layout.custom_alert4, "Select Warranty Type", null, types, actions);
    }

    public void PaymentStandardTextsBTNPressed() {
        final String[] schedules = {"Complete Payment At Transaction",
                "1/2 on signing business and balance on completion of job.",
                "1/3 on signing business, 1/3 with delivered materials, and balance on completion of job.",
                "1/2 on signing business, 1/4 with delivered materials, and balance on completion of job."};
        // Five slots but only four are filled, so the fifth, Cancel, stays null and ShowChoices
        // just dismisses the dialog. The stored value is the full sentence, not the short button
        // label.
        View.OnClickListener[] actions = new View.OnClickListener[5];
        for (int n = 0; n < 4; n++) {
            final String s = schedules[n];
            actions[n] = new View.OnClickListener() {@Override public void onClick(View v) {user.setPaymentSchedule(s); user.EstimatePost(); ShowLabels();}};
        }
        ShowChoices(R.layout.custom_alert5, "Standard Payment Texts", null,
                new String[]{"At Transaction", "Halves", "Thirds", "1/2, 1/4, 1/4", "Cancel"}, actions);
    }

    /**
     * super.onBackPressed is not called, so Back saves the fields and opens EstimatePDF instead of
     * finishing this screen.
     */
    @Override
    public void onBackPressed() {
        //Back goes to the estimate PDF
        SaveInfo();
        OpenScreen(EstimatePDF.class);
    }
}
