/*
 * Builds a one-page work-order PDF for the current job and shows it in an embedded PDF viewer,
 * with buttons to share it, print it or open related screens. onCreate reads the user object from
 * the intent and builds a fixed list of 19 equipment entries from the user's crew-additions text.
 * It then splits the user's comma-separated SKU and quantity lists for each material category and
 * attaches one database listener per SKU. Each listener that finds its SKU adds a row to BODYARRAY
 * and raises TotalProductsChecked, and GeneratePDFCheck draws and saves the page once that counter
 * equals TotalProductsCount. Other listeners load the material index counts and the invoice, which
 * are only passed on to other screens, and onDestroy calls removeAll on the listener collection.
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
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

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

public class WorkorderPDF extends AppCompatActivity implements View.OnClickListener {

    /**
     * Every database listener in this activity is added through this collection, so onDestroy can
     * call removeAll on it.
     */
    AttachedListeners listeners = new AttachedListeners();
    /**
     * Replaced in onCreate by the serialized user from the "userdata" extra. Every text field,
     * list and count drawn in the PDF is read from it.
     */
    USER user = new USER();
    /**
     * Filled by GetIndexInfo from the MaterialIndexes node. Here it is only forwarded to other
     * screens by the floating buttons.
     */
    MaterialIndex materialIndex = new MaterialIndex();
    Button              MBackBTN, MNextBTN;
    Button              MENUS1, MENUP1, MENUI1, MENUJ1, MENUM1;
    ImageButton         MENUS2, MENUP2, MENUI2, MENUJ2, MENUM2;
    /**
     * Filled by InvoiceInfoPull when the invoice whose key equals the user's invoice query key
     * arrives. Like materialIndex, it is only forwarded to other screens.
     */
    Invoice ProjectInvoice = new Invoice();
    FloatingActionMenu  floatingActionMenu;
    FloatingActionButton floatingActionButton1,
            floatingActionButton2, floatingActionButton3, floatingActionButton4, floatingActionButton5;
    /**
     * Material rows found by the category listeners. They are kept in the order the matches
     * arrive, not the order of the user's lists, and GeneratePDF prints only their description and
     * quantity, below the user's NI rows.
     */
    ArrayList<QDUA> BODYARRAY = new ArrayList<>();
    /**
     * Fixed checklist of 19 entries, addressed by position 0 to 18. The crew-additions parser
     * activates some of them, and only activated entries are printed.
     */
    ArrayList<QDUA> AdditionalEquipment = new ArrayList<>();
    /**
     * bmp starts as the plus-sign drawable and is replaced by the saved logo when one can be
     * decoded. scaledbmp holds the resized copy that is drawn on the page.
     */
    Bitmap bmp, scaledbmp;
    PDFView ESTPDFVIEW;
    /**
     * Set to the public Downloads folder only by GeneratePDF. The print action rebuilds the file
     * path from it.
     */
    String pdfPath;
    /**
     * FileProvider URI of the written PDF, set only by GeneratePDF. The viewer loads it and the
     * share action sends it.
     */
    Uri path123;
    Context context;
    /**
     * TotalProductsCount counts the SKUs queued by SetLabels, and TotalProductsChecked counts the
     * ones matched in the database. The PDF is drawn when the two are equal.
     */
    Integer TotalProductsCount = 0, TotalProductsChecked = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_workorder_pdf);
        // The starting intent must carry a serialized user under "userdata". getExtras returns
        // null when the intent has no extras, and the cast fails if the extra has another type.
        Bundle bundle = getIntent().getExtras();
        user = (USER) bundle.getSerializable("userdata");
        context = this;
        MBackBTN = findViewById(R.id.MBackBTN);
        MNextBTN = findViewById(R.id.MNextBTN);
        MBackBTN.setOnClickListener(this);
        MNextBTN.setOnClickListener(this);
        //MENU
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
        floatingActionMenu = findViewById(R.id.floatingActionMenu);
        floatingActionButton1 = findViewById(R.id.floatingActionButton1);
        floatingActionButton2 = findViewById(R.id.floatingActionButton2);
        floatingActionButton4 = findViewById(R.id.floatingActionButton4);
        floatingActionButton5 = findViewById(R.id.floatingActionButton5);
        // Each floating button opens another screen with the same three extras. The invoice and
        // material index still hold their initial empty objects if their listeners have not
        // delivered yet.
        floatingActionButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(WorkorderPDF.this, EstimatePDF.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.putExtra("userdata", user);
                intent.putExtra("materialIndexdata", materialIndex);
                intent.putExtra("invoicedata", ProjectInvoice);
                startActivity(intent);
            }

        });
        floatingActionButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(WorkorderPDF.this, InvoicePDF.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.putExtra("userdata", user);
                intent.putExtra("materialIndexdata", materialIndex);
                intent.putExtra("invoicedata", ProjectInvoice);
                startActivity(intent);
            }

        });
        floatingActionButton4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(WorkorderPDF.this, CreateESTMatList.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.putExtra("userdata", user);
                intent.putExtra("materialIndexdata", materialIndex);
                intent.putExtra("invoicedata", ProjectInvoice);
                startActivity(intent);
            }

        });
        floatingActionButton5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(WorkorderPDF.this, EstimateEdit.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.putExtra("userdata", user);
                intent.putExtra("materialIndexdata", materialIndex);
                intent.putExtra("invoicedata", ProjectInvoice);
                startActivity(intent);
            }

        });
        //END MENU
        ESTPDFVIEW = findViewById(R.id.ESTPDFVIEW);
        // Call order matters here. bmp must hold the default image before LogoPhotoPull can
        // replace it, and the equipment list must exist before SetLabels. When no SKUs are listed,
        // SetLabels calls GeneratePDF at once, and GeneratePDF reads both bmp and
        // AdditionalEquipment.
        bmp =  BitmapFactory.decodeResource(getResources(), R.drawable.plussign);
        LogoPhotoPull();
        CreateAdditionalMaterialsStruct();
        SetLabels();
        // These two listeners fill objects that the PDF never reads, so starting them after
        // SetLabels does not delay the drawing.
        GetIndexInfo();
        InvoiceInfoPull();
    }

    /**
     * The superclass method is not called, so the default back handling does not run. Instead
     * WorkOrderList is opened with the user after NilUser has been called on it, the same as the
     * on-screen back button in onClick.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(WorkorderPDF.this, WorkOrderList.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        user.NilUser();
        intent.putExtra("userdata", user);
        startActivity(intent);
    }

    /**
     * Listens to every child of Materials/MaterialIndexes. The "All" child supplies the caulk and
     * sealant counts, and the child named after the selected roofing system supplies the other
     * eight counts. A missing value becomes 0, while text that is not an integer makes
     * Integer.valueOf throw.
     */
    public void GetIndexInfo(){
        listeners.add(FirebaseDatabase.getInstance().getReference().child("Materials").child("MaterialIndexes"), new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot dataSnapshot, String previousChildName) {
                // Caulk and sealant counts come only from "All", whichever roofing system is
                // selected.
                if (dataSnapshot.getKey().equals("All")) {
                    if(dataSnapshot.child("Caulk").getValue() != null) {
                        String MCA = String.valueOf(dataSnapshot.child("Caulk").getValue());
                        materialIndex.setMCA(Integer.valueOf(MCA));
                    } else { materialIndex.setMCA(0); }
                    if(dataSnapshot.child("Sealants").getValue() != null) {
                        String MSE = String.valueOf(dataSnapshot.child("Sealants").getValue());
                        materialIndex.setMSE(Integer.valueOf(MSE)); }
                    else { materialIndex.setMSE(0); }
                }
                // The first true style flag in this fixed order wins. For example, with both the
                // membrane and EPDM flags true the key is "MembraneSelected". If no flag is true
                // the key stays "All", and the "All" child then fills the eight system counts
                // below as well.
                String RoofingSystemQuerytype = "All";
                if (user.getRSStyleFabric().equals(true)) {RoofingSystemQuerytype = "FabricSelected";} else
                if (user.getRSStyleMR().equals(true)) {RoofingSystemQuerytype = "MRSelected";} else
                if (user.getRSStyleSS().equals(true)) {RoofingSystemQuerytype = "StandingSeam";}else
                if (user.getRSStyleMembrane().equals(true)) {RoofingSystemQuerytype = "MembraneSelected";} else
                if (user.getRSStyleEPDM().equals(true)) {RoofingSystemQuerytype = "EPDM";} else
                if (user.getRSStyleSPF().equals(true)) {RoofingSystemQuerytype = "SPFSelected";} else
                if (user.getRSStyleSPly().equals(true)) {RoofingSystemQuerytype = "SPlySelected";} else
                if (user.getRSStyleMBFB().equals(true)) {RoofingSystemQuerytype = "MBFabric";} else
                if (user.getRSStyleMBSC().equals(true)) {RoofingSystemQuerytype = "MBSprayCoat";} else
                if (user.getRSStyleMBSP().equals(true)) {RoofingSystemQuerytype = "MBSinglePly";} else
                if (user.getRSStyleMBSF().equals(true)) {RoofingSystemQuerytype = "MBSprayFoam";}
                // Only the child whose key equals the chosen system name sets these eight counts;
                // every other child is skipped here.
                if (dataSnapshot.getKey().equals(RoofingSystemQuerytype)) {
                    if(dataSnapshot.child("BaseCoat").getValue() != null) {
                        String MBC = String.valueOf(dataSnapshot.child("BaseCoat").getValue());
                        materialIndex.setMBC(Integer.valueOf(MBC));  }
                    else { materialIndex.setMBC(0); }
                    if(dataSnapshot.child("Cleaners").getValue() != null) {
                        String MCL = String.valueOf(dataSnapshot.child("Cleaners").getValue());
                        materialIndex.setMCL(Integer.valueOf(MCL));  }
                    else { materialIndex.setMCL(0); }
                    if(dataSnapshot.child("FabricTape").getValue() != null) {
                        String MFT = String.valueOf(dataSnapshot.child("FabricTape").getValue());
                        materialIndex.setMFT(Integer.valueOf(MFT));  }
                    else { materialIndex.setMFT(0); }
                    if(dataSnapshot.child("Primer").getValue() != null) {
                        String MPR = String.valueOf(dataSnapshot.child("Primer").getValue());
                        materialIndex.setMPR(Integer.valueOf(MPR));  }
                    else { materialIndex.setMPR(0); }
                    if(dataSnapshot.child("TopCoat").getValue() != null) {
                        String MTC = String.valueOf(dataSnapshot.child("TopCoat").getValue());
                        materialIndex.setMTC(Integer.valueOf(MTC));  }
                    else { materialIndex.setMTC(0); }
                    if(dataSnapshot.child("SinglePly").getValue() != null) {
                        String MSP = String.valueOf(dataSnapshot.child("SinglePly").getValue());
                        materialIndex.setMSP(Integer.valueOf(MSP));  }
                    else { materialIndex.setMSP(0); }
                    if(dataSnapshot.child("SprayFoam").getValue() != null) {
                        String MSF = String.valueOf(dataSnapshot.child("SprayFoam").getValue());
                        materialIndex.setMSF(Integer.valueOf(MSF));  }
                    else { materialIndex.setMSF(0); }
                    if(dataSnapshot.child("Addon").getValue() != null) {
                        String MAO = String.valueOf(dataSnapshot.child("Addon").getValue());
                        materialIndex.setMAO(Integer.valueOf(MAO));  }
                    else { materialIndex.setMAO(0); }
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
     * Watches the Invoice node. Only the child whose key equals the user's invoice query key is
     * passed, with that key, to InvoicePullandSort; all other invoices are ignored.
     */
    public void InvoiceInfoPull() {
        listeners.add(FirebaseDatabase.getInstance().getReference().child("Invoice"), new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {

                if (dataSnapshot.getKey().equals(user.getInvoiceQueryKey())) {
                    ProjectInvoice.InvoicePullandSort(dataSnapshot,dataSnapshot.getKey());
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
    public void LogoPhotoPull(){    //Account Logo
        // The logo path is Downloads/saved_images/PRELogo.jpg on shared storage, the same folder
        // the PDF is later written to.
        String mPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() + "/saved_images/" + "PRELogo.jpg";
        // decodeFile returns null when the file is missing or cannot be decoded, and the null
        // check below relies on that.
        Bitmap logo = BitmapFactory.decodeFile(mPath);
        // keep the default image when no logo was saved
        if (logo != null) { bmp = logo; }
    }
    /**
     * Creates the 19 checklist entries, each inactive with quantity "0" and a two-digit code equal
     * to its list position. It then walks the user's crew-additions text to activate entries and
     * set their quantities.
     */
    public void CreateAdditionalMaterialsStruct(){
        AdditionalEquipment.add(0, new QDUA("0","Chip Brushes - 2in", "00", "0", false));
        AdditionalEquipment.add(1, new QDUA("0","Chip Brushes - 3in", "01", "0", false));
        AdditionalEquipment.add(2, new QDUA("0","Chip Brushes - 4in", "02", "0", false));
        AdditionalEquipment.add(3, new QDUA("0","Paint Rollers", "03", "0", false));
        AdditionalEquipment.add(4, new QDUA("0","Roller Pads", "04", "0", false));
        AdditionalEquipment.add(5, new QDUA("0","Extension Poles", "05", "0", false));
        AdditionalEquipment.add(6, new QDUA("0","Duct Tape", "06", "0", false));
        AdditionalEquipment.add(7, new QDUA("0","Metal to Metal Fasteners", "07", "0", false));
        AdditionalEquipment.add(8, new QDUA("0","Metal to Wood Fasteners", "08", "0", false));
        AdditionalEquipment.add(9, new QDUA("0","Metal Shears", "09", "0", false));
        AdditionalEquipment.add(10, new QDUA("0","Scissors", "10", "0", false));
        AdditionalEquipment.add(11, new QDUA("0","Small Pipe Boot 1in to 3.75in", "11", "0", false));
        AdditionalEquipment.add(12, new QDUA("0","Roof System Fasteners", "12", "0", false));
        AdditionalEquipment.add(13, new QDUA("0","Fastener Plates", "13", "0", false));
        AdditionalEquipment.add(14, new QDUA("0","Pressure Washer", "14", "0", false));
        AdditionalEquipment.add(15, new QDUA("0","Backpack Blower", "15", "0", false));
        AdditionalEquipment.add(16, new QDUA("0","Gas Cans - 5 Gal", "16", "0", false));
        AdditionalEquipment.add(17, new QDUA("0","Extra Hose", "17", "0", false));
        AdditionalEquipment.add(18, new QDUA("0","2 Cycle Engine Oil", "18", "0", false));
        // These four characters form a sliding window over the text, oldest to newest in the order
        // CUAD3, CUAD2, CUAD1, CUAD4. ']' marks an empty slot, and all four slots are ']' at the
        // start and after each processed line.
        Character CUAD1 =']', CUAD2=']', CUAD3 = ']', CUAD4 = ']';
        String CUADsku="" , CUADqty="";
        Boolean CUADSTARTSEARCH= false;
        // Each line is expected to start with a two-digit entry position and to contain "nfo. "
        // followed by the quantity. For example, "07 ... QTY Info. 12\n" sets entry 7 to quantity
        // "12" and activates it.
        for (int i=0;i<user.getCrewAdditions().length();i++){
            // Characters are taken as the index while the three older slots are still empty. After
            // a reset that holds only for the first two characters, because the shift moves the
            // first character into CUAD1.
            if(CUAD1==']'&&CUAD2==']'&&CUAD3==']'){CUADsku=CUADsku + user.getCrewAdditions().charAt(i);}
            // Once capture is on, every character except the newline is added. All text after
            // "nfo. " up to the end of the line becomes the quantity, including any later spaces.
            if(CUADSTARTSEARCH){ if(user.getCrewAdditions().charAt(i)== '\n'){} else{ CUADqty=CUADqty + user.getCrewAdditions().charAt(i);}}
            // Capture starts when the window holds "nfo." and the current character is a space.
            // This test comes after the capture step, so the space itself is not part of the
            // quantity.
            if(CUAD3=='n'&&CUAD2=='f'&&CUAD1=='o'&&CUAD4=='.'&&user.getCrewAdditions().charAt(i)==' '){CUADSTARTSEARCH = true;}
            // A newline closes a line only after an index has been read. That index must parse as
            // an integer from 0 to 18, or valueOf or get throws. Each entry therefore needs a
            // trailing newline to take effect.
            if(user.getCrewAdditions().charAt(i)== '\n'&&!CUADsku.equals("")){
                // A repeated index overwrites the earlier quantity; the entry simply stays
                // activated.
                AdditionalEquipment.get(Integer.valueOf(CUADsku)).setQTY(CUADqty);
                AdditionalEquipment.get(Integer.valueOf(CUADsku)).setACTIVATED(true);
                // Clearing the window and both buffers lets the next line capture its own index
                // and quantity from scratch.
                CUAD1=']';CUAD2=']';CUAD3=']';CUAD4 = ']';CUADsku="";CUADqty=""; CUADSTARTSEARCH= false;
            }
            else{Character prev1 = CUAD1;Character prev2 = CUAD2;Character prev4 = CUAD4;CUAD4 = user.getCrewAdditions().charAt(i);CUAD3 = prev2;CUAD2 = prev1; CUAD1 = prev4;}
        }
    }
    //******** MATERIALS-LABELS
    public void SetLabels(){
        // Every category follows the same steps. The quantity string is split on commas, the SKU
        // string is split on commas, and the n-th SKU is paired with the n-th quantity. A value
        // counts only when a comma follows it, so "A1,B2" yields just "A1". A SKU list with more
        // entries than its quantity list makes get throw.
        ArrayList<String> MQTY = new ArrayList<String>();
        Integer Mposition = 0; String AddingValue = "";
        for (int i=0;i<user.getMQTYCL().length();i++){
            // Only a comma closes a value, so the quantity and SKU lists must both end with a
            // comma for their last item to be kept.
            if(user.getMQTYCL().charAt(i)==','){ MQTY.add(AddingValue); AddingValue=""; }
            else{ AddingValue=AddingValue + user.getMQTYCL().charAt(i); }
        }
        Mposition = 0; AddingValue = "";
        for (int i=0;i<user.getMNameCL().length();i++){
            // Each SKU starts its own listener and raises TotalProductsCount right away.
            // TotalProductsChecked only rises later, when the database callbacks run on the main
            // thread after onCreate returns, so the count is already complete before any match is
            // compared with it.
            if(user.getMNameCL().charAt(i)==','){CInfoPull(AddingValue,MQTY.get(Mposition));TotalProductsCount=TotalProductsCount+1; Mposition = Mposition+1; AddingValue="";}
            else{ AddingValue=AddingValue + user.getMNameCL().charAt(i); }
        }
        // Primer quantities and SKUs, paired in the same way and sent to PInfoPull.
        ArrayList<String> MQTYP = new ArrayList<String>();
        Mposition = 0; AddingValue = "";
        for (int i=0;i<user.getMQTYP().length();i++){
            if(user.getMQTYP().charAt(i)==','){ MQTYP.add(AddingValue); AddingValue=""; }
            else{ AddingValue=AddingValue + user.getMQTYP().charAt(i); }
        }
        Mposition = 0; AddingValue = "";
        for (int i=0;i<user.getMNameP().length();i++){
            if(user.getMNameP().charAt(i)==','){PInfoPull(AddingValue,MQTYP.get(Mposition));TotalProductsCount=TotalProductsCount+1; Mposition = Mposition+1; AddingValue="";}
            else{ AddingValue=AddingValue + user.getMNameP().charAt(i); }
        }
        // Base-coat pairs go to BCInfoPull, whose database node is named "Base Coat" with a space,
        // while SinglePly and SprayFoam have none.
        ArrayList<String> MQTYBC = new ArrayList<String>();
        Mposition = 0; AddingValue = "";
        for (int i=0;i<user.getMQTYBC().length();i++){
            if(user.getMQTYBC().charAt(i)==','){ MQTYBC.add(AddingValue); AddingValue=""; }
            else{ AddingValue=AddingValue + user.getMQTYBC().charAt(i); }
        }
        Mposition = 0; AddingValue = "";
        for (int i=0;i<user.getMNameBC().length();i++){
            if(user.getMNameBC().charAt(i)==','){BCInfoPull(AddingValue,MQTYBC.get(Mposition));TotalProductsCount=TotalProductsCount+1; Mposition = Mposition+1; AddingValue="";}
            else{ AddingValue=AddingValue + user.getMNameBC().charAt(i); }
        }
        // Top-coat pairs go to TCInfoPull, whose node "Top Coat" also contains a space.
        ArrayList<String> MQTYTC = new ArrayList<String>();
        Mposition = 0; AddingValue = "";
        for (int i=0;i<user.getMQTYTC().length();i++){
            if(user.getMQTYTC().charAt(i)==','){ MQTYTC.add(AddingValue); AddingValue=""; }
            else{ AddingValue=AddingValue + user.getMQTYTC().charAt(i); }
        }
        Mposition = 0; AddingValue = "";
        for (int i=0;i<user.getMNameTC().length();i++){
            if(user.getMNameTC().charAt(i)==','){TCInfoPull(AddingValue,MQTYTC.get(Mposition));TotalProductsCount=TotalProductsCount+1; Mposition = Mposition+1; AddingValue="";}
            else{ AddingValue=AddingValue + user.getMNameTC().charAt(i); }
        }
        // Single-ply pairs go to SPInfoPull, which reads the SinglePly node.
        ArrayList<String> MQTYSP = new ArrayList<String>();
        Mposition = 0; AddingValue = "";
        for (int i=0;i<user.getMQTYSP().length();i++){
            if(user.getMQTYSP().charAt(i)==','){ MQTYSP.add(AddingValue); AddingValue=""; }
            else{ AddingValue=AddingValue + user.getMQTYSP().charAt(i); }
        }
        Mposition = 0; AddingValue = "";
        for (int i=0;i<user.getMNameSP().length();i++){
            if(user.getMNameSP().charAt(i)==','){SPInfoPull(AddingValue,MQTYSP.get(Mposition));TotalProductsCount=TotalProductsCount+1; Mposition = Mposition+1; AddingValue="";}
            else{ AddingValue=AddingValue + user.getMNameSP().charAt(i); }
        }
        // Spray-foam pairs go to SFInfoPull, which reads the SprayFoam node.
        ArrayList<String> MQTYSF = new ArrayList<String>();
        Mposition = 0; AddingValue = "";
        for (int i=0;i<user.getMQTYSF().length();i++){
            if(user.getMQTYSF().charAt(i)==','){ MQTYSF.add(AddingValue); AddingValue=""; }
            else{ AddingValue=AddingValue + user.getMQTYSF().charAt(i); }
        }
        Mposition = 0; AddingValue = "";
        for (int i=0;i<user.getMNameSF().length();i++){
            if(user.getMNameSF().charAt(i)==','){SFInfoPull(AddingValue,MQTYSF.get(Mposition));TotalProductsCount=TotalProductsCount+1; Mposition = Mposition+1; AddingValue="";}
            else{ AddingValue=AddingValue + user.getMNameSF().charAt(i); }
        }
        // Fabric-tape pairs go to FTInfoPull, which reads the FabricTape node.
        ArrayList<String> MQTYFT = new ArrayList<String>();
        Mposition = 0; AddingValue = "";
        for (int i=0;i<user.getMQTYFT().length();i++){
            if(user.getMQTYFT().charAt(i)==','){ MQTYFT.add(AddingValue); AddingValue=""; }
            else{ AddingValue=AddingValue + user.getMQTYFT().charAt(i); }
        }
        Mposition = 0; AddingValue = "";
        for (int i=0;i<user.getMNameFT().length();i++){
            if(user.getMNameFT().charAt(i)==','){FTInfoPull(AddingValue,MQTYFT.get(Mposition));TotalProductsCount=TotalProductsCount+1; Mposition = Mposition+1; AddingValue="";}
            else{ AddingValue=AddingValue + user.getMNameFT().charAt(i); }
        }
        // Caulk pairs go to CAInfoPull, which reads the Caulk node.
        ArrayList<String> MQTYCA = new ArrayList<String>();
        Mposition = 0; AddingValue = "";
        for (int i=0;i<user.getMQTYCA().length();i++){
            if(user.getMQTYCA().charAt(i)==','){ MQTYCA.add(AddingValue); AddingValue=""; }
            else{ AddingValue=AddingValue + user.getMQTYCA().charAt(i); }
        }
        Mposition = 0; AddingValue = "";
        for (int i=0;i<user.getMNameCA().length();i++){
            if(user.getMNameCA().charAt(i)==','){CAInfoPull(AddingValue,MQTYCA.get(Mposition));TotalProductsCount=TotalProductsCount+1; Mposition = Mposition+1; AddingValue="";}
            else{ AddingValue=AddingValue + user.getMNameCA().charAt(i); }
        }
        // Sealant pairs go to SLInfoPull. This is the last category, and the completion check that
        // follows draws the PDF at once when all nine SKU lists were empty.
        ArrayList<String> MQTYSL = new ArrayList<String>();
        Mposition = 0; AddingValue = "";
        for (int i=0;i<user.getMQTYSL().length();i++){
            if(user.getMQTYSL().charAt(i)==','){ MQTYSL.add(AddingValue); AddingValue=""; }
            else{ AddingValue=AddingValue + user.getMQTYSL().charAt(i); }
        }
        Mposition = 0; AddingValue = "";
        for (int i=0;i<user.getMNameSL().length();i++){
            if(user.getMNameSL().charAt(i)==','){SLInfoPull(AddingValue,MQTYSL.get(Mposition));TotalProductsCount=TotalProductsCount+1; Mposition = Mposition+1; AddingValue="";}
            else{ AddingValue=AddingValue + user.getMNameSL().charAt(i); }
        }
        //go to GeneratePDF only if all products data was pulled
        GeneratePDFCheck();
    }
    //CLEANERS
    public void CInfoPull(String inSKU, String inQTY) {
        // Every call adds a separate listener on the Cleaners node, so three cleaner SKUs mean
        // three listeners, each checking every child for its own SKU. A SKU that matches no child
        // never raises TotalProductsChecked.
        listeners.add(FirebaseDatabase.getInstance().getReference().child("Materials").child("Cleaners"), new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {
                // Children without a SKU get an empty one, so they match only an empty name from
                // the user's list, which the splitter never produces.
                String Name, SIZE, COST, SKU;
                // Missing fields become empty strings. An empty Cost counts as 0 on a SKU match.
                if(dataSnapshot.child("MaterialName").getValue()!= null) { Name = String.valueOf(dataSnapshot.child("MaterialName").getValue()); } else { Name = ""; }
                if(dataSnapshot.child("Size").getValue()!= null) { SIZE = String.valueOf(dataSnapshot.child("Size").getValue()); } else { SIZE = ""; }
                if(dataSnapshot.child("Cost").getValue()!= null) { COST = String.valueOf(dataSnapshot.child("Cost").getValue()); } else { COST = ""; }
                if(dataSnapshot.child("SKU").getValue()!= null) { SKU = String.valueOf(dataSnapshot.child("SKU").getValue()); } else { SKU = ""; }
                // The match is exact string equality, so "A1" does not match "a1" or " A1".
                if(SKU.equals(inSKU)){
                    // The line total is unit cost times quantity. Cost "12.5" with quantity "4"
                    // gives 50.0, stored as "$50.00", while the unit cost keeps its database text
                    // as "$12.5". A quantity that is not a number makes Double.valueOf throw.
                    Double MTEMP = (COST.equals("") ? 0.0 : Double.valueOf(COST))  * Double.valueOf(inQTY);
                    // The description joins SKU, name and size, as "A1 - Name Size"; with an empty
                    // size it ends in a trailing space.
                    BODYARRAY.add(new QDUA(inQTY, SKU+" - "+Name+" "+SIZE,"$"+COST,"$"+String.format("%.2f", MTEMP),false));
                    // Every match rechecks completion, so the match that brings the two counters
                    // level draws the PDF.
                    TotalProductsChecked++;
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
    //PRIMER
    public void PInfoPull(String inSKU, String inQTY) {
        // Same matching, pricing and counting as CInfoPull, against the Primer node.
        listeners.add(FirebaseDatabase.getInstance().getReference().child("Materials").child("Primer"), new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {
                String Name, SIZE, COST, SKU;
                if(dataSnapshot.child("MaterialName").getValue()!= null) { Name = String.valueOf(dataSnapshot.child("MaterialName").getValue()); } else { Name = ""; }
                if(dataSnapshot.child("Size").getValue()!= null) { SIZE = String.valueOf(dataSnapshot.child("Size").getValue()); } else { SIZE = ""; }
                if(dataSnapshot.child("Cost").getValue()!= null) { COST = String.valueOf(dataSnapshot.child("Cost").getValue()); } else { COST = ""; }
                if(dataSnapshot.child("SKU").getValue()!= null) { SKU = String.valueOf(dataSnapshot.child("SKU").getValue()); } else { SKU = ""; }
                if(SKU.equals(inSKU)){
                    Double MTEMP = (COST.equals("") ? 0.0 : Double.valueOf(COST))  * Double.valueOf(inQTY);
                    BODYARRAY.add(new QDUA(inQTY, SKU+" - "+Name+" "+SIZE,"$"+COST,"$"+String.format("%.2f", MTEMP),false));
                    TotalProductsChecked++;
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
    //BASE COAT
    public void BCInfoPull(String inSKU, String inQTY) {
        // Same flow as CInfoPull, against the "Base Coat" node.
        listeners.add(FirebaseDatabase.getInstance().getReference().child("Materials").child("Base Coat"), new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {
                String Name, SIZE, COST, SKU;
                if(dataSnapshot.child("MaterialName").getValue()!= null) { Name = String.valueOf(dataSnapshot.child("MaterialName").getValue()); } else { Name = ""; }
                if(dataSnapshot.child("Size").getValue()!= null) { SIZE = String.valueOf(dataSnapshot.child("Size").getValue()); } else { SIZE = ""; }
                if(dataSnapshot.child("Cost").getValue()!= null) { COST = String.valueOf(dataSnapshot.child("Cost").getValue()); } else { COST = ""; }
                if(dataSnapshot.child("SKU").getValue()!= null) { SKU = String.valueOf(dataSnapshot.child("SKU").getValue()); } else { SKU = ""; }
                if(SKU.equals(inSKU)){
                    Double MTEMP = (COST.equals("") ? 0.0 : Double.valueOf(COST))  * Double.valueOf(inQTY);
                    BODYARRAY.add(new QDUA(inQTY, SKU+" - "+Name+" "+SIZE,"$"+COST,"$"+String.format("%.2f", MTEMP),false));
                    TotalProductsChecked++;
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
    //TOP COAT
    public void TCInfoPull(String inSKU, String inQTY) {
        // Same flow as CInfoPull, against the "Top Coat" node.
        listeners.add(FirebaseDatabase.getInstance().getReference().child("Materials").child("Top Coat"), new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {
                String Name, SIZE, COST, SKU;
                if(dataSnapshot.child("MaterialName").getValue()!= null) { Name = String.valueOf(dataSnapshot.child("MaterialName").getValue()); } else { Name = ""; }
                if(dataSnapshot.child("Size").getValue()!= null) { SIZE = String.valueOf(dataSnapshot.child("Size").getValue()); } else { SIZE = ""; }
                if(dataSnapshot.child("Cost").getValue()!= null) { COST = String.valueOf(dataSnapshot.child("Cost").getValue()); } else { COST = ""; }
                if(dataSnapshot.child("SKU").getValue()!= null) { SKU = String.valueOf(dataSnapshot.child("SKU").getValue()); } else { SKU = ""; }
                if(SKU.equals(inSKU)){
                    Double MTEMP = (COST.equals("") ? 0.0 : Double.valueOf(COST))  * Double.valueOf(inQTY);
                    BODYARRAY.add(new QDUA(inQTY, SKU+" - "+Name+" "+SIZE,"$"+COST,"$"+String.format("%.2f", MTEMP),false));
                    TotalProductsChecked++;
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
    //SINGLE PLY
    public void SPInfoPull(String inSKU, String inQTY) {
        // Same flow as CInfoPull, against the SinglePly node.
        listeners.add(FirebaseDatabase.getInstance().getReference().child("Materials").child("SinglePly"), new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {
                String Name, SIZE, COST, SKU;
                if(dataSnapshot.child("MaterialName").getValue()!= null) { Name = String.valueOf(dataSnapshot.child("MaterialName").getValue()); } else { Name = ""; }
                if(dataSnapshot.child("Size").getValue()!= null) { SIZE = String.valueOf(dataSnapshot.child("Size").getValue()); } else { SIZE = ""; }
                if(dataSnapshot.child("Cost").getValue()!= null) { COST = String.valueOf(dataSnapshot.child("Cost").getValue()); } else { COST = ""; }
                if(dataSnapshot.child("SKU").getValue()!= null) { SKU = String.valueOf(dataSnapshot.child("SKU").getValue()); } else { SKU = ""; }
                if(SKU.equals(inSKU)){
                    Double MTEMP = (COST.equals("") ? 0.0 : Double.valueOf(COST))  * Double.valueOf(inQTY);
                    BODYARRAY.add(new QDUA(inQTY, SKU+" - "+Name+" "+SIZE,"$"+COST,"$"+String.format("%.2f", MTEMP),false));
                    TotalProductsChecked++;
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
    //SPRAY FOAM
    public void SFInfoPull(String inSKU, String inQTY) {
        // Same flow as CInfoPull, against the SprayFoam node.
        listeners.add(FirebaseDatabase.getInstance().getReference().child("Materials").child("SprayFoam"), new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {
                String Name, SIZE, COST, SKU;
                if(dataSnapshot.child("MaterialName").getValue()!= null) { Name = String.valueOf(dataSnapshot.child("MaterialName").getValue()); } else { Name = ""; }
                if(dataSnapshot.child("Size").getValue()!= null) { SIZE = String.valueOf(dataSnapshot.child("Size").getValue()); } else { SIZE = ""; }
                if(dataSnapshot.child("Cost").getValue()!= null) { COST = String.valueOf(dataSnapshot.child("Cost").getValue()); } else { COST = ""; }
                if(dataSnapshot.child("SKU").getValue()!= null) { SKU = String.valueOf(dataSnapshot.child("SKU").getValue()); } else { SKU = ""; }
                if(SKU.equals(inSKU)){
                    Double MTEMP = (COST.equals("") ? 0.0 : Double.valueOf(COST))  * Double.valueOf(inQTY);
                    BODYARRAY.add(new QDUA(inQTY, SKU+" - "+Name+" "+SIZE,"$"+COST,"$"+String.format("%.2f", MTEMP),false));
                    TotalProductsChecked++;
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
    //FABRIC TAPE
    public void FTInfoPull(String inSKU, String inQTY) {
        // Same flow as CInfoPull, against the FabricTape node.
        listeners.add(FirebaseDatabase.getInstance().getReference().child("Materials").child("FabricTape"), new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {
                String Name, SIZE, COST, SKU;
                if(dataSnapshot.child("MaterialName").getValue()!= null) { Name = String.valueOf(dataSnapshot.child("MaterialName").getValue()); } else { Name = ""; }
                if(dataSnapshot.child("Size").getValue()!= null) { SIZE = String.valueOf(dataSnapshot.child("Size").getValue()); } else { SIZE = ""; }
                if(dataSnapshot.child("Cost").getValue()!= null) { COST = String.valueOf(dataSnapshot.child("Cost").getValue()); } else { COST = ""; }
                if(dataSnapshot.child("SKU").getValue()!= null) { SKU = String.valueOf(dataSnapshot.child("SKU").getValue()); } else { SKU = ""; }
                if(SKU.equals(inSKU)){
                    Double MTEMP = (COST.equals("") ? 0.0 : Double.valueOf(COST))  * Double.valueOf(inQTY);
                    BODYARRAY.add(new QDUA(inQTY, SKU+" - "+Name+" "+SIZE,"$"+COST,"$"+String.format("%.2f", MTEMP),false));
                    TotalProductsChecked++;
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
    //CAULK
    public void CAInfoPull(String inSKU, String inQTY) {
        // Same flow as CInfoPull, against the Caulk node.
        listeners.add(FirebaseDatabase.getInstance().getReference().child("Materials").child("Caulk"), new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {
                String Name, SIZE, COST, SKU;
                if(dataSnapshot.child("MaterialName").getValue()!= null) { Name = String.valueOf(dataSnapshot.child("MaterialName").getValue()); } else { Name = ""; }
                if(dataSnapshot.child("Size").getValue()!= null) { SIZE = String.valueOf(dataSnapshot.child("Size").getValue()); } else { SIZE = ""; }
                if(dataSnapshot.child("Cost").getValue()!= null) { COST = String.valueOf(dataSnapshot.child("Cost").getValue()); } else { COST = ""; }
                if(dataSnapshot.child("SKU").getValue()!= null) { SKU = String.valueOf(dataSnapshot.child("SKU").getValue()); } else { SKU = ""; }
                if(SKU.equals(inSKU)){
                    Double MTEMP = (COST.equals("") ? 0.0 : Double.valueOf(COST))  * Double.valueOf(inQTY);
                    BODYARRAY.add(new QDUA(inQTY, SKU+" - "+Name+" "+SIZE,"$"+COST,"$"+String.format("%.2f", MTEMP),false));
                    TotalProductsChecked++;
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
    //SEALANTS
    public void SLInfoPull(String inSKU, String inQTY) {
        // Same flow as CInfoPull, against the Sealants node.
        listeners.add(FirebaseDatabase.getInstance().getReference().child("Materials").child("Sealants"), new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {
                String Name, SIZE, COST, SKU;
                if(dataSnapshot.child("MaterialName").getValue()!= null) { Name = String.valueOf(dataSnapshot.child("MaterialName").getValue()); } else { Name = ""; }
                if(dataSnapshot.child("Size").getValue()!= null) { SIZE = String.valueOf(dataSnapshot.child("Size").getValue()); } else { SIZE = ""; }
                if(dataSnapshot.child("Cost").getValue()!= null) { COST = String.valueOf(dataSnapshot.child("Cost").getValue()); } else { COST = ""; }
                if(dataSnapshot.child("SKU").getValue()!= null) { SKU = String.valueOf(dataSnapshot.child("SKU").getValue()); } else { SKU = ""; }
                if(SKU.equals(inSKU)){
                    Double MTEMP = (COST.equals("") ? 0.0 : Double.valueOf(COST))  * Double.valueOf(inQTY);
                    BODYARRAY.add(new QDUA(inQTY, SKU+" - "+Name+" "+SIZE,"$"+COST,"$"+String.format("%.2f", MTEMP),false));
                    TotalProductsChecked++;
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
     * Called once at the end of SetLabels and again after every SKU match. When no SKUs were
     * queued, both counters are 0 and that first call draws the PDF straight away.
     */
    public void GeneratePDFCheck(){
        if(TotalProductsChecked == TotalProductsCount){
            GeneratePDF();
        }
    }

    /**
     * Draws the whole work order on one page, using TopMargin as a running y baseline. Every step
     * adds a constant, so each block sits at a fixed height whatever the text length. The page is
     * then saved to Downloads and shown in the viewer.
     */
    public void GeneratePDF(){
        PdfDocument pdfDocument = new PdfDocument();
        Paint paint = new Paint();
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setTextSize(6);
        // Page sizes are in points of 1/72 inch, so 255 by 330 is about 3.5 by 4.6 inches; this is
        // page 1.
        PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(255,330,1).create();
        PdfDocument.Page page = pdfDocument.startPage(pageInfo);
        Canvas canvas = page.getCanvas();
        // With the canvas at 72 and the bitmap at 320, drawBitmap shrinks the logo by 72/320 =
        // 0.225.
        canvas.setDensity(72);
        bmp.setDensity(320);
        // PRELogo below
        Integer LeftMargin = 13;Integer TopMargin = 20;
        Integer LineSpace = 4,LineCount=0;
        // Dividing by the larger of height/245 and width/350 fits the logo inside 350 by 245
        // pixels and keeps its aspect ratio. A 700 by 245 image gives factors 1 and 2, so it
        // becomes 350 by 122.
        Double Dedh = Double.valueOf(bmp.getHeight())/245; Double Dedw=Double.valueOf(bmp.getWidth())/350;
        if(Dedw>Dedh){Dedh=Dedw;}
        // That 350-pixel width draws as 350 × 0.225 = 78.75 points. The next call then places it
        // at x = 255 − 13 − 78 = 164, so its right edge meets the margin, with its top at y = 13.
        scaledbmp = Bitmap.createScaledBitmap(bmp, (int)(Double.valueOf(bmp.getWidth())/Dedh), (int)(Double.valueOf(bmp.getHeight())/Dedh), true);
        // multiply the image width with 72/320 to match the canvas density
        canvas.drawBitmap(scaledbmp,pageInfo.getPageWidth()-LeftMargin-(int) (scaledbmp.getWidth() * 72.0 / 320.0),13, paint);
        //ACCOUNT
        //Business
        TopMargin = TopMargin+2;
        // The business name has its baseline at y = 22 in size 8. The account lines below it, in
        // size 3, run from y = 27 to 43 in steps of 4.
        paint.setTextSize(8);
        drawTextOnCanvasWithMagnifier(canvas,user.getAccountUserBusinessName(),LeftMargin,TopMargin,paint);
        //Business Information
        paint.setTextSize(3);
        TopMargin = TopMargin + 1 + LineSpace;
        drawTextOnCanvasWithMagnifier(canvas,user.getAccountUserName(),LeftMargin,TopMargin,paint);
        TopMargin = TopMargin + LineSpace;
        drawTextOnCanvasWithMagnifier(canvas,user.getAccountUserPhone(),LeftMargin,TopMargin,paint);
        TopMargin = TopMargin + LineSpace;
        drawTextOnCanvasWithMagnifier(canvas,user.getAccountUserAddress1(),LeftMargin,TopMargin,paint);
        TopMargin = TopMargin + LineSpace;
        drawTextOnCanvasWithMagnifier(canvas,user.getAccountUserAddress2()+", "+user.getAccountUserAddress3()+" "+user.getAccountUserAddress4(),LeftMargin,TopMargin,paint);
        TopMargin = TopMargin + LineSpace;
        drawTextOnCanvasWithMagnifier(canvas,user.getAccountUserEmailAddress(),LeftMargin,TopMargin,paint);
        //CUSTOMER
        //Customer info
        paint.setTextSize(3);
        // The customer block starts at a fixed y = 50, no matter where the account block ended.
        // Its lines run from 50 to 74, and SQFT sits at 78.
        TopMargin = 50;
        drawTextOnCanvasWithMagnifier(canvas,"TO:",LeftMargin,TopMargin,paint);
        TopMargin = TopMargin + LineSpace;
        drawTextOnCanvasWithMagnifier(canvas,user.getAccountInContractWith()+" - "+user.InfoContactNameLBL(),LeftMargin,TopMargin,paint);
        TopMargin = TopMargin + LineSpace;
        drawTextOnCanvasWithMagnifier(canvas,user.getAccountAddress1(),LeftMargin,TopMargin,paint);
        TopMargin = TopMargin + LineSpace;
        drawTextOnCanvasWithMagnifier(canvas,user.getAccountAddress2()+", "+user.getAccountAddress3()+" "+user.getAccountAddress4(),LeftMargin,TopMargin,paint);
        TopMargin = TopMargin + LineSpace;
        drawTextOnCanvasWithMagnifier(canvas,user.getAccountPhone(),LeftMargin,TopMargin,paint);
        TopMargin = TopMargin + LineSpace;
        drawTextOnCanvasWithMagnifier(canvas,user.getAccountFaxNumber(),LeftMargin,TopMargin,paint);
        TopMargin = TopMargin + LineSpace;
        drawTextOnCanvasWithMagnifier(canvas,user.getAccountEmailAddress(),LeftMargin,TopMargin,paint);
        //ROOFSIZE
        TopMargin = TopMargin + LineSpace;
        drawTextOnCanvasWithMagnifier(canvas,"SQFT : "+String.valueOf(user.getRoofSize()),LeftMargin,TopMargin,paint);
        TopMargin = TopMargin + LineSpace;
        paint.setTextSize(7);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        // The title uses fixed coordinates, x = 255 − 50 = 205 and y = 76, and does not depend on
        // TopMargin.
        drawTextOnCanvasWithMagnifier(canvas,"Work Order",pageInfo.getPageWidth()-50,76,paint);
        //COMMENTS
        paint.setTextSize(3);
        paint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD_ITALIC));
        // The comments header lands at y = 88, the crew and account comments at 93 and 98, and the
        // checklist header at 103. Each comment is drawn on a single line.
        TopMargin = TopMargin + 6;
        paint.setTypeface(Typeface.DEFAULT);
        drawTextOnCanvasWithMagnifier(canvas,"Additional Comments : ",LeftMargin,TopMargin,paint);
        TopMargin = TopMargin + 5;
        drawTextOnCanvasWithMagnifier(canvas,user.getCrewComments(),LeftMargin,TopMargin,paint);
        TopMargin = TopMargin + 5;
        drawTextOnCanvasWithMagnifier(canvas,user.getAccountComments(),LeftMargin,TopMargin,paint);
        //EQUIPMENT CHECKLIST
        //Set Header
        TopMargin = TopMargin + 5;
        // LineCount counts only activated entries, so inactive ones leave no blank rows.
        LineCount = 0;
        drawTextOnCanvasWithMagnifier(canvas,"Equipment checklist : ",LeftMargin,TopMargin,paint);
        // the first 10 items go in the left column, the rest in a second column
        for (int i=0;i<AdditionalEquipment.size();i++){
            if(AdditionalEquipment.get(i).getACTIVATED()==true){
                LineCount = LineCount +1;
                // Rows 1 to 10 go at x = 18, with y from 107 to 143 in steps of 4. Row 11 onward
                // restart at y = 107 in a column at x = 98, and with 19 entries that column holds
                // at most 9 rows.
                if(LineCount <= 10) {
                    paint.setTextAlign(Paint.Align.LEFT);
                    drawTextOnCanvasWithMagnifier(canvas, "Product " + AdditionalEquipment.get(i).getDESCRIPTION() + " - QTY Info. " + AdditionalEquipment.get(i).getQTY(), LeftMargin + 5, TopMargin + LineSpace + ((LineCount - 1) * 4), paint);
                    paint.setTextAlign(Paint.Align.LEFT);
                }
                else{
                    paint.setTextAlign(Paint.Align.LEFT);
                    drawTextOnCanvasWithMagnifier(canvas, "Product " + AdditionalEquipment.get(i).getDESCRIPTION() + " - QTY Info. " + AdditionalEquipment.get(i).getQTY(), LeftMargin + 85, TopMargin + LineSpace + ((LineCount - 11) * 4), paint);
                    paint.setTextAlign(Paint.Align.LEFT);
                }
            }
        }
        //MATERIAL LIST
        //Set Header
        TopMargin = TopMargin +50;
        // This header sits 50 points below the checklist header, at y = 153, which leaves room for
        // ten checklist rows. The rules below it are at 158 and 165, with the column titles at
        // 163.
        drawTextOnCanvasWithMagnifier(canvas,"Job Description / Material List : ",LeftMargin,TopMargin,paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1);
        // The rule is drawn in STROKE style with width 1. The style then goes back to FILL with
        // width 0 so the text that follows is filled normally.
        canvas.drawLine(LeftMargin,TopMargin+5,pageInfo.getPageWidth()-LeftMargin,TopMargin+5, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(0);
        paint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        paint.setTextSize(4);
        paint.setTextAlign(Paint.Align.LEFT);
        drawTextOnCanvasWithMagnifier(canvas,"DESCRIPTION",LeftMargin+35,TopMargin+10,paint);
        paint.setTextAlign(Paint.Align.LEFT);
        drawTextOnCanvasWithMagnifier(canvas,"QTY",LeftMargin+3,TopMargin+10,paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1);
        canvas.drawLine(LeftMargin,TopMargin+12,pageInfo.getPageWidth()-LeftMargin,TopMargin+12, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(0);
        paint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        // Table rows start at y = 173 and are 6 points apart. A row is drawn only while its y
        // stays below 300, so at most 22 rows fit, from 173 to 299; rows beyond that are not
        // drawn.
        TopMargin = TopMargin +20;
        for (int i=0;i<user.getNINumbers();i++){
            if((TopMargin+(6*i))<300) {
                paint.setTextAlign(Paint.Align.LEFT);
                // Descriptions of 105 characters or more are cut to their first 104, so a
                // 120-character text prints 104 characters.
                drawTextOnCanvasWithMagnifier(canvas, (String) (user.NIDescription.get(i).length() >= 105 ? user.NIDescription.get(i).subSequence(0, 104) : user.NIDescription.get(i)), LeftMargin + 35, TopMargin + (6 * i), paint);
                paint.setTextAlign(Paint.Align.LEFT);
                // Quantities are printed with no decimals, so 2.5 shows as "3".
                drawTextOnCanvasWithMagnifier(canvas, String.format("%.0f", user.NIQTY.get(i)), LeftMargin + 5, TopMargin + (6 * i), paint);
            }
        }
        for (int i=0;i<BODYARRAY.size();i++){
            // Row i of BODYARRAY uses slot NINumbers + i, continuing after the user's rows. With 3
            // NI rows, the first material row lands at y = 173 + 18 = 191.
            if((TopMargin+(6*(user.getNINumbers()+i)))<300) {
                paint.setTextAlign(Paint.Align.LEFT);
                drawTextOnCanvasWithMagnifier(canvas, BODYARRAY.get(i).getDESCRIPTION(), LeftMargin + 35, TopMargin + (6 * (user.getNINumbers() + i)), paint);
                paint.setTextAlign(Paint.Align.LEFT);
                drawTextOnCanvasWithMagnifier(canvas, BODYARRAY.get(i).getQTY(), LeftMargin + 5, TopMargin + (6 * (user.getNINumbers() + i)), paint);
            }
        }
        pdfDocument.finishPage(page);
        // The file goes to the public Downloads folder as RoofingSystemWOPDF.pdf. Any earlier copy
        // is deleted first, so each generation replaces the last one.
        pdfPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString();
        File filePDF = new File(pdfPath, "RoofingSystemWOPDF.pdf");
        if (filePDF.exists()) {filePDF.delete();}
        try {
            // A failed write is only logged. The URI is still built and the viewer still loads
            // afterwards.
            pdfDocument.writeTo(new FileOutputStream(filePDF));
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The authority, package name plus ".provider", must match a FileProvider declared in the
        // manifest whose paths cover Downloads, or getUriForFile throws IllegalArgumentException.
        path123 = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", filePDF);
        // The document is closed only after it has been written. The viewer then reads the file
        // through the content URI, the same one the share action sends.
        pdfDocument.close();
        ESTPDFVIEW.fromUri(path123).load();
    }

    /**
     * Draws text at the given baseline with the paint's current size and alignment. On newer API
     * levels it goes through a magnified size and a shrunk canvas, and it leaves both the canvas
     * and the paint as it found them.
     */
    public static void drawTextOnCanvasWithMagnifier(Canvas canvas, String text, float x, float y, Paint paint) {
        // On API level 15 or lower the text is drawn directly, with no magnification.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
            // < API 16
            canvas.drawText(text, x, y, paint);
        } else {
            // The original size is saved here so it can be put back after drawing.
            float textSize = paint.getTextSize();
            // draw the text 1000x larger on a canvas scaled down by the same factor
            float magnification = 1000f;
            // save pairs with restore below, so the 1/1000 scale applies only to this one drawText
            // call.
            canvas.save();
            // scale down; x and y are scaled up to compensate
            canvas.scale(1 / magnification, 1 / magnification);
            paint.setTextSize(textSize * magnification);
            // For example, size 3 at (13, 50) is drawn at size 3000 at (13000, 50000) on the
            // scaled canvas, which lands at the same spot with the same visible size.
            canvas.drawText(text, x * magnification, y * magnification, paint);
            canvas.restore();
            // very important. Otherwise Paint will keep it's magnified size!!!
            paint.setTextSize(textSize);
        }
    }
    // MENU BUTTON CLICKS
     @Override
    public void onClick(View v) {
        // The branches are separate ifs on the view id. This one repeats onBackPressed's
        // navigation, including the NilUser call.
        if (v.getId() == R.id.MBackBTN){
            Intent intent = new Intent(WorkorderPDF.this, WorkOrderList.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            user.NilUser();
            intent.putExtra("userdata", user);
            startActivity(intent);
        }
        // Sharing sends path123 as the stream through a chooser and grants the receiving app read
        // access. path123 is null until GeneratePDF has run.
        if (v.getId() == R.id.MENUS1||v.getId() == R.id.MENUS2){
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_STREAM, path123);
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.setType("application/pdf");
            startActivity(Intent.createChooser(shareIntent, "share.."));
        }
        if (v.getId() == R.id.MENUP1||v.getId() == R.id.MENUP2){
            // Prints the saved file through PdfDocumentAdapter with A4 paper, colour, no margins
            // and 200 by 200 dpi. Any exception is logged under the tag "Development".
            PrintManager printManager = (PrintManager) context.getSystemService(Context.PRINT_SERVICE);
            PrintAttributes attributes = new PrintAttributes.Builder().setMediaSize(PrintAttributes.MediaSize.ISO_A4)
                    .setResolution(new PrintAttributes.Resolution("id", Context.PRINT_SERVICE, 200, 200))
                    .setColorMode(PrintAttributes.COLOR_MODE_COLOR)
                    .setMinMargins(PrintAttributes.Margins.NO_MARGINS).build();
            try {
                // The file path is rebuilt from pdfPath and the file name GeneratePDF writes, so
                // the two names must change together.
                printManager.print("document", new PdfDocumentAdapter(WorkorderPDF.this, pdfPath + "/RoofingSystemWOPDF.pdf"), attributes);
            } catch (Exception e) {Log.e("Development", "" + e.getMessage());}
        }
        // The crew and equipment screens receive the user and an "EstType" flag set to true, but
        // not the invoice or material index.
        if (v.getId() == R.id.MENUJ1||v.getId() == R.id.MENUJ2){
            Intent intent = new Intent(WorkorderPDF.this, WorkorderCrew.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra("userdata", user);
            intent.putExtra("EstType", true);
            startActivity(intent);
        }
        if (v.getId() == R.id.MENUM1||v.getId() == R.id.MENUM2){
            Intent intent = new Intent(WorkorderPDF.this, WorkorderEquipment.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra("userdata", user);
            intent.putExtra("EstType", true);
            startActivity(intent);
        }
    }

    @Override
    protected void onDestroy() {
        // Calls removeAll on the collection every listener above was added through, before the
        // superclass teardown runs.
        listeners.removeAll();
        super.onDestroy();
    }
}
