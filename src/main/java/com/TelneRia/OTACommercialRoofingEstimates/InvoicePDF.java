/*
 * Builds an invoice PDF of one to three pages for a saved estimate, writes it to the public
 * Downloads folder and shows it in a PDFView, with actions to print, share, record payments, open
 * actuals, delete and move to related screens. onCreate reads the user and invoice from the Intent
 * and starts EstimateInfoPull. That Firebase listener loads the one estimate whose owner email and
 * key both match, then calls CreateENDARRAY to build the totals and payment rows. For estimates
 * whose type is true, CreateENDARRAY goes through SetLabels, which starts one material lookup per
 * listed SKU; each match reports to GeneratePDFCheck, and the PDF is drawn when the number of
 * matches equals the number of requests. For the other type the rows come straight from NCP and
 * the PDF is drawn at once, while the options dialog can rerun GeneratePDF from the shared
 * BODYARRAY, ENDARRAY, page flags and PricingInfoDisplay.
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
import androidx.navigation.ui.AppBarConfiguration;

import com.TelneRia.OTACommercialRoofingEstimates.databinding.ActivityInvoicePdfBinding;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Implements View.OnClickListener so the back button and every MENU button share one onClick
 * switch, while the floating menu buttons each get their own anonymous listener in onCreate.
 */
public class InvoicePDF extends AppCompatActivity implements View.OnClickListener {

    /**
     * Holds every Firebase ChildEventListener this screen attaches: the estimate pull, the
     * material index pull and each per-SKU material lookup. onDestroy calls removeAll on it, so a
     * new listener should also be registered through listeners.add.
     */
    AttachedListeners listeners = new AttachedListeners();
    private AppBarConfiguration appBarConfiguration;
    private ActivityInvoicePdfBinding binding;
    /**
     * GeneratePDF calls recycle on this viewer before it rebuilds the file, and then reloads it
     * from path123 once the new file is written.
     */
    PDFView ESTPDFVIEW;
    FloatingActionMenu floatingActionMenu;
    /**
     * Buttons 1, 3, 4 and 5 open screens for estimates whose type is true and pass the material
     * index along. onCreate hides them when the type is false.
     */
    FloatingActionButton floatingActionButton1,floatingActionButton2,floatingActionButton3,floatingActionButton4,floatingActionButton5;
    /**
     * Each MENU*1 button has a MENU*2 image twin, and both views of a pair hit the same case in
     * onClick, so an action can be reached from either one.
     */
    Button MENUP1,MENUS1,MENUI1,MENUJ1,MENUM1,MBackBTN,MNextBTN;
    ImageButton MENUP2,MENUS2,MENUI2,MENUJ2,MENUM2;
    /**
     * Buttons 11, 13 and 15 open screens for estimates whose type is false and pass NCP instead of
     * the material index. onCreate hides them when the type is true.
     */
    FloatingActionButton floatingActionButton11,floatingActionButton12,floatingActionButton13,floatingActionButton15;


    /**
     * Replaced in onCreate by the serialized copy from the Intent and then filled by
     * EstimatePullandSort. For the other type it only receives NCP's total, date and PO number.
     * GeneratePDF reads the header, contractor lines and totals from it.
     */
    USER user = new USER();
    /**
     * Supplies the estimate type that picks every branch here, the key used to find the estimate,
     * the transactions summed in CreateENDARRAY and the PO comment shown on pages two and three.
     */
    Invoice ProjectInvoice = new Invoice();
    /**
     * Filled asynchronously by GetIndexInfo and only handed on to other screens through Intent
     * extras, never read by the drawing code.
     */
    MaterialIndex materialIndex = new MaterialIndex();
    /**
     * Filled by NCPPullandSort when the estimate type is false. In that case the TO block and
     * every body row come from it.
     */
    NonConklinProjectEstimate NCP = new NonConklinProjectEstimate();
    /**
     * Body rows of the table. When there is more than one page, rows 0 to 28 go on page one, 29 to
     * 57 on page two and 58 onward on page three, which follows from the 7-unit row pitch and the
     * 230 and 300 cutoffs in GeneratePDF.
     */
    ArrayList<QDUA> BODYARRAY = new ArrayList<>();
    /**
     * Totals and payment rows drawn under the table on the last page. CreateENDARRAY inserts every
     * row at index 0, so they are drawn in reverse order of insertion.
     */
    ArrayList<QDUA> ENDARRAY = new ArrayList<>();




    /**
     * bmp is the logo source: a bundled image unless LogoPhotoPull finds a saved one. scaledbmp is
     * produced while drawing page one and reused unchanged on pages two and three.
     */
    Bitmap bmp, scaledbmp;
    /**
     * Downloads directory path, set by GeneratePDF. The print action builds the file path from it,
     * so printing depends on a PDF having been generated first.
     */
    String pdfPath;
    /**
     * Content URI for the written PDF, obtained from FileProvider. The viewer loads it and the
     * share action sends it.
     */
    Uri path123;

    /**
     * True draws the four-column table with UNIT PRICE, QTY and AMOUNT. False draws only
     * DESCRIPTION and QTY, with QTY moved into the rightmost column. Both options dialogs flip it.
     */
    Boolean PricingInfoDisplay = true;
    Boolean ItemizationDisplay = false;
    /**
     * Set by GeneratePDFCheck and CreateENDARRAY once BODYARRAY passes 19 or 48 rows. They decide
     * how many pages GeneratePDF draws.
     */
    Boolean InvoiceSecondPageDisplay = false, InvoiceThirdPageDisplay = false;


    /**
     * LABOR and OMP decide whether a Physical Labor row and an O&P row follow the body rows.
     * GeneratePDF draws each one only when the estimate type is also true.
     */
    Boolean LABOR=false,OMP=false;

    /**
     * TotalProductsCount counts the SKUs that SetLabels asks for, and TotalProductsChecked counts
     * the matches the *InfoPull listeners report. GeneratePDFCheck draws once the two are equal.
     */
    Integer TotalProductsCount=0,TotalProductsChecked=0;
    Boolean INFOPULLED=false;
    /**
     * The activity itself, kept in a field for the FileProvider and PrintManager calls that run
     * later from callbacks and click handlers.
     */
    Context context;

    /**
     * Both userdata and invoicedata must be present as Serializable extras. A missing Bundle fails
     * at getExtras, and a missing key leaves user or ProjectInvoice null for every later call. The
     * data needed for drawing arrives later, from the pull started at the end.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_pdf);
        //User object pull
        Intent intent = getIntent();
        // The USER instance created by the field initializer is discarded here. Every later step
        // works on the deserialized copy.
        user = (USER) intent.getExtras().getSerializable("userdata");
        ProjectInvoice = (Invoice) intent.getExtras().getSerializable("invoicedata");

        // Stored because the FileProvider and print calls run inside listener callbacks, where
        // this would refer to the anonymous class.
        context = this;

        //Button setup
        MBackBTN = (Button) findViewById(R.id.MBackBTN);
        MNextBTN=(Button) findViewById(R.id.MNextBTN);
        // Both navigation buttons go to the shared onClick switch below.
        MBackBTN.setOnClickListener(this);
        MNextBTN.setOnClickListener(this);

        MENUS1 = (Button) findViewById(R.id.MENUS1);
        MENUP1 = (Button) findViewById(R.id.MENUP1);
        MENUI1 = (Button) findViewById(R.id.MENUI1);
        MENUJ1=(Button) findViewById(R.id.MENUJ1);
        MENUM1 = (Button) findViewById(R.id.MENUM1);

        MENUS2 = (ImageButton) findViewById(R.id.MENUS2);
        MENUP2 = (ImageButton) findViewById(R.id.MENUP2);
        MENUI2 = (ImageButton) findViewById(R.id.MENUI2);
        MENUJ2=(ImageButton) findViewById(R.id.MENUJ2);
        MENUM2 = (ImageButton) findViewById(R.id.MENUM2);

        // Each MENU pair is registered with the same handler, and onClick lists both ids in one
        // case.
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

        //PDF Viewer
        ESTPDFVIEW = (PDFView) findViewById(R.id.ESTPDFVIEW);

        //Floating Action Menu - ConklinSystem Estimates
        floatingActionMenu = (FloatingActionMenu) findViewById(R.id.floatingActionMenu);
        floatingActionButton1 = (FloatingActionButton) findViewById(R.id.floatingActionButton1);
        floatingActionButton3 = (FloatingActionButton) findViewById(R.id.floatingActionButton3);
        floatingActionButton4 = (FloatingActionButton) findViewById(R.id.floatingActionButton4);
        floatingActionButton5 = (FloatingActionButton) findViewById(R.id.floatingActionButton5);

        // Each button in this group starts another screen with the same user, material index and
        // invoice, so that screen continues on this estimate. FLAG_ACTIVITY_NO_ANIMATION removes
        // the transition.
        floatingActionButton1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent intent =  new Intent(InvoicePDF.this, EstimatePDF.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.putExtra("userdata", user);
                // materialIndex holds whatever GetIndexInfo has received by the time of the tap,
                // so a quick tap can pass an index that is still partly filled.
                intent.putExtra("materialIndexdata",materialIndex);
                intent.putExtra("invoicedata",ProjectInvoice);

                startActivity(intent);

            }
        });

        floatingActionButton3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent intent =  new Intent(InvoicePDF.this, WorkorderPDF.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.putExtra("userdata", user);
                intent.putExtra("materialIndexdata",materialIndex);
                intent.putExtra("invoicedata",ProjectInvoice);

                startActivity(intent);
            }
        });

        floatingActionButton4.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent intent =  new Intent(InvoicePDF.this, CreateESTMatList.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.putExtra("userdata", user);
                intent.putExtra("materialIndexdata",materialIndex);
                intent.putExtra("invoicedata",ProjectInvoice);

                startActivity(intent);
            }
        });

        floatingActionButton5.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent intent =  new Intent(InvoicePDF.this, EstimateEdit.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.putExtra("userdata", user);
                intent.putExtra("materialIndexdata",materialIndex);
                intent.putExtra("invoicedata",ProjectInvoice);
                startActivity(intent);
            }
        });

        //Floating Action Menu - Non-ConklinSystem Estimates
        floatingActionButton11 = (FloatingActionButton) findViewById(R.id.floatingActionButton11);
        floatingActionButton13 = (FloatingActionButton) findViewById(R.id.floatingActionButton13);
        floatingActionButton15 = (FloatingActionButton) findViewById(R.id.floatingActionButton15);

        // Buttons in this group send NCP under ncpdata instead of the material index, because this
        // type is loaded into NCP.
        floatingActionButton11.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent intent =  new Intent(InvoicePDF.this, NCPEstimatePDF.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.putExtra("userdata", user);
                intent.putExtra("ncpdata", NCP);
                // The invoice travels with every screen change so the next screen can find the
                // same estimate by its query key.
                intent.putExtra("invoicedata",ProjectInvoice);

                startActivity(intent);

            }
        });

        floatingActionButton13.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent intent =  new Intent(InvoicePDF.this, WorkorderNCPPDF.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.putExtra("userdata", user);
                intent.putExtra("ncpdata", NCP);
                intent.putExtra("invoicedata",ProjectInvoice);

                startActivity(intent);

            }
        });

        floatingActionButton15.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent intent =  new Intent(InvoicePDF.this, NCPEstimateSetup.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.putExtra("userdata", user);
                intent.putExtra("ncpdata", NCP);
                intent.putExtra("invoicedata",ProjectInvoice);

                startActivity(intent);
            }
        });

        // Only one group stays visible. A true type keeps 1, 3, 4 and 5, and a false type keeps
        // 11, 13 and 15.
        if(ProjectInvoice.getEstimateType()){
            floatingActionButton11.setVisibility(View.GONE);
            floatingActionButton13.setVisibility(View.GONE);
            floatingActionButton15.setVisibility(View.GONE);
        }else{
            floatingActionButton1.setVisibility(View.GONE);
            floatingActionButton3.setVisibility(View.GONE);
            floatingActionButton4.setVisibility(View.GONE);
            floatingActionButton5.setVisibility(View.GONE);

        }

        // Clears the labor and O&P flags for the false type. GeneratePDF also tests the type
        // before drawing those rows.
        if(!ProjectInvoice.getEstimateType()){
            LABOR = false;
            OMP = false;

        }

        // Default logo, loaded before LogoPhotoPull and the estimate pull. If no saved logo is
        // found, GeneratePDF still has an image to scale.
        bmp = BitmapFactory.decodeResource(getResources(), R.drawable.plussign);

        //Logo picture pull
        LogoPhotoPull();


        //Pull Estimate Info
        EstimateInfoPull();

    }

    /**
     * Loads every child of Materials/MaterialIndexes into materialIndex, filtered by one style key
     * chosen from the user's roof style flags. It is called only after EstimatePullandSort,
     * because the flags come from the loaded estimate.
     */
    public void GetIndexInfo(){

         // Registered through listeners so onDestroy can remove it. onChildAdded fires once for
         // each existing index child and again for any child added later.
         listeners.add(FirebaseDatabase.getInstance().getReference().child("Materials").child("MaterialIndexes"), new ChildEventListener() {
                     @Override
                     public void onChildAdded(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {
                         String Type;

                         // The first true flag in this order chooses the key, and All is used when
                         // none are set. For example, if both MR and SPF are true, MRSelected wins
                         // because MR is tested first.
                         if(user.getRSStyleFabric().equals(true)){
                             Type = "FabricSelected";
                         } else if(user.getRSStyleMR().equals(true)){
                             Type = "MRSelected";
                         } else if(user.getRSStyleSS().equals(true)){
                             Type = "StandingSeam";
                         } else if(user.getRSStyleMembrane().equals(true)){
                             Type = "MembraneSelected";
                         } else if(user.getRSStyleEPDM().equals(true)){
                             Type = "EPDM";
                         } else if(user.getRSStyleSPF().equals(true)){
                             Type = "SPFSelected";
                         } else if(user.getRSStyleSPly().equals(true)){
                             Type = "SPlySelected";
                         } else if(user.getRSStyleMBFB().equals(true)){
                             Type = "MBFabric";
                         } else if(user.getRSStyleMBSC().equals(true)){
                             Type = "MBSprayCoat";
                         } else if(user.getRSStyleMBSP().equals(true)){
                             Type = "MBSinglePly";
                         } else if(user.getRSStyleMBSF().equals(true)){
                             Type = "MBSprayFoam";
                         }else{
                             Type = "All";

                         }


                         // Called once per index child with that child's key, so materialIndex
                         // gathers all entries under the single key chosen above.
                         materialIndex.MaterialIndexPullandSort(dataSnapshot, dataSnapshot.getKey(),Type);

                     }

                     // Only additions are handled. Edits, removals and moves in the index after
                     // the first read leave materialIndex as it is.
                     @Override
                     public void onChildChanged(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {

                     }

                     @Override
                     public void onChildRemoved(@NonNull DataSnapshot dataSnapshot) {

                     }

                     @Override
                     public void onChildMoved(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {

                     }

                     // A cancelled read is ignored, and materialIndex keeps whatever had arrived
                     // before.
                     @Override
                     public void onCancelled(@NonNull DatabaseError databaseError) {

                     }
                 });


    }

    /**
     * Tries a PRELogo.jpg file in the saved_images folder under public Downloads.
     * BitmapFactory.decodeFile returns null when the file is missing or cannot be decoded.
     */
    public void LogoPhotoPull(){

        // Keep the default image when no saved logo can be decoded
        Bitmap logo = BitmapFactory.decodeFile(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() +"/saved_images/PRELogo.jpg");
        if(logo != null){
            bmp = logo;
        }

    }



    /**
     * Picks the database node by estimate type, CurrentEstimates for true and NCPEstimates for
     * false, and scans its children through onChildAdded. Only the child whose owner email and key
     * both match is loaded, and that single match drives the rest of the screen.
     */
    public void EstimateInfoPull(){
        if (ProjectInvoice.getEstimateType()) {
            // onChildAdded fires for every existing estimate under the node, so each one is tested
            // against the filter below.
            listeners.add(FirebaseDatabase.getInstance().getReference().child("CurrentEstimates"), new ChildEventListener() {
                        @Override
                        public void onChildAdded(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {
                            // String.valueOf turns a missing owner field into the text null, which
                            // fails the comparison without an exception. The key has to equal
                            // getEstimateQueryKey exactly.
                            if (String.valueOf(dataSnapshot.child("A) Main User").getValue()).equals(user.AccountUserEmailAddress)
                                    && (ProjectInvoice.getEstimateQueryKey().equals(dataSnapshot.getKey()))
                            ) {
                                // The order matters. user must be filled before GetIndexInfo reads
                                // its style flags and before CreateENDARRAY reads its totals and
                                // material lists.
                                user.EstimatePullandSort(dataSnapshot, dataSnapshot.getKey());
                                INFOPULLED = true;

                                // Runs alongside the material lookups that CreateENDARRAY starts.
                                // The PDF does not wait for this index.
                                GetIndexInfo();
                                CreateENDARRAY();

                            }

                        }


                        // Once the estimate has loaded, later changes to it in the database do not
                        // rebuild the PDF.
                        @Override
                        public void onChildChanged(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {

                        }

                        @Override
                        public void onChildRemoved(@NonNull DataSnapshot dataSnapshot) {

                        }

                        @Override
                        public void onChildMoved(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {

                        }

                        // If this read is cancelled, CreateENDARRAY never runs, so no PDF is drawn
                        // and the viewer stays empty.
                        @Override
                        public void onCancelled(@NonNull DatabaseError databaseError) {

                        }
                    });
        } else {

            // Same owner and key filter as the true branch, applied to NCPEstimates.
            listeners.add(FirebaseDatabase.getInstance().getReference().child("NCPEstimates"), new ChildEventListener() {
                        @Override
                        public void onChildAdded(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {
                            if (String.valueOf(dataSnapshot.child("A) Main User").getValue()).equals(user.AccountUserEmailAddress)
                                    && (ProjectInvoice.getEstimateQueryKey().equals(dataSnapshot.getKey()))
                            ) {
                                // Fills NCP, which provides the TO block and the non-inventory
                                // rows for this type.
                                NCP.NCPPullandSort(dataSnapshot, dataSnapshot.getKey());
                                // The first page and the totals read these from user, for either type.
                                user.setEstimateTotal(NCP.getEstimateTotal()); user.setAccountDate(NCP.getAccountDate()); user.setEstimateInvoicePONO(NCP.getEstimateInvoicePONO());
                                INFOPULLED = true;

                                // For this type CreateENDARRAY fills the rows and draws the PDF
                                // itself, with no material lookups.
                                CreateENDARRAY();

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

    }

    /**
     * Rebuilds RoofingSystemINVPDF.pdf from the header data, BODYARRAY and ENDARRAY, then reloads
     * the viewer. Page one is always drawn, and pages two and three follow
     * InvoiceSecondPageDisplay and InvoiceThirdPageDisplay. Each page repeats the header,
     * continues the table at a fixed BODYARRAY offset, and the totals go only on the last page. It
     * can run again from the options dialog, and each run replaces the previous file.
     */
    public void GeneratePDF(){

        //Save the PDF in a file
        pdfPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) .toString();
        // Same directory and file name that the print action rebuilds from pdfPath, so the two
        // must stay in step.
        File FILE = new File(pdfPath, "RoofingSystemINVPDF.pdf");
        // Removes the previous output so the stream below writes a fresh file instead of reusing
        // the old one.
        if(new File(pdfPath, "RoofingSystemINVPDF.pdf").exists()){

            new File(pdfPath, "RoofingSystemINVPDF.pdf").delete();
        }

        // Releases the document the viewer currently shows before its file is deleted and
        // rewritten. fromUri(...).load() at the end shows the new one.
        ESTPDFVIEW.recycle();

        //constructing file for printing
        PdfDocument ESTDocument = new PdfDocument();
        // One Paint serves every draw on every page. Each block sets alignment, size, style and
        // typeface before drawing, and any block that skips a setter inherits what the previous
        // block left.
        Paint pnt = new Paint();
        pnt.setTextAlign(Paint.Align.LEFT);
        pnt.setTextSize(6);
        //Page Setup Constants
        Integer HeaderStart = 20, ContentStart = 23;
        // The TO block starts at 50 and steps by EmailSpace, so its lines sit at 50, 54, 58 and so
        // on, down to 78 for the eighth line.
        Integer ContractStart = 50;
        // INVOICE is drawn at BodyTop - 4 = 74 and the invoice date at 78 on page one.
        Integer BodyTop = 78;
        // Vertical spacing of 4 between header lines. Contractor lines start at ContentStart + 4 =
        // 27 and end at 43.
        Integer EmailSpace = 4;
        // Left margin of 13. The right edge used for rules and right-aligned text is the page
        // width minus 13, which is 242.
        Integer LeftMargin = 13;

        //Setting up page size and width in pdf unit. (72 pdf units to an inch) default orientation Portrait.
        int pdfHeight = 330, pdfWidth = 255, dpi = 1;

        // Every page uses these dimensions. Pages two and three build an identical PageInfo before
        // calling startPage.
        PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(pdfWidth,pdfHeight, dpi).create();
        //starting page 1
        PdfDocument.Page CPage = ESTDocument.startPage(pageInfo);
        // Each page has its own canvas, so the density and drawing setup are repeated for every
        // page.
        Canvas canvas = CPage.getCanvas();
        canvas.setDensity(72); // resets to 72 density so it will not be interpretted by the bitmap from built in 160
        // A bitmap density of 320 against a canvas density of 72 makes drawBitmap shrink the logo
        // by a factor of 72/320.
        bmp.setDensity(320);

        //resizing logo
        double Scale, ScaleWidth, ScaleHeight;
        // Fits the logo inside 350 by 245 pixels while keeping its aspect ratio, by dividing both
        // sides by the larger ratio. For example, 1400x490 gives ScaleWidth 4 and ScaleHeight 2,
        // so Scale is 4 and the result is 350x122.
        ScaleHeight = (double) bmp.getHeight() / 245;
        ScaleWidth = (double) bmp.getWidth() / 350;
        // Taking the larger ratio makes sure neither side exceeds its limit. Small logos get a
        // ratio below 1 and are scaled up to touch one of the limits.
        if (ScaleWidth > ScaleHeight) {
            Scale = ScaleWidth;
        } else {
            Scale = ScaleHeight;
        }
        // The cast to int truncates, so the scaled size can be one pixel under the exact quotient.
        scaledbmp = Bitmap.createScaledBitmap(bmp, (int) (bmp.getWidth() / Scale), (int) (bmp.getHeight() / Scale), true);

        // Converts the drawn width to page units at the 72/320 ratio. A 350-pixel logo gives
        // 25200/320 = 78 with integer division, so the logo starts at x = 255 - 13 - 78 = 164 and
        // ends near the right margin.
        int ScaledBMPSize = (scaledbmp.getWidth() * 72 / 320);
        // Top of the logo is fixed at y = 13 on every page.
        canvas.drawBitmap(scaledbmp,(pageInfo.getPageWidth()- LeftMargin.intValue() - ScaledBMPSize), 13f, pnt); //Logo

        //Title
        pnt.setTextSize(8);
        // Business name as the title, size 8 on baseline 22. All text on the page goes through the
        // magnifier helper instead of Canvas.drawText.
        drawTextOnCanvasWithMagnifier(canvas,user.getAccountUserBusinessName(), LeftMargin.intValue() , HeaderStart + 2, pnt);

        //Contractor Information
        pnt.setTextSize(3);

        // Contractor lines at size 3 on baselines 27, 31, 35, 39 and 43.
        drawTextOnCanvasWithMagnifier(canvas,user.getAccountUserName(), LeftMargin.intValue() , ContentStart.intValue() + EmailSpace , pnt);
        drawTextOnCanvasWithMagnifier(canvas,user.getAccountUserPhone(), LeftMargin.intValue() , ContentStart.intValue() + (EmailSpace*2), pnt);
        drawTextOnCanvasWithMagnifier(canvas,user.getAccountUserAddress1(), LeftMargin.intValue() , ContentStart.intValue() + (EmailSpace*3), pnt);
        // Joins address parts 2, 3 and 4 as "part2, part3 part4". Null parts would print as the
        // word null because of string concatenation.
        drawTextOnCanvasWithMagnifier(canvas,user.getAccountUserAddress2() + ", " + user.getAccountUserAddress3() + " " + user.getAccountUserAddress4(), LeftMargin.intValue() , ContentStart.intValue() + (EmailSpace*4), pnt);
        drawTextOnCanvasWithMagnifier(canvas,user.getAccountUserEmailAddress(), LeftMargin.intValue() , ContentStart + (EmailSpace*5), pnt);

        //Contract Information
        if(ProjectInvoice.getEstimateType()) {

            // TO block from user for the true type. It has eight lines, from 50 down to the SQFT
            // line at 78.
            pnt.setTextSize(3);
            drawTextOnCanvasWithMagnifier(canvas,"TO:", LeftMargin.intValue(), ContractStart.intValue(), pnt);
            drawTextOnCanvasWithMagnifier(canvas,user.getAccountInContractWith() + " - " + user.InfoContactNameLBL() , LeftMargin.intValue(), ContractStart.intValue() + EmailSpace, pnt);
            drawTextOnCanvasWithMagnifier(canvas,user.getAccountAddress1(), LeftMargin.intValue(), ContractStart.intValue() + (EmailSpace * 2), pnt);
            drawTextOnCanvasWithMagnifier(canvas,user.getAccountAddress2() + ", " + user.getAccountAddress3() + " " + user.getAccountAddress4(), LeftMargin.intValue(), ContractStart.intValue() + (EmailSpace * 3), pnt);
            drawTextOnCanvasWithMagnifier(canvas,user.getAccountPhone(), LeftMargin.intValue(), ContractStart.intValue() + (EmailSpace * 4), pnt);
            drawTextOnCanvasWithMagnifier(canvas,user.getAccountFaxNumber(), LeftMargin.intValue(), ContractStart.intValue() + (EmailSpace * 5), pnt);
            drawTextOnCanvasWithMagnifier(canvas,user.getAccountEmailAddress(), LeftMargin.intValue(), ContractStart.intValue() + (EmailSpace * 6), pnt);
            // %.0f rounds the roof size to a whole number, so 1234.6 prints as SQFT : 1235.
            drawTextOnCanvasWithMagnifier(canvas,"SQFT : " + String.format("%.0f",user.getRoofSize()), LeftMargin.intValue(), ContractStart.intValue() + (EmailSpace * 7), pnt);
        }else{
            // TO block from NCP for the false type. It has seven lines from 50 to 74 and no SQFT
            // line.
            pnt.setTextSize(3);
            drawTextOnCanvasWithMagnifier(canvas,"TO:", LeftMargin.intValue(), ContractStart.intValue(), pnt);
            // The second line combines the contracted party and the contact name with a spaced
            // dash between them.
            drawTextOnCanvasWithMagnifier(canvas,NCP.getAccountInContractWith() + " - " + NCP.InfoContactNameLBL() , LeftMargin.intValue(), ContractStart.intValue() + EmailSpace, pnt);
            drawTextOnCanvasWithMagnifier(canvas,NCP.getAccountAddress1(), LeftMargin.intValue(), ContractStart.intValue() + (EmailSpace * 2), pnt);
            drawTextOnCanvasWithMagnifier(canvas,NCP.getAccountAddress2() + ", " + NCP.getAccountAddress3() + " " + NCP.getAccountAddress4(), LeftMargin.intValue(), ContractStart.intValue() + (EmailSpace * 3), pnt);
            drawTextOnCanvasWithMagnifier(canvas,NCP.getAccountPhone(), LeftMargin.intValue(), ContractStart.intValue() + (EmailSpace * 4), pnt);
            drawTextOnCanvasWithMagnifier(canvas,NCP.getAccountFaxNumber(), LeftMargin.intValue(), ContractStart.intValue() + (EmailSpace * 5), pnt);
            drawTextOnCanvasWithMagnifier(canvas,NCP.getAccountEmailAddress(), LeftMargin.intValue(), ContractStart.intValue() + (EmailSpace * 6), pnt);

        }




        //CONTENT RIGHT
        pnt.setTextSize(6);
        // Bold size 6 for the INVOICE label. Right alignment makes the x given below the end of
        // the text.
        pnt.setTypeface(Typeface.DEFAULT_BOLD);
        pnt.setTextAlign(Paint.Align.RIGHT);
        // Right-aligned at x = 242, so the label ends at the right margin, on baseline 74.
        drawTextOnCanvasWithMagnifier(canvas,"INVOICE", pageInfo.getPageWidth()- LeftMargin, (BodyTop - 4) , pnt);

        pnt.setTextSize(3);
        pnt.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD_ITALIC));
        // Bold italic size 3 and still right-aligned at 242, on baseline 78.
        drawTextOnCanvasWithMagnifier(canvas,"Invoice Date: " + user.getAccountDate(), pageInfo.getPageWidth() - LeftMargin, BodyTop , pnt);


        // PO line at y = 81 only when the PO number is non-empty. Page one reads it from user,
        // while pages two and three read ProjectInvoice.getPOComment.
        if(!user.getEstimateInvoicePONO().equals("")) {
            drawTextOnCanvasWithMagnifier(canvas,"PO No. " + user.getEstimateInvoicePONO(), pageInfo.getPageWidth() - LeftMargin, BodyTop + 3, pnt);
        }

        //Body
        pnt.setTextAlign(Paint.Align.LEFT);

        // HGTDown is the running y position. It becomes 50 + 20 = 70 for the table header and 97
        // for the first row.
        Integer HGTDown = ContractStart;
        // Counts the rows actually drawn on the current page. The labor, O&P and totals rows are
        // placed after the last of them.
        Integer itemcount;

        // Branch used when pricing is hidden: a two-column table with DESCRIPTION and QTY.
        if(PricingInfoDisplay!=true){
            //TABLE HEADER
            HGTDown=HGTDown+ 20;
            // Header rules at y = 83 and y = 90, with the column labels at 88 between them.
            pnt.setStyle(Paint.Style.STROKE);
            pnt.setStrokeWidth(1);
            canvas.drawLine(LeftMargin, 13 + HGTDown, pageInfo.getPageWidth() - LeftMargin, 13 + HGTDown, pnt);

            pnt.setStyle(Paint.Style.FILL);
            pnt.setStrokeWidth(0);

            pnt.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            pnt.setTextSize(4);
            pnt.setTextAlign(Paint.Align.LEFT);
            // Column labels at size 4 in normal weight. Descriptions are left-aligned at x = 18.
            drawTextOnCanvasWithMagnifier(canvas,"DESCRIPTION", LeftMargin+5, HGTDown + 18 , pnt);

            pnt.setTextAlign(Paint.Align.CENTER);

            // With prices hidden, QTY moves into the rightmost column at x = 228, where AMOUNT
            // sits otherwise.
            drawTextOnCanvasWithMagnifier(canvas,"QTY", LeftMargin+ 215, HGTDown + 18, pnt);


            pnt.setStyle(Paint.Style.STROKE);
            pnt.setStrokeWidth(1);
            canvas.drawLine(LeftMargin, 20 + HGTDown, pageInfo.getPageWidth() - LeftMargin, 20 + HGTDown, pnt);
            pnt.setStyle(Paint.Style.FILL);
            pnt.setStrokeWidth(0);




            //TABLE BODY
            pnt.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            // First row baseline at 70 + 27 = 97, and each following row is 7 lower.
            HGTDown=HGTDown+27;
            // Resets the row count for page one.
            itemcount = 0;
            Integer HeightEndPoint;

            // Row cutoff. Rows are drawn while 97 + 7i is below the cutoff, so 230 allows 19 rows
            // (i = 0..18) and 300 allows 29 (i = 0..28). These match the more-than-19 page flag
            // and the index 29 where page two continues.
            if(InvoiceSecondPageDisplay){
                 HeightEndPoint = 300;
            }else{
                 HeightEndPoint = 230;
            }


            // Rows past the cutoff are skipped here, not wrapped. Page two draws them, starting at
            // index 29.
            for(int i=0;i< BODYARRAY.size();i++)
            {
                Integer Tempvalue = HGTDown+(7*i);
                // For example, with no second page, row 19 would sit at 97 + 133 = 230, which is
                // not below 230, so it is skipped.
                if(Tempvalue<HeightEndPoint) {
                    pnt.setStyle(Paint.Style.FILL);

                    pnt.setTextAlign(Paint.Align.LEFT);


                    //table contents
                    String TempDescriptionSTR = BODYARRAY.get(i).getDESCRIPTION();
                    // A description of 100 or more characters keeps only its first 99.
                    // String.subSequence returns a String, so the cast works.
                    if(BODYARRAY.get(i).getDESCRIPTION().length()>=100){
                        CharSequence TempDescriptionCSQ = BODYARRAY.get(i).getDESCRIPTION().subSequence(0, 99);
                        TempDescriptionSTR = (String) TempDescriptionCSQ;
                    }


                    // Each row's baseline is at 97 + 7i, and its separator line sits 2 units
                    // lower.
                    drawTextOnCanvasWithMagnifier(canvas,TempDescriptionSTR, LeftMargin + 5, HGTDown + (7*i), pnt);


                    pnt.setTextAlign(Paint.Align.CENTER);

                    // QTY is converted with String.valueOf and centered at x = 228.
                    drawTextOnCanvasWithMagnifier(canvas,String.valueOf(BODYARRAY.get(i).getQTY()), LeftMargin + 215, HGTDown + (7*i), pnt);




                    pnt.setStyle(Paint.Style.STROKE);
                    pnt.setStrokeWidth(0.25f);
                    // Thin separator 0.25 wide, running from margin to margin, 2 units under the
                    // row text.
                    canvas.drawLine(LeftMargin, HGTDown + (7*i) + 2, pageInfo.getPageWidth() - LeftMargin, HGTDown+ (7*i) + 2, pnt);
                    // Only rows that passed the cutoff are counted, so later rows start right
                    // after the last visible one.
                    itemcount = itemcount + 1;
                }
            }

            // The labor and O&P rows follow the last drawn row at 97 + 7 * itemcount, and only for
            // the true estimate type.
            if(LABOR && ProjectInvoice.getEstimateType()){

                pnt.setTextAlign(Paint.Align.LEFT);
                drawTextOnCanvasWithMagnifier(canvas,"Physical Labor", LeftMargin + 5, HGTDown + (7*itemcount), pnt);


                pnt.setTextAlign(Paint.Align.CENTER);
                // The empty strings in the middle columns draw nothing, so only the label and the
                // dollar amount appear.
                drawTextOnCanvasWithMagnifier(canvas,"", LeftMargin + 155, HGTDown + (7*itemcount) , pnt);
                drawTextOnCanvasWithMagnifier(canvas,"", LeftMargin + 185, HGTDown + (7*itemcount) , pnt);
                // %.2f prints cents with half-up rounding, so 1500 becomes $1500.00 and 12.345
                // becomes $12.35.
                drawTextOnCanvasWithMagnifier(canvas,"$" + String.format("%.2f",user.getLaborCost()), LeftMargin + 215, HGTDown + (7*itemcount) , pnt);
                itemcount = itemcount + 1;
            }
            // Comes after the labor row, one row lower when labor was drawn.
            if(OMP && ProjectInvoice.getEstimateType()){

                pnt.setTextAlign(Paint.Align.LEFT);
                drawTextOnCanvasWithMagnifier(canvas,"O&P  - Overhead, Profit, Freight, and Misc. Costs", LeftMargin + 5, HGTDown + (7*itemcount), pnt);


                pnt.setTextAlign(Paint.Align.CENTER);
                drawTextOnCanvasWithMagnifier(canvas,"", LeftMargin + 155, HGTDown + (7*itemcount) , pnt);
                drawTextOnCanvasWithMagnifier(canvas,"", LeftMargin + 185, HGTDown + (7*itemcount) , pnt);
                // The amount comes from user.OMPCalculation, formatted to two decimals with a
                // leading dollar sign.
                drawTextOnCanvasWithMagnifier(canvas,"$" + String.format("%.2f",user.OMPCalculation()), LeftMargin + 215, HGTDown + (7*itemcount) , pnt);
                itemcount = itemcount + 1;
            }
            //END OF TABLE BODY
        }else {
            //TABLE HEADER
            HGTDown=HGTDown+ 20;
            // Priced table. Same header rules at 83 and 90, with four column labels at 88.
            pnt.setStyle(Paint.Style.STROKE);
            pnt.setStrokeWidth(1);
            canvas.drawLine(LeftMargin, 13 + HGTDown, pageInfo.getPageWidth() - LeftMargin, 13 + HGTDown, pnt);

            pnt.setStyle(Paint.Style.FILL);
            pnt.setStrokeWidth(0);

            pnt.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            pnt.setTextSize(4);
            pnt.setTextAlign(Paint.Align.LEFT);
            // Columns: DESCRIPTION left-aligned at 18, then UNIT PRICE at 168, QTY at 198 and
            // AMOUNT at 228, each centered.
            drawTextOnCanvasWithMagnifier(canvas,"DESCRIPTION", LeftMargin+5, HGTDown + 18 , pnt);

            pnt.setTextAlign(Paint.Align.CENTER);
            // These three x positions (margin + 155, + 185, + 215) are reused by every priced row
            // and every totals row on all pages.
            drawTextOnCanvasWithMagnifier(canvas,"UNIT PRICE", LeftMargin + 155, HGTDown + 18, pnt);
            drawTextOnCanvasWithMagnifier(canvas,"QTY", LeftMargin+ 185, HGTDown + 18, pnt);
            drawTextOnCanvasWithMagnifier(canvas,"AMOUNT", LeftMargin+ 215, HGTDown + 18 , pnt);

            pnt.setStyle(Paint.Style.STROKE);
            pnt.setStrokeWidth(1);
            canvas.drawLine(LeftMargin, 20 + HGTDown, pageInfo.getPageWidth() - LeftMargin, 20 + HGTDown, pnt);
            pnt.setStyle(Paint.Style.FILL);
            pnt.setStrokeWidth(0);




            //TABLE BODY
            pnt.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            HGTDown=HGTDown+27;
            itemcount = 0;
            Integer HeightEndPoint;

            // Same 230/300 cutoff rule as the unpriced branch, giving 19 or 29 rows on page one.
            if(InvoiceSecondPageDisplay){
                HeightEndPoint = 300;
            }else{
                HeightEndPoint = 230;
            }

            // i is both the BODYARRAY index and the row offset, because page one starts at row 0.
            for(int i=0;i< BODYARRAY.size();i++)
            {
                Integer Tempvalue = HGTDown+(7*i);
                if(Tempvalue<HeightEndPoint) {
                    pnt.setStyle(Paint.Style.FILL);

                    pnt.setTextAlign(Paint.Align.LEFT);


                    //table contents
                    String TempDescriptionSTR = BODYARRAY.get(i).getDESCRIPTION();
                    // In the priced table a description of 65 or more characters is cut to its
                    // first 65 (the end index of subSequence is exclusive). This is shorter than
                    // the 99 used when prices are hidden.
                    if(BODYARRAY.get(i).getDESCRIPTION().length()>=65){
                        CharSequence TempDescriptionCSQ = BODYARRAY.get(i).getDESCRIPTION().subSequence(0, 65);
                        TempDescriptionSTR = (String) TempDescriptionCSQ;
                    }


                    drawTextOnCanvasWithMagnifier(canvas,TempDescriptionSTR, LeftMargin + 5, HGTDown + (7*i), pnt);


                    pnt.setTextAlign(Paint.Align.CENTER);
                    // UNIT PRICE and AMOUNT are drawn as stored, and the row builders have already
                    // added the dollar sign.
                    drawTextOnCanvasWithMagnifier(canvas,BODYARRAY.get(i).getUNITPRICE(), LeftMargin + 155, HGTDown + (7*i), pnt);
                    drawTextOnCanvasWithMagnifier(canvas,String.valueOf(BODYARRAY.get(i).getQTY()), LeftMargin + 185, HGTDown + (7*i), pnt);

                    // AMOUNT is centered at x = 228, the same column used by the labor and O&P
                    // amounts below.
                    drawTextOnCanvasWithMagnifier(canvas,String.valueOf(BODYARRAY.get(i).getAMOUNT()), LeftMargin + 215, HGTDown + (7*i) , pnt);


                    pnt.setStyle(Paint.Style.STROKE);
                    pnt.setStrokeWidth(0.25f);
                    canvas.drawLine(LeftMargin, HGTDown + (7*i) + 2, pageInfo.getPageWidth() - LeftMargin, HGTDown+ (7*i) + 2, pnt);
                    itemcount = itemcount + 1;
                }
            }

            // Priced labor row. Only the label and the amount at 228 are filled in.
            if(LABOR && ProjectInvoice.getEstimateType()){

                pnt.setTextAlign(Paint.Align.LEFT);
                drawTextOnCanvasWithMagnifier(canvas,"Physical Labor", LeftMargin + 5, HGTDown + (7*itemcount), pnt);


                pnt.setTextAlign(Paint.Align.CENTER);
                drawTextOnCanvasWithMagnifier(canvas,"", LeftMargin + 155, HGTDown + (7*itemcount) , pnt);
                // Labor cost formatted to two decimals, for example 875.5 as $875.50.
                drawTextOnCanvasWithMagnifier(canvas,"$" + String.format("%.2f",user.getLaborCost()), LeftMargin + 215, HGTDown + (7*itemcount) , pnt);
                itemcount = itemcount + 1;
            }
            // Priced O&P row, placed after labor when labor is shown.
            if(OMP && ProjectInvoice.getEstimateType()){

                pnt.setTextAlign(Paint.Align.LEFT);
                drawTextOnCanvasWithMagnifier(canvas,"O&P  - Overhead, Profit, Freight, and Misc. Costs", LeftMargin + 5, HGTDown + (7*itemcount), pnt);


                pnt.setTextAlign(Paint.Align.CENTER);
                drawTextOnCanvasWithMagnifier(canvas,"", LeftMargin + 155, HGTDown + (7*itemcount) , pnt);
                drawTextOnCanvasWithMagnifier(canvas,"", LeftMargin + 185, HGTDown + (7*itemcount) , pnt);
                drawTextOnCanvasWithMagnifier(canvas,"$" + String.format("%.2f",user.OMPCalculation()), LeftMargin + 215, HGTDown + (7*itemcount) , pnt);

            }
            //END OF TABLE BODY
        }


        // TABLE ENDING DETAILS
        HGTDown = HGTDown + (7 * itemcount) + 3;

        // Totals start 3 units below the last drawn row. For example, 10 rows and no extra rows
        // put the first totals row at 97 + 70 + 3 = 170.
        pnt.setStyle(Paint.Style.FILL);

        // Totals rows are 6 units apart, tighter than the 7 used for body rows.
        Integer OffSet =6;
        // Totals go only on the last page, so page one shows them only when there is no second
        // page.
        if(!InvoiceSecondPageDisplay){
            // Rows are drawn in ENDARRAY order, which starts with SUBTOTAL because of the
            // insert-at-front building in CreateENDARRAY.
            for (int i = 0; i < ENDARRAY.size(); i++) {
                // Rows at y 320 or below the page bottom are dropped. Starting from 170, i runs
                // 0..24, so 25 totals rows fit (170 + 144 = 314).
                if (HGTDown + (OffSet * i) < 320) {

                    pnt.setTextAlign(Paint.Align.LEFT);


                    // Labels such as SUBTOTAL or a payment method are held by the row objects, and
                    // each field is drawn in its column.
                    drawTextOnCanvasWithMagnifier(canvas,ENDARRAY.get(i).getDESCRIPTION(), LeftMargin + 5, HGTDown + (OffSet * i), pnt);

                    pnt.setTextAlign(Paint.Align.CENTER);
                    // Same column centers as the body: 168, 198 and 228.
                    drawTextOnCanvasWithMagnifier(canvas, ENDARRAY.get(i).getUNITPRICE(), LeftMargin + 155, HGTDown + (OffSet * i), pnt);

                    drawTextOnCanvasWithMagnifier(canvas,ENDARRAY.get(i).getQTY(), LeftMargin + 185, HGTDown + (OffSet * i), pnt);

                    drawTextOnCanvasWithMagnifier(canvas,ENDARRAY.get(i).getAMOUNT(), LeftMargin + 215, HGTDown + (OffSet * i) , pnt);

                }
            }

        }


        // Page one must be finished before startPage is called again, because PdfDocument allows
        // only one open page at a time.
        ESTDocument.finishPage(CPage);

        //additional page if needed
        if (InvoiceSecondPageDisplay) {
            // Page two starts by resetting alignment to LEFT and size to 6. These stay in effect
            // until a block below changes them.
            pnt.setTextAlign(Paint.Align.LEFT);
            pnt.setTextSize(6);
            // Same 255 by 330 size as page one.
            pageInfo = new PdfDocument.PageInfo.Builder(pdfWidth,pdfHeight, dpi).create();
            // This page is finished further down before page three can start.
            PdfDocument.Page SPage = ESTDocument.startPage(pageInfo);
            canvas = SPage.getCanvas();
            canvas.setDensity(72); // resets to 72 density so it will not be interpretted by the bitmap from built in 160
            bmp.setDensity(320);


            // Reuses scaledbmp and ScaledBMPSize from page one, so the logo sits at the same x and
            // y as on the first page.
            canvas.drawBitmap(scaledbmp, pdfWidth - LeftMargin.intValue()- ScaledBMPSize, 13f, pnt); //Logo


            //Title
            pnt.setTextSize(8);
            // The title and contractor lines repeat page one's positions.
            drawTextOnCanvasWithMagnifier(canvas,user.getAccountUserBusinessName(), LeftMargin.intValue() , HeaderStart + 2, pnt);

            //Contractor Information
            pnt.setTextSize(3);

            drawTextOnCanvasWithMagnifier(canvas,user.getAccountUserName(), LeftMargin.intValue() , ContentStart.intValue() + EmailSpace , pnt);
            drawTextOnCanvasWithMagnifier(canvas,user.getAccountUserPhone(), LeftMargin.intValue() , ContentStart.intValue() + (EmailSpace*2), pnt);
            drawTextOnCanvasWithMagnifier(canvas,user.getAccountUserAddress1(), LeftMargin.intValue() , ContentStart.intValue() + (EmailSpace*3), pnt);
            drawTextOnCanvasWithMagnifier(canvas,user.getAccountUserAddress2() + ", " + user.getAccountUserAddress3() + " " + user.getAccountUserAddress4(), LeftMargin.intValue() , ContentStart.intValue() + (EmailSpace*4), pnt);
            drawTextOnCanvasWithMagnifier(canvas,user.getAccountUserEmailAddress(), LeftMargin.intValue() , ContentStart + (EmailSpace*5), pnt);

            //Contract Information

            pnt.setTextSize(3);

            // The TO block repeats page one's choice of user or NCP, based on the estimate type.
            if(ProjectInvoice.getEstimateType()) {

                drawTextOnCanvasWithMagnifier(canvas,"TO:", LeftMargin.intValue(), ContractStart.intValue(), pnt);
                drawTextOnCanvasWithMagnifier(canvas,user.getAccountInContractWith() + " - " + user.InfoContactNameLBL(), LeftMargin.intValue(), ContractStart.intValue() + EmailSpace, pnt);
                drawTextOnCanvasWithMagnifier(canvas,user.getAccountAddress1(), LeftMargin.intValue(), ContractStart.intValue() + (EmailSpace * 2), pnt);
                drawTextOnCanvasWithMagnifier(canvas,user.getAccountAddress2() + ", " + user.getAccountAddress3() + " " + user.getAccountAddress4(), LeftMargin.intValue(), ContractStart.intValue() + (EmailSpace * 3), pnt);
                drawTextOnCanvasWithMagnifier(canvas,user.getAccountPhone(), LeftMargin.intValue(), ContractStart.intValue() + (EmailSpace * 4), pnt);
                drawTextOnCanvasWithMagnifier(canvas,user.getAccountFaxNumber(), LeftMargin.intValue(), ContractStart.intValue() + (EmailSpace * 5), pnt);
                drawTextOnCanvasWithMagnifier(canvas,user.getAccountEmailAddress(), LeftMargin.intValue(), ContractStart.intValue() + (EmailSpace * 6), pnt);
                drawTextOnCanvasWithMagnifier(canvas,"SQFT : " + String.format("%.0f",user.getRoofSize()), LeftMargin.intValue(), ContractStart.intValue() + (EmailSpace * 7), pnt);
            }else{
                pnt.setTextSize(3);
                drawTextOnCanvasWithMagnifier(canvas,"TO:", LeftMargin.intValue(), ContractStart.intValue(), pnt);
                drawTextOnCanvasWithMagnifier(canvas,NCP.getAccountInContractWith() + " - " + NCP.InfoContactNameLBL() , LeftMargin.intValue(), ContractStart.intValue() + EmailSpace, pnt);
                drawTextOnCanvasWithMagnifier(canvas,NCP.getAccountAddress1(), LeftMargin.intValue(), ContractStart.intValue() + (EmailSpace * 2), pnt);
                drawTextOnCanvasWithMagnifier(canvas,NCP.getAccountAddress2() + ", " + NCP.getAccountAddress3() + " " + NCP.getAccountAddress4(), LeftMargin.intValue(), ContractStart.intValue() + (EmailSpace * 3), pnt);
                drawTextOnCanvasWithMagnifier(canvas,NCP.getAccountPhone(), LeftMargin.intValue(), ContractStart.intValue() + (EmailSpace * 4), pnt);
                drawTextOnCanvasWithMagnifier(canvas,NCP.getAccountFaxNumber(), LeftMargin.intValue(), ContractStart.intValue() + (EmailSpace * 5), pnt);
                drawTextOnCanvasWithMagnifier(canvas,NCP.getAccountEmailAddress(), LeftMargin.intValue(), ContractStart.intValue() + (EmailSpace * 6), pnt);

            }


            //CONTENT RIGHT
            pnt.setTextSize(6);
            pnt.setTypeface(Typeface.DEFAULT_BOLD);

            // Alignment is still LEFT from the page setup, so INVOICE starts at x = 215 here,
            // while on page one it ends at 242. It sits on baseline 76.
            drawTextOnCanvasWithMagnifier(canvas,"INVOICE", pdfWidth - 40, (BodyTop - 2) , pnt);
            pnt.setTextSize(3);
            pnt.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD_ITALIC));
            // Pages two and three take the PO text from ProjectInvoice.getPOComment, at x = 170
            // and y = 80, and show no invoice date.
            if(!ProjectInvoice.getPOComment().equals("")) {
                // Left-aligned text at pdfWidth - 85, so a long PO comment extends toward the
                // right edge.
                drawTextOnCanvasWithMagnifier(canvas,"PO No. " + ProjectInvoice.getPOComment(), pdfWidth - 85, BodyTop + 2, pnt);
            }


            //Body Section
            if(PricingInfoDisplay!=true){
                //TABLE HEADER
                HGTDown=ContractStart + 20;
                // The table header restarts at ContractStart + 20 = 70, so page two's rules and
                // labels match page one.
                pnt.setStyle(Paint.Style.STROKE);
                pnt.setStrokeWidth(1);
                canvas.drawLine(LeftMargin, 13 + HGTDown, pageInfo.getPageWidth() - LeftMargin, 13 + HGTDown, pnt);

                pnt.setStyle(Paint.Style.FILL);
                pnt.setStrokeWidth(0);

                pnt.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                // Column labels at size 4, as on page one.
                pnt.setTextSize(4);
                pnt.setTextAlign(Paint.Align.LEFT);
                drawTextOnCanvasWithMagnifier(canvas,"DESCRIPTION", LeftMargin+5, HGTDown + 18 , pnt);

                pnt.setTextAlign(Paint.Align.CENTER);
                // QTY in the rightmost column, as in the unpriced table on page one.
                drawTextOnCanvasWithMagnifier(canvas,"QTY", LeftMargin + 215, HGTDown + 18 , pnt);


                pnt.setStyle(Paint.Style.STROKE);
                pnt.setStrokeWidth(1);
                canvas.drawLine(LeftMargin, 20 + HGTDown, pageInfo.getPageWidth() - LeftMargin, 20 + HGTDown, pnt);
                pnt.setStyle(Paint.Style.FILL);
                pnt.setStrokeWidth(0);




                //TABLE BODY
                pnt.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                // First row on this page at 97.
                HGTDown=HGTDown+27;
                // Counts only this page's rows, for placing labor, O&P and totals.
                itemcount = 0;
                Integer HeightEndPoint;

                // Page two's cutoff depends on the third-page flag. With a third page, 29 rows fit
                // under 300 (indices 29..57). Otherwise 19 fit under 230 (29..47), so 40 rows and
                // no third page put rows 29..39 here.
                if(InvoiceThirdPageDisplay){
                    HeightEndPoint = 300;
                }else{
                    HeightEndPoint = 230;
                }

                // With 29 or fewer rows, page one already held them all, so this page gets only
                // the labor, O&P and totals rows.
                if(BODYARRAY.size()>29){
                    // i counts rows on this page and i + 29 is the BODYARRAY index. For example, i
                    // = 0 draws row 29 at y = 97.
                    for (int i = 0; i < BODYARRAY.size()-29; i++) {
                        Integer Tempvalue = HGTDown+(7*i);
                        if(Tempvalue<HeightEndPoint) {
                            pnt.setStyle(Paint.Style.FILL);

                            pnt.setTextAlign(Paint.Align.LEFT);


                            //table contents
                            String TempDescriptionSTR = BODYARRAY.get(i+29).getDESCRIPTION();
                            // Same 99-character cut as page one's unpriced table.
                            if(BODYARRAY.get(i+29).getDESCRIPTION().length()>=100){
                                CharSequence TempDescriptionCSQ = BODYARRAY.get(i+29).getDESCRIPTION().subSequence(0, 99);
                                TempDescriptionSTR = (String) TempDescriptionCSQ;
                            }


                            // The y position uses i, not the BODYARRAY index, so rows restart at
                            // the top of this page's table.
                            drawTextOnCanvasWithMagnifier(canvas,TempDescriptionSTR, LeftMargin + 5, HGTDown + (7*i), pnt);


                            pnt.setTextAlign(Paint.Align.CENTER);

                            drawTextOnCanvasWithMagnifier(canvas,String.valueOf(BODYARRAY.get(i+29).getQTY()), LeftMargin + 215, HGTDown + (7*i), pnt);




                            pnt.setStyle(Paint.Style.STROKE);
                            pnt.setStrokeWidth(0.25f);
                            canvas.drawLine(LeftMargin, HGTDown + (7*i) + 2, pageInfo.getPageWidth() - LeftMargin, HGTDown+ (7*i) + 2, pnt);
                            itemcount = itemcount + 1;
                        }
                    }
                    //END OF TABLE BODY
                }else{
                    // No body rows here, so labor and O&P start at the first row position, y = 97.
                    itemcount=0;
                }
                // The labor and O&P rows are drawn again on page two, after this page's rows.
                if(LABOR && ProjectInvoice.getEstimateType()){

                    pnt.setTextAlign(Paint.Align.LEFT);
                    drawTextOnCanvasWithMagnifier(canvas,"Physical Labor", LeftMargin + 5, HGTDown + (7*itemcount), pnt);


                    pnt.setTextAlign(Paint.Align.CENTER);
                    drawTextOnCanvasWithMagnifier(canvas,"", LeftMargin + 155, HGTDown + (7*itemcount) , pnt);
                    drawTextOnCanvasWithMagnifier(canvas,"", LeftMargin + 185, HGTDown + (7*itemcount) , pnt);
                    drawTextOnCanvasWithMagnifier(canvas,"$" + String.format("%.2f",user.getLaborCost()), LeftMargin + 215, HGTDown + (7*itemcount) , pnt);
                    itemcount = itemcount + 1;
                }
                if(OMP && ProjectInvoice.getEstimateType()){

                    pnt.setTextAlign(Paint.Align.LEFT);
                    drawTextOnCanvasWithMagnifier(canvas,"O&P  - Overhead, Profit, Freight, and Misc. Costs", LeftMargin + 5, HGTDown + (7*itemcount), pnt);

                    pnt.setTextAlign(Paint.Align.CENTER);

                    drawTextOnCanvasWithMagnifier(canvas,"", LeftMargin + 155, HGTDown + (7*itemcount) , pnt);
                    drawTextOnCanvasWithMagnifier(canvas,"", LeftMargin + 185, HGTDown + (7*itemcount) , pnt);
                    drawTextOnCanvasWithMagnifier(canvas,"$" + String.format("%.2f",user.OMPCalculation()), LeftMargin + 215, HGTDown + (7*itemcount) , pnt);
                    itemcount = itemcount + 1;
                }
            }else{
                //TABLE HEADER
                HGTDown=ContractStart + 20;
                // Priced table header for page two, identical to page one's.
                pnt.setStyle(Paint.Style.STROKE);
                pnt.setStrokeWidth(1);
                canvas.drawLine(LeftMargin, 13 + HGTDown, pageInfo.getPageWidth() - LeftMargin, 13 + HGTDown, pnt);

                pnt.setStyle(Paint.Style.FILL);
                pnt.setStrokeWidth(0);

                pnt.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                pnt.setTextSize(4);
                pnt.setTextAlign(Paint.Align.LEFT);
                drawTextOnCanvasWithMagnifier(canvas,"DESCRIPTION", LeftMargin+5, HGTDown + 18, pnt);

                pnt.setTextAlign(Paint.Align.CENTER);
                // Same column centers: UNIT PRICE at 168, QTY at 198 and AMOUNT at 228.
                drawTextOnCanvasWithMagnifier(canvas,"UNIT PRICE", LeftMargin + 155, HGTDown + 18 , pnt);
                drawTextOnCanvasWithMagnifier(canvas,"QTY", LeftMargin+ 185, HGTDown + 18 , pnt);
                drawTextOnCanvasWithMagnifier(canvas,"AMOUNT", LeftMargin+ 215, HGTDown + 18 , pnt);

                pnt.setStyle(Paint.Style.STROKE);
                pnt.setStrokeWidth(1);
                canvas.drawLine(LeftMargin, 20 + HGTDown, pageInfo.getPageWidth() - LeftMargin, 20 + HGTDown, pnt);
                pnt.setStyle(Paint.Style.FILL);
                pnt.setStrokeWidth(0);




                //TABLE BODY
                pnt.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                HGTDown=HGTDown+27;
                itemcount = 0;
                Integer HeightEndPoint;

                // Same third-page-dependent cutoff as the unpriced branch above.
                if(InvoiceThirdPageDisplay){
                    HeightEndPoint = 300;
                }else{
                    HeightEndPoint = 230;
                }

                // The row offset is 29 here as well, so page two continues right after page one's
                // 29-row limit.
                if(BODYARRAY.size()>29){
                    for (int i = 0; i < BODYARRAY.size()-29; i++) {
                        Integer Tempvalue = HGTDown+(7*i);
                        if(Tempvalue<HeightEndPoint) {
                            pnt.setStyle(Paint.Style.FILL);

                            pnt.setTextAlign(Paint.Align.LEFT);


                            //table contents
                            String TempDescriptionSTR = BODYARRAY.get(i+29).getDESCRIPTION();
                            // On pages two and three a priced description of 70 or more characters
                            // keeps its first 69. Page one uses a limit of 65.
                            if(BODYARRAY.get(i+29).getDESCRIPTION().length()>=70){
                                CharSequence TempDescriptionCSQ = BODYARRAY.get(i+29).getDESCRIPTION().subSequence(0, 69);
                                TempDescriptionSTR = (String) TempDescriptionCSQ;
                            }


                            drawTextOnCanvasWithMagnifier(canvas,TempDescriptionSTR, LeftMargin + 5, HGTDown + (7*i), pnt);

                            pnt.setTextAlign(Paint.Align.CENTER);
                            // UNIT PRICE is drawn as stored, already carrying its dollar sign.
                            drawTextOnCanvasWithMagnifier(canvas,BODYARRAY.get(i+29).getUNITPRICE(), LeftMargin + 155, HGTDown + (7*i), pnt);

                            drawTextOnCanvasWithMagnifier(canvas,String.valueOf(BODYARRAY.get(i+29).getQTY()), LeftMargin + 185, HGTDown + (7*i), pnt);

                            drawTextOnCanvasWithMagnifier(canvas,String.valueOf(BODYARRAY.get(i+29).getAMOUNT()), LeftMargin + 215, HGTDown + (7*i) , pnt);


                            pnt.setStyle(Paint.Style.STROKE);
                            pnt.setStrokeWidth(0.25f);
                            canvas.drawLine(LeftMargin, HGTDown + (7*i) + 2, pageInfo.getPageWidth() - LeftMargin, HGTDown+ (7*i) + 2, pnt);
                            itemcount = itemcount + 1;
                        }
                    }
                    //END OF TABLE BODY
                }else{
                    itemcount=0;
                }
                // Priced labor row on page two, with only the label and the amount at 228.
                if(LABOR && ProjectInvoice.getEstimateType()){

                    pnt.setTextAlign(Paint.Align.LEFT);
                    drawTextOnCanvasWithMagnifier(canvas,"Physical Labor", LeftMargin + 5, HGTDown + (7*itemcount), pnt);


                    pnt.setTextAlign(Paint.Align.CENTER);
                    drawTextOnCanvasWithMagnifier(canvas,"", LeftMargin + 155, HGTDown + (7*itemcount) , pnt);
                    // Labor cost formatted as dollars and cents.
                    drawTextOnCanvasWithMagnifier(canvas,"$" + String.format("%.2f",user.getLaborCost()), LeftMargin + 215, HGTDown + (7*itemcount) , pnt);
                    itemcount = itemcount + 1;
                }
                // Priced O&P row on page two, after labor.
                if(OMP && ProjectInvoice.getEstimateType()){

                    pnt.setTextAlign(Paint.Align.LEFT);
                    drawTextOnCanvasWithMagnifier(canvas,"O&P  - Overhead, Profit, Freight, and Misc. Costs", LeftMargin + 5, HGTDown + (7*itemcount), pnt);

                    pnt.setTextAlign(Paint.Align.CENTER);

                    drawTextOnCanvasWithMagnifier(canvas,"", LeftMargin + 155, HGTDown + (7*itemcount) , pnt);
                    drawTextOnCanvasWithMagnifier(canvas,"", LeftMargin + 185, HGTDown + (7*itemcount) , pnt);
                    drawTextOnCanvasWithMagnifier(canvas,"$" + String.format("%.2f",user.OMPCalculation()), LeftMargin + 215, HGTDown + (7*itemcount) , pnt);

                }
                //END OF TABLE BODY
            }

            //TABLE ENDING DETAILS
            HGTDown = HGTDown + (7 * itemcount) + 3;
            // Totals on this page start 3 units below this page's last row, from this page's
            // itemcount.
            pnt.setStyle(Paint.Style.FILL);


            // Totals appear here only when no third page follows.
            if(!InvoiceThirdPageDisplay){
                for (int i = 0; i < ENDARRAY.size(); i++) {

                    // Same 6-unit pitch and the same 320 limit as on page one.
                    if (HGTDown + (6 * i) < 320) {

                        pnt.setTextAlign(Paint.Align.LEFT);

                        // Description field left-aligned at 18, with the other fields centered in
                        // the three price columns.
                        drawTextOnCanvasWithMagnifier(canvas,ENDARRAY.get(i).getDESCRIPTION(), LeftMargin + 5, HGTDown + (6 * i) , pnt);

                        pnt.setTextAlign(Paint.Align.CENTER);

                        drawTextOnCanvasWithMagnifier(canvas,ENDARRAY.get(i).getUNITPRICE(), LeftMargin + 155, HGTDown + (6 * i) , pnt);

                        drawTextOnCanvasWithMagnifier(canvas,ENDARRAY.get(i).getQTY(), LeftMargin + 185, HGTDown + (6 * i) , pnt);

                        drawTextOnCanvasWithMagnifier(canvas,ENDARRAY.get(i).getAMOUNT(), LeftMargin + 215, HGTDown + (6 * i) , pnt);

                    }
                }
            }


            // Page two is closed here, and page three may start after it.
            ESTDocument.finishPage(SPage);



        }


        // Page three continues from BODYARRAY index 58, always stops rows at 230 and always
        // carries the totals block.
        if(InvoiceThirdPageDisplay) {
            // Page three repeats the header layout of page two, including the left-aligned INVOICE
            // label and the PO comment from ProjectInvoice.
            pnt.setTextAlign(Paint.Align.LEFT);
            pnt.setTextSize(6);
            // Same page size as the earlier pages.
            pageInfo = new PdfDocument.PageInfo.Builder(pdfWidth,pdfHeight, dpi).create();
            PdfDocument.Page SPage = ESTDocument.startPage(pageInfo);
            canvas = SPage.getCanvas();
            canvas.setDensity(72); // resets to 72 density so it will not be interpretted by the bitmap from built in 160
            bmp.setDensity(320);


            // Same reused logo and the same position as on pages one and two.
            canvas.drawBitmap(scaledbmp, pdfWidth - LeftMargin.intValue()- ScaledBMPSize, 13f, pnt); //Logo


            //Title
            pnt.setTextSize(8);
            drawTextOnCanvasWithMagnifier(canvas,user.getAccountUserBusinessName(), LeftMargin.intValue() , HeaderStart + 2, pnt);

            //Contractor Information
            pnt.setTextSize(3);

            drawTextOnCanvasWithMagnifier(canvas,user.getAccountUserName(), LeftMargin.intValue() , ContentStart.intValue() + EmailSpace , pnt);
            drawTextOnCanvasWithMagnifier(canvas,user.getAccountUserPhone(), LeftMargin.intValue() , ContentStart.intValue() + (EmailSpace*2), pnt);
            drawTextOnCanvasWithMagnifier(canvas,user.getAccountUserAddress1(), LeftMargin.intValue() , ContentStart.intValue() + (EmailSpace*3), pnt);
            drawTextOnCanvasWithMagnifier(canvas,user.getAccountUserAddress2() + ", " + user.getAccountUserAddress3() + " " + user.getAccountUserAddress4(), LeftMargin.intValue() , ContentStart.intValue() + (EmailSpace*4), pnt);
            drawTextOnCanvasWithMagnifier(canvas,user.getAccountUserEmailAddress(), LeftMargin.intValue() , ContentStart + (EmailSpace*5), pnt);

            //Contract Information

            pnt.setTextSize(3);
            // TO block chosen by estimate type, as on the other pages.
            if(ProjectInvoice.getEstimateType()) {
                drawTextOnCanvasWithMagnifier(canvas,"TO:", LeftMargin.intValue(), ContractStart.intValue(), pnt);
                drawTextOnCanvasWithMagnifier(canvas,user.getAccountInContractWith() + " - " + user.InfoContactNameLBL(), LeftMargin.intValue(), ContractStart.intValue() + EmailSpace, pnt);
                drawTextOnCanvasWithMagnifier(canvas,user.getAccountAddress1(), LeftMargin.intValue(), ContractStart.intValue() + (EmailSpace * 2), pnt);
                drawTextOnCanvasWithMagnifier(canvas,user.getAccountAddress2() + ", " + user.getAccountAddress3() + " " + user.getAccountAddress4(), LeftMargin.intValue(), ContractStart.intValue() + (EmailSpace * 3), pnt);
                drawTextOnCanvasWithMagnifier(canvas,user.getAccountPhone(), LeftMargin.intValue(), ContractStart.intValue() + (EmailSpace * 4), pnt);
                drawTextOnCanvasWithMagnifier(canvas,user.getAccountFaxNumber(), LeftMargin.intValue(), ContractStart.intValue() + (EmailSpace * 5), pnt);
                drawTextOnCanvasWithMagnifier(canvas,user.getAccountEmailAddress(), LeftMargin.intValue(), ContractStart.intValue() + (EmailSpace * 6), pnt);
                drawTextOnCanvasWithMagnifier(canvas,"SQFT : " + String.format("%.0f",user.getRoofSize()), LeftMargin.intValue(), ContractStart.intValue() + (EmailSpace * 7), pnt);
            }else{
                pnt.setTextSize(3);
                drawTextOnCanvasWithMagnifier(canvas,"TO:", LeftMargin.intValue(), ContractStart.intValue(), pnt);
                drawTextOnCanvasWithMagnifier(canvas,NCP.getAccountInContractWith() + " - " + NCP.InfoContactNameLBL() , LeftMargin.intValue(), ContractStart.intValue() + EmailSpace, pnt);
                drawTextOnCanvasWithMagnifier(canvas,NCP.getAccountAddress1(), LeftMargin.intValue(), ContractStart.intValue() + (EmailSpace * 2), pnt);
                drawTextOnCanvasWithMagnifier(canvas,NCP.getAccountAddress2() + ", " + NCP.getAccountAddress3() + " " + NCP.getAccountAddress4(), LeftMargin.intValue(), ContractStart.intValue() + (EmailSpace * 3), pnt);
                drawTextOnCanvasWithMagnifier(canvas,NCP.getAccountPhone(), LeftMargin.intValue(), ContractStart.intValue() + (EmailSpace * 4), pnt);
                drawTextOnCanvasWithMagnifier(canvas,NCP.getAccountFaxNumber(), LeftMargin.intValue(), ContractStart.intValue() + (EmailSpace * 5), pnt);
                drawTextOnCanvasWithMagnifier(canvas,NCP.getAccountEmailAddress(), LeftMargin.intValue(), ContractStart.intValue() + (EmailSpace * 6), pnt);

            }

            //CONTENT RIGHT
            pnt.setTextSize(6);
            pnt.setTypeface(Typeface.DEFAULT_BOLD);

            // With LEFT alignment still in effect, INVOICE starts at x = 215 on baseline 76.
            drawTextOnCanvasWithMagnifier(canvas,"INVOICE", pdfWidth - 40, (BodyTop - 2) , pnt);
            pnt.setTextSize(3);
            pnt.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD_ITALIC));
            // PO comment is shown only when non-empty, at x = 170 and y = 80.
            if(!ProjectInvoice.getPOComment().equals("")) {
                drawTextOnCanvasWithMagnifier(canvas,"PO No. " + ProjectInvoice.getPOComment(), pdfWidth - 85, BodyTop + 2, pnt);
            }

            //Body upper
            if(PricingInfoDisplay!=true){
                //TABLE HEADER
                HGTDown=ContractStart + 20;
                // Table header at 83, 88 and 90, as on every page.
                pnt.setStyle(Paint.Style.STROKE);
                pnt.setStrokeWidth(1);
                canvas.drawLine(LeftMargin, 13 + HGTDown, pageInfo.getPageWidth() - LeftMargin, 13 + HGTDown, pnt);

                pnt.setStyle(Paint.Style.FILL);
                pnt.setStrokeWidth(0);

                pnt.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                pnt.setTextSize(4);
                pnt.setTextAlign(Paint.Align.LEFT);

                drawTextOnCanvasWithMagnifier(canvas,"DESCRIPTION", LeftMargin+5, HGTDown + 18, pnt);

                pnt.setTextAlign(Paint.Align.CENTER);

                drawTextOnCanvasWithMagnifier(canvas,"QTY", LeftMargin + 215, HGTDown + 18 , pnt);


                pnt.setStyle(Paint.Style.STROKE);
                pnt.setStrokeWidth(1);
                canvas.drawLine(LeftMargin, 20 + HGTDown, pageInfo.getPageWidth() - LeftMargin, 20 + HGTDown, pnt);
                pnt.setStyle(Paint.Style.FILL);
                pnt.setStrokeWidth(0);




                //TABLE BODY
                pnt.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                // First row at 97.
                HGTDown=HGTDown+27;
                // Counts this page's rows for placing the rows after them.
                itemcount = 0;
                Integer HeightEndPoint;

                 // 230 allows 19 rows here, indices 58..76 of BODYARRAY.
                 HeightEndPoint = 230;


                // Needs more than 58 rows. With 49 to 58 rows, the body rows all sit on pages one
                // and two, and this page holds only the labor, O&P and totals rows.
                if(BODYARRAY.size()>58){
                    // i counts rows on this page and i + 58 is the BODYARRAY index. For example,
                    // with 65 rows, i runs 0..6 and draws rows 58..64.
                    for (int i = 0; i < BODYARRAY.size()-58; i++) {
                        Integer Tempvalue = HGTDown+(7*i);
                        if(Tempvalue<HeightEndPoint) {
                            pnt.setStyle(Paint.Style.FILL);

                            pnt.setTextAlign(Paint.Align.LEFT);


                            //table contents
                            String TempDescriptionSTR = BODYARRAY.get(i+58).getDESCRIPTION();
                            // Same 99-character cut as the other unpriced tables.
                            if(BODYARRAY.get(i+58).getDESCRIPTION().length()>=100){
                                CharSequence TempDescriptionCSQ = BODYARRAY.get(i+58).getDESCRIPTION().subSequence(0, 99);
                                TempDescriptionSTR = (String) TempDescriptionCSQ;
                            }


                            drawTextOnCanvasWithMagnifier(canvas,TempDescriptionSTR, LeftMargin + 5, HGTDown + (7*i), pnt);


                            pnt.setTextAlign(Paint.Align.CENTER);

                            drawTextOnCanvasWithMagnifier(canvas,String.valueOf(BODYARRAY.get(i+58).getQTY()), LeftMargin + 215, HGTDown + (7*i), pnt);


                            pnt.setStyle(Paint.Style.STROKE);
                            pnt.setStrokeWidth(0.25f);
                            canvas.drawLine(LeftMargin, HGTDown + (7*i) + 2, pageInfo.getPageWidth() - LeftMargin, HGTDown+ (7*i) + 2, pnt);
                            itemcount = itemcount + 1;
                        }
                    }
                    //END OF TABLE BODY
                }else{
                    // No body rows on this page, so any following rows start at y = 97.
                    itemcount=0;
                }
                // Labor row placed after this page's last row.
                if(LABOR && ProjectInvoice.getEstimateType()){

                    pnt.setTextAlign(Paint.Align.LEFT);
                    drawTextOnCanvasWithMagnifier(canvas,"Physical Labor", LeftMargin + 5, HGTDown + (7*itemcount), pnt);


                    pnt.setTextAlign(Paint.Align.CENTER);

                    drawTextOnCanvasWithMagnifier(canvas,"", LeftMargin + 155, HGTDown + (7*itemcount) , pnt);
                    drawTextOnCanvasWithMagnifier(canvas,"", LeftMargin + 185, HGTDown + (7*itemcount) , pnt);
                    drawTextOnCanvasWithMagnifier(canvas,"$" + String.format("%.2f",user.getLaborCost()), LeftMargin + 215, HGTDown + (7*itemcount) , pnt);
                    itemcount = itemcount + 1;
                }
                if(OMP && ProjectInvoice.getEstimateType()){

                    pnt.setTextAlign(Paint.Align.LEFT);
                    drawTextOnCanvasWithMagnifier(canvas,"O&P  - Overhead, Profit, Freight, and Misc. Costs", LeftMargin + 5, HGTDown + (7*itemcount), pnt);


                    pnt.setTextAlign(Paint.Align.CENTER);

                    drawTextOnCanvasWithMagnifier(canvas,"", LeftMargin + 155, HGTDown + (7*itemcount) , pnt);
                    drawTextOnCanvasWithMagnifier(canvas,"", LeftMargin + 185, HGTDown + (7*itemcount) , pnt);
                    drawTextOnCanvasWithMagnifier(canvas,"$" + String.format("%.2f",user.OMPCalculation()), LeftMargin + 215, HGTDown + (7*itemcount) , pnt);
                    itemcount = itemcount + 1;
                }
            }else{
                //TABLE HEADER
                HGTDown=ContractStart + 20;
                // Priced table header for page three.
                pnt.setStyle(Paint.Style.STROKE);
                pnt.setStrokeWidth(1);
                canvas.drawLine(LeftMargin, 13 + HGTDown, pageInfo.getPageWidth() - LeftMargin, 13 + HGTDown, pnt);

                pnt.setStyle(Paint.Style.FILL);
                pnt.setStrokeWidth(0);

                pnt.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                pnt.setTextSize(4);
                pnt.setTextAlign(Paint.Align.LEFT);

                drawTextOnCanvasWithMagnifier(canvas,"DESCRIPTION", LeftMargin+5, HGTDown + 18 , pnt);


                pnt.setTextAlign(Paint.Align.CENTER);

                drawTextOnCanvasWithMagnifier(canvas,"UNIT PRICE", LeftMargin + 155, HGTDown + 18 , pnt);
                drawTextOnCanvasWithMagnifier(canvas,"QTY", LeftMargin+ 185, HGTDown + 18 , pnt);

                drawTextOnCanvasWithMagnifier(canvas,"AMOUNT", LeftMargin+ 215, HGTDown + 18 , pnt);

                pnt.setStyle(Paint.Style.STROKE);
                pnt.setStrokeWidth(1);
                canvas.drawLine(LeftMargin, 20 + HGTDown, pageInfo.getPageWidth() - LeftMargin, 20 + HGTDown, pnt);
                pnt.setStyle(Paint.Style.FILL);
                pnt.setStrokeWidth(0);




                //TABLE BODY
                pnt.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                HGTDown=HGTDown+27;
                itemcount = 0;
                Integer HeightEndPoint;

                // Same fixed cutoff as the unpriced branch: 19 rows at most.
                HeightEndPoint = 230;

                // Offset 58 continues after page two's 29 rows (29..57).
                if(BODYARRAY.size()>58){
                    for (int i = 0; i < BODYARRAY.size()-58; i++) {
                        Integer Tempvalue = HGTDown+(7*i);
                        if(Tempvalue<HeightEndPoint) {
                            pnt.setStyle(Paint.Style.FILL);

                            pnt.setTextAlign(Paint.Align.LEFT);

                            // BODYARRAY index is i + 58.
                            String TempDescriptionSTR = BODYARRAY.get(i+58).getDESCRIPTION();
                            // Uses the same 70-character test and 69-character cut as page two.
                            if(BODYARRAY.get(i+58).getDESCRIPTION().length()>=70){
                                CharSequence TempDescriptionCSQ = BODYARRAY.get(i+58).getDESCRIPTION().subSequence(0, 69);
                                TempDescriptionSTR = (String) TempDescriptionCSQ;
                            }

                            drawTextOnCanvasWithMagnifier(canvas,TempDescriptionSTR, LeftMargin + 5, HGTDown + (7*i), pnt);


                            pnt.setTextAlign(Paint.Align.CENTER);
                            // UNIT PRICE as stored, at x = 168.
                            drawTextOnCanvasWithMagnifier(canvas,BODYARRAY.get(i+58).getUNITPRICE(), LeftMargin + 155, HGTDown + (7*i), pnt);

                            drawTextOnCanvasWithMagnifier(canvas,String.valueOf(BODYARRAY.get(i+58).getQTY()), LeftMargin + 185, HGTDown + (7*i), pnt);


                            drawTextOnCanvasWithMagnifier(canvas,String.valueOf(BODYARRAY.get(i+58).getAMOUNT()), LeftMargin + 215, HGTDown + (7*i) , pnt);


                            pnt.setStyle(Paint.Style.STROKE);
                            pnt.setStrokeWidth(0.25f);
                            canvas.drawLine(LeftMargin, HGTDown + (7*i) + 2, pageInfo.getPageWidth() - LeftMargin, HGTDown+ (7*i) + 2, pnt);
                            itemcount = itemcount + 1;
                        }
                    }
                    //END OF TABLE BODY
                }else{
                    itemcount=0;
                }
                // Priced labor row on page three.
                if(LABOR && ProjectInvoice.getEstimateType()){

                    pnt.setTextAlign(Paint.Align.LEFT);
                    drawTextOnCanvasWithMagnifier(canvas,"Physical Labor", LeftMargin + 5, HGTDown + (7*itemcount), pnt);


                    pnt.setTextAlign(Paint.Align.CENTER);

                    drawTextOnCanvasWithMagnifier(canvas,"", LeftMargin + 155, HGTDown + (7*itemcount) , pnt);
                    drawTextOnCanvasWithMagnifier(canvas,"$" + String.format("%.2f",user.getLaborCost()), LeftMargin + 215, HGTDown + (7*itemcount) , pnt);
                    itemcount = itemcount + 1;
                }
                if(OMP && ProjectInvoice.getEstimateType()){

                    pnt.setTextAlign(Paint.Align.LEFT);
                    drawTextOnCanvasWithMagnifier(canvas,"O&P  - Overhead, Profit, Freight, and Misc. Costs", LeftMargin + 5, HGTDown + (7*itemcount), pnt);


                    pnt.setTextAlign(Paint.Align.CENTER);

                    drawTextOnCanvasWithMagnifier(canvas,"", LeftMargin + 155, HGTDown + (7*itemcount) , pnt);
                    drawTextOnCanvasWithMagnifier(canvas,"", LeftMargin + 185, HGTDown + (7*itemcount) , pnt);
                    drawTextOnCanvasWithMagnifier(canvas,"$" + String.format("%.2f",user.OMPCalculation()), LeftMargin + 215, HGTDown + (7*itemcount) , pnt);

                }

            }

            //TABLE ENDING DETAILS
            HGTDown = HGTDown + (7 * itemcount) + 3;
            // Totals begin 3 units below this page's last row.
            pnt.setStyle(Paint.Style.FILL);


            // Each totals row that fits is drawn here, since this page is the last one whenever it
            // exists.
            for (int i = 0; i < ENDARRAY.size(); i++) {

                // Rows at y 320 or lower on the page are dropped, as on the other pages.
                if (HGTDown + (6 * i) < 320) {

                    pnt.setTextAlign(Paint.Align.LEFT);
                    drawTextOnCanvasWithMagnifier(canvas,ENDARRAY.get(i).getDESCRIPTION(), LeftMargin + 5, HGTDown + (6 * i) , pnt);

                    pnt.setTextAlign(Paint.Align.CENTER);
                    drawTextOnCanvasWithMagnifier(canvas,ENDARRAY.get(i).getUNITPRICE(), LeftMargin + 155, HGTDown + (6 * i) , pnt);

                    drawTextOnCanvasWithMagnifier(canvas,ENDARRAY.get(i).getQTY(), LeftMargin + 185, HGTDown + (6 * i) , pnt);

                    drawTextOnCanvasWithMagnifier(canvas,ENDARRAY.get(i).getAMOUNT(), LeftMargin + 215, HGTDown + (6 * i) , pnt);

                }
            }

            // Closes page three before the document is written.
            ESTDocument.finishPage(SPage);
        }


        //Saving to a file through a stream
        try {
            // writeTo sends all finished pages to the file. An IOException is only printed, and
            // the steps below still build the URI and load the viewer.
            ESTDocument.writeTo(new FileOutputStream(FILE));
        } catch (IOException e) {
            // The failure reaches only the stack trace output, and no message is shown on screen.
            e.printStackTrace();
        }

        // FileProvider URI under the authority package name + .provider. The Downloads location
        // must be covered by that provider's configured paths, or getUriForFile throws
        // IllegalArgumentException.
        path123  = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", FILE);

        // Closes the document after writing. No pages can be added to it after this.
        ESTDocument.close();
        // Loads the new file into the viewer through the content URI.
        ESTPDFVIEW.fromUri(path123).load();


    }




    /**
     * Draws text at a position and size given in page units, and is used for every text element in
     * the PDF. The paint's text size is restored before returning, so callers can rely on the size
     * they set. The canvas is saved and restored, so the temporary scale does not affect later
     * draws.
     */
    public static void drawTextOnCanvasWithMagnifier(Canvas canvas, String text, float x, float y, Paint paint) {
        // The branch depends on the running device's API level, so the same PDF is drawn one of
        // two ways.
        int Version = Build.VERSION.SDK_INT;
        // API 15 and below use the plain drawText call with the given size and position.
        if  (Version <= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
            canvas.drawText(text,x,y,paint);
        } else {
            // Draw with a 1000x text size on a canvas scaled down by the same factor
            float oldTextSize = paint.getTextSize();
            // For example, size 3 at (13, 27) is drawn as size 3000 at (13000, 27000) under a
            // 0.001 scale, which lands at the same spot and size.
            final float magnifier = 1000.0f;

            // save and restore enclose the scale, so later drawLine and drawBitmap calls on this
            // canvas use unscaled page units.
            canvas.save();
            // The scale is applied uniformly on both axes so that magnified coordinates map back
            // exactly.
            canvas.scale(1.0f / magnifier, 1.0f / magnifier);

            paint.setTextSize(magnifier * oldTextSize);
            canvas.drawText(text, magnifier * x, magnifier * y, paint);

            // Restore the canvas scale and the original text size
            canvas.restore();
            // Restored after canvas.restore, so the next caller's Paint has its original size.
            paint.setTextSize(oldTextSize);
        }
    }

    /**
     * Builds the totals block in ENDARRAY, then fills BODYARRAY according to the estimate type.
     * Every row is inserted at index 0, so from top to bottom the block reads SUBTOTAL, TAX, TOTAL
     * INV., a blank spacer, the PAID/METHOD/AMOUNT header, the payments from last transaction to
     * first, TOTAL PAID and REMAINING. It must run after the estimate has loaded, because it reads
     * the total from user.
     */
    public void CreateENDARRAY(){


        // DATASUBTOTAL is later set to the computed tax, not a subtotal. BACKUP is false and is
        // passed as the last field of every totals row.
        Double TotalPaid = 0.0,DATASUBTOTAL = 0.0;
        Boolean BACKUP=false;
        // Walks every transaction index. DatePaid, Date, Method and Amount must each hold at least
        // getTransactionNumbers entries, or get throws.
        for(int NewTransParsing = 0; NewTransParsing < ProjectInvoice.getTransactionNumbers(); NewTransParsing++){
            // Only transactions with a non-empty paid date count toward TotalPaid. Unpaid ones
            // still get a row below, marked Not Paid.
            if(!ProjectInvoice.DatePaid.get(NewTransParsing).equals("")){
                TotalPaid = TotalPaid + ProjectInvoice.Amount.get(NewTransParsing);

            }

        }
        // Both amounts pass through USER.RoundUpToCent before the subtraction, so REMAINING is
        // computed from already-rounded values.
        TotalPaid = USER.RoundUpToCent(TotalPaid);
        // For example, a total of 1000.00 with 400.00 paid and 600.00 unpaid gives TOTAL PAID
        // $400.00 and REMAINING $600.00.
        Double Totaltemp = USER.RoundUpToCent(user.getEstimateTotal());
        // An overpayment makes this negative, and it then prints as $-50.00.
        Double Remaining = Totaltemp-TotalPaid;

        // Inserted first, so it ends up as the last row of the block.
        ENDARRAY.add(0, new QDUA ("","","REMAINING","$" + String.format("%.2f",Remaining),false));
        ENDARRAY.add(0, new QDUA ("","","TOTAL PAID","$" + String.format("%.2f",TotalPaid),false));

        // Second pass over the transactions, this time to list them.
        for(int NewTransParsing = 0; NewTransParsing < ProjectInvoice.getTransactionNumbers(); NewTransParsing++){
            // Only transactions with a non-empty Date get a row. Because each one is inserted at
            // the front, later transactions appear above earlier ones.
            if(!ProjectInvoice.Date.get(NewTransParsing).equals("")){
                // Shows Not Paid unless a paid date exists, in which case that date replaces it.
                String Dateholding = "Not Paid";
                if(!ProjectInvoice.DatePaid.get(NewTransParsing).equals("")){
                    Dateholding=ProjectInvoice.DatePaid.get(NewTransParsing);
                }
                // Each payment row carries the date text, the method and the amount formatted as
                // dollars and cents.
                ENDARRAY.add(0, new QDUA (Dateholding,"",ProjectInvoice.Method.get(NewTransParsing),"$" + String.format("%.2f",ProjectInvoice.Amount.get(NewTransParsing)),BACKUP));
            }
        }

        // The column header is added whenever any transactions exist, even if none passed the Date
        // filter.
        if(ProjectInvoice.getTransactionNumbers()>0) {
            ENDARRAY.add(0, new QDUA("PAID", "", "METHOD", "AMOUNT", BACKUP));

        }
        // Blank spacer row separating the invoice totals from the payment list.
        ENDARRAY.add(0, new QDUA ("","","","",BACKUP));
        //SET TOTAL INV.
        ENDARRAY.add(0, new QDUA ("","","TOTAL INV.","$" + String.format("%.2f",Totaltemp),BACKUP));
        //SET SUB TOTAL

        if(ProjectInvoice.getEstimateType()) {

            // For the true type, tax is recomputed here from the material cost and the taxable
            // non-inventory items.
            Double SST = user.getSalesTax();
            Double SST2;
            // The discount is a percent, so 10 becomes the factor 0.9 below.
            Double d = (double) user.getDiscount();

            Double NITax = 0.0;


            // The discount applies only when getDiscountApply is true. Otherwise the factor stays
            // 1.0.
            if (user.getDiscountApply() == true) {
                SST2 = d;
            } else {
                SST2 = 0.0;
            }
            // For example, a material cost of 2000 with a 10 discount applied and a sales tax of 8
            // gives 2000 * 0.9 * 0.08 = 144.
            Double DiscountNO = 1.0 - SST2 / 100;
            // DATASUBTOTAL now holds the tax on the discounted material cost, without the
            // non-inventory tax yet.
            DATASUBTOTAL = (user.getMaterialCost() * DiscountNO) * (SST / 100);

            // Non-inventory tax is computed per item and is not reduced by the material discount.
            if(user.getNINumbers()>0) {
                for (int IZ = 0; IZ < user.getNINumbers(); IZ++) {
                    if (user.NITaxable.get(IZ) == true) {
                        // For example, a taxable item at price 50 and quantity 2 adds 100 * 8 /
                        // 100 = 8, bringing the tax from 144 to 152.
                        Double Temptotal = user.NIPrice.get(IZ) * user.NIQTY.get(IZ);
                        NITax = NITax + Temptotal * user.getSalesTax() / 100;

                    }
                }
            }
            // The total tax shown on the TAX row.
            DATASUBTOTAL = DATASUBTOTAL + NITax;
            // The label concatenates the sales tax as a Double, so a rate of 8 prints as TAX 8.0%.
            ENDARRAY.add(0, new QDUA("", "", "TAX " + user.getSalesTax() + "%", "$" + String.format("%.2f", DATASUBTOTAL), BACKUP));

            // SUBTOTAL is the estimate total minus the computed tax, so a total of 3000 with tax
            // 152 prints as $2848.00.
            Double TempSubTotal = user.getEstimateTotal() - DATASUBTOTAL;
            ENDARRAY.add(0, new QDUA("", "", "SUBTOTAL", "$" + String.format("%.2f", TempSubTotal), BACKUP));
            // SetLabels adds the rows and starts the lookups. The PDF is drawn from
            // GeneratePDFCheck, not from here.
            SetLabels();
        }else if(!ProjectInvoice.getEstimateType()){
            // For the false type every body row comes from NCP's non-inventory items, so the rows
            // are complete here and the PDF can be drawn at once.
            for(int h=0;h<NCP.getNINumbers();h++){
                // Quantity is printed with %.0f, and price and total with a dollar sign and two
                // decimals, so 3.0 at 12.5 shows 3, $12.50 and the stored total.
                BODYARRAY.add(new QDUA (String.format("%.0f",NCP.NIQTY.get(h)),NCP.NIDescription.get(h),"$" + String.format("%.2f",NCP.NIPrice.get(h)),"$" + String.format("%.2f",NCP.NITotal.get(h)),true));
            }

            // Same thresholds as GeneratePDFCheck: more than 19 rows adds page two and more than
            // 48 adds page three.
            if(BODYARRAY.size()>19){
                InvoiceSecondPageDisplay = true;
            }
            if(BODYARRAY.size()>48){
                InvoiceThirdPageDisplay = true;
            }
            // Tax here is the difference between NCP's total and its subtotal. For example, 1080
            // minus 1000 gives $80.00.
            ENDARRAY.add(0, new QDUA ("","","TAX " + NCP.getSalesTax() + "%","$" + String.format("%.2f",NCP.getEstimateTotal() - NCP.getSubtotal()),BACKUP));

            // Inserted after TAX, so it ends up on top of the block.
            ENDARRAY.add(0, new QDUA ("","","SUBTOTAL","$" + String.format("%.2f", NCP.getSubtotal()),BACKUP));

            // Both arrays are complete here, so this is the only draw needed for this type.
            GeneratePDF();
        }


    }




    /**
     * Adds the user's non-inventory rows, then walks nine pairs of comma-separated lists, one of
     * SKU names and one of quantities for each material group, and starts one lookup per SKU while
     * counting it in TotalProductsCount. Lookup rows arrive later, in callback order, after the
     * non-inventory rows. It ends with GeneratePDFCheck, which draws right away only when no SKUs
     * were listed.
     */
    public void SetLabels() {

        //Non-Inventory Info Load
        for (int h = 0; h < user.getNINumbers(); h++) {
            // Non-inventory rows are added first and synchronously, so they lead the table ahead
            // of every material row.
            BODYARRAY.add(new QDUA(String.format("%.0f", user.NIQTY.get(h)), user.NIDescription.get(h), "$" + String.format("%.2f", user.NIPrice.get(h)), "$" + String.format("%.2f", user.NITotal.get(h)), true));

        }

        //Loading Arrays for Cleaning Materials and Adding them to BODYARRAY
        ArrayList<String> TempQTYARRAY = new ArrayList<>();
        String Temp2 = "";
        // Splits on commas and keeps each segment that is followed by a comma, dropping any text
        // after the last comma. For example, 4,2, gives [4, 2], while 4,2 gives only [4].
        for (int h = 0; h < user.getMQTYCL().length(); h++) {
            if (user.getMQTYCL().charAt(h) == ',') {
                TempQTYARRAY.add(Temp2);
                Temp2 = "";

            } else {
                Temp2 = Temp2 + user.getMQTYCL().charAt(h);

            }

        }

        // QTY is the position in the quantity list that pairs with the current SKU.
        Integer QTY = 0;
        Temp2 = "";
        // The nth SKU pairs with the nth quantity, so the quantity list needs at least as many
        // entries as the name list, or get throws IndexOutOfBoundsException. For example, names
        // A1,B2, with quantities 4,2, call CInfoPull(A1, 4) and CInfoPull(B2, 2).
        for (int h = 0; h < user.getMNameCL().length(); h++) {
            if (user.getMNameCL().charAt(h) == ',') {
                // Each call attaches a separate listener to the Cleaners node, so three cleaner
                // SKUs read that node three times.
                CInfoPull(Temp2, TempQTYARRAY.get(QTY));
                // Counted when the lookup starts. Firebase delivers callbacks on the main thread,
                // where this loop is running, so the count is complete before any match can be
                // reported.
                TotalProductsCount = TotalProductsCount+1;
                QTY = QTY + 1;
                Temp2 = "";

            } else {
                Temp2 = Temp2 + user.getMNameCL().charAt(h);

            }

        }

        //Loading Arrays for Primer Materials and Adding them to BODYARRAY
        TempQTYARRAY = new ArrayList<>();
        Temp2 = "";
        // Primer quantities. The list was rebuilt just above, so index 0 refers to the first
        // primer quantity and not to a leftover cleaner one.
        for (int h = 0; h < user.getMQTYP().length(); h++) {
            if (user.getMQTYP().charAt(h) == ',') {
                TempQTYARRAY.add(Temp2);
                Temp2 = "";

            } else {
                Temp2 = Temp2 + user.getMQTYP().charAt(h);

            }

        }

        QTY = 0;
        Temp2 = "";
        // Each primer SKU goes to PInfoPull with its paired quantity, and the count grows by one.
        for (int h = 0; h < user.getMNameP().length(); h++) {
            if (user.getMNameP().charAt(h) == ',') {
                PInfoPull(Temp2, TempQTYARRAY.get(QTY));
                TotalProductsCount = TotalProductsCount+1;
                QTY = QTY + 1;
                Temp2 = "";

            } else {
                Temp2 = Temp2 + user.getMNameP().charAt(h);

            }

        }

        //Loading Arrays for Base Coat Materials and Adding them to BODYARRAY
        TempQTYARRAY = new ArrayList<>();
        Temp2 = "";
        // Base coat quantities, split the same way, with text after the last comma dropped.
        for (int h = 0; h < user.getMQTYBC().length(); h++) {
            if (user.getMQTYBC().charAt(h) == ',') {
                TempQTYARRAY.add(Temp2);
                Temp2 = "";

            } else {
                Temp2 = Temp2 + user.getMQTYBC().charAt(h);

            }

        }

        QTY = 0;
        Temp2 = "";
        for (int h = 0; h < user.getMNameBC().length(); h++) {
            if (user.getMNameBC().charAt(h) == ',') {
                BCInfoPull(Temp2, TempQTYARRAY.get(QTY));
                TotalProductsCount = TotalProductsCount+1;
                QTY = QTY + 1;
                Temp2 = "";

            } else {
                Temp2 = Temp2 + user.getMNameBC().charAt(h);

            }

        }

        //Loading Arrays for Top Coat Materials and Adding them to BODYARRAY
        TempQTYARRAY = new ArrayList<>();
        Temp2 = "";
        // Top coat quantities. The matching names are looked up by TCInfoPull.
        for (int h = 0; h < user.getMQTYTC().length(); h++) {
            if (user.getMQTYTC().charAt(h) == ',') {
                TempQTYARRAY.add(Temp2);
                Temp2 = "";

            } else {
                Temp2 = Temp2 + user.getMQTYTC().charAt(h);

            }

        }

        QTY = 0;
        Temp2 = "";
        for (int h = 0; h < user.getMNameTC().length(); h++) {
            if (user.getMNameTC().charAt(h) == ',') {
                TCInfoPull(Temp2, TempQTYARRAY.get(QTY));
                TotalProductsCount = TotalProductsCount+1;
                QTY = QTY + 1;
                Temp2 = "";

            } else {
                Temp2 = Temp2 + user.getMNameTC().charAt(h);

            }

        }

        //Loading Arrays for Single Ply Materials and Adding them to BODYARRAY
        TempQTYARRAY = new ArrayList<>();
        Temp2 = "";
        // Single ply quantities. The matching names are looked up by SPInfoPull.
        for (int h = 0; h < user.getMQTYSP().length(); h++) {
            if (user.getMQTYSP().charAt(h) == ',') {
                TempQTYARRAY.add(Temp2);
                Temp2 = "";

            } else {
                Temp2 = Temp2 + user.getMQTYSP().charAt(h);

            }

        }

        QTY = 0;
        Temp2 = "";
        for (int h = 0; h < user.getMNameSP().length(); h++) {
            if (user.getMNameSP().charAt(h) == ',') {
                SPInfoPull(Temp2, TempQTYARRAY.get(QTY));
                TotalProductsCount = TotalProductsCount+1;
                QTY = QTY + 1;
                Temp2 = "";

            } else {
                Temp2 = Temp2 + user.getMNameSP().charAt(h);

            }

        }

        //Loading Arrays for Spray Foam Materials and Adding them to BODYARRAY
        TempQTYARRAY = new ArrayList<>();
        Temp2 = "";
        // Spray foam quantities. The matching names are looked up by SFInfoPull.
        for (int h = 0; h < user.getMQTYSF().length(); h++) {
            if (user.getMQTYSF().charAt(h) == ',') {
                TempQTYARRAY.add(Temp2);
                Temp2 = "";

            } else {
                Temp2 = Temp2 + user.getMQTYSF().charAt(h);

            }

        }

        QTY = 0;
        Temp2 = "";
        for (int h = 0; h < user.getMNameSF().length(); h++) {
            if (user.getMNameSF().charAt(h) == ',') {
                SFInfoPull(Temp2, TempQTYARRAY.get(QTY));
                TotalProductsCount = TotalProductsCount+1;
                QTY = QTY + 1;
                Temp2 = "";

            } else {
                Temp2 = Temp2 + user.getMNameSF().charAt(h);

            }

        }

        //Loading Arrays for Fabric Tape Materials and Adding them to BODYARRAY
        TempQTYARRAY = new ArrayList<>();
        Temp2 = "";
        // Fabric tape quantities. The matching names are looked up by FTInfoPull.
        for (int h = 0; h < user.getMQTYFT().length(); h++) {
            if (user.getMQTYFT().charAt(h) == ',') {
                TempQTYARRAY.add(Temp2);
                Temp2 = "";

            } else {
                Temp2 = Temp2 + user.getMQTYFT().charAt(h);

            }

        }

        QTY = 0;
        Temp2 = "";
        for (int h = 0; h < user.getMNameFT().length(); h++) {
            if (user.getMNameFT().charAt(h) == ',') {
                FTInfoPull(Temp2, TempQTYARRAY.get(QTY));
                TotalProductsCount = TotalProductsCount+1;
                QTY = QTY + 1;
                Temp2 = "";

            } else {
                Temp2 = Temp2 + user.getMNameFT().charAt(h);

            }

        }

        //Loading Arrays for Caulk Materials and Adding them to BODYARRAY
        TempQTYARRAY = new ArrayList<>();
        Temp2 = "";
        // Caulk quantities. The matching names are looked up by CAInfoPull.
        for (int h = 0; h < user.getMQTYCA().length(); h++) {
            if (user.getMQTYCA().charAt(h) == ',') {
                TempQTYARRAY.add(Temp2);
                Temp2 = "";

            } else {
                Temp2 = Temp2 + user.getMQTYCA().charAt(h);

            }

        }

        QTY = 0;
        Temp2 = "";
        for (int h = 0; h < user.getMNameCA().length(); h++) {
            if (user.getMNameCA().charAt(h) == ',') {
                CAInfoPull(Temp2, TempQTYARRAY.get(QTY));
                TotalProductsCount = TotalProductsCount+1;
                QTY = QTY + 1;
                Temp2 = "";

            } else {
                Temp2 = Temp2 + user.getMNameCA().charAt(h);

            }

        }

        //Loading Arrays for Sealant Materials and Adding them to BODYARRAY
        TempQTYARRAY = new ArrayList<>();
        Temp2 = "";
        // Sealant quantities, the last of the nine groups.
        for (int h = 0; h < user.getMQTYSL().length(); h++) {
            if (user.getMQTYSL().charAt(h) == ',') {
                TempQTYARRAY.add(Temp2);
                Temp2 = "";

            } else {
                Temp2 = Temp2 + user.getMQTYSL().charAt(h);

            }

        }

        QTY = 0;
        Temp2 = "";
        for (int h = 0; h < user.getMNameSL().length(); h++) {
            if (user.getMNameSL().charAt(h) == ',') {
                // The last SKU counted here completes TotalProductsCount before the check below.
                SLInfoPull(Temp2, TempQTYARRAY.get(QTY));
                TotalProductsCount = TotalProductsCount+1;
                QTY = QTY + 1;
                Temp2 = "";


            } else {
                Temp2 = Temp2 + user.getMNameSL().charAt(h);

            }

        }
        // Draws now only if no SKU was requested, when both counters are 0. Otherwise the draw
        // waits for the lookup that brings the match count up to the request count.
        GeneratePDFCheck();


    }


    /**
     * Scans every cleaner record and adds a priced row for the one whose SKU equals InSKU. Amount
     * = cost * quantity, e.g. cost 12.5 and qty 4 give "$50.00". Missing fields become empty
     * strings; an empty Cost counts as 0. A non-numeric quantity makes Double.valueOf throw. The other
     * *InfoPull methods do the same against their own material node.
     */
    public void CInfoPull(String InSKU, String InQTY) {
        // A new listener on the Cleaners node for this one SKU, registered through listeners for
        // removal in onDestroy.
        listeners.add(FirebaseDatabase.getInstance().getReference().child("Materials").child("Cleaners"), new ChildEventListener() {


                    @Override
                    public void onChildAdded(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {
                        // Each field defaults to an empty string so a missing child never reaches
                        // String.valueOf as null.
                        String Temp1STR="",Temp2STR="",Temp3STR="",Temp4STR="";
                        if(dataSnapshot.child("MaterialName").getValue() != null){
                            Temp1STR=String.valueOf(dataSnapshot.child("MaterialName").getValue());
                        }else{
                            Temp1STR="";
                        }
                        if(dataSnapshot.child("Size").getValue() != null){
                            Temp2STR=String.valueOf(dataSnapshot.child("Size").getValue());
                        }else{
                            Temp2STR="";
                        }
                        // Cost is kept as text. UNIT PRICE shows it raw with a dollar sign, while
                        // AMOUNT is computed from it.
                        if(dataSnapshot.child("Cost").getValue() != null){
                            Temp3STR=String.valueOf(dataSnapshot.child("Cost").getValue());
                        }else{
                            Temp3STR="";
                        }
                        if(dataSnapshot.child("SKU").getValue() != null){
                            Temp4STR=String.valueOf(dataSnapshot.child("SKU").getValue());
                        }else{
                            Temp4STR="";
                        }
                        // If no child's SKU equals InSKU, nothing is added or counted, and the
                        // counters do not meet from this request.
                        if (Temp4STR.equals(InSKU)) {
                            Double Temptotal = (Temp3STR.equals("") ? 0.0 : Double.valueOf(Temp3STR)) * Double.valueOf(InQTY);
                            // The description reads SKU - name size. For example, SKU X1, name
                            // Sealer and size 5 gal give X1 - Sealer 5 gal.
                            BODYARRAY.add(new QDUA(InQTY, Temp4STR + " - " + Temp1STR + " " + Temp2STR, "$" + Temp3STR, "$" + String.format("%.2f",Temptotal), false));
                            // Every matching child counts, so two records sharing a SKU add two
                            // rows and two matches.
                            TotalProductsChecked = TotalProductsChecked+1;
                            // Each match re-evaluates the page flags and draws only when the
                            // counts have just become equal.
                            GeneratePDFCheck();

                        }

                    }

                    // Material changes after the first read do not alter rows already added.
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
     * Called by SetLabels for each SKU in the primer list and matched against the Primer node,
     * adding a priced row and one match.
     */
    public void PInfoPull(String InSKU, String InQTY) {
        listeners.add(FirebaseDatabase.getInstance().getReference().child("Materials").child("Primer"), new ChildEventListener() {


                    @Override
                    public void onChildAdded(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {
                        String Temp1STR="",Temp2STR="",Temp3STR="",Temp4STR="";
                        if(dataSnapshot.child("MaterialName").getValue() != null){
                            Temp1STR=String.valueOf(dataSnapshot.child("MaterialName").getValue());
                        }else{
                            Temp1STR="";
                        }
                        if(dataSnapshot.child("Size").getValue() != null){
                            Temp2STR=String.valueOf(dataSnapshot.child("Size").getValue());
                        }else{
                            Temp2STR="";
                        }
                        if(dataSnapshot.child("Cost").getValue() != null){
                            Temp3STR=String.valueOf(dataSnapshot.child("Cost").getValue());
                        }else{
                            Temp3STR="";
                        }
                        if(dataSnapshot.child("SKU").getValue() != null){
                            Temp4STR=String.valueOf(dataSnapshot.child("SKU").getValue());
                        }else{
                            Temp4STR="";
                        }
                        if (Temp4STR.equals(InSKU)) {
                            Double Temptotal = (Temp3STR.equals("") ? 0.0 : Double.valueOf(Temp3STR)) * Double.valueOf(InQTY);
                            BODYARRAY.add(new QDUA(InQTY, Temp4STR + " - " + Temp1STR + " " + Temp2STR, "$" + Temp3STR, "$" + String.format("%.2f",Temptotal), false));
                            TotalProductsChecked = TotalProductsChecked+1;
                            GeneratePDFCheck();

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

    /**
     * Called for each base coat SKU and matched against the Base Coat node, whose name includes a
     * space.
     */
    public void BCInfoPull(String InSKU, String InQTY) {
        listeners.add(FirebaseDatabase.getInstance().getReference().child("Materials").child("Base Coat"), new ChildEventListener() {


                    @Override
                    public void onChildAdded(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {
                        String Temp1STR="",Temp2STR="",Temp3STR="",Temp4STR="";
                        if(dataSnapshot.child("MaterialName").getValue() != null){
                            Temp1STR=String.valueOf(dataSnapshot.child("MaterialName").getValue());
                        }else{
                            Temp1STR="";
                        }
                        if(dataSnapshot.child("Size").getValue() != null){
                            Temp2STR=String.valueOf(dataSnapshot.child("Size").getValue());
                        }else{
                            Temp2STR="";
                        }
                        if(dataSnapshot.child("Cost").getValue() != null){
                            Temp3STR=String.valueOf(dataSnapshot.child("Cost").getValue());
                        }else{
                            Temp3STR="";
                        }
                        if(dataSnapshot.child("SKU").getValue() != null){
                            Temp4STR=String.valueOf(dataSnapshot.child("SKU").getValue());
                        }else{
                            Temp4STR="";
                        }
                        if (Temp4STR.equals(InSKU)) {
                            Double Temptotal = (Temp3STR.equals("") ? 0.0 : Double.valueOf(Temp3STR)) * Double.valueOf(InQTY);
                            BODYARRAY.add(new QDUA(InQTY, Temp4STR + " - " + Temp1STR + " " + Temp2STR, "$" + Temp3STR, "$" + String.format("%.2f",Temptotal), false));
                            TotalProductsChecked = TotalProductsChecked+1;
                            GeneratePDFCheck();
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

    /**
     * Called for each top coat SKU and matched against the Top Coat node.
     */
    public void TCInfoPull(String InSKU, String InQTY) {
        listeners.add(FirebaseDatabase.getInstance().getReference().child("Materials").child("Top Coat"), new ChildEventListener() {


                    @Override
                    public void onChildAdded(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {
                        String Temp1STR="",Temp2STR="",Temp3STR="",Temp4STR="";
                        if(dataSnapshot.child("MaterialName").getValue() != null){
                            Temp1STR=String.valueOf(dataSnapshot.child("MaterialName").getValue());
                        }else{
                            Temp1STR="";
                        }
                        if(dataSnapshot.child("Size").getValue() != null){
                            Temp2STR=String.valueOf(dataSnapshot.child("Size").getValue());
                        }else{
                            Temp2STR="";
                        }
                        if(dataSnapshot.child("Cost").getValue() != null){
                            Temp3STR=String.valueOf(dataSnapshot.child("Cost").getValue());
                        }else{
                            Temp3STR="";
                        }
                        if(dataSnapshot.child("SKU").getValue() != null){
                            Temp4STR=String.valueOf(dataSnapshot.child("SKU").getValue());
                        }else{
                            Temp4STR="";
                        }
                        if (Temp4STR.equals(InSKU)) {
                            Double Temptotal = (Temp3STR.equals("") ? 0.0 : Double.valueOf(Temp3STR)) * Double.valueOf(InQTY);
                            BODYARRAY.add(new QDUA(InQTY, Temp4STR + " - " + Temp1STR + " " + Temp2STR, "$" + Temp3STR, "$" + String.format("%.2f",Temptotal), false));
                            TotalProductsChecked = TotalProductsChecked+1;
                            GeneratePDFCheck();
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

    /**
     * Called for each single ply SKU and matched against the SinglePly node.
     */
    public void SPInfoPull(String InSKU, String InQTY) {
        listeners.add(FirebaseDatabase.getInstance().getReference().child("Materials").child("SinglePly"), new ChildEventListener() {


                    @Override
                    public void onChildAdded(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {
                        String Temp1STR="",Temp2STR="",Temp3STR="",Temp4STR="";
                        if(dataSnapshot.child("MaterialName").getValue() != null){
                            Temp1STR=String.valueOf(dataSnapshot.child("MaterialName").getValue());
                        }else{
                            Temp1STR="";
                        }
                        if(dataSnapshot.child("Size").getValue() != null){
                            Temp2STR=String.valueOf(dataSnapshot.child("Size").getValue());
                        }else{
                            Temp2STR="";
                        }
                        if(dataSnapshot.child("Cost").getValue() != null){
                            Temp3STR=String.valueOf(dataSnapshot.child("Cost").getValue());
                        }else{
                            Temp3STR="";
                        }
                        if(dataSnapshot.child("SKU").getValue() != null){
                            Temp4STR=String.valueOf(dataSnapshot.child("SKU").getValue());
                        }else{
                            Temp4STR="";
                        }
                        if (Temp4STR.equals(InSKU)) {
                            Double Temptotal = (Temp3STR.equals("") ? 0.0 : Double.valueOf(Temp3STR)) * Double.valueOf(InQTY);
                            BODYARRAY.add(new QDUA(InQTY, Temp4STR + " - " + Temp1STR + " " + Temp2STR, "$" + Temp3STR, "$" + String.format("%.2f",Temptotal), false));
                            TotalProductsChecked = TotalProductsChecked+1;
                            GeneratePDFCheck();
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

    /**
     * Called for each spray foam SKU and matched against the SprayFoam node.
     */
    public void SFInfoPull(String InSKU, String InQTY) {
        listeners.add(FirebaseDatabase.getInstance().getReference().child("Materials").child("SprayFoam"), new ChildEventListener() {


                    @Override
                    public void onChildAdded(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {
                        String Temp1STR="",Temp2STR="",Temp3STR="",Temp4STR="";
                        if(dataSnapshot.child("MaterialName").getValue() != null){
                            Temp1STR=String.valueOf(dataSnapshot.child("MaterialName").getValue());
                        }else{
                            Temp1STR="";
                        }
                        if(dataSnapshot.child("Size").getValue() != null){
                            Temp2STR=String.valueOf(dataSnapshot.child("Size").getValue());
                        }else{
                            Temp2STR="";
                        }
                        if(dataSnapshot.child("Cost").getValue() != null){
                            Temp3STR=String.valueOf(dataSnapshot.child("Cost").getValue());
                        }else{
                            Temp3STR="";
                        }
                        if(dataSnapshot.child("SKU").getValue() != null){
                            Temp4STR=String.valueOf(dataSnapshot.child("SKU").getValue());
                        }else{
                            Temp4STR="";
                        }
                        if (Temp4STR.equals(InSKU)) {
                            Double Temptotal = (Temp3STR.equals("") ? 0.0 : Double.valueOf(Temp3STR)) * Double.valueOf(InQTY);
                            BODYARRAY.add(new QDUA(InQTY, Temp4STR + " - " + Temp1STR + " " + Temp2STR, "$" + Temp3STR, "$" + String.format("%.2f",Temptotal), false));
                            TotalProductsChecked = TotalProductsChecked+1;
                            GeneratePDFCheck();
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

    /**
     * Called for each fabric tape SKU and matched against the FabricTape node.
     */
    public void FTInfoPull(String InSKU, String InQTY) {
        listeners.add(FirebaseDatabase.getInstance().getReference().child("Materials").child("FabricTape"), new ChildEventListener() {


                    @Override
                    public void onChildAdded(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {
                        String Temp1STR="",Temp2STR="",Temp3STR="",Temp4STR="";
                        if(dataSnapshot.child("MaterialName").getValue() != null){
                            Temp1STR=String.valueOf(dataSnapshot.child("MaterialName").getValue());
                        }else{
                            Temp1STR="";
                        }
                        if(dataSnapshot.child("Size").getValue() != null){
                            Temp2STR=String.valueOf(dataSnapshot.child("Size").getValue());
                        }else{
                            Temp2STR="";
                        }
                        if(dataSnapshot.child("Cost").getValue() != null){
                            Temp3STR=String.valueOf(dataSnapshot.child("Cost").getValue());
                        }else{
                            Temp3STR="";
                        }
                        if(dataSnapshot.child("SKU").getValue() != null){
                            Temp4STR=String.valueOf(dataSnapshot.child("SKU").getValue());
                        }else{
                            Temp4STR="";
                        }
                        if (Temp4STR.equals(InSKU)) {
                            Double Temptotal = (Temp3STR.equals("") ? 0.0 : Double.valueOf(Temp3STR)) * Double.valueOf(InQTY);
                            BODYARRAY.add(new QDUA(InQTY, Temp4STR + " - " + Temp1STR + " " + Temp2STR, "$" + Temp3STR, "$" + String.format("%.2f",Temptotal), false));
                            TotalProductsChecked = TotalProductsChecked+1;
                            GeneratePDFCheck();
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

    /**
     * Called for each caulk SKU and matched against the Caulk node.
     */
    public void CAInfoPull(String InSKU, String InQTY) {
        listeners.add(FirebaseDatabase.getInstance().getReference().child("Materials").child("Caulk"), new ChildEventListener() {


                    @Override
                    public void onChildAdded(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {
                        String Temp1STR="",Temp2STR="",Temp3STR="",Temp4STR="";
                        if(dataSnapshot.child("MaterialName").getValue() != null){
                            Temp1STR=String.valueOf(dataSnapshot.child("MaterialName").getValue());
                        }else{
                            Temp1STR="";
                        }
                        if(dataSnapshot.child("Size").getValue() != null){
                            Temp2STR=String.valueOf(dataSnapshot.child("Size").getValue());
                        }else{
                            Temp2STR="";
                        }
                        if(dataSnapshot.child("Cost").getValue() != null){
                            Temp3STR=String.valueOf(dataSnapshot.child("Cost").getValue());
                        }else{
                            Temp3STR="";
                        }
                        if(dataSnapshot.child("SKU").getValue() != null){
                            Temp4STR=String.valueOf(dataSnapshot.child("SKU").getValue());
                        }else{
                            Temp4STR="";
                        }
                        if (Temp4STR.equals(InSKU)) {
                            Double Temptotal = (Temp3STR.equals("") ? 0.0 : Double.valueOf(Temp3STR)) * Double.valueOf(InQTY);
                            BODYARRAY.add(new QDUA(InQTY, Temp4STR + " - " + Temp1STR + " " + Temp2STR, "$" + Temp3STR, "$" + String.format("%.2f",Temptotal), false));
                            TotalProductsChecked = TotalProductsChecked+1;
                            GeneratePDFCheck();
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

    /**
     * Called for each sealant SKU and matched against the Sealants node, the last group SetLabels
     * walks.
     */
    public void SLInfoPull(String InSKU, String InQTY) {
        listeners.add(FirebaseDatabase.getInstance().getReference().child("Materials").child("Sealants"), new ChildEventListener() {


                    @Override
                    public void onChildAdded(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {
                        String Temp1STR="",Temp2STR="",Temp3STR="",Temp4STR="";
                        if(dataSnapshot.child("MaterialName").getValue() != null){
                            Temp1STR=String.valueOf(dataSnapshot.child("MaterialName").getValue());
                        }else{
                            Temp1STR="";
                        }
                        if(dataSnapshot.child("Size").getValue() != null){
                            Temp2STR=String.valueOf(dataSnapshot.child("Size").getValue());
                        }else{
                            Temp2STR="";
                        }
                        if(dataSnapshot.child("Cost").getValue() != null){
                            Temp3STR=String.valueOf(dataSnapshot.child("Cost").getValue());
                        }else{
                            Temp3STR="";
                        }
                        if(dataSnapshot.child("SKU").getValue() != null){
                            Temp4STR=String.valueOf(dataSnapshot.child("SKU").getValue());
                        }else{
                            Temp4STR="";
                        }
                        if (Temp4STR.equals(InSKU)) {
                            Double Temptotal = (Temp3STR.equals("") ? 0.0 : Double.valueOf(Temp3STR)) * Double.valueOf(InQTY);
                            BODYARRAY.add(new QDUA(InQTY, Temp4STR + " - " + Temp1STR + " " + Temp2STR, "$" + Temp3STR, "$" + String.format("%.2f",Temptotal), false));
                            TotalProductsChecked = TotalProductsChecked+1;
                            GeneratePDFCheck();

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


    /**
     * Updates the page flags from the current row count (more than 19 rows: second page, more than
     * 48: third). It draws only once every requested material has been matched.
     */
    public void GeneratePDFCheck(){

        // Nothing in this method turns the flags off, so once set they stay on for later draws.
        if(BODYARRAY.size()>19){
            InvoiceSecondPageDisplay = true;
        }
        if(BODYARRAY.size()>48){
            InvoiceThirdPageDisplay = true;
        }
        // The draw happens on the call where the counts meet. For example, with 3 requested SKUs
        // the third match draws, and the first two only update the flags.
        if(TotalProductsChecked==TotalProductsCount){
            GeneratePDF();
        }
    }





    /**
     * Shared handler for the back button and the five MENU pairs. The two views of each pair share
     * a case.
     */
    @Override
    public void onClick(View v) {
        // Switches on the view id.
        switch (v.getId()) {
            case R.id.MBackBTN:
                // Back opens InvoiceList with the user cleared by NilUser.
                Intent intent =  new Intent(InvoicePDF.this, InvoiceList.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                // Clears user before it is serialized into the extra, so InvoiceList gets the
                // cleared object.
                user.NilUser();
                intent.putExtra("userdata", user);
                startActivity(intent);
                break;
            case R.id.MENUP1:case R.id.MENUP2:
                PrintManager printManager=null;
                // Prints the file GeneratePDF last wrote, on A4 in color at 200 by 200 dpi with no
                // margins. Any exception is only logged.
                printManager = (PrintManager) context.getSystemService(Context.PRINT_SERVICE);
                // The media size and margins are requested here. The print service may still scale
                // the 255 by 330 page to fit.
                PrintAttributes attributes = new PrintAttributes.Builder().setMediaSize( PrintAttributes.MediaSize.ISO_A4).
                        setResolution(new PrintAttributes.Resolution("id", "print", 200, 200)).
                        setColorMode(PrintAttributes.COLOR_MODE_COLOR).setMinMargins(PrintAttributes.Margins.NO_MARGINS).build();
                try {

                    // The adapter gets a path rebuilt from pdfPath, so printing only works after
                    // GeneratePDF has set pdfPath and written the file.
                    printManager.print("document", new PdfDocumentAdapter(InvoicePDF.this,pdfPath + "/RoofingSystemINVPDF.pdf"), attributes);
                } catch (Exception ex) {
                    Log.e("Development", "" + ex.getMessage());
                }
                break;
            case R.id.MENUS1:case R.id.MENUS2:
                // Shares the PDF through a chooser with the application/pdf type.
                Intent ShareIntent = new Intent(Intent.ACTION_SEND);
                // Sends the FileProvider content URI, which exists once GeneratePDF has run.
                ShareIntent.putExtra(Intent.EXTRA_STREAM,path123);
                // Grants the chosen app read access to the content URI.
                ShareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                ShareIntent.setType("application/pdf");
                startActivity(Intent.createChooser(ShareIntent, "share.."));
                break;

            case R.id.MENUI1:case R.id.MENUI2:

                // Opens the actuals screen with user and invoice.
                ActualsBTNPressed();

                break;
            case R.id.MENUJ1:case R.id.MENUJ2:

                // Opens the payment screen with user, NCP and invoice.
                PaymentBTNPressed();

                break;
            case R.id.MENUM1:case R.id.MENUM2:

                MoreBTNPressed();

                break;
        }
    }



    /**
     * The options differ by type. The true type gets four buttons including an itemization toggle,
     * and the false type gets three.
     */
    public void MoreBTNPressed() {
        if(ProjectInvoice.getEstimateType()) {
            StyleAlertEtypeTrue();
        }else{
            StyleAlertEtypeFalse();
        }

    }



    /**
     * Builds the four-button options dialog from custom_alert4. Each button dismisses the dialog
     * after acting.
     */
    public void StyleAlertEtypeTrue() {

        AlertDialog.Builder dialog = new AlertDialog.Builder(this, R.style.AlertDialog);
        // Inflated without a parent because the dialog supplies one through setView.
        View viewInflated = getLayoutInflater().inflate(R.layout.custom_alert4, null);

        dialog.setView(viewInflated);

        dialog.setTitle("More Options");
        Button BTN1 = viewInflated.findViewById(R.id.BTN1);
        Button BTN2 = viewInflated.findViewById(R.id.BTN2);
        Button BTN3 = viewInflated.findViewById(R.id.BTN3);
        Button BTN4 = viewInflated.findViewById(R.id.BTN4);

        BTN1.setText("Add/Remove Pricing Info");
        BTN2.setText("Add/Remove Itemization");
        BTN3.setText("Delete");
        BTN4.setText("Cancel");


        // The dialog is created and shown before the button listeners are attached. Those
        // listeners need alertDialog to dismiss it.
        final AlertDialog alertDialog = dialog.create();
        alertDialog.show();

        BTN1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flipping the flag and calling GeneratePDF redraws from the rows already in
                // BODYARRAY and ENDARRAY, and no data is reloaded.
                PricingInfoDisplay = !(PricingInfoDisplay);
                GeneratePDF();
                alertDialog.dismiss();
            }
        });

        BTN2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the flag and redraws from the same rows.
                ItemizationDisplay = !(ItemizationDisplay);

                GeneratePDF();
                alertDialog.dismiss();
            }
        });

        BTN3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletes through the object that holds the estimate. For the true type user is
                // cleared before being passed on, while for the false type NCP is cleared and user
                // goes on unchanged.
                if(ProjectInvoice.getEstimateType()) {
                    user.EstimateDelete();
                    // Cleared after EstimateDelete, so the delete runs on the loaded data.
                    user.NilUser();

                    ProjectInvoice.InvoiceDelete();
                }else{
                    NCP.EstimateDelete();

                    NCP.NilUser();
                    ProjectInvoice.InvoiceDelete();
                }
                // After a delete the screen goes to InvoiceList, since this invoice no longer has
                // data to show.
                Intent intent =  new Intent(InvoicePDF.this, InvoiceList.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.putExtra("userdata", user);

                startActivity(intent);
                alertDialog.dismiss();
            }
        });


        // Cancel only closes the dialog.
        BTN4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });



    }

    /**
     * Three-button variant built from custom_alert: pricing toggle, delete and cancel.
     */
    public void StyleAlertEtypeFalse() {

        AlertDialog.Builder dialog = new AlertDialog.Builder(this, R.style.AlertDialog);
        // A different layout from the true-type dialog, with three buttons.
        View viewInflated = getLayoutInflater().inflate(R.layout.custom_alert, null);

        dialog.setView(viewInflated);
        dialog.setTitle("More Options");
        Button BTN1 = viewInflated.findViewById(R.id.BTN1);
        Button BTN2 = viewInflated.findViewById(R.id.BTN2);
        Button BTN3 = viewInflated.findViewById(R.id.BTN3);

        BTN1.setText("Add/Remove Pricing Info");
        BTN2.setText("Delete");
        BTN3.setText("Cancel");


        final AlertDialog alertDialog = dialog.create();
        alertDialog.show();

        BTN1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same toggle and redraw as in the four-button dialog.
                PricingInfoDisplay = !(PricingInfoDisplay);
                GeneratePDF();
                alertDialog.dismiss();
            }
        });



        // Delete follows the same type-based steps as the four-button dialog.
        BTN2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The type is tested again here, so this handler behaves correctly whichever
                // dialog shows it.
                if(ProjectInvoice.getEstimateType()) {
                    user.EstimateDelete();
                    user.NilUser();

                    ProjectInvoice.InvoiceDelete();
                }else{
                    NCP.EstimateDelete();

                    NCP.NilUser();
                    ProjectInvoice.InvoiceDelete();
                }
                Intent intent =  new Intent(InvoicePDF.this, InvoiceList.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.putExtra("userdata", user);

                startActivity(intent);
                alertDialog.dismiss();
            }
        });


        BTN3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });



    }


    /**
     * Opens InvoiceActuals with user and invoice.
     */
    public void ActualsBTNPressed() {
        Intent intent = new Intent(InvoicePDF.this, InvoiceActuals.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("userdata", user);
        intent.putExtra("invoicedata",ProjectInvoice);

        startActivity(intent);

    }

    /**
     * Opens InvoicePayment with user, NCP and invoice, so either estimate type has its data
     * available there.
     */
    public void PaymentBTNPressed() {
        Intent intent = new Intent(InvoicePDF.this, InvoicePayment.class);

        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("userdata", user);
        intent.putExtra("ncpdata", NCP);
        intent.putExtra("invoicedata",ProjectInvoice);

        startActivity(intent);

    }


    /**
     * The back key opens InvoiceList with a cleared user and does not call super, so the key
     * itself does not finish this activity.
     */
    @Override
    public void onBackPressed() {

        Intent intent =  new Intent(InvoicePDF.this, InvoiceList.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        // Clears user before it is placed in the extra, as the MBackBTN case does.
        user.NilUser();
        intent.putExtra("userdata", user);
        startActivity(intent);
    }

    /**
     * Teardown point for the Firebase listeners.
     */
    @Override
    protected void onDestroy() {
        // Every listener in this class is registered through listeners.add, so removeAll here is
        // their single release point, run before super.onDestroy.
        listeners.removeAll();
        super.onDestroy();
    }
}
