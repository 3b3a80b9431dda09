package com.TelneRia.OTACommercialRoofingEstimates;

/**
 * One line of a PDF table: quantity, description, unit price and amount, plus a flag that marks
 * the line as chosen. The material list keeps the SKU in the unit-price slot, and the equipment
 * list keeps its two-digit id there.
 */
public class QDUA {
    String QTY;
    String DESCRIPTION;
    String UNITPRICE;
    String AMOUNT;
    /**
     * Boxed, so it can be null; unboxing a null ACTIVATED throws a NullPointerException.
     */
    Boolean ACTIVATED;

    /**
     * Values are kept as the given strings; nothing is parsed, so amounts are not checked against
     * quantity times price.
     */
    public QDUA(String QTY, String DESCRIPTION, String UNITPRICE, String AMOUNT, Boolean ACTIVATED) {
        this.QTY = QTY;
        this.DESCRIPTION = DESCRIPTION;
        this.UNITPRICE = UNITPRICE;
        this.AMOUNT = AMOUNT;
        this.ACTIVATED = ACTIVATED;
    }

    public String getQTY() {
        return QTY;
    }

    public void setQTY(String QTY) {
        this.QTY = QTY;
    }

    public String getDESCRIPTION() {
        return DESCRIPTION;
    }

    public String getUNITPRICE() {
        return UNITPRICE;
    }

    public String getAMOUNT() {
        return AMOUNT;
    }

    public Boolean getACTIVATED() {
        return ACTIVATED;
    }

    public void setACTIVATED(Boolean ACTIVATED) {
        this.ACTIVATED = ACTIVATED;
    }
}
