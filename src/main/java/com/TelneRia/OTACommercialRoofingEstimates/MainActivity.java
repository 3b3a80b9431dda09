package com.TelneRia.OTACommercialRoofingEstimates;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

import java.io.File;
import java.io.FileOutputStream;

/**
 * First screen logic: a signed-in user with a verified email gets account data and logo loaded,
 * then EstimateList opens. Any other case is routed to MainLoginScreen1.
 */
public class MainActivity extends AppCompatActivity  {

    AttachedListeners listeners = new AttachedListeners();

    //global variables
    USER user = new USER();
    Context context;
    Uri path123;
    Bitmap bmp;
    String pdfPath;

    private FirebaseAuth mAuth; // for email and password
    private static final String TAG = "EmailPassword"; // for email and password

    // Lifecycle Bundle Saved instance, when app is created this is auto generated
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main); // links activity to its layout
        // Kept so the failure callback in LogoPhotoPull can load the default drawable.
        context = this;

        //===================================================================================================
        pdfPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString();
        //Delete any previously saved logo
        String uripath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() + "/saved_images/" + "PRELogo.jpg";
        // The saved logo is deleted on every create. Until saveImage runs again, no logo file
        // exists at this path.
        if (new File(uripath, "").exists()) {
            new File(uripath, "").delete();
        }

        //Delete any existing PDF in storage
        if (new File(pdfPath, "RoofingSystemINVPDF.pdf").exists()) {
            new File(pdfPath, "RoofingSystemINVPDF.pdf").delete();
        }
        if (new File(pdfPath, "InvoiceSummaryPDF.pdf").exists()) {
            new File(pdfPath, "InvoiceSummaryPDF.pdf").delete();
        }
        if (new File(pdfPath, "RoofingSystemESTPDF.pdf").exists()) {
            new File(pdfPath, "RoofingSystemESTPDF.pdf").delete();
        }
        if (new File(pdfPath, "ConstructionEstPDF.pdf").exists()) {
            new File(pdfPath, "ConstructionEstPDF.pdf").delete();
        }
        if (new File(pdfPath, "RoofingSystemWOPDF.pdf").exists()) {
            new File(pdfPath, "RoofingSystemWOPDF.pdf").delete();
        }
        //===================================================================================================

        // [START initialize_auth]
        // Initialize Firebase Auth
        mAuth = FirebaseAuth.getInstance();
        // [END initialize_auth]

    }// on create bundle savedInstanceState end bracket

    /**
     * Left empty, so a back press does nothing on this screen.
     */
    @Override
    public void onBackPressed() { // Disable the Back button
    }

    //If there are already login credentials, open into the app instead of asking for them
    @Override
    public void onStart() {
        super.onStart();
        // Check if user is signed in (non-null) and update UI accordingly.
        FirebaseUser currentUser = mAuth.getCurrentUser();
        // onStart runs each time the screen becomes visible, so this routing repeats on every
        // return, not just at launch.
        if(currentUser != null){
            // The email is stored before branching so both the verified path and the login screen
            // receive it inside user.
            user.setAccountUserEmailAddress(currentUser.getEmail());
            // Auto-login needs a verified email. A signed-in but unverified user only gets the
            // dialog, and its button leads to the login screen.
            if(currentUser.isEmailVerified()){
                //Login to the app if the email is verified
                //Go into the app
                AccountInfoPull();
            }
            else{
                //Tell user to verify email before using App
                AlertDialog.Builder builder =new AlertDialog.Builder(MainActivity.this, R.style.AlertDialog);
                final View customLayout = getLayoutInflater().inflate(R.layout.custom_alert1,null); // This is a pre-loaded custom alert dialog creator
                builder.setView(customLayout);
                //layout variables from the layout dialog
                Button alertB = customLayout.findViewById(R.id.BTN1);
                //set the message and title in the dialog box
                builder.setTitle("Verification");
                String text5 = "Your email is not verified. Email verification is necessary for Auto-Login. " +
                        "If you don't receive an email after a successful login, please check your spam folder.";
                builder.setMessage(text5);
                alertB.setText("Okay");
                //create and pop up the alert
                AlertDialog alert2 = builder.create();
                alert2.show();
                alertB.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //this will move the user onto the login page
                        Intent intent = new Intent(MainActivity.this, MainLoginScreen1.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        // putExtra with an object needs USER to be Serializable or Parcelable. The
                        // "userdata" key must match what the next screen reads.
                        intent.putExtra("userdata", user);
                        startActivity(intent);
                    }
                });
            }
        }else{//No signed in account

                //Move into the login screen
                Intent intent = new Intent(this, MainLoginScreen1.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.putExtra("userdata", user);
                startActivity(intent);

        }//
    }


    // This pulls the information directly from server side db
    public void AccountInfoPull(){
        //Brings in the users info based on the node Key ID and EMAIL address combination.
        FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance();
        DatabaseReference databaseReference1 = firebaseDatabase.getReference();
        // Pulls users info from the database
        listeners.add(databaseReference1.child("UserAccountInfo"), new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
                // String.valueOf turns a missing EmailAddress into the text "null", which never
                // equals a real address. The match is exact and case-sensitive.
                String IDemail = String.valueOf(snapshot.child("EmailAddress").getValue());
                // Every child with a matching email starts the load and logo chain again, once per
                // match.
                if(IDemail.equals(user.AccountUserEmailAddress)){
                    //Uploads the data from the snapshot into the memory
                    user.UserAccountPullandSort(snapshot, snapshot.getKey());
                    //Reads the account's product text per roof system, then moves to account picture
                    //(the logo for documents in the app)
                    user.AccountInfoLinePull(new Runnable() {
                        @Override
                        public void run() {
                            LogoPhotoPull();
                        }
                    });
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

    //Logo Pull after the Login
    public void LogoPhotoPull(){
        FirebaseStorage storage = FirebaseStorage.getInstance();
        // Create a storage reference from our app
        StorageReference storageRef = storage.getReference();

        String IDemail = user.getAccountUserEmailAddress();                //email address read in
        IDemail = IDemail.replace(".", "");     //replacing . remove
        IDemail = IDemail.replace("@","");      //replacing @ remove

        StorageReference logoRef = storageRef.child("Logos").child(IDemail);  //create reference to the logo path on the database
        // A limit of Long.MAX_VALUE accepts a file of any size, and the whole file is held in
        // memory as bytes.
        logoRef.getBytes(Long.MAX_VALUE).addOnSuccessListener(new OnSuccessListener<byte[]>() { //this gets the bytes from the file and puts in the bmp
            @Override
            public void onSuccess(byte[] bytes) {
                bmp = BitmapFactory.decodeByteArray(bytes, 0, bytes.length); //builds a bitmap for the bytes from the logo file
                // On success the file is written only if storage is mounted, but EstimateList
                // opens either way.
                if(isExternalStorageWritable()){
                    saveImage(bmp);
                }
                Intent intent = new Intent(MainActivity.this, EstimateList.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.putExtra("userdata", user);
                startActivity(intent);
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception exception) {
                // Any failure, including no logo at this key, saves the upload drawable instead.
                // This path writes without the mounted check.
                Bitmap bmp1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.upload);// this creates a default photo for those who dont upload
                saveImage(bmp1);// default photo gets saved to storage
                Intent intent = new Intent(MainActivity.this, EstimateList.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.putExtra("userdata", user);
                startActivity(intent);
            }
        });
    }


    //Save the image to the phone again
    private void saveImage(Bitmap bmp) {
        String uripath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString();
        File directory = new File(uripath + "/saved_images");
        directory.mkdirs();
        // create a file for the storage
        File file = new File(directory, "PRELogo" + ".jpg");
        //delete any existing file instead of writing over it
        if(file.exists()){file.delete();}
        try {
            FileOutputStream fos = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    // first I check if the SD card is available to write to
    public boolean isExternalStorageWritable() {
        // Only MEDIA_MOUNTED counts; a read-only mount returns false.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return true;
        }
        return false;
    }//is external write able end bracket

    @Override
    protected void onDestroy() {
        // The listeners added in AccountInfoPull are removed here, before the activity is torn
        // down.
        listeners.removeAll();
        super.onDestroy();
    }
}// main activity end bracket
