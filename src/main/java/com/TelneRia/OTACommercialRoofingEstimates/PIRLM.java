/*
 * Holds six string values for one project row, with a getter and setter pair for each. Nothing
 * converts or checks them, so amounts stay exactly the strings callers set.
 */
package com.TelneRia.OTACommercialRoofingEstimates;

public class PIRLM {
    /**
     * Every field stays null until its setter is called.
     */
    String PROJECTNAME;
    String INVOICED;
    String RECIEVED;
    String LABOR;
    String MATERIAL;
    String BALANCE;

    public String getPROJECTNAME() {
        return PROJECTNAME;
    }

    public void setPROJECTNAME(String PROJECTNAME) {
        this.PROJECTNAME = PROJECTNAME;
    }

    public String getINVOICED() {
        return INVOICED;
    }

    public void setINVOICED(String INVOICED) {
        this.INVOICED = INVOICED;
    }

    public String getRECIEVED() {
        return RECIEVED;
    }

    public void setRECIEVED(String RECIEVED) {
        this.RECIEVED = RECIEVED;
    }

    public String getLABOR() {
        return LABOR;
    }

    public void setLABOR(String LABOR) {
        this.LABOR = LABOR;
    }

    public String getMATERIAL() {
        return MATERIAL;
    }

    public void setMATERIAL(String MATERIAL) {
        this.MATERIAL = MATERIAL;
    }

    public String getBALANCE() {
        return BALANCE;
    }

    public void setBALANCE(String BALANCE) {
        this.BALANCE = BALANCE;
    }
}
