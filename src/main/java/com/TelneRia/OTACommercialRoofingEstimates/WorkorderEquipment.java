/*
 * Shows nineteen equipment rows that can each be switched on or off and given a quantity, and
 * stores the active rows as lines of text in the crew additions of a USER or a
 * NonConklinProjectEstimate. onCreate reads a USER and a Boolean EstType from the launching
 * intent, plus a NonConklinProjectEstimate when that flag is false. The flag then decides which of
 * the two objects is read and written everywhere else. DisplayInfo builds the nineteen QDUA rows
 * and restores checked rows and quantities by parsing the stored crew-additions text. Each row's
 * two buttons flip that row's state, and SaveInfo writes active rows back in the same line format,
 * calls EstimatePost, and runs before every screen change.
 */
package com.TelneRia.OTACommercialRoofingEstimates;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

/**
 * The activity is its own click listener, so the one onClick method receives every button tap on
 * the screen and routes it by view id.
 */
public class WorkorderEquipment extends AppCompatActivity implements View.OnClickListener {

    /**
     * Both buttons run the same save-then-open-PDF path in onClick; neither goes back to an
     * earlier screen.
     */
    Button MBackBTN, MNextBTN;
    Context context;
    /**
     * Replaced in onCreate by the "userdata" extra. It is passed on to the next screen on every
     * path, and it is also the crew-additions source and target when ESTTYPE is true.
     */
    USER user = new USER();
    /**
     * Replaced by the "ncpdata" extra only when ESTTYPE is false; only then is it read, written
     * and forwarded.
     */
    NonConklinProjectEstimate NCP = new NonConklinProjectEstimate();
    /**
     * True routes crew additions through user, false through NCP. Every read and write of the
     * equipment text branches on this flag.
     */
    Boolean ESTTYPE;
    /**
     * Holds one QDUA per row. The list index is the row number that is shared with
     * ImageButtonArray, TextArray, EditTextArray and the toggle methods. It is filled by
     * DisplayInfo.
     */
    ArrayList<QDUA> AdditionalEquipment = new ArrayList<QDUA>();

    // Chip Brushes - 2in.
    ImageButton WOER001BTN;
    /**
     * Each row uses three views whose ids carry the row's two-digit number: digit 1 is the
     * ImageButton, digit 2 is a Button, and digit 3 is the quantity EditText. Here the number is
     * 00, which is list index 0.
     */
    Button WOER002BTN;
    /**
     * The quantity field is shown only while its row is active; the toggles hide and clear it when
     * the row is turned off.
     */
    EditText WOER003TF;
    // Chip Brushes - 3in.
    ImageButton WOER011BTN;
    Button WOER012BTN;
    EditText WOER013TF;
    // Chip Brushes - 4in.
    ImageButton WOER021BTN;
    Button WOER022BTN;
    EditText WOER023TF;
    // Paint Rollers
    ImageButton WOER031BTN;
    Button WOER032BTN;
    EditText WOER033TF;
    // Roller Pads
    ImageButton WOER041BTN;
    Button WOER042BTN;
    EditText WOER043TF;
    // Extension Poles
    ImageButton WOER051BTN;
    Button WOER052BTN;
    EditText WOER053TF;
    // Duct Tape
    ImageButton WOER061BTN;
    Button WOER062BTN;
    EditText WOER063TF;
    // Metal to Metal Fasteners
    ImageButton WOER071BTN;
    Button WOER072BTN;
    EditText WOER073TF;
    // Metal to Wood Fasteners
    ImageButton WOER081BTN;
    Button WOER082BTN;
    EditText WOER083TF;
    // Metal Shears
    ImageButton WOER091BTN;
    Button WOER092BTN;
    EditText WOER093TF;
    // Scissors
    ImageButton WOER101BTN;
    Button WOER102BTN;
    EditText WOER103TF;
    // Small Pipe Boot 1in to 3.75in
    ImageButton WOER111BTN;
    Button WOER112BTN;
    EditText WOER113TF;
    // Roof System Fasteners
    ImageButton WOER121BTN;
    Button WOER122BTN;
    EditText WOER123TF;
    // Fastener Plates
    ImageButton WOER131BTN;
    Button WOER132BTN;
    EditText WOER133TF;
    // Pressure Washer
    ImageButton WOER141BTN;
    Button WOER142BTN;
    EditText WOER143TF;
    // Backpack Blower
    ImageButton WOER151BTN;
    Button WOER152BTN;
    EditText WOER153TF;
    // Gas Cans - 5 Gal
    ImageButton WOER161BTN;
    Button WOER162BTN;
    EditText WOER163TF;
    // Extra Hose
    ImageButton WOER171BTN;
    Button WOER172BTN;
    EditText WOER173TF;
    // 2 Cycle Engine Oil
    ImageButton WOER181BTN;
    Button WOER182BTN;
    /**
     * Row 18 is the last row, which is why every per-row array in this class has nineteen entries.
     */
    EditText WOER183TF;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any findViewById call below, or those lookups find no
        // views.
        setContentView(R.layout.activity_workorder_equipment);

        Intent i = getIntent();
        // The launching intent must carry extras; getExtras() returning null would make this line
        // throw before anything else is set up.
        user = (USER) i.getExtras().getSerializable("userdata");
        // The EstType extra must be present. A missing one leaves ESTTYPE null, and unboxing it in
        // the next if throws a NullPointerException.
        ESTTYPE = (Boolean) i.getExtras().getSerializable("EstType");
        if(!ESTTYPE) {
            // The estimate object is taken from the intent only in the false case; in the true
            // case NCP keeps the empty instance created with the field.
            NCP = (NonConklinProjectEstimate) i.getExtras().getSerializable("ncpdata");
        }

        context = this;

        MBackBTN = (Button) findViewById(R.id.MBackBTN);
        MNextBTN = (Button) findViewById(R.id.MNextBTN);

        // Registering this activity means taps on either button arrive in onClick under their own
        // ids.
        MBackBTN.setOnClickListener(this);
        MNextBTN.setOnClickListener(this);

        // Chip Brushes - 2in.
        WOER001BTN = (ImageButton) findViewById(R.id.WOER001BTN);
        // The plain Button of a row gets the same listener as its ImageButton, and onClick sends
        // both ids to the same toggle method.
        WOER002BTN = (Button) findViewById(R.id.WOER002BTN);
        WOER003TF = (EditText) findViewById(R.id.WOER003TF);

        // Only the two buttons are registered; the EditText takes typed input and is read only in
        // SaveInfo.
        WOER001BTN.setOnClickListener(this);
        WOER002BTN.setOnClickListener(this);
        // Chip Brushes - 3in.
        WOER011BTN = (ImageButton) findViewById(R.id.WOER011BTN);
        // Row 01 follows the same three-view pattern and maps to list index 1.
        WOER012BTN = (Button) findViewById(R.id.WOER012BTN);
        WOER013TF = (EditText) findViewById(R.id.WOER013TF);

        WOER011BTN.setOnClickListener(this);
        WOER012BTN.setOnClickListener(this);
        // Chip Brushes - 4in.
        WOER021BTN = (ImageButton) findViewById(R.id.WOER021BTN);
        WOER022BTN = (Button) findViewById(R.id.WOER022BTN);
        WOER023TF = (EditText) findViewById(R.id.WOER023TF);

        WOER021BTN.setOnClickListener(this);
        WOER022BTN.setOnClickListener(this);
        // Paint Rollers
        WOER031BTN = (ImageButton) findViewById(R.id.WOER031BTN);
        WOER032BTN = (Button) findViewById(R.id.WOER032BTN);
        WOER033TF = (EditText) findViewById(R.id.WOER033TF);

        WOER031BTN.setOnClickListener(this);
        WOER032BTN.setOnClickListener(this);
        // Roller Pads
        WOER041BTN = (ImageButton) findViewById(R.id.WOER041BTN);
        WOER042BTN = (Button) findViewById(R.id.WOER042BTN);
        WOER043TF = (EditText) findViewById(R.id.WOER043TF);

        WOER041BTN.setOnClickListener(this);
        WOER042BTN.setOnClickListener(this);
        // Extension Poles
        WOER051BTN = (ImageButton) findViewById(R.id.WOER051BTN);
        WOER052BTN = (Button) findViewById(R.id.WOER052BTN);
        WOER053TF = (EditText) findViewById(R.id.WOER053TF);

        WOER051BTN.setOnClickListener(this);
        WOER052BTN.setOnClickListener(this);
        // Duct Tape
        WOER061BTN = (ImageButton) findViewById(R.id.WOER061BTN);
        WOER062BTN = (Button) findViewById(R.id.WOER062BTN);
        WOER063TF = (EditText) findViewById(R.id.WOER063TF);

        WOER061BTN.setOnClickListener(this);
        WOER062BTN.setOnClickListener(this);
        // Metal to Metal Fasteners
        WOER071BTN = (ImageButton) findViewById(R.id.WOER071BTN);
        WOER072BTN = (Button) findViewById(R.id.WOER072BTN);
        WOER073TF = (EditText) findViewById(R.id.WOER073TF);

        WOER071BTN.setOnClickListener(this);
        WOER072BTN.setOnClickListener(this);
        // Metal to Wood Fasteners
        WOER081BTN = (ImageButton) findViewById(R.id.WOER081BTN);
        WOER082BTN = (Button) findViewById(R.id.WOER082BTN);
        WOER083TF = (EditText) findViewById(R.id.WOER083TF);

        WOER081BTN.setOnClickListener(this);
        WOER082BTN.setOnClickListener(this);
        // Metal Shears
        WOER091BTN = (ImageButton) findViewById(R.id.WOER091BTN);
        // Row 09 maps to list index 9 and to WOER09BTNBTNPressed.
        WOER092BTN = (Button) findViewById(R.id.WOER092BTN);
        WOER093TF = (EditText) findViewById(R.id.WOER093TF);

        WOER091BTN.setOnClickListener(this);
        WOER092BTN.setOnClickListener(this);
        // Scissors
        WOER101BTN = (ImageButton) findViewById(R.id.WOER101BTN);
        // From row 10 on, the row number has two non-zero digits, so the ids read WOER10x, and the
        // toggle method is WOER10BTNBTNPressed.
        WOER102BTN = (Button) findViewById(R.id.WOER102BTN);
        WOER103TF = (EditText) findViewById(R.id.WOER103TF);

        WOER101BTN.setOnClickListener(this);
        WOER102BTN.setOnClickListener(this);
        // Small Pipe Boot 1in to 3.75in
        WOER111BTN = (ImageButton) findViewById(R.id.WOER111BTN);
        WOER112BTN = (Button) findViewById(R.id.WOER112BTN);
        WOER113TF = (EditText) findViewById(R.id.WOER113TF);

        WOER111BTN.setOnClickListener(this);
        WOER112BTN.setOnClickListener(this);
        // Roof System Fasteners
        WOER121BTN = (ImageButton) findViewById(R.id.WOER121BTN);
        WOER122BTN = (Button) findViewById(R.id.WOER122BTN);
        WOER123TF = (EditText) findViewById(R.id.WOER123TF);

        WOER121BTN.setOnClickListener(this);
        WOER122BTN.setOnClickListener(this);
        // Fastener Plates
        WOER131BTN = (ImageButton) findViewById(R.id.WOER131BTN);
        WOER132BTN = (Button) findViewById(R.id.WOER132BTN);
        WOER133TF = (EditText) findViewById(R.id.WOER133TF);

        WOER131BTN.setOnClickListener(this);
        WOER132BTN.setOnClickListener(this);
        // Pressure Washer
        WOER141BTN = (ImageButton) findViewById(R.id.WOER141BTN);
        WOER142BTN = (Button) findViewById(R.id.WOER142BTN);
        WOER143TF = (EditText) findViewById(R.id.WOER143TF);

        WOER141BTN.setOnClickListener(this);
        WOER142BTN.setOnClickListener(this);
        // Backpack Blower
        WOER151BTN = (ImageButton) findViewById(R.id.WOER151BTN);
        WOER152BTN = (Button) findViewById(R.id.WOER152BTN);
        WOER153TF = (EditText) findViewById(R.id.WOER153TF);

        WOER151BTN.setOnClickListener(this);
        WOER152BTN.setOnClickListener(this);
        // Gas Cans - 5 Gal
        WOER161BTN = (ImageButton) findViewById(R.id.WOER161BTN);
        WOER162BTN = (Button) findViewById(R.id.WOER162BTN);
        WOER163TF = (EditText) findViewById(R.id.WOER163TF);

        WOER161BTN.setOnClickListener(this);
        WOER162BTN.setOnClickListener(this);
        // Extra Hose
        WOER171BTN = (ImageButton) findViewById(R.id.WOER171BTN);
        WOER172BTN = (Button) findViewById(R.id.WOER172BTN);
        WOER173TF = (EditText) findViewById(R.id.WOER173TF);

        WOER171BTN.setOnClickListener(this);
        WOER172BTN.setOnClickListener(this);
        // 2 Cycle Engine Oil
        WOER181BTN = (ImageButton) findViewById(R.id.WOER181BTN);
        WOER182BTN = (Button) findViewById(R.id.WOER182BTN);
        // Last lookup. All nineteen fields must be bound before DisplayInfo runs, because it
        // writes into them.
        WOER183TF = (EditText) findViewById(R.id.WOER183TF);

        WOER181BTN.setOnClickListener(this);
        WOER182BTN.setOnClickListener(this);

        // Display Info //
        DisplayInfo();
    }

    /**
     * Must run once on an empty AdditionalEquipment, as it does from onCreate. It first adds the
     * nineteen rows as inactive, then scans the chosen crew-additions string one character at a
     * time to switch rows back on. A row is restored only from a line that ends in a newline; its
     * index comes from the line's first two characters and its quantity from the text after "Info.
     * ".
     */
    public void DisplayInfo() {
        // Each add passes the index it will occupy in an empty list, so entry n lines up with row
        // n's views. Calling this method again would append a second set after the first nineteen.
        AdditionalEquipment.add(0, new QDUA("0","Chip Brushes - 2in","00","0",false));
        AdditionalEquipment.add(1, new QDUA("0","Chip Brushes - 3in","01","0",false));
        AdditionalEquipment.add(2, new QDUA("0","Chip Brushes - 4in","02","0",false));
        AdditionalEquipment.add(3, new QDUA("0","Paint Rollers","03","0",false));
        AdditionalEquipment.add(4, new QDUA("0","Roller Pads","04","0",false));
        AdditionalEquipment.add(5, new QDUA("0","Extension Poles","05","0",false));
        AdditionalEquipment.add(6, new QDUA("0","Duct Tape","06","0",false));
        AdditionalEquipment.add(7, new QDUA("0","Metal to Metal Fasteners","07","0",false));
        AdditionalEquipment.add(8, new QDUA("0","Metal to Wood Fasteners","08","0",false));
        AdditionalEquipment.add(9, new QDUA("0","Metal Shears","09","0",false));
        AdditionalEquipment.add(10, new QDUA("0","Scissors","10","0",false));
        AdditionalEquipment.add(11, new QDUA("0","Small Pipe Boot 1in to 3.75in","11","0",false));
        AdditionalEquipment.add(12, new QDUA("0","Roof System Fasteners","12","0",false));
        AdditionalEquipment.add(13, new QDUA("0","Fastener Plates","13","0",false));
        AdditionalEquipment.add(14, new QDUA("0","Pressure Washer","14","0",false));
        AdditionalEquipment.add(15, new QDUA("0","Backpack Blower","15","0",false));
        AdditionalEquipment.add(16, new QDUA("0","Gas Cans - 5 Gal","16","0",false));
        AdditionalEquipment.add(17, new QDUA("0","Extra Hose","17","0",false));
        // Index 18 is the last row, so any index parsed below must fall in 0 to 18 or the get and
        // array lookups throw.
        AdditionalEquipment.add(18, new QDUA("0","2 Cycle Engine Oil","18","0",false));

        // prior holds the latest character, First the one before it, then Second, then Third
        char d = ']';
        // The ']' marker means "no character yet". While First, Second and Third all still hold
        // it, the current character is treated as part of the row index.
        Character Second = d;
        Character First = d;
        Character Third = d;
        Character prior = d;
        // Both buffers are filled across iterations and cleared after each completed line.
        String idstring = "", QTYstring = "";
        // Stays false until the text "nfo. " has just been seen on the current line; after that,
        // every character up to the newline is quantity.
        Boolean gatherQTY = false;

        // Built in row order so that ImageButtonArray[n] is row n's check image and matches
        // AdditionalEquipment.get(n).
        ImageButton[] ImageButtonArray = {
                WOER001BTN,
                WOER011BTN,
                WOER021BTN,
                WOER031BTN,
                WOER041BTN,
                WOER051BTN,
                WOER061BTN,
                WOER071BTN,
                WOER081BTN,
                WOER091BTN,
                WOER101BTN,
                WOER111BTN,
                WOER121BTN,
                WOER131BTN,
                WOER141BTN,
                WOER151BTN,
                WOER161BTN,
                WOER171BTN,
                WOER181BTN
        };

        // Same row order as ImageButtonArray; TextArray[n] is the quantity field for index n.
        EditText[] TextArray = {
                WOER003TF,
                WOER013TF,
                WOER023TF,
                WOER033TF,
                WOER043TF,
                WOER053TF,
                WOER063TF,
                WOER073TF,
                WOER083TF,
                WOER093TF,
                WOER103TF,
                WOER113TF,
                WOER123TF,
                WOER133TF,
                WOER143TF,
                WOER153TF,
                WOER163TF,
                WOER173TF,
                WOER183TF
        };

        // Both branches run the same parser; only the string source differs, user here and NCP
        // below.
        if(ESTTYPE) {
            // Each line is expected in the form SaveInfo writes, such as "05 Product Extension
            // Poles - QTY Info. 3" followed by a newline. The loop walks it character by
            // character.
            for (int x = 0; x < user.getCrewAdditions().length(); x++) {
                // Only the first two characters of a line get here. At the first one the window is
                // all ']' and the shift puts it in prior. At the second, First is still ']' and
                // the shift moves the first character into First. At the third, First is no longer
                // ']', so "05 Product ..." yields idstring "05".
                if (First == ']' && Second == ']' && Third == ']') {
                    idstring = idstring + user.getCrewAdditions().charAt(x);
                }


                // This runs before the trigger below is tested, so the space that sets gatherQTY
                // is not itself added to the quantity.
                if (gatherQTY == true) {

                    // The newline that ends the line is left out, so "... Info. 3" followed by a
                    // newline yields QTYstring "3".
                    if (user.getCrewAdditions().charAt(x) != '\n') {
                        QTYstring = QTYstring + user.getCrewAdditions().charAt(x);
                    }
                }

                // The window holds the four characters before the current one. A match means the
                // line so far ends in "nfo. ", the tail of " - QTY Info. ".
                if (Third == 'n' && Second == 'f' && First == 'o' && prior == '.' && user.getCrewAdditions().charAt(x) == ' ') {
                    gatherQTY = true;
                }

                // A newline completes the line and applies it. Text after the last newline is
                // never applied, and a line whose quantity marker never appears is applied with an
                // empty quantity.
                if (user.getCrewAdditions().charAt(x) == '\n' && !idstring.equals("")) {
                    // Integer.valueOf accepts leading zeros, so "05" gives index 5. Text that is
                    // not a number throws NumberFormatException.
                    AdditionalEquipment.get(Integer.valueOf(idstring)).setQTY(QTYstring);
                    AdditionalEquipment.get(Integer.valueOf(idstring)).setACTIVATED(true);

                    // Restored rows get the same look as a row the user switched on: the field is
                    // shown and the check image is set.
                    TextArray[Integer.valueOf(idstring)].setVisibility(View.VISIBLE);
                    TextArray[Integer.valueOf(idstring)].setText(AdditionalEquipment.get(Integer.valueOf(idstring)).getQTY());
                    ImageButtonArray[Integer.valueOf(idstring)].setImageResource(R.drawable.radio_button_checked);

                    // Everything is reset to the ']' marker, so the next character is read as the
                    // first character of a new line's index.
                    idstring = "";
                    QTYstring = "";
                    First = d;
                    Second = d;
                    Third = d;
                    prior = d;
                    gatherQTY = false;
                } else {
                    // The window shifts only on non-newline characters. Prior becomes the current
                    // character, and Third always holds the oldest of the four.
                    Third = Second;
                    Second = First;
                    First = prior;
                    prior = user.getCrewAdditions().charAt(x);
                }
            }
        }else{
            // Same parse as the ESTTYPE branch, with the same two-character index, "nfo. " trigger
            // and newline rule, run on the estimate object's string.
            for (int x = 0; x < NCP.getCrewAdditions().length(); x++) {
                if (Third == ']' && Second == ']' && First == ']') {
                    idstring = idstring + NCP.getCrewAdditions().charAt(x);
                }


                if (gatherQTY) {

                    if (NCP.getCrewAdditions().charAt(x) != '\n') {
                        QTYstring = QTYstring + NCP.getCrewAdditions().charAt(x);
                    }
                }

                if (Third == 'n' && Second == 'f' && First == 'o' && prior == '.' && NCP.getCrewAdditions().charAt(x) == ' ') {
                    gatherQTY = true;
                }

                // As above, a completed line activates row Integer.valueOf(idstring) and fills its
                // field with the parsed quantity.
                if (NCP.getCrewAdditions().charAt(x) == '\n' && !idstring.equals("")) {
                    AdditionalEquipment.get(Integer.valueOf(idstring)).setQTY(QTYstring);
                    AdditionalEquipment.get(Integer.valueOf(idstring)).setACTIVATED(true);

                    TextArray[Integer.valueOf(idstring)].setVisibility(View.VISIBLE);
                    TextArray[Integer.valueOf(idstring)].setText(AdditionalEquipment.get(Integer.valueOf(idstring)).getQTY());
                    ImageButtonArray[Integer.valueOf(idstring)].setImageResource(R.drawable.radio_button_checked);

                    idstring = "";
                    QTYstring = "";
                    // The reset order differs from the other branch, but the result is the same:
                    // all four window slots go back to ']'.
                    Third = d;
                    Second = d;
                    First = d;
                    prior = d;
                    gatherQTY = false;
                } else {
                    Third = Second;
                    Second = First;
                    First = prior;
                    prior = NCP.getCrewAdditions().charAt(x);
                }
            }
        }
    }

    /**
     * Toggle for row 00 (index 0). It flips ACTIVATED and keeps the check image and quantity field
     * in step with that state.
     */
    public void WOER00BTNBTNPressed() {
        if(AdditionalEquipment.get(0).getACTIVATED()){
            // Turning a row off stores "0" and clears the field, so turning it back on and saving
            // with an empty field stores "0", not the old quantity.
            AdditionalEquipment.get(0).setQTY("0");
            AdditionalEquipment.get(0).setACTIVATED(false);
            WOER003TF.setText("");
            // INVISIBLE hides the field but keeps its layout space, so other rows do not shift
            // when a row is toggled.
            WOER003TF.setVisibility(View.INVISIBLE);
            WOER001BTN.setImageResource(R.drawable.radio_button_unchecked);
        }else{
            // Turning a row on sets no quantity; the number typed into the now-visible field is
            // read only when SaveInfo runs.
            WOER003TF.setVisibility(View.VISIBLE);
            AdditionalEquipment.get(0).setACTIVATED(true);
            WOER001BTN.setImageResource(R.drawable.radio_button_checked);
        }
    }
    /**
     * Row 01 toggle: index 1, field WOER013TF, image WOER011BTN.
     */
    public void WOER01BTNBTNPressed() {
        if(AdditionalEquipment.get(1).getACTIVATED()){
            AdditionalEquipment.get(1).setQTY("0");
            AdditionalEquipment.get(1).setACTIVATED(false);
            WOER013TF.setText("");
            WOER013TF.setVisibility(View.INVISIBLE);
            WOER011BTN.setImageResource(R.drawable.radio_button_unchecked);
        }else{
            WOER013TF.setVisibility(View.VISIBLE);
            AdditionalEquipment.get(1).setACTIVATED(true);
            WOER011BTN.setImageResource(R.drawable.radio_button_checked);
        }
    }
    /**
     * Row 02 toggle; index, field and image all use row number 02.
     */
    public void WOER02BTNBTNPressed() {
        if(AdditionalEquipment.get(2).getACTIVATED()){
            AdditionalEquipment.get(2).setQTY("0");
            AdditionalEquipment.get(2).setACTIVATED(false);
            WOER023TF.setText("");
            WOER023TF.setVisibility(View.INVISIBLE);
            WOER021BTN.setImageResource(R.drawable.radio_button_unchecked);
        }else{
            WOER023TF.setVisibility(View.VISIBLE);
            AdditionalEquipment.get(2).setACTIVATED(true);
            WOER021BTN.setImageResource(R.drawable.radio_button_checked);
        }
    }
    public void WOER03BTNBTNPressed() {
        if(AdditionalEquipment.get(3).getACTIVATED()){
            AdditionalEquipment.get(3).setQTY("0");
            AdditionalEquipment.get(3).setACTIVATED(false);
            WOER033TF.setText("");
            WOER033TF.setVisibility(View.INVISIBLE);
            WOER031BTN.setImageResource(R.drawable.radio_button_unchecked);
        }else{
            WOER033TF.setVisibility(View.VISIBLE);
            AdditionalEquipment.get(3).setACTIVATED(true);
            WOER031BTN.setImageResource(R.drawable.radio_button_checked);
        }
    }
    public void WOER04BTNBTNPressed() {
        if(AdditionalEquipment.get(4).getACTIVATED()){
            AdditionalEquipment.get(4).setQTY("0");
            AdditionalEquipment.get(4).setACTIVATED(false);
            WOER043TF.setText("");
            WOER043TF.setVisibility(View.INVISIBLE);
            WOER041BTN.setImageResource(R.drawable.radio_button_unchecked);
        }else{
            WOER043TF.setVisibility(View.VISIBLE);
            AdditionalEquipment.get(4).setACTIVATED(true);
            WOER041BTN.setImageResource(R.drawable.radio_button_checked);
        }
    }
    public void WOER05BTNBTNPressed() {
        if(AdditionalEquipment.get(5).getACTIVATED()){
            AdditionalEquipment.get(5).setQTY("0");
            AdditionalEquipment.get(5).setACTIVATED(false);
            WOER053TF.setText("");
            WOER053TF.setVisibility(View.INVISIBLE);
            WOER051BTN.setImageResource(R.drawable.radio_button_unchecked);
        }else{
            WOER053TF.setVisibility(View.VISIBLE);
            AdditionalEquipment.get(5).setACTIVATED(true);
            WOER051BTN.setImageResource(R.drawable.radio_button_checked);
        }
    }
    /**
     * Row 06 toggle; the index passed to get matches row 06's views, as in every toggle method
     * here.
     */
    public void WOER06BTNBTNPressed() {
        if(AdditionalEquipment.get(6).getACTIVATED()){
            AdditionalEquipment.get(6).setQTY("0");
            AdditionalEquipment.get(6).setACTIVATED(false);
            WOER063TF.setText("");
            WOER063TF.setVisibility(View.INVISIBLE);
            WOER061BTN.setImageResource(R.drawable.radio_button_unchecked);
        }else{
            WOER063TF.setVisibility(View.VISIBLE);
            AdditionalEquipment.get(6).setACTIVATED(true);
            WOER061BTN.setImageResource(R.drawable.radio_button_checked);
        }
    }
    public void WOER07BTNBTNPressed() {
        if(AdditionalEquipment.get(7).getACTIVATED()){
            AdditionalEquipment.get(7).setQTY("0");
            AdditionalEquipment.get(7).setACTIVATED(false);
            WOER073TF.setText("");
            WOER073TF.setVisibility(View.INVISIBLE);
            WOER071BTN.setImageResource(R.drawable.radio_button_unchecked);
        }else{
            WOER073TF.setVisibility(View.VISIBLE);
            AdditionalEquipment.get(7).setACTIVATED(true);
            WOER071BTN.setImageResource(R.drawable.radio_button_checked);
        }
    }
    public void WOER08BTNBTNPressed() {
        if(AdditionalEquipment.get(8).getACTIVATED()){
            AdditionalEquipment.get(8).setQTY("0");
            AdditionalEquipment.get(8).setACTIVATED(false);
            WOER083TF.setText("");
            WOER083TF.setVisibility(View.INVISIBLE);
            WOER081BTN.setImageResource(R.drawable.radio_button_unchecked);
        }else{
            WOER083TF.setVisibility(View.VISIBLE);
            AdditionalEquipment.get(8).setACTIVATED(true);
            WOER081BTN.setImageResource(R.drawable.radio_button_checked);
        }
    }
    public void WOER09BTNBTNPressed() {
        if(AdditionalEquipment.get(9).getACTIVATED()){
            AdditionalEquipment.get(9).setQTY("0");
            AdditionalEquipment.get(9).setACTIVATED(false);
            WOER093TF.setText("");
            WOER093TF.setVisibility(View.INVISIBLE);
            WOER091BTN.setImageResource(R.drawable.radio_button_unchecked);
        }else{
            WOER093TF.setVisibility(View.VISIBLE);
            AdditionalEquipment.get(9).setACTIVATED(true);
            WOER091BTN.setImageResource(R.drawable.radio_button_checked);
        }
    }
    /**
     * Row 10 toggle. A method that names one row's views but another row's index would leave the
     * list and the screen out of step.
     */
    public void WOER10BTNBTNPressed() {
        if(AdditionalEquipment.get(10).getACTIVATED()){
            AdditionalEquipment.get(10).setQTY("0");
            AdditionalEquipment.get(10).setACTIVATED(false);
            WOER103TF.setText("");
            WOER103TF.setVisibility(View.INVISIBLE);
            WOER101BTN.setImageResource(R.drawable.radio_button_unchecked);
        }else{
            WOER103TF.setVisibility(View.VISIBLE);
            AdditionalEquipment.get(10).setACTIVATED(true);
            WOER101BTN.setImageResource(R.drawable.radio_button_checked);
        }
    }
    public void WOER11BTNBTNPressed() {
        if(AdditionalEquipment.get(11).getACTIVATED()){
            AdditionalEquipment.get(11).setQTY("0");
            AdditionalEquipment.get(11).setACTIVATED(false);
            WOER113TF.setText("");
            WOER113TF.setVisibility(View.INVISIBLE);
            WOER111BTN.setImageResource(R.drawable.radio_button_unchecked);
        }else{
            WOER113TF.setVisibility(View.VISIBLE);
            AdditionalEquipment.get(11).setACTIVATED(true);
            WOER111BTN.setImageResource(R.drawable.radio_button_checked);
        }
    }
    public void WOER12BTNBTNPressed() {
        if(AdditionalEquipment.get(12).getACTIVATED()){
            AdditionalEquipment.get(12).setQTY("0");
            AdditionalEquipment.get(12).setACTIVATED(false);
            WOER123TF.setText("");
            WOER123TF.setVisibility(View.INVISIBLE);
            WOER121BTN.setImageResource(R.drawable.radio_button_unchecked);
        }else{
            WOER123TF.setVisibility(View.VISIBLE);
            AdditionalEquipment.get(12).setACTIVATED(true);
            WOER121BTN.setImageResource(R.drawable.radio_button_checked);
        }
    }
    public void WOER13BTNBTNPressed() {
        if(AdditionalEquipment.get(13).getACTIVATED()){
            AdditionalEquipment.get(13).setQTY("0");
            AdditionalEquipment.get(13).setACTIVATED(false);
            WOER133TF.setText("");
            WOER133TF.setVisibility(View.INVISIBLE);
            WOER131BTN.setImageResource(R.drawable.radio_button_unchecked);
        }else{
            WOER133TF.setVisibility(View.VISIBLE);
            AdditionalEquipment.get(13).setACTIVATED(true);
            WOER131BTN.setImageResource(R.drawable.radio_button_checked);
        }
    }
    /**
     * Row 14 toggle: index 14 pairs with WOER143TF and WOER141BTN.
     */
    public void WOER14BTNBTNPressed() {
        if(AdditionalEquipment.get(14).getACTIVATED()){
            AdditionalEquipment.get(14).setQTY("0");
            AdditionalEquipment.get(14).setACTIVATED(false);
            WOER143TF.setText("");
            WOER143TF.setVisibility(View.INVISIBLE);
            WOER141BTN.setImageResource(R.drawable.radio_button_unchecked);
        }else{
            WOER143TF.setVisibility(View.VISIBLE);
            AdditionalEquipment.get(14).setACTIVATED(true);
            WOER141BTN.setImageResource(R.drawable.radio_button_checked);
        }
    }
    public void WOER15BTNBTNPressed() {
        if(AdditionalEquipment.get(15).getACTIVATED()){
            AdditionalEquipment.get(15).setQTY("0");
            AdditionalEquipment.get(15).setACTIVATED(false);
            WOER153TF.setText("");
            WOER153TF.setVisibility(View.INVISIBLE);
            WOER151BTN.setImageResource(R.drawable.radio_button_unchecked);
        }else{
            WOER153TF.setVisibility(View.VISIBLE);
            AdditionalEquipment.get(15).setACTIVATED(true);
            WOER151BTN.setImageResource(R.drawable.radio_button_checked);
        }
    }
    public void WOER16BTNBTNPressed() {
        if(AdditionalEquipment.get(16).getACTIVATED()){
            AdditionalEquipment.get(16).setQTY("0");
            AdditionalEquipment.get(16).setACTIVATED(false);
            WOER163TF.setText("");
            WOER163TF.setVisibility(View.INVISIBLE);
            WOER161BTN.setImageResource(R.drawable.radio_button_unchecked);
        }else{
            WOER163TF.setVisibility(View.VISIBLE);
            AdditionalEquipment.get(16).setACTIVATED(true);
            WOER161BTN.setImageResource(R.drawable.radio_button_checked);
        }
    }
    public void WOER17BTNBTNPressed() {
        if(AdditionalEquipment.get(17).getACTIVATED()){
            AdditionalEquipment.get(17).setQTY("0");
            AdditionalEquipment.get(17).setACTIVATED(false);
            WOER173TF.setText("");
            WOER173TF.setVisibility(View.INVISIBLE);
            WOER171BTN.setImageResource(R.drawable.radio_button_unchecked);
        }else{
            WOER173TF.setVisibility(View.VISIBLE);
            AdditionalEquipment.get(17).setACTIVATED(true);
            WOER171BTN.setImageResource(R.drawable.radio_button_checked);
        }
    }
    /**
     * Row 18 toggle, the last row. Its index 18 is the highest valid index in AdditionalEquipment.
     */
    public void WOER18BTNBTNPressed() {
        if(AdditionalEquipment.get(18).getACTIVATED()){
            AdditionalEquipment.get(18).setQTY("0");
            AdditionalEquipment.get(18).setACTIVATED(false);
            WOER183TF.setText("");
            WOER183TF.setVisibility(View.INVISIBLE);
            WOER181BTN.setImageResource(R.drawable.radio_button_unchecked);
        }else{
            WOER183TF.setVisibility(View.VISIBLE);
            AdditionalEquipment.get(18).setACTIVATED(true);
            WOER181BTN.setImageResource(R.drawable.radio_button_checked);
        }
    }

    /**
     * Hides the keyboard, copies typed quantities into active rows, rebuilds the crew-additions
     * text from active rows in index order, stores it on user or NCP according to ESTTYPE, and
     * calls EstimatePost on that same object. Inactive rows produce no line, so turning every row
     * off stores an empty string.
     */
    public void SaveInfo(){
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Any view in the window gives the same window token, so the first quantity field is used
        // to dismiss the keyboard whichever field had focus.
        IBinder windowToken = WOER003TF.getWindowToken();
        imm.hideSoftInputFromWindow(windowToken, 0);
        // Built up one line per active row, each ending in a newline that DisplayInfo uses as its
        // line end.
        String list="";

        // Same row order as TextArray in DisplayInfo, so EditTextArray[x] belongs to
        // AdditionalEquipment.get(x).
        EditText[] EditTextArray = {
                WOER003TF,
                WOER013TF,
                WOER023TF,
                WOER033TF,
                WOER043TF,
                WOER053TF,
                WOER063TF,
                WOER073TF,
                WOER083TF,
                WOER093TF,
                WOER103TF,
                WOER113TF,
                WOER123TF,
                WOER133TF,
                WOER143TF,
                WOER153TF,
                WOER163TF,
                WOER173TF,
                WOER183TF
        };

        for(int x = 0; x < AdditionalEquipment.size(); x++){
            if(AdditionalEquipment.get(x).getACTIVATED()){
                // An empty field leaves the row's stored quantity unchanged. A row restored with
                // "3" and never edited still saves "3".
                if(!EditTextArray[x].getText().toString().equals("")) {
                    AdditionalEquipment.get(x).setQTY(EditTextArray[x].getText().toString());
                }
            }
        }

        for(int x = 0; x < AdditionalEquipment.size(); x++){
            if(AdditionalEquipment.get(x).getACTIVATED()){
                // The line layout must match what DisplayInfo parses: the first two characters
                // become the index and the text after "Info. " becomes the quantity. For example,
                // if getUNITPRICE() gave "05" and the quantity were "3", the line "05 Product
                // Extension Poles - QTY Info. 3" would be read back as index 5 with quantity 3.
                list = list + AdditionalEquipment.get(x).getUNITPRICE() + " Product " + AdditionalEquipment.get(x).getDESCRIPTION() + " - QTY Info. " + AdditionalEquipment.get(x).getQTY() + "\n";
            }
        }

        // The list replaces the whole crew-additions value on the chosen object, then EstimatePost
        // is called on that object.
        if(ESTTYPE) {
            user.setCrewAdditions(list);
            user.EstimatePost();
        }else{
            NCP.setCrewAdditions(list);
            NCP.EstimatePost();
        }
    }

    @Override
    public void onClick(View v) {
        // Each row's two button ids share a case, and the back and next ids share one case.
        switch(v.getId()){
            // The back and next buttons and the system back key all save first and then open the
            // PDF screen with the updated records. They do not finish into the earlier activity.
            case R.id.MBackBTN:case R.id.MNextBTN:
                // Saving first means the user and NCP objects put into the intent below already
                // hold the new crew-additions text.
                SaveInfo();
                Intent intent;
                if(ESTTYPE) {
                    intent = new Intent(this, WorkorderPDF.class);
                }else{
                    intent = new Intent(this, WorkorderNCPPDF.class);
                    // Only the estimate path forwards NCP; the user extra is added in both cases
                    // after this branch.
                    intent.putExtra("ncpdata", NCP);
                }
                // Suppresses the transition animation for the screen being started.
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.putExtra("userdata", user);
                startActivity(intent);
                break;
            // Chip Brushes - 2in.
            case R.id.WOER001BTN:case R.id.WOER002BTN:
                WOER00BTNBTNPressed();
                break;
            // Chip Brushes - 3in.
            case R.id.WOER011BTN:case R.id.WOER012BTN:
                WOER01BTNBTNPressed();
                break;
            // Chip Brushes - 4in.
            case R.id.WOER021BTN:case R.id.WOER022BTN:
                WOER02BTNBTNPressed();
                break;
            // Paint Rollers
            case R.id.WOER031BTN:case R.id.WOER032BTN:
                WOER03BTNBTNPressed();
                break;
            // Roller Pads
            case R.id.WOER041BTN:case R.id.WOER042BTN:
                WOER04BTNBTNPressed();
                break;
            // Extension Poles
            case R.id.WOER051BTN:case R.id.WOER052BTN:
                WOER05BTNBTNPressed();
                break;
            // Duct Tape
            case R.id.WOER061BTN:case R.id.WOER062BTN:
                WOER06BTNBTNPressed();
                break;
            // Metal to Metal Fasteners
            case R.id.WOER071BTN:case R.id.WOER072BTN:
                WOER07BTNBTNPressed();
                break;
            // Metal to Wood Fasteners
            case R.id.WOER081BTN:case R.id.WOER082BTN:
                WOER08BTNBTNPressed();
                break;
            // Metal Shears
            case R.id.WOER091BTN:case R.id.WOER092BTN:
                WOER09BTNBTNPressed();
                break;
            // Scissors
            case R.id.WOER101BTN:case R.id.WOER102BTN:
                WOER10BTNBTNPressed();
                break;
            // Small Pipe Boot 1in to 3.75in
            case R.id.WOER111BTN:case R.id.WOER112BTN:
                WOER11BTNBTNPressed();
                break;
            // Roof System Fasteners
            case R.id.WOER121BTN:case R.id.WOER122BTN:
                WOER12BTNBTNPressed();
                break;
            // Fastener Plates
            case R.id.WOER131BTN:case R.id.WOER132BTN:
                WOER13BTNBTNPressed();
                break;
            // Pressure Washer
            case R.id.WOER141BTN:case R.id.WOER142BTN:
                WOER14BTNBTNPressed();
                break;
            // Backpack Blower
            case R.id.WOER151BTN:case R.id.WOER152BTN:
                WOER15BTNBTNPressed();
                break;
            // Gas Cans - 5 Gal
            case R.id.WOER161BTN:case R.id.WOER162BTN:
                WOER16BTNBTNPressed();
                break;
            // Extra Hose
            case R.id.WOER171BTN:case R.id.WOER172BTN:
                WOER17BTNBTNPressed();
                break;
            // 2 Cycle Engine Oil
            case R.id.WOER181BTN:case R.id.WOER182BTN:
                WOER18BTNBTNPressed();
                break;
        }
    }
    @Override
    public void onBackPressed() {
        // Repeats the back and next button path so the system back key saves and forwards the same
        // extras. A change to either path must be made in both places.
        SaveInfo();
        Intent intent;
        if(ESTTYPE) {
            intent = new Intent(this, WorkorderPDF.class);
        }else{
            intent = new Intent(this, WorkorderNCPPDF.class);
            // As in onClick, the estimate object is forwarded only when ESTTYPE is false.
            intent.putExtra("ncpdata", NCP);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        // The user extra is added on both branches, so the PDF screen always receives "userdata".
        intent.putExtra("userdata", user);
        startActivity(intent);
    }
}
