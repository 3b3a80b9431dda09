/*
 * Shows a reference list of roofing materials read from Firebase Realtime Database, grouped into
 * nine categories under the "Materials" node. onCreate takes the user object from the launching
 * intent, binds the back button and nine labels, then calls setLabels, which starts one child
 * listener per category. Each listener appends a formatted line to its own category string and
 * calls DisplayInfo, which rewrites all nine labels from those strings. Every reference and
 * listener pair goes through the listeners holder, whose removeAll runs in onDestroy. The back
 * button and the system back key both open UserSettings with the same user object.
 */
package com.TelneRia.OTACommercialRoofingEstimates;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

/**
 * Activity for the material list; it is its own click handler, so onClick must dispatch on the
 * view id.
 */
public class MaterialReferenceList extends AppCompatActivity implements View.OnClickListener {

    /**
     * Gets each reference and listener pair from the nine pull methods; onDestroy calls removeAll
     * on it, so any new category pull should also go through add to be covered.
     */
    AttachedListeners listeners = new AttachedListeners();

    Button MPLBackBTN;

    /**
     * One label per category, filled in DisplayInfo in this order: cleaners, primer, base coat,
     * top coat, single ply, spray foam, fabric tape, caulk, sealants.
     */
    TextView MRF2CLLBL;
    TextView MRF4CLLBL;
    TextView MRF6CLLBL;
    TextView MRF8CLLBL;
    TextView MRF10CLLBL;
    TextView MRF12CLLBL;
    TextView MRF14CLLBL;
    TextView MRF16CLLBL;
    TextView MRF18CLLBL;

    /**
     * Replaced in onCreate by the "userdata" extra and passed on unchanged to UserSettings when
     * leaving, so the next screen keeps the same user.
     */
    USER user = new USER();
    /**
     * Each of these nine strings holds the text for one category; starting as "" is how a listener
     * tells its first entry from later ones. The shown code only appends to them and never resets
     * them.
     */
    String CIP = "";
    String PIP = "";
    String BCIP = "";
    String TCIP = "";
    String SPIP = "";
    String SFIP = "";
    String FTIP = "";
    String CAIP = "";
    String SEIP = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call, or the lookups return null.
        setContentView(R.layout.activity_material_reference_list);

        // The activity must be started with a Serializable USER under "userdata"; getExtras
        // returns null when the intent has no extras, and this line would then throw.
        user = (USER) getIntent().getExtras().getSerializable("userdata");

        MPLBackBTN = findViewById(R.id.MPLBackBTN);
        // Routes taps to onClick, which relaunches UserSettings.
        MPLBackBTN.setOnClickListener(MaterialReferenceList.this);

        // Labels are bound before setLabels because every listener callback ends in DisplayInfo,
        // which calls setText on all nine of them.
        MRF2CLLBL = findViewById(R.id.MRF2CLLBL);
        MRF4CLLBL = findViewById(R.id.MRF4CLLBL);
        MRF6CLLBL = findViewById(R.id.MRF6CLLBL);
        MRF8CLLBL = findViewById(R.id.MRF8CLLBL);
        MRF10CLLBL = findViewById(R.id.MRF10CLLBL);
        MRF12CLLBL = findViewById(R.id.MRF12CLLBL);
        MRF14CLLBL = findViewById(R.id.MRF14CLLBL);
        MRF16CLLBL = findViewById(R.id.MRF16CLLBL);
        MRF18CLLBL = findViewById(R.id.MRF18CLLBL);

        // Starts the database reads; labels stay empty until the first child arrives for each
        // category.
        setLabels();
    }

    /**
     * This updates the labels on the page so that they reflect the current stored information.
     */
    public void DisplayInfo() {
        // All nine labels are rewritten on every call, whatever category changed, so one
        // callback's update also redraws the others with their current strings.
        MRF2CLLBL.setText(CIP);
        MRF4CLLBL.setText(PIP);
        MRF6CLLBL.setText(BCIP);
        MRF8CLLBL.setText(TCIP);
        MRF10CLLBL.setText(SPIP);
        MRF12CLLBL.setText(SFIP);
        MRF14CLLBL.setText(FTIP);
        MRF16CLLBL.setText(CAIP);
        MRF18CLLBL.setText(SEIP);

    }

    /**
     * This gets all of the material info and uses it to populate the page.
     */
    public void setLabels() {
        // Call order only sets the order in which listeners are created; Firebase delivers
        // children later on the main thread, so categories can fill in any order.
        CleanerInfoPull();
        PrimerInfoPull();
        BaseCoatInfoPull();
        TopCoatInfoPull();
        SPInfoPull();
        SprayFoamInfoPull();
        TapeInfoPull();
        CaulkInfoPull();
        SealantInfoPull();
    }

    /**
     * This goes into the cleaner material children, gets the material info and displays it on the page.
     */
    public void CleanerInfoPull() {

        // Starts from the database root; the full path read here is Materials/Cleaners, with each
        // child being one material.
        DatabaseReference ref = FirebaseDatabase.getInstance().getReference();
        // onChildAdded fires once per existing child when the listener starts, then once for each
        // child added later, so the list grows as entries appear.
        listeners.add(ref.child("Materials").child("Cleaners"), new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot dataSnapshot, @Nullable String previousChildName) {
                // String.valueOf turns a missing field (getValue returns null) into the text
                // "null", so an entry without a Size shows "per null" rather than failing.
                String materialName = String.valueOf(dataSnapshot.child("MaterialName").getValue());
                String size = String.valueOf(dataSnapshot.child("Size").getValue());
                String cost = String.valueOf(dataSnapshot.child("Cost").getValue());
                String sku = String.valueOf(dataSnapshot.child("SKU").getValue());

                // The blank-line separator goes only between entries, never before the first.
                if (!CIP.equals("")) {
                    CIP = CIP.concat("\n\n");
                }
                // Example: SKU "A1", MaterialName "Cleaner", Cost 25 and Size "Gal" append "A1 -
                // Cleaner", a newline, then "   $25 per Gal". A numeric Cost prints as stored, so
                // 25.5 shows as "$25.5".
                CIP = CIP.concat(sku + " - " + materialName + "\n   $" + cost + " per " + size);

                // Pushes the updated CIP, and the current text of every other category, to the
                // labels.
                DisplayInfo();
            }

            // Only additions change CIP; a changed child keeps its earlier text in the label.
            @Override
            public void onChildChanged(@NonNull DataSnapshot dataSnapshot, @Nullable String previousChildName) {

            }

            // A removed child's text stays in CIP and on screen.
            @Override
            public void onChildRemoved(@NonNull DataSnapshot dataSnapshot) {

            }

            @Override
            public void onChildMoved(@NonNull DataSnapshot dataSnapshot, @Nullable String previousChildName) {

            }

            // When the read is cancelled nothing is shown, and the Cleaners label keeps whatever
            // text it already had.
            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });
    }

    /**
     * This goes into the primer material children, gets the material info and displays it on the page.
     */
    public void PrimerInfoPull() {

        DatabaseReference ref = FirebaseDatabase.getInstance().getReference();
        // The key "Primer" must match the database node exactly; results go to PIP and the second
        // label.
        listeners.add(ref.child("Materials").child("Primer"), new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot dataSnapshot, @Nullable String previousChildName) {
                String materialName = String.valueOf(dataSnapshot.child("MaterialName").getValue());
                String size = String.valueOf(dataSnapshot.child("Size").getValue());
                String cost = String.valueOf(dataSnapshot.child("Cost").getValue());
                String sku = String.valueOf(dataSnapshot.child("SKU").getValue());

                // Same separator rule as cleaners: blank line only after the first primer entry.
                if (!PIP.equals("")) {
                    PIP = PIP.concat("\n\n");
                }
                // Same entry format as cleaners: SKU and name, then indented cost per size.
                PIP = PIP.concat(sku + " - " + materialName + "\n   $" + cost + " per " + size);

                DisplayInfo();
            }

            @Override
            public void onChildChanged(@NonNull DataSnapshot dataSnapshot, @Nullable String previousChildName) {

            }

            @Override
            public void onChildRemoved(@NonNull DataSnapshot dataSnapshot) {

            }

            @Override
            public void onChildMoved(@NonNull DataSnapshot dataSnapshot, @Nullable String previousChildName) {

            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });
    }

    /**
     * This goes into the base coat material children, gets the material info and displays it on the page.
     */
    public void BaseCoatInfoPull() {

        DatabaseReference ref = FirebaseDatabase.getInstance().getReference();
        // This key contains a space, "Base Coat", and must match the stored node name with it.
        listeners.add(ref.child("Materials").child("Base Coat"), new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot dataSnapshot, @Nullable String previousChildName) {
                String materialName = String.valueOf(dataSnapshot.child("MaterialName").getValue());
                String size = String.valueOf(dataSnapshot.child("Size").getValue());
                String cost = String.valueOf(dataSnapshot.child("Cost").getValue());
                String sku = String.valueOf(dataSnapshot.child("SKU").getValue());

                if (!BCIP.equals("")) {
                    BCIP = BCIP.concat("\n\n");
                }
                // Appended base coat text is shown in the third label by DisplayInfo.
                BCIP = BCIP.concat(sku + " - " + materialName + "\n   $" + cost + " per " + size);

                DisplayInfo();
            }

            @Override
            public void onChildChanged(@NonNull DataSnapshot dataSnapshot, @Nullable String previousChildName) {

            }

            @Override
            public void onChildRemoved(@NonNull DataSnapshot dataSnapshot) {

            }

            @Override
            public void onChildMoved(@NonNull DataSnapshot dataSnapshot, @Nullable String previousChildName) {

            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });
    }

    /**
     * This goes into the top coat material children, gets the material info and displays it on the page.
     */
    public void TopCoatInfoPull() {

        DatabaseReference ref = FirebaseDatabase.getInstance().getReference();
        // Also spaced, "Top Coat"; output goes to TCIP and the fourth label.
        listeners.add(ref.child("Materials").child("Top Coat"), new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot dataSnapshot, @Nullable String previousChildName) {
                String materialName = String.valueOf(dataSnapshot.child("MaterialName").getValue());
                String size = String.valueOf(dataSnapshot.child("Size").getValue());
                String cost = String.valueOf(dataSnapshot.child("Cost").getValue());
                String sku = String.valueOf(dataSnapshot.child("SKU").getValue());

                if (!TCIP.equals("")) {
                    TCIP = TCIP.concat("\n\n");
                }
                // Each new top coat child adds one two-line entry, so n children give n entries
                // separated by n-1 blank lines.
                TCIP = TCIP.concat(sku + " - " + materialName + "\n   $" + cost + " per " + size);

                DisplayInfo();
            }

            @Override
            public void onChildChanged(@NonNull DataSnapshot dataSnapshot, @Nullable String previousChildName) {

            }

            @Override
            public void onChildRemoved(@NonNull DataSnapshot dataSnapshot) {

            }

            @Override
            public void onChildMoved(@NonNull DataSnapshot dataSnapshot, @Nullable String previousChildName) {

            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });
    }

    /**
     * This goes into the single ply material children, gets the material info and displays it on the page.
     */
    public void SPInfoPull() {

        DatabaseReference ref = FirebaseDatabase.getInstance().getReference();
        // Single ply materials are read from the "SinglePly" node, with no space, unlike the coat
        // nodes.
        listeners.add(ref.child("Materials").child("SinglePly"), new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot dataSnapshot, @Nullable String previousChildName) {
                String materialName = String.valueOf(dataSnapshot.child("MaterialName").getValue());
                String size = String.valueOf(dataSnapshot.child("Size").getValue());
                String cost = String.valueOf(dataSnapshot.child("Cost").getValue());
                String sku = String.valueOf(dataSnapshot.child("SKU").getValue());

                if (!SPIP.equals("")) {
                    SPIP = SPIP.concat("\n\n");
                }
                // Shown in the fifth label; missing fields appear as "null" here too.
                SPIP = SPIP.concat(sku + " - " + materialName + "\n   $" + cost + " per " + size);

                DisplayInfo();
            }

            @Override
            public void onChildChanged(@NonNull DataSnapshot dataSnapshot, @Nullable String previousChildName) {

            }

            @Override
            public void onChildRemoved(@NonNull DataSnapshot dataSnapshot) {

            }

            @Override
            public void onChildMoved(@NonNull DataSnapshot dataSnapshot, @Nullable String previousChildName) {

            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });
    }

    /**
     * This goes into the spray foam material children, gets the material info and displays it on the page.
     */
    public void SprayFoamInfoPull() {

        DatabaseReference ref = FirebaseDatabase.getInstance().getReference();
        // Spray foam entries come from "SprayFoam" and fill SFIP for the sixth label.
        listeners.add(ref.child("Materials").child("SprayFoam"), new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot dataSnapshot, @Nullable String previousChildName) {
                String materialName = String.valueOf(dataSnapshot.child("MaterialName").getValue());
                String size = String.valueOf(dataSnapshot.child("Size").getValue());
                String cost = String.valueOf(dataSnapshot.child("Cost").getValue());
                String sku = String.valueOf(dataSnapshot.child("SKU").getValue());

                if (!SFIP.equals("")) {
                    SFIP = SFIP.concat("\n\n");
                }
                // Three spray foam children produce three entries with two blank-line gaps between
                // them.
                SFIP = SFIP.concat(sku + " - " + materialName + "\n   $" + cost + " per " + size);

                DisplayInfo();
            }

            @Override
            public void onChildChanged(@NonNull DataSnapshot dataSnapshot, @Nullable String previousChildName) {

            }

            @Override
            public void onChildRemoved(@NonNull DataSnapshot dataSnapshot) {

            }

            @Override
            public void onChildMoved(@NonNull DataSnapshot dataSnapshot, @Nullable String previousChildName) {

            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });
    }

    /**
     * This goes into the fabric tape material children, gets the material info and displays it on the page.
     */
    public void TapeInfoPull() {

        DatabaseReference ref = FirebaseDatabase.getInstance().getReference();
        // Fabric tape is stored under "FabricTape"; the method name says tape, but this is the
        // node it reads.
        listeners.add(ref.child("Materials").child("FabricTape"), new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot dataSnapshot, @Nullable String previousChildName) {
                String materialName = String.valueOf(dataSnapshot.child("MaterialName").getValue());
                String size = String.valueOf(dataSnapshot.child("Size").getValue());
                String cost = String.valueOf(dataSnapshot.child("Cost").getValue());
                String sku = String.valueOf(dataSnapshot.child("SKU").getValue());

                if (!FTIP.equals("")) {
                    FTIP = FTIP.concat("\n\n");
                }
                // Tape text lands in the seventh label through DisplayInfo.
                FTIP = FTIP.concat(sku + " - " + materialName + "\n   $" + cost + " per " + size);

                DisplayInfo();
            }

            @Override
            public void onChildChanged(@NonNull DataSnapshot dataSnapshot, @Nullable String previousChildName) {

            }

            @Override
            public void onChildRemoved(@NonNull DataSnapshot dataSnapshot) {

            }

            @Override
            public void onChildMoved(@NonNull DataSnapshot dataSnapshot, @Nullable String previousChildName) {

            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });
    }

    /**
     * This goes into the caulk material children, gets the material info and displays it on the page.
     */
    public void CaulkInfoPull() {

        DatabaseReference ref = FirebaseDatabase.getInstance().getReference();
        // Caulk entries come from "Caulk" and feed CAIP and the eighth label.
        listeners.add(ref.child("Materials").child("Caulk"), new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot dataSnapshot, @Nullable String previousChildName) {
                String materialName = String.valueOf(dataSnapshot.child("MaterialName").getValue());
                String size = String.valueOf(dataSnapshot.child("Size").getValue());
                String cost = String.valueOf(dataSnapshot.child("Cost").getValue());
                String sku = String.valueOf(dataSnapshot.child("SKU").getValue());

                if (!CAIP.equals("")) {
                    CAIP = CAIP.concat("\n\n");
                }
                // Same per-entry format, so cost and size follow the SKU line, indented by three
                // spaces.
                CAIP = CAIP.concat(sku + " - " + materialName + "\n   $" + cost + " per " + size);

                DisplayInfo();
            }

            @Override
            public void onChildChanged(@NonNull DataSnapshot dataSnapshot, @Nullable String previousChildName) {

            }

            @Override
            public void onChildRemoved(@NonNull DataSnapshot dataSnapshot) {

            }

            @Override
            public void onChildMoved(@NonNull DataSnapshot dataSnapshot, @Nullable String previousChildName) {

            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });
    }

    /**
     * This goes into the sealant material children, gets the material info and displays it on the page.
     */
    public void SealantInfoPull() {

        DatabaseReference ref = FirebaseDatabase.getInstance().getReference();
        // Sealants are read from "Sealants" and shown in the last label.
        listeners.add(ref.child("Materials").child("Sealants"), new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot dataSnapshot, @Nullable String previousChildName) {
                String materialName = String.valueOf(dataSnapshot.child("MaterialName").getValue());
                String size = String.valueOf(dataSnapshot.child("Size").getValue());
                String cost = String.valueOf(dataSnapshot.child("Cost").getValue());
                String sku = String.valueOf(dataSnapshot.child("SKU").getValue());

                if (!SEIP.equals("")) {
                    SEIP = SEIP.concat("\n\n");
                }
                // The last category string; like the others it only grows while this activity is
                // alive.
                SEIP = SEIP.concat(sku + " - " + materialName + "\n   $" + cost + " per " + size);

                DisplayInfo();
            }

            @Override
            public void onChildChanged(@NonNull DataSnapshot dataSnapshot, @Nullable String previousChildName) {

            }

            @Override
            public void onChildRemoved(@NonNull DataSnapshot dataSnapshot) {

            }

            @Override
            public void onChildMoved(@NonNull DataSnapshot dataSnapshot, @Nullable String previousChildName) {

            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });
    }


    /**
     * Handles taps for views that registered this activity as listener; only the back button does.
     */
    @Override
    public void onClick(View v) {
        Intent intent;
        // Switching on the view id keeps the dispatch in one place if more buttons are added.
        switch (v.getId()) {
            case R.id.MPLBackBTN:
                // Opens UserSettings without a transition animation and hands the same user back
                // under "userdata", the key that screen is expected to read.
                intent = new Intent(this, UserSettings.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.putExtra(
                        "userdata", user
                );
                // Nothing here calls finish(), so this activity stays in the back stack and its
                // listeners stay attached until it is destroyed.
                startActivity(intent);
                break;

        }

    }


    /**
     * Replaces the default back behaviour and does not call super, so the system back key goes to
     * UserSettings the same way the button does instead of just closing this screen.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, UserSettings.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        // Passes the user under the same "userdata" key used by onClick.
        intent.putExtra(
                "userdata", user
        );
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // Listeners are removed before super.onDestroy so no further callbacks reach DisplayInfo
        // and its labels once the activity is torn down.
        listeners.removeAll();
        super.onDestroy();
    }
}
