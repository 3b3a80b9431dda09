package com.TelneRia.OTACommercialRoofingEstimates;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.print.PrintAttributes;
import android.print.PrintManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows a generated estimate PDF. It also handles navigation, printing, sharing and the option
 * dialogs. Each option toggles one of the display flags and then rebuilds the PDF.
 */
public class EstimatePDF extends AppCompatActivity implements View.OnClickListener{

    /**
     * Draws text with the canvas scaled down by 1000 and the text size scaled up by 1000, so the
     * visible size and position match a plain drawText call. For example, size 0.5 at x=10 is
     * drawn at size 500 and x=10000, then scaled by 1/1000 back to size 0.5 at x=10.
     */
    public static void drawTextOnCanvasWithMagnifier(Canvas canvas, String text, float x, float y, Paint paint) {
        // On API 15 and lower the text is drawn directly with no scaling.
        if (Build.VERSION.SDK_INT<=15)
        {
            canvas.drawText(text,x,y,paint);
        }
        else
        {
            float textSize=paint.getTextSize();
            // Save the canvas before scaling so that restore() undoes only this scale and leaves
            // the caller's transform as it was.
            canvas.save();
            canvas.scale(1/1000.0f, 1/1000.0f);
            paint.setTextSize(textSize*1000);
            canvas.drawText(text, x*1000, y*1000, paint);
            canvas.restore();
            // Put the original text size back so the caller's Paint is unchanged after the call,
            // since the same Paint is usually reused for later text.
            paint.setTextSize(textSize);
        }
    }
    Context context;

    USER user = new USER();
    Invoice ProjectInvoice = new Invoice();
    /**
     * path123 is the Uri passed to the share intent. pdfPath is the directory the print job reads
     * RoofingSystemESTPDF.pdf from.
     */
    Uri path123; String pdfPath;

    /**
     * Page and section switches read by GeneratePDF. Each option button flips one switch and then
     * regenerates the document.
     */
    Boolean PricingInfoDisplay,DSQFTDisplay,InformationalSecondPageDisplay,PhotoPageDisplay,WorkmanPageDisplay,ClauseDisplay;
    /**
     * Holds either "Professional" or "Informational". It decides which option dialog
     * MoreBTNPressed shows.
     */
    String StyleSelected;

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // The user is reset with NilUser before being passed back to the estimate list, just
            // as onBackPressed and the delete buttons do.
            case R.id.MBackBTN:
                Intent intent = new Intent(this, EstimateList.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                // NilUser runs before putExtra, so the list receives the reset user and not the
                // current estimate's data.
                user.NilUser();
                intent.putExtra("userdata", user);
                startActivity(intent);
                break;

            // Signature, photo and job description screens each receive both the user and the
            // invoice, so they can edit the same estimate.
            case R.id.SignaturesBTN:
                Intent intent3 = new Intent(this, EstimateEditSignature.class);
                intent3.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent3.putExtra("userdata", user);
                intent3.putExtra("invoicedata", ProjectInvoice);
                startActivity(intent3);
                break;


            case R.id.MENUI1:
            case R.id.MENUI2:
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

            // Switches between the two styles and regenerates the PDF. Any value other than
            // "Professional" switches to "Professional".
            case R.id.EstimateStyleBTN:
                if (StyleSelected.equals("Professional")){StyleSelected = "Informational";GeneratePDF();}
                else{StyleSelected = "Professional";GeneratePDF();}
                break;

            case R.id.MENUP1:
            case R.id.MENUP2:
                // The print job reads the PDF file already saved under pdfPath. It does not use
                // the Uri in path123. The attributes ask for A4, colour, 200 dpi and no margins.
                PrintManager printManager = (PrintManager) context.getSystemService(context.PRINT_SERVICE);
                PrintAttributes printAttributes = new     PrintAttributes.Builder()
                        .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
                        .setResolution(new PrintAttributes.Resolution("id","print",200,200))
                        .setColorMode(PrintAttributes.COLOR_MODE_COLOR)
                        .setMinMargins(PrintAttributes.Margins.NO_MARGINS).build();
                // A failure to start printing is only logged. The user gets no message and the
                // screen stays as it is.
                try{
                    String jobname = "document";
                    printManager.print(jobname, new PdfDocumentAdapter(this,              pdfPath+"/RoofingSystemESTPDF.pdf"),printAttributes);
                }catch (Exception ex){Log.e("Development",""+ex.getMessage());}
                break;

            case R.id.MENUS1:
            case R.id.MENUS2:
                Intent share = new Intent(Intent.ACTION_SEND);
                // The PDF goes out as a stream Uri. Without the read-permission flag, the chosen
                // app could not open a content Uri owned by this app.
                share.putExtra(Intent.EXTRA_STREAM,path123);
                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                share.setType("application/pdf");
                // The chooser lets the user pick the target app every time instead of using a
                // saved default.
                startActivity(Intent.createChooser(share, "share.."));
                break;

            case R.id.MENUM1:
            case R.id.MENUM2:
                MoreBTNPressed();
                break;
        }
    }

    /**
     * Status dialog with three fixed choices. Each choice sets the status and posts the estimate
     * before closing.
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
        // Listeners are attached after show(). This works because show() returns at once and the
        // buttons belong to the view already set on the dialog.
        b.show();
        //Button 1 Listener
        B1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                user.setJobStatus("Pending");
                // Post after setting the status so the saved estimate carries the new value.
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
     * Chooses the option dialog from the warranty type and the style. The Workmanship warranty
     * page option appears only when the warranty type is "Workmanship". The second page option
     * appears only for the "Informational" style. The layouts hold 8, 7, 7 and 6 buttons, matching
     * those combinations.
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
     * Option dialog for Workmanship warranty with the Informational style. It has eight buttons,
     * including both the second page and the warranty page toggles.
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
                InformationalSecondPageDisplay = !InformationalSecondPageDisplay;
                // Regenerate before dismissing so the preview already reflects the toggled section
                // when the dialog closes.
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
                // Delete removes both the estimate and its invoice. The user is then reset and
                // passed to the list, so the list opens without the deleted estimate selected.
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
     * Option dialog for Workmanship warranty with the Professional style. It has no second page
     * toggle.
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
     * Option dialog for the Informational style without Workmanship warranty. It reuses the
     * seven-button layout, but its first button toggles the second page and not the warranty page.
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
     * Option dialog for the Professional style without Workmanship warranty. It has only the four
     * section toggles, delete and cancel.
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

    /**
     * Back always opens the estimate list with a reset user instead of popping the activity stack.
     * Whatever was on the stack below stays in place.
     */
    @Override
    public void onBackPressed() {
        Intent intent2 = new Intent(this, EstimateList.class);
        intent2.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        user.NilUser();
        intent2.putExtra("userdata", user);
        startActivity(intent2);
    }
}
