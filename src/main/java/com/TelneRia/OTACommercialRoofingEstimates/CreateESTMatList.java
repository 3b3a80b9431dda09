/*
 * Builds a printable material list for one roofing estimate, shows it in a PDF viewer, and lets
 * the user print it, share it or open a per-category material screen. onCreate reads the user and
 * invoice objects from the launching intent and wires the buttons. It then starts Firebase
 * listeners: InvoiceInfoPull refreshes the invoice, GetIndexInfo fills materialIndex, and
 * SetLabels splits the user's comma-terminated SKU and quantity strings and starts one catalog
 * lookup per product. Each lookup that finds its SKU appends a priced row to one of nine section
 * lists and bumps TotalProductsChecked; GeneratePDFCheck calls GeneratePDF once that counter
 * compares equal to TotalProductsCount. The written file feeds the PDFView, the print job and the
 * share intent, and onDestroy calls removeAll on the listener registry.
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
import android.icu.text.NumberFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.print.PrintAttributes;
import android.print.PrintManager;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Spinner;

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
import java.util.List;

/**
 * The activity is also the click listener for the back, next, print and share buttons; onClick
 * dispatches on the view id, while the floating buttons get their own anonymous listeners.
 */
public class CreateESTMatList extends AppCompatActivity implements View.OnClickListener {

    /**
     * Every Firebase listener this screen attaches goes through this registry: the index listener,
     * the invoice listener and one listener per product lookup. onDestroy calls removeAll on it.
     */
    AttachedListeners listeners = new AttachedListeners();

    /**
     * user and ProjectInvoice start as fresh objects but are replaced in onCreate by the
     * serialized "userdata" and "invoicedata" extras; materialIndex stays this screen's own
     * object, filled by GetIndexInfo and passed on to every screen started from here.
     */
    USER user = new USER();
    Invoice ProjectInvoice = new Invoice();
    /**
     * CheckNextBTNPressed reads these per-category counts and treats nonzero as "this category has
     * materials for the current roof style" and zero as "show the no-materials alert". Until
     * GetIndexInfo's callbacks arrive it holds whatever a new MaterialIndex starts with.
     */
    MaterialIndex materialIndex = new MaterialIndex();

    Button MBackBTN,MNextBTN,MENUS1,MENUP1;
    ImageButton MENUS2,MENUP2;
    Context context;
    /**
     * Content URI of the written PDF, set by GeneratePDF. The share action sends it as the stream,
     * so it is still null if sharing happens before the PDF has been written.
     */
    Uri path123;
    /**
     * bmp is the logo source, either the placeholder or the file found by LogoPhotoPull; scaledbmp
     * is the resized copy made in GeneratePDF and drawn again on the second page.
     */
    Bitmap bmp, scaledbmp;

    //pdf initialization
    private ActivityInvoicePdfBinding binding;
    private AppBarConfiguration appBarConfiguration;
    /**
     * Path of the public Downloads directory, set in GeneratePDF and read by the print action to
     * locate ConstructionEstPDF.pdf, so it holds null until the PDF has been generated.
     */
    String pdfPath;
    PDFView ESTPDFVIEW;

    //Array body information
    ArrayList<QDUA> BODYARRAYa = new ArrayList<>();
    /**
     * BODYARRAYa through BODYARRAYi hold the nine sections in the spinner's order: cleaner,
     * primer, base coat, top coat, single ply, spray foam, fabric tape, caulk, sealant. SetLabels
     * puts a heading row first in each, the lookup callbacks append product rows, and GeneratePDF
     * draws the lists in this order.
     */
    ArrayList<QDUA> BODYARRAYb = new ArrayList<>();
    ArrayList<QDUA> BODYARRAYc = new ArrayList<>();
    ArrayList<QDUA> BODYARRAYd = new ArrayList<>();
    ArrayList<QDUA> BODYARRAYe = new ArrayList<>();
    ArrayList<QDUA> BODYARRAYf = new ArrayList<>();
    ArrayList<QDUA> BODYARRAYg = new ArrayList<>();
    ArrayList<QDUA> BODYARRAYh = new ArrayList<>();
    ArrayList<QDUA> BODYARRAYi = new ArrayList<>();

    /**
     * TotalProductsCount is the number of products SetLabels asked to look up, one per comma in
     * each SKU string; TotalProductsChecked counts catalog matches. GeneratePDFCheck compares the
     * two, and GeneratePDF adds a second page when TotalProductsCount exceeds 9.
     */
    Integer TotalProductsCount = 0;
    Integer TotalProductsChecked = 0;
    Boolean INFOPULLED = false;

    //Spinners
    Spinner spinner1;

    //Float action button menu
    FloatingActionButton floatingActionButton1, floatingActionButton2,floatingActionButton3,floatingActionButton5;
    FloatingActionMenu floatingActionMenu;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The extras are read first because every later step reads user. The three data calls come
        // last, after all views are bound, since a lookup callback can end in GeneratePDF, which
        // loads the result into ESTPDFVIEW.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_estmat_list);
        Intent intent = getIntent();
        // getExtras returns null when the intent carries no extras, and this line then throws; the
        // launching screen must supply "userdata" and "invoicedata".
        user = (USER) intent.getExtras().getSerializable("userdata");
        ProjectInvoice = (Invoice) intent.getExtras().getSerializable("invoicedata");
        context = this;

        //Region buttons
        MBackBTN = (Button) findViewById(R.id.MBackBTN);
        MNextBTN = (Button) findViewById(R.id.MNextBTN);
        MBackBTN.setOnClickListener(this);
        MNextBTN.setOnClickListener(this);

        MENUS1 = (Button) findViewById(R.id.MENUS1);
        MENUP1 = (Button) findViewById(R.id.MENUP1);
        MENUS1.setOnClickListener(this);
        MENUP1.setOnClickListener(this);

        ESTPDFVIEW = (PDFView) findViewById(R.id.ESTPDFVIEW);

        // Sets a placeholder image. LogoPhotoPull replaces it on the next call;
        // BitmapFactory.decodeFile returns null when the file cannot be read, and the
        // placeholder is then kept.
        bmp = BitmapFactory.decodeResource(getResources(), R.drawable.plussign);

        // Runs after the placeholder is assigned so that a logo found on the device replaces it;
        // when none is found the placeholder goes into the PDF.
        LogoPhotoPull(); //Pull logo image from folder on device.

        spinner1 = (Spinner) findViewById(R.id.spinner1);
        spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });
        // Fills spinner1 with the nine category labels and selects position 0, "Cleaner". The
        // listener above does nothing; the choice is read only when the next button is pressed.
        InitialiseDelayMultiSpinner(getApplicationContext(),spinner1,0);

        floatingActionMenu = (FloatingActionMenu) findViewById(R.id.floatingActionMenu);
        floatingActionButton1 = (FloatingActionButton) findViewById(R.id.floatingActionButton1);
        floatingActionButton2 = (FloatingActionButton) findViewById(R.id.floatingActionButton2);
        floatingActionButton3 = (FloatingActionButton) findViewById(R.id.floatingActionButton3);
        floatingActionButton5 = (FloatingActionButton) findViewById(R.id.floatingActionButton5);

        // Each of the four floating buttons opens another screen without animation and passes
        // user, materialIndex and ProjectInvoice as serializable extras, under the same keys this
        // screen reads in onCreate.
        floatingActionButton1.setOnClickListener(new View.OnClickListener() { //Estimate
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CreateESTMatList.this, EstimatePDF.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.putExtra("userdata",user);
                intent.putExtra("materialIndexdata",materialIndex);
                intent.putExtra("invoicedata",ProjectInvoice);
                startActivity(intent);
            }
        });

        floatingActionButton2.setOnClickListener(new View.OnClickListener() { //Invoice
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CreateESTMatList.this, InvoicePDF.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.putExtra("userdata",user);
                intent.putExtra("materialIndexdata",materialIndex);
                intent.putExtra("invoicedata",ProjectInvoice);
                startActivity(intent);
            }
        });

        floatingActionButton3.setOnClickListener(new View.OnClickListener() { //Work Orders
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CreateESTMatList.this, WorkorderPDF.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.putExtra("userdata",user);
                intent.putExtra("materialIndexdata",materialIndex);
                intent.putExtra("invoicedata",ProjectInvoice);
                startActivity(intent);
            }
        });

        floatingActionButton5.setOnClickListener(new View.OnClickListener() { //Edit Information
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CreateESTMatList.this, EstimateEdit.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.putExtra("userdata",user);
                intent.putExtra("materialIndexdata",materialIndex);
                intent.putExtra("invoicedata",ProjectInvoice);
                startActivity(intent);
            }
        });

        // ProjectInvoice is updated in place when the matching invoice arrives, so screens started
        // after that callback receive the refreshed values and screens started earlier receive the
        // copy that came in the intent.
        InvoiceInfoPull(); //Pull invoice, sending user to pull, variables from invoice taken and put onto the invoice values

        GetIndexInfo(); //Grab index information for each area that checks for calculations.

        // Besides adding the section headings, SetLabels starts the product lookups and, when no
        // products are listed at all, draws the PDF before onCreate returns.
        SetLabels(); //Set base labels for the table.
    }

    //Spinner Initialization
    public void InitialiseDelayMultiSpinner(Context context, Spinner spin, int value){
        // CheckNextBTNPressed compares the selected item's text with these exact strings, so
        // renaming an entry here needs the same change there. The context parameter is not used;
        // the adapter is built from this activity, and value is the position selected at start.
        List<String> categoriesM = new ArrayList<String>();
        categoriesM.add("Cleaner");
        categoriesM.add("Primer");
        categoriesM.add("Base Coat");
        categoriesM.add("Top Coat");
        categoriesM.add("Single Ply");
        categoriesM.add("Spray Foam");
        categoriesM.add("Fabric Tape");
        categoriesM.add("Caulk");
        categoriesM.add("Sealant");

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, R.layout.custom_spinner_item, categoriesM);
        dataAdapter.setDropDownViewResource (R.layout.custom_dropdown_item);
        spin.setAdapter(dataAdapter);
        spin.setSelection(value);
    };

    public void LogoPhotoPull(){
        // Reads PRELogo.jpg from the saved_images folder under the public Downloads directory;
        // decodeFile returns null when the file is absent or cannot be decoded, and bmp then keeps
        // its earlier value.
        Bitmap logo = BitmapFactory.decodeFile(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() + "/saved_images" +"/PRELogo.jpg");
        if (logo != null) {bmp = logo;}
    }
    /**
     * Draws s with its baseline at (x, y) in page units. Above API 15 the canvas is scaled by
     * 0.001 while the text size and coordinates are multiplied by 1000, so the text lands at the
     * same spot: x = 45 becomes 45000, and 45000 × 0.001 = 45. save and restore undo the scale,
     * and the original size is put back on the shared Paint so the caller's next text is
     * unaffected.
     */
    public static void drawTextOnCanvasWithMagnifier(final Canvas canvas, final String s,
                                                     final float x,float y, final Paint paint) {
        if(Build.VERSION.SDK_INT <= 15) { //API level 15 or lower
            canvas.drawText(s, x, y, paint);
        }else {//Higher API levels draw the text at 1000x size on a canvas scaled down by 1000
            //x,The starting position of the abscissa
            final float textSize = paint.getTextSize();
            canvas.save();
            canvas.scale(0.001f, 0.001f);
            paint.setTextSize(textSize * 1000);
            canvas.drawText(s, x * 1000, y * 1000, paint);
            canvas.restore();
            paint.setTextSize(textSize);
        }
    }
    //------------------------------------------
    public void GetIndexInfo(){
        // Listens to every child of Materials/MaterialIndexes; onChildAdded runs once per existing
        // child and again for any child added later. Each child is examined on its own, so the
        // counts come from two different children: "All" supplies caulk and sealants, and the
        // child chosen by roof style supplies the other eight.
        listeners.add(FirebaseDatabase.getInstance().getReference().child("Materials").child("MaterialIndexes"), new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
                // Values are turned into text and then parsed, so a stored 3 and a stored "3" both
                // give 3, while a stored 2.5 throws NumberFormatException. A missing field sets
                // the count to 0.
                if (snapshot.getKey().equals("All")) {
                    if (snapshot.child("Caulk").getValue() != null) {
                        Object Caulk = snapshot.child("Caulk").getValue();
                        materialIndex.setMCA(Integer.valueOf(String.valueOf(Caulk)));
                    }else{materialIndex.setMCA(0);}
                    if (snapshot.child("Sealants").getValue() != null) {
                        Object Sealants = snapshot.child("Sealants").getValue();
                        materialIndex.setMSE(Integer.valueOf(String.valueOf(Sealants)));
                    }else{materialIndex.setMSE(0);}
                }

                // The first style flag that is true picks the child, tested in this fixed order; a
                // user with both Fabric and SPF set reads FabricSelected. With no flag set the
                // index is "All", and that one child then fills all ten counts.
                String index;
                if (user.getRSStyleFabric().equals(true)){
                    index = "FabricSelected";
                }else if (user.getRSStyleMR().equals(true)){
                    index = "MRSelected";
                }else if (user.getRSStyleSS().equals(true)){
                    index = "StandingSeam";
                }else if (user.getRSStyleMembrane().equals(true)){
                    index = "MembraneSelected";
                }else if (user.getRSStyleEPDM().equals(true)){
                    index = "EPDM";
                }else if (user.getRSStyleSPF().equals(true)){
                    index = "SPFSelected";
                }else if (user.getRSStyleSPly().equals(true)) {
                    index = "SPlySelected";
                }else if (user.getRSStyleMBFB().equals(true)){
                    index = "MBFabric";
                }else if (user.getRSStyleMBSC().equals(true)) {
                    index = "MBSprayCoat";
                }else if (user.getRSStyleMBSP().equals(true)) {
                    index = "MBSinglePly";
                }else if (user.getRSStyleMBSF().equals(true)) {
                    index = "MBSprayFoam";
                }else{
                    index = "All";
                }
                // A field missing from the chosen child becomes 0, which CheckNextBTNPressed later
                // treats as "no materials" for that category; Addon feeds the add-on fallback used
                // for single-ply styles.
                if (snapshot.getKey().equals(index)){
                    if (snapshot.child("BaseCoat").getValue() != null) {
                        Object BaseCoat = snapshot.child("BaseCoat").getValue();
                        materialIndex.setMBC(Integer.valueOf(String.valueOf(BaseCoat)));
                    }else{materialIndex.setMBC(0);}
                    if (snapshot.child("Cleaners").getValue() != null) {
                        Object Cleaners = snapshot.child("Cleaners").getValue();
                        materialIndex.setMCL(Integer.valueOf(String.valueOf(Cleaners)));
                    }else{materialIndex.setMCL(0);}
                    if (snapshot.child("FabricTape").getValue() != null) {
                        Object FabricTape = snapshot.child("FabricTape").getValue();
                        materialIndex.setMFT(Integer.valueOf(String.valueOf(FabricTape)));
                    }else{materialIndex.setMFT(0);}
                    if (snapshot.child("Primer").getValue() != null) {
                        Object Primer = snapshot.child("Primer").getValue();
                        materialIndex.setMPR(Integer.valueOf(String.valueOf(Primer)));
                    }else{materialIndex.setMPR(0);}
                    if (snapshot.child("TopCoat").getValue() != null) {
                        Object TopCoat = snapshot.child("TopCoat").getValue();
                        materialIndex.setMTC(Integer.valueOf(String.valueOf(TopCoat)));
                    }else{materialIndex.setMTC(0);}
                    if (snapshot.child("SinglePly").getValue() != null) {
                        Object SinglePly = snapshot.child("SinglePly").getValue();
                        materialIndex.setMSP(Integer.valueOf(String.valueOf(SinglePly)));
                    }else{materialIndex.setMSP(0);}
                    if (snapshot.child("SprayFoam").getValue() != null) {
                        Object SprayFoam = snapshot.child("SprayFoam").getValue();
                        materialIndex.setMSF(Integer.valueOf(String.valueOf(SprayFoam)));
                    }else{materialIndex.setMSF(0);}
                    if (snapshot.child("Addon").getValue() != null) {
                        Object Addon = snapshot.child("Addon").getValue();
                        materialIndex.setMAO(Integer.valueOf(String.valueOf(Addon)));
                    }else{materialIndex.setMAO(0);}

                }
            }

            // Changes, removals and moves are ignored, so an index edited while this screen is
            // open is not picked up until the activity is created again.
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
    //------------------------------------------
    public void InvoiceInfoPull(){
        // Scans every child of Invoice and passes only the one whose key equals the user's invoice
        // query key to ProjectInvoice.InvoicePullandSort, together with that key. Nothing on this
        // screen waits for it; the refreshed object reaches later screens through the extras.
        listeners.add(FirebaseDatabase.getInstance().getReference().child("Invoice"), new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {

                if (snapshot.getKey().equals(user.getInvoiceQueryKey())) {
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
    public void SetLabels(){
        // Each section starts with one heading row whose fourth value is empty, so it shows no
        // price. Heading rows take up vertical space in GeneratePDF but are not counted in
        // TotalProductsCount.
        BODYARRAYa.add(new QDUA("QTY","CLEANER PRODUCTS","SKU","",false));
        BODYARRAYb.add(new QDUA("QTY","PRIMER PRODUCTS","SKU","",false));
        BODYARRAYc.add(new QDUA("QTY","BASE COAT PRODUCTS","SKU","",false));
        BODYARRAYd.add(new QDUA("QTY","TOP COAT PRODUCTS","SKU","",false));
        BODYARRAYe.add(new QDUA("QTY","SINGLE PLY PRODUCTS","SKU","",false));
        BODYARRAYf.add(new QDUA("QTY","SPRAY FOAM PRODUCTS","SKU","",false));
        BODYARRAYg.add(new QDUA("QTY","FABRIC TAPE PRODUCTS","SKU","",false));
        BODYARRAYh.add(new QDUA("QTY","CAULK PRODUCTS","SKU","",false));
        BODYARRAYi.add(new QDUA("QTY","SEALANT PRODUCTS","SKU","",false));

        // First of nine blocks that share one two-pass pattern. Pass one splits the quantity
        // string on commas; only text followed by a comma becomes an entry, so "2,5," gives
        // ["2","5"] and a final "7" with no comma after it is dropped.
        String sendstring = "";
        ArrayList<String> SendstringArray = new ArrayList<>();
        //[CLEANER]
        for(int i = 0; i < user.getMQTYCL().length(); i++){

            char obatin = user.getMQTYCL().charAt(i);
            if (obatin == ',') {
                SendstringArray.add(sendstring);
                sendstring = "";
            }else{sendstring = sendstring + user.getMQTYCL().charAt(i);}
        }
        String getstring = "";
        Integer count = 0;

        // Pass two walks the SKU string the same way and pairs the nth SKU with the nth quantity,
        // starting one catalog lookup and adding 1 to TotalProductsCount per pair. Example:
        // "A1,B2," with "2,5," starts lookups (A1, 2) and (B2, 5), adding 2. A SKU string with
        // more entries than the quantity string makes SendstringArray.get throw
        // IndexOutOfBoundsException.
        for(int i = 0; i < user.getMNameCL().length(); i++) {
            char obatin = user.getMNameCL().charAt(i);

            if (obatin == ',') {
                //QTY
                CInfoPull(getstring, SendstringArray.get(count));
                TotalProductsCount++;

                count++;
                getstring = "";
            }else{getstring = getstring + user.getMNameCL().charAt(i);}
        }
        //[PRIME]
        sendstring = "";
        // The accumulators and the pairing index are reset before each block; carrying them over
        // would pair this category's SKUs with the previous category's quantities.
        SendstringArray = new ArrayList<>();
        for(int i = 0; i < user.getMQTYP().length(); i++){

            char obatin = user.getMQTYP().charAt(i);
            if (obatin == ',') {
                SendstringArray.add(sendstring);
                sendstring = "";
            }else{sendstring = sendstring + user.getMQTYP().charAt(i);}
        }
        getstring = "";
        count = 0;

        for(int i = 0; i < user.getMNameP().length(); i++) {
            char obatin = user.getMNameP().charAt(i);

            if (obatin == ',') {
                //QTY
                PInfoPull(getstring, SendstringArray.get(count));
                TotalProductsCount++;

                count++;
                getstring = "";
            }else{getstring = getstring + user.getMNameP().charAt(i);}
        }
        //[BASS]
        sendstring = "";
        // Base coat block: quantities from getMQTYBC, SKUs from getMNameBC, rows into BODYARRAYc
        // through BCInfoPull.
        SendstringArray = new ArrayList<>();
        for(int i = 0; i < user.getMQTYBC().length(); i++){

            char obatin = user.getMQTYBC().charAt(i);
            if (obatin == ',') {
                SendstringArray.add(sendstring);
                sendstring = "";
            }else{sendstring = sendstring + user.getMQTYBC().charAt(i);}
        }
        getstring = "";
        count = 0;

        for(int i = 0; i < user.getMNameBC().length(); i++) {
            char obatin = user.getMNameBC().charAt(i);

            if (obatin == ',') {
                //QTY
                BCInfoPull(getstring, SendstringArray.get(count));
                TotalProductsCount++;

                count++;
                getstring = "";
            }else{getstring = getstring + user.getMNameBC().charAt(i);}
        }
        //[TPCT]
        sendstring = "";
        // Top coat block: quantities from getMQTYTC, SKUs from getMNameTC, rows into BODYARRAYd
        // through TCInfoPull.
        SendstringArray = new ArrayList<>();
        for(int i = 0; i < user.getMQTYTC().length(); i++){

            char obatin = user.getMQTYTC().charAt(i);
            if (obatin == ',') {
                SendstringArray.add(sendstring);
                sendstring = "";
            }else{sendstring = sendstring + user.getMQTYTC().charAt(i);}
        }
        getstring = "";
        count = 0;

        for(int i = 0; i < user.getMNameTC().length(); i++) {
            char obatin = user.getMNameTC().charAt(i);

            if (obatin == ',') {
                //QTY
                TCInfoPull(getstring, SendstringArray.get(count));
                TotalProductsCount++;

                count++;
                getstring = "";
            }else{getstring = getstring + user.getMNameTC().charAt(i);}
        }
        //[SPLY]
        sendstring = "";
        // Single ply block: quantities from getMQTYSP, SKUs from getMNameSP, rows into BODYARRAYe
        // through SPInfoPull.
        SendstringArray = new ArrayList<>();
        for(int i = 0; i < user.getMQTYSP().length(); i++){

            char obatin = user.getMQTYSP().charAt(i);
            if (obatin == ',') {
                SendstringArray.add(sendstring);
                sendstring = "";
            }else{sendstring = sendstring + user.getMQTYSP().charAt(i);}
        }
        getstring = "";
        count = 0;

        for(int i = 0; i < user.getMNameSP().length(); i++) {
            char obatin = user.getMNameSP().charAt(i);

            if (obatin == ',') {
                //QTY
                SPInfoPull(getstring, SendstringArray.get(count));
                TotalProductsCount++;

                count++;
                getstring = "";
            }else{getstring = getstring + user.getMNameSP().charAt(i);}
        }
        //[SPRA]
        sendstring = "";
        // Spray foam block: quantities from getMQTYSF, SKUs from getMNameSF, rows into BODYARRAYf
        // through SFInfoPull.
        SendstringArray = new ArrayList<>();
        for(int i = 0; i < user.getMQTYSF().length(); i++){

            char obatin = user.getMQTYSF().charAt(i);
            if (obatin == ',') {
                SendstringArray.add(sendstring);
                sendstring = "";
            }else{sendstring = sendstring + user.getMQTYSF().charAt(i);}
        }
        getstring = "";
        count = 0;

        for(int i = 0; i < user.getMNameSF().length(); i++) {
            char obatin = user.getMNameSF().charAt(i);

            if (obatin == ',') {
                //QTY
                SFInfoPull(getstring, SendstringArray.get(count));
                TotalProductsCount++;

                count++;
                getstring = "";
            }else{getstring = getstring + user.getMNameSF().charAt(i);}
        }
        //[FABT]
        sendstring = "";
        // Fabric tape block: quantities from getMQTYFT, SKUs from getMNameFT, rows into BODYARRAYg
        // through FTInfoPull.
        SendstringArray = new ArrayList<>();
        for(int i = 0; i < user.getMQTYFT().length(); i++){

            char obatin = user.getMQTYFT().charAt(i);
            if (obatin == ',') {
                SendstringArray.add(sendstring);
                sendstring = "";
            }else{sendstring = sendstring + user.getMQTYFT().charAt(i);}
        }
        getstring = "";
        count = 0;

        for(int i = 0; i < user.getMNameFT().length(); i++) {
            char obatin = user.getMNameFT().charAt(i);

            if (obatin == ',') {
                //QTY
                FTInfoPull(getstring, SendstringArray.get(count));
                TotalProductsCount++;

                count++;
                getstring = "";
            }else{getstring = getstring + user.getMNameFT().charAt(i);}
        }
        //[CAUL]
        sendstring = "";
        // Caulk block: quantities from getMQTYCA, SKUs from getMNameCA, rows into BODYARRAYh
        // through CAInfoPull.
        SendstringArray = new ArrayList<>();
        for(int i = 0; i < user.getMQTYCA().length(); i++){

            char obatin = user.getMQTYCA().charAt(i);
            if (obatin == ',') {
                SendstringArray.add(sendstring);
                sendstring = "";
            }else{sendstring = sendstring + user.getMQTYCA().charAt(i);}
        }
        getstring = "";
        count = 0;

        for(int i = 0; i < user.getMNameCA().length(); i++) {
            char obatin = user.getMNameCA().charAt(i);

            if (obatin == ',') {
                //QTY
                CAInfoPull(getstring, SendstringArray.get(count));
                TotalProductsCount++;

                count++;
                getstring = "";
            }else{getstring = getstring + user.getMNameCA().charAt(i);}
        }
        //[SEAL]
        sendstring = "";
        // Sealant block: quantities from getMQTYSL, SKUs from getMNameSL, rows into BODYARRAYi
        // through SLInfoPull.
        SendstringArray = new ArrayList<>();
        for(int i = 0; i < user.getMQTYSL().length(); i++){

            char obatin = user.getMQTYSL().charAt(i);
            if (obatin == ',') {
                SendstringArray.add(sendstring);
                sendstring = "";
            }else{sendstring = sendstring + user.getMQTYSL().charAt(i);}
        }
        getstring = "";
        count = 0;

        for(int i = 0; i < user.getMNameSL().length(); i++) {
            char obatin = user.getMNameSL().charAt(i);

            if (obatin == ',') {
                //QTY
                SLInfoPull(getstring, SendstringArray.get(count));
                TotalProductsCount++;

                count++;
                getstring = "";
            }else{getstring = getstring + user.getMNameSL().charAt(i);}
        }

        // Runs once every lookup has been started. With no products listed both counters are 0, so
        // the PDF is drawn now with heading rows only; otherwise the lookup callbacks have to
        // bring the counters level.
        GeneratePDFCheck();
    }
    //Information pull, pulls the section specific information.
    public void CInfoPull(String inSKU, String inQTY){
        // Attaches a new listener to the whole Materials/Cleaners node for this one SKU, so
        // onChildAdded runs for every cleaner in the catalog and only a child whose SKU text
        // equals inSKU adds a row. With three cleaners listed, three listeners each scan every
        // cleaner. If no child matches, TotalProductsChecked never reaches TotalProductsCount and
        // no PDF is drawn.
        listeners.add(FirebaseDatabase.getInstance().getReference().child("Materials").child("Cleaners"), new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
                String MaterialNameP = ""; if (snapshot.child("MaterialName").getValue() != null) {MaterialNameP = String.valueOf(snapshot.child("MaterialName").getValue()); }
                String SizeP = ""; if (snapshot.child("Size").getValue() != null) {SizeP = String.valueOf(snapshot.child("Size").getValue());}
                String CostP = ""; if (snapshot.child("Cost").getValue() != null) {CostP = String.valueOf(snapshot.child("Cost").getValue());}
                String SKUP = ""; if (snapshot.child("SKU").getValue() != null) {SKUP = String.valueOf(snapshot.child("SKU").getValue());}

                // Two catalog children sharing this SKU each add a row and each count as a match,
                // which pushes TotalProductsChecked above TotalProductsCount.
                if (SKUP.equals(inSKU)) {
                    // Line total equals cost times quantity. Example: cost "12.5" and quantity "4"
                    // give 50.0, shown as "$50.00". An empty Cost counts as 0; a non-numeric
                    // Cost or quantity throws NumberFormatException.
                    Double TOTALPRC = ((CostP.equals("") ? 0.0 : Double.valueOf(CostP)) * Double.valueOf(inQTY));
                    // Each row carries the quantity as entered, name and size joined by one space,
                    // the SKU, and the total with a dollar sign and two decimals. String.format
                    // uses the default locale, so some locales print a decimal comma.
                    BODYARRAYa.add(new QDUA(inQTY, MaterialNameP + " " + SizeP, SKUP,"$" + String.format("%.2f", TOTALPRC), Boolean.valueOf(false)));
                    TotalProductsChecked++;
                    // The check runs after every match, so whichever lookup finishes last, in any
                    // category, triggers the drawing.
                    GeneratePDFCheck();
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
     * Same lookup as CInfoPull against Materials/Primer, with rows going to BODYARRAYb and the
     * same cost-times-quantity rule.
     */
    public void PInfoPull(String inSKU, String inQTY){
        listeners.add(FirebaseDatabase.getInstance().getReference().child("Materials").child("Primer"), new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
                String MaterialNameP = ""; if (snapshot.child("MaterialName").getValue() != null) {MaterialNameP = String.valueOf(snapshot.child("MaterialName").getValue()); }
                String SizeP = ""; if (snapshot.child("Size").getValue() != null) {SizeP = String.valueOf(snapshot.child("Size").getValue());}
                String CostP = ""; if (snapshot.child("Cost").getValue() != null) {CostP = String.valueOf(snapshot.child("Cost").getValue());}
                String SKUP = ""; if (snapshot.child("SKU").getValue() != null) {SKUP = String.valueOf(snapshot.child("SKU").getValue());}

                if (SKUP.equals(inSKU)) {
                    Double TOTALPRC = ((CostP.equals("") ? 0.0 : Double.valueOf(CostP)) * Double.valueOf(inQTY));
                    BODYARRAYb.add(new QDUA(inQTY, MaterialNameP + " " + SizeP,SKUP,"$" + String.format("%.2f", TOTALPRC), Boolean.valueOf(false)));
                    TotalProductsChecked++;
                    GeneratePDFCheck();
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
     * Same lookup against the node "Base Coat", spelled with a space, with rows going to
     * BODYARRAYc.
     */
    public void BCInfoPull(String inSKU, String inQTY){
        listeners.add(FirebaseDatabase.getInstance().getReference().child("Materials").child("Base Coat"), new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
                String MaterialNameP = ""; if (snapshot.child("MaterialName").getValue() != null) {MaterialNameP = String.valueOf(snapshot.child("MaterialName").getValue()); }
                String SizeP = ""; if (snapshot.child("Size").getValue() != null) {SizeP = String.valueOf(snapshot.child("Size").getValue());}
                String CostP = ""; if (snapshot.child("Cost").getValue() != null) {CostP = String.valueOf(snapshot.child("Cost").getValue());}
                String SKUP = ""; if (snapshot.child("SKU").getValue() != null) {SKUP = String.valueOf(snapshot.child("SKU").getValue());}

                if (SKUP.equals(inSKU)) {
                    Double TOTALPRC = ((CostP.equals("") ? 0.0 : Double.valueOf(CostP)) * Double.valueOf(inQTY));
                    BODYARRAYc.add(new QDUA(inQTY, MaterialNameP + " " + SizeP,SKUP,"$" + String.format("%.2f", TOTALPRC), Boolean.valueOf(false)));
                    TotalProductsChecked++;
                    GeneratePDFCheck();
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
     * Same lookup against the node "Top Coat", spelled with a space, with rows going to
     * BODYARRAYd.
     */
    public void TCInfoPull(String inSKU, String inQTY){
        listeners.add(FirebaseDatabase.getInstance().getReference().child("Materials").child("Top Coat"), new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
                String MaterialNameP = ""; if (snapshot.child("MaterialName").getValue() != null) {MaterialNameP = String.valueOf(snapshot.child("MaterialName").getValue()); }
                String SizeP = ""; if (snapshot.child("Size").getValue() != null) {SizeP = String.valueOf(snapshot.child("Size").getValue());}
                String CostP = ""; if (snapshot.child("Cost").getValue() != null) {CostP = String.valueOf(snapshot.child("Cost").getValue());}
                String SKUP = ""; if (snapshot.child("SKU").getValue() != null) {SKUP = String.valueOf(snapshot.child("SKU").getValue());}

                if (SKUP.equals(inSKU)) {
                    Double TOTALPRC = ((CostP.equals("") ? 0.0 : Double.valueOf(CostP)) * Double.valueOf(inQTY));
                    BODYARRAYd.add(new QDUA(inQTY, MaterialNameP + " " + SizeP,SKUP,"$" + String.format("%.2f", TOTALPRC), Boolean.valueOf(false)));
                    TotalProductsChecked++;
                    GeneratePDFCheck();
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
     * Same lookup against the node "SinglePly", with rows going to BODYARRAYe.
     */
    public void SPInfoPull(String inSKU, String inQTY){
        listeners.add(FirebaseDatabase.getInstance().getReference().child("Materials").child("SinglePly"), new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
                String MaterialNameP = ""; if (snapshot.child("MaterialName").getValue() != null) {MaterialNameP = String.valueOf(snapshot.child("MaterialName").getValue()); }
                String SizeP = ""; if (snapshot.child("Size").getValue() != null) {SizeP = String.valueOf(snapshot.child("Size").getValue());}
                String CostP = ""; if (snapshot.child("Cost").getValue() != null) {CostP = String.valueOf(snapshot.child("Cost").getValue());}
                String SKUP = ""; if (snapshot.child("SKU").getValue() != null) {SKUP = String.valueOf(snapshot.child("SKU").getValue());}

                if (SKUP.equals(inSKU)) {
                    Double TOTALPRC = ((CostP.equals("") ? 0.0 : Double.valueOf(CostP)) * Double.valueOf(inQTY));
                    BODYARRAYe.add(new QDUA(inQTY, MaterialNameP + " " + SizeP,SKUP,"$" + String.format("%.2f", TOTALPRC), Boolean.valueOf(false)));
                    TotalProductsChecked++;
                    GeneratePDFCheck();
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
     * Same lookup against the node "SprayFoam", with rows going to BODYARRAYf.
     */
    public void SFInfoPull(String inSKU, String inQTY){
        listeners.add(FirebaseDatabase.getInstance().getReference().child("Materials").child("SprayFoam"), new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
                String MaterialNameP = ""; if (snapshot.child("MaterialName").getValue() != null) {MaterialNameP = String.valueOf(snapshot.child("MaterialName").getValue()); }
                String SizeP = ""; if (snapshot.child("Size").getValue() != null) {SizeP = String.valueOf(snapshot.child("Size").getValue());}
                String CostP = ""; if (snapshot.child("Cost").getValue() != null) {CostP = String.valueOf(snapshot.child("Cost").getValue());}
                String SKUP = ""; if (snapshot.child("SKU").getValue() != null) {SKUP = String.valueOf(snapshot.child("SKU").getValue());}

                if (SKUP.equals(inSKU)) {
                    Double TOTALPRC = ((CostP.equals("") ? 0.0 : Double.valueOf(CostP)) * Double.valueOf(inQTY));
                    BODYARRAYf.add(new QDUA(inQTY, MaterialNameP + " " + SizeP,SKUP,"$" + String.format("%.2f", TOTALPRC), Boolean.valueOf(false)));
                    TotalProductsChecked++;
                    GeneratePDFCheck();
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
     * Same lookup against the node "FabricTape", with rows going to BODYARRAYg.
     */
    public void FTInfoPull(String inSKU, String inQTY){
        listeners.add(FirebaseDatabase.getInstance().getReference().child("Materials").child("FabricTape"), new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
                String MaterialNameP = ""; if (snapshot.child("MaterialName").getValue() != null) {MaterialNameP = String.valueOf(snapshot.child("MaterialName").getValue()); }
                String SizeP = ""; if (snapshot.child("Size").getValue() != null) {SizeP = String.valueOf(snapshot.child("Size").getValue());}
                String CostP = ""; if (snapshot.child("Cost").getValue() != null) {CostP = String.valueOf(snapshot.child("Cost").getValue());}
                String SKUP = ""; if (snapshot.child("SKU").getValue() != null) {SKUP = String.valueOf(snapshot.child("SKU").getValue());}

                if (SKUP.equals(inSKU)) {
                    Double TOTALPRC = ((CostP.equals("") ? 0.0 : Double.valueOf(CostP)) * Double.valueOf(inQTY));
                    BODYARRAYg.add(new QDUA(inQTY, MaterialNameP + " " + SizeP,SKUP,"$" + String.format("%.2f", TOTALPRC), Boolean.valueOf(false)));
                    TotalProductsChecked++;
                    GeneratePDFCheck();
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
     * Same lookup against the node "Caulk", with rows going to BODYARRAYh.
     */
    public void CAInfoPull(String inSKU, String inQTY){
        listeners.add(FirebaseDatabase.getInstance().getReference().child("Materials").child("Caulk"), new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
                String MaterialNameP = ""; if (snapshot.child("MaterialName").getValue() != null) {MaterialNameP = String.valueOf(snapshot.child("MaterialName").getValue()); }
                String SizeP = ""; if (snapshot.child("Size").getValue() != null) {SizeP = String.valueOf(snapshot.child("Size").getValue());}
                String CostP = ""; if (snapshot.child("Cost").getValue() != null) {CostP = String.valueOf(snapshot.child("Cost").getValue());}
                String SKUP = ""; if (snapshot.child("SKU").getValue() != null) {SKUP = String.valueOf(snapshot.child("SKU").getValue());}

                if (SKUP.equals(inSKU)) {
                    Double TOTALPRC = ((CostP.equals("") ? 0.0 : Double.valueOf(CostP)) * Double.valueOf(inQTY));
                    BODYARRAYh.add(new QDUA(inQTY, MaterialNameP + " " + SizeP,SKUP,"$" + String.format("%.2f", TOTALPRC), Boolean.valueOf(false)));
                    TotalProductsChecked++;
                    GeneratePDFCheck();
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
     * Same lookup against the node "Sealants", plural, with rows going to BODYARRAYi.
     */
    public void SLInfoPull(String inSKU, String inQTY){
        listeners.add(FirebaseDatabase.getInstance().getReference().child("Materials").child("Sealants"), new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
                String MaterialNameP = ""; if (snapshot.child("MaterialName").getValue() != null) {MaterialNameP = String.valueOf(snapshot.child("MaterialName").getValue()); }
                String SizeP = ""; if (snapshot.child("Size").getValue() != null) {SizeP = String.valueOf(snapshot.child("Size").getValue());}
                String CostP = ""; if (snapshot.child("Cost").getValue() != null) {CostP = String.valueOf(snapshot.child("Cost").getValue());}
                String SKUP = ""; if (snapshot.child("SKU").getValue() != null) {SKUP = String.valueOf(snapshot.child("SKU").getValue());}

                if (SKUP.equals(inSKU)) {
                    Double TOTALPRC = ((CostP.equals("") ? 0.0 : Double.valueOf(CostP)) * Double.valueOf(inQTY));
                    BODYARRAYi.add(new QDUA(inQTY, MaterialNameP + " " + SizeP,SKUP,"$" + String.format("%.2f", TOTALPRC), Boolean.valueOf(false)));
                    TotalProductsChecked++;
                    GeneratePDFCheck();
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
    //Checks that the product information was all taken before generating the page.
    public void GeneratePDFCheck(){
        // The counters are Integer objects compared with ==. GeneratePDF runs on every call where
        // they compare equal, so a later callback that leaves them equal again draws and writes
        // the PDF again.
        if (TotalProductsChecked == TotalProductsCount){
            GeneratePDF();
        }
    }
    //Generates the PDF
    public void GeneratePDF(){

        //Creates a PdfDocument with class
        PdfDocument pdfDocument = new PdfDocument();

        //Paint class object so we can specify paint and text properties
        Paint title = new Paint();

        // One Paint object serves every drawing call on both pages; its size, alignment, style and
        // typeface are set again before each group of text, and leaving out a reset carries the
        // previous setting into the next text. Each page is 794 by 1123 units.
        title.setTextAlign(Paint.Align.LEFT);
        title.setTextSize(6);

        //Create page instance
        PdfDocument.PageInfo mypageInfo = new PdfDocument.PageInfo.Builder(794, 1123, 1).create();

        //Create a new page
        PdfDocument.Page myPage = pdfDocument.startPage(mypageInfo);

        // Text is drawn through drawTextOnCanvasWithMagnifier, while the logo and the section
        // rules are drawn on the canvas directly.
        Canvas canvas = myPage.getCanvas();
        canvas.setDensity(320);
        // LEFTSPACE is the margin on both sides: section rules run from x 45 to 749, and
        // right-aligned headings end at 749.
        Integer LEFTSPACE = 45;

        // BMPOSY is used as the logo's x position (45) and BMPOSX as a y value: the business name
        // baseline sits at 80 + 2 = 82.
        Integer BMPOSY = 45;
        Integer BMPOSX = 80;
        Integer INCREMENT = 8;

        //Top Left (Logo)
        bmp.setDensity(320);
        // The logo is fitted inside a 290 by 197 box with its shape kept by dividing both sides by
        // the larger ratio. Example: a 580 by 197 logo gives height ratio 1 and width ratio 2, so
        // both sides are divided by 2, giving 290 by 98 after the int cast truncates 98.5. Smaller
        // logos are enlarged the same way.
        Double Hscale = Double.valueOf(bmp.getHeight()) / 197;
        Double Wscale = Double.valueOf(bmp.getWidth()) / 290;
        if (Hscale > Wscale){
            Wscale = Hscale;
        }
        scaledbmp = Bitmap.createScaledBitmap(bmp, (int) (Double.valueOf(bmp.getWidth())/ Wscale),(int) (Double.valueOf(bmp.getHeight())/ Wscale), true);

        int ResizedWidth;
        ResizedWidth = scaledbmp.getWidth();
        // The scaled logo's top-left corner is at (45, 65); its width sets where the contact
        // column starts.
        canvas.drawBitmap(scaledbmp, BMPOSY, 65, title);
        //Builder Company Name
        title.setTextScaleX(1f);
        title.setTextSize(20);
        title.setTypeface(Typeface.DEFAULT);
        // The contact column starts 25 units right of the logo: x = 45 + scaled width + 25, which
        // is 360 for a 290-wide logo.
        drawTextOnCanvasWithMagnifier(canvas, user.getAccountUserBusinessName(), BMPOSY + ResizedWidth + 25,
                BMPOSX + 2, title);
        //Builder User Name
        title.setTextSize(14);
        // BMPOTC is the base y and BMPLTC the line step, so the contact lines fall at 103, 121,
        // 139, 157, 175, 193 and 211.
        Integer BMPOTC = 85;
        Integer BMPLTC = 18;

        title.setTextSize(14);
        drawTextOnCanvasWithMagnifier(canvas, user.getAccountUserName(), BMPOSY + ResizedWidth + 25,
                BMPOTC + BMPLTC, title);
        //Builder Sales Phone Number
        drawTextOnCanvasWithMagnifier(canvas, user.getAccountUserPhone(), BMPOSY + ResizedWidth + 25,
                BMPOTC + (BMPLTC * 2), title);
        //Builder Address 1
        title.setTextSize(12);
        drawTextOnCanvasWithMagnifier(canvas, user.getAccountUserAddress1(), BMPOSY + ResizedWidth + 25,
                BMPOTC + (BMPLTC * 3), title);
        //Builder Address 2, 3, and 4
        drawTextOnCanvasWithMagnifier(canvas, user.getAccountUserAddress2() + ", " + user.getAccountUserAddress3() + " " + user.getAccountUserAddress4(), BMPOSY + ResizedWidth + 25,
                BMPOTC + (BMPLTC * 4), title);
        //Builder Email Address
        drawTextOnCanvasWithMagnifier(canvas, user.getAccountUserEmailAddress(), BMPOSY + ResizedWidth + 25,
                BMPOTC + (BMPLTC * 5), title);
        //Builder Sales Rep Name
        drawTextOnCanvasWithMagnifier(canvas, user.getAccountSalesRepName(), BMPOSY + ResizedWidth + 25,
                BMPOTC + (BMPLTC * 6), title);
        //Builder Sales Rep Title
        drawTextOnCanvasWithMagnifier(canvas, user.getAccountSalesRepTitle(), BMPOSY + ResizedWidth + 25,
                BMPOTC + (BMPLTC * 7), title);

        // LCLocY = 85 + 198 − 10 = 273, so the client block on the left has lines at 291 through
        // 399, and the project block at x 410 has lines at 291 through 363.
        Integer LCLocY = BMPOTC + (BMPLTC * 11) - 10;
        //LEFT SIDE
        drawTextOnCanvasWithMagnifier(canvas, "In Contract With :  " + user.getAccountInContractWith(), LEFTSPACE, LCLocY + BMPLTC, title);
        drawTextOnCanvasWithMagnifier(canvas, "Attn :  " + user.InfoContactNameLBL(), LEFTSPACE, LCLocY + (BMPLTC * 2), title);
        drawTextOnCanvasWithMagnifier(canvas, "Street :  " + user.getAccountAddress1(), LEFTSPACE, LCLocY + (BMPLTC * 3), title);
        drawTextOnCanvasWithMagnifier(canvas, "City :  " + user.getAccountAddress2() + "   State : " + user.getAccountAddress3() + "   Zip :  " + user.getAccountAddress4(), LEFTSPACE, LCLocY + (BMPLTC * 4), title);
        drawTextOnCanvasWithMagnifier(canvas, "Phone Number :  " + user.getAccountPhone(), LEFTSPACE, LCLocY + (BMPLTC * 5), title);
        drawTextOnCanvasWithMagnifier(canvas, "Fax Number :  " + user.getAccountFaxNumber(), LEFTSPACE, LCLocY + (BMPLTC * 6), title);
        drawTextOnCanvasWithMagnifier(canvas, "Email Address :  " + user.getAccountEmailAddress(), LEFTSPACE, LCLocY + (BMPLTC * 7), title);
        //RIGHT SIDE
        drawTextOnCanvasWithMagnifier(canvas, "Project Name :  " + user.getAccountProjectName(), LEFTSPACE + 365, LCLocY + BMPLTC, title);
        drawTextOnCanvasWithMagnifier(canvas, "Project Address Street :  " + user.getAccountProjectAddress1(), LEFTSPACE + 365, LCLocY + (BMPLTC * 2), title);
        drawTextOnCanvasWithMagnifier(canvas, "City :  " + user.getAccountProjectAddress2() + "   State : " + user.getAccountProjectAddress3() + "   Zip :  " + user.getAccountProjectAddress4(), LEFTSPACE + 365, LCLocY + (BMPLTC * 3), title);
        // Grouping makes a roof size of 12500 print as "12,500" in a locale that groups with
        // commas.
        NumberFormat nf = NumberFormat.getInstance();
        nf.setGroupingUsed(true);

        drawTextOnCanvasWithMagnifier(canvas, "Approximate Square Foot of Project : " + (nf.format(user.getRoofSize())), LEFTSPACE + 365, LCLocY + (BMPLTC * 4), title);
        drawTextOnCanvasWithMagnifier(canvas, "Notes : " + user.getAccountComments(), LEFTSPACE + 365, LCLocY + (BMPLTC * 5), title);
        title.setTextSize(22);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setTextAlign(Paint.Align.RIGHT);
        // Right alignment at x 749 makes the heading end at the right margin, level with the base
        // y of 85.
        drawTextOnCanvasWithMagnifier(canvas, "MATERIAL LIST", mypageInfo.getPageWidth() - LEFTSPACE, BMPOTC, title);
        title.setTextSize(11);
        title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD_ITALIC));
        // The validity sentence ends with "from "; the account date, centred at x 669 on the next
        // line (y 120), completes it.
        drawTextOnCanvasWithMagnifier(canvas, ("Proposal valid for " + user.getEstimateValidLength() + " days from "), mypageInfo.getPageWidth() - LEFTSPACE, BMPOTC + 20, title);
        title.setTextAlign(Paint.Align.CENTER);
        drawTextOnCanvasWithMagnifier(canvas, user.getAccountDate(), mypageInfo.getPageWidth() - LEFTSPACE-80, BMPOTC + 35, title);
        // LINESCHK = 273 + 144 + 10 = 427, so the first section's heading baseline SIT lands at
        // 432.
        Integer LINESCHK = LCLocY + (BMPLTC * 8) + 10;
        title.setStyle(Paint.Style.FILL);
        title.setStrokeWidth(0);
        title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

        ArrayList<String> BullsArray = new ArrayList<String>();
        List<QDUA> SectionArray;
        SectionArray = BODYARRAYa;
        Integer SIT = LINESCHK + 5;
        //Index of the first section that did not fit on the first page
        int NextSection = 0;

        // Nine passes, one per section in order a to i. SectionArray is advanced at the end of
        // each pass, so each pass draws the list chosen in the one before. Only the section's
        // starting baseline is tested against 1005; a section that starts above it draws all its
        // rows, however far down they run.
        for (int y = 0; y < 9; y++) {
            title.setStyle(Paint.Style.STROKE);
            title.setStrokeWidth(2);
            if (SIT < 1005) {
                // After section y is drawn, NextSection is y + 1, so when the loop ends it holds
                // the number of sections drawn on page one.
                NextSection = y + 1;
                // Two rules frame the heading row of the section, 17 units above and 5 units below
                // its baseline.
                canvas.drawLine(LEFTSPACE, SIT-17, mypageInfo.getPageWidth() - LEFTSPACE, SIT-17, title);
                canvas.drawLine(LEFTSPACE, SIT+5, mypageInfo.getPageWidth() - LEFTSPACE, SIT+5, title);

                for (int i = 0; i < SectionArray.size(); i++) {
                    //Draw row
                    title.setTextSize(14);

                    title.setStyle(Paint.Style.FILL);
                    title.setTextAlign(Paint.Align.LEFT);
                    drawTextOnCanvasWithMagnifier(canvas, SectionArray.get(i).getUNITPRICE(), LEFTSPACE + 5, SIT, title);
                    title.setTextAlign(Paint.Align.CENTER);
                    drawTextOnCanvasWithMagnifier(canvas, SectionArray.get(i).getQTY(), LEFTSPACE + 80, SIT, title);
                    title.setTextAlign(Paint.Align.LEFT);
                    drawTextOnCanvasWithMagnifier(canvas, String.valueOf(SectionArray.get(i).getDESCRIPTION()), LEFTSPACE + 160, SIT, title);

                    // Each row takes 21 units and each section gap 25. With heading rows only, a
                    // section takes 46, so the nine start at 432, 478 and so on up to 800, all
                    // fit, and NextSection ends at 9. A cleaner section with 30 products ends at
                    // 432 + 31 × 21 + 25 = 1108, so primer onward move to page two and NextSection
                    // stays 1.
                    SIT += 21;
                }
            }
            // The gap is also added for skipped sections, so once SIT reaches 1005 every later
            // section on this page is skipped.
            SIT = SIT + 25;
            if (y == 0){SectionArray = BODYARRAYb;
            }else if (y == 1){SectionArray = BODYARRAYc;
            }else if (y == 2){SectionArray = BODYARRAYd;
            }else if (y == 3){SectionArray = BODYARRAYe;
            }else if (y == 4){SectionArray = BODYARRAYf;
            }else if (y == 5){SectionArray = BODYARRAYg;
            }else if (y == 6){SectionArray = BODYARRAYh;
            }else if (y == 7){SectionArray = BODYARRAYi;}
        }

        // The first page has to be finished before a second page can be started on the same
        // PdfDocument.
        pdfDocument.finishPage(myPage);
        //Second page DEPENDS ON TOTAL QUANTITY------------------------------------------------------------------------
        if (TotalProductsCount > 9) { //Checks to see if there needs to be a second page.
            //Create a second page
            //Create page instance
            PdfDocument.PageInfo mypageInfo2 = new PdfDocument.PageInfo.Builder(794, 1123, 1).create();

            //Create a new page
            PdfDocument.Page myPage2 = pdfDocument.startPage(mypageInfo2);
            Canvas canvas2 = myPage2.getCanvas();
            canvas2.setDensity(320);

            //Top Left (Logo)
            canvas2.drawBitmap(scaledbmp, BMPOSY, 65, title);
            //Builder Company Name
            title.setTextScaleX(1f);
            title.setTextSize(20);
            title.setTypeface(Typeface.DEFAULT);
            // The section loop can leave the paint in STROKE style, so FILL is set again before
            // any text is drawn here.
            title.setStyle(Paint.Style.FILL);
            drawTextOnCanvasWithMagnifier(canvas2, user.getAccountUserBusinessName(), BMPOSY + ResizedWidth + 25,
                    BMPOSX + 2, title);
            //Builder User Name
            title.setTextSize(14);
            title.setTextSize(14);
            drawTextOnCanvasWithMagnifier(canvas2, user.getAccountUserName(), BMPOSY + ResizedWidth + 25,
                    BMPOTC + BMPLTC, title);
            //Builder Sales Phone Number
            drawTextOnCanvasWithMagnifier(canvas2, user.getAccountUserPhone(), BMPOSY + ResizedWidth + 25,
                    BMPOTC + (BMPLTC * 2), title);
            //Builder Address 1
            title.setTextSize(12);
            drawTextOnCanvasWithMagnifier(canvas2, user.getAccountUserAddress1(), BMPOSY + ResizedWidth + 25,
                    BMPOTC + (BMPLTC * 3), title);
            //Builder Address 2, 3, and 4
            drawTextOnCanvasWithMagnifier(canvas2, user.getAccountUserAddress2() + ", " + user.getAccountUserAddress3() + " " + user.getAccountUserAddress4(), BMPOSY + ResizedWidth + 25,
                    BMPOTC + (BMPLTC * 4), title);
            //Builder Email Address
            drawTextOnCanvasWithMagnifier(canvas2, user.getAccountUserEmailAddress(),
                    BMPOSY + ResizedWidth + 25,
                    BMPOTC + (BMPLTC * 5), title);
            //Builder Sales Rep Name
            drawTextOnCanvasWithMagnifier(canvas2, user.getAccountSalesRepName(), 
                    BMPOSY + ResizedWidth + 25,
                    BMPOTC + (BMPLTC * 6), title);
            //Builder Sales Rep Title
            drawTextOnCanvasWithMagnifier(canvas2, user.getAccountSalesRepTitle(), BMPOSY + ResizedWidth + 25,
                    BMPOTC + (BMPLTC * 7), title);

            title.setTextSize(22);
            title.setTypeface(Typeface.DEFAULT_BOLD);
            title.setTextAlign(Paint.Align.RIGHT);
            drawTextOnCanvasWithMagnifier(canvas2, "MATERIAL LIST", mypageInfo2.getPageWidth() - LEFTSPACE, BMPOTC, title);
            title.setTextSize(11);
            title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD_ITALIC));

            drawTextOnCanvasWithMagnifier(canvas2, ("Proposal valid for " + user.getEstimateValidLength() + " days from "),
                    mypageInfo2.getPageWidth() - LEFTSPACE, BMPOTC+20, title);
            title.setTextAlign(Paint.Align.CENTER);
            drawTextOnCanvasWithMagnifier(canvas2, user.getAccountDate(), mypageInfo2.getPageWidth() - LEFTSPACE-80, BMPOTC+35, title);

            title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

            // First row baseline on page two; a section is drawn only if it starts above 1075.
            Integer MEATYWAXY = 320;
            // NextSection below 9 means page one left sections out; the chain picks the first of
            // them, and the final else covers 8, the sealant section.
            if (NextSection < 9){
                //Start with the first section that did not fit on the first page
                if (NextSection == 0){
                    SectionArray = BODYARRAYa;
                }else if (NextSection == 1){
                    SectionArray = BODYARRAYb;
                }else if (NextSection == 2){
                    SectionArray = BODYARRAYc;
                }else if (NextSection == 3){
                    SectionArray = BODYARRAYd;
                }else if (NextSection == 4){
                    SectionArray = BODYARRAYe;
                }else if (NextSection == 5){
                    SectionArray = BODYARRAYf;
                }else if (NextSection == 6){
                    SectionArray = BODYARRAYg;
                }else if (NextSection == 7){
                    SectionArray = BODYARRAYh;
                }else{
                    SectionArray = BODYARRAYi;
                }

                // Same drawing and spacing as page one, starting from the first section page one
                // left out. A section that starts at 1075 or lower is skipped, and no third page
                // is created.
                for (int yyy = NextSection; yyy < 9; yyy++){
                    //Add the line markers for if a new section is triggered.
                    title.setStyle(Paint.Style.STROKE);
                    title.setStrokeWidth(2);
                    if (MEATYWAXY < 1075){
                        canvas2.drawLine(LEFTSPACE, MEATYWAXY-17, mypageInfo2.getPageWidth() - LEFTSPACE, MEATYWAXY-17, title);
                        canvas2.drawLine(LEFTSPACE, MEATYWAXY+5, mypageInfo2.getPageWidth() - LEFTSPACE, MEATYWAXY+5, title);

                        for (int i = 0; i < SectionArray.size(); i++) {
                            //Draw row
                            title.setTextSize(14);

                            title.setStyle(Paint.Style.FILL);
                            title.setTextAlign(Paint.Align.LEFT);
                            drawTextOnCanvasWithMagnifier(canvas2, SectionArray.get(i).getUNITPRICE(), LEFTSPACE + 5, MEATYWAXY, title);
                            title.setTextAlign(Paint.Align.CENTER);
                            drawTextOnCanvasWithMagnifier(canvas2, SectionArray.get(i).getQTY(), LEFTSPACE + 80, MEATYWAXY, title);
                            title.setTextAlign(Paint.Align.LEFT);
                            drawTextOnCanvasWithMagnifier(canvas2, String.valueOf(SectionArray.get(i).getDESCRIPTION()), LEFTSPACE + 160, MEATYWAXY, title);
                            MEATYWAXY = MEATYWAXY + 21;
                        }

                    }
                    // Advances to the list for section yyy + 1; after the sealant pass (yyy = 8)
                    // nothing changes, because the loop ends.
                    if (yyy + 1 == 1){SectionArray = BODYARRAYb;
                    }else if (yyy + 1 == 2){SectionArray = BODYARRAYc;
                    }else if (yyy + 1 == 3){SectionArray = BODYARRAYd;
                    }else if (yyy + 1 == 4){SectionArray = BODYARRAYe;
                    }else if (yyy + 1 == 5){SectionArray = BODYARRAYf;
                    }else if (yyy + 1 == 6){SectionArray = BODYARRAYg;
                    }else if (yyy + 1 == 7){SectionArray = BODYARRAYh;
                    }else if (yyy + 1 == 8){SectionArray = BODYARRAYi;}
                    // The 25-unit gap is added even for skipped sections, so MEATYWAXY keeps
                    // rising and every later section on this page is skipped too.
                    MEATYWAXY = MEATYWAXY + 25;
                    
                }
            }

            pdfDocument.finishPage(myPage2);
        }

        // The PDF goes to ConstructionEstPDF.pdf in the public Downloads directory; opening a
        // FileOutputStream on an existing file of that name truncates it first.
        pdfPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString();
        File file = new File(pdfPath, "ConstructionEstPDF.pdf");

        File filedir = new File(pdfPath);

        if (filedir.exists()) {
            new File(pdfPath).delete();
        }

        //Write the document content
        try {
            // If writing throws IOException, the stack trace is printed and the method carries on,
            // building the FileProvider URI under the package name plus ".provider" and loading
            // whatever file is at that path into the viewer.
            pdfDocument.writeTo(new FileOutputStream(file));
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Create a new URI using the FileProvider
        path123 = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", file);

        //Close the document
        pdfDocument.close();

        // Parse the File into PDFView
        ESTPDFVIEW.fromUri(path123).load();
    }
    //Click handler----------------------------------------------------------------------------------------------------------------------------------------------------------------------
    @Override
    public void onClick(View v) {
        // MBackBTN and MNextBTN navigate; the MENUP ids print and the MENUS ids share. Each case
        // returns, and any other id does nothing.
        switch (v.getId()) {
            // Goes to EstimatePDF with user and invoice only; unlike the floating buttons, it does
            // not pass materialIndexdata.
            case R.id.MBackBTN:
                //Send User back to the Estimate PDF page
                Intent backint = new Intent (this, EstimatePDF.class);
                backint.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                backint.putExtra("userdata",user);
                backint.putExtra("invoicedata",ProjectInvoice);
                startActivity(backint);
                return;
            case R.id.MNextBTN://     ------------------------------------------------------------------------------------------- Next Button
                CheckNextBTNPressed();
                return;
            //MENU BARS
            case R.id.MENUP1:
            // Both print ids share this branch; the job is A4, in colour, with no margins, and its
            // content comes from PdfDocumentAdapter reading the saved file.
            case R.id.MENUP2:
                //Send to the users printer screen (LEAVES THE APP)
                PrintManager printManager = (PrintManager)context.getSystemService(Context.PRINT_SERVICE);
                PrintAttributes printAttributes = new PrintAttributes.Builder()
                        .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
                        .setResolution(new PrintAttributes.Resolution("id", Context.PRINT_SERVICE, 200, 200))
                        .setColorMode(PrintAttributes.COLOR_MODE_COLOR)
                        .setMinMargins(PrintAttributes.Margins.NO_MARGINS)
                        .build();
                try {
                    // Printing reads ConstructionEstPDF.pdf, the file this screen wrote, in the
                    // Downloads folder. Failures are only logged under the "Development" tag.
                    printManager.print("document", new PdfDocumentAdapter(this, pdfPath + "/ConstructionEstPDF.pdf"),
                            printAttributes);

                } catch (Exception e) {
                    Log.e("Development", "" + e.getMessage());
                }
                return;
            case R.id.MENUS1:
            case R.id.MENUS2:
                //Access sending info page
                Intent i = new Intent(Intent.ACTION_SEND);
                i.putExtra(Intent.EXTRA_STREAM, path123);
                i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                i.setType("application/pdf");
                startActivity(Intent.createChooser(i, "share.."));
                return;
        }
    }
    public void CheckNextBTNPressed(){
        // Picks the next screen from the spinner's selected text. A nonzero index count for the
        // category sets the account edit flag on user before it is put into the extras, then opens
        // that category's screen. Otherwise the first four categories fall back to CreateESTmsAO
        // when the add-on count is nonzero and the style is single ply or MB single ply; in every
        // other case the no-materials alert appears.
        int selectedIdPosition = spinner1.getSelectedItemPosition();
        if (String.valueOf(spinner1.getSelectedItem()).equals("Cleaner")){//CLEANER
            if (materialIndex.getMCL() != 0){
                user.setAccountEDIT(true);
                //Send to corresponding spot
                Intent nextint100 = new Intent(this, CreateESTmsCL.class);
                nextint100.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                nextint100.putExtra("userdata",user);
                nextint100.putExtra("materialIndexdata",materialIndex);
                nextint100.putExtra("invoicedata",ProjectInvoice);
                startActivity(nextint100);
            }else if ((materialIndex.getMAO() != 0) && (user.getRSStyleSPly() || user.getRSStyleMBSP())){
                user.setAccountEDIT(true);
                //Send to corresponding spot
                Intent nextint100 = new Intent(this, CreateESTmsAO.class);
                nextint100.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                nextint100.putExtra("userdata",user);
                nextint100.putExtra("materialIndexdata",materialIndex);
                nextint100.putExtra("invoicedata",ProjectInvoice);
                startActivity(nextint100);
            }else{
                //ALERT -------------------------
                AlertDialog.Builder alert = new AlertDialog.Builder(this,
                        R.style.AlertDialog);
                //Initate the alert dialog view
                View view = this.getLayoutInflater().inflate(R.layout.custom_alert1, null);
                // The alert shows custom_alert1 with BTN1 relabelled "Close"; its click listener
                // is attached after show and only dismisses the dialog b, leaving the user on this
                // screen.
                alert.setView(view);
                Button continuebtn = (Button) view.findViewById(R.id.BTN1);

                alert.setTitle("Materials");
                alert.setMessage("There are no materials available for this style.");
                continuebtn.setText("Close");
                AlertDialog b = alert.create();
                b.show();

                continuebtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        b.dismiss();
                    }
                });
            }
        }else if (String.valueOf(spinner1.getSelectedItem()).equals("Primer")){
            if (materialIndex.getMPR() != 0){
                user.setAccountEDIT(true);
                //Send to corresponding spot
                Intent nextint100 = new Intent(this, CreateESTmsPR.class);
                nextint100.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                nextint100.putExtra("userdata",user);
                nextint100.putExtra("materialIndexdata",materialIndex);
                nextint100.putExtra("invoicedata",ProjectInvoice);
                startActivity(nextint100);
            }else if ((materialIndex.getMAO() != 0) && (user.getRSStyleSPly() || user.getRSStyleMBSP())){
                user.setAccountEDIT(true);
                //Send to corresponding spot
                Intent nextint100 = new Intent(this, CreateESTmsAO.class);
                nextint100.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                nextint100.putExtra("userdata",user);
                nextint100.putExtra("materialIndexdata",materialIndex);
                nextint100.putExtra("invoicedata",ProjectInvoice);
                startActivity(nextint100);
            }else{
                //ALERT -------------------------
                AlertDialog.Builder alert = new AlertDialog.Builder(this,
                        R.style.AlertDialog);
                //Initate the alert dialog view
                View view = this.getLayoutInflater().inflate(R.layout.custom_alert1, null);
                alert.setView(view);
                Button continuebtn = (Button) view.findViewById(R.id.BTN1);

                alert.setTitle("Materials");
                alert.setMessage("There are no materials available for this style.");
                continuebtn.setText("Close");
                AlertDialog b = alert.create();
                b.show();

                continuebtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        b.dismiss();
                    }
                });
            }
        }else if (String.valueOf(spinner1.getSelectedItem()).equals("Base Coat")){
            if (materialIndex.getMBC() != 0){
                user.setAccountEDIT(true);
                //Send to corresponding spot
                Intent nextint100 = new Intent(this, CreateESTmsBC.class);
                nextint100.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                nextint100.putExtra("userdata",user);
                nextint100.putExtra("materialIndexdata",materialIndex);
                nextint100.putExtra("invoicedata",ProjectInvoice);
                startActivity(nextint100);
            }else if ((materialIndex.getMAO() != 0) && (user.getRSStyleSPly() || user.getRSStyleMBSP())){
                user.setAccountEDIT(true);
                //Send to corresponding spot
                Intent nextint100 = new Intent(this, CreateESTmsAO.class);
                nextint100.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                nextint100.putExtra("userdata",user);
                nextint100.putExtra("materialIndexdata",materialIndex);
                nextint100.putExtra("invoicedata",ProjectInvoice);
                startActivity(nextint100);
            }else{
                //ALERT -------------------------
                AlertDialog.Builder alert = new AlertDialog.Builder(this,
                        R.style.AlertDialog);
                //Initate the alert dialog view
                View view = this.getLayoutInflater().inflate(R.layout.custom_alert1, null);
                alert.setView(view);
                Button continuebtn = (Button) view.findViewById(R.id.BTN1);

                alert.setTitle("Materials");
                alert.setMessage("There are no materials available for this style.");
                continuebtn.setText("Close");
                AlertDialog b = alert.create();
                b.show();

                continuebtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        b.dismiss();
                    }
                });
            }
        }else if (String.valueOf(spinner1.getSelectedItem()).equals("Top Coat")){
            if (materialIndex.getMTC() != 0){
                user.setAccountEDIT(true);
                //Send to corresponding spot
                Intent nextint100 = new Intent(this, CreateESTmsTC.class);
                nextint100.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                nextint100.putExtra("userdata",user);
                nextint100.putExtra("materialIndexdata",materialIndex);
                nextint100.putExtra("invoicedata",ProjectInvoice);
                startActivity(nextint100);
            }else if ((materialIndex.getMAO() != 0) && (user.getRSStyleSPly() || user.getRSStyleMBSP())){
                user.setAccountEDIT(true);
                //Send to corresponding spot
                Intent nextint100 = new Intent(this, CreateESTmsAO.class);
                nextint100.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                nextint100.putExtra("userdata",user);
                nextint100.putExtra("materialIndexdata",materialIndex);
                nextint100.putExtra("invoicedata",ProjectInvoice);
                startActivity(nextint100);
            }else{
                //ALERT -------------------------
                AlertDialog.Builder alert = new AlertDialog.Builder(this,
                        R.style.AlertDialog);
                //Initate the alert dialog view
                View view = this.getLayoutInflater().inflate(R.layout.custom_alert1, null);
                alert.setView(view);
                Button continuebtn = (Button) view.findViewById(R.id.BTN1);

                alert.setTitle("Materials");
                alert.setMessage("There are no materials available for this style.");
                continuebtn.setText("Close");
                AlertDialog b = alert.create();
                b.show();

                continuebtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        b.dismiss();
                    }
                });
            }
        }else if (String.valueOf(spinner1.getSelectedItem()).equals("Single Ply")){
            // From single ply onward there is no add-on branch: a zero count goes straight to the
            // alert.
            if (materialIndex.getMSP() != 0){
                user.setAccountEDIT(true);
                //Send to corresponding spot
                Intent nextint100 = new Intent(this, CreateESTmsSP.class);
                nextint100.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                nextint100.putExtra("userdata",user);
                nextint100.putExtra("materialIndexdata",materialIndex);
                nextint100.putExtra("invoicedata",ProjectInvoice);
                startActivity(nextint100);
            }else{
                //ALERT -------------------------
                AlertDialog.Builder alert = new AlertDialog.Builder(this,
                        R.style.AlertDialog);
                //Initate the alert dialog view
                View view = this.getLayoutInflater().inflate(R.layout.custom_alert1, null);
                alert.setView(view);
                Button continuebtn = (Button) view.findViewById(R.id.BTN1);

                alert.setTitle("Materials");
                alert.setMessage("There are no materials available for this style.");
                continuebtn.setText("Close");
                AlertDialog b = alert.create();
                b.show();

                continuebtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        b.dismiss();
                    }
                });
            }
        }else if (String.valueOf(spinner1.getSelectedItem()).equals("Spray Foam")){
            if (materialIndex.getMSF() != 0){
                user.setAccountEDIT(true);
                //Send to corresponding spot
                Intent nextint100 = new Intent(this, CreateESTmsSF.class);
                nextint100.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                nextint100.putExtra("userdata",user);
                nextint100.putExtra("materialIndexdata",materialIndex);
                nextint100.putExtra("invoicedata",ProjectInvoice);
                startActivity(nextint100);
            }else{
                //ALERT -------------------------
                AlertDialog.Builder alert = new AlertDialog.Builder(this,
                        R.style.AlertDialog);
                //Initate the alert dialog view
                View view = this.getLayoutInflater().inflate(R.layout.custom_alert1, null);
                alert.setView(view);
                Button continuebtn = (Button) view.findViewById(R.id.BTN1);

                alert.setTitle("Materials");
                alert.setMessage("There are no materials available for this style.");
                continuebtn.setText("Close");
                AlertDialog b = alert.create();
                b.show();

                continuebtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        b.dismiss();
                    }
                });
            }
        }else if (String.valueOf(spinner1.getSelectedItem()).equals("Fabric Tape")){
            if (materialIndex.getMFT() != 0){
                user.setAccountEDIT(true);
                //Send to corresponding spot
                Intent nextint100 = new Intent(this, CreateESTmsFT.class);
                nextint100.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                nextint100.putExtra("userdata",user);
                nextint100.putExtra("materialIndexdata",materialIndex);
                nextint100.putExtra("invoicedata",ProjectInvoice);
                startActivity(nextint100);
            }else{
                //ALERT -------------------------
                AlertDialog.Builder alert = new AlertDialog.Builder(this,
                        R.style.AlertDialog);
                //Initate the alert dialog view
                View view = this.getLayoutInflater().inflate(R.layout.custom_alert1, null);
                alert.setView(view);
                Button continuebtn = (Button) view.findViewById(R.id.BTN1);

                alert.setTitle("Materials");
                alert.setMessage("There are no materials available for this style.");
                continuebtn.setText("Close");
                AlertDialog b = alert.create();
                b.show();

                continuebtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        b.dismiss();
                    }
                });
            }
        }else if (String.valueOf(spinner1.getSelectedItem()).equals("Caulk")){
            if (materialIndex.getMCA() != 0){
                user.setAccountEDIT(true);
                //Send to corresponding spot
                Intent nextint100 = new Intent(this, CreateESTmsCA.class);
                nextint100.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                nextint100.putExtra("userdata",user);
                nextint100.putExtra("materialIndexdata",materialIndex);
                nextint100.putExtra("invoicedata",ProjectInvoice);
                startActivity(nextint100);
            }else{
                //ALERT -------------------------
                AlertDialog.Builder alert = new AlertDialog.Builder(this,
                        R.style.AlertDialog);
                //Initate the alert dialog view
                View view = this.getLayoutInflater().inflate(R.layout.custom_alert1, null);
                alert.setView(view);
                Button continuebtn = (Button) view.findViewById(R.id.BTN1);

                alert.setTitle("Materials");
                alert.setMessage("There are no materials available for this style.");
                continuebtn.setText("Close");
                AlertDialog b = alert.create();
                b.show();

                continuebtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        b.dismiss();
                    }
                });
            }
        }else if (String.valueOf(spinner1.getSelectedItem()).equals("Sealant")){
            if (materialIndex.getMSE() != 0){
                user.setAccountEDIT(true);
                //Send to corresponding spot
                Intent nextint100 = new Intent(this, CreateESTmsSL.class);
                nextint100.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                nextint100.putExtra("userdata",user);
                nextint100.putExtra("materialIndexdata",materialIndex);
                nextint100.putExtra("invoicedata",ProjectInvoice);
                startActivity(nextint100);
            }else{
                //ALERT -------------------------
                AlertDialog.Builder alert = new AlertDialog.Builder(this,
                        R.style.AlertDialog);
                //Initate the alert dialog view
                View view = this.getLayoutInflater().inflate(R.layout.custom_alert1, null);
                alert.setView(view);
                Button continuebtn = (Button) view.findViewById(R.id.BTN1);

                alert.setTitle("Materials");
                alert.setMessage("There are no materials available for this style.");
                continuebtn.setText("Close");
                AlertDialog b = alert.create();
                b.show();

                continuebtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        b.dismiss();
                    }
                });
            }
        }
    }
    @Override
    public void onBackPressed() {
            // super.onBackPressed is not called, so this activity is not finished; EstimatePDF
            // opens on top of it with user and invoice but without materialIndexdata.
            Intent intent = new Intent(this, EstimatePDF.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra("userdata",user);
            intent.putExtra("invoicedata",ProjectInvoice);
            startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // Every listener this screen started was added through listeners, and removeAll is called
        // on it here before the activity's own teardown.
        listeners.removeAll();
        super.onDestroy();
    }
}
