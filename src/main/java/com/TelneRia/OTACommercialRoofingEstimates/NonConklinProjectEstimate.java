/*
 * Holds one estimate's contact, project, line-item and crew data in plain fields and moves it to
 * and from a Firebase Realtime Database. EstimatePost flattens the fields into a single map under
 * NCPEstimates and turns each indexed list entry into its own key, such as NIPrice0 and NIPrice1.
 * NCPPullandSort reads that same layout back, so the key strings in the two methods must stay
 * identical. EditClient writes only the contact fields, under Contacts. CalculateCost derives
 * Subtotal, TaxTotal and EstimateTotal from the line-item lists, while EstimateLoad, ClientLoad,
 * ClientNew and NilUser copy or reset state in memory without touching the database.
 */
package com.TelneRia.OTACommercialRoofingEstimates;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Implements Serializable, so every field type must itself be serializable; the String, ArrayList
 * and boxed number types used here all are.
 */
public class NonConklinProjectEstimate implements Serializable {
    /**
     * Written under the key "A) Main User" by both EstimatePost and EditClient, and read back from
     * that key by NCPPullandSort.
     */
    String HostEM;

    /**
     * Key of this client's node under Contacts. EditClient fills it with a new push key when it is
     * null or empty, and EstimatePost also stores it inside the estimate record.
     */
    String AccountContactQueryKey;
    String AccountInContractWith;
    String FirstName;
    String LastName;
    String AccountAddress1;
    String AccountAddress2;
    String AccountAddress3;
    String AccountAddress4;
    String AccountPhone;
    String AccountPhoneExtension;
    String AccountFaxNumber;
    String AccountEmailAddress;

    String AccountProjectName;
    String AccountProjectAddress1;
    String AccountProjectAddress2;
    String AccountProjectAddress3;
    String AccountProjectAddress4;
    String AccountComments;
    /**
     * An Integer rather than an int so that it can be null. A read with no stored value gives 30,
     * while a post of a null value writes 0.
     */
    Integer EstimateValidLength;

    double RoofSize;

    /**
     * Count of entries used from each of the three PH lists. EstimatePost loops from 0 to
     * PHNumbers-1, so every PH list must hold at least this many items whenever the count is above
     * zero.
     */
    int PHNumbers;
    ArrayList<String> PHFileName;
    ArrayList<String> PHDescription;
    ArrayList<String> PHDetails;

    /**
     * Count of line items. The six NI lists are parallel: index i in each list describes the same
     * item, and each list must hold at least NINumbers entries before EstimatePost or
     * CalculateCost run.
     */
    int NINumbers;
    ArrayList<String> NIDescription;
    /**
     * CalculateCost multiplies NIPrice by NIQTY at the same index to get each item's amount.
     */
    ArrayList<Double> NIPrice;
    ArrayList<Double> NIQTY;
    /**
     * Stored and read with the other item fields, but CalculateCost computes price times quantity
     * itself and does not read this list.
     */
    ArrayList<Double> NITotal;
    /**
     * Only items whose entry is true add tax in CalculateCost. Every entry must be non-null there,
     * because it is compared with equals(true).
     */
    ArrayList<Boolean> NITaxable;
    ArrayList<String> NIAdditionalDetails;
    /**
     * Set to 0 by EstimateLoad and NilUser. It is neither written to nor read from the database.
     */
    Integer NISelected;

    /**
     * A percentage rate: CalculateCost divides it by 100, so 8 means 8 percent. It is saved under
     * "I) Material Tax".
     */
    double SalesTax;
    /**
     * The pre-tax sum after CalculateCost. It is posted and read under the key "Subtotal".
     */
    double Subtotal;
    /**
     * Set only by CalculateCost. It is not part of the posted map, so after a database round trip
     * it must be recomputed.
     */
    double TaxTotal;
    double EstimateTotal;
    String PaymentSchedule;

    String EstimateNo;
    String EstimateInvoicePONO;

    String CrewList;
    String CrewChecklist;
    String CrewAdditions;
    String CrewComments;

    /**
     * A missing value is read as "Pending".
     */
    String JobStatus;
    /**
     * Key of this estimate's node under NCPEstimates. NCPPullandSort sets it from the snapshot
     * key, and EstimatePost creates a new one when it is null or empty.
     */
    String AccountQueryKey;
    /**
     * Written under "A) Date". On read, the field is only assigned when that key exists.
     */
    String AccountDate;

    /**
     * Carried through post and read as a plain string; nothing else in this class uses it.
     */
    String InvoiceQueryKey;


    /**
     * Leaves every field at its Java default, so all reference fields, including the lists and the
     * Integer fields, start as null and the primitives start at zero.
     */
    public NonConklinProjectEstimate() {

    }

    //Getters
    public String getHostEM() {
        return HostEM;
    }
    public String getAccountContactQueryKey() {
        return AccountContactQueryKey;
    }
    public String getAccountInContractWith() {
        return AccountInContractWith;
    }
    public String getFirstName() { return FirstName; }
    public String getLastName() { return LastName; }
    public String getAccountAddress1() {
        return AccountAddress1;
    }
    public String getAccountAddress2() {
        return AccountAddress2;
    }
    public String getAccountAddress3() {
        return AccountAddress3;
    }
    public String getAccountAddress4() { return AccountAddress4; }
    public String getAccountPhone() {
        return AccountPhone;
    }
    public String getAccountPhoneExtension() {
        return AccountPhoneExtension;
    }
    public String getAccountFaxNumber() {
        return AccountFaxNumber;
    }
    public String getAccountEmailAddress() {
        return AccountEmailAddress;
    }
    public String getAccountProjectName() {
        return AccountProjectName;
    }
    public String getAccountProjectAddress1() {
        return AccountProjectAddress1;
    }
    public String getAccountProjectAddress2() { return AccountProjectAddress2; }
    public String getAccountProjectAddress3() { return AccountProjectAddress3; }
    public String getAccountProjectAddress4() { return AccountProjectAddress4; }
    public String getAccountComments() {
        return AccountComments;
    }
    public double getRoofSize() { return RoofSize; }
    public int getNINumbers() {
        return NINumbers;
    }
    /**
     * Returns the list itself rather than a copy, so a caller's edits change this estimate's items
     * directly. The other list getters behave the same way.
     */
    public ArrayList<String> getNIDescription() {
        return NIDescription;
    }
    public ArrayList<Double> getNIPrice() {
        return NIPrice;
    }
    public ArrayList<Double> getNIQTY() {
        return NIQTY;
    }
    public ArrayList<Double> getNITotal() {
        return NITotal;
    }
    public ArrayList<Boolean> getNITaxable() { return NITaxable; }
    public ArrayList<String> getNIAdditionalDetails() {
        return NIAdditionalDetails;
    }
    public int getNISelected() { return NISelected; }
    public int getPHNumbers() {
        return PHNumbers;
    }
    public ArrayList<String> getPHFileName() {
        return PHFileName;
    }
    public ArrayList<String> getPHDescription() {
        return PHDescription;
    }
    public ArrayList<String> getPHDetails() {
        return PHDetails;
    }
    public double getSubtotal() {
        return Subtotal;
    }
    public double getTaxTotal() { return TaxTotal; }
    public double getSalesTax() {return SalesTax;}
    public double getEstimateTotal() { return EstimateTotal; }
    public String getPaymentSchedule() {
        return PaymentSchedule;
    }
    public String getEstimateNo() {return EstimateNo;}
    public String getEstimateInvoicePONO() {return EstimateInvoicePONO;}
    public String getCrewList() { return CrewList; }
    public String getCrewChecklist() { return CrewChecklist; }
    public String getCrewAdditions() { return CrewAdditions; }
    public String getCrewComments() { return CrewComments; }
    public String getJobStatus() { return JobStatus; }
    public String getAccountQueryKey() { return AccountQueryKey; }
    public String getAccountDate() { return AccountDate; }
    public String getInvoiceQueryKey() { return InvoiceQueryKey; }
    public Integer getEstimateValidLength() {
        return EstimateValidLength;
    }

    //Setters
    public void setHostEM(String hostEM) { HostEM = hostEM; }
    public void setAccountInContractWith(String accountInContractWith) {
        AccountInContractWith = accountInContractWith;
    }
    public void setAccountContactQueryKey(String accountContactQueryKey) {
        AccountContactQueryKey = accountContactQueryKey;
    }
    public void setFirstName(String firstName) { FirstName = firstName; }
    public void setLastName(String lastName) { LastName = lastName; }
    public void setAccountAddress1(String accountAddress1) { AccountAddress1 = accountAddress1; }
    public void setAccountAddress2(String accountAddress2) {
        AccountAddress2 = accountAddress2;
    }
    public void setAccountAddress3(String accountAddress3) {
        AccountAddress3 = accountAddress3;
    }
    public void setAccountAddress4(String accountAddress4) {
        AccountAddress4 = accountAddress4;
    }
    public void setAccountPhone(String accountPhone) {
        AccountPhone = accountPhone;
    }
    public void setAccountPhoneExtension(String accountPhoneExtension) {
        AccountPhoneExtension = accountPhoneExtension;
    }
    public void setAccountFaxNumber(String accountFaxNumber) { AccountFaxNumber = accountFaxNumber; }
    public void setAccountEmailAddress(String accountEmailAddress) { AccountEmailAddress = accountEmailAddress; }
    public void setAccountProjectName(String accountProjectName) { AccountProjectName = accountProjectName; }
    public void setAccountProjectAddress1 ( String accountProjectAddress1) { AccountProjectAddress1 = accountProjectAddress1; }
    public void setAccountProjectAddress2(String accountProjectAddress2) { AccountProjectAddress2 = accountProjectAddress2; }
    public void setAccountProjectAddress3(String accountProjectAddress3) { AccountProjectAddress3 = accountProjectAddress3; }
    public void setAccountProjectAddress4(String accountProjectAddress4) { AccountProjectAddress4 = accountProjectAddress4; }
    public void setAccountComments( String accountComments) { AccountComments = accountComments; }
    public void setRoofSize(double roofSize) { RoofSize = roofSize; }
    public void setNINumbers (int nINumbers) { NINumbers = nINumbers; }
    /**
     * Stores the given list reference as is. NINumbers is not updated, so callers must keep the
     * count in step with the lists.
     */
    public void setNIDescription (ArrayList<String> nIDescription) { NIDescription = nIDescription; }
    public void setNIPrice (ArrayList<Double> nIPrice) { NIPrice = nIPrice; }
    public void setNIQTY (ArrayList<Double> nIQTY) { NIQTY = nIQTY; }
    public void setNITotal (ArrayList<Double> nITotal) { NITotal = nITotal; }
    public void setNITaxable (ArrayList<Boolean> nITaxable) { NITaxable = nITaxable; }
    public void setNIAdditionalDetails (ArrayList<String> nIAdditionalDetails) { NIAdditionalDetails = nIAdditionalDetails; }
    public void setNISelected (Integer nISelected) { NISelected = nISelected; }
    public void setPHNumbers (int pHNumbers) { PHNumbers = pHNumbers; }
    public void setPHFileName (ArrayList<String> pHFileName) { PHFileName = pHFileName; }
    public void setPHDescription (ArrayList<String> pHDescription) { PHDescription = pHDescription; }
    public void setPHDetails (ArrayList<String> pHDetails) { PHDetails = pHDetails; }
    public void setSubtotal(double subtotal) { Subtotal = subtotal; }
    public void setSalesTax(double salesTax) {SalesTax = salesTax;}
    public void setEstimateTotal(double estimateTotal) { EstimateTotal = estimateTotal;}
    public void setPaymentSchedule(String paymentSchedule) {
        PaymentSchedule = paymentSchedule;
    }
    public void setEstimateNo(String estimateNo) {EstimateNo = estimateNo;}
    public void setEstimateInvoicePONO(String estimateInvoicePONO) {
        EstimateInvoicePONO = estimateInvoicePONO;
    }
    public void setCrewList(String crewList) { CrewList = crewList; }
    public void setCrewChecklist(String crewChecklist) { CrewChecklist = crewChecklist; }
    public void setCrewAdditions(String crewAdditions) { CrewAdditions = crewAdditions; }
    public void setCrewComments(String crewComments) { CrewComments = crewComments; }
    public void setJobStatus(String jobStatus) { JobStatus = jobStatus; }
    public void setAccountQueryKey(String accountQueryKey) { AccountQueryKey = accountQueryKey; }
    public void setAccountDate(String accountDate) { AccountDate = accountDate; }
    public void setInvoiceQueryKey(String invoiceQueryKey) { InvoiceQueryKey = invoiceQueryKey; }
    public void setEstimateValidLength(Integer estimateValidLength) {
        EstimateValidLength = estimateValidLength;
    }



    //Post Layouts
    public String InfoAccLBL () {
        // Yields the contracting party, a dash, then the full name: with the fields set to "A",
        // "B" and "C" it gives "A - B C". The leading "".concat returns the same text, and any
        // null field appears as the word "null".
        return "".concat(AccountInContractWith + " - " + InfoContactNameLBL());
    }
    public String InfoContact1LBL () {
        return AccountAddress1 + "\n" + AccountAddress2 + ", " + AccountAddress3 + " " + AccountAddress4;
    }
    public String InfoContact2LBL () {
        return AccountProjectAddress1 + "\n" + AccountProjectAddress2 + ", " + AccountProjectAddress3 + "\n" + AccountProjectAddress4;
    }
    public String InfoContactNameLBL () {
        // Null names appear as the word "null", because string concatenation prints null
        // references that way.
        return FirstName + " " + LastName;
    }

    //Updating User Information
    public void EditClient() {
        // Saves only the contact part of the estimate as a record under Contacts; project, item
        // and crew fields are not written.
        String HostUser;
        String AccDate;
        String AccContactWith;
        String AccFirstName;
        String AccLastName;
        String AccAdd1;
        String AccAdd2;
        String AccAdd3;
        String AccAdd4;
        String AccPhone;
        String AccPhoneExtension;
        String AccFax;


        // Each null field is replaced with "" so that every key in the map gets a string value.
        if ( HostEM == null ) {
            HostUser = "";
        } else {
            HostUser = HostEM;
        }
        if ( AccountDate == null ) {
            AccDate = "";
        } else {
            AccDate = AccountDate;
        }
        if ( AccountInContractWith == null ) {
            AccContactWith = "";
        } else {
            AccContactWith = AccountInContractWith;
        }
        if ( FirstName == null ) {
            AccFirstName = "";
        } else {
            AccFirstName = FirstName;
        }
        if ( LastName == null ) {
            AccLastName = "";
        } else {
            AccLastName = LastName;
        }
        if ( AccountAddress1 == null ) {
            AccAdd1 = "";
        } else {
            AccAdd1 = AccountAddress1;
        }
        if ( AccountAddress2 == null ) {
            AccAdd2 = "";
        } else {
            AccAdd2 = AccountAddress2;
        }
        if ( AccountAddress3 == null ) {
            AccAdd3 = "";
        } else {
            AccAdd3 = AccountAddress3;
        }
        if ( AccountAddress4 == null ) {
            AccAdd4 = "";
        } else {
            AccAdd4 = AccountAddress4;
        }
        if ( AccountPhone == null ) {
            AccPhone = "";
        } else {
            AccPhone = AccountPhone;
        }
        if ( AccountPhoneExtension == null ) {
            AccPhoneExtension = "";
        } else {
            AccPhoneExtension = AccountPhoneExtension;
        }
        if ( AccountFaxNumber == null ) {
            AccFax = "";
        } else {
            AccFax = AccountFaxNumber;
        }

        // These key names match the contact keys EstimatePost writes, so a contact record and an
        // estimate record share their labels.
        Map<String, Object> userVal = new HashMap<>();
            userVal.put("A) Main User", HostUser);
            userVal.put("A) Date", AccDate);
            userVal.put("B) In Contract With", AccContactWith);
            userVal.put("B) Address L1", AccAdd1);
            userVal.put("B) Address L2", AccAdd2);
            userVal.put("B) Address L3", AccAdd3);
            userVal.put("B) Address L4", AccAdd4);
            userVal.put("B) Phone No", AccPhone);
            // This key has no letter prefix, unlike its neighbours; EstimatePost and
            // NCPPullandSort use the same spelling.
            userVal.put("AccountPhoneExtension", AccPhoneExtension);
            userVal.put("B) Fax No", AccFax);
            // Email is null-checked inline rather than through a local variable, with the same
            // result as the other fields.
            userVal.put("B) Email Address", AccountEmailAddress == null ? "" : AccountEmailAddress);
            userVal.put("B) Name", AccFirstName);
            userVal.put("B) Last Name", AccLastName);
        DatabaseReference userP = FirebaseDatabase.getInstance().getReference();

        // An empty key is treated like a missing one. push().getKey() makes a new unique key on
        // the client, and storing it back in the field makes later calls overwrite the same
        // contact node.
        if (AccountContactQueryKey == null || AccountContactQueryKey.equals("")) {
            AccountContactQueryKey = userP.child("Contacts").push().getKey();
        }

        // setValue replaces the whole node with this map and runs asynchronously; no completion
        // listener is attached, so this method returns before the write is confirmed.
        userP.child("Contacts").child(AccountContactQueryKey).setValue(userVal);

    }
    /**
     * Copies the twelve contact fields from the Client into this estimate. Project, item, crew and
     * key fields other than the contact key are left as they were.
     */
    public void ClientLoad (Client client) {
        setAccountContactQueryKey(client.getContactQueryKey());
        setAccountInContractWith(client.getInContractWith());
        setFirstName(client.getFirstName());
        setLastName(client.getLastName());
        setAccountAddress1(client.getAddress1());
        setAccountAddress2(client.getAddress2());
        setAccountAddress3(client.getAddress3());
        setAccountAddress4(client.getAddress4());
        setAccountPhone(client.getPhone());
        setAccountPhoneExtension(client.getPhoneExtension());
        setAccountFaxNumber(client.getFaxNumber());
        setAccountEmailAddress(client.getEmailAddress());
    }
    /**
     * Sets eleven contact fields to "". Because the contact key becomes "", the next EditClient
     * creates a new contact node instead of overwriting the old one. The phone extension and
     * HostEM are not among the fields reset and keep their values.
     */
    public void ClientNew () {

        setAccountInContractWith("");
        setFirstName("");
        setLastName("");
        setAccountAddress1("");
        setAccountAddress2("");
        setAccountAddress3("");
        setAccountAddress4("");
        setAccountPhone("");
        setAccountFaxNumber("");
        setAccountEmailAddress("");
        setAccountContactQueryKey("");
    }

    //Updating information
    public void EstimatePost() {
        // Several locals share names with fields, such as JobStatus, EstimateNo, RoofSize and
        // InvoiceQueryKey. From here on, a bare name means the local, and the field is reached
        // through this.
        String HostUser, AccDate, AccContactQueryKey, AccInContractWith, AccFirstName, AccLastName, AccAdd1, AccAdd2,
                AccAdd3, AccAdd4, AccPhoneNo, AccPhoneNoExtension, AccFax, AccEmail, AccProjectName, AccProjectAdd1, AccProjectAdd2, AccProjectAdd3, AccProjectAdd4, AccComments, JobStatus, PaymentSchedule, EstimateNo, EstimateInvoicePONO, CList, CChecklist, CAdditions, CComments, InvoiceQueryKey;
        int NINo, PHNo, EstimateValidLength;
        double RoofSize, SalesTax, Subtotal, EstimateTotal;

        // Each null field becomes "" so that every key in the posted map carries a value.
        if (HostEM == null) {
            HostUser = "";
        } else {
            HostUser = HostEM;
        }

        if (AccountDate == null) {
            AccDate = "";
        } else {
            AccDate = AccountDate;
        }

        if (AccountContactQueryKey == null) {
            AccContactQueryKey = "";
        } else {
            AccContactQueryKey = AccountContactQueryKey;
        }

        if (AccountInContractWith == null) {
            AccInContractWith = "";
        } else {
            AccInContractWith = AccountInContractWith;
        }

        if (FirstName == null) {
            AccFirstName = "";
        } else {
            AccFirstName = FirstName;
        }

        if (LastName == null) {
            AccLastName = "";
        } else {
            AccLastName = LastName;
        }

        if (AccountAddress1 == null) {
            AccAdd1 = "";
        } else {
            AccAdd1 = AccountAddress1;
        }

        if (AccountAddress2 == null) {
            AccAdd2 = "";
        } else {
            AccAdd2 = AccountAddress2;
        }

        if (AccountAddress3 == null) {
            AccAdd3 = "";
        } else {
            AccAdd3 = AccountAddress3;
        }

        if (AccountAddress4 == null) {
            AccAdd4 = "";
        } else {
            AccAdd4 = AccountAddress4;
        }

        if (AccountPhone == null) {
            AccPhoneNo = "";
        } else {
            AccPhoneNo = AccountPhone;
        }
        if (AccountPhoneExtension == null) {
            AccPhoneNoExtension = "";
        } else {
            AccPhoneNoExtension = AccountPhoneExtension;
        }

        if (AccountFaxNumber == null) {
            AccFax = "";
        } else {
            AccFax = AccountFaxNumber;
        }

        if (AccountEmailAddress == null) {
            AccEmail = "";
        } else {
            AccEmail = AccountEmailAddress;
        }

        if (AccountProjectName == null) {
            AccProjectName = "";
        } else {
            AccProjectName = AccountProjectName;
        }
        if (AccountProjectAddress1 == null) {
            AccProjectAdd1 = "";
        } else {
            AccProjectAdd1 = AccountProjectAddress1;
        }
        if (AccountProjectAddress2 == null) {
            AccProjectAdd2 = "";
        } else {
            AccProjectAdd2 = AccountProjectAddress2;
        }
        if (AccountProjectAddress3 == null) {
            AccProjectAdd3 = "";
        } else {
            AccProjectAdd3 = AccountProjectAddress3;
        }
        if (AccountProjectAddress4 == null) {
            AccProjectAdd4 = "";
        } else {
            AccProjectAdd4 = AccountProjectAddress4;
        }

        if (AccountComments == null) {
            AccComments = "";
        } else {
            AccComments = AccountComments;
        }

        // EstimateValidLength is an Integer, so a null value, as after NilUser or a fresh object
        // that was never loaded, is saved as 0.
        if (this.EstimateValidLength != null) {
            EstimateValidLength = this.EstimateValidLength;
        } else {
            EstimateValidLength = 0;
        }

        // A double field cannot be null, so both branches yield the field's own value; the same
        // holds for the other double and int checks below.
        if (this.RoofSize == 0) {
            RoofSize = 0;
        } else {
            RoofSize = this.RoofSize;
        }

        if (this.SalesTax == 0) {
            SalesTax = 0;
        } else {
            SalesTax = this.SalesTax;
        }
        if (this.Subtotal == 0) {
            Subtotal = 0;
        } else {
            Subtotal = this.Subtotal;
        }
        if (this.EstimateTotal == 0) {
            EstimateTotal = 0;
        } else {
            EstimateTotal = this.EstimateTotal;
        }

        // A missing status becomes "Pending", on the estimate and in the database, matching the
        // default NCPPullandSort applies on read.
        if (this.JobStatus == null) {
            JobStatus = this.JobStatus = "Pending";
        } else {
            JobStatus = this.JobStatus;
        }

        if (this.PaymentSchedule == null) {
            PaymentSchedule = "";
        } else {
            PaymentSchedule = this.PaymentSchedule;
        }

        if (this.EstimateNo == null) {
            EstimateNo = "";
        } else {
            EstimateNo = this.EstimateNo;
        }

        if (this.EstimateInvoicePONO == null) {
            EstimateInvoicePONO = "";
        } else {
            EstimateInvoicePONO = this.EstimateInvoicePONO;
        }

        if (CrewList == null) {
            CList = "";
        } else {
            CList = CrewList;
        }

        if (CrewChecklist == null) {
            CChecklist = "";
        } else {
            CChecklist = CrewChecklist;
        }

        if (CrewAdditions == null) {
            CAdditions = "";
        } else {
            CAdditions = CrewAdditions;
        }

        if (CrewComments == null) {
            CComments = "";
        } else {
            CComments = CrewComments;
        }

        if (this.InvoiceQueryKey == null) {
            InvoiceQueryKey = "";
        } else {
            InvoiceQueryKey = this.InvoiceQueryKey;
        }

        if (NINumbers == 0) {
            NINo = 0;
        } else {
            NINo = NINumbers;
        }

        if (PHNumbers == 0) {
            PHNo = 0;
        } else {
            PHNo = PHNumbers;
        }


        // These key strings must match those read in NCPPullandSort. The posted rate and totals
        // are SalesTax, Subtotal and EstimateTotal; TaxTotal is not included.
        Map<String, Object> userVal = new HashMap<>();
        userVal.put("A) Main User", HostUser);
        userVal.put("A) Date", AccDate);
        userVal.put("B) In Contract With", AccInContractWith);
        userVal.put("B) Name", AccFirstName);
        userVal.put("B) Last Name", AccLastName);
        userVal.put("B) Address L1", AccAdd1);
        userVal.put("B) Address L2", AccAdd2);
        userVal.put("B) Address L3", AccAdd3);
        userVal.put("B) Address L4", AccAdd4);
        userVal.put("B) Phone No", AccPhoneNo);
        userVal.put("B) Fax No", AccFax);
        userVal.put("B) Email Address", AccEmail);
        userVal.put("C) Project Name", AccProjectName);
        userVal.put("C) Project Address L1", AccProjectAdd1);
        userVal.put("C) Project Address L2", AccProjectAdd2);
        userVal.put("C) Project Address L3", AccProjectAdd3);
        userVal.put("C) Project Address L4", AccProjectAdd4);
        userVal.put("D) Comments", AccComments);
        userVal.put("E) Roof Size", RoofSize);
        userVal.put("I) Material Tax", SalesTax);
        userVal.put("Subtotal", Subtotal);
        userVal.put("J) Estimate Total", EstimateTotal);
        userVal.put("EstimateNo", EstimateNo);
        userVal.put("EstimateInvoicePONO", EstimateInvoicePONO);
        userVal.put("J) Job Status", JobStatus);
        userVal.put("PaymentSchedule", PaymentSchedule);
        userVal.put("CList", CList);
        userVal.put("CChecklist", CChecklist);
        userVal.put("CAdditions", CAdditions);
        userVal.put("CComments", CComments);
        userVal.put("AccountContactQueryKey", AccContactQueryKey);
        userVal.put("AccountPhoneExtension", AccPhoneNoExtension);
        userVal.put("InvoiceQueryKey", InvoiceQueryKey);
        userVal.put("NINumbers", NINo);
        userVal.put("PHNumbers", PHNo);
        userVal.put("EstimateValidLength", EstimateValidLength);

        // Each list entry becomes its own key, with the index appended to the name. With NINumbers
        // 2 the map gains NIDescription0, NIDescription1, NIPrice0, NIPrice1, and so on. A null
        // list, or one shorter than the count, throws here before anything is written.
        if (NINumbers != 0) {
            for (int i = 0; i < NINumbers; i++) {
                userVal.put("NIDescription" + String.valueOf(i), NIDescription.get(i));
                userVal.put("NIPrice" + String.valueOf(i), NIPrice.get(i));
                userVal.put("NIQTY" + String.valueOf(i), NIQTY.get(i));
                userVal.put("NITotal" + String.valueOf(i), NITotal.get(i));
                userVal.put("NITaxable" + String.valueOf(i), NITaxable.get(i));
                userVal.put("NIAdditionalDetails" + String.valueOf(i), NIAdditionalDetails.get(i));
            }
        }
        // The PH entries are flattened the same way, into PHFileName0, PHDescription0, PHDetails0,
        // and so on.
        if (PHNumbers != 0) {
            for (int i = 0; i < PHNumbers; i++) {
                userVal.put("PHFileName" + String.valueOf(i), PHFileName.get(i));
                userVal.put("PHDescription" + String.valueOf(i), PHDescription.get(i));
                userVal.put("PHDetails" + String.valueOf(i), PHDetails.get(i));
            }
        }

        DatabaseReference userP = FirebaseDatabase.getInstance().getReference();

        // A new key is generated only when none is set and is kept in the field, so a second post
        // updates the same node rather than creating a duplicate.
        if (AccountQueryKey == null || AccountQueryKey.equals("")) {
            AccountQueryKey = userP.child("NCPEstimates").push().getKey();
        }

        // setValue replaces the whole node, so when the item count drops from 3 to 2, the old keys
        // with index 2 are removed rather than left behind.
        userP.child("NCPEstimates").child(AccountQueryKey).setValue(userVal);
    }

    /**
     * Fills every field from one child of NCPEstimates, given as ds, with key being that child's
     * key. Any missing value falls back to "", 0, false, 30 or "Pending", so after this call no
     * string field except possibly AccountDate is null.
     */
    public void NCPPullandSort(DataSnapshot ds, String key) {
        // Values go through String.valueOf, so a number stored where text is expected still loads,
        // as its decimal text.
        if (ds.child("A) Main User").getValue() != null) {
            HostEM = String.valueOf(ds.child("A) Main User").getValue());
        } else {
            setHostEM("");
        }

        if (ds.child("AccountContactQueryKey").getValue() != null) {
            AccountContactQueryKey = String.valueOf(ds.child("AccountContactQueryKey").getValue());
        } else {
            setAccountContactQueryKey("");
        }


        if (ds.child("B) In Contract With").getValue() != null) {
            AccountInContractWith = String.valueOf(ds.child("B) In Contract With").getValue());
        } else {
            setAccountInContractWith("");
        }
        if (ds.child("B) Name").getValue() != null) {
            setFirstName(String.valueOf(ds.child("B) Name").getValue()));
        } else {
            setFirstName("");
        }

        if (ds.child("B) Last Name").getValue() != null) {
            setLastName(String.valueOf(ds.child("B) Last Name").getValue()));
        } else {
            setLastName("");
        }

        if (ds.child("B) Address L1").getValue() != null) {
            AccountAddress1 = String.valueOf(ds.child("B) Address L1").getValue());
        } else {
            setAccountAddress1("");
        }
        if (ds.child("B) Address L2").getValue() != null) {
            AccountAddress2 = String.valueOf(ds.child("B) Address L2").getValue());
        } else {
            setAccountAddress2("");
        }
        if (ds.child("B) Address L3").getValue() != null) {
            AccountAddress3 = String.valueOf(ds.child("B) Address L3").getValue());
        } else {
            setAccountAddress3("");
        }
        if (ds.child("B) Address L4").getValue() != null) {
            AccountAddress4 = String.valueOf(ds.child("B) Address L4").getValue());
        } else {
            setAccountAddress4("");
        }
        if (ds.child("B) Phone No").getValue() != null) {
            AccountPhone = String.valueOf(ds.child("B) Phone No").getValue());
        } else {
            setAccountPhone("");
        }

        if (ds.child("AccountPhoneExtension").getValue() != null) {
            AccountPhoneExtension = String.valueOf(ds.child("AccountPhoneExtension").getValue());
        } else {
            setAccountPhoneExtension("");
        }

        if (ds.child("B) Fax No").getValue() != null) {
            AccountFaxNumber = String.valueOf(ds.child("B) Fax No").getValue());
        } else {
            setAccountFaxNumber("");
        }
        if (ds.child("B) Email Address").getValue() != null) {
            AccountEmailAddress = String.valueOf(ds.child("B) Email Address").getValue());
        } else {
            setAccountEmailAddress("");
        }

        if (ds.child("C) Project Name").getValue() != null) {
            AccountProjectName = String.valueOf(ds.child("C) Project Name").getValue());
        } else {
            setAccountProjectName("");
        }
        if (ds.child("C) Project Address L1").getValue() != null) {
            AccountProjectAddress1 = String.valueOf(ds.child("C) Project Address L1").getValue());
        } else {
            setAccountProjectAddress1("");
        }
        if (ds.child("C) Project Address L2").getValue() != null) {
            AccountProjectAddress2 = String.valueOf(ds.child("C) Project Address L2").getValue());
        } else {
            setAccountProjectAddress2("");
        }
        if (ds.child("C) Project Address L3").getValue() != null) {
            AccountProjectAddress3 = String.valueOf(ds.child("C) Project Address L3").getValue());
        } else {
            setAccountProjectAddress3("");
        }
        if (ds.child("C) Project Address L4").getValue() != null) {
            AccountProjectAddress4 = String.valueOf(ds.child("C) Project Address L4").getValue());
        } else {
            setAccountProjectAddress4("");
        }

        if (ds.child("D) Comments").getValue() != null) {
            AccountComments = String.valueOf(ds.child("D) Comments").getValue());
        } else {
            setAccountComments("");
        }

        // The stored value is turned into text and then parsed: a stored Long of 30 becomes "30"
        // and then 30. A stored decimal such as 30.5 makes Integer.valueOf throw
        // NumberFormatException.
        if (ds.child("EstimateValidLength").getValue() != null) {
            setEstimateValidLength(Integer.valueOf(String.valueOf(ds.child("EstimateValidLength").getValue())));
        } else {
            // The read default is 30, whereas EstimatePost writes 0 for a null value. An estimate
            // posted after NilUser therefore reads back as 0, not 30.
            setEstimateValidLength(30);
        }

        // Double.valueOf accepts both "1200" and "1200.5", so whole and fractional stored numbers
        // both load.
        if (ds.child("E) Roof Size").getValue() != null) {
            setRoofSize(Double.valueOf(String.valueOf(ds.child("E) Roof Size").getValue())));
        } else {
            setRoofSize(0);
        }

        if (ds.child("Subtotal").getValue() != null) {
            setSubtotal(Double.valueOf(String.valueOf(ds.child("Subtotal").getValue())));
        } else {
            setSubtotal(0);
        }

        if (ds.child("I) Material Tax").getValue() != null) {
            setSalesTax(Double.valueOf(String.valueOf(ds.child("I) Material Tax").getValue())));
        } else {
            setSalesTax(0);
        }

        if (ds.child("J) Estimate Total").getValue() != null) {
            setEstimateTotal(Double.valueOf(String.valueOf(ds.child("J) Estimate Total").getValue())));
        } else {
            setEstimateTotal(0);
        }

        // This matches the default EstimatePost writes, so a missing status reads the same way in
        // both directions.
        if (ds.child("J) Job Status").getValue() != null) {
            JobStatus = String.valueOf(ds.child("J) Job Status").getValue());
        } else {
            setJobStatus("Pending");
        }

        if (ds.child("PaymentSchedule").getValue() != null) {
            PaymentSchedule = String.valueOf(ds.child("PaymentSchedule").getValue());
        } else {
            setPaymentSchedule("");
        }

        if (ds.child("EstimateNo").getValue() != null) {
            EstimateNo = String.valueOf(ds.child("EstimateNo").getValue());
        } else {
            setEstimateNo("");
        }

        if (ds.child("EstimateInvoicePONO").getValue() != null) {
            EstimateInvoicePONO = String.valueOf(ds.child("EstimateInvoicePONO").getValue());
        } else {
            setEstimateInvoicePONO("");
        }

        if (ds.child("CList").getValue() != null) {
            CrewList = String.valueOf(ds.child("CList").getValue());
        } else {
            setCrewList("");
        }

        if (ds.child("CChecklist").getValue() != null) {
            CrewChecklist = String.valueOf(ds.child("CChecklist").getValue());
        } else {
            setCrewChecklist("");
        }

        if (ds.child("CAdditions").getValue() != null) {
            CrewAdditions = String.valueOf(ds.child("CAdditions").getValue());
        } else {
            setCrewAdditions("");
        }

        if (ds.child("CComments").getValue() != null) {
            CrewComments = String.valueOf(ds.child("CComments").getValue());
        } else {
            setCrewComments("");
        }

        if (ds.child("InvoiceQueryKey").getValue() != null) {
            InvoiceQueryKey = String.valueOf(ds.child("InvoiceQueryKey").getValue());
        } else {
            setInvoiceQueryKey("");
        }

        // The count is read before the lists because the loop below runs exactly that many times.
        // A stored decimal count would throw NumberFormatException, as with EstimateValidLength.
        if (ds.child("NINumbers").getValue() != null) {
            setNINumbers(Integer.valueOf(String.valueOf(ds.child("NINumbers").getValue())));
        } else {
            setNINumbers(0);
        }

        // Fresh lists replace any earlier ones, so reading a snapshot twice does not append
        // duplicate items.
        NIDescription = new ArrayList<>();
        NIPrice = new ArrayList<>();
        NIQTY = new ArrayList<>();
        NITotal = new ArrayList<>();
        NITaxable = new ArrayList<>();
        NIAdditionalDetails = new ArrayList<>();

        // A missing entry gets "", 0.0 or false, so each NI list ends with exactly NINumbers items
        // even when some indexed keys are absent. That keeps the size rule EstimatePost and
        // CalculateCost depend on.
        for (int i1 = 0; i1 < NINumbers; i1++) {

            if (ds.child("NIDescription" + String.valueOf(i1)).getValue() != null) {
                NIDescription.add(String.valueOf(ds.child("NIDescription" + String.valueOf(i1)).getValue()));
            } else {
                NIDescription.add("");
            }

            if (ds.child("NIPrice" + String.valueOf(i1)).getValue() != null) {
                NIPrice.add(Double.valueOf(String.valueOf(ds.child("NIPrice" + String.valueOf(i1)).getValue())));
            } else {
                NIPrice.add(0.0);
            }

            if (ds.child("NIQTY" + String.valueOf(i1)).getValue() != null) {
                NIQTY.add(Double.valueOf(String.valueOf(ds.child("NIQTY" + String.valueOf(i1)).getValue())));
            } else {
                NIQTY.add(0.0);
            }

            if (ds.child("NITotal" + String.valueOf(i1)).getValue() != null) {
                NITotal.add(Double.valueOf(String.valueOf(ds.child("NITotal" + String.valueOf(i1)).getValue())));
            } else {
                NITotal.add(0.0);
            }
            if (ds.child("NITaxable" + String.valueOf(i1)).getValue() != null) {
                // Cast directly, not parsed from text, so a stored value that is not a boolean
                // throws ClassCastException.
                NITaxable.add((Boolean) ds.child("NITaxable" + String.valueOf(i1)).getValue());
            } else {
                NITaxable.add(false);
            }

            if (ds.child("NIAdditionalDetails" + String.valueOf(i1)).getValue() != null) {
                NIAdditionalDetails.add(String.valueOf(ds.child("NIAdditionalDetails" + String.valueOf(i1)).getValue()));
            } else {
                NIAdditionalDetails.add("");
            }
        }

        if (ds.child("PHNumbers").getValue() != null) {
            setPHNumbers(Integer.valueOf(String.valueOf(ds.child("PHNumbers").getValue())));
        } else {
            setPHNumbers(0);
        }

        PHDescription = new ArrayList<>();
        PHDetails = new ArrayList<>();
        PHFileName = new ArrayList<>();

        // Uses the same fill rule as the NI loop, so each PH list ends with exactly PHNumbers
        // items.
        for (int i2 = 0; i2 < PHNumbers; i2++) {

            if (ds.child("PHDescription" + String.valueOf(i2)).getValue() != null) {
                PHDescription.add(String.valueOf(ds.child("PHDescription" + String.valueOf(i2)).getValue()));
            } else {
                PHDescription.add("");
            }

            if (ds.child("PHDetails" + String.valueOf(i2)).getValue() != null) {
                PHDetails.add(String.valueOf(ds.child("PHDetails" + String.valueOf(i2)).getValue()));
            } else {
                PHDetails.add("");
            }

            if (ds.child("PHFileName" + String.valueOf(i2)).getValue() != null) {
                PHFileName.add(String.valueOf(ds.child("PHFileName" + String.valueOf(i2)).getValue()));
            } else {
                PHFileName.add("");
            }
        }

        // Keeping the snapshot key means a later EstimatePost or EstimateDelete acts on this same
        // node.
        AccountQueryKey = key;
        // There is no else branch, so with no stored date AccountDate keeps whatever value it had
        // before this call.
        if (ds.child("A) Date").getValue() != null) {
            AccountDate = String.valueOf(ds.child("A) Date").getValue());
        }
    }



    /**
     * Copies another estimate's fields into this one. HostEM and TaxTotal are not copied, and
     * NISelected is reset.
     */
    public void EstimateLoad (NonConklinProjectEstimate NCPE) {
        setAccountDate(NCPE.getAccountDate());
        setAccountContactQueryKey(NCPE.getAccountContactQueryKey());
        setAccountInContractWith(NCPE.getAccountInContractWith());
        setFirstName(NCPE.getFirstName());
        setLastName(NCPE.getLastName());
        setAccountAddress1(NCPE.getAccountAddress1());
        setAccountAddress2(NCPE.getAccountAddress2());
        setAccountAddress3(NCPE.getAccountAddress3());
        setAccountAddress4(NCPE.getAccountAddress4());
        setAccountPhone(NCPE.getAccountPhone());
        setAccountPhoneExtension(NCPE.getAccountPhoneExtension());
        setAccountFaxNumber(NCPE.getAccountFaxNumber());
        setAccountEmailAddress(NCPE.getAccountEmailAddress());

        setAccountProjectName(NCPE.getAccountProjectName());
        setAccountProjectAddress1(NCPE.getAccountProjectAddress1());
        setAccountProjectAddress2(NCPE.getAccountProjectAddress2());
        setAccountProjectAddress3(NCPE.getAccountProjectAddress3());
        setAccountProjectAddress4(NCPE.getAccountProjectAddress4());
        setAccountComments(NCPE.getAccountComments());

        setEstimateValidLength(NCPE.getEstimateValidLength());
        setRoofSize(NCPE.getRoofSize());

        setPHNumbers(NCPE.getPHNumbers());
        // The list references are shared, not copied, so editing an item list through either
        // estimate changes it in both.
        this.PHDetails = NCPE.PHDetails;
        this.PHDescription = NCPE.PHDescription;
        this.PHFileName = NCPE.PHFileName;

        setNINumbers(NCPE.getNINumbers());
        this.NIDescription = NCPE.NIDescription;
        this.NIPrice = NCPE.NIPrice;
        this.NIQTY = NCPE.NIQTY;
        this.NITotal = NCPE.NITotal;
        this.NITaxable = NCPE.NITaxable;
        this.NIAdditionalDetails = NCPE.NIAdditionalDetails;
        // Starts the selection at index 0 whatever the source held.
        setNISelected(0);

        setSubtotal(NCPE.getSubtotal());
        setSalesTax(NCPE.getSalesTax());
        setEstimateTotal(NCPE.getEstimateTotal());
        setPaymentSchedule(NCPE.getPaymentSchedule());
        setEstimateNo(NCPE.getEstimateNo());
        setEstimateInvoicePONO(NCPE.getEstimateInvoicePONO());

        setJobStatus(NCPE.getJobStatus());
        setCrewList(NCPE.getCrewList());
        setCrewChecklist(NCPE.getCrewChecklist());
        setCrewAdditions(NCPE.getCrewAdditions());
        setCrewComments(NCPE.getCrewComments());
        setInvoiceQueryKey(NCPE.getInvoiceQueryKey());

        // Copying the key makes a later EstimatePost on this object overwrite the source
        // estimate's node instead of creating a new one.
        setAccountQueryKey(NCPE.getAccountQueryKey());
    }
    public void CalculateCost() {
        // T collects tax, S the pre-tax sum, and STTotal and ETTotal the final subtotal and total.
        // All stay 0 when there are no items.
        double T = 0;
        double STTotal = 0;
        double ETTotal = 0;
        double S = 0;

        // With a zero or negative count the loop is skipped, and Subtotal, TaxTotal and
        // EstimateTotal all become 0.
        if (NINumbers > 0) {

            for (int i = 0; i < NINumbers; i++) {
                // Example: items of 100 × 2 that is taxable and 50 × 1 that is not, with SalesTax
                // 8. S becomes 200 + 50 = 250, and only the first item adds tax: 200 × 8 / 100 =
                // 16.
                S = (S + (NIPrice.get(i)*NIQTY.get(i)));
                if (NITaxable.get(i).equals(true)) {
                    double ITotal = (NIPrice.get(i)*NIQTY.get(i));
                    double IT = (ITotal * SalesTax/100);
                    T = (T + IT);
                }

            }
            // Each figure is rounded up to the next cent, not to nearest: a tax of 12.341 becomes
            // 12.35. The total is the sum of the already rounded tax and subtotal.
            T = USER.RoundUpToCent(T);
            S = USER.RoundUpToCent(S);
            // STTotal briefly holds the rounded sum of tax and subtotal, which becomes the
            // estimate total, and is then set back to the pre-tax sum. In the example above this
            // gives a total of 266 and a subtotal of 250.
            STTotal = USER.RoundUpToCent(T + S);
            ETTotal = STTotal;
            STTotal = S;
        }

        // The results are written to fields only, not to the database; EstimatePost must run
        // afterwards to save them.
        Subtotal = STTotal;
        TaxTotal = T;
        EstimateTotal = ETTotal;
    }
    public void PostInfoinDelete() {

    }

    /**
     * AccountQueryKey must already be set, by NCPPullandSort, EstimateLoad or an earlier
     * EstimatePost, before this is called.
     */
    public void EstimateDelete() {
        DatabaseReference ref = FirebaseDatabase.getInstance().getReference();
        // removeValue deletes the whole estimate node asynchronously. The contact node under
        // Contacts is not touched.
        ref.child("NCPEstimates").child(AccountQueryKey).removeValue();
    }

    /**
     * Clears the estimate for reuse. HostEM and TaxTotal are kept, and EstimateValidLength becomes
     * null, which EstimatePost saves as 0.
     */
    public void NilUser () {
        // The lists become null while both counts become 0, so EstimatePost and CalculateCost skip
        // their item loops until new lists and counts are set.
        AccountContactQueryKey = null;
        AccountInContractWith = null;
        FirstName = null;
        LastName = null;
        AccountAddress1 = null;
        AccountAddress2 = null;
        AccountAddress3 = null;
        AccountAddress4 = null;
        AccountPhone = null;
        AccountPhoneExtension = null;
        AccountFaxNumber = null;
        AccountEmailAddress = null;
        AccountProjectName = null;
        AccountProjectAddress1 = null;
        AccountProjectAddress2 = null;
        AccountProjectAddress3 = null;
        AccountProjectAddress4 = null;
        AccountComments = null;
        EstimateValidLength = null;
        RoofSize = 0;
        PHNumbers = 0;
        PHDescription = null;
        PHDetails = null;
        PHFileName = null;
        NINumbers = 0;
        NIDescription = null;
        NIPrice = null;
        NIQTY = null;
        NITotal = null;
        NITaxable = null;
        NIAdditionalDetails = null;
        NISelected = 0;
        SalesTax = 0;
        Subtotal = 0;
        EstimateTotal = 0;
        PaymentSchedule = null;
        EstimateNo = null;
        EstimateInvoicePONO = null;
        CrewList = null;
        CrewChecklist = null;
        CrewAdditions = null;
        CrewComments = null;
        JobStatus = null;
        // Clearing the key makes the next EstimatePost create a new node rather than overwrite the
        // old one.
        AccountQueryKey = null;
        AccountDate = null;
        InvoiceQueryKey = null;
    }
}
