/*
 * Holds ten material counts read from Firebase Realtime Database snapshots, and is Serializable so
 * the whole object can be passed as one value, for example in an Intent extra.
 * MaterialIndexPullandSort fills the counts from one snapshot at a time: the snapshot keyed All
 * supplies MCA and MSE, and the snapshot whose key equals the user's category supplies the other
 * eight. Filling all ten therefore takes one call with each snapshot, or a single call when the
 * category is itself All.
 */
package com.TelneRia.OTACommercialRoofingEstimates;

import com.google.firebase.database.DataSnapshot;

import java.io.Serializable;

public class MaterialIndex implements Serializable
{
    /**
     * Each count stays null until MaterialIndexPullandSort or its setter assigns it, so unboxing
     * an unfilled count throws.
     */
    Integer MCL, MPR, MBC, MTC, MSP, MFT, MSE, MAO, MSF, MCA;

    public Integer getMCL() {
        return MCL;
    }

    public void setMCL(Integer MCL) {
        this.MCL = MCL;
    }

    public Integer getMPR() {
        return MPR;
    }

    public void setMPR(Integer MPR) {
        this.MPR = MPR;
    }

    public Integer getMBC() {
        return MBC;
    }

    public void setMBC(Integer MBC) {
        this.MBC = MBC;
    }

    public Integer getMTC() {
        return MTC;
    }

    public void setMTC(Integer MTC) {
        this.MTC = MTC;
    }

    public Integer getMSP() {
        return MSP;
    }

    public void setMSP(Integer MSP) {
        this.MSP = MSP;
    }

    public Integer getMSF() {
        return MSF;
    }

    public void setMSF(Integer MSF) {
        this.MSF = MSF;
    }

    public Integer getMFT() {
        return MFT;
    }

    public void setMFT(Integer MFT) {
        this.MFT = MFT;
    }

    public Integer getMCA() {
        return MCA;
    }

    public void setMCA(Integer MCA) {
        this.MCA = MCA;
    }

    public Integer getMSE() {
        return MSE;
    }

    public void setMSE(Integer MSE) {
        this.MSE = MSE;
    }

    public Integer getMAO() {
        return MAO;
    }

    public void setMAO(Integer MAO) {
        this.MAO = MAO;
    }


    /**
     * A snapshot whose key matches neither All nor usercategory leaves every field unchanged.
     */
    public void MaterialIndexPullandSort(DataSnapshot dataSnapshot, String userestpref, String usercategory)
    {

        // The two checks are separate ifs, so a category named All sets all ten counts in one
        // call.
        if(dataSnapshot.getKey().equals("All"))
        {
            // A missing child gives null and sets the count to 0. Values go through String.valueOf
            // because the database returns whole numbers as Long: a stored 4 becomes Long 4, then
            // "4", then Integer 4, while a stored decimal such as 2.5 or non-numeric text makes
            // Integer.valueOf throw NumberFormatException.
            if (dataSnapshot.child("Caulk").getValue() != null) {
                setMCA(Integer.valueOf(String.valueOf(dataSnapshot.child("Caulk").getValue())));
            } else {
                setMCA(0);
            }

            if (dataSnapshot.child("Sealants").getValue() != null) {
                setMSE(Integer.valueOf(String.valueOf(dataSnapshot.child("Sealants").getValue())));
            } else {
                setMSE(0);
            }
        }

        // Each call replaces these eight counts rather than adding to them, so processing a second
        // category snapshot overwrites the first one's values.
        if (dataSnapshot.getKey().equals(usercategory))
        {

            if (dataSnapshot.child("BaseCoat").getValue() != null) {
                setMBC(Integer.valueOf(String.valueOf(dataSnapshot.child("BaseCoat").getValue())));
            } else {
                setMBC(0);
            }

            if (dataSnapshot.child("Cleaners").getValue() != null) {
                setMCL(Integer.valueOf(String.valueOf(dataSnapshot.child("Cleaners").getValue())));
            } else {
                setMCL(0);
            }

            if (dataSnapshot.child("FabricTape").getValue() != null) {
                setMFT(Integer.valueOf(String.valueOf(dataSnapshot.child("FabricTape").getValue())));
            } else {
                setMFT(0);
            }

            if (dataSnapshot.child("Primer").getValue() != null) {
                setMPR(Integer.valueOf(String.valueOf(dataSnapshot.child("Primer").getValue())));
            } else {
                setMPR(0);
            }

            if (dataSnapshot.child("TopCoat").getValue() != null) {
                setMTC(Integer.valueOf(String.valueOf(dataSnapshot.child("TopCoat").getValue())));
            } else {
                setMTC(0);
            }

            if (dataSnapshot.child("SinglePly").getValue() != null) {
                setMSP(Integer.valueOf(String.valueOf(dataSnapshot.child("SinglePly").getValue())));
            } else {
                setMSP(0);
            }

            if (dataSnapshot.child("SprayFoam").getValue() != null) {
                setMSF(Integer.valueOf(String.valueOf(dataSnapshot.child("SprayFoam").getValue())));
            } else {
                setMSF(0);
            }

            // As with the other children, a missing Addon resets MAO to 0 instead of keeping an
            // earlier value.
            if (dataSnapshot.child("Addon").getValue() != null) {
                setMAO(Integer.valueOf(String.valueOf(dataSnapshot.child("Addon").getValue())));
            } else {
                setMAO(0);
            }
        }
    }
}
