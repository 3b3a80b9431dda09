/*
 * Builds a one-page yearly invoice summary PDF for the user and shows it in an embedded viewer,
 * with buttons to share, print, change the year and toggle the labor and material columns.
 * onCreate takes the user, the invoices and two lists of estimates from intent extras, and joins
 * each estimate to its invoices by query key into display lines. CreateBodyArray turns those lines
 * into formatted table rows plus a totals row, filtered by the selected YEAR, and ends by calling
 * GeneratePDF. GeneratePDF draws the logo, the user header and the table, writes the file to the
 * public Downloads folder and loads it through a FileProvider URI that sharing reuses. A year
 * change reruns CreateBodyArray, while the column toggle reruns only GeneratePDF.
 */
package com.TelneRia.OTACommercialRoofingEstimates;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.print.PrintAttributes;
import android.print.PrintManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.navigation.ui.AppBarConfiguration;

import com.TelneRia.OTACommercialRoofingEstimates.databinding.ActivityInvoicePdfBinding;
import com.github.barteksc.pdfviewer.PDFView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

/**
 * Activity whose fields carry state between the build steps: the joined display lines feed
 * BODYARRAY, and BODYARRAY, bmp, JobInfoDisplay and YEAR feed every regeneration of the PDF.
 */
public class InvoiceSummary extends AppCompatActivity implements View.OnClickListener {
    private AppBarConfiguration appBarConfiguration;
    private ActivityInvoicePdfBinding binding;
    /**
     * Replaced in onCreate by the "userdata" extra; its business name, contact and address fields
     * fill the PDF header and are passed back when leaving.
     */
    USER user=new USER();
    /**
     * Replaced in onCreate by the "AllInvoices" extra; each invoice is matched to an estimate
     * through its query key.
     */
    ArrayList<Invoice> AllInvoices=new ArrayList<>();
    ArrayList<NonConklinProjectEstimate> AllEstNCP=new ArrayList<>();
    ArrayList<USER> AllEst=new ArrayList<>();
    /**
     * One line per estimate and invoice pair that share a query key, built once in onCreate and
     * read by every later CreateBodyArray call.
     */
    ArrayList<DisplayInvoiceSummaryLine> AllInvoiceDisplay=new ArrayList<>();

    Context context;
    TextView TitleLBL;
    Button MBackBTN,MENUS1,MENUP1,MENUI1,MENUJ1,MENUM1;
    ImageButton MENUS2,MENUP2,MENUI2;
    Button MENUJ2,MENUM2;
    PDFView ESTPDFVIEW;
    /**
     * Table rows for the page, rebuilt by each CreateBodyArray call; the last entry is the "YEAR
     * TOTAL" row.
     */
    ArrayList<PIRLM> BODYARRAY=new ArrayList<>();
    ArrayList<PIRLM> ENDARRAY=new ArrayList<>();
    /**
     * bmp is the logo source, either the resource image or the saved logo file; scaledbmp is the
     * copy resized to fit the logo box in GeneratePDF.
     */
    Bitmap bmp, scaledbmp;
    /**
     * True when the LABOR and MATERIAL columns are drawn; flipped by the summary button.
     */
    Boolean JobInfoDisplay=true;
    /**
     * Content URI of the last written PDF, used by the viewer and by both share buttons; it stays
     * null until GeneratePDF has run.
     */
    Uri path123;
    /**
     * Downloads directory path used for the file; the print buttons rebuild the file path from it,
     * so printing relies on GeneratePDF having set it.
     */
    String pdfPath;
    /**
     * Selected year as a four-digit string, starting at the current year; rows are filtered by
     * comparing parsed dates formatted as "yyyy" against it.
     */
    String YEAR=String.valueOf(java.time.LocalDate.now().getYear());

    private static DecimalFormat df2 = new DecimalFormat("#.##");
    /**
     * Order matters here: the views, including ESTPDFVIEW, and the logo bitmap must be set before
     * CreateBodyArray, because it ends by calling GeneratePDF, which draws bmp and loads the
     * result into the viewer. If date parsing throws, the exception is only printed, and no PDF is
     * made or shown.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_summary);
        Intent intent = getIntent();
        // getExtras() must not be null, and the four keys read here must hold serialized objects
        // of the cast types, or onCreate fails.
        user=(USER) intent.getExtras().getSerializable("userdata");
        AllInvoices= (ArrayList<Invoice>) intent.getExtras().getSerializable("AllInvoices");
        AllEstNCP= (ArrayList<NonConklinProjectEstimate>) intent.getExtras().getSerializable("AllEstNCP");
        AllEst= (ArrayList<USER>) intent.getExtras().getSerializable("AllEst");
        df2.setRoundingMode(RoundingMode.UP);
        context = this;
        MBackBTN = findViewById(R.id.MBackBTN);
        MBackBTN.setOnClickListener(this);
        TitleLBL=findViewById(R.id.TitleLBL);
        MENUS1 = findViewById(R.id.MENUS1);
        MENUP1 = findViewById(R.id.MENUP1);
        MENUI1 = findViewById(R.id.MENUI1);
        MENUJ1 = findViewById(R.id.MENUJ1);
        MENUM1 = findViewById(R.id.MENUM1);
        MENUS2 = findViewById(R.id.MENUS2);
        MENUP2 = findViewById(R.id.MENUP2);
        MENUI2 = findViewById(R.id.MENUI2);
        MENUJ2 = findViewById(R.id.MENUJ2);
        MENUM2 = findViewById(R.id.MENUM2);
        MENUS1.setOnClickListener(this);
        MENUP1.setOnClickListener(this);
        MENUI1.setOnClickListener(this);
        MENUJ1.setOnClickListener(this);
        MENUM1.setOnClickListener(this);
        MENUS2.setOnClickListener(this);
        MENUP2.setOnClickListener(this);
        MENUI2.setOnClickListener(this);
        MENUJ2.setOnClickListener(this);
        MENUM2.setOnClickListener(this);
        ESTPDFVIEW=findViewById(R.id.ESTPDFVIEW);
        // The joined lines are built once here; year changes reuse them and do not rejoin.
        CreateInvoiceDisplayLines();
        bmp = BitmapFactory.decodeResource(getResources(), R.drawable.plussign);
        // Replaces the bitmap decoded from the resource just above with the saved logo file, when one can be read.
        LogoPhotoPull();
        try {
            CreateBodyArray();
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }
    /**
     * Looks for PRELogo.jpg in a saved_images folder under public Downloads; decodeFile returns
     * null when the file is missing or unreadable, and then the resource image in bmp is kept.
     */
    public void LogoPhotoPull(){
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString();
        path=path+"/saved_images/PRELogo.jpg";
        Bitmap logo= BitmapFactory.decodeFile(path);
        if(logo!=null){
            bmp=logo;
        }
    }
    /**
     * Nested loop join: for each estimate, every invoice whose query key equals the estimate's
     * InvoiceQueryKey yields one line, so duplicate keys give several lines. Estimate fields give
     * the date, total and contract party, and invoice fields give the payment data. Each line is
     * inserted at index 0, so the final list runs in reverse of the scan. The non-Conklin lines
     * therefore come first, each group reversed.
     */
    public void CreateInvoiceDisplayLines(){
        for (int i = 0; i < AllEst.size(); i++) {
            for (int j = 0; j < AllInvoices.size(); j++) {
                // InvoiceQueryKey must be non-null here because equals is called on it.
                if(AllEst.get(i).InvoiceQueryKey.equals(AllInvoices.get(j).getQueryKey())){
                    DisplayInvoiceSummaryLine temp=new DisplayInvoiceSummaryLine();
                    temp.setAccountDate(AllEst.get(i).getAccountDate());
                    temp.setEstimateTotal(AllEst.get(i).getEstimateTotal());
                    temp.setInContractWith(AllEst.get(i).getAccountInContractWith());
                    temp.setNIInvoiceInitiated(AllInvoices.get(j).getNIInvoiceInitiated());
                    temp.setMaterial(AllInvoices.get(j).getMaterial());
                    temp.setLabor(AllInvoices.get(j).getLabor());
                    temp.setTransactionNumbers(AllInvoices.get(j).getTransactionNumbers());
                    temp.Date=AllInvoices.get(j).Date;
                    temp.DatePaid=AllInvoices.get(j).DatePaid;
                    temp.Method=AllInvoices.get(j).Method;
                    temp.Amount=AllInvoices.get(j).Amount;
                    temp.Comments=AllInvoices.get(j).Comments;
                    AllInvoiceDisplay.add(0,temp);
                }
            }
        }
        // Same join for the second estimate type, whose matches end up ahead of those from the
        // first loop.
        for (int i = 0; i < AllEstNCP.size(); i++) {
            for (int j = 0; j < AllInvoices.size(); j++) {
                if(AllEstNCP.get(i).InvoiceQueryKey.equals(AllInvoices.get(j).getQueryKey())){
                    DisplayInvoiceSummaryLine temp=new DisplayInvoiceSummaryLine();
                    temp.setAccountDate(AllEstNCP.get(i).getAccountDate());
                    temp.setEstimateTotal(AllEstNCP.get(i).getEstimateTotal());
                    temp.setInContractWith(AllEstNCP.get(i).getAccountInContractWith());
                    temp.setNIInvoiceInitiated(AllInvoices.get(j).getNIInvoiceInitiated());
                    temp.setMaterial(AllInvoices.get(j).getMaterial());
                    temp.setLabor(AllInvoices.get(j).getLabor());
                    temp.setTransactionNumbers(AllInvoices.get(j).getTransactionNumbers());
                    temp.Date=AllInvoices.get(j).Date;
                    temp.DatePaid=AllInvoices.get(j).DatePaid;
                    temp.Method=AllInvoices.get(j).Method;
                    temp.Amount=AllInvoices.get(j).Amount;
                    temp.Comments=AllInvoices.get(j).Comments;
                    AllInvoiceDisplay.add(0,temp);
                }
            }
        }
    }
    /**
     * Builds one PIRLM per qualifying display line. Rows are added at index 0, so they reverse the
     * display order again, and a totals row is appended last. Money cells are "$" plus two
     * decimals in the default locale, or empty. When no line qualifies, a blank "YEAR TOTAL" row
     * is added, so BODYARRAY is never empty when this returns normally. A date that fails to parse
     * throws ParseException before GeneratePDF runs, leaving the previous PDF in place.
     */
    public void CreateBodyArray() throws ParseException {
        BODYARRAY.clear();
        // Running sums for the totals row; TOTALBALANCE adds only the balances of rows that are
        // kept.
        Double TOTALINVOICED=0.0, TOTALRECIEVED=0.0,TOTALLABOR=0.0,TOTALMATERIAL=0.0,TOTALBALANCE=0.0;
        for (int i = 0; i < AllInvoiceDisplay.size(); i++) {
            PIRLM temp=new PIRLM();
            temp.setPROJECTNAME(AllInvoiceDisplay.get(i).getInContractWith());
            temp.setINVOICED("");
            temp.setRECIEVED("");
            temp.setLABOR("");
            temp.setMATERIAL("");
            temp.setBALANCE("");
            // Paid branch: needs at least one payment date, a non-empty account date and an
            // initiated invoice. Lines that fail only the payment test fall to the unpaid branch
            // below.
            if(AllInvoiceDisplay.get(i).DatePaid.size()!=0&&!AllInvoiceDisplay.get(i).getAccountDate().equals("")&&AllInvoiceDisplay.get(i).getNIInvoiceInitiated()){
                Double MoneyRecieved = 0.0;
                Double MoneyRecievedTotal=0.0;
                // Only the first getTransactionNumbers() entries are read, so DatePaid and Amount
                // must hold at least that many, or get(j) throws.
                if (AllInvoiceDisplay.get(i).getTransactionNumbers()>0) {
                    for (int j = 0; j < AllInvoiceDisplay.get(i).getTransactionNumbers(); j++) {
                        SimpleDateFormat date = new SimpleDateFormat("MM/dd/yy");
                        SimpleDateFormat date2 = new SimpleDateFormat("yyyy");
                        String dateOneYYYY = "";
                        // A blank payment date gives no year, so its amount goes into the lifetime
                        // total used for the balance but never into RECIEVED.
                        if(AllInvoiceDisplay.get(i).DatePaid.get(j).equals("")){
                            dateOneYYYY="";
                        }else{
                            dateOneYYYY= date2.format(date.parse(AllInvoiceDisplay.get(i).DatePaid.get(j)));
                        }
                        // Example with YEAR equal to Y: payments 300 dated in Y and 200 dated in
                        // Y-1 give MoneyRecieved 300 and MoneyRecievedTotal 500.
                        if(dateOneYYYY.equals(YEAR)){
                            MoneyRecieved = MoneyRecieved + AllInvoiceDisplay.get(i).Amount.get(j).doubleValue();
                        }
                        MoneyRecievedTotal = MoneyRecievedTotal + AllInvoiceDisplay.get(i).Amount.get(j).doubleValue();
                    }
                }else{
                    MoneyRecievedTotal=0.0;
                }
                // A zero sum for the year leaves RECIEVED blank, which matters to the keep test
                // below.
                if(MoneyRecieved!=0.0) {
                    temp.setRECIEVED("$"+String.format("%.2f", MoneyRecieved));
                    TOTALRECIEVED = TOTALRECIEVED + MoneyRecieved;
                }
                // Balance counts payments from all years, not only the selected one. Continuing
                // the example with an estimate total of 1000, the balance is $500.00.
                Double InvBal=AllInvoiceDisplay.get(i).getEstimateTotal()-MoneyRecievedTotal;
                temp.setBALANCE("$"+String.format("%.2f", InvBal));

                Double LaborDollarAmount=0.0;
                Double MaterialDollarAmount=0.0;
                SimpleDateFormat date = new SimpleDateFormat("MMMM dd, yyyy");
                SimpleDateFormat date2 = new SimpleDateFormat("yyyy");
                // Account dates must read like "MMMM dd, yyyy" in the default locale; the year
                // taken from them decides whether INVOICED, LABOR and MATERIAL are filled.
                String dateOneYYYY= date2.format(date.parse(AllInvoiceDisplay.get(i).getAccountDate()));
                if(dateOneYYYY.equals(YEAR)){
                    temp.INVOICED="$"+String.format("%.2f", AllInvoiceDisplay.get(i).getEstimateTotal());
                    TOTALINVOICED=TOTALINVOICED+AllInvoiceDisplay.get(i).getEstimateTotal();
                    temp.LABOR="$"+String.format("%.2f", AllInvoiceDisplay.get(i).getLabor());
                    TOTALLABOR=TOTALLABOR+AllInvoiceDisplay.get(i).getLabor();
                    temp.MATERIAL="$"+String.format("%.2f", AllInvoiceDisplay.get(i).getMaterial());
                    TOTALMATERIAL=TOTALMATERIAL+AllInvoiceDisplay.get(i).getMaterial();
                }
                // BALANCE is always set, so it is left out of this test; a row survives when it
                // was invoiced in the year or got payments in it. Example: an account dated Y-1
                // with 300 paid in Y is kept, showing only RECIEVED and BALANCE.
                if(!temp.INVOICED.equals("")||!temp.RECIEVED.equals("")||!temp.LABOR.equals("")||!temp.MATERIAL.equals("")) {
                    BODYARRAY.add(0, temp);
                    TOTALBALANCE = TOTALBALANCE + InvBal;
                }
            }else{
                // Unpaid branch: the balance is the whole estimate total, and with RECIEVED blank
                // the row is kept only if the account date falls in YEAR. Unpaid invoices from
                // other years are therefore left out.
                if(!AllInvoiceDisplay.get(i).getAccountDate().equals("")&&AllInvoiceDisplay.get(i).getNIInvoiceInitiated()){
                    SimpleDateFormat date = new SimpleDateFormat("MMMM dd, yyyy");
                    SimpleDateFormat date2 = new SimpleDateFormat("yyyy");
                    String dateOneYYYY= date2.format(date.parse(AllInvoiceDisplay.get(i).getAccountDate()));
                    if(dateOneYYYY.equals(YEAR)){
                        temp.INVOICED="$"+String.format("%.2f", AllInvoiceDisplay.get(i).getEstimateTotal());
                        TOTALINVOICED=TOTALINVOICED+AllInvoiceDisplay.get(i).getEstimateTotal();
                        temp.setRECIEVED("");
                        temp.LABOR="$"+String.format("%.2f", AllInvoiceDisplay.get(i).getLabor());
                        TOTALLABOR=TOTALLABOR+AllInvoiceDisplay.get(i).getLabor();
                        temp.MATERIAL="$"+String.format("%.2f", AllInvoiceDisplay.get(i).getMaterial());
                        TOTALMATERIAL=TOTALMATERIAL+AllInvoiceDisplay.get(i).getMaterial();
                    }
                    temp.BALANCE="$"+String.format("%.2f", AllInvoiceDisplay.get(i).getEstimateTotal());
                    if(!temp.INVOICED.equals("")||!temp.RECIEVED.equals("")||!temp.LABOR.equals("")||!temp.MATERIAL.equals("")) {
                        BODYARRAY.add(0, temp);
                        TOTALBALANCE = TOTALBALANCE + AllInvoiceDisplay.get(i).getEstimateTotal();
                    }
                }
            }
        }
        // The totals row goes at the end, so it is drawn last, under the double rule in
        // GeneratePDF.
        if(BODYARRAY.size()>0){
            PIRLM temp=new PIRLM();
            temp.setPROJECTNAME("YEAR TOTAL");
            temp.setINVOICED("$"+String.format("%.2f", TOTALINVOICED));
            temp.setRECIEVED("$"+String.format("%.2f", TOTALRECIEVED));
            temp.setLABOR("$"+String.format("%.2f", TOTALLABOR));
            temp.setMATERIAL("$"+String.format("%.2f", TOTALMATERIAL));
            temp.setBALANCE("$"+String.format("%.2f", TOTALBALANCE));
            BODYARRAY.add(BODYARRAY.size(),temp);
        }
        // Placeholder so the page still shows a "YEAR TOTAL" line with empty cells when nothing
        // matched the year.
        if(BODYARRAY.size()==0){
            PIRLM temp=new PIRLM();
            temp.setPROJECTNAME("YEAR TOTAL");
            temp.setINVOICED("");
            temp.setRECIEVED("");
            temp.setLABOR("");
            temp.setMATERIAL("");
            temp.setBALANCE("");
            BODYARRAY.add(BODYARRAY.size(),temp);
        }
        GeneratePDF();
    }
    /**
     * Draws on a single 255 by 330 page, so rows that would fall at y 320 or lower on the page are
     * dropped instead of spilling onto a second page. The file is rewritten under the same name
     * each time, and the viewer reloads it.
     */
    public void GeneratePDF(){
        Paint paint = new Paint();
        PdfDocument myPdfDocument = new PdfDocument();
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setTextSize(6);
        // we are adding page info to our PDF
        // file in which we will be passing our pageWidth,
        // pageHeight and number of pages and after that
        // we are calling it to create our PDF.
        PdfDocument.PageInfo myPageInfo = new PdfDocument.PageInfo.Builder(255, 330, 1).create();
        // below line is used for setting
        // start page for our PDF file.
        PdfDocument.Page myPage = myPdfDocument.startPage(myPageInfo);
        Canvas canvas = myPage.getCanvas();
        // With the canvas at density 72, the bitmap density set below makes the logo code convert
        // pixel widths to page units by the factor 72/320.
        canvas.setDensity(72);
        final int LEFTPLACER = 13, LOGOTXTSPACER1 = 4, FONTSIZE = 8; //ADJUST THIS FOR NEXT 5 SNIPPETS
        final int PIRLINESPACING=7;
        bmp.setDensity(320);
        // The logo must fit a 350 by 245 pixel box, so the larger of the two shrink ratios wins.
        // Example: a 700 by 350 logo gives lscale 2.0 and pscale about 1.43, so it is scaled by
        // 2.0 to 350 by 175 and keeps its aspect ratio.
        Double pscale = (double) bmp.getHeight() / 245, lscale = (double) bmp.getWidth() / 350, biggerscale;
        biggerscale = lscale;
        if (pscale > lscale) {
            biggerscale = pscale;
        }
        scaledbmp = Bitmap.createScaledBitmap(bmp, (int) (double) ((double) (((double) bmp.getWidth()) / biggerscale)), (int) (bmp.getHeight() / biggerscale), true);
        // The x value sets the logo's right edge at LEFTPLACER from the page's right edge.
        // Example: a 350 pixel wide logo becomes (int)(72*350/320) = 78 units, so x = 255-13-78 =
        // 164, and the top sits at y 13.
        canvas.drawBitmap(scaledbmp, 255-LEFTPLACER-((int) (72.0 * (double) scaledbmp.getWidth() / (double) bmp.getDensity())), LEFTPLACER, paint);
        paint.setTextSize(FONTSIZE);
        drawTextOnCanvasWithMagnifier(canvas,user.getAccountUserBusinessName(), (int) (LEFTPLACER), 20 + 2, paint);
        paint.setTextSize(3);
        // Contact lines step down LOGOTXTSPACER1 units at a time, from y 27 to y 43, below the
        // business name at y 22.
        drawTextOnCanvasWithMagnifier(canvas,user.getAccountUserName(), (int) (LEFTPLACER), 23 + LOGOTXTSPACER1, paint);
        drawTextOnCanvasWithMagnifier(canvas,user.getAccountUserPhone(), (int) (LEFTPLACER), 23 + LOGOTXTSPACER1 * 2, paint);
        drawTextOnCanvasWithMagnifier(canvas,user.getAccountUserAddress1(), (int) (LEFTPLACER), 23 + LOGOTXTSPACER1 * 3, paint);
        drawTextOnCanvasWithMagnifier(canvas,user.getAccountUserAddress2() + ", " + user.getAccountUserAddress3() + " " + user.getAccountUserAddress4(), (int) (LEFTPLACER), 23 + LOGOTXTSPACER1 * 4, paint);
        drawTextOnCanvasWithMagnifier(canvas,user.getAccountUserEmailAddress(), (int) (LEFTPLACER), 23 + LOGOTXTSPACER1 * 5, paint);
        paint.setTextSize(7);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        // Placed 85 units in from the page's right edge, so x is 170 at the 255-unit width.
        drawTextOnCanvasWithMagnifier(canvas, "INVOICE SUMMARY", myPageInfo.getPageWidth()-85, 76, paint);
        paint.setTextSize(3);
        paint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD_ITALIC));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1);
        final int TOPLINEPLACER=60, LINEOFTEXTSPACER=5;
        // Header rule at y 83, spanning the page between the two LEFTPLACER margins.
        canvas.drawLine(LEFTPLACER, 23 + TOPLINEPLACER, myPageInfo.getPageWidth()-LEFTPLACER, 23 + TOPLINEPLACER, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(0);
        paint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));
        paint.setTextSize(4);
        paint.setTextAlign(Paint.Align.LEFT);
        // Column headings sit at y 88. Money columns are centered at x 108, 138, 168, 198 and 228,
        // and the same x values are reused for the row cells so they line up.
        drawTextOnCanvasWithMagnifier(canvas,"PROJECT NAME", ((int) (LEFTPLACER )+LINEOFTEXTSPACER), 23 + TOPLINEPLACER + 5, paint);
        paint.setTextAlign(Paint.Align.CENTER);
        // When hidden, the labor and material columns leave blank space, because the other columns
        // keep fixed positions.
        if(JobInfoDisplay) {
            drawTextOnCanvasWithMagnifier(canvas,"LABOR", ((int) (LEFTPLACER + 95)), 23 + TOPLINEPLACER + 5, paint);
            drawTextOnCanvasWithMagnifier(canvas,"MATERIAL", ((int) (LEFTPLACER + 125)), 23 + TOPLINEPLACER + 5, paint);
        }
        drawTextOnCanvasWithMagnifier(canvas,"INVOICED", ((int) (LEFTPLACER + 155 )), 23 + TOPLINEPLACER + 5, paint);
        drawTextOnCanvasWithMagnifier(canvas,"RECIEVED", ((int) (LEFTPLACER + 185 )), 23 + TOPLINEPLACER + 5, paint);
        drawTextOnCanvasWithMagnifier(canvas,"BALANCE", ((int) (LEFTPLACER + 215 )), 23 + TOPLINEPLACER + 5, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1);
        canvas.drawLine(LEFTPLACER, 23 + TOPLINEPLACER + 7, myPageInfo.getPageWidth()-LEFTPLACER, 23 + TOPLINEPLACER + 7, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(0);
        paint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));
        // First row baseline at y 97, then PIRLINESPACING (7) per row.
        int yvalue=23 + TOPLINEPLACER + 14;
        if(BODYARRAY.size()>0){
            for (int i = 0; i < BODYARRAY.size(); i++) {
                // Rows are drawn only while the baseline is under 320: 97+7i < 320 holds for i up
                // to 31, so at most 32 rows, totals included, appear, and later rows are silently
                // left off.
                if((yvalue+PIRLINESPACING*i)<320) {
                    paint.setTextAlign(Paint.Align.LEFT);
                    drawTextOnCanvasWithMagnifier(canvas,BODYARRAY.get(i).getPROJECTNAME(), ((int) (LEFTPLACER )+LINEOFTEXTSPACER), yvalue+PIRLINESPACING*i, paint);
                    paint.setTextAlign(Paint.Align.CENTER);
                    if (JobInfoDisplay) {
                        drawTextOnCanvasWithMagnifier(canvas,BODYARRAY.get(i).getLABOR(), ((int) (LEFTPLACER + 95 )), yvalue+PIRLINESPACING*i, paint);
                        drawTextOnCanvasWithMagnifier(canvas,BODYARRAY.get(i).getMATERIAL(), ((int) (LEFTPLACER + 125 )), yvalue+PIRLINESPACING*i, paint);
                    }
                    drawTextOnCanvasWithMagnifier(canvas,BODYARRAY.get(i).getINVOICED(), ((int) (LEFTPLACER + 155 )), yvalue+PIRLINESPACING*i, paint);
                    drawTextOnCanvasWithMagnifier(canvas,BODYARRAY.get(i).getRECIEVED(), ((int) (LEFTPLACER + 185 )), yvalue+PIRLINESPACING*i, paint);
                    drawTextOnCanvasWithMagnifier(canvas,BODYARRAY.get(i).getBALANCE(), ((int) (LEFTPLACER + 215 )), yvalue+PIRLINESPACING*i, paint);
                }
            }
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1);
        if(BODYARRAY.size()>0) {
            // Double rule around the totals row, which is the last entry, with its baseline at
            // yvalue+7n-7. The first line is 5 units above that baseline and the second 3 below.
            // With 3 rows, the lines fall at y 106 and 114 around a baseline at 111.
            canvas.drawLine(LEFTPLACER, (yvalue + PIRLINESPACING * BODYARRAY.size()) - 12, myPageInfo.getPageWidth() - LEFTPLACER, (yvalue + PIRLINESPACING * BODYARRAY.size()) - 12, paint);
            canvas.drawLine(LEFTPLACER, (yvalue + PIRLINESPACING * BODYARRAY.size()) - 4, myPageInfo.getPageWidth() - LEFTPLACER, (yvalue + PIRLINESPACING * BODYARRAY.size()) - 4, paint);
        }
        // after adding all attributes to our
        // PDF file we will be finishing our page.
        myPdfDocument.finishPage(myPage);
        pdfPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString();
        File file = new File(pdfPath, "InvoiceSummaryPDF.pdf");
        File directory=new File(pdfPath);
        if(directory.exists()){
            directory.delete();}
        try {
            // writeTo must come before close below, since close releases the document.
            myPdfDocument.writeTo(new FileOutputStream(file));
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The authority is the package name plus ".provider", which must match a FileProvider
        // declared for the app that covers the Downloads path, or getUriForFile throws.
        path123 = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", file);
        myPdfDocument.close();
        ESTPDFVIEW.fromUri(path123).load();
    }
    /**
     * Draws at the requested point and size, but on newer systems it does so through a 1000x
     * magnified paint on a canvas scaled by 0.001, so the net size and position stay the same. The
     * paint's text size is put back afterwards, so callers can keep using the same Paint.
     */
    public static void drawTextOnCanvasWithMagnifier(Canvas canvas, String text, float x, float y, Paint paint) {
        // Check if the Android version is at or below API level 15
        if (Build.VERSION.SDK_INT <= 15) {
            // For API level 15 and below, directly draw the text
            canvas.drawText(text, x, y, paint);
        } else {
            // For API level 16 and above, apply scaling
            float originalTextSize = paint.getTextSize();

            // Save the canvas state
            canvas.save();

            // Scale the canvas down and the text size up
            canvas.scale(0.001f, 0.001f);
            // Example: size 3 text at (18, 88) is drawn at size 3000 at (18000, 88000), which the
            // 0.001 scale maps back to size 3 at (18, 88).
            paint.setTextSize(originalTextSize * 1000f); // Adjust text size accordingly

            // Draw the text at the magnified position
            canvas.drawText(text, x * 1000.0f, y * 1000.0f, paint);

            // Restore the canvas state
            canvas.restore();

            // Reset the text size
            paint.setTextSize(originalTextSize);
        }
    }
    /**
     * Each action has two buttons (the 1 and 2 variants) that do the same thing. J moves the year
     * back one and M moves it forward one. Share and print use the last generated PDF.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.MBackBTN:
                // Returns to the invoice list passing only the user, so that screen has to reload
                // its own invoice data.
                Intent intent = new Intent(this, InvoiceList.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.putExtra("userdata", user);
                startActivity(intent);
                break;
            case R.id.MENUS1:
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                // The read grant lets the receiving app open the FileProvider URI without storage
                // permission.
                shareIntent.putExtra(Intent.EXTRA_STREAM, path123);
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                shareIntent.setType("application/pdf");
                startActivity(Intent.createChooser(shareIntent, "share.."));
                break;
            case R.id.MENUS2:
                Intent shareIntent1 = new Intent(Intent.ACTION_SEND);
                shareIntent1.putExtra(Intent.EXTRA_STREAM, path123);
                shareIntent1.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                shareIntent1.setType("application/pdf");
                startActivity(Intent.createChooser(shareIntent1, "share.."));
                break;
            case R.id.MENUI1:
                SummaryBTNPressed();
                break;
            case R.id.MENUI2:
                SummaryBTNPressed();
                break;
            case R.id.MENUJ1:
                try {
                    SelectYearChanged(-1);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.MENUJ2:
                try {
                    SelectYearChanged(-1);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.MENUM1:
                try {
                    SelectYearChanged(1);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.MENUM2:
                try {
                    SelectYearChanged(1);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.MENUP1:
                PrintManager mgr = (PrintManager) context.getSystemService(Context.PRINT_SERVICE);
                PrintAttributes.Builder builder = new PrintAttributes.Builder();
                // Requests A4 at 200 by 200 dpi with no margins; PdfDocumentAdapter is given the
                // file path, not the URI.
                builder.setMediaSize(PrintAttributes.MediaSize.ISO_A4)
                        .setResolution(new PrintAttributes.Resolution("id", "print", 200, 200))
                        .setColorMode(2)
                        .setMinMargins(PrintAttributes.Margins.NO_MARGINS);
                try{
                    // Print errors are only logged, so a failed print leaves the screen as it was.
                    mgr.print("document", new PdfDocumentAdapter(this, pdfPath+"/InvoiceSummaryPDF.pdf"), builder.build());
                }catch(Exception e) {
                    Log.e("Development", "" + e.getMessage());
                }
                break;
            case R.id.MENUP2:
                PrintManager mgr1 = (PrintManager) context.getSystemService(Context.PRINT_SERVICE);
                PrintAttributes.Builder builder1 = new PrintAttributes.Builder();
                builder1.setMediaSize(PrintAttributes.MediaSize.ISO_A4)
                        .setResolution(new PrintAttributes.Resolution("id", "print", 200, 200))
                        .setColorMode(2)
                        .setMinMargins(PrintAttributes.Margins.NO_MARGINS);
                try{
                    mgr1.print("document", new PdfDocumentAdapter(this, pdfPath+"/InvoiceSummaryPDF.pdf"), builder1.build());
                }catch(Exception e) {
                    Log.e("Development", "" + e.getMessage());
                }
                break;
        }
    }
    /**
     * Only redraws; the stored rows already hold labor and material text. The label names the
     * layout the next press switches to: "Job List" while the columns are hidden and "Full List"
     * while they are shown.
     */
    public void SummaryBTNPressed(){
        JobInfoDisplay=!JobInfoDisplay;
        if(JobInfoDisplay){
            MENUI1.setText("Full List");
        }else{
            MENUI1.setText("Job List");
        }
        GeneratePDF();
    }
    /**
     * Example: with YEAR Y and up = -1, YEAR becomes Y-1, the neighbour buttons read Y-2 and Y,
     * and the title shows Y-1. The rows are then rebuilt, which also regenerates and reloads the
     * PDF. A ParseException from the rebuild goes to the caller.
     */
    public void SelectYearChanged(Integer up) throws ParseException {
        Integer year = Integer.valueOf(YEAR);
        year = year + up;
        YEAR = String.valueOf(year);
        MENUJ2.setText(String.valueOf(year - 1));
        MENUM2.setText(String.valueOf(year + 1));
        TitleLBL.setText("Inv. Summary "+YEAR);
        CreateBodyArray();
    }
    /**
     * Handled the same way as the back button. super is not called, so the default back handling
     * does not run here.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, InvoiceList.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("userdata", user);
        startActivity(intent);
    }
}
