/*
 * Lists the signed-in user's saved clients from the Firebase "Contacts" node so one can be
 * attached to a new estimate, or a client can be imported from the device contacts or entered by
 * hand. onCreate reads the user (and, when not forwarding, the invoice and material index) from
 * the intent, attaches the contacts listener and then runs ProjectSetup to stamp and save estimate
 * defaults. Each matching contact that arrives re-sorts AllClients and rebuilds the whole table.
 * Picking a row, the Next paths and the contact picker all hand the same three objects to
 * CreateESTClientInfo, while Back deletes the estimate and invoice and returns to EstimateList.
 */
package com.TelneRia.OTACommercialRoofingEstimates;

import static android.Manifest.permission.READ_CONTACTS;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class createESTClientInfoContactList extends AppCompatActivity implements View.OnClickListener {

    /**
     * Holds the Firebase listener added in ContactInfoPull so onDestroy can detach it through
     * removeAll.
     */
    AttachedListeners listeners = new AttachedListeners();
    USER user = new USER();
    /**
     * Used as a fresh invoice when the user is forwarding; otherwise onCreate replaces it with the
     * one passed in the intent.
     */
    Invoice ProjectInvoice = new Invoice();
    MaterialIndex materialIndex = new MaterialIndex();

    Context context;

    Button MBackBTN, MNextBTN;
    TableLayout DisplayTable;
    TableRow DisplayRow;
    /**
     * Kept sorted by getInContractWith after every insert; DrawTableViewCellForRowAt rebuilds the
     * table from this list in that order.
     */
    ArrayList<Client> AllClients = new ArrayList<>();

    /**
     * Request code passed when launching the contact picker from the Import button.
     */
    private static final int REQUEST_CONTACT = 1;
    private static final int REQUEST_READ_CONTACTS_PERMISSION = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_estclient_info_contact_list);
        Intent intent = getIntent();
        // The caller must supply a "userdata" extra; getExtras is dereferenced with no null check.
        user = (USER) intent.getExtras().getSerializable("userdata");
        // Only when AccountFORWARD is false do the invoice and material index come from the
        // caller; when it is true the default objects created with the fields are kept and filled
        // in by ProjectSetup.
        if(user.getAccountFORWARD().equals(false)){
            ProjectInvoice = (Invoice) intent.getExtras().getSerializable("invoicedata");
            materialIndex = (MaterialIndex) intent.getExtras().getSerializable("materialIndexdata");
        }

        context = this;

        DisplayTable = (TableLayout)findViewById(R.id.DisplayTable);
        MBackBTN = (Button)findViewById(R.id.MBackBTN);
        MNextBTN = (Button)findViewById(R.id.MNextBTN);
        MBackBTN.setOnClickListener(this);
        MNextBTN.setOnClickListener(this);

        // The listener is attached before ProjectSetup runs, but its callbacks arrive later on the
        // main thread, so the email filter reads the user after onCreate has finished.
        ContactInfoPull();
        ProjectSetup();

        // The permission result is not handled here; the Next button checks hasContactsPermission
        // again at tap time to choose between direct manual entry and the import dialog.
        requestContactsPermission();
    }

    /**
     * True only when READ_CONTACTS is granted; any other result, including denial, counts as no
     * permission.
     */
    private boolean hasContactsPermission() {
        int permission = ContextCompat.checkSelfPermission(this,READ_CONTACTS);

        return permission == PackageManager.PERMISSION_GRANTED;
    }

    private void requestContactsPermission() {
        if (!hasContactsPermission()) {
            ActivityCompat.requestPermissions(this,
                    new String[]{READ_CONTACTS}, REQUEST_READ_CONTACTS_PERMISSION);
        }
    }

    /**
     * Stamps today's date in the locale's long format (month name, day and year) on the user,
     * clears the project name, sets a 30-day validity and saves. For a new estimate it also
     * creates and saves a blank invoice, links it to the user and resets every estimate field to
     * its default before saving again.
     */
    public void ProjectSetup(){
        LocalDate date = LocalDate.now();
        DateTimeFormatter formatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG);
        String text = date.format(formatter);
        System.out.println(text);

            user.setAccountDate(text);
            user.setAccountProjectName("");
            user.setEstimateValidLength(30);

            user.EstimatePost();

            // The defaults below apply only when starting a new estimate; when AccountFORWARD is
            // false the first EstimatePost above has already saved the date, name and validity.
            if(user.getAccountFORWARD().equals(true)) {
                ProjectInvoice.setEstimateQueryKey(user.getAccountQueryKey());
                ProjectInvoice.setEstimateType(true);

                ProjectInvoice.setPOComment("");
                ProjectInvoice.setLabor(0.00);
                ProjectInvoice.setMaterial(0.00);
                ProjectInvoice.setTransactionNumbers(0);
                ProjectInvoice.setQueryKey("");
                // The invoice is posted with an empty query key, and its key is read back on the
                // next line so the user record points at this invoice.
                ProjectInvoice.InvoicePost();

                user.setInvoiceQueryKey(ProjectInvoice.getQueryKey());

                // A seam width of 3.0 with zero length and width gives a blank roof size, with
                // picture-frame on and ISO board off.
                user.setRoofSizeSeamWidth(3.0);
                user.setRoofSizeLength(0.0);
                user.setRoofSizeWidth(0.0);
                user.setRoofSizePPWidth(0.0);
                user.setRoofSizePPHeight(0.0);
                user.setRoofSize3or6(false);
                user.setRoofSizePictureFrame(true);
                user.setRoofSizeISOBoardUseage(false);

                user.setMNameP("");
                user.setMNameCL("");
                user.setMNameBC("");
                user.setMNameTC("");
                user.setMNameCA("");
                user.setMNameSL("");
                user.setMNameFT("");
                user.setMNameSF("");
                user.setMNameSP("");
                user.setMQTYP("");
                user.setMQTYCL("");
                user.setMQTYBC("");
                user.setMQTYTC("");
                user.setMQTYCA("");
                user.setMQTYSL("");
                user.setMQTYFT("");
                user.setMQTYSF("");
                user.setMQTYSP("");

                user.setRSStyleFabric(false);
                // MR is the only roof style left switched on by default.
                user.setRSStyleMR(true);
                user.setRSStyleSS(false);
                user.setRSStyleMembrane(false);
                user.setRSStyleEPDM(false);
                user.setRSStyleSPF(false);
                user.setRSStyleSPly(false);
                user.setRSStyleMBFB(false);
                user.setRSStyleMBSC(false);
                user.setRSStyleMBSP(false);
                user.setRSStyleMBSF(false);
                user.setRRStyleRough(false);

                user.setPaymentSchedule("1/3 on signing contract, 1/3 with delivered materials, and balance on completion of job.");
                user.setNoDays("0");
                user.setNoHours("0");
                user.setNoEmployees("0");
                user.setEmployeePay("0");
                // Sales tax defaults to 7.0 while profit margin is stored as the string "1.00", so
                // later code must parse it.
                user.setSalesTax(7.0);
                user.setMiscCost(0.0);
                user.setFreightCost(0.0);
                user.setDiscountApply(false);
                user.setDiscount(0);
                user.setProfitMargin("1.00");
                user.setWarrantyCost(0.0);
                user.setWarrantyType("None");
                user.setWarrantyLength(0);

                user.setNINumbers(0);
                user.setNISelected(0);

                // Fresh lists are created so no line items or photos carry over from a previous
                // estimate that shared this user object.
                user.NIDescription = new ArrayList<>();
                user.NIPrice = new ArrayList<>();
                user.NIQTY = new ArrayList<>();
                user.NITotal = new ArrayList<>();
                user.NITaxable = new ArrayList<>();
                user.NIAdditionalDetails = new ArrayList<>();
                user.setPHNumbers(0);
                user.PHFileName = new ArrayList<>();
                user.PHDescription = new ArrayList<>();
                user.PHDetails = new ArrayList<>();

                // Material counters are zeroed so no material choices carry into the new estimate.
                materialIndex.setMAO(0);
                materialIndex.setMBC(0);
                materialIndex.setMCA(0);
                materialIndex.setMCL(0);
                materialIndex.setMFT(0);
                materialIndex.setMPR(0);
                materialIndex.setMSE(0);
                materialIndex.setMSF(0);
                materialIndex.setMSP(0);
                materialIndex.setMTC(0);

                // Second save so the reset fields reach storage, not only the date and name posted
                // earlier.
                user.EstimatePost();
            }
    }

    /**
     * Clears the table and adds one clickable row per client in AllClients. Because
     * ContactInfoPull calls this after each contact arrives, loading n contacts rebuilds the table
     * n times, the last pass showing all of them.
     */
    public void DrawTableViewCellForRowAt(){
        DisplayTable.removeAllViews();
            for(int n = 0; n<AllClients.size(); n++) {
                LinearLayout Rows1 = new LinearLayout(this);
                Rows1.setOrientation(LinearLayout.HORIZONTAL);
                LinearLayout SingleRow = new LinearLayout(this);
                SingleRow.setOrientation(LinearLayout.VERTICAL);
                LinearLayout RowContainer = new LinearLayout(this);
                RowContainer.setOrientation(LinearLayout.VERTICAL);
                LinearLayout Separator = new LinearLayout(this);
                Separator.setOrientation(LinearLayout.HORIZONTAL);

                Point size = new Point();
                int width = 0;
                int height = 0;

                try {
                    // getRealSize needs API 17; on older devices size stays 0,0 unless the call
                    // throws NoSuchMethodError and the getSize fallback fills it.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                        this.getWindowManager().getDefaultDisplay().getRealSize(size);
                    }
                }catch (NoSuchMethodError e) {
                    this.getWindowManager().getDefaultDisplay().getSize(size);
                }
                width = size.x;
                height = size.y;

                // Each row is as wide as the full screen and weighted 1.0, so the rows fill the
                // table width.
                LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f);
                // One pixel high; #80000000 is black with alpha 0x80, drawing a half-transparent
                // black line.
                LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(width, 1, 1.0f);
                SingleRow.setLayoutParams(params1);
                Separator.setLayoutParams(params2);
                Separator.setBackgroundColor(Color.parseColor("#80000000"));

                DisplayRow = new TableRow(this);
                TextView LineLBL1 = new TextView(context);
                // The bold top line shows the contracting party, the name the list is sorted on;
                // the smaller line below shows the contact name.
                LineLBL1.setText(AllClients.get(n).getInContractWith());
                LineLBL1.setTextSize(13);
                LineLBL1.setTextColor(getResources().getColor(R.color.black));
                Typeface typeface2 = Typeface.create("sans-serif", Typeface.BOLD);
                LineLBL1.setTypeface(typeface2);
                LineLBL1.setPadding(50, 10, 0, 0);
                TextView LineLBL2 = new TextView(context);
                LineLBL2.setText(AllClients.get(n).InfoContactNameLBL());
                LineLBL2.setTextSize(10);
                LineLBL2.setTextColor(getResources().getColor(R.color.black));
                Typeface typeface = Typeface.create("sans-serif", Typeface.NORMAL);
                LineLBL2.setTypeface(typeface);
                LineLBL2.setPadding(65, 0, 0, 10);

                SingleRow.addView(LineLBL1);
                SingleRow.addView(LineLBL2);
                Rows1.addView(SingleRow);
                // Row content with a thin separator line beneath it
                RowContainer.addView(Rows1);
                RowContainer.addView(Separator);

                DisplayRow.addView(RowContainer);
                DisplayTable.addView(DisplayRow);

                // n is copied into finalN because the anonymous listener can capture only
                // effectively final values; each rebuild creates new listeners, so indexes match
                // the list's current sorted order.
                ArrayList AllDisplay = AllClients;
                int finalN = n;

                DisplayRow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Copies the chosen client into the user and saves before moving on, so
                        // the next screen and the stored estimate both hold the selection.
                        user.ClientLoad((Client) AllDisplay.get(finalN));

                        user.EstimatePost();
                        Intent intent = new Intent(createESTClientInfoContactList.this, CreateESTClientInfo.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        intent.putExtra("userdata", user);
                        intent.putExtra("invoicedata", ProjectInvoice);
                        intent.putExtra("materialIndexdata", materialIndex);
                        startActivity(intent);
                    }
                });
            }
    }

    /**
     * Firebase calls onChildAdded once for each existing child of "Contacts" and again for each
     * later addition, so this both loads the list and keeps it growing. Changes, removals and
     * moves are ignored, so edited or deleted contacts stay on screen until it is reopened.
     */
    public void ContactInfoPull(){
        FirebaseDatabase database = FirebaseDatabase.getInstance();
        DatabaseReference reference = database.getReference();
        DatabaseReference databaseA = reference.child("Contacts");

        listeners.add(databaseA, new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot dataSnapshot, String s) {
                // Only contacts belonging to the signed-in user are listed
                if(String.valueOf(dataSnapshot.child("A) Main User").getValue()).equals(user.AccountUserEmailAddress)) {
                    Client newClient = new Client();
                    newClient.ClientPullandSort(dataSnapshot, dataSnapshot.getKey());
                    // The insert position does not matter because the sort that follows reorders
                    // the whole list; String.compareTo is case-sensitive, so names starting with
                    // capitals sort before lowercase ones.
                    AllClients.add(0, newClient);
                    Collections.sort(AllClients, new Comparator<Client>() {
                        public int compare(Client c1, Client c2) {
                            return (c1.getInContractWith().compareTo(c2.getInContractWith()));
                        }
                    });

                    DrawTableViewCellForRowAt();
                }
            }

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
     * Removes the estimate and its invoice from storage, then clears the user through NilUser; the
     * two parameters are not read.
     */
    public void InvoiceDelete(String Query, String estimateQueryKey){
        user.EstimateDelete();
        ProjectInvoice.InvoiceDelete();
        user.NilUser();
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        InputMethodManager inputManager;
        switch (view.getId()){
            // Same path as onBackPressed: the half-started estimate is deleted and FORWARD is
            // cleared before returning to EstimateList.
            case R.id.MBackBTN:
                InvoiceDelete(ProjectInvoice.getQueryKey(), user.AccountQueryKey);

                user.setAccountFORWARD(false);

                intent = new Intent(createESTClientInfoContactList.this, EstimateList.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.putExtra("userdata", user);
                intent.putExtra("invoicedata", ProjectInvoice);
                intent.putExtra("materialIndexdata", materialIndex);
                startActivity(intent);
                break;
            case R.id.MNextBTN:
                // Prepares a blank client on the user before either the manual entry or import
                // path opens the client form.
                user.ClientNew();

                user.EditClient();

                // Without contacts permission the import option is skipped and the manual client
                // form opens directly.
                if (!hasContactsPermission()){
                    user.setAccountFORWARD(true);
                    user.setAccountEDIT(false);
                    intent = new Intent(createESTClientInfoContactList.this, CreateESTClientInfo.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    intent.putExtra("userdata", user);
                    intent.putExtra("invoicedata", ProjectInvoice);
                    intent.putExtra("materialIndexdata", materialIndex);
                    startActivity(intent);
                }else {
                    inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Hides the soft keyboard so it does not cover the dialog.
                    inputManager.hideSoftInputFromWindow(MBackBTN.getWindowToken(), 0);
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(this, R.style.AlertDialog);
                    View mView = getLayoutInflater().inflate(R.layout.custom_alert2, null);
                    alertDialog.setView(mView);

                    Button BTN1 = (Button) mView.findViewById(R.id.BTN1);
                    Button BTN2 = (Button) mView.findViewById(R.id.BTN2);
                    alertDialog.setTitle("Import?");
                    alertDialog.setMessage("Do you want to Import from your Contact List?");

                    BTN1.setText("Import");
                    BTN2.setText("Manual Entry");

                    final AlertDialog dialog = alertDialog.create();
                    dialog.show();

                    // Import leaves the dialog open; the picker's result is handled in
                    // onActivityResult, which opens the client form.
                    BTN1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                            // Setting the phone content type makes the picker return a phone row
                            // URI, which carries both DISPLAY_NAME and NUMBER for the query below.
                            intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
                            startActivityForResult(intent, REQUEST_CONTACT);
                        }
                    });
                    BTN2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            user.setAccountFORWARD(true);
                            user.setAccountEDIT(false);
                            Intent intent = new Intent(createESTClientInfoContactList.this, CreateESTClientInfo.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                            intent.putExtra("userdata", user);
                            intent.putExtra("invoicedata", ProjectInvoice);
                            intent.putExtra("materialIndexdata", materialIndex);
                            startActivity(intent);
                            // The dialog is dismissed only after the next screen has been started.
                            dialog.dismiss();
                        }
                    });
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int reqCode, int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);
        // The contact picker returns no data when cancelled
        if (data == null || data.getData() == null) {
            return;
        }
            Uri contactUri = data.getData();
            Cursor cursor = getContentResolver().query(contactUri, null, null, null, null);
            if (cursor == null) {
                return;
            }
            // moveToFirst is false for an empty result, in which case the user is left untouched
            // and the screen stays.
            if(cursor.moveToFirst()){
                int column = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
                String name = cursor.getString(column);
                user.setLastName(name);
                int column2 = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                String number = cursor.getString(column2);
                user.setAccountPhone(number);
                user.setAccountFORWARD(true);
                user.setAccountEDIT(false);
                Intent intent = new Intent(createESTClientInfoContactList.this, CreateESTClientInfo.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.putExtra("userdata", user);
                intent.putExtra("invoicedata", ProjectInvoice);
                intent.putExtra("materialIndexdata", materialIndex);
                startActivity(intent);
            }
            // Closed on both branches, after the next screen has been started.
            cursor.close();
    }

    /**
     * super is not called, so the system back does not just finish this screen; the estimate is
     * deleted and EstimateList is started instead.
     */
    @Override
    public void onBackPressed() {
        InvoiceDelete(ProjectInvoice.getQueryKey(), user.AccountQueryKey);

        user.setAccountFORWARD(false);

        Intent intent = new Intent(createESTClientInfoContactList.this, EstimateList.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("userdata", user);
        intent.putExtra("invoicedata", ProjectInvoice);
        intent.putExtra("materialIndexdata", materialIndex);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // Listeners are detached before the activity is torn down so no Firebase callback redraws
        // a destroyed screen.
        listeners.removeAll();
        super.onDestroy();
    }
}
