package com.TelneRia.OTACommercialRoofingEstimates;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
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
import java.util.Locale;

/**
 * Login form. Signs in with Firebase email and password, loads account data and logo, then opens
 * EstimateList. TOPNAV3 opens MainLoginScreen2, and the forgot button sends a reset email.
 */
public class MainLoginScreen1 extends AppCompatActivity implements View.OnClickListener {

    AttachedListeners listeners = new AttachedListeners();

    //variable to move around and exist in each class.
    USER user = new USER();
    //Layout variables
    Button TOPNAV1, TOPNAV3, LoginBTN, PasswordForgotBTN; //layout variables and the back and next button variables
    EditText EmailAddressTF, PasswordTF; // the username and password for user for login
    Context context;//Variable used over logo photo upload

    //Firebase Variables
    private FirebaseAuth mAuth;
    private static final String TAG = "EmailPassword";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_login_screen1);
        Intent intent = getIntent();
        // Kept so the failure callback in LogoPhotoPull can load the default drawable.
        context =this; //logo photo upload variable.

        //Firebase Register STARTS
        mAuth = FirebaseAuth.getInstance();

        //Link the variable in the code to the layout id
        EmailAddressTF = findViewById(R.id.EmailAddressTF);
        PasswordTF = findViewById(R.id.PasswordTF);
        TOPNAV1 = findViewById(R.id.TOPNAV1);
        TOPNAV3 = findViewById(R.id.TOPNAV3);
        LoginBTN = findViewById(R.id.LoginBTN);
        PasswordForgotBTN = findViewById(R.id.PasswordForgotBTN);

        //Buttons displays being added
        PasswordForgotBTN.setOnClickListener(this);
        TOPNAV1.setOnClickListener(this);
        TOPNAV3.setOnClickListener(this);
        LoginBTN.setOnClickListener(this);

        //Login Edit Text and Keyboard Settings
        EmailAddressTF.requestFocus(); //Puts cursor into username text field
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED opens the keyboard at once, with the cursor already in the email field.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);

    }//on create bracket

    /**
     * Left empty, so a back press does nothing on this screen.
     */
    @Override
    public void onBackPressed() { // Disable the Back button
    }

    //Save Information from User Edit test and Build the user RUN FIRST
    public void SaveInfo(){
        //No Credentials in username and password
        if(EmailAddressTF.getText().toString().equals("") || PasswordTF.getText().toString().equals("")){
            //Makes the app tell the person that there is no login information
            Toast.makeText(this, "Add your login credentials. Try again.", Toast.LENGTH_SHORT).show();
        }else if(!EmailAddressTF.getText().toString().equals("") && !PasswordTF.getText().toString().equals("")) {
            //Submitting Information
            String IDemail = EmailAddressTF.getText().toString();
            IDemail = IDemail.toLowerCase(Locale.ROOT);
            String IDPassword = PasswordTF.getText().toString();
            user.setAccountUserEmailAddress(IDemail);

            //Hides the Phones Keyboard
            InputMethodManager inputManager = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(PasswordTF.getWindowToken(), 0);

            //Run the login process
            mAuth.signInWithEmailAndPassword(user.getAccountUserEmailAddress(), IDPassword)//logic for email and password split
                    .addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
                        @Override
                        public void onComplete(@NonNull Task<AuthResult> task) {
                            // A successful sign-in goes on to load account data without waiting
                            // for the verification mail.
                            if (task.isSuccessful()) { //move to next layout when task is sucessful at login
                                //works, move inside the app
                                Log.d(TAG, "signInWithEmail:success");
                                Toast.makeText(MainLoginScreen1.this, "Login Successful, loading your information!", Toast.LENGTH_SHORT).show();


                                    //Firebase First email verification check STARTS
                                FirebaseUser user = mAuth.getCurrentUser();//Check if the current user is signed in signed out.
                                // Inside this callback the local FirebaseUser named user hides the
                                // USER field, while AccountInfoPull still uses the field. An
                                // unverified email gets a verification mail, but login goes on
                                // regardless; only the auto-login in MainActivity needs
                                // verification.
                                if(!user.isEmailVerified()){//send email verification
                                    sendEmailVerification();// UPDATE THE USER VARIABLE FIRST STARTS THEN MOVE TO NEXT CLASS
                                }
                                AccountInfoPull();

                            } else {
                                // If sign in fails, display a message to the user
                                Log.w(TAG, "signInWithEmail:failure", task.getException());
                                // On failure the user stays on this screen and sees the Firebase
                                // error message. The email already set on user stays set.
                                Toast.makeText(MainLoginScreen1.this, "Authentication failed. " +
                                        task.getException().getMessage(), Toast.LENGTH_LONG).show();
                            }
                        }
                    });

        }//end bracket submitting infor
    }//Save Info Method end bracket



    //Firebase sending email STARTS
    private void sendEmailVerification() {
        // The send result is ignored, so a failed send gives no message.
        mAuth.getCurrentUser().sendEmailVerification()
                .addOnCompleteListener(this, new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        //The result is not shown to the user.
                    }
                });
    }//Firebase sending email ENDS
    // UPDATE THE USER VARIABLE FIRST ENDS THEN MOVE TO NEXT CLASS




    // This pulls the information directly from server side db
    public void AccountInfoPull(){
        //Brings in the users info based on the node Key ID and EMAIL address combination.
        FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance();
        DatabaseReference databaseReference1 = firebaseDatabase.getReference();
        // Pulls users info from the database
        listeners.add(databaseReference1.child("UserAccountInfo"), new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
                String IDemail = String.valueOf(snapshot.child("EmailAddress").getValue());
                // Same exact match as MainActivity. A missing EmailAddress becomes "null" and
                // never matches, and each matching child reruns the load chain.
                if(IDemail.equals(user.AccountUserEmailAddress)){
                    //Uploads the data from the snapshot into the memory
                    user.UserAccountPullandSort(snapshot, snapshot.getKey());
                    // Shown once per matching child, before the account lines load.
                    Toast.makeText(getApplicationContext(), "Account Info loaded, Logo is next..", Toast.LENGTH_LONG).show();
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
        // Long.MAX_VALUE puts no size limit on the download; the whole file is held in memory.
        logoRef.getBytes(Long.MAX_VALUE).addOnSuccessListener(new OnSuccessListener<byte[]>() { //this gets the bytes from the file and puts in the bmp
            @Override
            public void onSuccess(byte[] bytes) {
                Bitmap bmp = BitmapFactory.decodeByteArray(bytes, 0, bytes.length); //builds a bitmap for the bytes from the logo file
                // The toast shows only when the file was written, but EstimateList opens either
                // way.
                if(isExternalStorageWritable()){
                    saveImage(bmp);
                    Toast.makeText(getApplicationContext(), "Logo loaded, moving into your account...", Toast.LENGTH_LONG).show();
                }
                Intent intent = new Intent(MainLoginScreen1.this, EstimateList.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.putExtra("userdata", user);
                startActivity(intent);
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception exception) {
                // Any failure, including no logo at this key, saves the upload drawable instead
                // and skips the mounted check.
                Bitmap bmp1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.upload);// this creates a default photo for those who dont upload
                saveImage(bmp1);// default photo gets saved to storage
                Intent intent = new Intent(MainLoginScreen1.this, EstimateList.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.putExtra("userdata", user);
                startActivity(intent);
            }
        });

    }
    //Save the image to the phone again
    private void saveImage(Bitmap bmp) {
        // Writes the same file MainActivity deletes on create. Errors are printed and dropped, and
        // the caller moves on regardless.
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

    //Click Listeners
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.LoginBTN:
                SaveInfo();                 //Value Saving to the user and then sending to personal database area
                break;
            // user holds an email only after a login attempt passed the empty check, so the next
            // screen may receive user without an email set.
            case R.id.TOPNAV3: {
                //Move to the second login screen, passing the USER variable
                    Intent intent = new Intent(this, MainLoginScreen2.class); //Intent Method With User Properties
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    intent.putExtra("userdata", user);
                    startActivity(intent);

                break;
            }
            case R.id.PasswordForgotBTN:

                    //Accesses the firebase authentication and sends a password reset email.
                    String IDemail = EmailAddressTF.getText().toString();
                    // Empty text does nothing and shows nothing. The address is sent as typed, not
                    // lowercased as in SaveInfo.
                    if(!IDemail.equals("")){
                        FirebaseAuth auth = FirebaseAuth.getInstance();//firebase reference
                        auth.sendPasswordResetEmail(EmailAddressTF.getText().toString())//send the reset password email if sent out correctly
                                .addOnCompleteListener(new OnCompleteListener<Void>() {
                                    @Override
                                    public void onComplete(@NonNull Task<Void> task) {
                                        if (task.isSuccessful()) {
                                            Toast.makeText(getApplicationContext(), "Check email to reset your password!", Toast.LENGTH_LONG).show();
                                        } else {
                                            Toast.makeText(getApplicationContext(), "Fail to send reset password email!", Toast.LENGTH_LONG).show();
                                        }
                                    }
                                });
                    }
                break;
        }
    }//On Click end bracket

    @Override
    protected void onDestroy() {
        // The listeners added in AccountInfoPull are removed here, before the activity is torn
        // down.
        listeners.removeAll();
        super.onDestroy();
    }
}//class end bracket
