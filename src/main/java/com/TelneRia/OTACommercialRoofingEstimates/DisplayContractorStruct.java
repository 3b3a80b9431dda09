package com.TelneRia.OTACommercialRoofingEstimates;

/**
 * One registered contractor as the address book lists it: full name (FN), e-mail address (EA),
 * company name (CN), company address (CA), phone (PN), fax (FX), company subscription (Sub),
 * device (DEVICE) and the number of estimates (Est).
 */
public class DisplayContractorStruct {
    /**
     * FX and Sub have setters but no getters, so they can be filled in but not read through this
     * class.
     */
    String FN, EA, CN, CA, PN, FX, DEVICE;
    /**
     * Boxed, so it is null until set.
     */
    Boolean Sub;
    /**
     * A primitive, so it reads 0 until set.
     */
    int Est;

    public String getFN() {
        return FN;
    }

    public void setFN(String FN) {
        this.FN = FN;
    }

    public String getEA() {
        return EA;
    }

    public void setEA(String EA) {
        this.EA = EA;
    }

    public String getCN() {
        return CN;
    }

    public void setCN(String CN) {
        this.CN = CN;
    }

    public String getCA() {
        return CA;
    }

    public void setCA(String CA) {
        this.CA = CA;
    }

    public String getPN() {
        return PN;
    }

    public void setPN(String PN) {
        this.PN = PN;
    }

    public void setFX(String FX) {
        this.FX = FX;
    }

    public void setSub(Boolean Sub) {
        this.Sub = Sub;
    }

    public String getDEVICE() {
        return DEVICE;
    }

    public void setDEVICE(String DEVICE) {
        this.DEVICE = DEVICE;
    }

    public int getEst() {
        return Est;
    }

    public void setEst(int Est) {
        this.Est = Est;
    }
}
