/*
 * Holds one invoice's figures and its payment transactions, and moves them to and from the
 * "Invoice" node of a Firebase Realtime Database. InvoicePost flattens the fields into a map and
 * writes it under QueryKey, creating that key on the first save. In the map, each transaction's
 * five values sit under keys that end in its index. InvoicePullandSort reverses this from a
 * DataSnapshot, filling in defaults for missing children and rebuilding the five parallel lists.
 * The class is Serializable so screens can pass it to each other in an Intent, and the label
 * methods format one transaction for display.
 */
package com.TelneRia.OTACommercialRoofingEstimates;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class Invoice implements Serializable {
    public Boolean getNIInvoiceInitiated() {
        return NIInvoiceInitiated;
    }
    public void setNIInvoiceInitiated(Boolean BB) {
        this.NIInvoiceInitiated = BB;
    }
    public void setEstimateType(Boolean EstimateType){
        this.EstimateType=EstimateType;
    }
    public Boolean getEstimateType(){
        return EstimateType;
    }
    public void setPOComment(String PO){
        this.POComment=PO;
    }
    public String getPOComment(){
        return POComment;
    }
    public void setMaterial(double M){
        this.Material=M;
    }
    public double getMaterial(){
        return Material;
    }
    public void setLabor(double L){
        this.Labor=L;
    }
    public double getLabor(){
        return Labor;
    }
    public void setTransactionNumbers(int I){
        this.TransactionNumbers=I;
    }
    public int getTransactionNumbers(){
        return TransactionNumbers;
    }
    public void setPaid(Boolean PA){
        this.Paid=PA;
    }
    public Boolean getPaid(){
        return Paid;
    }
    public void setQueryKey(String QueryKey){
        this.QueryKey=QueryKey;
    }
    public String getQueryKey(){
        return QueryKey;
    }
    public void setEstimateQueryKey(String ESTIMATEQUERYKEY){
        this.EstimateQueryKey=ESTIMATEQUERYKEY;
    }
    public String getEstimateQueryKey(){
        return EstimateQueryKey;
    }
    /**
     * Packs the date into one integer as YEAR*10000 + MONTH*100 + DAY, so month 3 and day 7 add
     * 307. Later dates compare larger as long as MONTH and DAY stay below 100.
     */
    public void CreateMakeDate(){
        MAKEDATE=(YEAR*10000)+(MONTH*100)+DAY;
    }

    public Integer getMAKEDATE() {
        return MAKEDATE;
    }

    public void setMAKEDATE(Integer MAKEDATE) {
        this.MAKEDATE = MAKEDATE;
    }

    public Integer getYEAR() {
        return YEAR;
    }

    public void setYEAR(Integer YEAR) {
        this.YEAR = YEAR;
    }

    public Integer getMONTH() {
        return MONTH;
    }

    public void setMONTH(Integer MONTH) {
        this.MONTH = MONTH;
    }

    public Integer getDAY() {
        return DAY;
    }

    public void setDAY(Integer DAY) {
        this.DAY = DAY;
    }

    private Boolean EstimateType;
    private String POComment;
    private double Material;
    private double Labor;
    private Boolean NIInvoiceInitiated;
    private int TransactionNumbers;
    /**
     * Parallel lists with one entry per transaction: index i across Date, Method, Amount, DatePaid
     * and Comments describes transaction i. TransactionNumbers gives how many entries are read or
     * written.
     */
    ArrayList<String> Date;
    ArrayList<String> Method;
    ArrayList<Double> Amount;
    ArrayList<String> DatePaid;
    ArrayList<String> Comments;
    private String QueryKey;
    private String EstimateQueryKey;
    private Boolean Paid;
    /**
     * Built by CreateMakeDate from the three fields below; neither InvoicePost nor
     * InvoicePullandSort stores or reads these four fields.
     */
    Integer MAKEDATE;
    Integer YEAR;
    Integer MONTH;
    Integer DAY;
    public void InvoicePost(){
        int it;
        // Defaults mean the stored node always gets all eight fixed keys, with false, "" or 0 for
        // any field that is unset.
        Boolean TempEstimateType=false;
        String TempPOComment="";
        int TempTransactionNumbers=0;
        String TempProjectID="";
        Boolean TempPaid=false;
        double TempMaterial=0;
        double TempLabor=0;
        Boolean TempNIInvoiceInitiated=false;
        if (this.EstimateType!=null){TempEstimateType=this.EstimateType;}
        if (this.POComment!=null){TempPOComment=this.POComment;}
        if (this.TransactionNumbers!=0){TempTransactionNumbers=this.TransactionNumbers;}
        if (this.Paid!=null){TempPaid=this.Paid;}
        // EstimateQueryKey is stored under the name "ProjectID", and InvoicePullandSort reads it
        // back into the same field.
        if (this.EstimateQueryKey!=null){TempProjectID=this.EstimateQueryKey;}
        if (this.Material!=0){TempMaterial=this.Material;}
        if (this.Labor!=0){TempLabor=this.Labor;}
        if (this.NIInvoiceInitiated!=null){TempNIInvoiceInitiated=this.NIInvoiceInitiated;}
        HashMap InvoicePUT=new HashMap();
        InvoicePUT.put("EstimateType",TempEstimateType);
        InvoicePUT.put("POComment",TempPOComment);
        InvoicePUT.put("TransactionNumbers",TempTransactionNumbers);
        InvoicePUT.put("Paid",TempPaid);
        InvoicePUT.put("ProjectID",TempProjectID);
        InvoicePUT.put("Material",TempMaterial);
        InvoicePUT.put("Labor",TempLabor);
        InvoicePUT.put("NIInvoiceInitiated",TempNIInvoiceInitiated);
        // Each of the five lists must hold at least TransactionNumbers entries. With 2
        // transactions, the keys Date0, Date1, Method0, Method1 and so on up to Comments1 are
        // written.
        if (this.TransactionNumbers!=0){
            for (it=0;it<this.TransactionNumbers;it++){
                InvoicePUT.put("Date"+String.valueOf(it),Date.get(it));
                InvoicePUT.put("Method"+String.valueOf(it),Method.get(it));
                InvoicePUT.put("Amount"+String.valueOf(it),Amount.get(it));
                InvoicePUT.put("DatePaid"+String.valueOf(it),DatePaid.get(it));
                InvoicePUT.put("Comments"+String.valueOf(it),Comments.get(it));
            }
        }
        DatabaseReference FireDatabase=FirebaseDatabase.getInstance().getReference();
        // A null or empty key means the invoice has not been saved yet, so push() generates a new
        // child key. Keeping it in QueryKey makes later calls overwrite the same node instead of
        // adding another.
        if (this.QueryKey==null||this.QueryKey.equals("")) {
            this.QueryKey=FireDatabase.child("Invoice").push().getKey();
        }
        // setValue replaces the whole node, so any child not in the map, such as a transaction key
        // beyond the current count, is removed.
        FireDatabase.child("Invoice").child(this.QueryKey).setValue(InvoicePUT);
    }
    /**
     * Loads this invoice from a snapshot of one Invoice child. QKeyInvoice becomes its key, so
     * later posts and deletes target that node.
     */
    public void InvoicePullandSort(DataSnapshot DS, String QKeyInvoice){
        Integer it;
        if (DS.child("POComment").getValue()!=null){
            this.POComment=String.valueOf(DS.child("POComment").getValue());
        }
        else{
            this.POComment="";
        }
        if (DS.child("Labor").getValue()!=null){
            // Numbers go through String.valueOf and then Double.valueOf because the database may
            // return a Long for whole values and a Double otherwise; a stored 5 becomes 5.0.
            this.Labor= Double.valueOf(String.valueOf(DS.child("Labor").getValue()));

        }
        else{
            this.Labor= 0;
        }
        if (DS.child("Material").getValue()!=null){
            this.Material= Double.valueOf(String.valueOf(DS.child("Material").getValue()));
        }
        else{
            this.Material= 0;
        }
        if (DS.child("Paid").getValue()!=null){
            this.Paid=(Boolean) DS.child("Paid").getValue();
        }
        else{
            this.Paid=false;
        }
        if (DS.child("ProjectID").getValue()!=null){
            this.EstimateQueryKey=String.valueOf(DS.child("ProjectID").getValue());
        }
        else{
            this.EstimateQueryKey="";
        }
        if (DS.child("EstimateType").getValue()!=null){
            this.EstimateType=(Boolean) DS.child("EstimateType").getValue();
        }
        else{
            this.EstimateType=false;
        }
        this.QueryKey=QKeyInvoice;
        if (DS.child("TransactionNumbers").getValue()!=null){
            this.TransactionNumbers= Integer.valueOf(String.valueOf(DS.child("TransactionNumbers").getValue()));
        }
        else{
            this.TransactionNumbers=0;
        }
        // Fresh lists replace any earlier contents, so calling this again does not append to old
        // transactions.
        Date=new ArrayList<>();
        Method=new ArrayList<>();
        Amount=new ArrayList<>();
        DatePaid=new ArrayList<>();
        Comments=new ArrayList<>();
        // Ends true only if at least one transaction index is read, and stays false when
        // TransactionNumbers is 0.
        NIInvoiceInitiated=false;
        for (it=0;it<this.TransactionNumbers;it++){
            // A missing child at index it still adds a placeholder ("" or 0), so the five lists
            // stay the same length and aligned by index.
            if (DS.child("Date"+it).getValue()!=null){
                this.Date.add(String.valueOf(DS.child("Date"+it).getValue()));
            }
            else{
                this.Date.add("");
            }
            if (DS.child("Method"+it).getValue()!=null){
                this.Method.add(String.valueOf(DS.child("Method"+it).getValue()));
            }
            else{
                this.Method.add("");
            }
            if (DS.child("Amount"+it).getValue()!=null){
                this.Amount.add(Double.valueOf(String.valueOf(DS.child("Amount"+it).getValue())));
            }
            else{
                this.Amount.add((double) 0);
            }
            if (DS.child("DatePaid"+it).getValue()!=null){
                this.DatePaid.add(String.valueOf(DS.child("DatePaid"+it).getValue()));
            }
            else{
                this.DatePaid.add("");
            }
            if (DS.child("Comments"+it).getValue()!=null){
                this.Comments.add(String.valueOf(DS.child("Comments"+it).getValue()));
            }
            else{
                this.Comments.add("");
            }
            NIInvoiceInitiated=true;
        }
    }
    /**
     * Returns the paid date of transaction it, or "Not Paid" when that date is empty; it must be a
     * valid index into DatePaid.
     */
    public String CustomerPaymentLBL(int it){
        String SS="";
        if (!this.DatePaid.get(it).equals("")) {
            SS=SS.concat(String.valueOf(this.DatePaid.get(it)));
        }
        else{
            SS=SS.concat("Not Paid");
        }
        return SS;
    }
    public String CustomerPaymentLBL2(int it){
        String SS="";
        // Uses two decimals and the default locale, so 12.5 gives "  $12.50" with two leading
        // spaces.
        SS=SS.concat("  $"+String.format("%.2f",this.Amount.get(it)));
        return SS;
    }
    /**
     * Removes this invoice's node; QueryKey must already be set by InvoicePost or
     * InvoicePullandSort.
     */
    public void InvoiceDelete(){
        DatabaseReference fbd = FirebaseDatabase.getInstance().getReference();
        fbd.child("Invoice").child(this.QueryKey).removeValue();

    }
    /**
     * Clears the invoice's data fields, with the primitive totals and count going to 0. MAKEDATE,
     * YEAR, MONTH and DAY are left as they were.
     */
    public void NilUser() {
        EstimateType = null;
        POComment = null;
        Labor = 0;
        Material = 0;
        NIInvoiceInitiated = null;
        TransactionNumbers = 0;
        Date = null;
        Method = null;
        Amount = null;
        DatePaid = null;
        Comments = null;
        Paid = null;
        QueryKey = null;
        EstimateQueryKey = null;
    }
    public void Invoice(){
    }
}
