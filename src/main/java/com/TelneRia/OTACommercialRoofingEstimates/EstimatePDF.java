/*
 * Builds the estimate as a multi-page PDF with Android's PdfDocument, writes it to the public
 * Downloads folder and loads it into the on-screen viewer. onCreate reads the intent extras and
 * sets every display flag. It reads the logo and signatures from disk at once and starts
 * asynchronous loads: job photos from Firebase Storage, and the chosen products and the invoice
 * from the Firebase Realtime Database. It then renders once. Each later photo or product arrival,
 * and each option button, runs GeneratePDF again, and that call rebuilds the whole document from
 * the activity's fields. Print and share both use the file path and content URI left by the last
 * render. onDestroy detaches the database listeners.
 */
package com.TelneRia.OTACommercialRoofingEstimates;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.pdf.PdfDocument;
import android.icu.text.NumberFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.print.PrintAttributes;
import android.print.PrintManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.storage.FirebaseStorage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Activity that draws the estimate as a PDF of 255 x 330 point pages, saves it to the public
 * Downloads folder and shows it in the embedded PDF viewer. The caller must fill the bitmaps,
 * style flags and signature and photo fields before GeneratePDF runs. Otherwise the unboxing of
 * the Boolean flags or the Bitmap calls fail.
 *
 * Shows a generated estimate PDF. It also handles navigation, printing, sharing and the option
 * dialogs. Each option toggles one of the display flags and then rebuilds the PDF.
 */
public class EstimatePDF extends AppCompatActivity implements View.OnClickListener {

    /**
     * Holds the database listeners that InvoiceInfoPull and ProductInfoPull register through add,
     * so that onDestroy can call removeAll on the same holder. The photo downloads in
     * AllPhotoInfoPull are not registered here.
     */
    AttachedListeners listeners = new AttachedListeners();

    /**
     * Every piece of text in GeneratePDF goes through this helper. On API 16 and later it shrinks
     * the canvas by 1000 and enlarges the text size and position by 1000, so the ink lands where a
     * plain drawText would put it, but the glyphs are laid out at the large size. For size 3 at
     * (13, 24), the text is drawn at size 3000 at (13000, 24000) under a 0.001 scale. On API 15
     * and below it draws directly.
     */
    public static void drawTextOnCanvasWithMagnifier(Canvas canvas, String text, float x, float y, Paint paint) {
        if (Build.VERSION.SDK_INT<=15)
        {
            canvas.drawText(text,x,y,paint);
        }
        else
        {
            // The caller's text size is saved here and restored after drawing. The Paint is shared
            // by every call in GeneratePDF, and the callers rely on the size they set staying in
            // place for the next line.
            float textSize=paint.getTextSize();
            // save and the matching restore bracket the 1/1000 scale, so later bitmaps and lines
            // on this canvas are drawn at 1:1 again.
            canvas.save();
            canvas.scale(1/1000.0f, 1/1000.0f);
            // The size and the coordinates are multiplied by the same 1000 that the canvas divides
            // by, so the two cancel out and the visible result matches a direct call.
            paint.setTextSize(textSize*1000);
            canvas.drawText(text, x*1000, y*1000, paint);
            canvas.restore();
            paint.setTextSize(textSize);
        }
    }
    /**
     * Set to this activity in onCreate. GeneratePDF uses it to build the FileProvider authority,
     * and the print case uses it to get the PrintManager.
     */
    Context context;
    /**
     * The public Downloads directory as a string, set again on every render. The print case
     * appends the fixed file name to it.
     */
    String pdfPath;
    /**
     * Content URI of the file written by the last GeneratePDF run. The viewer loads it and the
     * share case sends it, so both always refer to the newest render.
     */
    Uri path123;
    PDFView ESTPDFVIEW;
    /**
     * Replaced in onCreate by the userdata extra. Every text, number and list drawn in the PDF
     * comes from this object.
     */
    USER user = new USER();
    /**
     * Either the invoicedata extra or filled later by InvoiceInfoPull. GeneratePDF never reads it.
     * It is only forwarded to other screens and deleted together with the estimate.
     */
    Invoice ProjectInvoice = new Invoice();
    /**
     * bmp starts as the plus-sign drawable and becomes the saved logo when LogoPhotoPull decodes
     * one. scaledbmp is recomputed from bmp on every render and reused for the header of every
     * page.
     */
    Bitmap bmp, scaledbmp;
    /**
     * Boxed Booleans: each one must be set before GeneratePDF reads it, because a null flag throws
     * on unboxing. The second and third page flags are also set to true inside GeneratePDF when a
     * table overflows.
     * Page and section switches read by GeneratePDF. Each option button flips one switch and then
     * regenerates the document.
     */
    Boolean PricingInfoDisplay, DSQFTDisplay,InformationalSecondPageDisplay,InformationalThirdPageDisplay,ProfessionalSecondPageDisplay,ProfessionalThirdPageDisplay,PhotoPageDisplay,WorkmanPageDisplay, ClauseDisplay;
    /**
     * Photo slots one to four. They hold the plus-sign placeholder from onCreate until each
     * download decodes, and the photo page draws whatever each slot holds at that moment.
     */
    Bitmap PHOTO1, PHOTO2, PHOTO3, PHOTO4;
    /**
     * Compared against exactly "Professional" and "Informational". Any other value gets neither
     * page-one layout, but it still gets the shared warranty, price and signature blocks. Pages
     * after the first then use the Informational-style header.
     * Holds either "Professional" or "Informational". It decides which option dialog
     * MoreBTNPressed shows.
     */
    String StyleSelected;
    /**
     * Set by SignaturesPull from whether each signature file decoded. GeneratePDF unboxes both
     * flags, so SignaturesPull must run before the first render, as it does in onCreate.
     */
    Boolean DISPLAYCONTRACTORSIGNATURE, DISPLAYCLIENTSIGNATURE;
    Bitmap Contractorbmp, Clientbmp;
    /**
     * Product lines for the conditions-of-coverage page: TCIP holds the top coat products and SPIP
     * the single ply products. Both start as the empty string in onCreate, because the
     * ProductInfoPull callback tests for "" to decide between starting the text and appending ",
     * ".
     */
    String TCIP, SPIP;

    MaterialIndex materialIndex = new MaterialIndex();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_estimate_pdf);

        // getExtras is used with no null check, so the launching intent must carry a bundle
        // containing userdata. The invoice and material index extras are optional.
        Bundle extras = getIntent().getExtras();
        user = (USER) extras.getSerializable("userdata");
        // Callers that hold the invoice send it; otherwise it is pulled by the estimate's invoice key.
        if (extras.getSerializable("invoicedata") != null) {
            ProjectInvoice = (Invoice) extras.getSerializable("invoicedata");
        } else {
            // The pull is asynchronous. Until its callback matches a key, ProjectInvoice stays the
            // empty Invoice created by the field initializer.
            InvoiceInfoPull();
        }
        // Never read here; only passed on by the action menu.
        if (extras.getSerializable("materialIndexdata") != null) {
            materialIndex = (MaterialIndex) extras.getSerializable("materialIndexdata");
        }
        // Must be set before the GeneratePDF call at the end of onCreate, which passes it to
        // FileProvider.getUriForFile.
        context = this;

        // Every id that onClick handles (MNextBTN has no case, as in NCPEstimatePDF).
        int[] buttons = {R.id.MBackBTN, R.id.MNextBTN, R.id.SignaturesBTN, R.id.EstimateStyleBTN,
                R.id.MENUS1, R.id.MENUS2, R.id.MENUP1, R.id.MENUP2, R.id.MENUI1, R.id.MENUI2,
                R.id.MENUJ1, R.id.MENUJ2, R.id.MENUM1, R.id.MENUM2};
        // Each listed id must exist in activity_estimate_pdf, because the result of findViewById
        // is used directly. One listener, this activity's onClick, handles all of them.
        for (int id : buttons) {
            findViewById(id).setOnClickListener(this);
        }
        ESTPDFVIEW = (PDFView) findViewById(R.id.ESTPDFVIEW);

        // Action menu: 2 Invoice, 3 Work order, 4 Material list, 5 Edit estimate.
        MenuButton(R.id.floatingActionButton2, InvoicePDF.class);
        MenuButton(R.id.floatingActionButton3, WorkorderPDF.class);
        MenuButton(R.id.floatingActionButton4, CreateESTMatList.class);
        MenuButton(R.id.floatingActionButton5, EstimateEdit.class);

        // GeneratePDF unboxes every flag, so all start non-null.
        PricingInfoDisplay = true;
        DSQFTDisplay = InformationalSecondPageDisplay = InformationalThirdPageDisplay = false;
        ProfessionalSecondPageDisplay = ProfessionalThirdPageDisplay = false;
        PhotoPageDisplay = WorkmanPageDisplay = ClauseDisplay = false;
        // Only the exact string Informational picks that style. A null preference, any other
        // value, or Informational in a different letter case all open as Professional.
        StyleSelected = "Informational".equals(user.getAccountUserEstPreference()) ? "Informational" : "Professional";
        // Filled by ProductInfoPull when the products arrive.
        TCIP = "";
        SPIP = "";

        // The plus-sign drawable is the fallback for the logo and all four photo slots, so
        // GeneratePDF has a bitmap to scale and draw for each of them even before any file read or
        // download succeeds.
        bmp = BitmapFactory.decodeResource(getResources(), R.drawable.plussign);
        PHOTO1 = BitmapFactory.decodeResource(getResources(), R.drawable.plussign);
        PHOTO2 = BitmapFactory.decodeResource(getResources(), R.drawable.plussign);
        PHOTO3 = BitmapFactory.decodeResource(getResources(), R.drawable.plussign);
        PHOTO4 = BitmapFactory.decodeResource(getResources(), R.drawable.plussign);
        // The logo and signature reads are synchronous file decodes, so their results are ready
        // for the first render below. Photos and products arrive later through callbacks.
        LogoPhotoPull();
        SignaturesPull();
        // Starts one download per photo key, with the loop index as the slot number. Only indices
        // 0 to 3 have a slot, so the fifth key onward is downloaded and then discarded in the
        // callback.
        for (int i = 0; i < user.getPHNumbers(); i++) {
            AllPhotoInfoPull(user.PHFileName.get(i), i);
        }
        // The boolean picks the target string: false appends to TCIP and true to SPIP. The
        // category string chooses the Materials child that is searched.
        ProductInfoPull("Top Coat", user.getMNameTC(), false);
        ProductInfoPull("SinglePly", user.getMNameSP(), true);

        // The first render uses only what is already loaded. A later photo or product arrival
        // redraws only if its page is on; otherwise the next option toggle picks up the new data.
        GeneratePDF();
    }

    /**
     * Wires one action-menu button to start target with the same three extras: user, invoice and
     * material index. Each of those screens therefore receives the data this screen was given.
     * This activity is not finished when one of them starts.
     */
    private void MenuButton(int id, final Class<?> target) {
        findViewById(id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(EstimatePDF.this, target);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.putExtra("userdata", user);
                intent.putExtra("invoicedata", ProjectInvoice);
                intent.putExtra("materialIndexdata", materialIndex);
                startActivity(intent);
            }
        });
    }

    /** The saved logo replaces the plus-sign placeholder only if it decodes. */
    public void LogoPhotoPull() {
        // The logo is read only from onCreate, so a logo saved while this screen is open appears
        // after the screen is created again.
        Bitmap logo = BitmapFactory.decodeFile(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() + "/saved_images/PRELogo.jpg");
        if (logo != null) { bmp = logo; }
    }

    /** Signatures saved by EstimateEditSignature: contractor by user key, client by estimate key. */
    public void SignaturesPull() {
        // Both signature files are under Downloads/saved_images/, in the Contractor and Client
        // subfolders. Each is named by its key with a .jpg suffix.
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() + "/saved_images/";
        Contractorbmp = BitmapFactory.decodeFile(path + "Contractor/" + user.getAccountUserQueryKey() + ".jpg");
        Clientbmp = BitmapFactory.decodeFile(path + "Client/" + user.getAccountQueryKey() + ".jpg");
        // Each flag is true exactly when its file decoded, which keeps GeneratePDF away from a
        // null signature bitmap. These files are read only in onCreate, so a signature saved in
        // EstimateEditSignature shows here only after this screen is recreated.
        DISPLAYCONTRACTORSIGNATURE = Contractorbmp != null;
        DISPLAYCLIENTSIGNATURE = Clientbmp != null;
    }

    /** Downloads job photo photoARRAYint into its PHOTO slot; the PDF is redrawn if it shows photos. */
    public void AllPhotoInfoPull(String photoKEY, final Integer photoARRAYint) {
        // A null or empty key is skipped, and the slot keeps its placeholder.
        if (photoKEY == null || photoKEY.equals("")) { return; }
        // getBytes with Long.MAX_VALUE sets no practical size limit on the download. Only a
        // success listener is attached, so a failed download leaves the placeholder in its slot
        // without any message.
        FirebaseStorage.getInstance().getReference().child("EstPhotos").child(photoKEY).getBytes(Long.MAX_VALUE)
                .addOnSuccessListener(new OnSuccessListener<byte[]>() {
                    @Override
                    public void onSuccess(byte[] pic) {
                        // Bytes that do not decode as an image are ignored rather than stored, so
                        // a bad file never replaces the placeholder with null.
                        Bitmap photo = BitmapFactory.decodeByteArray(pic, 0, pic.length);
                        if (photo == null) { return; }
                        // The boxed index is unboxed for each comparison. An index above 3 matches
                        // no branch, so the decoded photo is dropped.
                        if (photoARRAYint == 0) { PHOTO1 = photo; }
                        else if (photoARRAYint == 1) { PHOTO2 = photo; }
                        else if (photoARRAYint == 2) { PHOTO3 = photo; }
                        else if (photoARRAYint == 3) { PHOTO4 = photo; }
                        // Each redraw rebuilds and rewrites the whole file. Four photos arriving
                        // while the photo page is on therefore cause four full rebuilds.
                        if (PhotoPageDisplay) { GeneratePDF(); }
                    }
                });
    }

    /** Fills ProjectInvoice from the Invoice child whose key is the estimate's invoice key. */
    public void InvoiceInfoPull() {
        // Listens to every child of Invoice and keeps only the one whose key equals
        // getInvoiceQueryKey. Each non-matching child costs one string comparison. If no key
        // matches, ProjectInvoice stays empty.
        listeners.add(FirebaseDatabase.getInstance().getReference().child("Invoice"), new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {
                if (dataSnapshot.getKey().equals(user.getInvoiceQueryKey())) {
                    // No GeneratePDF call follows, because the drawing does not use the invoice.
                    // The invoice only needs to be filled before it is passed on or deleted.
                    ProjectInvoice.InvoicePullandSort(dataSnapshot, dataSnapshot.getKey());
                }
            }

            // Only the add events are acted on. Later edits to the matched invoice are not copied
            // into ProjectInvoice while this screen is open.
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

    /**
     * Writes the estimate's chosen products of one category (skus: "SKU1,SKU2,") as
     * "SKU - MaterialName", joined by ", ", into SPIP (single ply) or TCIP (top coat). They are
     * printed on the warranty pages only, so the PDF is redrawn on arrival only when those show.
     */
    public void ProductInfoPull(String category, String skus, final boolean singlePly) {
        // A null or empty SKU string means there are no products in that category. No listener is
        // registered, and the target string stays "", so the conditions page prints an empty
        // product line.
        if (skus == null || skus.equals("")) { return; }
        // split drops trailing empty strings, so "A1,B2," gives [A1, B2]. Entries are compared
        // exactly, so a space after a comma stops that SKU from matching.
        final List<String> chosen = Arrays.asList(skus.split(","));
        listeners.add(FirebaseDatabase.getInstance().getReference().child("Materials").child(category), new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {
                // String.valueOf turns a missing SKU child into the text "null", which matches no
                // chosen entry.
                String sku = String.valueOf(dataSnapshot.child("SKU").getValue());
                if (!chosen.contains(sku)) { return; }
                String line = sku + " - " + String.valueOf(dataSnapshot.child("MaterialName").getValue());
                // Lines are appended in the order the database delivers the children, not in the
                // order of skus. For A1 named Primer and B2 named Coat, the result is "A1 -
                // Primer, B2 - Coat".
                if (singlePly) { SPIP = SPIP.equals("") ? line : SPIP + ", " + line; }
                else { TCIP = TCIP.equals("") ? line : TCIP + ", " + line; }
                if (WorkmanPageDisplay) { GeneratePDF(); }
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

    /**
     * Each call starts a fresh document and draws page one, then, each behind its flag and in this
     * order: the Informational second and third table pages, the Professional second and third
     * table pages, the photo page, the three workmanship warranty pages and the clause page. It
     * then replaces the file in Downloads and reloads the viewer. One Paint is shared across all
     * pages and keeps whatever size, alignment, style, typeface and text scale the previous
     * drawing left. A change on an earlier page can therefore change how a later page looks.
     */
    public void GeneratePDF(){

        //Variables/integers/doubles
        Integer paragraphline = 4;
        // Layout values in page points on the 255 by 330 page. paragraphline and infoparagraphline
        // are the line pitches of the Professional and Informational headers. selectory is the
        // business-name baseline and headery the base of the Professional contact lines. clienty
        // is the top of the Professional client block, firstcolumn the left and right margin, and
        // secondcolumn the offset of the Informational header text past the logo.
        Integer infoparagraphline = 6;
        Integer selectory = 18;
        Integer headery = 20;
        Integer clienty = 53;
        Integer firstcolumn = 13;
        Integer secondcolumn = 80;

        // A new document on every call, so nothing from an earlier render reaches the file except
        // what is read from the fields.
        PdfDocument pdfDocument = new PdfDocument();
        //Paint
        Paint paint = new Paint();
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setTextSize(6);

        // The page is 255 by 330 points, and every later page is built with the same numbers, so
        // all pages share one size.
        PdfDocument.PageInfo myPageInfo = new PdfDocument.PageInfo.Builder(255, 330, 1).create();
        PdfDocument.Page myPage = pdfDocument.startPage(myPageInfo);//create a first page to the PDF file
        Canvas canvas = myPage.getCanvas();//use these paint and canvas to do the drawing
        // Density 72 makes one canvas unit equal one PDF point for bitmaps. A bitmap marked with
        // density 320 is therefore drawn at 72/320 of its pixel size.
        canvas.setDensity(72);
        // bmp is marked 320 on every render. The logo's width on the page is its pixel width times
        // 72/320, which scaledbmpsize reproduces below.
        bmp.setDensity(640/2);//we need to lower the density of the bitmap to get the scaledbmp

//Picture Scale Area

        Double bmpheight = Double.valueOf(bmp.getHeight())/245;
        // The logo is fitted inside 300 by 245 pixels. Each side is divided by its limit and the
        // larger ratio wins, so both sides fit and the aspect ratio is kept. A 600 by 245 logo
        // gives ratios 2 and 1, so both sides are divided by 2, giving 300 by 122.
        Double bmpwidth=  Double.valueOf(bmp.getWidth())/300;
        if (bmpwidth > bmpheight ){
            bmpheight = bmpwidth;
        }

        // A logo smaller than the box gets a ratio below 1 and is enlarged. For example, 150 by
        // 100 gives ratios 0.5 and 0.41, so 0.5 wins and the logo becomes 300 by 200.
        scaledbmp = Bitmap.createScaledBitmap(bmp, (int) (Double.valueOf(bmp.getWidth())/bmpheight), (int) (Double.valueOf(bmp.getHeight())/bmpheight), true);
        // Converts the pixel width at density 320 into points. A 300 pixel wide logo gives
        // (int)(72 * 300 / 320.0) = 67, and the Professional header then right-aligns it at x =
        // 255 - 13 - 67 = 175.
        int scaledbmpsize = (int) (72*scaledbmp.getWidth()/(640.0/2));


        // Page One
        if (StyleSelected.equals("Professional")) {

            //First Header Section
            canvas.drawBitmap(scaledbmp, 255 - firstcolumn - scaledbmpsize, 13, paint);

            // Professional page one has the logo at the top right, the business block down the
            // left, the client block under it, a right-aligned title block at x 242, and the item
            // table from y 90.
            paint.setTextSize(8);
            drawTextOnCanvasWithMagnifier(canvas, user.getAccountUserBusinessName(), firstcolumn,selectory, paint);
            paint.setTextSize(3);
            // The contact lines step down 4 points from headery, covering y 24 to 48 for the seven
            // lines. This keeps them above the client block, which starts at 53.
            drawTextOnCanvasWithMagnifier(canvas, user.getAccountUserName(), firstcolumn, headery+(paragraphline * 1), paint);
            drawTextOnCanvasWithMagnifier(canvas, user.getAccountUserPhone(), firstcolumn, headery+(paragraphline * 2), paint);
            drawTextOnCanvasWithMagnifier(canvas, user.getAccountUserAddress1(), firstcolumn, headery+(paragraphline * 3), paint);
            // The city, state and zip are joined onto one line as "city, state zip". Any empty
            // part still leaves its separator.
            drawTextOnCanvasWithMagnifier(canvas, user.getAccountUserAddress2() + ", " + user.getAccountUserAddress3() + " " + user.getAccountUserAddress4(), firstcolumn, headery+(paragraphline * 4), paint);
            drawTextOnCanvasWithMagnifier(canvas, user.getAccountUserEmailAddress(), firstcolumn, headery+(paragraphline * 5), paint);
            drawTextOnCanvasWithMagnifier(canvas, user.getAccountSalesRepName(), firstcolumn, headery+(paragraphline * 6), paint);
            drawTextOnCanvasWithMagnifier(canvas, user.getAccountSalesRepTitle(), firstcolumn, headery+(paragraphline * 7), paint);


            paint.setTextSize(3);
            drawTextOnCanvasWithMagnifier(canvas, "TO:", firstcolumn, clienty, paint);
            // The second client line combines the contract party and the contact name with " - ",
            // 4 points under "TO:" at 57.
            drawTextOnCanvasWithMagnifier(canvas, user.getAccountInContractWith()  + " - " + user.InfoContactNameLBL(), firstcolumn, clienty + paragraphline, paint);

            // projectnameadd moves every later client line down one pitch when a project name is
            // printed. Without a name the street is at 53 + 4*2 = 61; with one it is at 65.
            Integer projectnameadd = 0;
            // getAccountProjectName must be non-null. An empty name skips the line and closes the
            // gap.
            if (!user.getAccountProjectName().equals("")) {
                drawTextOnCanvasWithMagnifier(canvas, "Project Name :  " + user.getAccountProjectName(), firstcolumn, clienty + (paragraphline * 2), paint);
                projectnameadd = 1;
            }

            drawTextOnCanvasWithMagnifier(canvas, user.getAccountAddress1(), firstcolumn, clienty + (paragraphline * (projectnameadd+2)), paint);
            drawTextOnCanvasWithMagnifier(canvas, user.getAccountAddress2() + ", " + user.getAccountAddress3() + " " + user.getAccountAddress4(), firstcolumn, clienty + (paragraphline * (projectnameadd+3)), paint);
            drawTextOnCanvasWithMagnifier(canvas, user.getAccountPhone(), firstcolumn, clienty + (paragraphline * (projectnameadd+4)), paint);
            drawTextOnCanvasWithMagnifier(canvas, user.getAccountFaxNumber(), firstcolumn, clienty + (paragraphline * (projectnameadd+5)), paint);
            drawTextOnCanvasWithMagnifier(canvas, user.getAccountEmailAddress(),firstcolumn,clienty + (paragraphline * (projectnameadd+6)), paint);

            // Grouping separators are on, so a roof size of 12500 prints with the locale's
            // separator, such as 12,500.
            NumberFormat nf = NumberFormat.getInstance();
            nf.setGroupingUsed(true);

            // With both a project name and the square-foot line, the last client line falls at 53
            // + 4*8 = 85, just above the table rule at 90.
            if (DSQFTDisplay){
                drawTextOnCanvasWithMagnifier(canvas, "SQFT : " + nf.format(user.getRoofSize()), firstcolumn, clienty + (paragraphline * (projectnameadd+7)), paint);
            }

            paint.setTextSize(4);
            // Right alignment at x 242, the inner edge of the right margin, makes these lines end
            // flush under the logo. Alignment goes back to LEFT before the table.
            paint.setTextAlign(Paint.Align.RIGHT);
            paint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));


            drawTextOnCanvasWithMagnifier(canvas, user.getAccountProjectName(), 255 - 13, 72, paint);
            paint.setTextSize(7);
            paint.setTypeface(Typeface.DEFAULT_BOLD);

            drawTextOnCanvasWithMagnifier(canvas, "PROPOSAL & CONTRACT", 255 - 13, 79, paint);
            paint.setTextSize(4);
            paint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD_ITALIC));

            drawTextOnCanvasWithMagnifier(canvas, "Proposal valid for " + user.getEstimateValidLength() + " days from " + user.getAccountDate(), 255 - 13, 83, paint);
            paint.setTextSize(4);
            paint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD_ITALIC));
            // The estimate number line appears on page one only. The repeated Professional headers
            // on later pages leave it out.
            if (!user.getEstimateNo().equals("")) {
                drawTextOnCanvasWithMagnifier(canvas, "Estimate Number : " + user.getEstimateNo(), 255 - 13, 88, paint);
            }

            paint.setTextAlign(Paint.Align.LEFT);

            // tabley = 53 + 37 = 90. The header rule is at 90, the column titles at 95, the second
            // rule at 97, and the rows start at 105.
            Integer tabley = clienty + 37;
            // With pricing on, the table has four columns: the description at x 18, then unit
            // price centered at 168, quantity at 198 and amount at 228. Without pricing, only the
            // description and a quantity column at 228 are shown.
            if (PricingInfoDisplay) {
                // Rules are drawn in STROKE style at width 1. The paint is then put back to FILL
                // with width 0, so the column titles are filled text.
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(1);

                canvas.drawLine(firstcolumn, tabley, 255 - firstcolumn, tabley, paint);
                paint.setStyle(Paint.Style.FILL);
                paint.setStrokeWidth(0);

                paint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                paint.setTextSize(4);
                paint.setTextAlign(Paint.Align.LEFT);
                drawTextOnCanvasWithMagnifier(canvas, "DESCRIPTION", firstcolumn + 5, tabley + 5, paint);
                paint.setTextAlign(Paint.Align.CENTER);
                drawTextOnCanvasWithMagnifier(canvas, "UNIT PRICE", firstcolumn + 155, tabley + 5, paint);
                drawTextOnCanvasWithMagnifier(canvas, "QTY", firstcolumn + 185, tabley + 5, paint);
                drawTextOnCanvasWithMagnifier(canvas, "AMOUNT", firstcolumn + 215, tabley + 5, paint);

                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(1);

                canvas.drawLine(firstcolumn, tabley + 7, 255 - firstcolumn, tabley + 7, paint);
                paint.setStyle(Paint.Style.FILL);
                paint.setStrokeWidth(0);

                paint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                Integer newselectory = tabley + 15;
                for (int i = 0; i < user.getNINumbers(); i++) {
                    // Rows are 8 points apart and are drawn only while their baseline is above
                    // 210, which keeps them clear of the warranty text at 223. The last one drawn
                    // is at 105 + 8*13 = 209, so items 0 to 13 fit and the second page resumes at
                    // index 14.
                    if (newselectory + (8 * i) < 210) {
                        paint.setStyle(Paint.Style.FILL);
                        paint.setTextAlign(Paint.Align.LEFT);
                        String description;
                        // Descriptions of 70 characters or more are cut to their first 69, so 70
                        // and 75 character texts both keep characters 0 to 68. Shorter ones print
                        // whole.
                        if (user.NIDescription.get(i).length() >= 70) {
                            description = user.NIDescription.get(i).subSequence(0, 69).toString();
                        } else {
                            description = user.NIDescription.get(i);
                        }
                        // The row baseline is 105 + 8*i, so item 3 sits at 129 with its separator
                        // rule at 131.
                        drawTextOnCanvasWithMagnifier(canvas, description, firstcolumn + 5, newselectory + (8 * i), paint);

                        paint.setTextAlign(Paint.Align.CENTER);
                        // A price, quantity or amount equal to 0.0 leaves its cell blank, so a row
                        // with text only shows just its description.
                        if (!user.NIPrice.get(i).equals(0.0)) {
                            drawTextOnCanvasWithMagnifier(canvas, "$" + String.format("%.2f",user.NIPrice.get(i)), firstcolumn + 155, newselectory + (8 * i), paint);
                        }
                        if (!user.NIQTY.get(i).equals(0.0)) {
                            // Quantity is printed with no decimals and rounded, so 12.6 shows as
                            // 13.
                            drawTextOnCanvasWithMagnifier(canvas, String.format("%.0f",user.NIQTY.get(i)), firstcolumn + 185, newselectory + (8 * i), paint);
                        }
                        if (!user.NITotal.get(i).equals(0.0)) {
                            drawTextOnCanvasWithMagnifier(canvas, "$" + String.format("%.2f",user.NITotal.get(i)), firstcolumn + 215, newselectory + (8 * i), paint);
                        }
                        paint.setStyle(Paint.Style.STROKE);
                        paint.setStrokeWidth(0.25f);
                        // A 0.25 point rule 2 points under each baseline separates the rows. The
                        // paint is left in STROKE here, and the next row sets FILL again before
                        // drawing its text.
                        canvas.drawLine(firstcolumn, newselectory + (8 * i) + 2, 255 - firstcolumn, newselectory + (8 * i) + 2, paint);

                    } else {
                        // Any item that does not fit turns on the Professional second page. The
                        // flag is set while this loop runs, before the page checks further down
                        // read it. Nothing in GeneratePDF sets it back to false.
                        ProfessionalSecondPageDisplay=true;
                    }
                }
            }else{
                // The table without pricing draws the same rules as the priced one, but with only
                // a description and a quantity title.
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(1);
                canvas.drawLine(firstcolumn, tabley, 255 - firstcolumn, tabley, paint);
                paint.setStyle(Paint.Style.FILL);
                paint.setStrokeWidth(0);

                paint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                paint.setTextSize(4);
                paint.setTextAlign(Paint.Align.LEFT);
                drawTextOnCanvasWithMagnifier(canvas, "DESCRIPTION", firstcolumn + 5, tabley + 5, paint);
                paint.setTextAlign(Paint.Align.CENTER);

                drawTextOnCanvasWithMagnifier(canvas, "QTY", firstcolumn + 215, tabley + 5, paint);

                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(1);

                canvas.drawLine(firstcolumn, tabley + 7, 255 - firstcolumn, tabley + 7, paint);
                paint.setStyle(Paint.Style.FILL);
                paint.setStrokeWidth(0);

                paint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                Integer newselectory = tabley + 15;
                for (int i = 0; i < user.getNINumbers(); i++) {
                    // Without pricing, the rows are 7 points apart, so the last one under 210 is
                    // at 105 + 7*14 = 203. That gives fifteen rows, items 0 to 14.
                    if (newselectory + (7 * i) < 210) {
                        paint.setTextAlign(Paint.Align.LEFT);
                        String description;
                        // With only two columns, descriptions may run to 104 characters. Texts of
                        // 105 or more are cut to their first 104.
                        if (user.NIDescription.get(i).length() >= 105) {
                            description = user.NIDescription.get(i).subSequence(0, 104).toString();
                        } else {
                            description = user.NIDescription.get(i);
                        }
                        drawTextOnCanvasWithMagnifier(canvas, description, firstcolumn + 5, newselectory + (7 * i), paint);

                        paint.setTextAlign(Paint.Align.CENTER);

                        // The quantity is centered at 228, in the column the amount uses when
                        // pricing is shown.
                        if (!user.NIQTY.get(i).equals(0.0)) {
                            drawTextOnCanvasWithMagnifier(canvas, String.format("%.0f",user.NIQTY.get(i)), firstcolumn + 215, newselectory + (7 * i), paint);
                        }
                        paint.setStyle(Paint.Style.STROKE);
                        paint.setStrokeWidth(0.25f);
                        canvas.drawLine(firstcolumn, newselectory + (7 * i) + 2, 255 - firstcolumn, newselectory + (7 * i) + 2, paint);

                    } else {
                        ProfessionalSecondPageDisplay=true;
                    }
                }

            }

        }else{
            // Informational page one has no item table. It has the logo at the top left, the
            // contractor block beside it, client and project details, a grey box of selling
            // points, and then the shared warranty, price and signature blocks. Items appear only
            // on the second page, which stays off until its option is chosen.
            if (StyleSelected.equals("Informational")) {
                // This badge is the bbb drawable reduced to 1/14 of its pixel size and drawn with
                // its top left at (198, 39), under the title block on the right.
                if (user.getAccountUserBetterBusinessBureau()){
                    Bitmap bbbbmp=BitmapFactory.decodeResource(getResources(), R.drawable.bbb);
                    Integer SCALEBBB=14;
                    canvas.drawBitmap(Bitmap.createScaledBitmap(bbbbmp, (int) (Double.valueOf(bbbbmp.getWidth())/SCALEBBB), (int) (Double.valueOf(bbbbmp.getHeight())/SCALEBBB), true), 13+185, 13+26, paint);
                }
//Create Logo
                canvas.drawBitmap(scaledbmp, firstcolumn, 13, paint);

                // The contractor lines start at x 93, beside the logo, and run from y 18 down in 6
                // point steps to 60. A logo at its widest, 67 points, ends at x 80, left of this
                // column.
                paint.setTextSize(6);
                drawTextOnCanvasWithMagnifier(canvas, user.getAccountUserBusinessName(), firstcolumn + secondcolumn, selectory, paint);
                paint.setTextSize(5);
                drawTextOnCanvasWithMagnifier(canvas, user.getAccountUserName(), firstcolumn + secondcolumn, selectory+infoparagraphline, paint);
                drawTextOnCanvasWithMagnifier(canvas, user.getAccountUserPhone(), firstcolumn + secondcolumn, selectory+(infoparagraphline * 2), paint);
                paint.setTextSize(4);
                drawTextOnCanvasWithMagnifier(canvas, user.getAccountUserAddress1(), firstcolumn + secondcolumn, selectory+(infoparagraphline * 3), paint);
                drawTextOnCanvasWithMagnifier(canvas, user.getAccountUserAddress2() + ", " + user.getAccountUserAddress3() + " " + user.getAccountUserAddress4(), firstcolumn + secondcolumn, selectory+(infoparagraphline * 4), paint);
                drawTextOnCanvasWithMagnifier(canvas, user.getAccountUserEmailAddress(), firstcolumn + secondcolumn, selectory+(infoparagraphline * 5), paint);
                drawTextOnCanvasWithMagnifier(canvas, user.getAccountSalesRepName(), firstcolumn + secondcolumn, selectory+(infoparagraphline * 6), paint);
                drawTextOnCanvasWithMagnifier(canvas, user.getAccountSalesRepTitle(), firstcolumn + secondcolumn, selectory+(infoparagraphline * 7), paint);

//Client Information
                paint.setTextSize(4);
                // infoy = 18 + 55 = 73. The client column at x 13 runs from 79 to 115, and the
                // project column at x 133 from 79 to 103.
                Integer infoy = selectory + 55;
                drawTextOnCanvasWithMagnifier(canvas, "In Contract With :  " + user.getAccountInContractWith(),firstcolumn, infoy+infoparagraphline, paint);
                drawTextOnCanvasWithMagnifier(canvas, "Attn :  " + user.InfoContactNameLBL(),firstcolumn, infoy+(infoparagraphline * 2), paint);
                drawTextOnCanvasWithMagnifier(canvas, "Street :  " + user.getAccountAddress1(),firstcolumn, infoy+(infoparagraphline * 3), paint);
                // Each part of the address gets its own label here, unlike the Professional
                // layout, which joins them with a comma.
                drawTextOnCanvasWithMagnifier(canvas, "City :  " + user.getAccountAddress2() + "   State : " + user.getAccountAddress3() + "   Zip :  " + user.getAccountAddress4(),firstcolumn, infoy+(infoparagraphline * 4), paint);
                drawTextOnCanvasWithMagnifier(canvas, "Phone Number :  " + user.getAccountPhone(),firstcolumn, infoy+(infoparagraphline * 5), paint);
                drawTextOnCanvasWithMagnifier(canvas, "Fax Number :  " + user.getAccountFaxNumber(),firstcolumn, infoy+(infoparagraphline * 6), paint);
                drawTextOnCanvasWithMagnifier(canvas, "Email Address :  " + user.getAccountEmailAddress(),firstcolumn, infoy+(infoparagraphline * 7), paint);
//Now for the middle line
                drawTextOnCanvasWithMagnifier(canvas, "Project Name :  " + user.getAccountProjectName(), firstcolumn + secondcolumn + 40, infoy+infoparagraphline, paint);
                drawTextOnCanvasWithMagnifier(canvas, "Project Address Street :  " + user.getAccountProjectAddress1(), firstcolumn + secondcolumn + 40, infoy+(infoparagraphline * 2), paint);
                drawTextOnCanvasWithMagnifier(canvas, "City :  " + user.getAccountProjectAddress2() + "   State : " + user.getAccountProjectAddress3() + "   Zip :  " + user.getAccountProjectAddress4(), firstcolumn + secondcolumn + 40, infoy+(infoparagraphline * 3), paint);
                NumberFormat nf = NumberFormat.getInstance();
                nf.setGroupingUsed(true);
                // On this layout the square-foot figure is printed regardless of DSQFTDisplay.
                // That flag only adds the Professional SQFT line and the $/SQFT price line.
                drawTextOnCanvasWithMagnifier(canvas, "Approximate Square Foot of Project : " + nf.format(user.getRoofSize()), firstcolumn + secondcolumn + 40, infoy+(infoparagraphline * 4), paint);
                drawTextOnCanvasWithMagnifier(canvas, "Notes : " + user.getAccountComments(), firstcolumn + secondcolumn + 40, infoy+(infoparagraphline * 5), paint);

//Proposal & Contract - Page 1 Right Side
                paint.setTextSize(8);
                paint.setTypeface(Typeface.DEFAULT_BOLD);
                paint.setTextAlign(Paint.Align.CENTER);
                // The title block is centered on x 215, the page width minus 40. The validity text
                // is split over two lines at 31 and 35.
                drawTextOnCanvasWithMagnifier(canvas, "PROPOSAL &" , myPageInfo.getPageWidth()-40, 19, paint);
                paint.setTextSize(8);
                drawTextOnCanvasWithMagnifier(canvas, "CONTRACT" , myPageInfo.getPageWidth()-40, 26, paint);
                paint.setTextSize(3);
                paint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD_ITALIC));
                drawTextOnCanvasWithMagnifier(canvas, "Proposal valid for " + user.getEstimateValidLength() + " days from " , myPageInfo.getPageWidth()-40, 31, paint);
                drawTextOnCanvasWithMagnifier(canvas, user.getAccountDate(), myPageInfo.getPageWidth()-40, 35, paint);
                paint.setTextAlign(Paint.Align.LEFT);
//Conentration Box
                Integer conentration = infoy + 50;
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.parseColor("#E5E5E5"));
                canvas.drawRoundRect(firstcolumn, conentration + 5, 255 - firstcolumn, conentration + 110, 5, 5, paint);
                // The color goes back to black before any text is drawn, because the shared paint
                // would otherwise draw everything after the box in the box grey.
                paint.setColor(Color.BLACK);

                paint.setStyle(Paint.Style.FILL);
                paint.setStrokeWidth(0);
//Testing approvals badge
                if (user.getAccountUserTestingApprovals()) {
                    Bitmap approvalsbmp=BitmapFactory.decodeResource(getResources(), R.drawable.testingapprovals);
                    Integer SCALEBBB=14;
                    canvas.drawBitmap(Bitmap.createScaledBitmap(approvalsbmp, (int) (Double.valueOf(approvalsbmp.getWidth())/SCALEBBB), (int) (Double.valueOf(approvalsbmp.getHeight())/SCALEBBB), true), firstcolumn + 192, conentration + 57, paint);
                }
//Other Information Inside Box
                ArrayList<String> InformationalPageArray = new ArrayList<String>();
                // The box lists four configured info lines, a blank spacer, one reflectivity line,
                // two warranty lines when a length is set, and the utilities line. That makes 7 or
                // 9 lines at 6 point steps from 153, with the last at 189 or 201.
                InformationalPageArray.add(user.getEstPDFInfoLine1());
                InformationalPageArray.add(user.getEstPDFInfoLine2());
                InformationalPageArray.add(user.getEstPDFInfoLine3());
                InformationalPageArray.add(user.getEstPDFInfoLine4());
                InformationalPageArray.add("");
                String heading;
                // The first matching roof style wins, in this order: single ply, membrane coating,
                // SPF, metal, fabric, then the generic heading. An estimate with both single ply
                // and SPF set gets the single-ply heading.
                if (user.getRSStyleSPly() || user.getRSStyleMBSP()){
                    heading="Waterproof your Roof with a Single-Ply Membrane System";
                }else{
                    if (user.getRSStyleMembrane() || user.getRSStyleEPDM() || user.getRSStyleMBSC()){
                        heading="Waterproof your Roof with a Membrane Coating System";
                    }else{
                        if (user.getRSStyleSPF() || user.getRSStyleMBSF()){
                            heading="Waterproof and Insulate your Roof with an SPF Roofing System";
                        }else{
                            if (user.getRSStyleMR() || user.getRSStyleSS()){
                                heading="Waterproof your Roof with a Metal Roof Restoration System";
                            }else{
                                if (user.getRSStyleFabric() || user.getRSStyleMBFB()){
                                    heading="Waterproof your Roof with a Fabric-Reinforced Roofing System";
                                }else{
                                    heading="Waterproof your Roof with our Roofing System";
                                }
                            }
                        }
                    }
                }

                // The single ply styles get the first reflectivity line. Every other style,
                // including none, gets the second.
                if ( user.getRSStyleSPly() || user.getRSStyleMBSP()){
                    InformationalPageArray.add("Roof system has 84% reflectivity, and UL and FM Class A fire rating.");
                }else{
                    InformationalPageArray.add("Roof system has 85% reflectivity, and UL-790 Class A fire rating.");
                }

                // A warranty length of 0 drops both warranty lines and shortens the list by two.
                if (user.getWarrantyLength()!=0){
                    InformationalPageArray.add("Roof materials are warranted for a period of " + user.getWarrantyLength() + " years.");
                    InformationalPageArray.add("This is a non pro-rated warranty.");
                }

                InformationalPageArray.add("Building owner will supply water and electrical power as needed.");
                // The heading sits 20 points below the box's base value, at 143, centered on x
                // 127, half the page width.
                conentration=conentration +20;
                paint.setTextSize(6);
                paint.setTextAlign(Paint.Align.CENTER);
                paint.setTypeface(Typeface.DEFAULT_BOLD);
                drawTextOnCanvasWithMagnifier(canvas, heading,myPageInfo.getPageWidth()/2, conentration, paint);
                paint.setTextSize(4);
                paint.setTextAlign(Paint.Align.LEFT);

                // The 1.1 scale set here is still active on the shared paint when the price block
                // below begins, until that block sets 1.2.
                paint.setTextScaleX(1.1F);
                paint.setTypeface(Typeface.DEFAULT);
                Integer RUNNINGY=0;
                for (int i = 0; i < InformationalPageArray.size(); i++) {
                    drawTextOnCanvasWithMagnifier(canvas, InformationalPageArray.get(i), firstcolumn + 15, conentration + 10 + RUNNINGY, paint);
                    RUNNINGY=RUNNINGY+6;
                }

            }
        }

        //Warranty type
        Integer warrantybox = 143;
        // Shared by every style: the warranty type title and description go at 223 and 228. Only
        // the exact strings Workmanship, Material and Full Manufacture print anything; any other
        // value leaves the space empty.
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(5);
        if (user.getWarrantyType().equals("Workmanship")) {
            drawTextOnCanvasWithMagnifier(canvas, "Workmanship Warranty", firstcolumn+15, warrantybox + 80, paint);
            drawTextOnCanvasWithMagnifier(canvas, "Contractor covers Workmanship and Installation Errors.", firstcolumn+15, warrantybox + 85, paint);
        }else{
            if (user.getWarrantyType().equals("Material")) {
                drawTextOnCanvasWithMagnifier(canvas, "Material Warranty", firstcolumn + 15, warrantybox + 80, paint);
                drawTextOnCanvasWithMagnifier(canvas, "Manufacturer covers Material, Contractor covers Workmanship.", firstcolumn + 15, warrantybox + 85, paint);
            }else{
                if (user.getWarrantyType().equals("Full Manufacture")) {
                    drawTextOnCanvasWithMagnifier(canvas, "Full Manufacturer Warranty", firstcolumn + 15, warrantybox + 80, paint);
                    drawTextOnCanvasWithMagnifier(canvas, "Manufacturer covers Material and Workmanship.", firstcolumn + 15, warrantybox + 85, paint);
                }
            }
        }

        // proposaly = 245 anchors the bottom block. It holds the price lines from 245 to 258, the
        // small terms paragraph from 264, the contractor acceptance block from 265 at x 150, and
        // the client acceptance lines from 293 to 312.
        Integer proposaly = 245;
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(0);
        paint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        paint.setTextSize(4);
        paint.setTextAlign(Paint.Align.LEFT);
        // The 1.2 scale stretches the underscore line across the page. It is set back to 1.0
        // before the amount in words is drawn over it.
        paint.setTextScaleX(1.2F);

        //Price written in words and in numbers
        drawTextOnCanvasWithMagnifier(canvas, "We propose hereby to furnish material & labor complete with above specifications, for the sum of", firstcolumn, proposaly, paint);
        // The long underscore run is the blank for the amount in words, and the bracketed one at
        // its end is the blank for the number.
        drawTextOnCanvasWithMagnifier(canvas, "______________________________________________________________________________ dollars [$_______________]", firstcolumn, proposaly + 7, paint);

        // The total is split into whole dollars and the cents left over, rounded to the nearest
        // cent. 1234.56 becomes 1234 and 56 and prints as "<words> and 56 / 100". The int cast
        // limits the dollar part to the int range.
        int dollars = (int) Math.floor(user.getEstimateTotal());
        Double cents = (double) Math.round((user.getEstimateTotal() - (dollars)) * 100);
        // EnglishNumberToWords.convert receives only the whole dollars. The cents are appended
        // afterwards as a number over 100.
        String english = EnglishNumberToWords.convert(dollars);
        english = english + " and ";
        english = english + String.format("%.0f",cents );
        english = english + " / 100";
        paint.setTextScaleX(1.0F);
        // The words are drawn at 251, one point above the underscores at 252, so they sit on the
        // blank.
        drawTextOnCanvasWithMagnifier(canvas, english, firstcolumn, proposaly + 6, paint);

        //Number Price
        drawTextOnCanvasWithMagnifier(canvas, String.format("%.2f", user.getEstimateTotal()), 203, proposaly + 6, paint);
        // The $/SQFT line divides the total by the roof size. For example, 25000 over 12500 gives
        // $2.00/SQFT, printed under the amount at 256.
        if (DSQFTDisplay){
            drawTextOnCanvasWithMagnifier(canvas, "$" + String.format("%.2f",user.getEstimateTotal()/user.getRoofSize())+ "/SQFT", 203, proposaly + 11, paint);
        }

        // The payment schedule is drawn as a single line at 258. Text longer than the page is not
        // wrapped.
        drawTextOnCanvasWithMagnifier(canvas, user.getPaymentSchedule(), firstcolumn, proposaly + 13, paint);
        // The signature is fitted inside 180 by 365 pixels with the same larger-ratio rule as the
        // logo. A 900 by 300 image gives ratios 5 and 0.82, so 5 wins and it becomes 180 by 60
        // pixels, drawn at (150, 267) above the contractor line at 279.
        if (DISPLAYCONTRACTORSIGNATURE) {
            Contractorbmp.setDensity(640/2);
            Double RATIO = Double.valueOf(Contractorbmp.getHeight()) / (365.0);
            Double RATIO2 = Double.valueOf(Contractorbmp.getWidth()) / (180.0);
            if (RATIO2 > RATIO ){
                RATIO = RATIO2;
            }
            // Both sides are divided by the same ratio, so the signature keeps its shape. Neither
            // side can exceed its limit, because the larger ratio is used.
            Bitmap scaledsignature = Bitmap.createScaledBitmap(Contractorbmp, (int) (Double.valueOf(Contractorbmp.getWidth()) / RATIO), (int) (Double.valueOf(Contractorbmp.getHeight()) / RATIO), true);

            canvas.drawBitmap(scaledsignature, 150, 267, paint);
        }
        // The client signature uses the same fit and is drawn at (23, 300), in the client
        // acceptance area above the Sign line at 312.
        if (DISPLAYCLIENTSIGNATURE){
            Clientbmp.setDensity(640/2);
            Double RATIO = Double.valueOf(Clientbmp.getHeight()) / (365.0);
            Double RATIO2 = Double.valueOf(Clientbmp.getWidth()) / (180.0);
            if (RATIO2 > RATIO ){
                RATIO = RATIO2;
            }
            Bitmap scaledsignature = Bitmap.createScaledBitmap(Clientbmp, (int) (Double.valueOf(Clientbmp.getWidth()) / RATIO), (int) (Double.valueOf(Clientbmp.getHeight()) / RATIO), true);

            canvas.drawBitmap(scaledsignature, firstcolumn + 10, 300, paint);
        }

        // The contractor acceptance text is at x 150: the caption at 265, the line at 279, and the
        // signature and date labels at 284.
        drawTextOnCanvasWithMagnifier(canvas, "Subject to final acceptance by Contractor :", 150, proposaly+20, paint);
        drawTextOnCanvasWithMagnifier(canvas, "______________________________________________", 150, proposaly+34, paint);
        drawTextOnCanvasWithMagnifier(canvas, "Signature                                                       Date", 150, proposaly+39, paint);

        // The two acceptance lines at 293 and 298 span the full width, between the contractor
        // block and the client sign line.
        drawTextOnCanvasWithMagnifier(canvas, "Acceptance of proposal: The above prices, specifications and conditions are satisfactory and hereby accepted. You", firstcolumn , proposaly+48, paint);
        drawTextOnCanvasWithMagnifier(canvas,  "are authorized to complete the work as specified. Payment will be made as outlined above.", firstcolumn, proposaly+53, paint);
        //Signature Lines

        drawTextOnCanvasWithMagnifier(canvas,  "Sign : ________________________________ Print: _______________________ Title : ____________________ Date : ____________________", firstcolumn , proposaly+67, paint);

        //Big Paragraph Multi Line
        ArrayList<String> sentences = new ArrayList<String>();
        sentences.add("Material is guaranteed to be as specified. All work to be completed according");
        sentences.add("to standard practices. Any alterations or deviation from above specifications");
        sentences.add("involving extra cost will be executed only upon written orders and will");
        sentences.add("become an extra charge over and above this Proposal. All agreements are");
        sentences.add("contingent upon strikes, accidents or delays beyond our control. Owner");
        sentences.add("to carry fire, tornado and other necessary insurance");

        // The terms paragraph is pre-broken into six fixed lines at size 3, drawn every 4 points
        // from 264 to 284 at the left margin, beside the contractor block at x 150.
        paint.setTextSize(3);
        Integer count4=0;
        paint.setTextScaleX(1.1F);
        for (int i = 0; i < sentences.size(); i++) {
            drawTextOnCanvasWithMagnifier(canvas,sentences.get(i), firstcolumn , proposaly+19 + count4, paint);
            count4=count4+4;
        }

        // Page one is finished before any other page starts, because PdfDocument allows only one
        // open page at a time.
        pdfDocument.finishPage(myPage);

        // myPage2 and canvas are reused for every later table and clause page. Each use starts and
        // finishes its own page.
        PdfDocument.Page myPage2;
        // This page is drawn only when its option is on and the style is Informational. The flag
        // keeps its value across a style switch, so switching back to Informational restores the
        // page.
        if (InformationalSecondPageDisplay && StyleSelected.equals("Informational")) {
            PdfDocument.PageInfo myPageInfo2 = new PdfDocument.PageInfo.Builder(255, 330, 1).create();
            myPage2 = pdfDocument.startPage(myPageInfo2);
            canvas = myPage2.getCanvas();
            canvas.setDensity(72);

            paint.setStyle(Paint.Style.FILL);
            paint.setTextAlign(Paint.Align.LEFT);
            canvas.drawBitmap(scaledbmp, firstcolumn, 13, paint);

            // The text scale goes back to 1 because page one left the shared paint at 1.1.
            paint.setTextScaleX(1);
            paint.setTextSize(6);
            drawTextOnCanvasWithMagnifier(canvas, user.getAccountUserBusinessName(), firstcolumn + secondcolumn, selectory, paint);
            paint.setTextSize(5);
            drawTextOnCanvasWithMagnifier(canvas, user.getAccountUserName(), firstcolumn + secondcolumn, selectory+infoparagraphline, paint);
            drawTextOnCanvasWithMagnifier(canvas, user.getAccountUserPhone(), firstcolumn + secondcolumn, selectory+(infoparagraphline * 2), paint);
            paint.setTextSize(4);
            drawTextOnCanvasWithMagnifier(canvas, user.getAccountUserAddress1(), firstcolumn + secondcolumn, selectory+(infoparagraphline * 3), paint);
            drawTextOnCanvasWithMagnifier(canvas, user.getAccountUserAddress2() + ", " + user.getAccountUserAddress3() + " " + user.getAccountUserAddress4(), firstcolumn + secondcolumn, selectory+(infoparagraphline * 4), paint);
            drawTextOnCanvasWithMagnifier(canvas, user.getAccountUserEmailAddress(), firstcolumn + secondcolumn, selectory+(infoparagraphline * 5), paint);
            drawTextOnCanvasWithMagnifier(canvas, user.getAccountSalesRepName(), firstcolumn + secondcolumn, selectory+(infoparagraphline * 6), paint);
            drawTextOnCanvasWithMagnifier(canvas, user.getAccountSalesRepTitle(), firstcolumn + secondcolumn, selectory+(infoparagraphline * 7), paint);

            paint.setTextSize(8);
            paint.setTypeface(Typeface.DEFAULT_BOLD);
            paint.setTextAlign(Paint.Align.CENTER);
            drawTextOnCanvasWithMagnifier(canvas, "PROPOSAL &" , myPageInfo.getPageWidth()-40, 19, paint);
            paint.setTextSize(8);
            drawTextOnCanvasWithMagnifier(canvas, "CONTRACT" , myPageInfo.getPageWidth()-40, 26, paint);
            paint.setTextSize(3);
            paint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD_ITALIC));
            drawTextOnCanvasWithMagnifier(canvas, "Proposal valid for " + user.getEstimateValidLength() + " days from " , myPageInfo.getPageWidth()-40, 31, paint);
            drawTextOnCanvasWithMagnifier(canvas, user.getAccountDate(), myPageInfo.getPageWidth()-40, 35, paint);

            // newco = 18 + 97 - 40 = 75. The header rule is at 75, the titles at 80, the second
            // rule at 82, and the rows start at 90.
            Integer newco=18+97-40;
            if (PricingInfoDisplay){
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(1);
                canvas.drawLine(firstcolumn, newco, 255 - firstcolumn, newco , paint);
                paint.setStyle(Paint.Style.FILL);
                paint.setStrokeWidth(0);

                paint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                paint.setTextSize(4);
                paint.setTextAlign(Paint.Align.LEFT);
                drawTextOnCanvasWithMagnifier(canvas, "DESCRIPTION", firstcolumn + 5, newco + 5, paint);
                paint.setTextAlign(Paint.Align.CENTER);
                drawTextOnCanvasWithMagnifier(canvas, "UNIT PRICE", firstcolumn + 155, newco + 5, paint);
                drawTextOnCanvasWithMagnifier(canvas, "QTY", firstcolumn + 185, newco + 5, paint);
                drawTextOnCanvasWithMagnifier(canvas, "AMOUNT", firstcolumn + 215, newco + 5, paint);

                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(1);

                canvas.drawLine(firstcolumn, newco + 7, 255 - firstcolumn, newco + 7, paint);
                paint.setStyle(Paint.Style.FILL);
                paint.setStrokeWidth(0);

                paint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                Integer newselectory = newco + 15;
                for (int i = 0; i < user.getNINumbers(); i++) {
                    // Rows here run to y 300 instead of 210, because this page has no price block.
                    // The last one is at 90 + 8*26 = 298, so items 0 to 26 fit, 27 rows, and the
                    // third page starts at index 27.
                    if (newselectory + (8 * i) < 300) {
                        paint.setStyle(Paint.Style.FILL);
                        paint.setTextAlign(Paint.Align.LEFT);
                        String description;
                        if (user.NIDescription.get(i).length() >= 70) {
                            description = user.NIDescription.get(i).subSequence(0, 69).toString();
                        } else {
                            description = user.NIDescription.get(i);
                        }
                        drawTextOnCanvasWithMagnifier(canvas, description, firstcolumn + 5, newselectory + (8 * i), paint);

                        paint.setTextAlign(Paint.Align.CENTER);
                        if (!user.NIPrice.get(i).equals(0.0)) {
                            drawTextOnCanvasWithMagnifier(canvas, "$" + String.format("%.2f", user.NIPrice.get(i)), firstcolumn + 155, newselectory + (8 * i), paint);
                        }
                        if (!user.NIQTY.get(i).equals(0.0)) {
                            drawTextOnCanvasWithMagnifier(canvas, String.format("%.0f", user.NIQTY.get(i)), firstcolumn + 185, newselectory + (8 * i), paint);
                        }
                        if (!user.NITotal.get(i).equals(0.0)) {
                            drawTextOnCanvasWithMagnifier(canvas, "$" + String.format("%.2f", user.NITotal.get(i)), firstcolumn + 215, newselectory + (8 * i), paint);
                        }
                        paint.setStyle(Paint.Style.STROKE);
                        paint.setStrokeWidth(0.25f);
                        canvas.drawLine(firstcolumn, newselectory + (8 * i) + 2, 255 - firstcolumn, newselectory + (8 * i) + 2, paint);

                    } else {
                        // Overflow on this page turns on the third page. That page is checked
                        // right after this one is finished.
                        InformationalThirdPageDisplay=true;
                    }
                }
            }else{
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(1);

                canvas.drawLine(firstcolumn, newco, 255 - firstcolumn, newco , paint);
                paint.setStyle(Paint.Style.FILL);
                paint.setStrokeWidth(0);

                paint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                paint.setTextSize(4);
                paint.setTextAlign(Paint.Align.LEFT);
                drawTextOnCanvasWithMagnifier(canvas, "DESCRIPTION", firstcolumn + 5, newco + 5, paint);
                paint.setTextAlign(Paint.Align.CENTER);

                drawTextOnCanvasWithMagnifier(canvas, "QTY", firstcolumn + 215, newco + 5, paint);

                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(1);

                canvas.drawLine(firstcolumn, newco + 7, 255 - firstcolumn, newco + 7, paint);
                paint.setStyle(Paint.Style.FILL);
                paint.setStrokeWidth(0);

                paint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                Integer newselectory = newco + 15;
                for (int i = 0; i < user.getNINumbers(); i++) {
                    // The version without pricing also uses 8 point rows here. The same 27 items
                    // fit as with pricing, so the third page starts at 27 in both cases.
                    if (newselectory + (8 * i) < 300) {
                        paint.setTextAlign(Paint.Align.LEFT);
                        String description;
                        if (user.NIDescription.get(i).length() >= 105) {
                            description = user.NIDescription.get(i).subSequence(0, 104).toString();
                        } else {
                            description = user.NIDescription.get(i);
                        }
                        drawTextOnCanvasWithMagnifier(canvas, description, firstcolumn + 5, newselectory + (8 * i), paint);

                        paint.setTextAlign(Paint.Align.CENTER);

                        if (!user.NIQTY.get(i).equals(0.0)) {
                            drawTextOnCanvasWithMagnifier(canvas, String.format("%.0f",user.NIQTY.get(i)), firstcolumn + 215, newselectory + (8 * i), paint);
                        }
                        paint.setStyle(Paint.Style.STROKE);
                        paint.setStrokeWidth(0.25f);
                        canvas.drawLine(firstcolumn, newselectory + (8 * i) + 2, 255 - firstcolumn, newselectory + (8 * i) + 2, paint);

                    } else {
                        InformationalThirdPageDisplay=true;
                    }
                }
            }

            // The second page must be finished before the third-page check below starts its own
            // page.
            pdfDocument.finishPage(myPage2);
        }

        // Depends only on its flag and the style. The second page's loop sets the flag, and
        // nothing after onCreate sets it back to false.
        if (InformationalThirdPageDisplay && StyleSelected.equals("Informational")) {
            PdfDocument.PageInfo myPageInfo2 = new PdfDocument.PageInfo.Builder(255, 330, 1).create();
            myPage2 = pdfDocument.startPage(myPageInfo2);
            canvas = myPage2.getCanvas();
            canvas.setDensity(72);

            paint.setStyle(Paint.Style.FILL);
            paint.setTextAlign(Paint.Align.LEFT);
            canvas.drawBitmap(scaledbmp, firstcolumn, 13, paint);

            paint.setTextScaleX(1);
            paint.setTextSize(6);
            drawTextOnCanvasWithMagnifier(canvas, user.getAccountUserBusinessName(), firstcolumn + secondcolumn, selectory, paint);
            paint.setTextSize(5);
            drawTextOnCanvasWithMagnifier(canvas, user.getAccountUserName(), firstcolumn + secondcolumn, selectory+infoparagraphline, paint);
            drawTextOnCanvasWithMagnifier(canvas, user.getAccountUserPhone(), firstcolumn + secondcolumn, selectory+(infoparagraphline * 2), paint);
            paint.setTextSize(4);
            drawTextOnCanvasWithMagnifier(canvas, user.getAccountUserAddress1(), firstcolumn + secondcolumn, selectory+(infoparagraphline * 3), paint);
            drawTextOnCanvasWithMagnifier(canvas, user.getAccountUserAddress2() + ", " + user.getAccountUserAddress3() + " " + user.getAccountUserAddress4(), firstcolumn + secondcolumn, selectory+(infoparagraphline * 4), paint);
            drawTextOnCanvasWithMagnifier(canvas, user.getAccountUserEmailAddress(), firstcolumn + secondcolumn, selectory+(infoparagraphline * 5), paint);
            drawTextOnCanvasWithMagnifier(canvas, user.getAccountSalesRepName(), firstcolumn + secondcolumn, selectory+(infoparagraphline * 6), paint);
            drawTextOnCanvasWithMagnifier(canvas, user.getAccountSalesRepTitle(), firstcolumn + secondcolumn, selectory+(infoparagraphline * 7), paint);

            paint.setTextSize(8);
            paint.setTypeface(Typeface.DEFAULT_BOLD);
            paint.setTextAlign(Paint.Align.CENTER);
            drawTextOnCanvasWithMagnifier(canvas, "PROPOSAL &" , myPageInfo.getPageWidth()-40, 19, paint);
            paint.setTextSize(8);
            drawTextOnCanvasWithMagnifier(canvas, "CONTRACT" , myPageInfo.getPageWidth()-40, 26, paint);
            paint.setTextSize(3);
            paint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD_ITALIC));
            drawTextOnCanvasWithMagnifier(canvas, "Proposal valid for " + user.getEstimateValidLength() + " days from " , myPageInfo.getPageWidth()-40, 31, paint);
            drawTextOnCanvasWithMagnifier(canvas, user.getAccountDate(), myPageInfo.getPageWidth()-40,35, paint);

            Integer newco=18+97-40;
            if (PricingInfoDisplay){
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(1);
                canvas.drawLine(firstcolumn, newco, 255 - firstcolumn, newco , paint);
                paint.setStyle(Paint.Style.FILL);
                paint.setStrokeWidth(0);

                paint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                paint.setTextSize(4);
                paint.setTextAlign(Paint.Align.LEFT);
                drawTextOnCanvasWithMagnifier(canvas, "DESCRIPTION", firstcolumn + 5, newco + 5, paint);
                paint.setTextAlign(Paint.Align.CENTER);
                drawTextOnCanvasWithMagnifier(canvas, "UNIT PRICE", firstcolumn + 155, newco + 5, paint);
                drawTextOnCanvasWithMagnifier(canvas, "QTY", firstcolumn + 185, newco + 5, paint);
                drawTextOnCanvasWithMagnifier(canvas, "AMOUNT", firstcolumn + 215, newco + 5, paint);

                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(1);

                canvas.drawLine(firstcolumn, newco + 7, 255 - firstcolumn, newco + 7, paint);
                paint.setStyle(Paint.Style.FILL);
                paint.setStrokeWidth(0);

                paint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                // Continue after the 27 rows drawn on the second page
                Integer newselectory = newco + 15;
                // getNINumbers() - 27 rows are attempted, and row i shows item i + 27. With 30
                // items, i runs from 0 to 2 for items 27 to 29. Rows that would reach y 300 are
                // skipped, so at most items 27 to 53 appear.
                for (int i = 0; i < user.getNINumbers()-27; i++) {
                    if (newselectory + (8 * i) < 300) {
                        paint.setStyle(Paint.Style.FILL);
                        paint.setTextAlign(Paint.Align.LEFT);
                        String description;
                        int i2=i+27;
                        if (user.NIDescription.get(i2).length() >= 70) {
                            description = user.NIDescription.get(i2).subSequence(0, 69).toString();
                        } else {
                            description = user.NIDescription.get(i2);
                        }
                        drawTextOnCanvasWithMagnifier(canvas, description, firstcolumn + 5, newselectory + (8 * i), paint);

                        paint.setTextAlign(Paint.Align.CENTER);
                        if (!user.NIPrice.get(i2).equals(0.0)) {
                            drawTextOnCanvasWithMagnifier(canvas, "$" + String.format("%.2f", user.NIPrice.get(i2)), firstcolumn + 155, newselectory + (8 * i), paint);
                        }
                        if (!user.NIQTY.get(i2).equals(0.0)) {
                            drawTextOnCanvasWithMagnifier(canvas, String.format("%.0f", user.NIQTY.get(i2)), firstcolumn + 185, newselectory + (8 * i), paint);
                        }
                        if (!user.NITotal.get(i2).equals(0.0)) {
                            drawTextOnCanvasWithMagnifier(canvas, "$" + String.format("%.2f", user.NITotal.get(i2)), firstcolumn + 215, newselectory + (8 * i), paint);
                        }
                        paint.setStyle(Paint.Style.STROKE);
                        paint.setStrokeWidth(0.25f);
                        canvas.drawLine(firstcolumn, newselectory + (8 * i) + 2, 255 - firstcolumn, newselectory + (8 * i) + 2, paint);

                    }
                }
            }else{
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(1);

                canvas.drawLine(firstcolumn, newco, 255 - firstcolumn, newco , paint);
                paint.setStyle(Paint.Style.FILL);
                paint.setStrokeWidth(0);

                paint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                paint.setTextSize(4);
                paint.setTextAlign(Paint.Align.LEFT);
                drawTextOnCanvasWithMagnifier(canvas, "DESCRIPTION", firstcolumn + 5, newco + 5, paint);
                paint.setTextAlign(Paint.Align.CENTER);

                drawTextOnCanvasWithMagnifier(canvas, "QTY", firstcolumn + 215, newco + 5, paint);

                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(1);

                canvas.drawLine(firstcolumn, newco + 7, 255 - firstcolumn, newco + 7, paint);
                paint.setStyle(Paint.Style.FILL);
                paint.setStrokeWidth(0);

                paint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                Integer newselectory = newco + 15;
                // Same continuation without pricing: items from 27 on, with descriptions cut at
                // 104 characters, and rows stopping before y 300.
                for (int i = 0; i < user.getNINumbers()-27; i++) {
                    if (newselectory + (8 * i) < 300) {
                        String description;
                        int i2=i+27;
                        paint.setStyle(Paint.Style.FILL);
                        paint.setTextAlign(Paint.Align.LEFT);
                        if (user.NIDescription.get(i2).length() >= 105) {
                            description = user.NIDescription.get(i2).subSequence(0, 104).toString();
                        } else {
                            description = user.NIDescription.get(i2);
                        }
                        drawTextOnCanvasWithMagnifier(canvas, description, firstcolumn + 5, newselectory + (8 * i), paint);

                        paint.setTextAlign(Paint.Align.CENTER);

                        if (!user.NIQTY.get(i2).equals(0.0)) {
                            drawTextOnCanvasWithMagnifier(canvas, String.format("%.0f",user.NIQTY.get(i2)), firstcolumn + 215, newselectory + (8 * i), paint);
                        }
                        paint.setStyle(Paint.Style.STROKE);
                        paint.setStrokeWidth(0.25f);
                        canvas.drawLine(firstcolumn, newselectory + (8 * i) + 2, 255 - firstcolumn, newselectory + (8 * i) + 2, paint);

                    }
                }
            }

            pdfDocument.finishPage(myPage2);

        }

        // Relies on the page-one loop, in this call or an earlier one, to have set the flag.
        if (ProfessionalSecondPageDisplay && StyleSelected.equals("Professional")){
            PdfDocument.PageInfo myPageInfo2 = new PdfDocument.PageInfo.Builder(255, 330, 1).create();
            myPage2 = pdfDocument.startPage(myPageInfo2);
            canvas = myPage2.getCanvas();
            canvas.setDensity(72);

            paint.setStyle(Paint.Style.FILL);
            paint.setTextAlign(Paint.Align.LEFT);
            selectory=18;
            // The header repeats page one's Professional layout without the estimate number. The
            // title and validity lines sit at 80 and 84, and the validity line is at size 3
            // instead of 4.
            canvas.drawBitmap(scaledbmp, 255 - firstcolumn - scaledbmpsize, 13, paint);

            paint.setTextSize(8);
            drawTextOnCanvasWithMagnifier(canvas, user.getAccountUserBusinessName(), firstcolumn,selectory, paint);
            paint.setTextSize(3);
            drawTextOnCanvasWithMagnifier(canvas, user.getAccountUserName(), firstcolumn, headery+(paragraphline * 1), paint);
            drawTextOnCanvasWithMagnifier(canvas, user.getAccountUserPhone(), firstcolumn, headery+(paragraphline * 2), paint);
            drawTextOnCanvasWithMagnifier(canvas, user.getAccountUserAddress1(), firstcolumn, headery+(paragraphline * 3), paint);
            drawTextOnCanvasWithMagnifier(canvas, user.getAccountUserAddress2() + ", " + user.getAccountUserAddress3() + " " + user.getAccountUserAddress4(), firstcolumn, headery+(paragraphline * 4), paint);
            drawTextOnCanvasWithMagnifier(canvas, user.getAccountUserEmailAddress(), firstcolumn, headery+(paragraphline * 5), paint);
            drawTextOnCanvasWithMagnifier(canvas, user.getAccountSalesRepName(), firstcolumn, headery+(paragraphline * 6), paint);
            drawTextOnCanvasWithMagnifier(canvas, user.getAccountSalesRepTitle(), firstcolumn, headery+(paragraphline * 7), paint);


            paint.setTextSize(3);
            drawTextOnCanvasWithMagnifier(canvas, "TO:", firstcolumn, clienty, paint);
            drawTextOnCanvasWithMagnifier(canvas, user.getAccountInContractWith()  + " - " + user.InfoContactNameLBL(), firstcolumn, clienty + paragraphline, paint);

            // projectnameadd is recomputed for this page, so the client block lines up exactly as
            // on page one.
            Integer projectnameadd = 0;
            if (!user.getAccountProjectName().equals("")) {
                drawTextOnCanvasWithMagnifier(canvas, "Project Name :  " + user.getAccountProjectName(), firstcolumn, clienty + (paragraphline * 2), paint);
                projectnameadd = 1;
            }

            drawTextOnCanvasWithMagnifier(canvas, user.getAccountAddress1(), firstcolumn, clienty + (paragraphline * (projectnameadd+2)), paint);
            drawTextOnCanvasWithMagnifier(canvas, user.getAccountAddress2() + ", " + user.getAccountAddress3() + " " + user.getAccountAddress4(), firstcolumn, clienty + (paragraphline * (projectnameadd+3)), paint);
            drawTextOnCanvasWithMagnifier(canvas, user.getAccountPhone(), firstcolumn, clienty + (paragraphline * (projectnameadd+4)), paint);
            drawTextOnCanvasWithMagnifier(canvas, user.getAccountFaxNumber(), firstcolumn, clienty + (paragraphline * (projectnameadd+5)), paint);
            drawTextOnCanvasWithMagnifier(canvas, user.getAccountEmailAddress(),firstcolumn,clienty + (paragraphline * (projectnameadd+6)), paint);

            NumberFormat nf = NumberFormat.getInstance();
            nf.setGroupingUsed(true);

            if (DSQFTDisplay){
                drawTextOnCanvasWithMagnifier(canvas, "SQFT : " + nf.format(user.getRoofSize()), firstcolumn, clienty + (paragraphline * (projectnameadd+7)), paint);
            }

            paint.setTextSize(4);
            paint.setTextAlign(Paint.Align.RIGHT);
            paint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));


            drawTextOnCanvasWithMagnifier(canvas, user.getAccountProjectName(), 255 - 13, 72, paint);
            paint.setTextSize(7);
            paint.setTypeface(Typeface.DEFAULT_BOLD);

            drawTextOnCanvasWithMagnifier(canvas, "PROPOSAL & CONTRACT", 255 - 13, 80, paint);
            paint.setTextSize(3);
            paint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD_ITALIC));

            drawTextOnCanvasWithMagnifier(canvas, "Proposal valid for " + user.getEstimateValidLength() + " days from " + user.getAccountDate(), 255 - 13, 84, paint);

            paint.setTextAlign(Paint.Align.LEFT);

            // Same table position as page one, 90, so the two pages line up when read in sequence.
            Integer tabley = clienty + 37;
            if (PricingInfoDisplay) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(1);

                canvas.drawLine(firstcolumn, tabley, 255 - firstcolumn, tabley, paint);
                paint.setStyle(Paint.Style.FILL);
                paint.setStrokeWidth(0);

                paint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                paint.setTextSize(4);
                paint.setTextAlign(Paint.Align.LEFT);
                drawTextOnCanvasWithMagnifier(canvas, "DESCRIPTION", firstcolumn + 5, tabley + 5, paint);
                paint.setTextAlign(Paint.Align.CENTER);
                drawTextOnCanvasWithMagnifier(canvas, "UNIT PRICE", firstcolumn + 155, tabley + 5, paint);
                drawTextOnCanvasWithMagnifier(canvas, "QTY", firstcolumn + 185, tabley + 5, paint);
                drawTextOnCanvasWithMagnifier(canvas, "AMOUNT", firstcolumn + 215, tabley + 5, paint);

                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(1);

                canvas.drawLine(firstcolumn, tabley + 7, 255 - firstcolumn, tabley + 7, paint);
                paint.setStyle(Paint.Style.FILL);
                paint.setStrokeWidth(0);

                paint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                // Continue after the 14 rows drawn on the first page
                Integer newselectory = tabley + 15;
                // Rows start at 105 and are drawn while they stay under 300. The last is at 105 +
                // 8*24 = 297, so items 14 to 38 fit, 25 rows, and the third page starts at 39.
                // With 14 or fewer items the bound is zero or negative and no row is drawn.
                for (int i = 0; i < user.getNINumbers()-14; i++) {
                    if (newselectory + (8 * i) < 300) {
                        paint.setStyle(Paint.Style.FILL);
                        paint.setTextAlign(Paint.Align.LEFT);
                        String description;
                        int i2=i+14;
                        if (user.NIDescription.get(i2).length() >= 70) {
                            description = user.NIDescription.get(i2).subSequence(0, 69).toString();
                        } else {
                            description = user.NIDescription.get(i2);
                        }
                        drawTextOnCanvasWithMagnifier(canvas, description, firstcolumn + 5, newselectory + (8 * i), paint);

                        paint.setTextAlign(Paint.Align.CENTER);
                        if (!user.NIPrice.get(i2).equals(0.0)) {
                            drawTextOnCanvasWithMagnifier(canvas, "$" + String.format("%.2f",user.NIPrice.get(i2)), firstcolumn + 155, newselectory + (8 * i), paint);
                        }
                        if (!user.NIQTY.get(i2).equals(0.0)) {
                            drawTextOnCanvasWithMagnifier(canvas, String.format("%.0f",user.NIQTY.get(i2)), firstcolumn + 185, newselectory + (8 * i), paint);
                        }
                        if (!user.NITotal.get(i2).equals(0.0)) {
                            drawTextOnCanvasWithMagnifier(canvas, "$" + String.format("%.2f",user.NITotal.get(i2)), firstcolumn + 215, newselectory + (8 * i), paint);
                        }
                        paint.setStyle(Paint.Style.STROKE);
                        paint.setStrokeWidth(0.25f);
                        canvas.drawLine(firstcolumn, newselectory + (8 * i) + 2, 255 - firstcolumn, newselectory + (8 * i) + 2, paint);

                    } else {
                        // Any row that does not fit turns on the third Professional page, which is
                        // checked right after this one.
                        ProfessionalThirdPageDisplay=true;
                    }
                }
            }else{
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(1);
                canvas.drawLine(firstcolumn, tabley, 255 - firstcolumn, tabley, paint);
                paint.setStyle(Paint.Style.FILL);
                paint.setStrokeWidth(0);

                paint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                paint.setTextSize(4);
                paint.setTextAlign(Paint.Align.LEFT);
                drawTextOnCanvasWithMagnifier(canvas, "DESCRIPTION", firstcolumn + 5, tabley + 5, paint);
                paint.setTextAlign(Paint.Align.CENTER);

                drawTextOnCanvasWithMagnifier(canvas, "QTY", firstcolumn + 215, tabley + 5, paint);

                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(1);

                canvas.drawLine(firstcolumn, tabley + 7, 255 - firstcolumn, tabley + 7, paint);
                paint.setStyle(Paint.Style.FILL);
                paint.setStrokeWidth(0);

                paint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                Integer newselectory = tabley + 15;
                // The non-pricing table here uses the same 8 point pitch as the pricing table, but
                // starts at offset 15 because page one fits 15 rows at its 7 point pitch.
                for (int i = 0; i < user.getNINumbers()-15; i++) {
                    // Items 15 to 39 fit here, 25 rows from 105 to 297, so the third page resumes
                    // at 40.
                    if (newselectory + (8 * i) < 300) {
                        paint.setStyle(Paint.Style.FILL);
                        paint.setTextAlign(Paint.Align.LEFT);
                        String description;
                        int i2=i+15;
                        if (user.NIDescription.get(i2).length() >= 105) {
                            description = user.NIDescription.get(i2).subSequence(0, 104).toString();
                        } else {
                            description = user.NIDescription.get(i2);
                        }
                        drawTextOnCanvasWithMagnifier(canvas, description, firstcolumn + 5, newselectory + (8 * i), paint);

                        paint.setTextAlign(Paint.Align.CENTER);

                        if (!user.NIQTY.get(i2).equals(0.0)) {
                            drawTextOnCanvasWithMagnifier(canvas, String.format("%.0f",user.NIQTY.get(i2)), firstcolumn + 215, newselectory + (8 * i), paint);
                        }
                        paint.setStyle(Paint.Style.STROKE);
                        paint.setStrokeWidth(0.25f);
                        canvas.drawLine(firstcolumn, newselectory + (8 * i) + 2, 255 - firstcolumn, newselectory + (8 * i) + 2, paint);

                    } else {
                        ProfessionalThirdPageDisplay=true;
                    }
                }

            }

            pdfDocument.finishPage(myPage2);

        }

        // Last Professional table page. Items from index 39 on (40 without pricing) are drawn, and those past y = 300
        // are dropped without another page.
        if (ProfessionalThirdPageDisplay && StyleSelected.equals("Professional")) {
            PdfDocument.PageInfo myPageInfo2 = new PdfDocument.PageInfo.Builder(255, 330, 1).create();
            myPage2 = pdfDocument.startPage(myPageInfo2);
            canvas = myPage2.getCanvas();
            canvas.setDensity(72);

            paint.setStyle(Paint.Style.FILL);
            paint.setTextAlign(Paint.Align.LEFT);
            selectory=18;
            // The third page repeats the same header and table frame as the second. Only the
            // starting item index differs.
            canvas.drawBitmap(scaledbmp, 255 - firstcolumn - scaledbmpsize, 13, paint);

            paint.setTextSize(8);
            drawTextOnCanvasWithMagnifier(canvas, user.getAccountUserBusinessName(), firstcolumn,selectory, paint);
            paint.setTextSize(3);
            drawTextOnCanvasWithMagnifier(canvas, user.getAccountUserName(), firstcolumn, headery+(paragraphline * 1), paint);
            drawTextOnCanvasWithMagnifier(canvas, user.getAccountUserPhone(), firstcolumn, headery+(paragraphline * 2), paint);
            drawTextOnCanvasWithMagnifier(canvas, user.getAccountUserAddress1(), firstcolumn, headery+(paragraphline * 3), paint);
            drawTextOnCanvasWithMagnifier(canvas, user.getAccountUserAddress2() + ", " + user.getAccountUserAddress3() + " " + user.getAccountUserAddress4(), firstcolumn, headery+(paragraphline * 4), paint);
            drawTextOnCanvasWithMagnifier(canvas, user.getAccountUserEmailAddress(), firstcolumn, headery+(paragraphline * 5), paint);
            drawTextOnCanvasWithMagnifier(canvas, user.getAccountSalesRepName(), firstcolumn, headery+(paragraphline * 6), paint);
            drawTextOnCanvasWithMagnifier(canvas, user.getAccountSalesRepTitle(), firstcolumn, headery+(paragraphline * 7), paint);


            paint.setTextSize(3);
            drawTextOnCanvasWithMagnifier(canvas, "TO:", firstcolumn, clienty, paint);
            drawTextOnCanvasWithMagnifier(canvas, user.getAccountInContractWith()  + " - " + user.InfoContactNameLBL(), firstcolumn, clienty + paragraphline, paint);

            Integer projectnameadd = 0;
            if (!user.getAccountProjectName().equals("")) {
                drawTextOnCanvasWithMagnifier(canvas, "Project Name :  " + user.getAccountProjectName(), firstcolumn, clienty + (paragraphline * 2), paint);
                projectnameadd = 1;
            }

            drawTextOnCanvasWithMagnifier(canvas, user.getAccountAddress1(), firstcolumn, clienty + (paragraphline * (projectnameadd+2)), paint);
            drawTextOnCanvasWithMagnifier(canvas, user.getAccountAddress2() + ", " + user.getAccountAddress3() + " " + user.getAccountAddress4(), firstcolumn, clienty + (paragraphline * (projectnameadd+3)), paint);
            drawTextOnCanvasWithMagnifier(canvas, user.getAccountPhone(), firstcolumn, clienty + (paragraphline * (projectnameadd+4)), paint);
            drawTextOnCanvasWithMagnifier(canvas, user.getAccountFaxNumber(), firstcolumn, clienty + (paragraphline * (projectnameadd+5)), paint);
            drawTextOnCanvasWithMagnifier(canvas, user.getAccountEmailAddress(),firstcolumn,clienty + (paragraphline * (projectnameadd+6)), paint);

            NumberFormat nf = NumberFormat.getInstance();
            nf.setGroupingUsed(true);

            if (DSQFTDisplay){
                drawTextOnCanvasWithMagnifier(canvas, "SQFT : " + nf.format(user.getRoofSize()), firstcolumn, clienty + (paragraphline * (projectnameadd+7)), paint);
            }

            paint.setTextSize(4);
            paint.setTextAlign(Paint.Align.RIGHT);
            paint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));


            drawTextOnCanvasWithMagnifier(canvas, user.getAccountProjectName(), 255 - 13, 72, paint);
            paint.setTextSize(7);
            paint.setTypeface(Typeface.DEFAULT_BOLD);

            drawTextOnCanvasWithMagnifier(canvas, "PROPOSAL & CONTRACT", 255 - 13, 80, paint);
            paint.setTextSize(3);
            paint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD_ITALIC));

            drawTextOnCanvasWithMagnifier(canvas, "Proposal valid for " + user.getEstimateValidLength() + " days from " + user.getAccountDate(), 255 - 13, 84, paint);

            paint.setTextAlign(Paint.Align.LEFT);

            Integer tabley = clienty + 37;
            if (PricingInfoDisplay) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(1);

                canvas.drawLine(firstcolumn, tabley, 255 - firstcolumn, tabley, paint);
                paint.setStyle(Paint.Style.FILL);
                paint.setStrokeWidth(0);

                paint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                paint.setTextSize(4);
                paint.setTextAlign(Paint.Align.LEFT);
                drawTextOnCanvasWithMagnifier(canvas, "DESCRIPTION", firstcolumn + 5, tabley + 5, paint);
                paint.setTextAlign(Paint.Align.CENTER);
                drawTextOnCanvasWithMagnifier(canvas, "UNIT PRICE", firstcolumn + 155, tabley + 5, paint);
                drawTextOnCanvasWithMagnifier(canvas, "QTY", firstcolumn + 185, tabley + 5, paint);
                drawTextOnCanvasWithMagnifier(canvas, "AMOUNT", firstcolumn + 215, tabley + 5, paint);

                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(1);

                canvas.drawLine(firstcolumn, tabley + 7, 255 - firstcolumn, tabley + 7, paint);
                paint.setStyle(Paint.Style.FILL);
                paint.setStrokeWidth(0);

                paint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                // Continue after the rows drawn on the first two pages
                Integer newselectory = tabley + 15;
                // With 25 rows per page, items 39 to 63 can appear here. With 45 items, i runs
                // from 0 to 5 for items 39 to 44.
                for (int i = 0; i < user.getNINumbers()-39; i++) {
                    if (newselectory + (8 * i) < 300) {
                        paint.setStyle(Paint.Style.FILL);
                        paint.setTextAlign(Paint.Align.LEFT);
                        String description;
                        int i2=i+39;
                        if (user.NIDescription.get(i2).length() >= 70) {
                            description = user.NIDescription.get(i2).subSequence(0, 69).toString();
                        } else {
                            description = user.NIDescription.get(i2);
                        }
                        drawTextOnCanvasWithMagnifier(canvas, description, firstcolumn + 5, newselectory + (8 * i), paint);

                        paint.setTextAlign(Paint.Align.CENTER);
                        if (!user.NIPrice.get(i2).equals(0.0)) {
                            drawTextOnCanvasWithMagnifier(canvas, "$" + String.format("%.2f",user.NIPrice.get(i2)), firstcolumn + 155, newselectory + (8 * i), paint);
                        }
                        if (!user.NIQTY.get(i2).equals(0.0)) {
                            drawTextOnCanvasWithMagnifier(canvas, String.format("%.0f",user.NIQTY.get(i2)), firstcolumn + 185, newselectory + (8 * i), paint);
                        }
                        if (!user.NITotal.get(i2).equals(0.0)) {
                            drawTextOnCanvasWithMagnifier(canvas, "$" + String.format("%.2f",user.NITotal.get(i2)), firstcolumn + 215, newselectory + (8 * i), paint);
                        }
                        paint.setStyle(Paint.Style.STROKE);
                        paint.setStrokeWidth(0.25f);
                        canvas.drawLine(firstcolumn, newselectory + (8 * i) + 2, 255 - firstcolumn, newselectory + (8 * i) + 2, paint);

                    }
                }
            }else{
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(1);
                canvas.drawLine(firstcolumn, tabley, 255 - firstcolumn, tabley, paint);
                paint.setStyle(Paint.Style.FILL);
                paint.setStrokeWidth(0);

                paint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                paint.setTextSize(4);
                paint.setTextAlign(Paint.Align.LEFT);
                drawTextOnCanvasWithMagnifier(canvas, "DESCRIPTION", firstcolumn + 5, tabley + 5, paint);
                paint.setTextAlign(Paint.Align.CENTER);

                drawTextOnCanvasWithMagnifier(canvas, "QTY", firstcolumn + 215, tabley + 5, paint);

                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(1);

                canvas.drawLine(firstcolumn, tabley + 7, 255 - firstcolumn, tabley + 7, paint);
                paint.setStyle(Paint.Style.FILL);
                paint.setStrokeWidth(0);

                paint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                Integer newselectory = tabley + 15;
                // Without pricing the offset is 40, so items 40 to 64 can appear on this page.
                for (int i = 0; i < user.getNINumbers()-40; i++) {
                    if (newselectory + (8 * i) < 300) {
                        paint.setTextAlign(Paint.Align.LEFT);
                        paint.setStyle(Paint.Style.FILL);
                        String description;
                        int i2=i+40;
                        if (user.NIDescription.get(i2).length() >= 105) {
                            description = user.NIDescription.get(i2).subSequence(0, 104).toString();
                        } else {
                            description = user.NIDescription.get(i2);
                        }
                        drawTextOnCanvasWithMagnifier(canvas, description, firstcolumn + 5, newselectory + (8 * i), paint);

                        paint.setTextAlign(Paint.Align.CENTER);

                        if (!user.NIQTY.get(i2).equals(0.0)) {
                            drawTextOnCanvasWithMagnifier(canvas, String.format("%.0f",user.NIQTY.get(i2)), firstcolumn + 215, newselectory + (8 * i), paint);
                        }
                        paint.setStyle(Paint.Style.STROKE);
                        paint.setStrokeWidth(0.25f);
                        canvas.drawLine(firstcolumn, newselectory + (8 * i) + 2, 255 - firstcolumn, newselectory + (8 * i) + 2, paint);

                    }
                }

            }

            pdfDocument.finishPage(myPage2);

        }

        // The photo page is drawn for either style and does not wait for any photo download. A
        // slot still holding the plus sign is drawn as that placeholder.
        if (PhotoPageDisplay) {

//Photo Page
            selectory=18;
            // The text scale is reset because earlier pages may have left the shared paint at
            // another scale.
            paint.setTextScaleX(1);

            PdfDocument.PageInfo myPageInfo3 = new PdfDocument.PageInfo.Builder(255, 330, 1).create();
            PdfDocument.Page myPage3 = pdfDocument.startPage(myPageInfo3);
            Canvas canvas2 = myPage3.getCanvas();
            canvas2.setDensity(72);

            // The Professional branch repeats that style's header. Any other style value gets the
            // Informational header in the else branch.
            if (StyleSelected.equals("Professional")) {
                canvas2.drawBitmap(scaledbmp, 255 - firstcolumn - scaledbmpsize, 13, paint);

                paint.setTextSize(8);
                drawTextOnCanvasWithMagnifier(canvas2, user.getAccountUserBusinessName(), firstcolumn, selectory, paint);
                paint.setTextSize(3);
                drawTextOnCanvasWithMagnifier(canvas2, user.getAccountUserName(), firstcolumn, headery+(paragraphline * 1), paint);
                drawTextOnCanvasWithMagnifier(canvas2, user.getAccountUserPhone(), firstcolumn, headery+(paragraphline * 2), paint);
                drawTextOnCanvasWithMagnifier(canvas2, user.getAccountUserAddress1(), firstcolumn, headery+(paragraphline * 3), paint);
                drawTextOnCanvasWithMagnifier(canvas2, user.getAccountUserAddress2() + ", " + user.getAccountUserAddress3() + " " + user.getAccountUserAddress4(), firstcolumn, headery+(paragraphline * 4), paint);
                drawTextOnCanvasWithMagnifier(canvas2, user.getAccountUserEmailAddress(), firstcolumn, headery+(paragraphline * 5), paint);
                drawTextOnCanvasWithMagnifier(canvas2, user.getAccountSalesRepName(), firstcolumn, headery+(paragraphline * 6), paint);
                drawTextOnCanvasWithMagnifier(canvas2, user.getAccountSalesRepTitle(), firstcolumn, headery+(paragraphline * 7), paint);

                paint.setTextSize(3);
                paint.setTextSize(7);
                paint.setTypeface(Typeface.DEFAULT_BOLD);
                // The title block on this page is at x 160, the page width minus 95. It sits at y
                // 80 and 84 for Professional and at 76 and 80 otherwise, drawn with whatever
                // alignment the shared paint last had.
                drawTextOnCanvasWithMagnifier(canvas2, "PROPOSAL & CONTRACT" , myPageInfo.getPageWidth()-95, 80, paint);
                paint.setTextSize(3);
                paint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD_ITALIC));
                drawTextOnCanvasWithMagnifier(canvas2, "Proposal valid for " + user.getEstimateValidLength() + " days from " + user.getAccountDate(), myPageInfo.getPageWidth()-95, 80+4, paint);
            } else {

                canvas2.drawBitmap(scaledbmp, firstcolumn, 13, paint);

                paint.setTextScaleX(1);
                paint.setTextSize(6);
                drawTextOnCanvasWithMagnifier(canvas2, user.getAccountUserBusinessName(), firstcolumn + secondcolumn, selectory, paint);

                paint.setTextSize(5);
                drawTextOnCanvasWithMagnifier(canvas2, user.getAccountUserName(), firstcolumn + secondcolumn, selectory+(infoparagraphline * 1), paint);
                drawTextOnCanvasWithMagnifier(canvas2, user.getAccountUserPhone(), firstcolumn + secondcolumn, selectory+(infoparagraphline * 2), paint);
                paint.setTextSize(4);
                drawTextOnCanvasWithMagnifier(canvas2, user.getAccountUserAddress1(), firstcolumn + secondcolumn, selectory+(infoparagraphline * 3), paint);
                drawTextOnCanvasWithMagnifier(canvas2, user.getAccountUserAddress2() + ", " + user.getAccountUserAddress3() + " " + user.getAccountUserAddress4(), firstcolumn + secondcolumn, selectory+(infoparagraphline * 4), paint);
                drawTextOnCanvasWithMagnifier(canvas2, user.getAccountUserEmailAddress(), firstcolumn + secondcolumn, selectory+(infoparagraphline * 5), paint);
                drawTextOnCanvasWithMagnifier(canvas2, user.getAccountSalesRepName(), firstcolumn + secondcolumn, selectory+(infoparagraphline * 6), paint);
                drawTextOnCanvasWithMagnifier(canvas2, user.getAccountSalesRepTitle(), firstcolumn + secondcolumn, selectory+(infoparagraphline * 7), paint);

                paint.setTextSize(7);
                paint.setTypeface(Typeface.DEFAULT_BOLD);
                drawTextOnCanvasWithMagnifier(canvas2, "PROPOSAL & CONTRACT" , myPageInfo.getPageWidth()-95, 76, paint);
                paint.setTextSize(3);
                paint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD_ITALIC));
                drawTextOnCanvasWithMagnifier(canvas2, "Proposal valid for " + user.getEstimateValidLength() + " days from " + user.getAccountDate(), myPageInfo.getPageWidth()-95, 76+4, paint);


            }

            paint.setTextSize(5);
            paint.setTypeface(Typeface.DEFAULT);

//Photo Layout
            Double ratio = (445.0);
            // Photos are fitted inside 353 by 445 pixels with the larger-ratio rule. At density
            // 320 that is about 79 by 100 points, so a photo at (13, 85) ends above its caption at
            // 190, and one at x 13 ends before the next column at 136.
            Double ratio2= (353.0);
//Photo 1 Ratio

            if (user.getPHNumbers() >= 1) {
                // A 4000 by 3000 photo gives 3000/445 = 6.74 and 4000/353 = 11.33. The larger,
                // 11.33, wins, so the photo becomes 353 by 264 pixels.
                Double photosection1 = Double.valueOf(PHOTO1.getHeight()) / ratio;
                Double photosection2 = Double.valueOf(PHOTO1.getWidth()) / ratio2;
                if (photosection2 > photosection1 ){
                    photosection1 = photosection2;
                }
                // The density is set to 320 each time this page is drawn, the same marking the
                // logo gets, so the photos shrink to points in the same way.
                PHOTO1.setDensity(640 / 2);
                Bitmap scaledphoto = Bitmap.createScaledBitmap(PHOTO1, (int) (Double.valueOf(PHOTO1.getWidth()) / photosection1), (int) (Double.valueOf(PHOTO1.getHeight()) / photosection1), true);
                canvas2.drawBitmap(scaledphoto, firstcolumn, 85, paint);

                // The caption and details lines sit 6 points apart under the top-left photo, at
                // 190 and 196.
                drawTextOnCanvasWithMagnifier(canvas2, user.PHDescription.get(0), firstcolumn, 190, paint);
                drawTextOnCanvasWithMagnifier(canvas2, user.PHDetails.get(0), firstcolumn, 196, paint);
            }
//Photo 2 Ratio
            if (user.getPHNumbers() >= 2) {
                Double photosection1 = Double.valueOf(PHOTO2.getHeight()) / ratio;
                Double photosection2 = Double.valueOf(PHOTO2.getWidth()) / ratio2;
                if (photosection2 > photosection1 ){
                    photosection1 = photosection2;
                }
                PHOTO2.setDensity(640 / 2);
                Bitmap scaledphoto = Bitmap.createScaledBitmap(PHOTO2, (int) (Double.valueOf(PHOTO2.getWidth()) / photosection1), (int) (Double.valueOf(PHOTO2.getHeight()) / photosection1), true);
                // The second photo fills the right column at x 136, the same row as the first.
                canvas2.drawBitmap(scaledphoto, 136, 85, paint);
                drawTextOnCanvasWithMagnifier(canvas2, user.PHDescription.get(1), 136, 190, paint);
                drawTextOnCanvasWithMagnifier(canvas2, user.PHDetails.get(1), 136, 196, paint);
            }

//Photo 3 Ratio
            if (user.getPHNumbers() >= 3) {
                // The bottom row repeats the same fit. Photos are drawn at y 200 with captions at
                // 304 and 310, near the bottom of the 330 point page.
                Double photosection1 = Double.valueOf(PHOTO3.getHeight()) / ratio;
                Double photosection2 = Double.valueOf(PHOTO3.getWidth()) / ratio2;
                if (photosection2 > photosection1) {
                    photosection1 = photosection2;
                }
                PHOTO3.setDensity(640 / 2);
                Bitmap scaledphoto = Bitmap.createScaledBitmap(PHOTO3, (int) (Double.valueOf(PHOTO3.getWidth()) / photosection1), (int) (Double.valueOf(PHOTO3.getHeight()) / photosection1), true);
                canvas2.drawBitmap(scaledphoto, firstcolumn, 200, paint);
                drawTextOnCanvasWithMagnifier(canvas2, user.PHDescription.get(2), firstcolumn, 304, paint);
                drawTextOnCanvasWithMagnifier(canvas2, user.PHDetails.get(2), firstcolumn, 310, paint);
            }
//Photo 4 Ratio
            if (user.getPHNumbers() >= 4) {
                Double photosection1 = Double.valueOf(PHOTO4.getHeight()) / ratio;
                Double photosection2 = Double.valueOf(PHOTO4.getWidth()) / ratio2;
                if (photosection2 > photosection1) {
                    photosection1 = photosection2;
                }
                PHOTO4.setDensity(640 / 2);
                Bitmap scaledphoto = Bitmap.createScaledBitmap(PHOTO4, (int) (Double.valueOf(PHOTO4.getWidth()) / photosection1), (int) (Double.valueOf(PHOTO4.getHeight()) / photosection1), true);
                canvas2.drawBitmap(scaledphoto, 136, 200, paint);
                drawTextOnCanvasWithMagnifier(canvas2, user.PHDescription.get(3), 136, 304, paint);
                drawTextOnCanvasWithMagnifier(canvas2, user.PHDetails.get(3), 136, 310, paint);
            }
            pdfDocument.finishPage(myPage3);

        }
        // Draws three pages in a row: the warranty form, the conditions of coverage and the
        // exclusions. The option for them is offered only when the warranty type is Workmanship,
        // but here the flag alone decides.
        if (WorkmanPageDisplay){
            PdfDocument.PageInfo myPageInfo4 = new PdfDocument.PageInfo.Builder(255, 330, 1).create();
            PdfDocument.Page myPage3 = pdfDocument.startPage(myPageInfo4);
            Canvas canvas2 = myPage3.getCanvas();
            canvas2.setDensity(72);
//First Header Section
            selectory=18;
            if (StyleSelected.equals("Professional")) {
                // Each of the three pages repeats the style's header. Professional puts the title
                // at (125, 75) in size 7; Informational puts it at (125, 65) in size 8, below its
                // taller contractor block.
                canvas2.drawBitmap(scaledbmp, 255 - firstcolumn - scaledbmpsize, 13, paint);

                paint.setTextSize(8);
                drawTextOnCanvasWithMagnifier(canvas2, user.getAccountUserBusinessName(), firstcolumn, selectory, paint);
                paint.setTextSize(3);
                drawTextOnCanvasWithMagnifier(canvas2, user.getAccountUserName(), firstcolumn, headery+(paragraphline * 1), paint);
                drawTextOnCanvasWithMagnifier(canvas2, user.getAccountUserPhone(), firstcolumn, headery+(paragraphline * 2), paint);
                drawTextOnCanvasWithMagnifier(canvas2, user.getAccountUserAddress1(), firstcolumn, headery+(paragraphline * 3), paint);
                drawTextOnCanvasWithMagnifier(canvas2, user.getAccountUserAddress2() + ", " + user.getAccountUserAddress3() + " " + user.getAccountUserAddress4(), firstcolumn, headery+(paragraphline * 4), paint);
                drawTextOnCanvasWithMagnifier(canvas2, user.getAccountUserEmailAddress(), firstcolumn, headery+(paragraphline * 5), paint);
                drawTextOnCanvasWithMagnifier(canvas2, user.getAccountSalesRepName(), firstcolumn, headery+(paragraphline * 6), paint);
                drawTextOnCanvasWithMagnifier(canvas2, user.getAccountSalesRepTitle(), firstcolumn, headery+(paragraphline * 7), paint);


                paint.setTextSize(3);
                paint.setTextScaleX(1.0F);
                paint.setTextSize(7);
// Workmanship Warranty
                paint.setTypeface(Typeface.DEFAULT_BOLD);
                drawTextOnCanvasWithMagnifier(canvas2, "WORKMANSHIP WARRANTY" , 125, 75, paint);

            }else{
                canvas2.drawBitmap(scaledbmp, firstcolumn, 13, paint);
                paint.setTextScaleX(1);
                paint.setTextSize(6);
                drawTextOnCanvasWithMagnifier(canvas2, user.getAccountUserBusinessName(), firstcolumn + secondcolumn, selectory, paint);
                paint.setTextSize(5);
                drawTextOnCanvasWithMagnifier(canvas2, user.getAccountUserName(), firstcolumn + secondcolumn, selectory+infoparagraphline, paint);
                drawTextOnCanvasWithMagnifier(canvas2, user.getAccountUserPhone(), firstcolumn + secondcolumn, selectory+(infoparagraphline * 2), paint);
                paint.setTextSize(4);
                drawTextOnCanvasWithMagnifier(canvas2, user.getAccountUserAddress1(), firstcolumn + secondcolumn, selectory+(infoparagraphline * 3), paint);
                drawTextOnCanvasWithMagnifier(canvas2, user.getAccountUserAddress2() + ", " + user.getAccountUserAddress3() + " " + user.getAccountUserAddress4(), firstcolumn + secondcolumn, selectory+(infoparagraphline * 4), paint);
                drawTextOnCanvasWithMagnifier(canvas2, user.getAccountUserEmailAddress(), firstcolumn + secondcolumn, selectory+(infoparagraphline * 5), paint);
                drawTextOnCanvasWithMagnifier(canvas2, user.getAccountSalesRepName(), firstcolumn + secondcolumn, selectory+(infoparagraphline * 6), paint);
                drawTextOnCanvasWithMagnifier(canvas2, user.getAccountSalesRepTitle(), firstcolumn + secondcolumn, selectory+(infoparagraphline * 7), paint);
// Workmanship Warranty
                paint.setTextScaleX(1);
                paint.setTypeface(Typeface.DEFAULT_BOLD);
                paint.setTextSize(8);
                drawTextOnCanvasWithMagnifier(canvas2, "WORKMANSHIP WARRANTY" , 125, 65, paint);
            }

            paint.setTextSize(4);
            paint.setTextSize(5);
            paint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
//Signatures
            Integer jaunt=15;
            // Two columns of five fill-in lines, at x 35 and 140, every 15 points from 90 to 150.
            // Each label sits 4 points below its line.
            Integer suck=90;
            drawTextOnCanvasWithMagnifier(canvas2,  "_______________________________", 35, suck + jaunt*0, paint);
            drawTextOnCanvasWithMagnifier(canvas2,  "_______________________________", 35, suck + jaunt*1, paint);
            drawTextOnCanvasWithMagnifier(canvas2,  "_______________________________", 35, suck + jaunt*2, paint);
            drawTextOnCanvasWithMagnifier(canvas2,  "_______________________________", 35, suck + jaunt*3, paint);
            drawTextOnCanvasWithMagnifier(canvas2,  "_______________________________", 35, suck + jaunt*4, paint);

            drawTextOnCanvasWithMagnifier(canvas2,  "_______________________________", 140, suck + jaunt*0, paint);
            drawTextOnCanvasWithMagnifier(canvas2,  "_______________________________", 140, suck + jaunt*1, paint);
            drawTextOnCanvasWithMagnifier(canvas2,  "_______________________________", 140, suck + jaunt*2, paint);
            drawTextOnCanvasWithMagnifier(canvas2,  "_______________________________", 140, suck + jaunt*3, paint);
            drawTextOnCanvasWithMagnifier(canvas2,  "_______________________________", 140, suck + jaunt*4, paint);


            paint.setTextSize(4);
            drawTextOnCanvasWithMagnifier(canvas2,  "Effective Date of Warranty", 35, suck + paragraphline + jaunt*0, paint);
            drawTextOnCanvasWithMagnifier(canvas2,  "Contractor Name", 35, suck + paragraphline + jaunt*1, paint);
            drawTextOnCanvasWithMagnifier(canvas2,  "Address", 35, suck + paragraphline + jaunt*2, paint);
            drawTextOnCanvasWithMagnifier(canvas2,  "City, State, Zip Code", 35, suck + paragraphline + jaunt*3, paint);
            drawTextOnCanvasWithMagnifier(canvas2,  "Phone", 35, suck + paragraphline + jaunt*4, paint);

            drawTextOnCanvasWithMagnifier(canvas2,  "Expiration Date of Warranty", 140, suck + paragraphline + jaunt*0, paint);
            drawTextOnCanvasWithMagnifier(canvas2,  "Building OwnerName", 140, suck + paragraphline + jaunt*1, paint);
            drawTextOnCanvasWithMagnifier(canvas2,  "Address", 140, suck + paragraphline + jaunt*2, paint);
            drawTextOnCanvasWithMagnifier(canvas2,  "City, State, Zip Code", 140, suck + paragraphline + jaunt*3, paint);
            drawTextOnCanvasWithMagnifier(canvas2,  "Phone", 140, suck + paragraphline + jaunt*4, paint);

            ArrayList<String> SORTEDLINESARRAY = new ArrayList<String>();
            // Fixed warranty text with the business name and the warranty length filled in. Its 22
            // lines are drawn every 6 points from 170, so the last lands at 296.
            SORTEDLINESARRAY.add("This Warranty is limited exclusively to Conklin Roof Coating and Single Ply Membrane ");
            SORTEDLINESARRAY.add("Material and The Company Contracted (" + user.getAccountUserBusinessName() + ") Workmanship.");
            SORTEDLINESARRAY.add("This coating material shall be referred to herein as the \u201cProduct.\u201d");
            SORTEDLINESARRAY.add("");
            SORTEDLINESARRAY.add("Subject to the conditions, exclusion and limitations set forth herein, Construction ");
            SORTEDLINESARRAY.add("EXPRESSLY WARRANTS TO THE BUILDING OWNER LISTED ABOVE THAT the roof on");
            SORTEDLINESARRAY.add("which the Product is applied will not leak in ordinary weather conditions for a period of");
            SORTEDLINESARRAY.add(user.getWarrantyLength() + "years from effective date of Warranty due to any defect in the Product");
            SORTEDLINESARRAY.add("manufactured and installation of Roof Systems.");
            SORTEDLINESARRAY.add("");
            SORTEDLINESARRAY.add("This Warranty applies only to the Product applied to the following structure:");
            SORTEDLINESARRAY.add("");
            SORTEDLINESARRAY.add("Name and address of building or structure (\u201cStructure\u201d)");
            SORTEDLINESARRAY.add("");
            SORTEDLINESARRAY.add("________________________________");
            SORTEDLINESARRAY.add("Name");
            SORTEDLINESARRAY.add("");
            SORTEDLINESARRAY.add("________________________________");
            SORTEDLINESARRAY.add("Address");
            SORTEDLINESARRAY.add("");
            SORTEDLINESARRAY.add("________________________________");
            SORTEDLINESARRAY.add("City, State, Zip Code");

            paint.setTypeface(Typeface.DEFAULT);
            paint.setTextSize(5);
            Integer ryi=0;
            // The 1.1 scale widens this block only. It is set back to 1 before the page is
            // finished.
            paint.setTextScaleX(1.1F);
            for (int i = 0; i < SORTEDLINESARRAY.size(); i++) {
                drawTextOnCanvasWithMagnifier(canvas2,  SORTEDLINESARRAY.get(i), firstcolumn, 170+ryi, paint);
                ryi=ryi+6;
            }

            paint.setTextSize(4);
            paint.setTextScaleX(1);
            pdfDocument.finishPage(myPage3);

            //Conditions of coverage page
            PdfDocument.PageInfo myPageInfo5 = new PdfDocument.PageInfo.Builder(255, 330, 1).create();
            // The same myPage3 and canvas2 variables are reused. The previous page has been
            // finished just above, so only one page is open.
            myPage3 = pdfDocument.startPage(myPageInfo5);
            canvas2 = myPage3.getCanvas();
            canvas2.setDensity(72);
//First Header Section
            selectory=18;
            // Same header as the warranty page. The title CONDITIONS OF COVERAGE is at x 130, at y
            // 75 for Professional and 65 otherwise.
            if (StyleSelected.equals("Professional")) {
                canvas2.drawBitmap(scaledbmp, 255 - firstcolumn - scaledbmpsize, 13, paint);

                paint.setTextSize(8);
                drawTextOnCanvasWithMagnifier(canvas2, user.getAccountUserBusinessName(), firstcolumn, selectory, paint);
                paint.setTextSize(3);
                drawTextOnCanvasWithMagnifier(canvas2, user.getAccountUserName(), firstcolumn, headery+(paragraphline * 1), paint);
                drawTextOnCanvasWithMagnifier(canvas2, user.getAccountUserPhone(), firstcolumn, headery+(paragraphline * 2), paint);
                drawTextOnCanvasWithMagnifier(canvas2, user.getAccountUserAddress1(), firstcolumn, headery+(paragraphline * 3), paint);
                drawTextOnCanvasWithMagnifier(canvas2, user.getAccountUserAddress2() + ", " + user.getAccountUserAddress3() + " " + user.getAccountUserAddress4(), firstcolumn, headery+(paragraphline * 4), paint);
                drawTextOnCanvasWithMagnifier(canvas2, user.getAccountUserEmailAddress(), firstcolumn, headery+(paragraphline * 5), paint);
                drawTextOnCanvasWithMagnifier(canvas2, user.getAccountSalesRepName(), firstcolumn, headery+(paragraphline * 6), paint);
                drawTextOnCanvasWithMagnifier(canvas2, user.getAccountSalesRepTitle(), firstcolumn, headery+(paragraphline * 7), paint);

                paint.setTextSize(3);
                paint.setTextScaleX(1);
                paint.setTextSize(7);
                paint.setTypeface(Typeface.DEFAULT_BOLD);
                drawTextOnCanvasWithMagnifier(canvas2, "CONDITIONS OF COVERAGE" , 130, 75, paint);

            }else{
                canvas2.drawBitmap(scaledbmp, firstcolumn, 13, paint);
                paint.setTextScaleX(1);
                paint.setTextSize(6);
                drawTextOnCanvasWithMagnifier(canvas2, user.getAccountUserBusinessName(), firstcolumn + secondcolumn, selectory, paint);

                paint.setTextSize(5);
                drawTextOnCanvasWithMagnifier(canvas2, user.getAccountUserName(), firstcolumn + secondcolumn, selectory+infoparagraphline, paint);
                drawTextOnCanvasWithMagnifier(canvas2, user.getAccountUserPhone(), firstcolumn + secondcolumn, selectory+(infoparagraphline * 2), paint);
                paint.setTextSize(4);
                drawTextOnCanvasWithMagnifier(canvas2, user.getAccountUserAddress1(), firstcolumn + secondcolumn, selectory+(infoparagraphline * 3), paint);
                drawTextOnCanvasWithMagnifier(canvas2, user.getAccountUserAddress2() + ", " + user.getAccountUserAddress3() + " " + user.getAccountUserAddress4(), firstcolumn + secondcolumn, selectory+(infoparagraphline * 4), paint);
                drawTextOnCanvasWithMagnifier(canvas2, user.getAccountUserEmailAddress(), firstcolumn + secondcolumn, selectory+(infoparagraphline * 5), paint);
                drawTextOnCanvasWithMagnifier(canvas2, user.getAccountSalesRepName(), firstcolumn + secondcolumn, selectory+(infoparagraphline * 6), paint);
                drawTextOnCanvasWithMagnifier(canvas2, user.getAccountSalesRepTitle(), firstcolumn + secondcolumn, selectory+(infoparagraphline * 7), paint);
                paint.setTextScaleX(1);
                paint.setTextSize(8);
                paint.setTypeface(Typeface.DEFAULT_BOLD);
                drawTextOnCanvasWithMagnifier(canvas2, "CONDITIONS OF COVERAGE" , 130, 65, paint);
            }

            paint.setTextSize(4);
            paint.setTextSize(5);
            paint.setTypeface(Typeface.DEFAULT);

            drawTextOnCanvasWithMagnifier(canvas2, "The Product which is the subject of this Warranty consists of the following:", firstcolumn, 75+5, paint);
            // Prints SPIP when the estimate uses single ply and TCIP otherwise, as one unwrapped
            // line at 86. If the products have not arrived yet the line is empty, and
            // ProductInfoPull redraws when they arrive, because this page is on.
            drawTextOnCanvasWithMagnifier(canvas2,  user.getRSStyleSPly() ? SPIP : TCIP, firstcolumn, 80+6, paint);
            ArrayList<String> SORTEDLINESARRAY2 = new ArrayList<String>();

            // The 36 lines below are drawn at size 5 from y 95 in 6 point steps, ending at 305.
            SORTEDLINESARRAY2.add("    A. Right to Inspect. The Contracted Company shall have the right during the period of this limited");
            SORTEDLINESARRAY2.add("Warranty to inspect the Product as applied and the roof on which the Product is applied, and in the");
            SORTEDLINESARRAY2.add("event of any defect covered by this Warranty, to repair and correct the same. In the event Building");
            SORTEDLINESARRAY2.add("Owner refuses to allow such inspection or repair, this Warranty shall become immediately null and");
            SORTEDLINESARRAY2.add("void and of no further effect.");
            SORTEDLINESARRAY2.add("");
            SORTEDLINESARRAY2.add("    B. Notice of Claim. Any claim hereunder shall be deemed waived unless Building Owner has given");
            SORTEDLINESARRAY2.add("written notice thereof to Contractor, within 30 days following the discovery of circumstances giving");
            SORTEDLINESARRAY2.add("rise to a claim.");
            SORTEDLINESARRAY2.add("");
            SORTEDLINESARRAY2.add("    C. Unauthorized Repairs, Alterations or Use. If Building owner shall, without prior written consent");
            SORTEDLINESARRAY2.add("of The Company Contracted, make or permit repairs, alterations or additions to the roof which");
            SORTEDLINESARRAY2.add("affect the Product, or change the use, function or purpose of the Structure, this Warranty shall");
            SORTEDLINESARRAY2.add("become immediately null and void and of no further effect upon the date of commencement of");
            SORTEDLINESARRAY2.add("any such unauthorized repairs, alterations or additions or change of use, function or purpose. The");
            SORTEDLINESARRAY2.add("Company Contracted will respond promptly and reasonably to any written request for consent of");
            SORTEDLINESARRAY2.add("repairs, alterations or additions.");
            SORTEDLINESARRAY2.add("");
            SORTEDLINESARRAY2.add("    D. Payment of Contract Price. Failure of Building Owner to pay when due the full contract price");
            SORTEDLINESARRAY2.add("for purchase and application of the Product shall immediately render this Warranty null and void");
            SORTEDLINESARRAY2.add("and of no further effect.");
            SORTEDLINESARRAY2.add("");
            SORTEDLINESARRAY2.add("    E. Notice of Excluded Damage. Building Owner agrees to give written notice to The Company");
            SORTEDLINESARRAY2.add("Contracted within 30 days following the discovery of damage to the Product as applied to the roof, ");
            SORTEDLINESARRAY2.add("not covered under the Warranty. After receiving such notice, The Company Contracted reserves");
            SORTEDLINESARRAY2.add("the right to inspect the roof, and require any repairs it deems necessary in order to protect the");
            SORTEDLINESARRAY2.add("Product as applied to the roof. Roofing repairs not covered by this Warranty shall be completed");
            SORTEDLINESARRAY2.add("within 6o days of notification by The Company Contracted of the required repairs. In order for the");
            SORTEDLINESARRAY2.add("Warranty to remain in force, the Building Owner shall make these repairs. If the Building Owner");
            SORTEDLINESARRAY2.add("fails or refuses to make the needed repairs or provide notification to The Company Contracted,");
            SORTEDLINESARRAY2.add("the Warranty is null and void and of no further effect as of the expiration of the 60-day designated");
            SORTEDLINESARRAY2.add("period.");
            SORTEDLINESARRAY2.add("");
            SORTEDLINESARRAY2.add("    F. The above Warranty is a Transferable Warranty. Provided the building is in good standing and has");
            SORTEDLINESARRAY2.add("no previous Warranty claims. The Company Contracted must be notified 30 days prior to transfer.");
            SORTEDLINESARRAY2.add("A $200.00 transfer fee will be billed.");

            paint.setTypeface(Typeface.DEFAULT);
            paint.setTextSize(5);
            ryi=0;
            paint.setTextScaleX(1);
            for (int i = 0; i < SORTEDLINESARRAY2.size(); i++) {
                drawTextOnCanvasWithMagnifier(canvas2,  SORTEDLINESARRAY2.get(i), firstcolumn, 95+ryi, paint);
                ryi=ryi+6;
            }

            pdfDocument.finishPage(myPage3);


            //Exclusions from coverage page
            PdfDocument.PageInfo myPageInfo6 = new PdfDocument.PageInfo.Builder(255, 330, 1).create();
            myPage3 = pdfDocument.startPage(myPageInfo6);
            canvas2 = myPage3.getCanvas();
            canvas2.setDensity(72);
//First Header Section
            selectory=18;
            // Same header again, with the title EXCLUSIONS FROM COVERAGE at x 120.
            if (StyleSelected.equals("Professional")) {
                canvas2.drawBitmap(scaledbmp, 255 - firstcolumn - scaledbmpsize, 13, paint);

                paint.setTextSize(8);
                drawTextOnCanvasWithMagnifier(canvas2, user.getAccountUserBusinessName(), firstcolumn, selectory, paint);
                paint.setTextSize(3);
                drawTextOnCanvasWithMagnifier(canvas2, user.getAccountUserName(), firstcolumn, headery+(paragraphline * 1), paint);
                drawTextOnCanvasWithMagnifier(canvas2, user.getAccountUserPhone(), firstcolumn, headery+(paragraphline * 2), paint);
                drawTextOnCanvasWithMagnifier(canvas2, user.getAccountUserAddress1(), firstcolumn, headery+(paragraphline * 3), paint);
                drawTextOnCanvasWithMagnifier(canvas2, user.getAccountUserAddress2() + ", " + user.getAccountUserAddress3() + " " + user.getAccountUserAddress4(), firstcolumn, headery+(paragraphline * 4), paint);
                drawTextOnCanvasWithMagnifier(canvas2, user.getAccountUserEmailAddress(), firstcolumn, headery+(paragraphline * 5), paint);
                drawTextOnCanvasWithMagnifier(canvas2, user.getAccountSalesRepName(), firstcolumn, headery+(paragraphline * 6), paint);
                drawTextOnCanvasWithMagnifier(canvas2, user.getAccountSalesRepTitle(), firstcolumn, headery+(paragraphline * 7), paint);

                paint.setTextSize(3);
                paint.setTextScaleX(1);
                paint.setTextSize(7);
                paint.setTypeface(Typeface.DEFAULT_BOLD);
                drawTextOnCanvasWithMagnifier(canvas2, "EXCLUSIONS FROM COVERAGE" , 120, 75, paint);

            }else{
                canvas2.drawBitmap(scaledbmp, firstcolumn, 13, paint);
                paint.setTextScaleX(1);

                paint.setTextSize(6);
                drawTextOnCanvasWithMagnifier(canvas2, user.getAccountUserBusinessName(), firstcolumn + secondcolumn, selectory, paint);

                paint.setTextSize(5);
                drawTextOnCanvasWithMagnifier(canvas2, user.getAccountUserName(), firstcolumn + secondcolumn, selectory+infoparagraphline, paint);
                drawTextOnCanvasWithMagnifier(canvas2, user.getAccountUserPhone(), firstcolumn + secondcolumn, selectory+(infoparagraphline * 2), paint);
                paint.setTextSize(4);
                drawTextOnCanvasWithMagnifier(canvas2, user.getAccountUserAddress1(), firstcolumn + secondcolumn, selectory+(infoparagraphline * 3), paint);
                drawTextOnCanvasWithMagnifier(canvas2, user.getAccountUserAddress2() + ", " + user.getAccountUserAddress3() + " " + user.getAccountUserAddress4(), firstcolumn + secondcolumn, selectory+(infoparagraphline * 4), paint);
                drawTextOnCanvasWithMagnifier(canvas2, user.getAccountUserEmailAddress(), firstcolumn + secondcolumn, selectory+(infoparagraphline * 5), paint);
                drawTextOnCanvasWithMagnifier(canvas2, user.getAccountSalesRepName(), firstcolumn + secondcolumn, selectory+(infoparagraphline * 6), paint);
                drawTextOnCanvasWithMagnifier(canvas2, user.getAccountSalesRepTitle(), firstcolumn + secondcolumn, selectory+(infoparagraphline * 7), paint);
                paint.setTextScaleX(1);
                paint.setTextSize(8);
                paint.setTypeface(Typeface.DEFAULT_BOLD);
                drawTextOnCanvasWithMagnifier(canvas2, "EXCLUSIONS FROM COVERAGE" , 120, 65, paint);
            }

            paint.setTextSize(4);
            paint.setTextSize(5);
            ArrayList<String> SORTEDLINESARRAY3 = new ArrayList<String>();
            // The 33 lines below are drawn at size 4.5 from y 80, 6 points apart, ending at 272,
            // just above the closing statement at 275.
            SORTEDLINESARRAY3.add("This Warranty does not cover damage to or failure of the Product caused by:");
            SORTEDLINESARRAY3.add("    A. Acts of God or natural disasters, including, but not limited to, floods, lightning, hurricanes, hail, windstorms,");
            SORTEDLINESARRAY3.add("earthquakes, tornadoes, cyclones, winds of peak gust speed over 43 mph measured 35 feet above ground, and");
            SORTEDLINESARRAY3.add("the like.");
            SORTEDLINESARRAY3.add("");
            SORTEDLINESARRAY3.add("    B. Damage to the roof on which the Product is applied, the Structure or to property or contents caused by ");
            SORTEDLINESARRAY3.add("fire, settlement, movement, distortion, warping, displacement or other failure of or damage to the Structure.");
            SORTEDLINESARRAY3.add("");
            SORTEDLINESARRAY3.add("    C. Damage to the Product resulting from movement, cracks or openings in the roof on which the Product is ");
            SORTEDLINESARRAY3.add("applied or the roof substrate or roof deck.");
            SORTEDLINESARRAY3.add("");
            SORTEDLINESARRAY3.add("    D. Erection, installation or construction of any additional equipment or items on or through the Product as ");
            SORTEDLINESARRAY3.add("applied to the roof after the date of application, unless installed in a manner prescribed and accepted by ");
            SORTEDLINESARRAY3.add("The Company Contracted.");
            SORTEDLINESARRAY3.add("");
            SORTEDLINESARRAY3.add("    E. Roof maintenance for correction of conditions other than leaks.");
            SORTEDLINESARRAY3.add("");
            SORTEDLINESARRAY3.add("    F. Penetration, vandalism, damage or attack by third parties and foreign object or agents, including animal ");
            SORTEDLINESARRAY3.add("and plant life.");
            SORTEDLINESARRAY3.add("");
            SORTEDLINESARRAY3.add("    G. Discoloration or change in visual appearance due to accumulation or streaking of dirt or other airborne ");
            SORTEDLINESARRAY3.add("material deposited on the surface from the atmosphere.");
            SORTEDLINESARRAY3.add("");
            SORTEDLINESARRAY3.add("    H. Act of parties other than a The Company Contracted Authorized Roofing Contractor.");
            SORTEDLINESARRAY3.add("");
            SORTEDLINESARRAY3.add("    I. Infiltration or condensation of moisture though or around walls, copings, building structure or surrounding ");
            SORTEDLINESARRAY3.add("materials. Some states do not allow for the exclusion or limitation of liability or incidental or consequential");
            SORTEDLINESARRAY3.add("damages. In those sates, the above limitation or exclusion may not apply. This Warranty provides specific ");
            SORTEDLINESARRAY3.add("legal rights and the customer may also have other rights which may also have other rights which may vary");
            SORTEDLINESARRAY3.add("from state to state. This Warranty shall be interpreted and governed by the laws of the State of New York.");
            SORTEDLINESARRAY3.add("No action may be maintained to enforce this Warranty unless such claim or dispute is first submitted to");
            SORTEDLINESARRAY3.add("mediation before a mutually acceptable mediator.");
            SORTEDLINESARRAY3.add("");

            paint.setTypeface(Typeface.DEFAULT);
            paint.setTextSize(4.5F);
            ryi=0;
            paint.setTextScaleX(1);
            for (int i = 0; i < SORTEDLINESARRAY3.size(); i++) {
                drawTextOnCanvasWithMagnifier(canvas2,  SORTEDLINESARRAY3.get(i), firstcolumn, 80+ryi, paint);
                ryi=ryi+6;
            }

            paint.setTextSize(5);
            paint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            drawTextOnCanvasWithMagnifier(canvas2, "No individual has authority to make any representation or promises except as stated herein.", firstcolumn, 275, paint);
            // Closing signature lines at 290 and 305 in the columns at 35 and 140. Each has a
            // label 4 points under it, the lowest at 309.
            Integer upper=290;
            Integer tip=15;
            drawTextOnCanvasWithMagnifier(canvas2, "_______________________________", 35, upper, paint);
            drawTextOnCanvasWithMagnifier(canvas2, "_______________________________", 35, upper + tip, paint);
            drawTextOnCanvasWithMagnifier(canvas2, "_______________________________", 140, upper, paint);
            drawTextOnCanvasWithMagnifier(canvas2, "_______________________________", 140, upper + tip, paint);

            paint.setTextSize(4);

            // The business name is inserted into the contractor signature label, so the label
            // follows the account's business name.
            drawTextOnCanvasWithMagnifier(canvas2, "Signature Authorized by " + user.getAccountUserBusinessName(), 35, upper+paragraphline, paint);
            drawTextOnCanvasWithMagnifier(canvas2, "Name and Title (print)", 35, upper + tip+paragraphline, paint);
            drawTextOnCanvasWithMagnifier(canvas2, "Building Owner Authorized Signature", 140, upper+paragraphline, paint);
            drawTextOnCanvasWithMagnifier(canvas2, "Name and Title (print)", 140, upper + tip+paragraphline, paint);

            pdfDocument.finishPage(myPage3);
        }

        // The product clause page is drawn for either style. Its title is at x 173, at y 78 for
        // Professional and 68 otherwise.
        if (ClauseDisplay){
            PdfDocument.PageInfo myPageInfo2 = new PdfDocument.PageInfo.Builder(255, 330, 1).create();
            myPage2 = pdfDocument.startPage(myPageInfo2);
            canvas = myPage2.getCanvas();
            canvas.setDensity(72);

            //First Header Section
            selectory=18;
            if (StyleSelected.equals("Professional")) {
                canvas.drawBitmap(scaledbmp, 255 - firstcolumn - scaledbmpsize, 13, paint);

                paint.setTextSize(8);
                drawTextOnCanvasWithMagnifier(canvas, user.getAccountUserBusinessName(), firstcolumn, selectory, paint);
                paint.setTextSize(3);
                drawTextOnCanvasWithMagnifier(canvas, user.getAccountUserName(), firstcolumn, headery+(paragraphline * 1), paint);
                drawTextOnCanvasWithMagnifier(canvas, user.getAccountUserPhone(), firstcolumn, headery+(paragraphline * 2), paint);
                drawTextOnCanvasWithMagnifier(canvas, user.getAccountUserAddress1(), firstcolumn, headery+(paragraphline * 3), paint);
                drawTextOnCanvasWithMagnifier(canvas, user.getAccountUserAddress2() + ", " + user.getAccountUserAddress3() + " " + user.getAccountUserAddress4(), firstcolumn, headery+(paragraphline * 4), paint);
                drawTextOnCanvasWithMagnifier(canvas, user.getAccountUserEmailAddress(), firstcolumn, headery+(paragraphline * 5), paint);
                drawTextOnCanvasWithMagnifier(canvas, user.getAccountSalesRepName(), firstcolumn, headery+(paragraphline * 6), paint);
                drawTextOnCanvasWithMagnifier(canvas, user.getAccountSalesRepTitle(), firstcolumn, headery+(paragraphline * 7), paint);

                paint.setTextSize(3);
                paint.setTextScaleX(1);
                paint.setTypeface(Typeface.DEFAULT_BOLD);
                paint.setTextSize(8);
                drawTextOnCanvasWithMagnifier(canvas, "PRODUCT CLAUSE" , 173, 78, paint);

            }else{
                canvas.drawBitmap(scaledbmp, firstcolumn, 13, paint);
                paint.setTextScaleX(1);

                paint.setTextSize(6);
                drawTextOnCanvasWithMagnifier(canvas, user.getAccountUserBusinessName(), firstcolumn + secondcolumn, selectory, paint);

                paint.setTextSize(5);
                drawTextOnCanvasWithMagnifier(canvas, user.getAccountUserName(), firstcolumn + secondcolumn, selectory+infoparagraphline, paint);
                drawTextOnCanvasWithMagnifier(canvas, user.getAccountUserPhone(), firstcolumn + secondcolumn, selectory+(infoparagraphline * 2), paint);
                paint.setTextSize(4);
                drawTextOnCanvasWithMagnifier(canvas, user.getAccountUserAddress1(), firstcolumn + secondcolumn, selectory+(infoparagraphline * 3), paint);
                drawTextOnCanvasWithMagnifier(canvas, user.getAccountUserAddress2() + ", " + user.getAccountUserAddress3() + " " + user.getAccountUserAddress4(), firstcolumn + secondcolumn, selectory+(infoparagraphline * 4), paint);
                drawTextOnCanvasWithMagnifier(canvas, user.getAccountUserEmailAddress(), firstcolumn + secondcolumn, selectory+(infoparagraphline * 5), paint);
                drawTextOnCanvasWithMagnifier(canvas, user.getAccountSalesRepName(), firstcolumn + secondcolumn, selectory+(infoparagraphline * 6), paint);
                drawTextOnCanvasWithMagnifier(canvas, user.getAccountSalesRepTitle(), firstcolumn + secondcolumn, selectory+(infoparagraphline * 7), paint);
                paint.setTextScaleX(1);
                paint.setTypeface(Typeface.DEFAULT_BOLD);
                paint.setTextSize(8);
                drawTextOnCanvasWithMagnifier(canvas, "PRODUCT CLAUSE" , 173, 68, paint);
            }

            paint.setTextSize(4);
//Auto Align Multi Line
            String claustext =user.getAccountUserClause();
            ArrayList<String> Claustext4 = new ArrayList<String>();
            ArrayList<String> text4Words = new ArrayList<String>();

            // An empty clause prints a pointer to the settings page instead. getAccountUserClause
            // must be non-null for this check.
            if (!claustext.equals("")){
                // Splits on runs of whitespace, so line breaks and double spaces in the clause are
                // lost and the words are rejoined with single spaces.
                String[] tokens = claustext.split("\\s+");
                for (String token3 : tokens) {
                    text4Words.add(token3);
                }
                String temp4 = "";
                // Greedy wrap: words are appended with a leading space until the line reaches 68
                // characters, and then the line is emitted. A line can therefore run past 68 by
                // its last word: 67 characters plus a five-letter word gives 73.
                for (int i = 0; i < text4Words.size(); i++) {
                    temp4 = temp4 + " " + text4Words.get(i);
                    if (temp4.length() >= 68) {
                        Claustext4.add(temp4);
                        temp4 = "";

                    }
                    // The leftover text is emitted only when words remain after the last full
                    // line. A clause whose last word completes a line is therefore not added
                    // twice.
                    if (temp4.length() > 0 && i == text4Words.size() - 1) {
                        Claustext4.add(temp4);
                    }
                }

                paint.setTypeface(Typeface.DEFAULT);
                paint.setTextSize(6);
                Integer ryi=0;
                paint.setTextScaleX(1);
                // The clause lines are drawn at size 6, every 9 points from 100, so 25 lines end
                // at 316 on the 330 point page.
                for (int i = 0; i < Claustext4.size(); i++) {
                    drawTextOnCanvasWithMagnifier(canvas, Claustext4.get(i),firstcolumn+5, 100 + ryi, paint);
                    ryi = ryi + 9;
                }
            }else{
                paint.setTypeface(Typeface.DEFAULT);
                paint.setTextSize(6);
                paint.setTextScaleX(1);
                // The placeholder text is one line at the margin, at the same size as clause text.
                drawTextOnCanvasWithMagnifier(canvas, "Please go to your Settings page to find the My Product Clause edit option." ,firstcolumn, 100, paint);
            }


            paint.setTextSize(4);
            paint.setTextScaleX(1);
            pdfDocument.finishPage(myPage2);
        }

//End Page
        pdfPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString();
        // The output name is fixed, so each render overwrites the one file in Downloads, and print
        // and share always see the last render.
        File file = new File(pdfPath, "RoofingSystemESTPDF.pdf");
        // Saved as RoofingSystemESTPDF.pdf in the public Downloads folder

        if (new File(pdfPath, "RoofingSystemESTPDF.pdf").exists())  //Delete if file exists
        {
            // Any existing copy is deleted before writing, so the new file does not keep bytes
            // from an earlier render.
            new File(pdfPath, "RoofingSystemESTPDF.pdf").delete();
        }

        // A write failure is only printed. The code still builds the URI and reloads the viewer
        // afterwards.
        try {
            pdfDocument.writeTo(new FileOutputStream(file)); //Save the pdf
        } catch (IOException e) {
            e.printStackTrace();
        }
        // FileProvider needs a provider declared with the authority packageName.provider whose
        // paths cover the Downloads folder. The share case sends this URI.
        path123 = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", file);
        // close frees the document and must come after writeTo. The document cannot be used again
        // after it.
        pdfDocument.close();//Important to close the File Creation Process
        // The viewer reloads the file through its content URI and replaces what it was showing.
        ESTPDFVIEW.fromUri(path123).load();

    }

    @Override
    public void onClick(View v) {
        // One handler serves every id registered in onCreate. Paired ids such as MENUS1 and MENUS2
        // share a case, and an id without a case does nothing.
        switch (v.getId()){
            case R.id.MBackBTN:
                Intent intent = new Intent(this, EstimateList.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                // NilUser runs before the user is put in the intent, so EstimateList receives the
                // object as NilUser leaves it. The back key and the delete buttons follow the same
                // order.
                user.NilUser();
                intent.putExtra("userdata", user);
                startActivity(intent);
                break;

            case R.id.SignaturesBTN:
                // Signatures are edited in another screen. This screen reads them only in
                // onCreate, so a new signature shows here once the screen is created again.
                Intent intent3 = new Intent(this, EstimateEditSignature.class);
                intent3.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent3.putExtra("userdata", user);
                intent3.putExtra("invoicedata", ProjectInvoice);
                startActivity(intent3);
                break;


            case R.id.MENUI1:
            case R.id.MENUI2:
                // Both the photo screen and the job description screen receive the user and the
                // invoice, but not the material index.
                Intent intent2 = new Intent(this, CreateESTPhoto.class);
                intent2.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent2.putExtra("userdata", user);
                intent2.putExtra("invoicedata", ProjectInvoice);
                startActivity(intent2);
                break;

            case R.id.MENUJ1:
            case R.id.MENUJ2:
                Intent intent21 = new Intent(this, CreateESTJobDes.class);
                intent21.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent21.putExtra("userdata", user);
                intent21.putExtra("invoicedata", ProjectInvoice);
                startActivity(intent21);
                break;

            case R.id.EstimateStyleBTN:
                // Switching style only flips StyleSelected and redraws. Table page flags set under
                // one style stay set, and the other style's checks ignore them.
                if (StyleSelected.equals("Professional")){StyleSelected = "Informational";GeneratePDF();}
                else{StyleSelected = "Professional";GeneratePDF();}
                break;

            case R.id.MENUP1:
            case R.id.MENUP2:
                // Prints the file from the last render through PdfDocumentAdapter, asking for A4,
                // 200 dpi, color and no margins. Any exception is logged under the tag
                // Development.
                PrintManager printManager = (PrintManager) context.getSystemService(context.PRINT_SERVICE);
                PrintAttributes printAttributes = new     PrintAttributes.Builder()
                        .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
                        .setResolution(new PrintAttributes.Resolution("id","print",200,200))
                        .setColorMode(PrintAttributes.COLOR_MODE_COLOR)
                        .setMinMargins(PrintAttributes.Margins.NO_MARGINS).build();
                try{
                    String jobname = "document";
                    printManager.print(jobname, new PdfDocumentAdapter(this,              pdfPath+"/RoofingSystemESTPDF.pdf"),printAttributes);
                }catch (Exception ex){Log.e("Development",""+ex.getMessage());}
                break;

            case R.id.MENUS1:
            case R.id.MENUS2:
                Intent share = new Intent(Intent.ACTION_SEND);
                // Sends path123 from the last render. FLAG_GRANT_READ_URI_PERMISSION lets the
                // chosen app read the FileProvider URI.
                share.putExtra(Intent.EXTRA_STREAM,path123);
                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                share.setType("application/pdf");
                startActivity(Intent.createChooser(share, "share.."));
                break;

            case R.id.MENUM1:
            case R.id.MENUM2:
                MoreBTNPressed();
                break;
        }
    }

    /**
     * Lets the user set the job status to Pending, Approved or Declined. Each choice is saved with
     * EstimatePost and then closes the dialog. The listeners refer to b, so the dialog is created
     * and shown before they are attached.
     */
    public void JobStatusBTNPressed(){
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(EstimatePDF.this, R.style.AlertDialog);
        View alertLayout = getLayoutInflater().inflate(R.layout.custom_alert, null);
        alertDialog.setView(alertLayout);

        Button B1  = alertLayout.findViewById(R.id.BTN1);
        Button B2  = alertLayout.findViewById(R.id.BTN2);
        Button B3  = alertLayout.findViewById(R.id.BTN3);

        alertDialog.setTitle("Edit Job Status");
        alertDialog.setMessage("What is the status of this job?");

        //3BTNs
        B1.setText("Pending");
        B2.setText("Approved");
        B3.setText("Declined");

        //create & show dialog
        final AlertDialog b = alertDialog.create();
        b.show();
        //Button 1 Listener
        B1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                user.setJobStatus("Pending");
                user.EstimatePost();
                b.dismiss();
            }
        });
        //Button 2 Listener
        B2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                user.setJobStatus("Approved");
                user.EstimatePost();
                b.dismiss();
            }
        });
        //Button 3 Listener
        B3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                user.setJobStatus("Declined");
                user.EstimatePost();
                b.dismiss();
            }
        });
    }

    /**
     * Chooses one of four option dialogs. The Workmanship page toggle appears only when the
     * warranty type is exactly Workmanship, and the second-page toggle only for the Informational
     * style, giving 8, 7, 7 or 6 buttons.
     */
    public void MoreBTNPressed(){
        if (user.getWarrantyType().equals("Workmanship") && StyleSelected.equals("Informational")){
            StyleAlertWorkmanInformational();
        }else if (user.getWarrantyType().equals("Workmanship")) {
            StyleAlertWorkman();
        }else if (StyleSelected.equals("Informational")){
            StyleInformational();
        }else {
            StyleAlert();
        }
    }

    /**
     * Each toggle button here flips one flag, rebuilds the whole PDF, then dismisses the dialog.
     * The rebuild runs inside the click, before the dialog closes.
     */
    public void StyleAlertWorkmanInformational(){
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(EstimatePDF.this, R.style.AlertDialog);
        View alertLayout = getLayoutInflater().inflate(R.layout.custom_alert8, null);
        alertDialog.setView(alertLayout);
        alertDialog.setTitle("More Options");
        Button B1  = alertLayout.findViewById(R.id.BTN1);
        Button B2  = alertLayout.findViewById(R.id.BTN2);
        Button B3  = alertLayout.findViewById(R.id.BTN3);
        Button B4  = alertLayout.findViewById(R.id.BTN4);
        Button B5  = alertLayout.findViewById(R.id.BTN5);
        Button B6  = alertLayout.findViewById(R.id.BTN6);
        Button B7  = alertLayout.findViewById(R.id.BTN7);
        Button B8  = alertLayout.findViewById(R.id.BTN8);
        //8BTNs
        B1.setText("Add/Remove Second Page Info");
        B2.setText("Add/Remove Workmanship Warranty Page");
        B3.setText("Add/Remove Pricing Info");
        B4.setText("Add/Remove Clause Page");
        B5.setText("Add/Remove $/SQFT");
        B6.setText("Add/Remove Photo Page");
        B7.setText("Delete Estimate");
        B8.setText("Cancel");
        //create & show dialog
        final AlertDialog b = alertDialog.create();
        b.show();
        //Button 1 Listener
        B1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the Informational second page reads this flag, which is why this button
                // appears only in the dialogs for that style.
                InformationalSecondPageDisplay = !InformationalSecondPageDisplay;
                GeneratePDF();
                b.dismiss();
            }});
        //Button 2 Listener
        B2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WorkmanPageDisplay = !WorkmanPageDisplay;
                GeneratePDF();
                b.dismiss();
            }});
        //Button 3 Listener
        B3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PricingInfoDisplay = !PricingInfoDisplay;
                GeneratePDF();
                b.dismiss();
            }});
        //Button 4 Listener
        B4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClauseDisplay = !ClauseDisplay;
                GeneratePDF();
                b.dismiss();
            }});
        //Button 5 Listener
        B5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DSQFTDisplay = !DSQFTDisplay;
                GeneratePDF();
                b.dismiss();
            }});
        //Button 6 Listener
        B6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PhotoPageDisplay= !PhotoPageDisplay;
                GeneratePDF();
                b.dismiss();
            }});
        //Button 7 Listener
        B7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removes the estimate and its invoice, resets the user and returns to the list,
                // in the same order as the back button.
                user.EstimateDelete();
                ProjectInvoice.InvoiceDelete();
                user.NilUser();
                Intent intent = new Intent(EstimatePDF.this, EstimateList.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.putExtra("userdata", user);
                startActivity(intent);
                b.dismiss();
            }
        });
        //Button 8 Listener
        B8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {b.dismiss();}});
    }

    /**
     * Same as StyleAlertWorkmanInformational without the second-page button, on the seven-button
     * layout.
     */
    public void StyleAlertWorkman(){
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(EstimatePDF.this, R.style.AlertDialog);
        View alertLayout = getLayoutInflater().inflate(R.layout.custom_alert7, null);
        alertDialog.setView(alertLayout);
        alertDialog.setTitle("More Options");
        Button B1  = alertLayout.findViewById(R.id.BTN1);
        Button B2  = alertLayout.findViewById(R.id.BTN2);
        Button B3  = alertLayout.findViewById(R.id.BTN3);
        Button B4  = alertLayout.findViewById(R.id.BTN4);
        Button B5  = alertLayout.findViewById(R.id.BTN5);
        Button B6  = alertLayout.findViewById(R.id.BTN6);
        Button B7  = alertLayout.findViewById(R.id.BTN7);
        //7BTNs
        B1.setText("Add/Remove Workmanship Warranty Page");
        B2.setText("Add/Remove Pricing Info");
        B3.setText("Add/Remove Clause Page");
        B4.setText("Add/Remove $/SQFT");
        B5.setText("Add/Remove Photo Page");
        B6.setText("Delete Estimate");
        B7.setText("Cancel");
        //create & show dialog
        final AlertDialog b = alertDialog.create();
        b.show();
        //Button 1 Listener
        B1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WorkmanPageDisplay = !WorkmanPageDisplay;
                GeneratePDF();
                b.dismiss();
            }});
        //Button 2 Listener
        B2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PricingInfoDisplay = !PricingInfoDisplay;
                GeneratePDF();
                b.dismiss();
            }});
        //Button 3 Listener
        B3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClauseDisplay = !ClauseDisplay;
                GeneratePDF();
                b.dismiss();
            }});
        //Button 4 Listener
        B4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DSQFTDisplay = !DSQFTDisplay;
                GeneratePDF();
                b.dismiss();
            }});
        //Button 5 Listener
        B5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PhotoPageDisplay= !PhotoPageDisplay;
                GeneratePDF();
                b.dismiss();
            }});
        //Button 6 Listener
        B6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                user.EstimateDelete();
                ProjectInvoice.InvoiceDelete();
                user.NilUser();
                Intent intent = new Intent(EstimatePDF.this, EstimateList.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.putExtra("userdata", user);
                startActivity(intent);
                b.dismiss();
            }
        });
        //Button 7 Listener
        B7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {b.dismiss();}});
    }

    /**
     * For the Informational style without a Workmanship warranty, the second-page toggle replaces
     * the Workmanship one on the seven-button layout.
     */
    public void StyleInformational(){
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(EstimatePDF.this, R.style.AlertDialog);
        View alertLayout = getLayoutInflater().inflate(R.layout.custom_alert7, null);
        alertDialog.setView(alertLayout);
        alertDialog.setTitle("More Options");
        Button B1  = alertLayout.findViewById(R.id.BTN1);
        Button B2  = alertLayout.findViewById(R.id.BTN2);
        Button B3  = alertLayout.findViewById(R.id.BTN3);
        Button B4  = alertLayout.findViewById(R.id.BTN4);
        Button B5  = alertLayout.findViewById(R.id.BTN5);
        Button B6  = alertLayout.findViewById(R.id.BTN6);
        Button B7  = alertLayout.findViewById(R.id.BTN7);
        //7BTNs
        B1.setText("Add/Remove Second Page Info");
        B2.setText("Add/Remove Pricing Info");
        B3.setText("Add/Remove Clause Page");
        B4.setText("Add/Remove $/SQFT");
        B5.setText("Add/Remove Photo Page");
        B6.setText("Delete Estimate");
        B7.setText("Cancel");
        //create & show dialog
        final AlertDialog b = alertDialog.create();
        b.show();
        //Button 1 Listener
        B1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InformationalSecondPageDisplay = !InformationalSecondPageDisplay;
                GeneratePDF();
                b.dismiss();
            }});
        //Button 2 Listener
        B2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PricingInfoDisplay = !PricingInfoDisplay;
                GeneratePDF();
                b.dismiss();
            }});
        //Button 3 Listener
        B3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClauseDisplay = !ClauseDisplay;
                GeneratePDF();
                b.dismiss();
            }});
        //Button 4 Listener
        B4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DSQFTDisplay = !DSQFTDisplay;
                GeneratePDF();
                b.dismiss();
            }});
        //Button 5 Listener
        B5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PhotoPageDisplay= !PhotoPageDisplay;
                GeneratePDF();
                b.dismiss();
            }});
        //Button 6 Listener
        B6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                user.EstimateDelete();
                ProjectInvoice.InvoiceDelete();
                user.NilUser();
                Intent intent = new Intent(EstimatePDF.this, EstimateList.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.putExtra("userdata", user);
                startActivity(intent);
                b.dismiss();
            }
        });
        //Button 7 Listener
        B7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {b.dismiss();}});
    }

    /**
     * For the Professional style without a Workmanship warranty, only the four shared toggles,
     * delete and cancel are offered.
     */
    public void StyleAlert(){
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(EstimatePDF.this, R.style.AlertDialog);
        View alertLayout = getLayoutInflater().inflate(R.layout.custom_alert6, null);
        alertDialog.setView(alertLayout);
        alertDialog.setTitle("More Options");
        Button B1  = alertLayout.findViewById(R.id.BTN1);
        Button B2  = alertLayout.findViewById(R.id.BTN2);
        Button B3  = alertLayout.findViewById(R.id.BTN3);
        Button B4  = alertLayout.findViewById(R.id.BTN4);
        Button B5  = alertLayout.findViewById(R.id.BTN5);
        Button B6  = alertLayout.findViewById(R.id.BTN6);
        //6BTNs
        B1.setText("Add/Remove Pricing Info");
        B2.setText("Add/Remove Clause Page");
        B3.setText("Add/Remove $/SQFT");
        B4.setText("Add/Remove Photo Page");
        B5.setText("Delete Estimate");
        B6.setText("Cancel");
        //create & show dialog
        final AlertDialog b = alertDialog.create();
        b.show();
        //Button 1 Listener
        B1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PricingInfoDisplay = !PricingInfoDisplay;
                GeneratePDF();
                b.dismiss();
            }});
        //Button 2 Listener
        B2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClauseDisplay = !ClauseDisplay;
                GeneratePDF();
                b.dismiss();
            }});
        //Button 3 Listener
        B3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DSQFTDisplay = !DSQFTDisplay;
                GeneratePDF();
                b.dismiss();
            }});
        //Button 4 Listener
        B4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PhotoPageDisplay= !PhotoPageDisplay;
                GeneratePDF();
                b.dismiss();
            }});
        //Button 5 Listener
        B5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                user.EstimateDelete();
                ProjectInvoice.InvoiceDelete();
                user.NilUser();
                Intent intent = new Intent(EstimatePDF.this, EstimateList.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.putExtra("userdata", user);
                startActivity(intent);
                b.dismiss();
            }
        });
        //Button 6 Listener
        B6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {b.dismiss();}});
    }

    @Override
    public void onBackPressed() {
        // Starts the list screen rather than running the default back handling, with the user
        // reset first, as the back button does.
        Intent intent2 = new Intent(this, EstimateList.class);
        intent2.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        user.NilUser();
        intent2.putExtra("userdata", user);
        startActivity(intent2);
    }

    @Override
    protected void onDestroy() {
        // Calls removeAll on the holder that the two database listeners were added to, before the
        // activity is torn down. The photo download listeners are not in that holder.
        listeners.removeAll();
        super.onDestroy();
    }
}
