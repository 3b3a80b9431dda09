/*
 * Holds one crew member's contact fields and moves them to and from the Firebase "Crew" node. It
 * is Serializable so activities can pass it in intent extras. UpdatePost writes the fields under
 * two- or three-letter keys. CrewMemberPullandSort reads those same keys back from a snapshot,
 * turning missing values into empty strings. CrewMemberAddNew, NilUser and CrewMemberLoad reset or
 * copy the whole object. The phone setter strips formatting characters, so every path that sets
 * the number stores digits and other characters without brackets, spaces or hyphens.
 */
package com.TelneRia.OTACommercialRoofingEstimates;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class CrewMember implements Serializable {
    private String HostEM;
    private String FirstName;
    private String LastName;
    private String CrewEmail;
    private String CrewJobTitle;
    private String CrewPhoneNumber;
    private String Address1;
    private String Address2;
    private String Address3;
    private String Address4;
    private String QueryKey;
    private String Date;
    /**
     * Defaults to false and is reset by CrewMemberAddNew and NilUser. UpdatePost, CrewMemberLoad
     * and CrewMemberPullandSort never read or write it.
     */
    private Boolean AccountEDIT = false;


    public String getHostEM() {
        return HostEM;
    }

    public void setHostEM(String hostEM) {
        HostEM = hostEM;
    }


    public CrewMember(){};

    public String getCrewEmail() {
        return CrewEmail;
    }

    public void setCrewEmail(String crewEmail) {
        CrewEmail = crewEmail;
    }

    public String getCrewJobTitle() {
        return CrewJobTitle;
    }

    public void setCrewJobTitle(String crewJobTitle) {
        CrewJobTitle = crewJobTitle;
    }


    public String getCrewPhoneNumber() {
        return CrewPhoneNumber;
    }

    /**
     * Removes "(", " ", ")" and "-". The argument must be non-null because replace is called on
     * it. Stripping twice gives the same result, so CrewMemberLoad can pass an already stored
     * number back through here.
     */
    public void setCrewPhoneNumber(String crewPhoneNumber) {
        CrewPhoneNumber = crewPhoneNumber.replace("(","").replace(" ","").replace(")","").replace("-","");
    }


    public String getQueryKey() {
        return QueryKey;
    }

    public void setQueryKey(String queryKey) {
        QueryKey = queryKey;
    }
    public String getDate() {
        return Date;
    }

    public void setDate(String date) {
        this.Date = date;
    }

    public Boolean getAccountEDIT() {
        return AccountEDIT;
    }

    public void setAccountEDIT(Boolean accountEDIT) {
        AccountEDIT = accountEDIT;
    }

    public String getFirstName() {
        return FirstName;
    }

    public void setFirstName(String firstName) {
        FirstName = firstName;
    }

    public String getLastName() {
        return LastName;
    }

    public void setLastName(String lastName) {
        LastName = lastName;
    }

    public String getAddress1() {
        return Address1;
    }

    public void setAddress1(String address1) {
        Address1 = address1;
    }

    public String getAddress2() {
        return Address2;
    }

    public void setAddress2(String address2) {
        Address2 = address2;
    }

    public String getAddress3() {
        return Address3;
    }

    public void setAddress3(String address3) {
        Address3 = address3;
    }

    public String getAddress4() {
        return Address4;
    }

    public void setAddress4(String address4) {
        Address4 = address4;
    }

    /**
     * Builds a map with one entry per field except QueryKey and AccountEDIT. The keys must match
     * those read in CrewMemberPullandSort.
     */
    public void UpdatePost(){
        Map<String, Object> map = new HashMap<>();
        map.put("HE",getHostEM());
        map.put("EA",getCrewEmail());
        map.put("JT",getCrewJobTitle());
        map.put("PN",getCrewPhoneNumber());
        map.put("DT",getDate());
        map.put("NM",getFirstName());
        map.put("LN",getLastName());
        map.put("AD",getAddress1());
        map.put("AD2",getAddress2());
        map.put("AD3",getAddress3());
        map.put("AD4",getAddress4());

        DatabaseReference database = FirebaseDatabase.getInstance().getReference();
        // A null or empty key means the member was never stored. push() generates a new child key,
        // and keeping it in QueryKey makes later saves overwrite the same node instead of creating
        // another.
        if(QueryKey == null||QueryKey.equals("")){
            DatabaseReference pushedPost = database.child("Crew").push();
            QueryKey = pushedPost.getKey();
        }
        // setValue replaces the whole node with the map, so any child not in the map is removed.
        database.child("Crew").child(QueryKey).setValue(map);
    }

    /**
     * Joins first and last name with one space. If either is null, the word "null" appears in the
     * result.
     */
    public String InfoCrewNameLBL(){
        String infocrewnamelbl;
        infocrewnamelbl = FirstName+" "+LastName;
        return infocrewnamelbl;
    }

    /**
     * Prepares a blank member owned by hostem. QueryKey is set to "", so the first UpdatePost will
     * push a new node.
     */
    public void CrewMemberAddNew(String hostem){
        HostEM = hostem;
        FirstName = "";
        LastName = "";
        CrewEmail = "";
        CrewJobTitle = "";
        CrewPhoneNumber = "";
        Address1 = "";
        Address2 = "";
        Address3 = "";
        Address4 = "";
        QueryKey = "";
        Date = "";
        AccountEDIT = false;
    }

    /**
     * Clears every field. QueryKey and Date become null rather than "", so a later UpdatePost
     * would push a new node.
     */
    public void NilUser(){
        HostEM = "";
        FirstName = "";
        LastName = "";
        CrewEmail = "";
        CrewJobTitle = "";
        CrewPhoneNumber = "";
        Address1 = "";
        Address2 = "";
        Address3 = "";
        Address4 = "";
        QueryKey = null;
        Date = null;
        AccountEDIT = false;
    }

    /**
     * Copies every stored field except AccountEDIT through the setters, so the phone number is
     * stripped again.
     */
    public void CrewMemberLoad(CrewMember crew){
        setHostEM(crew.getHostEM());
        setFirstName(crew.getFirstName());
        setLastName(crew.getLastName());
        setCrewEmail(crew.getCrewEmail());
        setCrewJobTitle(crew.getCrewJobTitle());
        setCrewPhoneNumber(crew.getCrewPhoneNumber());
        setAddress1(crew.getAddress1());
        setAddress2(crew.getAddress2());
        setAddress3(crew.getAddress3());
        setAddress4(crew.getAddress4());
        setQueryKey(crew.getQueryKey());
        setDate(crew.getDate());
    }
    //load crew member information from a database snapshot and set its query key
    public void CrewMemberPullandSort(DataSnapshot dataSnapshot, String querykey) {

        // Each field follows the same pattern: a missing or null child becomes "", and any other
        // value is turned into text with String.valueOf.
        if (dataSnapshot.child("HE").getValue() != null) {
            setHostEM(String.valueOf(dataSnapshot.child("HE").getValue()));
        } else {
            setHostEM("");
        }
        if (dataSnapshot.child("NM").getValue() != null) {
            setFirstName(String.valueOf(dataSnapshot.child("NM").getValue()));
        } else {
            setFirstName("");
        }
        if (dataSnapshot.child("LN").getValue() != null) {
            setLastName(String.valueOf(dataSnapshot.child("LN").getValue()));
        } else {
            setLastName("");
        }
        if (dataSnapshot.child("EA").getValue() != null) {
            setCrewEmail(String.valueOf(dataSnapshot.child("EA").getValue()));
        } else {
            setCrewEmail("");
        }
        if (dataSnapshot.child("JT").getValue() != null) {
            setCrewJobTitle(String.valueOf(dataSnapshot.child("JT").getValue()));
        } else {
            setCrewJobTitle("");
        }
        if (dataSnapshot.child("PN").getValue() != null) {
            setCrewPhoneNumber(String.valueOf(dataSnapshot.child("PN").getValue()));
        } else {
            setCrewPhoneNumber("");
        }
        if (dataSnapshot.child("AD").getValue() != null) {
            setAddress1(String.valueOf(dataSnapshot.child("AD").getValue()));
        } else {
            setAddress1("");
        }
        if (dataSnapshot.child("AD2").getValue() != null) {
            setAddress2(String.valueOf(dataSnapshot.child("AD2").getValue()));
        } else {
            setAddress2("");
        }
        if (dataSnapshot.child("AD3").getValue() != null) {
            setAddress3(String.valueOf(dataSnapshot.child("AD3").getValue()));
        } else {
            setAddress3("");
        }
        if (dataSnapshot.child("AD4").getValue() != null) {
            setAddress4(String.valueOf(dataSnapshot.child("AD4").getValue()));
        } else {
            setAddress4("");
        }
        if (dataSnapshot.child("DT").getValue() != null) {
            setDate(String.valueOf(dataSnapshot.child("DT").getValue()));
        } else {
            setDate("");
        }
        // The key is not read from the snapshot; the caller must supply the node's key so later
        // UpdatePost calls write back to the same node.
        setQueryKey(querykey);
    }



}
