/*
 * Builds a one-page work-order PDF from the user and estimate objects passed in the launching
 * intent, saves it as ConstructionWOPDF.pdf in the public Downloads directory, shows it in a PDF
 * viewer, and offers share, print and moves to related screens. onCreate reads the extras, wires
 * the buttons, then runs a fixed sequence: choose the logo bitmap, attach a Firebase listener that
 * fills ProjectInvoice, parse the crew-additions text into the equipment checklist, and let
 * GeneratePDF draw and write the page. ProjectInvoice is filled asynchronously, so what the
 * floating buttons forward depends on whether the matching invoice child has arrived. path123 and
 * pdfPath are set by GeneratePDF and read later by the share and print actions.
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class WorkorderNCPPDF extends AppCompatActivity implements View.OnClickListener {

    /**
     * Collects the Firebase registration made in InvoiceInfoPull; onDestroy calls removeAll on it.
     */
    AttachedListeners listeners = new AttachedListeners();

    USER user = new USER();
    /**
     * Starts empty and is filled only by the Firebase callback in InvoiceInfoPull; the floating
     * buttons forward it in whatever state it has when tapped.
     */
    Invoice ProjectInvoice = new Invoice();
    MaterialIndex materialIndex = new MaterialIndex();
    NonConklinProjectEstimate NCP = new NonConklinProjectEstimate();
    Button MBackBTN, MENUS1,MENUP1,MENUI1,MENUJ1,MENUM1, MNextBTN;
    ImageButton MENUS2,MENUP2,MENUI2,MENUJ2,MENUM2;
    PDFView ESTPDFVIEW;
    /**
     * Downloads directory path set in GeneratePDF; the print action appends the fixed PDF file
     * name to it.
     */
    String pdfPath;
    Context context;
    /**
     * Content URI from FileProvider for the written PDF, used both to load the viewer and as the
     * stream in the share intent.
     */
    Uri path123;
    /**
     * Checklist whose list position equals the two-digit id parsed from the crew-additions text.
     */
    ArrayList<QDUA> AdditionalEquipment = new ArrayList<>();
    /**
     * bmp is the logo or the plus-sign fallback; scaledbmp is its copy shrunk to fit a 350 by 245
     * pixel box before drawing.
     */
    Bitmap bmp, scaledbmp;
    FloatingActionMenu floatingActionMenu;
    FloatingActionButton floatingActionButton11, floatingActionButton12, floatingActionButton13, floatingActionButton15;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_workorder_ncppdf);

        // Incoming intent data
        Intent i = getIntent();
        // Both extras must be present, because user and NCP are read throughout parsing and
        // drawing with no null handling.
        user = (USER) i.getExtras().getSerializable("userdata");
        NCP = (NonConklinProjectEstimate) i.getExtras().getSerializable("ncpdata");

        //Set Context
        context = this;

        // Button Assignment
        MBackBTN = (Button) findViewById(R.id.MBackBTN);
        MNextBTN = (Button) findViewById(R.id.MNextBTN);
        MBackBTN.setOnClickListener(this);
        MNextBTN.setOnClickListener(this);
        // Menu buttons
        MENUS1 = (Button) findViewById(R.id.MENUS1);
        MENUP1 = (Button) findViewById(R.id.MENUP1);
        MENUI1 = (Button) findViewById(R.id.MENUI1);
        MENUJ1 = (Button) findViewById(R.id.MENUJ1);
        MENUM1 = (Button) findViewById(R.id.MENUM1);
        MENUS2 = (ImageButton) findViewById(R.id.MENUS2);
        MENUP2 = (ImageButton) findViewById(R.id.MENUP2);
        MENUI2 = (ImageButton) findViewById(R.id.MENUI2);
        MENUJ2 = (ImageButton) findViewById(R.id.MENUJ2);
        MENUM2 = (ImageButton) findViewById(R.id.MENUM2);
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

        // PDFVIEWER
        ESTPDFVIEW = (PDFView) findViewById(R.id.ESTPDFVIEW);
        // PDF Menu
        floatingActionMenu = findViewById(R.id.floatingActionMenu);
        floatingActionButton11 = findViewById(R.id.floatingActionButton11);
        floatingActionButton12 = findViewById(R.id.floatingActionButton12);
        floatingActionButton15 = findViewById(R.id.floatingActionButton15);
        // The three floating buttons differ only in the target activity; each passes user, NCP and
        // ProjectInvoice under the keys userdata, ncpdata and invoicedata.
        floatingActionButton11.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent i = new Intent(WorkorderNCPPDF.this, NCPEstimatePDF.class);
                i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                i.putExtra("userdata",user);
                i.putExtra("ncpdata",NCP);
                i.putExtra("invoicedata",ProjectInvoice);
                startActivity(i);
            }
        });
        floatingActionButton12.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent i = new Intent(WorkorderNCPPDF.this, InvoicePDF.class);
                i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                i.putExtra("userdata",user);
                i.putExtra("ncpdata",NCP);
                i.putExtra("invoicedata",ProjectInvoice);
                startActivity(i);
            }
        });
        floatingActionButton15.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent i = new Intent(WorkorderNCPPDF.this, NCPEstimateSetup.class);
                i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                i.putExtra("userdata",user);
                i.putExtra("ncpdata",NCP);
                i.putExtra("invoicedata",ProjectInvoice);
                startActivity(i);
            }
        });

        bmp = BitmapFactory.decodeResource(getResources(), R.drawable.plussign);
        // The order matters. LogoPhotoPull replaces the plus-sign bitmap when a logo is saved, and GeneratePDF, reached
        // through CreateAdditionalMaterialsStruct, needs bmp to be non-null.
        LogoPhotoPull();
        InvoiceInfoPull();
        CreateAdditionalMaterialsStruct();

    }

    /**
     * Loads the logo at full resolution from the fixed path saved_images/PRELogo.jpg under the
     * public Downloads directory; GeneratePDF does the downscaling.
     */
    public void LogoPhotoPull()
    {
        // decodeFile returns null when the file is missing or unreadable. In that case the
        // plus-sign bitmap is kept, so GeneratePDF always has a bitmap.
        Bitmap logo=BitmapFactory.decodeFile(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() + "/saved_images/PRELogo.jpg");
        if (logo != null) { bmp = logo; }
    }

    public void InvoiceInfoPull()
    {
        FirebaseDatabase FDB = FirebaseDatabase.getInstance();
        DatabaseReference myRef = FDB.getReference();
        // Listens on the whole Invoice node; onChildAdded fires once for each existing child and
        // again for later additions, so every invoice key is inspected and only the matching one
        // is loaded.
        listeners.add(myRef.child("Invoice"), new ChildEventListener() {
            public void onChildAdded(DataSnapshot dataSnapshot, String s) {
                // Match the invoice query key with the snapshot key
                if (dataSnapshot.getKey().equals(NCP.getInvoiceQueryKey())) {
                    ProjectInvoice.InvoicePullandSort(dataSnapshot,dataSnapshot.getKey());
                }
            }

            // Changes, removals, moves and cancellation are ignored, so edits made to the invoice
            // after it was first loaded do not reach ProjectInvoice, and a cancelled listener
            // fails silently.
            @Override
            public void onChildChanged(DataSnapshot dataSnapshot, String s) {
            }

            @Override
            public void onChildRemoved(DataSnapshot dataSnapshot) {
            }

            @Override
            public void onChildMoved(DataSnapshot dataSnapshot, String s) {
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        });

    }

    /**
     * Each entry's list index equals its id string, "00" to "18", which lets the parsed two-digit
     * id be used directly as an index; after marking the entries named in the crew-additions text
     * it draws the PDF.
     */
    public void CreateAdditionalMaterialsStruct()
    {
        AdditionalEquipment.add(0,new QDUA("0","Chip Brushes - 2in","00","0",false));
        AdditionalEquipment.add(1,new QDUA("0","Chip Brushes - 3in","01","0",false));
        AdditionalEquipment.add(2,new QDUA("0","Chip Brushes - 4in","02","0",false));
        AdditionalEquipment.add(3,new QDUA("0","Paint Rollers","03","0",false));
        AdditionalEquipment.add(4,new QDUA("0","Roller Pads","04","0",false));
        AdditionalEquipment.add(5,new QDUA("0","Extension Poles","05","0",false));
        AdditionalEquipment.add(6,new QDUA("0","Duct Tape","06","0",false));
        AdditionalEquipment.add(7,new QDUA("0","Metal to Metal Fasteners","07","0",false));
        AdditionalEquipment.add(8,new QDUA("0","Metal to Wood Fasteners","08","0",false));
        AdditionalEquipment.add(9,new QDUA("0","Metal Shears","09","0",false));
        AdditionalEquipment.add(10,new QDUA("0","Scissors","10","0",false));
        AdditionalEquipment.add(11,new QDUA("0","Small Pipe Boot 1in to 3.75in","11","0",false));
        AdditionalEquipment.add(12,new QDUA("0","Roof System Fasteners","12","0",false));
        AdditionalEquipment.add(13,new QDUA("0","Fastener Plates","13","0",false));
        AdditionalEquipment.add(14,new QDUA("0","Pressure Washer","14","0",false));
        AdditionalEquipment.add(15,new QDUA("0","Backpack Blower","15","0",false));
        AdditionalEquipment.add(16,new QDUA("0","Gas Cans - 5 Gal","16","0",false));
        AdditionalEquipment.add(17,new QDUA("0","Extra Hose","17","0",false));
        AdditionalEquipment.add(18,new QDUA("0","2 Cycle Engine Oil","18","0",false));

        String CSID = "";
        String QTY = "";
        Boolean IDRes = false;
        // Four-character sliding window over the text, oldest to newest: LastChar, ThirdBracket,
        // SecondBracket, FirstBracket. All start as ']' so the start of the text behaves like the
        // start of a line.
        Character FirstBracket = ']'; Character SecondBracket = ']'; Character ThirdBracket = ']'; Character LastChar = ']'; Character CurrChar = ']';


        // Each line: two-character item id, then the quantity text after "nfo. "
        for (int i = 0; i < NCP.getCrewAdditions().length();i++)
        {
            // CSID collects characters only while the older three window slots still hold ']',
            // which holds for the first two characters of a line; at the third, SecondBracket
            // holds the first character. A line starting "07" gives CSID "07".
            if ((SecondBracket == ']') && (ThirdBracket == ']' && (LastChar == ']'))){
                CSID += NCP.getCrewAdditions().charAt(i); }
            // Appended before IDRes is set on this character, so the space after "nfo." is not
            // included; everything after it up to the newline becomes QTY, so "... QTY Info. 12\n"
            // gives "12".
            if ((IDRes) && (NCP.getCrewAdditions().charAt(i) != '\n')) { QTY += NCP.getCrewAdditions().charAt(i); }
            if ((LastChar == 'n') && (ThirdBracket == 'f') && (SecondBracket == 'o') && (FirstBracket == '.') && (NCP.getCrewAdditions().charAt(i) == ' ')) { IDRes = true; }
            // A newline closes a record only when an id was read; otherwise it falls to the else
            // branch and enters the window like any character. Integer.valueOf throws on a
            // non-numeric id and get throws for ids above 18. A final line with no trailing
            // newline is never applied.
            if ((NCP.getCrewAdditions().charAt(i) == '\n') && (!(CSID.equals("")))) {
                AdditionalEquipment.get(Integer.valueOf(CSID)).setQTY(QTY);
                AdditionalEquipment.get(Integer.valueOf(CSID)).setACTIVATED(true);
                FirstBracket = ']';
                // Resetting the window to ']' makes the next line's first two characters its id.
                SecondBracket = FirstBracket; ThirdBracket = SecondBracket; LastChar = ThirdBracket; CSID = "";QTY = ""; IDRes = false; }
            else {
                CurrChar = NCP.getCrewAdditions().charAt(i);
                LastChar = ThirdBracket; ThirdBracket = SecondBracket; SecondBracket = FirstBracket; FirstBracket = CurrChar;}
        }

        GeneratePDF();
    }

    /**
     * Draws onto a single 255 by 330 page from top to bottom: logo and sender block, recipient
     * block and title, comments and equipment checklist, then the material table, before writing
     * the file and loading it into the viewer.
     */
    public void GeneratePDF()
    {
        PdfDocument ConstructionPDF = new PdfDocument();
        Paint mPaint = new Paint();
        mPaint.setTextAlign(Paint.Align.LEFT);
        mPaint.setTextSize(6);

        PdfDocument.PageInfo mypageinfo = new PdfDocument.PageInfo.Builder(255,330,1).create();
        PdfDocument.Page myPage = ConstructionPDF.startPage(mypageinfo);
        Canvas canvas = myPage.getCanvas();
        // Page coordinates are 72 dpi units while the logo is tagged 320 dpi, so drawBitmap
        // shrinks it by 72/320 when drawing.
        canvas.setDensity(72);
        bmp.setDensity(320);

        // BLINES is the line step inside an address block, Sides the left and right margin,
        // Yinterval the running top of the current block and Ytitleinterval the gap from a section
        // heading to its column titles.
        Integer BLINES = 4;
        Integer Sides = 13;
        Integer Yinterval = 23;
        Integer Ytitleinterval = 10;

        // The scale is the larger of height/245 and width/350, fitting the logo inside 350 by 245
        // pixels with its aspect ratio kept. A 700 by 245 logo gives 1.0 and 2.0, so 2.0 is used
        // and the result is 350 by 122.
        Double scale = Double.valueOf(bmp.getHeight()) / 245;
        Double scale2 = Double.valueOf(bmp.getWidth()) / 350;
        if (scale2 > scale) { scale = scale2; }
        scaledbmp = Bitmap.createScaledBitmap(bmp, (int) (Double.valueOf(bmp.getWidth()) / scale), (int) (Double.valueOf(bmp.getHeight()) / scale), true);
        // dbl is the drawn width in page units: 350 * 72 / 320 = 78.75, truncated to 78, so the
        // left edge lands at 255 - 13 - 78 = 164 and the right edge on the right margin.
        Double dbl = Double.valueOf(scaledbmp.getWidth()); dbl *= 72; dbl /= 320;
        canvas.drawBitmap(scaledbmp, mypageinfo.getPageWidth() - Sides - dbl.intValue(), 13f, mPaint);
        mPaint.setTextSize(8);
        //Top Page Info
        drawTextOnCanvasWithMagnifier(canvas,user.getAccountUserBusinessName(),Sides,Yinterval - 1,mPaint);
        mPaint.setTextSize(3);
        drawTextOnCanvasWithMagnifier(canvas,user.getAccountUserName(),Sides,Yinterval + BLINES,mPaint);
        drawTextOnCanvasWithMagnifier(canvas,user.getAccountUserPhone(),Sides,Yinterval + BLINES*2,mPaint);
        drawTextOnCanvasWithMagnifier(canvas,user.getAccountUserAddress1(),Sides,Yinterval + BLINES*3,mPaint);
        drawTextOnCanvasWithMagnifier(canvas,user.getAccountUserAddress2() + ", " +  user.getAccountUserAddress3() + " " +  user.getAccountUserAddress4(),Sides,Yinterval + BLINES*4,mPaint);
        drawTextOnCanvasWithMagnifier(canvas,user.getAccountUserEmailAddress(),Sides,Yinterval + BLINES*5,mPaint);

        mPaint.setTextSize(3);
        //Account Information
        Yinterval = 50;
        drawTextOnCanvasWithMagnifier(canvas,"TO:",Sides,Yinterval,mPaint);
        drawTextOnCanvasWithMagnifier(canvas,NCP.getAccountInContractWith() + " - " + NCP.InfoContactNameLBL(),Sides,Yinterval + BLINES,mPaint);
        drawTextOnCanvasWithMagnifier(canvas,NCP.getAccountAddress1(),Sides,Yinterval + BLINES*2,mPaint);
        drawTextOnCanvasWithMagnifier(canvas,NCP.getAccountAddress2() +  ", " + NCP.getAccountAddress3() + " " + NCP.getAccountAddress4(),Sides,Yinterval + BLINES*3,mPaint);
        drawTextOnCanvasWithMagnifier(canvas,NCP.getAccountPhone(),Sides,Yinterval + BLINES*4,mPaint);
        drawTextOnCanvasWithMagnifier(canvas,NCP.getAccountFaxNumber(),Sides,Yinterval + BLINES*5,mPaint);
        drawTextOnCanvasWithMagnifier(canvas,NCP.getAccountEmailAddress(),Sides,Yinterval + BLINES*6,mPaint);
        mPaint.setTextSize(7);mPaint.setTypeface(Typeface.DEFAULT_BOLD);
        drawTextOnCanvasWithMagnifier(canvas,"Work Order",mypageinfo.getPageWidth() - 50,76,mPaint);mPaint.setTextSize(3);
        mPaint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD_ITALIC));

        // Yinterval is now 83, so the comment lines sit at 88, 93 and 98 and the checklist heading
        // at 103.
        Yinterval += 33;
        mPaint.setTypeface(Typeface.DEFAULT);
        drawTextOnCanvasWithMagnifier(canvas,"Additional Comments : ",Sides,Yinterval + 5,mPaint);
        drawTextOnCanvasWithMagnifier(canvas,NCP.getCrewComments(),Sides,Yinterval + 10,mPaint);
        drawTextOnCanvasWithMagnifier(canvas,NCP.getAccountComments(),Sides,Yinterval + 15,mPaint);
        drawTextOnCanvasWithMagnifier(canvas,"Equipment checklist : ",Sides,Yinterval + 20,mPaint);
        Integer CBLD = 0;
                // Activated entries are listed in order: the first ten in a left column at x 18
                // from y 107 in 4-unit steps, later ones at x 98 restarting at y 107. With 19
                // entries at most, the second column ends at y 139 (107 + 8 * 4), above the next
                // heading at 153.
                for (int i = 0; i < AdditionalEquipment.size(); i++) {
                    if (AdditionalEquipment.get(i).getACTIVATED()) {
                        if (CBLD < 10) {
                            mPaint.setTextAlign(Paint.Align.LEFT);
                            drawTextOnCanvasWithMagnifier(canvas, "Product " + AdditionalEquipment.get(i).getDESCRIPTION() + " - QTY Info. " + AdditionalEquipment.get(i).getQTY(), Sides + 5, Yinterval + 24 + (CBLD * 4), mPaint);
                            mPaint.setTextAlign(Paint.Align.LEFT);
                            CBLD += 1;
                        } else {
                            mPaint.setTextAlign(Paint.Align.LEFT);
                            drawTextOnCanvasWithMagnifier(canvas, "Product " + AdditionalEquipment.get(i).getDESCRIPTION() + " - QTY Info. " + AdditionalEquipment.get(i).getQTY(), Sides + 85, Yinterval + 24 + ((CBLD - 10) * 4), mPaint);
                            mPaint.setTextAlign(Paint.Align.LEFT);
                            CBLD += 1;
                        }
                    }
                }

        // Material heading at y 153 with a rule at 158; column titles at 163 and a second rule at
        // 165.
        Yinterval += 70;
        drawTextOnCanvasWithMagnifier(canvas,"Job Description / Material List : ",Sides,Yinterval,mPaint);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(1);
        canvas.drawLine(Sides, Yinterval + 5, mypageinfo.getPageWidth() - Sides, Yinterval + 5, mPaint);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setStrokeWidth(0);
        mPaint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        mPaint.setTextSize(4);
        mPaint.setTextAlign(Paint.Align.LEFT);
        drawTextOnCanvasWithMagnifier(canvas,"DESCRIPTION",Sides + 35,Yinterval + Ytitleinterval + 0,mPaint);
        mPaint.setTextAlign(Paint.Align.LEFT);
        drawTextOnCanvasWithMagnifier(canvas,"QTY",Sides + 3,Yinterval + Ytitleinterval + 0,mPaint);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(1);
        canvas.drawLine(Sides, Yinterval + Ytitleinterval + 2, mypageinfo.getPageWidth() - Sides, Yinterval + Ytitleinterval + 2, mPaint);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setStrokeWidth(0);
        mPaint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

        // Rows start at y 173 and advance 6 per item; COLXPOS stays 0, so row i sits at 173 + 6i.
        Integer COLXPOS = 0; Integer COLYPOS = Yinterval + Ytitleinterval + 10;
        Integer LineSpaceTM = 6;
        String MaterialName = "";
        for (int i = 0; i < NCP.getNINumbers();i++) {
            // Rows are drawn only while their y is below 300, so items 0 to 21 appear (item 21 at
            // 299) and further ones are skipped while the loop still runs to the end.
            if ((COLYPOS + (LineSpaceTM *(i+COLXPOS))) < 300 ) {
                // Only ROW 1
                //Job Info
                mPaint.setTextAlign(Paint.Align.LEFT);
                MaterialName = (String) NCP.NIDescription.get(i);
                // Descriptions of 105 characters or more are cut to their first 104 characters.
                if (MaterialName.length() >= 105) {
                    MaterialName = (String) MaterialName.subSequence(0,104);
                }
                drawTextOnCanvasWithMagnifier(canvas, MaterialName, Sides + 35, (COLYPOS + 0) + (LineSpaceTM * (i + COLXPOS)), mPaint);
                mPaint.setTextAlign(Paint.Align.LEFT);
                // %.0f needs NIQTY to hold floating-point values and prints them rounded to a
                // whole number, so 2.6 prints as "3".
                drawTextOnCanvasWithMagnifier(canvas, String.format("%.0f", NCP.NIQTY.get(i)), (Sides + 5), (COLYPOS + 0) + (LineSpaceTM * (i + COLXPOS)), mPaint);
            }
        }

        ConstructionPDF.finishPage(myPage);
        pdfPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString();
        File file = new File(pdfPath, "ConstructionWOPDF.pdf");
        // Any previous copy is deleted first so the fixed file name holds the latest work order; a
        // write failure is only printed, and the URI and viewer load still run.
        if(new File(pdfPath, "ConstructionWOPDF.pdf").exists())
        {
            new File(pdfPath, "ConstructionWOPDF.pdf").delete();
        }
        try {
            ConstructionPDF.writeTo(new FileOutputStream(file));
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The authority is the package name plus ".provider", which must match the FileProvider
        // declared for the app or getUriForFile throws.
        path123 = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", file);
        ConstructionPDF.close();

        ESTPDFVIEW.fromUri(path123).load();
    }

    //Creates a drawn string and magnifies it to improve resolution
    public static void drawTextOnCanvasWithMagnifier(Canvas cv, String text, float xPos, float yPos, Paint pt)
    {
        // API 15 and below draw directly. Otherwise coordinates are multiplied by 1000 to match
        // the 1/1000 canvas scale: size 3 at x 13 becomes size 3000 at x 13000, which maps back to
        // 13. save and restore undo the scale and the paint's size is put back, so callers see
        // both unchanged.
        if(Build.VERSION.SDK_INT<=15)
            cv.drawText(text, xPos, yPos, pt);
        else {
            float deftextsize = pt.getTextSize();
            float curTextSize = 0;
            // ||| text size *1000 then scale down by 1/1000.  You can make more precise by increasing that factor.
            cv.save();
            curTextSize = deftextsize;
            pt.setTextSize(curTextSize * 1000);
            cv.scale(1 / 1000F, 1 / 1000F);
            cv.drawText(text, xPos * 1000, yPos * 1000, pt);
            cv.restore();
            pt.setTextSize(curTextSize);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.MBackBTN:
                Intent z = new Intent(this, WorkOrderList.class);
                z.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                user.NilUser();
                z.putExtra("userdata", user);
                startActivity(z);
                break;
            case R.id.MENUS1:
            case R.id.MENUS2:
                // Shares the content URI made in GeneratePDF; the read-grant flag lets the
                // receiving app open it without storage access of its own.
                Intent target = new Intent(Intent.ACTION_SEND);
                target.putExtra(Intent.EXTRA_STREAM, path123); // Add the URI to the Intent.
                target.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); // Set the FLAG_GRANT_READ_URI_PERMISSION flag in the Intent.
                target.setType("application/pdf");
                Intent shareIntent = Intent.createChooser(target, "share..");
                startActivity(shareIntent);
                break;
            case R.id.MENUJ1:
            case R.id.MENUJ2:
                Intent p = new Intent(this, WorkorderCrew.class);
                p.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                p.putExtra("userdata", user);
                p.putExtra("ncpdata", NCP);
                // Both work-order editors, crew and equipment, receive EstType false along with
                // user and NCP.
                p.putExtra("EstType", false);
                startActivity(p);
                break;
            case R.id.MENUM1:
            case R.id.MENUM2:
                Intent r = new Intent(this, WorkorderEquipment.class);
                r.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                r.putExtra("userdata", user);
                r.putExtra("ncpdata", NCP);
                r.putExtra("EstType", false);
                startActivity(r);
                break;
            case R.id.MENUP1:
            case R.id.MENUP2:
                // Prints the file GeneratePDF wrote, at pdfPath plus the fixed name, on A4 with no
                // margins; any exception from print or the adapter is logged under the tag
                // Development rather than shown.
                PrintManager printManager = (PrintManager) context.getSystemService(Context.PRINT_SERVICE);
                PrintAttributes printAttrs = new PrintAttributes.Builder().
                        setMediaSize(PrintAttributes.MediaSize.ISO_A4).
                        setResolution(new PrintAttributes.Resolution("id", Context.PRINT_SERVICE, 200, 200)).
                        setColorMode(PrintAttributes.COLOR_MODE_COLOR).
                        setMinMargins(PrintAttributes.Margins.NO_MARGINS).
                        build();
                try {
                    printManager.print("document",new PdfDocumentAdapter(this, pdfPath + "/ConstructionWOPDF.pdf"),printAttrs);
                }
                catch (Exception e){
                    Log.e("Development",""+e.getMessage());
                }
                break;
        }
    }

    @Override
    public void onBackPressed()
    {
        // super.onBackPressed is not called, so back opens the work-order list the same way as the
        // back button instead of finishing this screen.
        Intent z = new Intent(this, WorkOrderList.class);
        z.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        user.NilUser();
        z.putExtra("userdata", user);
        startActivity(z);
    }

    @Override
    protected void onDestroy() {
        // removeAll runs before super.onDestroy, so the registration held in listeners is handed
        // back while the activity still exists.
        listeners.removeAll();
        super.onDestroy();
    }
}
