package com.TelneRia.OTACommercialRoofingEstimates;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Roof-style step of a roofing-system estimate, between CreateESTRoofSize and the material
 * screens. The spinner sets the estimate's style flags, the four EstLine fields are the
 * estimate's own PDF info lines, and the material index for the chosen style decides which
 * material screen Next opens. In edit mode (AccountEDIT true) Next and Back return to
 * EstimateEdit.
 */
public class EstimateEditConklinDetails extends AppCompatActivity implements View.OnClickListener {

    AttachedListeners listeners = new AttachedListeners();
    USER user = new USER();
    Invoice ProjectInvoice = new Invoice();
    MaterialIndex materialIndex = new MaterialIndex();
    Context context;
    Button MBackBTN, MNextBTN, DefaultBTN;
    TextView ProductInfoLBL;
    EditText EstLine1TF, EstLine2TF, EstLine3TF, EstLine4TF;
    Spinner spinner1;
    List<String> minutes = new ArrayList<String>();
    /**
     * This starts at 13, the no-style row. onCreate and every DisplayInfo call replace it with
     * InfoEStyIndex(), and the spinner listener compares against it to skip the row already shown.
     */
    Integer SELECTEDROW = 13;
    // Set when Next is pressed before the material index for the current style has arrived.
    Boolean NextPending = false;

    // Row texts in spinner order, the same as AccountConklinDetails shows.
    static final String[] PRODUCTINFO = {
            "A Restoration System for reinforcing worn and weathered roofs by adding new fabric on all seams and then new rolls of fabric on entire roof / worn areas.\n10/12/18 year coatings available",
            "Primer +5%, Base Coat +10%\nA Restoration System for reinforcing worn and weathered roofs by adding new fabric on all seams and then new rolls of fabric on entire roof / worn areas.\n10/12/18 year coatings available",
            "A Restoration System for metal roofs for residential / commercial grade and standing seam.\n10/12/18 year coatings available",
            "A Restoration System for metal roofs for residential / commercial grade and standing seam.\n10 year coatings available",
            "A Restoration System for membranes such as Single-ply etc.\n10/12/18 year coatings available",
            "Primer +5%, Base Coat +10%, Top Coat +10%\nA Restoration System for membranes such as Single-ply etc.\n10/12/18 year coatings available",
            "A Restoration System for EDPM membranes.\n10 year coatings available.",
            "A system for adding a new layer of PVC/TPO over existing or new roofs.\n25 year coatings available",
            "A system for roofs that need / have been requested to have more insulation.\n10/12/18 year coatings available",
            "A Restoration System for mod-bit and other rolled asphalt/tar based.\n10/12/18 year coatings available",
            "A Restoration System for mod-bit and other rolled asphalt/tar based.\n10/12/18 year coatings available",
            "A Restoration System for mod-bit and other rolled asphalt/tar based.\n25 year coatings available",
            "A Restoration System for mod-bit and other rolled asphalt/tar based.\n10/12/18 year coatings available",
            "For roofs that have multiple types of roofs on one structure."};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_estimate_edit_conklin_details);

        Bundle extras = getIntent().getExtras();
        // Callers must pass extras, because getExtras() returns null when there are none and this
        // line would then throw.
        user = (USER) extras.getSerializable("userdata");
        ProjectInvoice = (Invoice) extras.getSerializable("invoicedata");
        // EstimateEdit may pass no material index; it is reloaded below in any case.
        if (extras.getSerializable("materialIndexdata") != null) {
            materialIndex = (MaterialIndex) extras.getSerializable("materialIndexdata");
        }
        context = this;

        MBackBTN = (Button) findViewById(R.id.MBackBTN);
        MNextBTN = (Button) findViewById(R.id.MNextBTN);
        DefaultBTN = (Button) findViewById(R.id.DefaultBTN);
        MBackBTN.setOnClickListener(this);
        MNextBTN.setOnClickListener(this);
        DefaultBTN.setOnClickListener(this);
        if (user.getAccountEDIT()) { MNextBTN.setText("Save"); }

        ProductInfoLBL = (TextView) findViewById(R.id.ProductInfoLBL);
        EstLine1TF = (EditText) findViewById(R.id.EstLine1TF);
        EstLine2TF = (EditText) findViewById(R.id.EstLine2TF);
        EstLine3TF = (EditText) findViewById(R.id.EstLine3TF);
        EstLine4TF = (EditText) findViewById(R.id.EstLine4TF);

        // Same 14 labels, in the order of USER.SetupAccountEstPDFInfoStyle and InfoEStyIndex.
        user.SetupAccountEstPDFInfoStyle();
        // Spinner positions must line up with PRODUCTINFO, SetStyle and the SetInfoLine*Default
        // rows.
        for (String style : user.AccountEstPDFInfoStyle) { minutes.add(style); }
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.custom_spinner_item, minutes);
        adapter.setDropDownViewResource(R.layout.custom_dropdown_item);
        spinner1 = (Spinner) findViewById(R.id.spinner1);
        spinner1.setAdapter(adapter);
        SELECTEDROW = user.InfoEStyIndex();
        spinner1.setSelection(SELECTEDROW);
        spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View selectedItemView, int position, long id) {
                // The first callback after layout reports the row already shown: nothing changes.
                if (position == SELECTEDROW) { return; }
                // SaveInfo has to run before SetStyle: it files the typed lines under
                // InfoEStyLBL(), which is worked out from the current flags. Swapping the two
                // would store the old style's lines under the new style's label. It also posts the
                // estimate on every style change.
                SaveInfo();
                SetStyle(position);
                // The lines become the chosen style's (DisplayInfo fills the empty ones).
                user.SetESTStylesLBL(user.InfoEStyLBL(), "", "", "", "", false);
                DisplayInfo();
                GetIndexInfo();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        DisplayInfo();
        // Any index passed in the extras is replaced here by a new, empty one that the listener
        // then fills.
        GetIndexInfo();
    }

    /**
     * Shows the row text and the estimate's four lines; an empty line shows the style's line: the
     * account's for the style where set, else the built-in default. AccountConklinDetails stores a
     * blank account line as a single space, so a blank line counts as empty.
     */
    public void DisplayInfo() {
        SELECTEDROW = user.InfoEStyIndex();
        String style = user.InfoEStyLBL();
        // PRODUCTINFO is indexed by InfoEStyIndex(), so it needs one entry per spinner row (0 to
        // 13) in the same order.
        ProductInfoLBL.setText(PRODUCTINFO[SELECTEDROW]);
        // Each field takes the estimate's own line, else the account's line for this style, else
        // the built-in default. For example, an estimate line "" with an account line " " shows
        // the default.
        EstLine1TF.setText(LineOrDefault(user.getEstPDFInfoLine1(), LineOrDefault(user.GetESTStyles1LBL(style, true), user.SetInfoLine1Default(SELECTEDROW))));
        EstLine2TF.setText(LineOrDefault(user.getEstPDFInfoLine2(), LineOrDefault(user.GetESTStyles2LBL(style, true), user.SetInfoLine2Default(SELECTEDROW))));
        EstLine3TF.setText(LineOrDefault(user.getEstPDFInfoLine3(), LineOrDefault(user.GetESTStyles3LBL(style, true), user.SetInfoLine3Default(SELECTEDROW))));
        EstLine4TF.setText(LineOrDefault(user.getEstPDFInfoLine4(), LineOrDefault(user.GetESTStyles4LBL(style, true), user.SetInfoLine4Default(SELECTEDROW))));
    }

    private static String LineOrDefault(String line, String defaultLine) {
        // The trim makes whitespace-only text count as empty, along with null.
        return (line == null || line.trim().equals("")) ? defaultLine : line;
    }

    /** Sets the style flags so that InfoEStyIndex() returns index (13: no style, all flags false). */
    public void SetStyle(int index) {
        // Rows 1 and 5 are the only ones that set two flags: row 1 sets Fabric and Rough, row 5
        // sets Membrane and Rough. Any index outside 0 to 12, such as 13, clears every flag.
        user.setRSStyleFabric(index == 0 || index == 1);
        user.setRRStyleRough(index == 1 || index == 5);
        user.setRSStyleMR(index == 2);
        user.setRSStyleSS(index == 3);
        user.setRSStyleMembrane(index == 4 || index == 5);
        user.setRSStyleEPDM(index == 6);
        user.setRSStyleSPly(index == 7);
        user.setRSStyleSPF(index == 8);
        user.setRSStyleMBFB(index == 9);
        user.setRSStyleMBSC(index == 10);
        user.setRSStyleMBSP(index == 11);
        user.setRSStyleMBSF(index == 12);
    }

    /** Stores the four lines on the estimate, verbatim, and posts the estimate. */
    public void SaveInfo() {
        user.SetESTStylesLBL(user.InfoEStyLBL(), EstLine1TF.getText().toString(), EstLine2TF.getText().toString(),
                EstLine3TF.getText().toString(), EstLine4TF.getText().toString(), false);
        user.EstimatePost();
    }

    /**
     * Loads the counts for the current style into a fresh MaterialIndex, as InvoicePDF.GetIndexInfo
     * does. The children arrive later (on the main looper); until then the counts are null and Next
     * waits for them.
     */
    public void GetIndexInfo() {
        final MaterialIndex index = new MaterialIndex();
        // A new object on every call becomes the current index. This lets each listener compare
        // its own index against materialIndex, and it drops any counts already held, so Next waits
        // again.
        materialIndex = index;
        final String Type;
        // The checks run in this order, so rows 0 and 1 both load "FabricSelected" and row 5
        // (Membrane and Rough) loads "MembraneSelected". Row 13 sets no flag and loads "All".
        if (user.getRSStyleFabric()) { Type = "FabricSelected"; }
        else if (user.getRSStyleMR()) { Type = "MRSelected"; }
        else if (user.getRSStyleSS()) { Type = "StandingSeam"; }
        else if (user.getRSStyleMembrane()) { Type = "MembraneSelected"; }
        else if (user.getRSStyleEPDM()) { Type = "EPDM"; }
        else if (user.getRSStyleSPF()) { Type = "SPFSelected"; }
        else if (user.getRSStyleSPly()) { Type = "SPlySelected"; }
        else if (user.getRSStyleMBFB()) { Type = "MBFabric"; }
        else if (user.getRSStyleMBSC()) { Type = "MBSprayCoat"; }
        else if (user.getRSStyleMBSP()) { Type = "MBSinglePly"; }
        else if (user.getRSStyleMBSF()) { Type = "MBSprayFoam"; }
        else { Type = "All"; }

        listeners.add(FirebaseDatabase.getInstance().getReference().child("Materials").child("MaterialIndexes"), new ChildEventListener() {
                    @Override
                    public void onChildAdded(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {
                        index.MaterialIndexPullandSort(dataSnapshot, dataSnapshot.getKey(), Type);
                        // A listener of an earlier style fills its own, discarded, index.
                        if (index == materialIndex && NextPending && IndexLoaded()) { GoNext(); }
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

    /** True once both the "All" child and the style's child have been read. */
    public boolean IndexLoaded() {
        // All ten counts must be non-null before GoNext runs, because GoNext calls equals on each
        // one and a null count would throw there.
        return materialIndex.getMCA() != null && materialIndex.getMSE() != null && materialIndex.getMCL() != null
                && materialIndex.getMPR() != null && materialIndex.getMBC() != null && materialIndex.getMTC() != null
                && materialIndex.getMSP() != null && materialIndex.getMSF() != null && materialIndex.getMFT() != null
                && materialIndex.getMAO() != null;
    }

    /** Opens the first material screen with products for this style, else CreateESTPLabor. */
    public void GoNext() {
        // The flag is cleared first so that a later child arriving while this index is current
        // cannot open a second screen.
        NextPending = false;
        Intent intent;
        // The first non-zero count wins, tried in this order: CL, PR, BC, TC, SP, SF, FT, CA, SE
        // (which opens the SL screen), AO. When every count is zero, Next goes straight to labor.
        if (!materialIndex.getMCL().equals(0)) { intent = new Intent(this, CreateESTmsCL.class); }
        else if (!materialIndex.getMPR().equals(0)) { intent = new Intent(this, CreateESTmsPR.class); }
        else if (!materialIndex.getMBC().equals(0)) { intent = new Intent(this, CreateESTmsBC.class); }
        else if (!materialIndex.getMTC().equals(0)) { intent = new Intent(this, CreateESTmsTC.class); }
        else if (!materialIndex.getMSP().equals(0)) { intent = new Intent(this, CreateESTmsSP.class); }
        else if (!materialIndex.getMSF().equals(0)) { intent = new Intent(this, CreateESTmsSF.class); }
        else if (!materialIndex.getMFT().equals(0)) { intent = new Intent(this, CreateESTmsFT.class); }
        else if (!materialIndex.getMCA().equals(0)) { intent = new Intent(this, CreateESTmsCA.class); }
        else if (!materialIndex.getMSE().equals(0)) { intent = new Intent(this, CreateESTmsSL.class); }
        else if (!materialIndex.getMAO().equals(0)) { intent = new Intent(this, CreateESTmsAO.class); }
        else { intent = new Intent(this, CreateESTPLabor.class); }
        StartWithExtras(intent);
    }

    private void StartWithExtras(Intent intent) {
        // Every forward and backward move carries the user, the invoice and the current
        // materialIndex.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("userdata", user);
        intent.putExtra("invoicedata", ProjectInvoice);
        intent.putExtra("materialIndexdata", materialIndex);
        startActivity(intent);
    }

    /** Back: save, then CreateESTRoofSize, or EstimateEdit in edit mode. */
    private void GoBack() {
        SaveInfo();
        if (user.getAccountEDIT()) {
            StartWithExtras(new Intent(this, EstimateEdit.class));
        } else {
            // Back clears AccountFORWARD, while Next sets it to true before moving on.
            user.setAccountFORWARD(false);
            StartWithExtras(new Intent(this, CreateESTRoofSize.class));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.DefaultBTN:
                // Default uses the spinner's current row. It only refills the fields, and nothing
                // is stored until a later SaveInfo.
                int row = spinner1.getSelectedItemPosition();
                EstLine1TF.setText(user.SetInfoLine1Default(row));
                EstLine2TF.setText(user.SetInfoLine2Default(row));
                EstLine3TF.setText(user.SetInfoLine3Default(row));
                EstLine4TF.setText(user.SetInfoLine4Default(row));
                break;
            case R.id.MNextBTN:
                SaveInfo();
                if (user.getAccountEDIT()) {
                    // Edit mode returns to the edit hub, as CreateESTClientInfo does.
                    StartWithExtras(new Intent(this, EstimateEdit.class));
                } else {
                    user.setAccountFORWARD(true);
                    // If the counts have not arrived yet, NextPending lets onChildAdded call
                    // GoNext once the last count fills in. Pressing Next again while waiting only
                    // sets the flag again.
                    if (IndexLoaded()) { GoNext(); } else { NextPending = true; }
                }
                break;
            case R.id.MBackBTN:
                GoBack();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Hardware Back behaves like the on-screen Back, so it saves first.
        GoBack();
    }

    @Override
    protected void onDestroy() {
        // Detaching every listener here stops a late child from calling GoNext after the screen is
        // gone.
        listeners.removeAll();
        super.onDestroy();
    }
}
