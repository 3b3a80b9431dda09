/*
 * Holds one row of a listing: account, project and estimate details, query keys, and the paid and
 * initiated flags, all set and read through plain getters and setters. CreateMakeDate packs YEAR,
 * MONTH and DAY into one integer so that rows can be ordered by date.
 */
package com.TelneRia.OTACommercialRoofingEstimates;

public class ListDisplayTablesStruct
{
    /**
     * MAKEDATE is derived and none of the other setters change it, so it is current only after
     * CreateMakeDate has been called.
     */
    Integer MAKEDATE, DAY, MONTH, YEAR;
    String AccountInContractWith, AccountName, AccountDate, InvoiceQueryKey, EstimateQueryKey, ProjectName;
    double RoofSize, EstimateTotal;
    /**
     * These boxed flags stay null until they are set, so unboxing getPaid or either other flag in
     * a condition before then throws NullPointerException; the doubles above start at 0.0.
     */
    Boolean EstimateType, Paid, NIInvoiceInitiated;



    /**
     * Builds yyyymmdd as one number: year 2024, month 3 and day 5 give 20240305, so numeric order
     * matches date order while month and day stay below 100. YEAR, MONTH and DAY must all be set
     * first, or unboxing a null throws NullPointerException.
     */
    public void CreateMakeDate()
    {
        MAKEDATE = YEAR * 10000 + MONTH * 100 + DAY;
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

    public String getAccountInContractWith() {

        return AccountInContractWith;
    }

    public void setAccountInContractWith(String AccountInContractWith) {
        this.AccountInContractWith = AccountInContractWith;
    }

    public String getAccountName() {

        return AccountName;
    }

    public void setAccountName(String AccountName)
    {

        this.AccountName = AccountName;
    }

    public String getProjectName() {

        return ProjectName;
    }

    public void setProjectName(String ProjectName) {

        this.ProjectName = ProjectName;
    }

    public double getRoofSize() {

        return RoofSize;
    }

    public void setRoofSize(double RoofSize) {

        this.RoofSize = RoofSize;
    }

    public double getEstimateTotal() {

        return EstimateTotal;
    }

    public void setEstimateTotal(double EstimateTotal) {

        this.EstimateTotal = EstimateTotal;
    }

    public Boolean getEstimateType() {

        return EstimateType;
    }

    public void setEstimateType(Boolean EstimateType) {

        this.EstimateType = EstimateType;
    }

    public String getEstimateQueryKey()
    {
        return EstimateQueryKey;
    }

    public void setEstimateQueryKey(String estimateQueryKey)
    {
        EstimateQueryKey = estimateQueryKey;
    }

    public String getAccountDate() {
        return AccountDate;
    }

    public void setAccountDate(String accountDate) {
        AccountDate = accountDate;
    }

    public String getInvoiceQueryKey() {
        return InvoiceQueryKey;
    }

    public void setInvoiceQueryKey(String invoiceQueryKey) {
        InvoiceQueryKey = invoiceQueryKey;
    }

    public Boolean getPaid()
    {
        return Paid;
    }

    public void setPaid(Boolean paid)
    {
        Paid = paid;
    }

    public Boolean getNIInvoiceInitiated() {
        return NIInvoiceInitiated;
    }

    public void setNIInvoiceInitiated(Boolean NIInvoiceInitiated) {
        this.NIInvoiceInitiated = NIInvoiceInitiated;
    }
}
