/*
 * Holds one project's summary values behind plain getters and setters. The payment lists have no
 * accessors and are reached through the package-private fields, as are the other fields when a
 * caller in the same package uses them.
 */
package com.TelneRia.OTACommercialRoofingEstimates;

import java.util.ArrayList;

/**
 * One project line of the invoice summary: the estimate's date, total and client, the invoice's
 * labor and material, and its payment lists (Date, DatePaid, Method, Amount, Comments), which are
 * read directly.
 */
public class DisplayInvoiceSummaryLine {
    String AccountDate, InContractWith;
    double EstimateTotal, Material, Labor;
    /**
     * A Boolean wrapper rather than boolean, so it stays null until it is set; unboxing it in a
     * condition before then throws NullPointerException.
     */
    Boolean NIInvoiceInitiated;
    int TransactionNumbers;
    /**
     * Neither these lists nor Amount are created here; each stays null until a caller assigns it.
     */
    ArrayList<String> Date, DatePaid, Method, Comments;
    ArrayList<Double> Amount;

    public String getAccountDate() {
        return AccountDate;
    }

    public void setAccountDate(String AccountDate) {
        this.AccountDate = AccountDate;
    }

    public double getEstimateTotal() {
        return EstimateTotal;
    }

    public void setEstimateTotal(double EstimateTotal) {
        this.EstimateTotal = EstimateTotal;
    }

    public String getInContractWith() {
        return InContractWith;
    }

    public void setInContractWith(String InContractWith) {
        this.InContractWith = InContractWith;
    }

    public Boolean getNIInvoiceInitiated() {
        return NIInvoiceInitiated;
    }

    public void setNIInvoiceInitiated(Boolean NIInvoiceInitiated) {
        this.NIInvoiceInitiated = NIInvoiceInitiated;
    }

    public double getMaterial() {
        return Material;
    }

    public void setMaterial(double Material) {
        this.Material = Material;
    }

    public double getLabor() {
        return Labor;
    }

    public void setLabor(double Labor) {
        this.Labor = Labor;
    }

    public int getTransactionNumbers() {
        return TransactionNumbers;
    }

    public void setTransactionNumbers(int TransactionNumbers) {
        this.TransactionNumbers = TransactionNumbers;
    }
}
