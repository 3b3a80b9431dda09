/*
 * Renders a roofing proposal and contract as a PDF with Android's PdfDocument, saves it to the
 * public Downloads folder and shows it in a PDFView, from which the user can share, print or open
 * related screens. onCreate reads the user and the estimate from serialized intent extras, loads
 * the logo and signature images from Downloads/saved_images, starts Firebase reads for the invoice
 * and the job photos, and calls GeneratePDF once. GeneratePDF draws a first page with the header,
 * item table, totals and signature areas, then adds continuation pages, a photo page and a clause
 * page according to boolean fields that buttons flip before calling it again. The share and print
 * handlers act on the URI and path that the latest GeneratePDF call produced, and onDestroy
 * removes the database listener registered through AttachedListeners.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * One onClick switch handles the menu, signature and style buttons because the activity registers
 * itself as their listener; the three floating action buttons use their own anonymous listeners
 * instead.
 */
public class NCPEstimatePDF extends AppCompatActivity implements View.OnClickListener {

    /**
     * Database listeners are added through this object so that onDestroy can detach them all with
     * a single removeAll call; InvoiceInfoPull registers its Invoice listener here.
     */
    AttachedListeners listeners = new AttachedListeners();

    //Declare Variables and Lists.//
    USER user = new USER();
    /**
     * Starts empty and is filled only when the Invoice listener finds the matching child, which
     * happens asynchronously; any screen opened before that receives it as the "invoicedata" extra
     * in whatever state it has at that moment.
     */
    Invoice ProjectInvoice = new Invoice();
    /**
     * Replaced in onCreate by the "ncpdata" extra. Its NI lists (description, price, quantity,
     * total, all read by the same index) feed the item table, and its PH lists (file name,
     * description, details) feed the photo downloads and the photo page.
     */
    NonConklinProjectEstimate NCP = new NonConklinProjectEstimate();

    Context context;
    PDFView ESTPDFVIEW;
    /**
     * bmp holds the logo or the placeholder; scaledbmp is the logo fitted into its box by
     * GeneratePDF and reused on every extra page; Contractorbmp and Clientbmp hold the decoded
     * signatures, or null when none was found, in which case their display flags are false.
     */
    Bitmap bmp,scaledbmp,Contractorbmp,Clientbmp;
    /**
     * Four fixed photo slots filled by index 0 to 3 in AllPhotoInfoPull; each starts as the
     * placeholder so the photo page has something to scale and draw before its download finishes.
     */
    Bitmap PHOTO1,PHOTO2,PHOTO3,PHOTO4;

    /**
     * The two page flags are set to true inside GeneratePDF when table rows do not fit on the page
     * before; no code here sets them back to false.
     */
    Boolean ProfessionalSecondPageDisplay = false;
    Boolean ProfessionalThirdPageDisplay =false;
    /**
     * PricingInfoDisplay chooses between the four-column table and the description-plus-quantity
     * table and starts true; EstimateStyleBTN flips it. PhotoPageDisplay and ClauseDisplay start
     * false and are flipped from the More Options dialog. Each flip is followed by a full
     * GeneratePDF call.
     */
    Boolean PricingInfoDisplay = true;
    Boolean PhotoPageDisplay = false;
    Boolean ClauseDisplay = false;
    /**
     * Set by SignaturesPull from whether each signature file decoded; GeneratePDF reads
     * Contractorbmp or Clientbmp only when the matching flag is true, which keeps it from scaling
     * a null bitmap.
     */
    Boolean DISPLAYCONTRACTORSIGNATURE = false;
    Boolean DISPLAYCLIENTSIGNATURE = false;



    //Declare any needed buttons with their XML ID/
    Button MBackBTN;
    Button MNextBTN;
    Button MENUS1, MENUP1,MENUJ1, MENUM1,MENUI1;
    ImageButton MENUS2, MENUP2,MENUJ2,MENUM2,MENUI2;
    Button SignaturesBTN;
    Button EstimateStyleBTN;


    //Action Button Declarations
    FloatingActionMenu floatingActionMenu;
    FloatingActionButton floatingActionButton11, floatingActionButton12,floatingActionButton13,floatingActionButton15;



    /**
     * Both are set at the end of GeneratePDF: pdfPath is the Downloads directory string that the
     * print handler joins with the file name, and path123 is the content URI that the share
     * handler sends and the viewer loads.
     */
    String pdfPath;
    Uri path123;




    //Build Activity Screen.//
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ncpestimate_pdf);

        //Pull the user info.
        Intent PEIntent = getIntent();
        // getExtras must be non-null, so this activity expects to be started with both extras; the
        // deserialized objects replace the instances created by the field initializers.
        user = (USER) PEIntent.getExtras().getSerializable("userdata");
        NCP = (NonConklinProjectEstimate) PEIntent.getExtras().getSerializable("ncpdata");

        // Kept for the FileProvider call and the print service lookup, both of which need a
        // Context.
        context = this;



        //Identify Menu Buttons with their XML ID.
        MBackBTN = findViewById(R.id.MBackBTN);
        MNextBTN = findViewById(R.id.MNextBTN);
        MBackBTN.setOnClickListener(this);
        MNextBTN.setOnClickListener(this);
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

        //XML ID for Button Clicks
        SignaturesBTN = findViewById(R.id.SignaturesBTN);
        EstimateStyleBTN = findViewById(R.id.EstimateStyleBTN);
        SignaturesBTN.setOnClickListener(this);
        EstimateStyleBTN.setOnClickListener(this);






        // The viewer comes from the pdfviewer library and shows the generated file once
        // GeneratePDF loads its URI into it.
        ESTPDFVIEW = (PDFView) findViewById(R.id.ESTPDFVIEW);

        //Prepare all Bitmaps.//
        bmp = BitmapFactory.decodeResource(getResources(),R.drawable.plussign);
        PHOTO1 = BitmapFactory.decodeResource(getResources(),R.drawable.plussign);
        PHOTO2 = BitmapFactory.decodeResource(getResources(),R.drawable.plussign);
        PHOTO3 = BitmapFactory.decodeResource(getResources(),R.drawable.plussign);
        PHOTO4 = BitmapFactory.decodeResource(getResources(),R.drawable.plussign);






        //Action Button on Page//
        floatingActionMenu = (FloatingActionMenu) findViewById(R.id.floatingActionMenu);
        floatingActionButton12 = (FloatingActionButton) findViewById(R.id.floatingActionButton12);
        floatingActionButton13 = (FloatingActionButton) findViewById(R.id.floatingActionButton13);
        floatingActionButton15 = (FloatingActionButton) findViewById(R.id.floatingActionButton15);

        //Invoice Button -> Go to Invoice Page
        floatingActionButton12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent INVOICEIntent = new Intent(NCPEstimatePDF.this, InvoicePDF.class);
                INVOICEIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                INVOICEIntent.putExtra("userdata", user);
                INVOICEIntent.putExtra("ncpdata", NCP);
                INVOICEIntent.putExtra("invoicedata", ProjectInvoice);
                startActivity(INVOICEIntent);
            }
        });

        //Workorder Button -> Go to the Workorder Page
        floatingActionButton13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent WORKORDERIntent = new Intent(NCPEstimatePDF.this, WorkorderNCPPDF.class);
                WORKORDERIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                WORKORDERIntent.putExtra("userdata", user);
                WORKORDERIntent.putExtra("ncpdata", NCP);
                WORKORDERIntent.putExtra("invoicedata", ProjectInvoice);
                startActivity(WORKORDERIntent);
            }
        });

        //Edit Estimate Button -> Go to the edit page
        floatingActionButton15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent EDITEstimateIntent = new Intent(NCPEstimatePDF.this, NCPEstimateSetup.class);
                EDITEstimateIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                EDITEstimateIntent.putExtra("userdata", user);
                EDITEstimateIntent.putExtra("ncpdata", NCP);
                EDITEstimateIntent.putExtra("invoicedata", ProjectInvoice);
                startActivity(EDITEstimateIntent);
            }
        });




        // Order matters here: the logo and signatures are read from disk synchronously so that bmp
        // and the signature flags are ready before GeneratePDF draws; the invoice read is
        // asynchronous and only fills ProjectInvoice for later navigation, so the PDF does not
        // wait for it.
        LogoPhotoPull();
        SignaturesPull();
        InvoiceInfoPull();
        GeneratePDF();


        // Photo downloads start after the first render; the photo page is off at start, so the
        // first PDF does not need them. Only indices 0 to 3 land in a slot; higher indices are
        // fetched, but the callback matches no slot for them and drops their bytes.
        for(int i = 0;i<NCP.getPHNumbers();i++){
            AllPhotoInfoPull(NCP.PHFileName.get(i),i);
        }

    }//Close On Create.//

    //Load the logo saved on the device.//
    public void LogoPhotoPull(){

        // The logo path is built from the public Downloads directory; decodeFile returns null for
        // a missing or undecodable file rather than throwing, which the null check below relies
        // on.
        String photoPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString();
        String blankfileName = "PRELogo";
        String jpg = ".jpg";
        Bitmap logo;


        // The logo is read from Downloads/saved_images/PRELogo.jpg. If the file is absent, bmp
        // keeps the plus-sign placeholder.
        logo = BitmapFactory.decodeFile(photoPath + "/saved_images/" + blankfileName + jpg);
        if(logo != null){
            bmp = logo;
        }

    }

    //Load the saved contractor and client signatures from the device.//
    public void SignaturesPull(){


        // Each signature is read in its own try block, so a failure on the contractor file does
        // not stop the client file from being read. File names come from the user's and the
        // estimate's account query keys, under the Contractor and Client subfolders.
        try {
            Bitmap contractorsignature;
            String photoPath2 = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString();
            String contractorblankFileName = "/saved_images/Contractor/" + user.getAccountUserQueryKey() + ".jpg";

            contractorsignature = BitmapFactory.decodeFile(photoPath2 + contractorblankFileName);
            // Assigned even when null; the flag set next records whether the bitmap can be drawn.
            Contractorbmp = contractorsignature;
           if(contractorsignature != null){
               DISPLAYCONTRACTORSIGNATURE = true;
           }else{
               DISPLAYCONTRACTORSIGNATURE = false;
           }

        } catch (Exception e1) {
            e1.printStackTrace();

        }


        try {
            Bitmap clientsignature;
            String photoPath3 = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString();
            String clientblankFileName = "/saved_images/Client/" + NCP.getAccountQueryKey() + ".jpg";


            clientsignature = BitmapFactory.decodeFile(photoPath3 + clientblankFileName);
            Clientbmp = clientsignature;
            if(clientsignature != null){
                DISPLAYCLIENTSIGNATURE = true;
            }else{
                DISPLAYCLIENTSIGNATURE = false;
            }


        } catch (Exception e2) {
            e2.printStackTrace();
        }

    }

    //Pull a job photo from firebase storage; the photo index picks the bitmap it goes into.//
    public void AllPhotoInfoPull(String photoKEY, final Integer photoARRAYint){
        // Photos are read from the EstPhotos folder of the default Firebase Storage bucket, by the
        // key taken from PHFileName. getBytes with Long.MAX_VALUE sets no size limit, so the whole
        // file is buffered in memory before decoding.
        StorageReference PHOTOSSTORAGE = FirebaseStorage.getInstance().getReference().child("EstPhotos").child(photoKEY);
        // No failure listener is attached, so a photo that fails to download keeps its
        // placeholder.
        // This callback arrives later on the main thread and only replaces the bitmap field.
        // Nothing is redrawn until GeneratePDF runs again.
        PHOTOSSTORAGE.getBytes(Long.MAX_VALUE).addOnSuccessListener(new OnSuccessListener<byte[]>() {
            @Override
            public void onSuccess(byte[] pic) {//Create a local bitmap with the photo bytes pulled above.//
                // The index captured as final picks the slot: 0 goes to PHOTO1 through 3 to
                // PHOTO4; any other index matches no branch and the bytes are discarded.
                if(photoARRAYint == 0){
                    PHOTO1 = BitmapFactory.decodeByteArray(pic,0,pic.length);
                }else if(photoARRAYint == 1){
                    PHOTO2 = BitmapFactory.decodeByteArray(pic,0,pic.length);
                }else if(photoARRAYint == 2){
                    PHOTO3 = BitmapFactory.decodeByteArray(pic,0,pic.length);
                }else if(photoARRAYint == 3){
                    PHOTO4 = BitmapFactory.decodeByteArray(pic,0,pic.length);
                }

            }
        });
    }

    public void InvoiceInfoPull() {//Put into a local invoice.
        // A ChildEventListener on the Invoice node calls onChildAdded once for every existing
        // child when attached and again for each child added later; only the child whose key
        // equals the estimate's invoice query key is copied into ProjectInvoice. Changes,
        // removals, moves and cancellation are ignored, so later edits to that invoice are not
        // picked up here.
        listeners.add(FirebaseDatabase.getInstance().getReference().child("Invoice"), new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {
                //If the Query keys match, then put the DataSnapshot into the local invoice.
                if (dataSnapshot.getKey().equals(NCP.getInvoiceQueryKey())) {
                    ProjectInvoice.InvoicePullandSort(dataSnapshot, dataSnapshot.getKey());
                }
            }

            @Override
            public void onChildChanged(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {

            }

            @Override
            public void onChildRemoved(@NonNull DataSnapshot dataSnapshot) {

            }

            @Override
            public void onChildMoved(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {

            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });
    }




    ////////////THIS IS THE MAIN ESTIMATE PDF BUILD.////////////
    public void GeneratePDF() {
        //Create a new document and prepare a page.
        PdfDocument MyEstimatePDF = new PdfDocument();
        // One Paint is reused for every draw on every page, so alignment, size, typeface, style
        // and stroke width carry over from one step to the next; each section sets what it depends
        // on before drawing, and reordering sections can change how later text looks.
        Paint mypaint = new Paint();

        mypaint.setTextAlign(Paint.Align.LEFT);
        mypaint.setTextSize(6);
        //Create the page.
        PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(794, 1123, 1).create();
        PdfDocument.Page page = MyEstimatePDF.startPage(pageInfo);
        //Set a new canvas.
        Canvas canvas = page.getCanvas();
        // Setting the canvas density to 320 and each bitmap's density to 320 before drawing keeps
        // drawBitmap from rescaling for density, so bitmaps appear at their pixel size in page
        // units.
        canvas.setDensity(320);//Apply Pixel Density.



        //Document setup needs.//
        Integer LeftIndent1 = 45;
        Integer TopIndent2 = 65;
        Integer TopIndent3 = 80;
        Integer TopIndent4 = 85;

        Integer TopIndent6 = 283;
        Integer TopIndent10 = 345;
        Integer TopIndent11 = 975;
        Integer TopIndent12 = 820;
        Integer TopIndent13 = 850;
        Integer TopIndent14 = 825;
        Integer TopIndent15 = 1040;


        //Logo Needs
        Integer MaxImageHeight = 197;
        Integer MaxImageWidth = 290;
        Double BitmapRatio;
        Double HeightRatio;
        Double WidthRatio;
        // A missing PRELogo file leaves bmp as the plus-sign placeholder, so this call always has
        // an object.
        bmp.setDensity(320);
        HeightRatio = Double.valueOf(bmp.getHeight()) / MaxImageHeight;
        WidthRatio = Double.valueOf(bmp.getWidth()) / MaxImageWidth;
        if (WidthRatio > HeightRatio) {
            BitmapRatio = WidthRatio;
        } else {
            BitmapRatio = HeightRatio;
        }
        Integer scaledimageheight = (int)(double)(Double.valueOf(bmp.getHeight())/BitmapRatio);
        Integer scaledimagewidth = (int)(double)(Double.valueOf(bmp.getWidth())/BitmapRatio);
        scaledbmp = Bitmap.createScaledBitmap(bmp,scaledimagewidth,scaledimageheight,true);
        //Set up the logo.
        int widthofbitmap = scaledbmp.getWidth();
        int pageWith = 794;
        // Right-aligns the logo: x is the page width minus the margin minus the scaled width, for
        // example 794 - 45 - 290 = 459. The value is kept and reused on the later pages.
        int startxlocation = pageWith - LeftIndent1 - widthofbitmap;
        canvas.drawBitmap(scaledbmp,startxlocation,TopIndent2,mypaint);

        // Contractor details: the business name at size 28 on y 82, then seven lines at size 14,
        // spaced 18 apart from y 103 to y 211.
        mypaint.setTextScaleX(1f);
        mypaint.setTextSize(28);
        drawTextOnCanvasWithMagnifier(canvas, user.getAccountUserBusinessName(), LeftIndent1, TopIndent3+2, mypaint);//Contractor information
        mypaint.setTextSize(14);
        drawTextOnCanvasWithMagnifier(canvas, user.getAccountUserName(), LeftIndent1, TopIndent4 + 18, mypaint);
        drawTextOnCanvasWithMagnifier(canvas, user.getAccountUserPhone(), LeftIndent1, TopIndent4 + 18*2, mypaint);
        drawTextOnCanvasWithMagnifier(canvas, user.getAccountUserAddress1(), LeftIndent1, TopIndent4 + 18*3, mypaint);
        drawTextOnCanvasWithMagnifier(canvas, user.getAccountUserAddress2() + ", " + user.getAccountUserAddress3() + " "+ user.getAccountUserAddress4(), LeftIndent1, TopIndent4 + 18*4, mypaint);
        drawTextOnCanvasWithMagnifier(canvas, user.getAccountUserEmailAddress(), LeftIndent1, TopIndent4 + 18*5, mypaint);
        drawTextOnCanvasWithMagnifier(canvas, user.getAccountSalesRepName(), LeftIndent1, TopIndent4 + 18*6, mypaint);
        drawTextOnCanvasWithMagnifier(canvas, user.getAccountSalesRepTitle(), LeftIndent1, TopIndent4 + 18*7, mypaint);

        mypaint.setTextSize(14);
        // Client details at size 14 from y 226 to y 316 in 15-unit steps, with the contract party
        // and the contact name joined on one line.
        drawTextOnCanvasWithMagnifier(canvas, "TO:", LeftIndent1, TopIndent10 - 119, mypaint);//Client Information
        drawTextOnCanvasWithMagnifier(canvas, NCP.getAccountInContractWith()+ " - " + NCP.InfoContactNameLBL(), LeftIndent1, TopIndent10 - 104, mypaint);
        drawTextOnCanvasWithMagnifier(canvas, NCP.getAccountAddress1(), LeftIndent1, TopIndent10 - 89, mypaint);
        drawTextOnCanvasWithMagnifier(canvas, NCP.getAccountAddress2() + ", " + NCP.getAccountAddress3() + " "+ NCP.getAccountAddress4(), LeftIndent1, TopIndent10 - 74, mypaint);
        drawTextOnCanvasWithMagnifier(canvas, NCP.getAccountPhone(), LeftIndent1, TopIndent10 - 59, mypaint);
        drawTextOnCanvasWithMagnifier(canvas, NCP.getAccountFaxNumber(), LeftIndent1, TopIndent10 - 44, mypaint);
        drawTextOnCanvasWithMagnifier(canvas, NCP.getAccountEmailAddress(), LeftIndent1, TopIndent10 - 29, mypaint);


        // The estimate block is right-aligned to x 749: project name at y 283, title at y 295,
        // validity at y 310 and estimate number at y 324. The estimate number line is skipped when
        // getEstimateNo is empty; it must not be null, since equals is called on it.
        mypaint.setTextAlign(Paint.Align.RIGHT);
        mypaint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        mypaint.setTextSize(14);
        drawTextOnCanvasWithMagnifier(canvas, NCP.getAccountProjectName(), pageInfo.getPageWidth() - LeftIndent1 , TopIndent12 - 537, mypaint);//Estimate information.
        mypaint.setTypeface(Typeface.DEFAULT_BOLD);
        mypaint.setTextSize(22);
        drawTextOnCanvasWithMagnifier(canvas, "PROPOSAL & CONTRACT", pageInfo.getPageWidth() - LeftIndent1 , TopIndent13 - 555, mypaint);
        mypaint.setTextSize(13);
        mypaint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD_ITALIC));
        drawTextOnCanvasWithMagnifier(canvas, "Proposal valid for " + NCP.getEstimateValidLength()  + " days from "  + NCP.getAccountDate(), pageInfo.getPageWidth() - LeftIndent1 , TopIndent13 - 540, mypaint);
        mypaint.setTextSize(13);
        mypaint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD_ITALIC));
        if(!NCP.getEstimateNo().equals("")){
            drawTextOnCanvasWithMagnifier(canvas, "Estimate Number : " + NCP.getEstimateNo(), pageInfo.getPageWidth() - LeftIndent1 , TopIndent13 - 526, mypaint);
        }




        mypaint.setTextAlign(Paint.Align.LEFT);

        //*********************************************************
        //############TABLE################
        if(PricingInfoDisplay){

            //NI Pricing
            mypaint.setStyle(Paint.Style.STROKE);
            mypaint.setStrokeWidth(2);
            canvas.drawLine(LeftIndent1, TopIndent10 - 14 , pageInfo.getPageWidth() -  LeftIndent1 , TopIndent10 - 14 , mypaint);//Upper Table Border.
            mypaint.setStyle(Paint.Style.FILL);
            mypaint.setStrokeWidth(0);
            mypaint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            mypaint.setTextSize(14);
            mypaint.setTextAlign(Paint.Align.LEFT);
            drawTextOnCanvasWithMagnifier(canvas, "DESCRIPTION", LeftIndent1 + 5 , TopIndent10 - 14 + 18, mypaint);
            mypaint.setTextAlign(Paint.Align.CENTER);
            drawTextOnCanvasWithMagnifier(canvas, "UNIT PRICE", LeftIndent1 + 500 , TopIndent10 - 14 + 18, mypaint);
            drawTextOnCanvasWithMagnifier(canvas, "QTY", LeftIndent1 + 575 , TopIndent10 - 14 + 18, mypaint);
            drawTextOnCanvasWithMagnifier(canvas, "AMOUNT", LeftIndent1 + 650 , TopIndent10 - 14 + 18, mypaint);

            mypaint.setStyle(Paint.Style.STROKE);
            mypaint.setStrokeWidth(2);
            canvas.drawLine(LeftIndent1, TopIndent10 - 14 + 25, pageInfo.getPageWidth() - LeftIndent1 , TopIndent10 - 14 + 25, mypaint);//Lower Table Boarder.
            mypaint.setStyle(Paint.Style.FILL);
            mypaint.setStrokeWidth(0);
            mypaint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

            // Row k has its baseline at 376 + 22k. Rows are drawn while that stays below 735, so k
            // runs from 0 to 16 (376 + 22 * 16 = 728) and 17 rows fit; each further row is skipped
            // here and only sets the second-page flag. That count of 17 is why the second page
            // starts at index 17.
            Integer buffer=0;
            Integer buffer2 = TopIndent10 - 14 + 45;


            for (int I=0; I < NCP.getNINumbers(); I++) {
                if(buffer2 + buffer < 735){
                    mypaint.setStyle(Paint.Style.FILL);
                    mypaint.setTextAlign(Paint.Align.LEFT);
                    String NItempDescI = NCP.NIDescription.get(I);
                    // Descriptions of 70 or more characters are cut to their first 69, so a
                    // 70-character description loses one character and shorter ones print whole;
                    // the table without pricing columns allows up to 104.
                    if(NCP.NIDescription.get(I).length() >= 70){
                        NItempDescI = (String) NCP.NIDescription.get(I).subSequence(0,69);
                    }
                    drawTextOnCanvasWithMagnifier(canvas, NItempDescI, LeftIndent1 + 5 , buffer2 + buffer, mypaint);
                    mypaint.setTextAlign(Paint.Align.CENTER);


                    // A zero price leaves the unit price cell blank. Quantity and amount both
                    // depend on the quantity, so a zero quantity blanks both even when the total
                    // is non-zero. Quantities print with no decimals, so 2.4 shows as 2.
                    if(NCP.NIPrice.get(I)!= 0.0){
                        drawTextOnCanvasWithMagnifier(canvas, "$" + String.format("%.2f",NCP.NIPrice.get(I)) , LeftIndent1 + 500 , buffer2 + buffer, mypaint);
                    }
                    if(NCP.NIQTY.get(I) != 0){
                        drawTextOnCanvasWithMagnifier(canvas, String.format("%.0f",NCP.NIQTY.get(I)), LeftIndent1 + 575 , buffer2 + buffer, mypaint);
                    }
                    if(NCP.NIQTY.get(I) != 0){
                        drawTextOnCanvasWithMagnifier(canvas, "$" + String.format("%.2f",NCP.NITotal.get(I)), LeftIndent1 + 650 , buffer2 + buffer, mypaint);

                    }

                    mypaint.setStyle(Paint.Style.STROKE);
                    mypaint.setStrokeWidth(0.25f);
                    // A 0.25-unit rule 7 units under each row's baseline separates the rows; the
                    // style switches to STROKE for the line and back to FILL at the start of the
                    // next row.
                    canvas.drawLine(LeftIndent1, buffer2 + buffer + 7, pageInfo.getPageWidth() - LeftIndent1 , buffer2 + buffer + 7, mypaint);

                }else{

                    ProfessionalSecondPageDisplay = true;
                }
                // The offset grows for every item, drawn or not, so once one row fails the
                // baseline test every later row on this page fails it too.
                buffer = buffer +22;
            }


        }else{

            //No NI Pricing
            mypaint.setStyle(Paint.Style.STROKE);
            mypaint.setStrokeWidth(2);
            canvas.drawLine(LeftIndent1, TopIndent10 - 14 , pageInfo.getPageWidth() -  LeftIndent1 , TopIndent10 - 14 , mypaint);//Upper Table Border.
            mypaint.setStyle(Paint.Style.FILL);
            mypaint.setStrokeWidth(0);
            mypaint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            mypaint.setTextSize(14);
            mypaint.setTextAlign(Paint.Align.LEFT);
            drawTextOnCanvasWithMagnifier(canvas, "DESCRIPTION", LeftIndent1 + 5 , TopIndent10 - 14 + 18, mypaint);
            mypaint.setTextAlign(Paint.Align.CENTER);
            drawTextOnCanvasWithMagnifier(canvas, "QTY", LeftIndent1 + 650 , TopIndent10 - 14 + 18, mypaint);

            mypaint.setStyle(Paint.Style.STROKE);
            mypaint.setStrokeWidth(2);
            canvas.drawLine(LeftIndent1, TopIndent10 - 14 + 25, pageInfo.getPageWidth() - LeftIndent1 , TopIndent10 - 14 + 25, mypaint);//Lower Table Boarder.
            mypaint.setStyle(Paint.Style.FILL);
            mypaint.setStrokeWidth(0);
            mypaint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

            Integer buffer=0;
            Integer buffer2 = TopIndent10 - 14 + 45;


            for (int I=0; I < NCP.getNINumbers(); I++) {
                if(buffer2 + buffer < 735){
                    mypaint.setStyle(Paint.Style.FILL);
                    mypaint.setTextAlign(Paint.Align.LEFT);
                    String NItempDescI = NCP.NIDescription.get(I);
                    if(NCP.NIDescription.get(I).length() >= 105){
                        NItempDescI = (String) NCP.NIDescription.get(I).subSequence(0,104);
                    }
                    drawTextOnCanvasWithMagnifier(canvas, NItempDescI, LeftIndent1 + 5 , buffer2 + buffer, mypaint);
                    mypaint.setTextAlign(Paint.Align.CENTER);


                    if(NCP.NIQTY.get(I) != 0){
                        drawTextOnCanvasWithMagnifier(canvas, String.format("%.0f",NCP.NIQTY.get(I)), LeftIndent1 + 650 , buffer2 + buffer, mypaint);
                    }

                    mypaint.setStyle(Paint.Style.STROKE);
                    mypaint.setStrokeWidth(0.25f);
                    canvas.drawLine(LeftIndent1, buffer2 + buffer + 7, pageInfo.getPageWidth() - LeftIndent1 , buffer2 + buffer + 7, mypaint);

                }else{

                    ProfessionalSecondPageDisplay = true;
                }
                buffer = buffer +22;
            }



        }








        //############END OF TABLE############

        //**************************************************************
        Integer buff = 15;
        mypaint.setStyle(Paint.Style.FILL);
        mypaint.setStrokeWidth(0);
        mypaint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        mypaint.setTextSize(15);
        mypaint.setTextAlign(Paint.Align.LEFT);
        mypaint.setTextScaleX(1);
        // The proposal sentence is at y 820 with an underscored blank line at y 845; the amount in
        // words and the figure are drawn at y 843 so they sit on that line, the figure starting at
        // x 629.
        drawTextOnCanvasWithMagnifier(canvas, "We propose hereby to furnish material & labor complete with above specifications, for the sum of", LeftIndent1, TopIndent12, mypaint);
        drawTextOnCanvasWithMagnifier(canvas, "____________________________________________________________________________ dollars [$________________]", LeftIndent1, TopIndent12 + 25, mypaint);


        // Splits the total into whole dollars and cents. For example, 1234.50 gives 1234 and
        // (1234.50 - 1234) * 100 = 50, printed as "... and 50 / 100". The cents are rounded to
        // the nearest cent.
        Double doublefeet = Math.floor(NCP.getEstimateTotal());
        Integer integerfeet = (int) doublefeet.intValue();
        Double doubleinches = (NCP.getEstimateTotal() - doublefeet)*100;
        Double doubleinches2 = (double) Math.round(doubleinches);


        // Only the whole-dollar part goes through EnglishNumberToWords.convert, as an int. The
        // cents are printed with no padding, so a total of 1234.05 gives "... and 5 / 100" and
        // 1234.00 gives "... and 0 / 100".
        String InvoiceTotalWords = EnglishNumberToWords.convert(integerfeet) + " and " + String.format("%.0f",doubleinches2) + " / 100";
        mypaint.setTextScaleX(1);
        drawTextOnCanvasWithMagnifier(canvas, InvoiceTotalWords, LeftIndent1, TopIndent12 + 23, mypaint);
        drawTextOnCanvasWithMagnifier(canvas, String.format("%.2f",NCP.getEstimateTotal()), 629, TopIndent12 + 23, mypaint);

        // The payment schedule is drawn as a single line at y 865 and is neither wrapped nor cut.
        drawTextOnCanvasWithMagnifier(canvas, NCP.getPaymentSchedule(), LeftIndent1, TopIndent12 + 45, mypaint);

        // The contractor signature is fitted into a box 180 wide and 365 tall with the same
        // larger-ratio rule as the logo, then drawn with its top left at x 475, y 905, above the
        // contractor signature rule at y 955. A 720 by 240 image has ratios of 4.0 and about 0.66,
        // so it becomes 180 by 60.
        if(DISPLAYCONTRACTORSIGNATURE){
            Integer MaxImageHeightCONT = 365;
            Integer MaxImageWidthCONT = 180;
            Double BitmapRatioCONT;
            Double HeightRatioCONT;
            Double WidthRatioCONT;
            Contractorbmp.setDensity(320);
            HeightRatioCONT = Double.valueOf(Contractorbmp.getHeight()) / MaxImageHeightCONT;
            WidthRatioCONT = Double.valueOf(Contractorbmp.getWidth()) / MaxImageWidthCONT;
            if (WidthRatioCONT > HeightRatioCONT) {
                BitmapRatioCONT = WidthRatioCONT;
            } else {
                BitmapRatioCONT = HeightRatioCONT;
            }
            Integer scaledimageheightCONT = (int)(double)(Double.valueOf(Contractorbmp.getHeight())/BitmapRatioCONT);
            Integer scaledimagewidthCONT = (int)(double)(Double.valueOf(Contractorbmp.getWidth())/BitmapRatioCONT);
            Bitmap scaledbmpCONT = Bitmap.createScaledBitmap(Contractorbmp,scaledimagewidthCONT,scaledimageheightCONT,true);
                canvas.drawBitmap(scaledbmpCONT,LeftIndent1 + 430,TopIndent11 - 70,mypaint);
        }

        // The client signature uses the same 180 by 365 box and is drawn at x 90, y 1028, above
        // the client "Sign :" line at y 1080.
        if(DISPLAYCLIENTSIGNATURE){
            Integer MaxImageHeightCLIENT = 365;
            Integer MaxImageWidthCLIENT = 180;
            Double BitmapRatioCLIENT;
            Double HeightRatioCLIENT;
            Double WidthRatioCLIENT;

            Clientbmp.setDensity(320);
            HeightRatioCLIENT = Double.valueOf(Clientbmp.getHeight()) / MaxImageHeightCLIENT;
            WidthRatioCLIENT = Double.valueOf(Clientbmp.getWidth()) / MaxImageWidthCLIENT;
            if (WidthRatioCLIENT > HeightRatioCLIENT) {
                BitmapRatioCLIENT = WidthRatioCLIENT;
            } else {
                BitmapRatioCLIENT = HeightRatioCLIENT;
            }
            Integer scaledimageheightCLIENT = (int)(double)(Double.valueOf(Clientbmp.getHeight())/BitmapRatioCLIENT);
            Integer scaledimagewidthCLIENT = (int)(double)(Double.valueOf(Clientbmp.getWidth())/BitmapRatioCLIENT);
            Bitmap scaledbmpCLIENT = Bitmap.createScaledBitmap(Clientbmp,scaledimagewidthCLIENT,scaledimageheightCLIENT,true);


                //Scale signature to the correct size for the pdf
                canvas.drawBitmap(scaledbmpCLIENT,LeftIndent1+ buff + buff + buff,TopIndent11 + 53,mypaint);
        }



        mypaint.setTextSize(14);
        // Contractor acceptance block at x 475: heading at y 900, signature rule at y 955 and its
        // label at y 969.
        drawTextOnCanvasWithMagnifier(canvas, "Subject to final acceptance by Contractor :", LeftIndent1 + 430, TopIndent15 - 140, mypaint);
        drawTextOnCanvasWithMagnifier(canvas, "________________________________________", LeftIndent1 + 430, TopIndent15 - 85, mypaint);
        drawTextOnCanvasWithMagnifier(canvas, "Signature                                               Date", LeftIndent1 + 430, TopIndent15 - 71, mypaint);

        mypaint.setTextSize(14);
        // Client acceptance text on two lines at y 1000 and y 1020, from the left margin.
        drawTextOnCanvasWithMagnifier(canvas, "Acceptance of proposal: The above prices, specifications and conditions are satisfactory and hereby accepted.", LeftIndent1, TopIndent14 + 175, mypaint);
        drawTextOnCanvasWithMagnifier(canvas, "You are authorized to complete the work as specified. Payment will be made as outlined above.", LeftIndent1, TopIndent14 + 195, mypaint);


        mypaint.setTextSize(15);
        drawTextOnCanvasWithMagnifier(canvas, "Sign : ____________________________ Print: ___________________ Title : ________________ Date : _______________", LeftIndent1, TopIndent15 + 40, mypaint);

        // The fixed terms are six lines drawn at size 11 from y 895 in 15-unit steps, ending at y
        // 970, to the left of the contractor acceptance block.
        ArrayList<String> PTClause = new ArrayList<>();
        PTClause.add("Material is guaranteed to be as specified. All work to be completed according");
        PTClause.add("to standard practices. Any alterations or deviation from above specifications");
        PTClause.add("involving extra cost will be executed only upon written orders and will");
        PTClause.add("become an extra charge over and above this Proposal. All agreements are");
        PTClause.add("contingent upon strikes, accidents or delays beyond our control. Owner");
        PTClause.add("to carry fire, tornado and other necessary insurance");

        // Reset so the terms loop starts at its first line and steps 15 units per line.
        buff = 0;
        mypaint.setTextSize(11);
        mypaint.setTextScaleX(1);
        Integer clause = TopIndent14 + 70;
        for(int j = 0;j<PTClause.size();j++){
            drawTextOnCanvasWithMagnifier(canvas,PTClause.get(j),LeftIndent1,clause+buff,mypaint);
            buff = buff + 15;
        }

        // PdfDocument allows only one open page at a time, so each page is finished before the
        // next startPage call.
        MyEstimatePDF.finishPage(page);


    //######################SECOND PAGE##################################
        if(ProfessionalSecondPageDisplay){
            pageInfo = new PdfDocument.PageInfo.Builder(794, 1123, 1).create();
            page = MyEstimatePDF.startPage(pageInfo);
            //Set a new canvas.
            canvas = page.getCanvas();
            //Set draw density.
            canvas.setDensity(320);//Apply Pixel Density.
            mypaint.setStyle(Paint.Style.FILL);
            mypaint.setTextAlign(Paint.Align.LEFT);
            // Moves the business name up to y 20 for the continuation pages; the photo and clause
            // pages set TopIndent3 back to 80 before drawing.
            TopIndent3 = 18;


            // Reuses the logo already scaled for the first page and its right-aligned x, so it is
            // not scaled again.
            canvas.drawBitmap(scaledbmp,startxlocation,TopIndent2,mypaint);

            mypaint.setTextScaleX(1f);
            mypaint.setTextSize(28);
            drawTextOnCanvasWithMagnifier(canvas, user.getAccountUserBusinessName(), LeftIndent1, TopIndent3+2, mypaint);//Contractor information
            mypaint.setTextSize(14);
            drawTextOnCanvasWithMagnifier(canvas, user.getAccountUserName(), LeftIndent1, TopIndent4 + 18, mypaint);
            drawTextOnCanvasWithMagnifier(canvas, user.getAccountUserPhone(), LeftIndent1, TopIndent4 + 18*2, mypaint);
            drawTextOnCanvasWithMagnifier(canvas, user.getAccountUserAddress1(), LeftIndent1, TopIndent4 + 18*3, mypaint);
            drawTextOnCanvasWithMagnifier(canvas, user.getAccountUserAddress2() + ", " + user.getAccountUserAddress3() + " "+ user.getAccountUserAddress4(), LeftIndent1, TopIndent4 + 18*4, mypaint);
            drawTextOnCanvasWithMagnifier(canvas, user.getAccountUserEmailAddress(), LeftIndent1, TopIndent4 + 18*5, mypaint);
            drawTextOnCanvasWithMagnifier(canvas, user.getAccountSalesRepName(), LeftIndent1, TopIndent4 + 18*6, mypaint);
            drawTextOnCanvasWithMagnifier(canvas, user.getAccountSalesRepTitle(), LeftIndent1, TopIndent4 + 18*7, mypaint);

            mypaint.setTextSize(14);
            drawTextOnCanvasWithMagnifier(canvas, "TO:", LeftIndent1, TopIndent10 - 119, mypaint);//Client Information
            drawTextOnCanvasWithMagnifier(canvas, NCP.getAccountInContractWith()+ " - " + NCP.InfoContactNameLBL(), LeftIndent1, TopIndent10 - 104, mypaint);
            drawTextOnCanvasWithMagnifier(canvas, NCP.getAccountAddress1(), LeftIndent1, TopIndent10 - 89, mypaint);
            drawTextOnCanvasWithMagnifier(canvas, NCP.getAccountAddress2() + ", " + NCP.getAccountAddress3() + " "+ NCP.getAccountAddress4(), LeftIndent1, TopIndent10 - 74, mypaint);
            drawTextOnCanvasWithMagnifier(canvas, NCP.getAccountPhone(), LeftIndent1, TopIndent10 - 59, mypaint);
            drawTextOnCanvasWithMagnifier(canvas, NCP.getAccountFaxNumber(), LeftIndent1, TopIndent10 - 44, mypaint);
            drawTextOnCanvasWithMagnifier(canvas, NCP.getAccountEmailAddress(), LeftIndent1, TopIndent10 - 29, mypaint);


            mypaint.setTextAlign(Paint.Align.RIGHT);
            mypaint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            mypaint.setTextSize(14);
            drawTextOnCanvasWithMagnifier(canvas, NCP.getAccountProjectName(), pageInfo.getPageWidth() - LeftIndent1 , TopIndent12 - 537, mypaint);//Estimate information.
            mypaint.setTypeface(Typeface.DEFAULT_BOLD);
            mypaint.setTextSize(22);
            drawTextOnCanvasWithMagnifier(canvas, "PROPOSAL & CONTRACT", pageInfo.getPageWidth() - LeftIndent1 , TopIndent13 - 555, mypaint);
            mypaint.setTextSize(13);
            mypaint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD_ITALIC));
            drawTextOnCanvasWithMagnifier(canvas, "Proposal valid for " + NCP.getEstimateValidLength()  + " days from "  + NCP.getAccountDate(), pageInfo.getPageWidth() - LeftIndent1 , TopIndent13 - 540, mypaint);
            mypaint.setTextSize(13);
            mypaint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD_ITALIC));
            if(!NCP.getEstimateNo().equals("")){
                drawTextOnCanvasWithMagnifier(canvas, "Estimate Number : " + NCP.getEstimateNo(), pageInfo.getPageWidth() - LeftIndent1 , TopIndent13 - 526, mypaint);
            }




            mypaint.setTextAlign(Paint.Align.LEFT);

            //*********************************************************
            //############TABLE################
            if(PricingInfoDisplay){
                mypaint.setStyle(Paint.Style.STROKE);
                mypaint.setStrokeWidth(2);
                canvas.drawLine(LeftIndent1, TopIndent10 - 14 , pageInfo.getPageWidth() -  LeftIndent1 , TopIndent10 - 14 , mypaint);//Upper Table Border.
                mypaint.setStyle(Paint.Style.FILL);
                mypaint.setStrokeWidth(0);
                mypaint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                mypaint.setTextSize(14);
                mypaint.setTextAlign(Paint.Align.LEFT);
                drawTextOnCanvasWithMagnifier(canvas, "DESCRIPTION", LeftIndent1 + 5 , TopIndent10 - 14 + 18, mypaint);
                mypaint.setTextAlign(Paint.Align.CENTER);
                drawTextOnCanvasWithMagnifier(canvas, "UNIT PRICE", LeftIndent1 + 500 , TopIndent10 - 14 + 18, mypaint);
                drawTextOnCanvasWithMagnifier(canvas, "QTY", LeftIndent1 + 575 , TopIndent10 - 14 + 18, mypaint);
                drawTextOnCanvasWithMagnifier(canvas, "AMOUNT", LeftIndent1 + 650 , TopIndent10 - 14 + 18, mypaint);

                mypaint.setStyle(Paint.Style.STROKE);
                mypaint.setStrokeWidth(2);
                canvas.drawLine(LeftIndent1, TopIndent10 - 14 + 25, pageInfo.getPageWidth() - LeftIndent1 , TopIndent10 - 14 + 25, mypaint);//Lower Table Boarder.
                mypaint.setStyle(Paint.Style.FILL);
                mypaint.setStrokeWidth(0);
                mypaint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                Integer buffer=0;
                Integer buffer2 = TopIndent10 - 14 + 45;


                // Here rows may go down to y 1000: 376 + 22k < 1000 allows k from 0 to 28, so 29
                // rows, indices 17 to 45, fit and the third page starts at index 46. Rows beyond
                // that set the third-page flag.
                for (int I=17; I < NCP.getNINumbers(); I++) {
                    if(buffer2 + buffer < 1000){
                        mypaint.setStyle(Paint.Style.FILL);
                        mypaint.setTextAlign(Paint.Align.LEFT);
                        String NItempDescI = NCP.NIDescription.get(I);
                        if(NCP.NIDescription.get(I).length() >= 70){
                            NItempDescI = (String) NCP.NIDescription.get(I).subSequence(0,69);
                        }
                        drawTextOnCanvasWithMagnifier(canvas, NItempDescI, LeftIndent1 + 5 , buffer2 + buffer, mypaint);
                        mypaint.setTextAlign(Paint.Align.CENTER);


                        // On continuation pages the zero tests use equals(0.0), and the amount is
                        // hidden when the total itself is zero rather than when the quantity is
                        // zero as on the first page.
                        if(!NCP.NIPrice.get(I).equals(0.0)){
                            drawTextOnCanvasWithMagnifier(canvas, "$" + String.format("%.2f",NCP.NIPrice.get(I)) , LeftIndent1 + 500 , buffer2 + buffer, mypaint);
                        }
                        if(!NCP.NIQTY.get(I).equals(0.0)){
                            drawTextOnCanvasWithMagnifier(canvas, String.format("%.0f",NCP.NIQTY.get(I)), LeftIndent1 + 575 , buffer2 + buffer, mypaint);
                        }
                        if(!NCP.NITotal.get(I).equals(0.0)){
                            drawTextOnCanvasWithMagnifier(canvas, "$" + String.format("%.2f",NCP.NITotal.get(I)), LeftIndent1 + 650 , buffer2 + buffer, mypaint);

                        }

                        mypaint.setStyle(Paint.Style.STROKE);
                        mypaint.setStrokeWidth(0.25f);
                        canvas.drawLine(LeftIndent1, buffer2 + buffer + 7, pageInfo.getPageWidth() - LeftIndent1 , buffer2 + buffer + 7, mypaint);

                    }else{
                        ProfessionalThirdPageDisplay = true;
                    }
                    buffer = buffer +22;
                }
            }else{
                //No NI Pricing
                mypaint.setStyle(Paint.Style.STROKE);
                mypaint.setStrokeWidth(2);
                canvas.drawLine(LeftIndent1, TopIndent10 - 14 , pageInfo.getPageWidth() -  LeftIndent1 , TopIndent10 - 14 , mypaint);//Upper Table Border.
                mypaint.setStyle(Paint.Style.FILL);
                mypaint.setStrokeWidth(0);
                mypaint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                mypaint.setTextSize(14);
                mypaint.setTextAlign(Paint.Align.LEFT);
                drawTextOnCanvasWithMagnifier(canvas, "DESCRIPTION", LeftIndent1 + 5 , TopIndent10 - 14 + 18, mypaint);
                mypaint.setTextAlign(Paint.Align.CENTER);
                drawTextOnCanvasWithMagnifier(canvas, "QTY", LeftIndent1 + 650 , TopIndent10 - 14 + 18, mypaint);

                mypaint.setStyle(Paint.Style.STROKE);
                mypaint.setStrokeWidth(2);
                canvas.drawLine(LeftIndent1, TopIndent10 - 14 + 25, pageInfo.getPageWidth() - LeftIndent1 , TopIndent10 - 14 + 25, mypaint);//Lower Table Boarder.
                mypaint.setStyle(Paint.Style.FILL);
                mypaint.setStrokeWidth(0);
                mypaint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                Integer buffer=0;
                Integer buffer2 = TopIndent10 - 14 + 45;


                // Same start index and 1000 limit as the priced branch, so the split between pages
                // does not depend on PricingInfoDisplay.
                for (int I=17; I < NCP.getNINumbers(); I++) {
                    if(buffer2 + buffer < 1000){
                        mypaint.setStyle(Paint.Style.FILL);
                        mypaint.setTextAlign(Paint.Align.LEFT);
                        String NItempDescI = NCP.NIDescription.get(I);
                        if(NCP.NIDescription.get(I).length() >= 105){
                            NItempDescI = (String) NCP.NIDescription.get(I).subSequence(0,104);
                        }
                        drawTextOnCanvasWithMagnifier(canvas, NItempDescI, LeftIndent1 + 5 , buffer2 + buffer, mypaint);
                        mypaint.setTextAlign(Paint.Align.CENTER);


                        if(!NCP.NIQTY.get(I).equals(0.0)){
                            drawTextOnCanvasWithMagnifier(canvas, String.format("%.0f",NCP.NIQTY.get(I)), LeftIndent1 + 650 , buffer2 + buffer, mypaint);
                        }

                        mypaint.setStyle(Paint.Style.STROKE);
                        mypaint.setStrokeWidth(0.25f);
                        canvas.drawLine(LeftIndent1, buffer2 + buffer + 7, pageInfo.getPageWidth() - LeftIndent1 , buffer2 + buffer + 7, mypaint);

                    }else{
                        ProfessionalThirdPageDisplay = true;
                    }
                    buffer = buffer +22;
                }

            }

            MyEstimatePDF.finishPage(page);


        }



    //######################Third PAGE##################################
        if(ProfessionalThirdPageDisplay){
            pageInfo = new PdfDocument.PageInfo.Builder(794, 1123, 1).create();
            page = MyEstimatePDF.startPage(pageInfo);
            //Set a new canvas.
            canvas = page.getCanvas();
            //Set draw density.
            canvas.setDensity(320);//Apply Pixel Density.
            mypaint.setStyle(Paint.Style.FILL);
            mypaint.setTextAlign(Paint.Align.LEFT);
            TopIndent3 = 18;


            canvas.drawBitmap(scaledbmp,startxlocation,TopIndent2,mypaint);

            mypaint.setTextScaleX(1f);
            mypaint.setTextSize(28);
            drawTextOnCanvasWithMagnifier(canvas, user.getAccountUserBusinessName(), LeftIndent1, TopIndent3+2, mypaint);//Contractor information
            mypaint.setTextSize(14);
            drawTextOnCanvasWithMagnifier(canvas, user.getAccountUserName(), LeftIndent1, TopIndent4 + 18, mypaint);
            drawTextOnCanvasWithMagnifier(canvas, user.getAccountUserPhone(), LeftIndent1, TopIndent4 + 18*2, mypaint);
            drawTextOnCanvasWithMagnifier(canvas, user.getAccountUserAddress1(), LeftIndent1, TopIndent4 + 18*3, mypaint);
            drawTextOnCanvasWithMagnifier(canvas, user.getAccountUserAddress2() + ", " + user.getAccountUserAddress3() + " "+ user.getAccountUserAddress4(), LeftIndent1, TopIndent4 + 18*4, mypaint);
            drawTextOnCanvasWithMagnifier(canvas, user.getAccountUserEmailAddress(), LeftIndent1, TopIndent4 + 18*5, mypaint);
            drawTextOnCanvasWithMagnifier(canvas, user.getAccountSalesRepName(), LeftIndent1, TopIndent4 + 18*6, mypaint);
            drawTextOnCanvasWithMagnifier(canvas, user.getAccountSalesRepTitle(), LeftIndent1, TopIndent4 + 18*7, mypaint);

            mypaint.setTextSize(14);
            drawTextOnCanvasWithMagnifier(canvas, "TO:", LeftIndent1, TopIndent10 - 119, mypaint);//Client Information
            drawTextOnCanvasWithMagnifier(canvas, NCP.getAccountInContractWith()+ " - " + NCP.InfoContactNameLBL(), LeftIndent1, TopIndent10 - 104, mypaint);
            drawTextOnCanvasWithMagnifier(canvas, NCP.getAccountAddress1(), LeftIndent1, TopIndent10 - 89, mypaint);
            drawTextOnCanvasWithMagnifier(canvas, NCP.getAccountAddress2() + ", " + NCP.getAccountAddress3() + " "+ NCP.getAccountAddress4(), LeftIndent1, TopIndent10 - 74, mypaint);
            drawTextOnCanvasWithMagnifier(canvas, NCP.getAccountPhone(), LeftIndent1, TopIndent10 - 59, mypaint);
            drawTextOnCanvasWithMagnifier(canvas, NCP.getAccountFaxNumber(), LeftIndent1, TopIndent10 - 44, mypaint);
            drawTextOnCanvasWithMagnifier(canvas, NCP.getAccountEmailAddress(), LeftIndent1, TopIndent10 - 29, mypaint);


            mypaint.setTextAlign(Paint.Align.RIGHT);
            mypaint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            mypaint.setTextSize(14);
            drawTextOnCanvasWithMagnifier(canvas, NCP.getAccountProjectName(), pageInfo.getPageWidth() - LeftIndent1 , TopIndent12 - 537, mypaint);//Estimate information.
            mypaint.setTypeface(Typeface.DEFAULT_BOLD);
            mypaint.setTextSize(22);
            drawTextOnCanvasWithMagnifier(canvas, "PROPOSAL & CONTRACT", pageInfo.getPageWidth() - LeftIndent1 , TopIndent13 - 545, mypaint);
            mypaint.setTextSize(13);
            mypaint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD_ITALIC));
            drawTextOnCanvasWithMagnifier(canvas, "Proposal valid for " + NCP.getEstimateValidLength()  + " days from "  + NCP.getAccountDate(), pageInfo.getPageWidth() - LeftIndent1 , TopIndent13 - 530, mypaint);

            mypaint.setTextAlign(Paint.Align.LEFT);

            //*********************************************************
            //############TABLE################
            if(PricingInfoDisplay){
                mypaint.setStyle(Paint.Style.STROKE);
                mypaint.setStrokeWidth(2);
                canvas.drawLine(LeftIndent1, TopIndent10 - 14 , pageInfo.getPageWidth() -  LeftIndent1 , TopIndent10 - 14 , mypaint);//Upper Table Border.
                mypaint.setStyle(Paint.Style.FILL);
                mypaint.setStrokeWidth(0);
                mypaint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                mypaint.setTextSize(14);
                mypaint.setTextAlign(Paint.Align.LEFT);
                drawTextOnCanvasWithMagnifier(canvas, "DESCRIPTION", LeftIndent1 + 5 , TopIndent10 - 14 + 18, mypaint);
                mypaint.setTextAlign(Paint.Align.CENTER);
                drawTextOnCanvasWithMagnifier(canvas, "UNIT PRICE", LeftIndent1 + 500 , TopIndent10 - 14 + 18, mypaint);
                drawTextOnCanvasWithMagnifier(canvas, "QTY", LeftIndent1 + 575 , TopIndent10 - 14 + 18, mypaint);
                drawTextOnCanvasWithMagnifier(canvas, "AMOUNT", LeftIndent1 + 650 , TopIndent10 - 14 + 18, mypaint);

                mypaint.setStyle(Paint.Style.STROKE);
                mypaint.setStrokeWidth(2);
                canvas.drawLine(LeftIndent1, TopIndent10 - 14 + 25, pageInfo.getPageWidth() - LeftIndent1 , TopIndent10 - 14 + 25, mypaint);//Lower Table Boarder.
                mypaint.setStyle(Paint.Style.FILL);
                mypaint.setStrokeWidth(0);
                mypaint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                Integer buffer=0;
                Integer buffer2 = TopIndent10 - 14 + 45;


                for (int I=46; I < NCP.getNINumbers(); I++) {
                    if(buffer2 + buffer < 1000){
                        mypaint.setStyle(Paint.Style.FILL);
                        mypaint.setTextAlign(Paint.Align.LEFT);
                        String NItempDescI = NCP.NIDescription.get(I);
                        if(NCP.NIDescription.get(I).length() >= 70){
                            NItempDescI = (String) NCP.NIDescription.get(I).subSequence(0,69);
                        }
                        drawTextOnCanvasWithMagnifier(canvas, NItempDescI, LeftIndent1 + 5 , buffer2 + buffer, mypaint);
                        mypaint.setTextAlign(Paint.Align.CENTER);


                        if(!NCP.NIPrice.get(I).equals(0.0)){
                            drawTextOnCanvasWithMagnifier(canvas, "$" + String.format("%.2f",NCP.NIPrice.get(I)) , LeftIndent1 + 500 , buffer2 + buffer, mypaint);
                        }
                        if(!NCP.NIQTY.get(I).equals(0.0)){
                            drawTextOnCanvasWithMagnifier(canvas, String.format("%.0f",NCP.NIQTY.get(I)), LeftIndent1 + 575 , buffer2 + buffer, mypaint);
                        }
                        if(!NCP.NITotal.get(I).equals(0.0)){
                            drawTextOnCanvasWithMagnifier(canvas, "$" + String.format("%.2f",NCP.NITotal.get(I)), LeftIndent1 + 650 , buffer2 + buffer, mypaint);

                        }

                        mypaint.setStyle(Paint.Style.STROKE);
                        mypaint.setStrokeWidth(0.25f);
                        canvas.drawLine(LeftIndent1, buffer2 + buffer + 7, pageInfo.getPageWidth() - LeftIndent1 , buffer2 + buffer + 7, mypaint);

                    }
                    buffer = buffer +22;
                }
            }else{
                //No NI Pricing
                mypaint.setStyle(Paint.Style.STROKE);
                mypaint.setStrokeWidth(2);
                canvas.drawLine(LeftIndent1, TopIndent10 - 14 , pageInfo.getPageWidth() -  LeftIndent1 , TopIndent10 - 14 , mypaint);//Upper Table Border.
                mypaint.setStyle(Paint.Style.FILL);
                mypaint.setStrokeWidth(0);
                mypaint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                mypaint.setTextSize(14);
                mypaint.setTextAlign(Paint.Align.LEFT);
                drawTextOnCanvasWithMagnifier(canvas, "DESCRIPTION", LeftIndent1 + 5 , TopIndent10 - 14 + 18, mypaint);
                mypaint.setTextAlign(Paint.Align.CENTER);
                drawTextOnCanvasWithMagnifier(canvas, "QTY", LeftIndent1 + 650 , TopIndent10 - 14 + 18, mypaint);

                mypaint.setStyle(Paint.Style.STROKE);
                mypaint.setStrokeWidth(2);
                canvas.drawLine(LeftIndent1, TopIndent10 - 14 + 25, pageInfo.getPageWidth() - LeftIndent1 , TopIndent10 - 14 + 25, mypaint);//Lower Table Boarder.
                mypaint.setStyle(Paint.Style.FILL);
                mypaint.setStrokeWidth(0);
                mypaint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                Integer buffer=0;
                Integer buffer2 = TopIndent10 - 14 + 45;


                for (int I=46; I < NCP.getNINumbers(); I++) {
                    if(buffer2 + buffer < 1000){
                        mypaint.setStyle(Paint.Style.FILL);
                        mypaint.setTextAlign(Paint.Align.LEFT);
                        String NItempDescI = NCP.NIDescription.get(I);
                        if(NCP.NIDescription.get(I).length() >= 105){
                            NItempDescI = (String) NCP.NIDescription.get(I).subSequence(0,104);
                        }
                        drawTextOnCanvasWithMagnifier(canvas, NItempDescI, LeftIndent1 + 5 , buffer2 + buffer, mypaint);
                        mypaint.setTextAlign(Paint.Align.CENTER);


                        if(!NCP.NIQTY.get(I).equals(0.0)){
                            drawTextOnCanvasWithMagnifier(canvas, String.format("%.0f",NCP.NIQTY.get(I)), LeftIndent1 + 650 , buffer2 + buffer, mypaint);
                        }

                        mypaint.setStyle(Paint.Style.STROKE);
                        mypaint.setStrokeWidth(0.25f);
                        canvas.drawLine(LeftIndent1, buffer2 + buffer + 7, pageInfo.getPageWidth() - LeftIndent1 , buffer2 + buffer + 7, mypaint);

                    }
                    buffer = buffer +22;
                }

            }

            MyEstimatePDF.finishPage(page);


        }



        //######################PHTOTO PAGE##################################
        if(PhotoPageDisplay){

            mypaint.setTextScaleX(1);

            // The photo page gets its own page and canvas variables; the clause page below builds
            // its own as well.
            PdfDocument.PageInfo pageInfob = new PdfDocument.PageInfo.Builder(794, 1123, 1).create();
            PdfDocument.Page pageb = MyEstimatePDF.startPage(pageInfob);
            //Set a new canvas.
            Canvas canvasb = pageb.getCanvas();
            canvasb.setDensity(96);//Apply draw density.
            canvasb.setDensity(320);//Apply Pixel Density.

            //Document setup needs.
            LeftIndent1 = 45;
            TopIndent2 = 65;
            TopIndent3 = 80;
            TopIndent4 = 90;
            TopIndent6 = 80;

            TopIndent11 = 320;
            TopIndent12 = 670;
            TopIndent13 = 690;
            TopIndent14 = 1040;


            int textbuffer = 13;
            mypaint.setTextAlign(Paint.Align.LEFT);
            mypaint.setTextScaleX(1);
            // Photos fit into a 283 by 335 box with the larger-ratio rule and sit in a two-by-two
            // grid: columns at x 45 and x 390, rows at y 320 and y 690, with description and
            // details captions 13 units apart at y 670 and y 1040. A 566 by 335 photo has ratios
            // 2.0 and 1.0, so both sides halve, giving 283 by 167.
            MaxImageHeight = 335;
            MaxImageWidth = 283;



            bmp.setDensity(320);
            // The logo is drawn at the same place and size as on the other pages.
            canvasb.drawBitmap(scaledbmp,startxlocation,TopIndent2,mypaint);

            mypaint.setTextScaleX(1f);
            mypaint.setTextSize(28);
            drawTextOnCanvasWithMagnifier(canvasb, user.getAccountUserBusinessName(), LeftIndent1, TopIndent3+2, mypaint);//Contractor information
            mypaint.setTextSize(14);
            drawTextOnCanvasWithMagnifier(canvasb, user.getAccountUserName(), LeftIndent1, TopIndent4 + 20, mypaint);
            drawTextOnCanvasWithMagnifier(canvasb, user.getAccountUserPhone(), LeftIndent1, TopIndent4 + 20*2, mypaint);
            drawTextOnCanvasWithMagnifier(canvasb, user.getAccountUserAddress1(), LeftIndent1, TopIndent4 + 20*3, mypaint);
            drawTextOnCanvasWithMagnifier(canvasb, user.getAccountUserAddress2() + ", " + user.getAccountUserAddress3() + " "+ user.getAccountUserAddress4(), LeftIndent1, TopIndent4 + 20*4, mypaint);
            drawTextOnCanvasWithMagnifier(canvasb, user.getAccountUserEmailAddress(), LeftIndent1, TopIndent4 + 20*5, mypaint);
            drawTextOnCanvasWithMagnifier(canvasb, user.getAccountSalesRepName(), LeftIndent1, TopIndent4 + 20*6, mypaint);
            drawTextOnCanvasWithMagnifier(canvasb, user.getAccountSalesRepTitle(), LeftIndent1, TopIndent4 + 20*7, mypaint);


            mypaint.setTextAlign(Paint.Align.LEFT);


            mypaint.setTypeface(Typeface.DEFAULT_BOLD);
            mypaint.setTextSize(22);
            // The title here is left-aligned at x 500, y 285.
            drawTextOnCanvasWithMagnifier(canvasb, "PROPOSAL & CONTRACT", LeftIndent1 + 455 , TopIndent6 + 205, mypaint);
            mypaint.setTextSize(12);
            mypaint.setTypeface(Typeface.DEFAULT);

            // Slot N is drawn only when getPHNumbers is at least N, so PHDescription and PHDetails
            // need entries 0 to N-1 for each drawn slot; counts above four still draw only four
            // photos.
            if(NCP.getPHNumbers() >= 1){
                HeightRatio = Double.valueOf(PHOTO1.getHeight()) / MaxImageHeight;
                WidthRatio = Double.valueOf(PHOTO1.getWidth()) / MaxImageWidth;
                if (WidthRatio > HeightRatio) {
                    BitmapRatio = WidthRatio;
                } else {
                    BitmapRatio = HeightRatio;
                }
                // createScaledBitmap carries the source density over to the copy, so setting it
                // before scaling lets the copy be drawn on the 320-density canvas without density
                // rescaling.
                PHOTO1.setDensity(320);

                scaledimageheight = (int)(double)(Double.valueOf(PHOTO1.getHeight())/BitmapRatio);
                scaledimagewidth = (int)(double)(Double.valueOf(PHOTO1.getWidth())/BitmapRatio);
                Bitmap scaledphoto = Bitmap.createScaledBitmap(PHOTO1,scaledimagewidth,scaledimageheight,true);

                canvasb.drawBitmap(scaledphoto,LeftIndent1,TopIndent11,mypaint);
                // Captions are taken by the same index as the slot, so PHDescription and PHDetails
                // must stay in step with PHFileName.
                drawTextOnCanvasWithMagnifier(canvasb, NCP.PHDescription.get(0), LeftIndent1, TopIndent12, mypaint);
                drawTextOnCanvasWithMagnifier(canvasb, NCP.PHDetails.get(0), LeftIndent1, TopIndent12 + textbuffer, mypaint);

            }
            if(NCP.getPHNumbers() >= 2){
                HeightRatio = Double.valueOf(PHOTO2.getHeight()) / MaxImageHeight;
                WidthRatio = Double.valueOf(PHOTO2.getWidth()) / MaxImageWidth;
                if (WidthRatio > HeightRatio) {
                    BitmapRatio = WidthRatio;
                } else {
                    BitmapRatio = HeightRatio;
                }
                PHOTO2.setDensity(320);

                // Same fit as the other slots, with width and height worked out inline; this photo
                // sits in the right column at x 390.
                Bitmap scaledphoto = Bitmap.createScaledBitmap(PHOTO2,(int) (Double.valueOf(PHOTO2.getWidth())/BitmapRatio),(int)  (Double.valueOf(PHOTO2.getHeight())/BitmapRatio),true);

                canvasb.drawBitmap(scaledphoto, LeftIndent1 + 345, TopIndent11	, mypaint);
                drawTextOnCanvasWithMagnifier(canvasb, NCP.PHDescription.get(1), LeftIndent1 + 345, TopIndent12, mypaint);
                drawTextOnCanvasWithMagnifier(canvasb, NCP.PHDetails.get(1), LeftIndent1 + 345, TopIndent12 + textbuffer, mypaint);

            }
            if(NCP.getPHNumbers() >= 3){
                HeightRatio = Double.valueOf(PHOTO3.getHeight()) / MaxImageHeight;
                WidthRatio = Double.valueOf(PHOTO3.getWidth()) / MaxImageWidth;
                if (WidthRatio > HeightRatio) {
                    BitmapRatio = WidthRatio;
                } else {
                    BitmapRatio = HeightRatio;
                }
                PHOTO3.setDensity(320);
                scaledimageheight = (int)(double)(Double.valueOf(PHOTO3.getHeight())/BitmapRatio);
                scaledimagewidth = (int)(double) (Double.valueOf(PHOTO3.getWidth())/BitmapRatio);
                Bitmap scaledphoto = Bitmap.createScaledBitmap(PHOTO3,scaledimagewidth,scaledimageheight,true);

                canvasb.drawBitmap(scaledphoto,LeftIndent1,TopIndent13,mypaint);
                drawTextOnCanvasWithMagnifier(canvasb, NCP.PHDescription.get(2), LeftIndent1, TopIndent14, mypaint);
                drawTextOnCanvasWithMagnifier(canvasb, NCP.PHDetails.get(2), LeftIndent1, TopIndent14 + textbuffer, mypaint);
            }
            if(NCP.getPHNumbers() >= 4){
                HeightRatio = Double.valueOf(PHOTO4.getHeight()) / MaxImageHeight;
                WidthRatio = Double.valueOf(PHOTO4.getWidth()) / MaxImageWidth;
                if (WidthRatio > HeightRatio) {
                    BitmapRatio = WidthRatio;
                } else {
                    BitmapRatio = HeightRatio;
                }
                PHOTO4.setDensity(320);

                Bitmap scaledphoto = Bitmap.createScaledBitmap(PHOTO4,(int) (Double.valueOf(PHOTO4.getWidth())/BitmapRatio),(int)  (Double.valueOf(PHOTO4.getHeight())/BitmapRatio),true);

                canvasb.drawBitmap(scaledphoto, LeftIndent1 + 345, TopIndent13	, mypaint);
                drawTextOnCanvasWithMagnifier(canvasb, NCP.PHDescription.get(3), LeftIndent1 + 345, TopIndent14, mypaint);
                drawTextOnCanvasWithMagnifier(canvasb, NCP.PHDetails.get(3), LeftIndent1 + 345, TopIndent14 + textbuffer, mypaint);
            }


            MyEstimatePDF.finishPage(pageb);

        }





    //######################Product Clause PAGE##################################

        if(ClauseDisplay){
            // The clause page shows the contractor header, the title PRODUCT CLAUSE at x 555, y
            // 285, and the user's clause text wrapped into lines; when the user has no clause it
            // prints a prompt pointing to Settings.
            PdfDocument.Page page2b = MyEstimatePDF.startPage(new PdfDocument.PageInfo.Builder(794, 1123, 1).create());

            //Set a new canvas.
            Canvas canvas2b = page2b.getCanvas();
            canvas2b.setDensity(96);//Apply draw density.
            canvas2b.setDensity(320);//Apply Pixel Density.

            //Document setup needs.
            LeftIndent1 = 45;
            TopIndent2 = 65;
            TopIndent3 = 80;
            TopIndent4 = 90;


            mypaint.setTextAlign(Paint.Align.LEFT);
            canvas2b.drawBitmap(scaledbmp,startxlocation,TopIndent2,mypaint);

            mypaint.setTextScaleX(1f);
            mypaint.setTextSize(28);
            drawTextOnCanvasWithMagnifier(canvas2b, user.getAccountUserBusinessName(), LeftIndent1, TopIndent3+2, mypaint);//Contractor information
            mypaint.setTextSize(14);
            drawTextOnCanvasWithMagnifier(canvas2b, user.getAccountUserName(), LeftIndent1, TopIndent4 + 20, mypaint);
            drawTextOnCanvasWithMagnifier(canvas2b, user.getAccountUserPhone(), LeftIndent1, TopIndent4 + 20*2, mypaint);
            drawTextOnCanvasWithMagnifier(canvas2b, user.getAccountUserAddress1(), LeftIndent1, TopIndent4 + 20*3, mypaint);
            drawTextOnCanvasWithMagnifier(canvas2b, user.getAccountUserAddress2() + ", " + user.getAccountUserAddress3() + " "+ user.getAccountUserAddress4(), LeftIndent1, TopIndent4 + 20*4, mypaint);
            drawTextOnCanvasWithMagnifier(canvas2b, user.getAccountUserEmailAddress(), LeftIndent1, TopIndent4 + 20*5, mypaint);
            drawTextOnCanvasWithMagnifier(canvas2b, user.getAccountSalesRepName(), LeftIndent1, TopIndent4 + 20*6, mypaint);
            drawTextOnCanvasWithMagnifier(canvas2b, user.getAccountSalesRepTitle(), LeftIndent1, TopIndent4 + 20*7, mypaint);


            mypaint.setTextAlign(Paint.Align.LEFT);

            //PC Information
            TopIndent6 = TopIndent3 + 70;


            mypaint.setTypeface(Typeface.DEFAULT_BOLD);
            mypaint.setTextSize(22);
            drawTextOnCanvasWithMagnifier(canvas2b, "PRODUCT CLAUSE", LeftIndent1 + 510 , TopIndent6 + 135, mypaint);
            mypaint.setTextSize(14);

            // Vertical gap between wrapped clause lines.
            Integer SPACING = 30;

            ArrayList<String> TempHArrayList = new ArrayList<String>();
            ArrayList<String> TempArray = new ArrayList();
            String Line = "";
            int ValueIndex = 0;

            // getAccountUserClause must be non-null, since equals is called on it. Splitting on
            // runs of whitespace merges paragraphs into one stream of words, and leading
            // whitespace gives an empty first word.
            if(!user.getAccountUserClause().equals("")){
                for (String Word : user.getAccountUserClause().split("\\s+")) {
                    TempArray.add(Word);
                }

                //Wrap the clause into lines of about 60 characters.
                for(ValueIndex = 0; ValueIndex < TempArray.size(); ValueIndex++){
                    Line = Line + " " + TempArray.get(ValueIndex);

                    if (Line.length() >= 60) {
                        TempHArrayList.add(Line);
                        Line = "";
                    }
                    // The last partial line is added when the final word is processed; if that
                    // word itself closed a line, Line is empty and an empty line is added.
                    if (Line.length() < 60) {
                        if (ValueIndex == TempArray.size() - 1) {
                            TempHArrayList.add(Line);
                        }
                    }
                }

                mypaint.setTypeface(Typeface.DEFAULT);
                mypaint.setTextSize(22);
                mypaint.setTextScaleX(1);
                for(int k = 0;k<TempHArrayList.size();k++){
                    drawTextOnCanvasWithMagnifier(canvas2b,TempHArrayList.get(k),LeftIndent1,355+SPACING*(k),mypaint);
                }

            }else{
                mypaint.setTypeface(Typeface.DEFAULT);
                mypaint.setTextSize(22);
                mypaint.setTextScaleX(1);
                drawTextOnCanvasWithMagnifier(canvas2b,"Please go to your Settings page to find the My Product Clause edit option.",LeftIndent1,355,mypaint);

            }


            MyEstimatePDF.finishPage(page2b);


        }

        //Create a path to the file.//Saving and displaying the pdf.
        pdfPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString();
        File file = new File(pdfPath,  "ConstructionEstPDF.pdf");



        if(file.exists() ) {//If the file exist, we need to overwrite it.
            file.delete();
        }

        try {
            // writeTo must run before the document is closed; an IOException is only printed.
            // getUriForFile then needs a FileProvider declared under the package name plus
            // ".provider" whose paths cover this file, or it throws IllegalArgumentException.
            MyEstimatePDF.writeTo(new FileOutputStream(file));
        } catch (IOException e) {e.printStackTrace();}

        //Get a shareable uri for the file.
        path123 = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", file);

        //Close the document.
        MyEstimatePDF.close();

        // Reloading the viewer from the same URI after every regeneration shows the layout chosen
        // by the current flags.
        ESTPDFVIEW.fromUri(path123).load();

    }//Close the Generate PDF.



    ///extra functions needed///
    public static void drawTextOnCanvasWithMagnifier(Canvas c, String mtext, float x, float y, Paint p) {
        // Older versions draw the text directly
        if (Build.VERSION.SDK_INT <= 15) {
            c.drawText(mtext, x, y, p);
            return;
        }

        // save the text size before we change it
        float dsize = p.getTextSize();

        // tempsize is sized so the text is still nice and crisp
        float tempsize = 1000.0f;

        // Let's first scale down the canvas so the scaled up text ends up at the end font size scale
        c.save(); // save the unscaled canvas
        c.scale(1.0f/1000.0f, 1.0f/1000.0f);
        // increase the text size for nice crisp text when scaled down
        p.setTextSize(dsize * tempsize);
        // With the canvas scaled by 0.001 and both the text size and the coordinates multiplied by
        // 1000, text lands at the requested place and size: size 14 at (45, 82) is drawn at size
        // 14000 at (45000, 82000), which ends at (45, 82) at size 14. Alignment still applies
        // around the scaled x, and save and restore keep the scale from affecting later lines and
        // bitmaps.
        c.drawText(mtext, x * tempsize, y * tempsize, p);

        c.restore(); // restores the unscaled canvas

        // restore the text size
        p.setTextSize(dsize);
    }
    //Handles all of the on click events.//
    @Override
    public void onClick(View v) {
        // Pairs of ids share a case, so both versions of each menu button do the same thing; ids
        // not listed match no case and do nothing.
        switch (v.getId()) { //Each button has it's own XML I.d.

            case R.id.MENUS1:
            case R.id.MENUS2:
                //Do Share
                Intent share = new Intent(Intent.ACTION_SEND);
                share.putExtra(Intent.EXTRA_STREAM, path123);
                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                share.setType("application/pdf");
                startActivity(Intent.createChooser(share, "share.."));
                break;
            case R.id.MENUP1:
            case R.id.MENUP2:

                //Do Print
                PrintManager printManager = (PrintManager) context.getSystemService(Context.PRINT_SERVICE);

                PrintAttributes attrb = new PrintAttributes.Builder().setMediaSize(PrintAttributes.MediaSize.ISO_A4).
                        setResolution(new PrintAttributes.Resolution("id", Context.PRINT_SERVICE, 200, 200)).
                        setColorMode(PrintAttributes.COLOR_MODE_COLOR).
                        setMinMargins(PrintAttributes.Margins.NO_MARGINS).build();
                try {
                    printManager.print("document", new PdfDocumentAdapter(this, pdfPath + "/ConstructionEstPDF.pdf"), attrb);
                } catch (Exception ex) {
                    Log.e("Development", "" + ex.getMessage());
                }


                //Print the pdf.//
                break;
            case R.id.MENUI1:
            case R.id.MENUI2:
                //Go to photos.
                Intent PHOTOSIntent = new Intent(this, NCPJobPhoto.class);
                PHOTOSIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                PHOTOSIntent.putExtra("userdata", user);
                PHOTOSIntent.putExtra("ncpdata", NCP);
                PHOTOSIntent.putExtra("invoicedata", ProjectInvoice);
                startActivity(PHOTOSIntent);
                break;
            case R.id.MENUJ1:
            case R.id.MENUJ2:
                //Go to Editing the main details page.
                Intent ETIntent = new Intent(this, NCPEstimateSetup.class);
                ETIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                ETIntent.putExtra("userdata", user);
                ETIntent.putExtra("ncpdata", NCP);
                ETIntent.putExtra("invoicedata", ProjectInvoice);
                startActivity(ETIntent);
                break;
            case R.id.MENUM1:
            case R.id.MENUM2:
                MoreBTNPressed();
                break;
            case R.id.MBackBTN:
                //Back To Menu Screen
                Intent MBackIntent = new Intent(this, EstimateList.class);
                MBackIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                user.NilUser();
                MBackIntent.putExtra("userdata", user);
                startActivity(MBackIntent);
                break;
            case R.id.MNextBTN://User Clicked "Next Button"
                //Nothing to do here.
                break;
            case R.id.SignaturesBTN:
                //Go to signatures page.
                Intent SIGIntent = new Intent(this, NCPEstimateEditSignature.class);
                SIGIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                SIGIntent.putExtra("userdata", user);
                SIGIntent.putExtra("ncpdata", NCP);
                SIGIntent.putExtra("invoicedata", ProjectInvoice);
                startActivity(SIGIntent);
                break;
            case R.id.EstimateStyleBTN:
                //Toggle the pricing columns of the item table.
                PricingInfoDisplay = !PricingInfoDisplay;

                GeneratePDF();
                break;
        }//Close switch.
    }//Close onclick.


    public void MoreBTNPressed(){

        //Display an alert box with other options.
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(this, R.style.AlertDialog);
        View mView = getLayoutInflater().inflate(R.layout.custom_alert4, null);
        mBuilder.setView(mView);
        mBuilder.setTitle("More Options");

        final Button BTN1 = mView.findViewById(R.id.BTN1);
        final Button BTN2 = mView.findViewById(R.id.BTN2);
        Button BTN3 = mView.findViewById(R.id.BTN3);
        final Button BTN4 = mView.findViewById(R.id.BTN4);

        BTN1.setText("Add/Remove Photo Page");
        BTN2.setText("Add/Remove Clause Page");
        BTN3.setText("Delete Estimate");
        BTN4.setText("Cancel");

        final AlertDialog dialog = mBuilder.create();
        dialog.show();
        BTN1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Photos that have finished downloading appear on the new page; slots still
                // waiting keep the placeholder.
                PhotoPageDisplay = !PhotoPageDisplay;

                GeneratePDF();
                dialog.dismiss();
            }
        });
        BTN2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClauseDisplay = !ClauseDisplay;

                GeneratePDF();
                dialog.dismiss();
            }
        });


        BTN3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Just delete the estimate.//
                NCP.EstimateDelete();
                ProjectInvoice.InvoiceDelete();

                NCP.NilUser();


                Intent intent = new Intent(NCPEstimatePDF.this, EstimateList.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.putExtra("userdata",user);
                startActivity(intent);


                dialog.dismiss();
            }
        });
        BTN4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Dismiss and close dialog.
                dialog.dismiss();
            }
        });

    }//Close More Options


    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so back opens the estimate list instead of leaving
        // this activity, passing the user after NilUser.
        Intent intent = new Intent(NCPEstimatePDF.this, EstimateList.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        user.NilUser();
        intent.putExtra("userdata",user);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // Detaching before super.onDestroy stops the Invoice listener from calling back into a
        // destroyed activity.
        listeners.removeAll();
        super.onDestroy();
    }
}
