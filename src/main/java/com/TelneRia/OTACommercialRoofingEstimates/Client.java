/*
 * Holds one contact's details as strings and moves them to and from the Firebase Realtime Database
 * under the "Contacts" node. EditClient turns the fields into a map with fixed labelled keys and
 * writes it to Contacts/<ContactQueryKey>, pushing a new key the first time. ClientPullandSort
 * does the reverse: it fills the fields from a snapshot of one such node and takes the node's key
 * as ContactQueryKey. The key strings in the two methods have to match exactly, or a saved value
 * comes back as an empty string.
 */
package com.TelneRia.OTACommercialRoofingEstimates;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.HashMap;
import java.util.Map;

/**
 * Plain mutable holder; every field starts null until a setter or ClientPullandSort fills it.
 */
public class Client {

    /**
     * ProjectName, ProjectQueryKey and ContactDate are reached only through their accessors;
     * neither EditClient nor ClientPullandSort writes or reads them.
     */
    private String ProjectName;
    private String ProjectQueryKey;
    private String ContactDate;
    private String InContractWith;
    private String FirstName;
    private String LastName;
    private String Address1;
    private String Address2;
    private String Address3;
    private String Address4;
    private String Phone;
    private String PhoneExtension;
    private String FaxNumber;
    private String EmailAddress;
    /**
     * Child key of this contact under "Contacts"; null or empty means no node exists yet, and
     * EditClient then pushes a new one.
     */
    private String ContactQueryKey;

    public void setProjectName(String ProjectName) {
        this.ProjectName = ProjectName;
    }

    public String getProjectName() {
        return ProjectName;
    }

    public void setProjectQueryKey(String ProjectQueryKey) {
        this.ProjectQueryKey = ProjectQueryKey;
    }

    public String getProjectQueryKey() {
        return ProjectQueryKey;
    }

    public void setContactDate(String ContactDate) {
        this.ContactDate = ContactDate;
    }

    public String getContactDate() {
        return ContactDate;
    }

    public void setInContractWith(String InContractWith){
        this.InContractWith = InContractWith;
    }
    public String getInContractWith(){
        return InContractWith;
    }

    public String getFirstName(){
        return FirstName;
    }

    public void setFirstName(String FirstName){
        this.FirstName = FirstName;
    }

    public String getLastName() {
        return LastName;
    }

    public void setLastName(String LastName) {
        this.LastName = LastName;
    }

    public void setAddress1(String Address1){
        this.Address1 = Address1;
    }
    public String getAddress1(){
        return Address1;
    }

    public void setAddress2(String Address2){
        this.Address2 = Address2;
    }
    public String getAddress2(){
        return Address2;
    }

    public void setAddress3(String Address3){
        this.Address3 = Address3;
    }
    public String getAddress3(){
        return Address3;
    }

    public void setAddress4(String Address4){
        this.Address4 = Address4;
    }
    public String getAddress4(){
        return Address4;
    }

    public void setPhone(String Phone){
        this.Phone = Phone;
    }
    public String getPhone(){
        return Phone;
    }

    public void setPhoneExtension(String PhoneExtension){
        this.PhoneExtension = PhoneExtension;
    }
    public String getPhoneExtension(){
        return PhoneExtension;
    }

    public void setFaxNumber(String FaxNumber){
        this.FaxNumber = FaxNumber;
    }

    public String getFaxNumber(){
        return FaxNumber;
    }

    public void setEmailAddress(String EmailAddress){
        this.EmailAddress = EmailAddress;
    }
    public String getEmailAddress(){
        return EmailAddress;
    }

    public void setContactQueryKey(String ContactQueryKey){
        this.ContactQueryKey = ContactQueryKey;
    }
    public String getContactQueryKey(){
        return ContactQueryKey;
    }


    /**
     * Joins first and last name with one space; Java writes a null field as the text "null", so
     * FirstName "Ann" with LastName null gives "Ann null".
     */
    public String InfoContactNameLBL(){
        return FirstName + " " + LastName;
    }


    /**
     * Saves the current fields as the whole contact node, with MainUser and Date stored under the
     * "A)" keys beside them; setValue replaces every child of Contacts/<key>, so any child missing
     * from the map is removed from that node.
     */
    public void EditClient(String MainUser, String Date){
        // Null arguments become empty strings, so every key in the map is written with a string
        // value.
        if (MainUser == null){MainUser = "";}
        if (Date == null){Date = "";}
        // Null fields are written as empty strings without changing the fields themselves
        String InContractWithValue = InContractWith == null ? "" : InContractWith;
        String FirstNameValue = FirstName == null ? "" : FirstName;
        String LastNameValue = LastName == null ? "" : LastName;
        String Address1Value = Address1 == null ? "" : Address1;
        String Address2Value = Address2 == null ? "" : Address2;
        String Address3Value = Address3 == null ? "" : Address3;
        String Address4Value = Address4 == null ? "" : Address4;
        String PhoneValue = Phone == null ? "" : Phone;
        String PhoneExtensionValue = PhoneExtension == null ? "" : PhoneExtension;
        String FaxNumberValue = FaxNumber == null ? "" : FaxNumber;
        String EmailAddressValue = EmailAddress == null ? "" : EmailAddress;

        // These keys must stay identical to those read in ClientPullandSort;
        // "AccountPhoneExtension" lacks the "B)" prefix in both places, and the "A)" keys are not
        // read back there.
        Map<String, Object> ClientMap = new HashMap<String, Object>();
        ClientMap.put("A) Main User", MainUser);
        ClientMap.put("A) Date", Date);
        ClientMap.put("B) In Contract With", InContractWithValue);
        ClientMap.put("B) Address L1", Address1Value);
        ClientMap.put("B) Address L2", Address2Value);
        ClientMap.put("B) Address L3", Address3Value);
        ClientMap.put("B) Address L4", Address4Value);
        ClientMap.put("B) Phone No", PhoneValue);
        ClientMap.put("AccountPhoneExtension", PhoneExtensionValue);
        ClientMap.put("B) Fax No", FaxNumberValue);
        ClientMap.put("B) Email Address", EmailAddressValue);
        ClientMap.put("B) Name", FirstNameValue);
        ClientMap.put("B) Last Name", LastNameValue);

        DatabaseReference contacts;
        contacts = FirebaseDatabase.getInstance().getReference();
        // push() only generates a unique child key on the client; keeping it in the field makes a
        // second call on the same object overwrite this node instead of creating another.
        if(ContactQueryKey == null || ContactQueryKey.equals("")){
            ContactQueryKey = contacts.child("Contacts").push().getKey();

        }
        // With a key from ClientPullandSort or an earlier call, this updates that contact in
        // place.
        contacts.child("Contacts").child(ContactQueryKey).setValue(ClientMap);

    }

    /**
     * Fills the contact fields from one contact node; an absent child reads as null and is set to
     * "", so no field read here stays null. String.valueOf turns non-string values into text, e.g.
     * a stored number 5551234567 becomes "5551234567".
     */
    public void ClientPullandSort(DataSnapshot dataSnapshot, String Name){
        if(dataSnapshot.child("B) In Contract With").getValue() != null){setInContractWith(String.valueOf(dataSnapshot.child("B) In Contract With").getValue()));}else{setInContractWith("");}
        if(dataSnapshot.child("B) Name").getValue() != null){setFirstName(String.valueOf(dataSnapshot.child("B) Name").getValue()));}else{setFirstName("");}
        if(dataSnapshot.child("B) Last Name").getValue() != null){setLastName(String.valueOf(dataSnapshot.child("B) Last Name").getValue()));}else{setLastName("");}
        if(dataSnapshot.child("B) Address L1").getValue() != null){setAddress1(String.valueOf(dataSnapshot.child("B) Address L1").getValue()));}else{setAddress1("");}
        if(dataSnapshot.child("B) Address L2").getValue() != null){setAddress2(String.valueOf(dataSnapshot.child("B) Address L2").getValue()));}else{setAddress2("");}
        if(dataSnapshot.child("B) Address L3").getValue() != null){setAddress3(String.valueOf(dataSnapshot.child("B) Address L3").getValue()));}else{setAddress3("");}
        if(dataSnapshot.child("B) Address L4").getValue() != null){setAddress4(String.valueOf(dataSnapshot.child("B) Address L4").getValue()));}else{setAddress4("");}
        if(dataSnapshot.child("B) Phone No").getValue() != null){setPhone(String.valueOf(dataSnapshot.child("B) Phone No").getValue()));}else{setPhone("");}
        if(dataSnapshot.child("AccountPhoneExtension").getValue() != null){setPhoneExtension(String.valueOf(dataSnapshot.child("AccountPhoneExtension").getValue()));}else{setPhoneExtension("");}
        if(dataSnapshot.child("B) Fax No").getValue() != null){setFaxNumber(String.valueOf(dataSnapshot.child("B) Fax No").getValue()));}else{setFaxNumber("");}
        if(dataSnapshot.child("B) Email Address").getValue() != null){setEmailAddress(String.valueOf(dataSnapshot.child("B) Email Address").getValue()));}else{setEmailAddress("");}

        // Taking Name as the key makes a later EditClient overwrite Contacts/<Name> instead of
        // pushing a new node; ProjectName, ProjectQueryKey and ContactDate keep their previous
        // values.
        ContactQueryKey = Name;

    }
}
