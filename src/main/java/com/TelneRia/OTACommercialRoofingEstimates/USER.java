/*
 * Holds, in one serializable mutable object, the signed-in company account, the current client
 * contact and one roofing estimate's worksheet, and turns these fields into screen labels, cost
 * totals and Realtime Database records. The cost methods chain: MaterialCostBaseCalc feeds the
 * tax, discount and freight stages, and MaterialandLaborCostCalc adds labor. TotalCostCalc
 * refreshes RoofSize and the warranty first, then adds margin, warranty and line items, rounding
 * each stage's result up to the cent. Post methods flatten fields into keyed maps with defaults
 * for null and push a new key when none is set. Pull methods read snapshots back with defaults for
 * missing keys, and NilUser and AccountNil reset the shared fields.
 */
package com.TelneRia.OTACommercialRoofingEstimates;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class USER implements Serializable{
    /**
     * Flags here and below are Boolean wrappers, so each starts null unless the constructor sets
     * it. InfoEStyLBL, InfoEStyIndex, ISOBoardCostCalc, MaterialCostSTDICalc and InfoMCosLBL unbox
     * some of them and need them set first. The post methods substitute false for null.
     */
    Boolean AccountUserSubscription, AccountUserBetterBusinessBureau,AccountUserTestingApprovals,AccountNotification1,AccountNotification2, RSStyleFabric, RSStyleMR,RSStyleSS, RSStyleEPDM, RSStyleSPly, RSStyleSPF, RSStyleMBFB, RSStyleMBSC, RSStyleMBSP, RSStyleMBSF, RSStyleMembrane;
    /**
     * Company account settings. UserAccountPost writes all five, the device text under the key
     * Device. UserAccountPullandSort reads back every one except the device text.
     */
    String AccountUserDeviceVersion,AccountUserClause,AccountUserEstPreference,AccountSalesRepName,AccountSalesRepTitle;
    /**
     * The company's own contact details, kept apart from the client fields. UserAccountPost writes
     * them under Company keys and InfoContact3LBL formats the address. UserAccountPullandSort does
     * not read the email address back, so it keeps whatever value was set locally.
     */
    String AccountUserQueryKey, AccountUserBusinessName, AccountUserName, AccountUserEmailAddress, AccountUserPhone, AccountUserFaxNumber, AccountUserAddress1, AccountUserAddress2, AccountUserAddress3, AccountUserAddress4;
    /**
     * AccountQueryKey names this estimate's node under CurrentEstimates and AccountDate holds its
     * date. EstimatePost creates the key with a push when it is null or empty and keeps it, so
     * later posts overwrite the same node.
     */
    String AccountQueryKey, AccountDate,InvoiceQueryKey;
    Boolean AccountEDIT, AccountFORWARD, AccountContact;
    /**
     * Client contact fields. EditClient writes them under Contacts, and EstimatePost also copies
     * them into each estimate, so an estimate keeps the contact as it was when posted.
     */
    String AccountContactQueryKey,AccountInContractWith, FirstName, LastName, AccountAddress1, AccountAddress2, AccountAddress3, AccountAddress4, AccountPhone, AccountPhoneExtension, AccountFaxNumber, AccountEmailAddress;
    String AccountProjectName, AccountProjectAddress1, AccountProjectAddress2, AccountProjectAddress3, AccountProjectAddress4, AccountComments;
    /**
     * Boxed so it can be null after NilUser. EstimatePullandSort defaults it to 30 when missing,
     * and EstimatePost unboxes it.
     */
    Integer EstimateValidLength;

    /**
     * Per-style PDF text, with one slot for each of the 14 style indexes 0 to 13 that
     * InfoEStyIndex returns. All slots start as empty strings and are filled by SetESTStylesLBL or
     * AccountInfoLinePull. AccountEstPDFInfoStyle is rebuilt by SetupAccountEstPDFInfoStyle with
     * the style names in the same index order.
     */
    String[] AccountEstPDFInfoStyle={"","","","","","","","","","","","","",""},AccountEstPDFInfoLine1={"","","","","","","","","","","","","",""},AccountEstPDFInfoLine2={"","","","","","","","","","","","","",""},AccountEstPDFInfoLine3={"","","","","","","","","","","","","",""},AccountEstPDFInfoLine4={"","","","","","","","","","","","","",""};

    /**
     * The four PDF lines of the current estimate itself, as opposed to the account's per-style
     * text in the arrays above.
     */
    String EstPDFInfoLine1,EstPDFInfoLine2,EstPDFInfoLine3,EstPDFInfoLine4;
    String EstimateNo,EstimateInvoicePONO;
    /**
     * RoofSize is the area the labels show in square feet. RoofSizeCalc replaces it with length
     * times width when both are nonzero, and the warranty tiers, profit margin and OMPCalculation
     * all scale with it.
     */
    double RoofSize, RoofSizeLength, RoofSizeWidth, RoofSizeSeamWidth, RoofSizePPHeight, RoofSizePPWidth, RoofPerimeter;
    Boolean RoofSize3or6,RoofSizePictureFrame,RoofSizeISOBoardUseage,RoofCoverageSelection,RRStyleRough;
    /**
     * ISO board inputs. ISOBoardNumberCalc divides the coverage by 32 into a board count, and
     * ISOBoardCostCalc multiplies that count by RoofSizeISOCost.
     */
    double RoofSizeISOCoverage,RoofSizeISOPlatesFasteners,RoofSizeISOCost;
    /**
     * Material names and quantities are text. The base and top coat names (BC, TC) hold
     * comma-separated item numbers that WarrantyCalc parses token by token.
     */
    String MNameCL, MQTYCL, MNameP, MQTYP, MNameBC, MQTYBC, MNameTC, MQTYTC, MNameSF, MQTYSF, MNameSP, MQTYSP,MNameCA,MQTYCA,MNameSL,MQTYSL,MNameFT,MQTYFT;
    /**
     * The nine costs that MaterialCostBaseCalc adds up; a cost left at 0 simply adds nothing.
     */
    double MCostCL, MCostP,  MCostBC,  MCostTC, MCostSF,MCostSP, MCostCA, MCostSL, MCostFT;
    double MWGTCL, MWGTP, MWGTBC, MWGTTC, MWGTSF, MWGTSP, MWGTCA,MWGTSL,MWGTFT;

    /**
     * Labor inputs kept as typed text. LaborCostCalc parses all four, so each must hold a number
     * before costs are computed.
     */
    String NoEmployees, NoHours, NoDays, EmployeePay;
    /**
     * SalesTax is a percentage (7.5 means 7.5 percent) applied to materials and to taxable line
     * items; the other four are money amounts.
     */
    double LaborCost, MaterialCost,SalesTax, FreightCost,MiscCost, EstimateTotal;
    /**
     * Text form of an amount that is multiplied by RoofSize. Every use parses it, so it must be
     * numeric text; EstimatePullandSort defaults it to 0.
     */
    String ProfitMargin;
    /**
     * Whole-number percent taken off the taxed material cost, and only when DiscountApply is true.
     */
    int Discount;
    Boolean DiscountApply;

    String JobStatus;
    String PaymentSchedule;
    /**
     * Years requested. WarrantyCalc may lower it to the cap allowed for the chosen warranty type
     * and materials, but never raises it.
     */
    int WarrantyLength;
    /**
     * WarrantyCost is set by WarrantyCalc. The JD fields hold the last results of
     * CalculateJOBDESCRIPTIONCost.
     */
    double WarrantyCost, JDEstimateTotal, JDTaxTotal, JDSubtotal;
    /**
     * Chooses the WarrantyCalc branch by exact text: Full Manufacture, Material or Workmanship.
     * Any other value leaves the cost at 0 and the length unchanged.
     */
    String WarrantyType;

    String CrewList, CrewChecklist, CrewAdditions, CrewComments;
    /**
     * NINumbers and PHNumbers count the entries used from the NI and PH lists. Each list must hold
     * at least that many entries before EstimatePost or CalculateJOBDESCRIPTIONCost walks them.
     */
    int NISelected,NINumbers,PHNumbers;
    /**
     * Parallel lists: index i of each list describes the same line item.
     * CalculateJOBDESCRIPTIONCost prices an item from price times quantity rather than from
     * NITotal.
     */
    ArrayList<String> NIDescription;
    ArrayList<Double> NIPrice;
    ArrayList<Double> NIQTY;
    ArrayList<Double> NITotal;
    ArrayList<Boolean> NITaxable;
    ArrayList<String> NIAdditionalDetails;

    /**
     * Parallel lists for the PH entries, indexed together the same way as the NI lists.
     */
    ArrayList<String> PHFileName;
    ArrayList<String> PHDescription;
    ArrayList<String> PHDetails;

    /**
     * Only these five flags get a value, so every other Boolean field starts null.
     */
    public USER(){
       AccountEDIT=false;AccountFORWARD=false;AccountContact=false;AccountNotification1=false;AccountNotification2=false;
    }

    //GENERAL INFORMATION
    public String getFirstName(){return FirstName;}
    public void setFirstName(String value){FirstName=value;}
    public String getLastName(){return LastName;}
    public void setLastName(String value){LastName=value;}
    public String getAccountUserEstPreference(){return AccountUserEstPreference;}
    public void setAccountUserEstPreference(String value){AccountUserEstPreference=value;}
    public String getAccountSalesRepName(){return AccountSalesRepName;}
    public void setAccountSalesRepName(String value){AccountSalesRepName=value;}
    public String getAccountSalesRepTitle(){return AccountSalesRepTitle;}
    public void setAccountSalesRepTitle(String value){AccountSalesRepTitle=value;}
    public Boolean getAccountUserBetterBusinessBureau(){return AccountUserBetterBusinessBureau;}
    public void setAccountUserBetterBusinessBureau(Boolean value){AccountUserBetterBusinessBureau=value;}
    public Boolean getAccountUserTestingApprovals(){return AccountUserTestingApprovals;}
    public void setAccountUserTestingApprovals(Boolean value){AccountUserTestingApprovals=value;}

    public int getNINumbers(){return NINumbers;}
    /**
     * Keep this count no larger than each NI list, because EstimatePost and
     * CalculateJOBDESCRIPTIONCost read indexes 0 to NINumbers minus 1 from every list.
     */
    public void setNINumbers(int value){NINumbers=value;}

    public int getPHNumbers(){return PHNumbers;}
    /**
     * Same rule for the PH lists, which EstimatePost reads up to PHNumbers minus 1.
     */
    public void setPHNumbers(int value){PHNumbers=value;}

    public String getEstimateNo(){return EstimateNo;}
    public void setEstimateNo(String value){EstimateNo=value;}

    public String getEstimateInvoicePONO(){return EstimateInvoicePONO;}
    public void setEstimateInvoicePONO(String value){EstimateInvoicePONO=value;}

    //Roof Size
    public double getRoofSize(){return RoofSize;}
    public void setRoofSize(double value){RoofSize=value;}
    public double getRoofSizeLength(){return RoofSizeLength;}
    public void setRoofSizeLength(double value){RoofSizeLength=value;}
    public double getRoofSizeSeamWidth(){return RoofSizeSeamWidth;}
    public void setRoofSizeSeamWidth(double value){RoofSizeSeamWidth=value;}
    public double getRoofSizeWidth(){return RoofSizeWidth;}
    public void setRoofSizeWidth(double value){RoofSizeWidth=value;}
    public double getRoofPerimeter(){return RoofPerimeter;}
    public void setRoofPerimeter(double value){RoofPerimeter=value;}
    public double getRoofSizePPHeight(){return RoofSizePPHeight;}
    public void setRoofSizePPHeight(double value){RoofSizePPHeight=value;}
    public double getRoofSizePPWidth(){return RoofSizePPWidth;}
    public void setRoofSizePPWidth(double value){RoofSizePPWidth=value;}
    public Boolean getRoofSize3or6(){return RoofSize3or6;}
    public void setRoofSize3or6(Boolean value){RoofSize3or6=value;}
    public Boolean getRoofSizePictureFrame(){return RoofSizePictureFrame;}
    public void setRoofSizePictureFrame(Boolean value){RoofSizePictureFrame=value;}
    public Boolean getRoofSizeISOBoardUseage(){return RoofSizeISOBoardUseage;}
    public void setRoofSizeISOBoardUseage(Boolean value){RoofSizeISOBoardUseage=value;}
    public double getRoofSizeISOCoverage(){return RoofSizeISOCoverage;}
    public void setRoofSizeISOCoverage(double value){RoofSizeISOCoverage=value;}
    public double getRoofSizeISOPlatesFasteners(){return RoofSizeISOPlatesFasteners;}
    public void setRoofSizeISOPlatesFasteners(double value){RoofSizeISOPlatesFasteners=value;}
    public double getRoofSizeISOCost(){return RoofSizeISOCost;}
    public void setRoofSizeISOCost(double value){RoofSizeISOCost=value;}

    //PDF Info Lines
    public String getEstPDFInfoLine1(){return EstPDFInfoLine1;}
    public void setEstPDFInfoLine1(String value){EstPDFInfoLine1=value;}
    public String getEstPDFInfoLine2(){return EstPDFInfoLine2;}
    public void setEstPDFInfoLine2(String value){EstPDFInfoLine2=value;}
    public String getEstPDFInfoLine3(){return EstPDFInfoLine3;}
    public void setEstPDFInfoLine3(String value){EstPDFInfoLine3=value;}
    public String getEstPDFInfoLine4(){return EstPDFInfoLine4;}
    public void setEstPDFInfoLine4(String value){EstPDFInfoLine4=value;}
    //ROOF Style
    public Boolean getRSStyleFabric(){return RSStyleFabric;}
    public void setRSStyleFabric(Boolean value){RSStyleFabric=value;}
    public Boolean getRSStyleMR(){return RSStyleMR;}
    public void setRSStyleMR(Boolean value){RSStyleMR=value;}
    public Boolean getRSStyleSS(){return RSStyleSS;}
    public void setRSStyleSS(Boolean value){RSStyleSS=value;}
    public Boolean getRSStyleMembrane(){return RSStyleMembrane;}
    public void setRSStyleMembrane(Boolean value){RSStyleMembrane=value;}
    public Boolean getRSStyleEPDM(){return RSStyleEPDM;}
    public void setRSStyleEPDM(Boolean value){RSStyleEPDM=value;}
    public Boolean getRSStyleSPF(){return RSStyleSPF;}
    public void setRSStyleSPF(Boolean value){RSStyleSPF=value;}
    public Boolean getRSStyleSPly(){return RSStyleSPly;}
    public void setRSStyleSPly(Boolean value){RSStyleSPly=value;}
    public Boolean getRSStyleMBFB(){return RSStyleMBFB;}
    public void setRSStyleMBFB(Boolean value){RSStyleMBFB=value;}
    public Boolean getRSStyleMBSC(){return RSStyleMBSC;}
    public void setRSStyleMBSC(Boolean value){RSStyleMBSC=value;}
    public Boolean getRSStyleMBSP(){return RSStyleMBSP;}
    public void setRSStyleMBSP(Boolean value){RSStyleMBSP=value;}
    public Boolean getRSStyleMBSF(){return RSStyleMBSF;}
    public void setRSStyleMBSF(Boolean value){RSStyleMBSF=value;}

    //ROOF RESTORATIONS
    public Boolean getRRStyleRough(){return RRStyleRough;}
    public void setRRStyleRough(Boolean value){RRStyleRough=value;}

    //WORKSHEET ROOF COVERAGE
    public Boolean getRoofCoverageSelection(){return RoofCoverageSelection;}
    public void setRoofCoverageSelection(Boolean value){RoofCoverageSelection=value;}
    //MATERIALS
    public String getMNameCL(){return MNameCL;}
    public void setMNameCL(String value){MNameCL=value;}
    public String getMQTYCL(){return MQTYCL;}
    public void setMQTYCL(String value){MQTYCL=value;}
    public double getMCostCL(){return MCostCL;}
    public void setMCostCL(double value){MCostCL=value;}
    public double getMWGTCL(){return MWGTCL;}
    public void setMWGTCL(double value){MWGTCL=value;}

    public String getMNameP(){return MNameP;}
    public void setMNameP(String value){MNameP=value;}
    public String getMQTYP(){return MQTYP;}
    public void setMQTYP(String value){MQTYP=value;}
    public double getMCostP(){return MCostP;}
    public void setMCostP(double value){MCostP=value;}
    public double getMWGTP(){return MWGTP;}
    public void setMWGTP(double value){MWGTP=value;}

    public String getMNameBC(){return MNameBC;}
    public void setMNameBC(String value){MNameBC=value;}
    public String getMQTYBC(){return MQTYBC;}
    public void setMQTYBC(String value){MQTYBC=value;}
    public double getMCostBC(){return MCostBC;}
    public void setMCostBC(double value){MCostBC=value;}
    public double getMWGTBC(){return MWGTBC;}
    public void setMWGTBC(double value){MWGTBC=value;}

    public String getMNameTC(){return MNameTC;}
    public void setMNameTC(String value){MNameTC=value;}
    public String getMQTYTC(){return MQTYTC;}
    public void setMQTYTC(String value){MQTYTC=value;}
    public double getMCostTC(){return MCostTC;}
    public void setMCostTC(double value){MCostTC=value;}
    public double getMWGTTC(){return MWGTTC;}
    public void setMWGTTC(double value){MWGTTC=value;}

    public String getMNameSP(){return MNameSP;}
    public void setMNameSP(String value){MNameSP=value;}
    public String getMQTYSP(){return MQTYSP;}
    public void setMQTYSP(String value){MQTYSP=value;}
    public double getMCostSP(){return MCostSP;}
    public void setMCostSP(double value){MCostSP=value;}
    public double getMWGTSP(){return MWGTSP;}
    public void setMWGTSP(double value){MWGTSP=value;}

    public String getMNameSF(){return MNameSF;}
    public void setMNameSF(String value){MNameSF=value;}
    public String getMQTYSF(){return MQTYSF;}
    public void setMQTYSF(String value){MQTYSF=value;}
    public double getMCostSF(){return MCostSF;}
    public void setMCostSF(double value){MCostSF=value;}
    public double getMWGTSF(){return MWGTSF;}
    public void setMWGTSF(double value){MWGTSF=value;}

    public String getMNameCA(){return MNameCA;}
    public void setMNameCA(String value){MNameCA=value;}
    public String getMQTYCA(){return MQTYCA;}
    public void setMQTYCA(String value){MQTYCA=value;}
    public double getMCostCA(){return MCostCA;}
    public void setMCostCA(double value){MCostCA=value;}
    public double getMWGTCA(){return MWGTCA;}
    public void setMWGTCA(double value){MWGTCA=value;}

    public String getMNameSL(){return MNameSL;}
    public void setMNameSL(String value){MNameSL=value;}
    public String getMQTYSL(){return MQTYSL;}
    public void setMQTYSL(String value){MQTYSL=value;}
    public double getMCostSL(){return MCostSL;}
    public void setMCostSL(double value){MCostSL=value;}
    public double getMWGTSL(){return MWGTSL;}
    public void setMWGTSL(double value){MWGTSL=value;}

    public String getMNameFT(){return MNameFT;}
    public void setMNameFT(String value){MNameFT=value;}
    public String getMQTYFT(){return MQTYFT;}
    public void setMQTYFT(String value){MQTYFT=value;}
    public double getMCostFT(){return MCostFT;}
    public void setMCostFT(double value){MCostFT=value;}
    public double getMWGTFT(){return MWGTFT;}
    public void setMWGTFT(double value){MWGTFT=value;}
    //PHYSICAL LABOR
    public String getNoEmployees(){return NoEmployees;}
    public void setNoEmployees(String value){NoEmployees=value;}
    public String getNoHours(){return NoHours;}
    public void setNoHours(String value){NoHours=value;}
    public String getNoDays(){return NoDays;}
    public void setNoDays(String value){NoDays=value;}
    public String getEmployeePay(){return EmployeePay;}
    public void setEmployeePay(String value){EmployeePay=value;}
    public double getLaborCost(){return LaborCost;}
    public void setLaborCost(double value){LaborCost=value;}

    //MATERIAL & PROFIT MARGIN
    public double getMaterialCost(){return MaterialCost;}
    public void setMaterialCost(double value){MaterialCost=value;}
    public double getSalesTax(){return SalesTax;}
    public void setSalesTax(double value){SalesTax=value;}
    public double getFreightCost(){return FreightCost;}
    public void setFreightCost(double value){FreightCost=value;}
    public double getMiscCost(){return MiscCost;}
    public void setMiscCost(double value){MiscCost=value;}
    public String getProfitMargin(){return ProfitMargin;}
    public void setProfitMargin(String value){ProfitMargin=value;}
    public int getDiscount(){return Discount;}
    public void setDiscount(int value){Discount=value;}
    public Boolean getDiscountApply(){return DiscountApply;}
    public void setDiscountApply(Boolean value){DiscountApply=value;}

    //ESTIMATE TOTAL
    public double getEstimateTotal(){return EstimateTotal;}
    public void setEstimateTotal(double value){EstimateTotal=value;}
    //PAYMENT SCHEDULE
    public String getPaymentSchedule(){return PaymentSchedule;}
    public void setPaymentSchedule(String value){PaymentSchedule=value;}
    //WARRANTY
    public int getWarrantyLength(){return WarrantyLength;}
    public void setWarrantyLength(int value){WarrantyLength=value;}
    public String getWarrantyType(){return WarrantyType;}
    public void setWarrantyType(String value){WarrantyType=value;}
    public double getWarrantyCost(){return WarrantyCost;}
    public void setWarrantyCost(double value){WarrantyCost=value;}

    //CREW SUMMARY
    public String getCrewList(){return CrewList;}
    public void setCrewList(String value){CrewList=value;}
    public String getCrewChecklist(){return CrewChecklist;}
    public void setCrewChecklist(String value){CrewChecklist=value;}
    public String getCrewAdditions(){return CrewAdditions;}
    public void setCrewAdditions(String value){CrewAdditions=value;}
    public String getCrewComments(){return CrewComments;}
    public void setCrewComments(String value){CrewComments=value;}

    //ACCOUNT INFORAMTION
    public String getAccountQueryKey(){return AccountQueryKey;}
    public void setAccountQueryKey(String value){AccountQueryKey=value;}
    public String getAccountDate(){return AccountDate;}
    public void setAccountDate(String value){AccountDate=value;}
    public Boolean getAccountEDIT(){return AccountEDIT;}
    public void setAccountEDIT(Boolean value){AccountEDIT=value;}
    public Boolean getAccountFORWARD(){return AccountFORWARD;}
    public void setAccountFORWARD(Boolean value){AccountFORWARD=value;}
    public Boolean getAccountContact(){return AccountContact;}
    public void setAccountContact(Boolean value){AccountContact=value;}

    //JOB STATUS
    public String getJobStatus(){return JobStatus;}
    public void setJobStatus(String value){JobStatus=value;}
    public String getInvoiceQueryKey(){return InvoiceQueryKey;}
    public void setInvoiceQueryKey(String value){InvoiceQueryKey=value;}


    //ACCOUNT CLIENT INFORMATION
    public String getAccountContactQueryKey (){return AccountContactQueryKey ;}
    public void setAccountContactQueryKey (String s){AccountContactQueryKey =s;}
    public String getAccountInContractWith (){return AccountInContractWith ;}
    public void setAccountInContractWith (String s){AccountInContractWith =s;}
    public String getAccountUserDeviceVersion(){return AccountUserDeviceVersion;}
    public void setAccountUserDeviceVersion(String value){AccountUserDeviceVersion=value;}

    public String getAccountAddress1(){return AccountAddress1;}
    public void setAccountAddress1(String value){AccountAddress1=value;}
    public String getAccountAddress2(){return AccountAddress2;}
    public void setAccountAddress2(String value){AccountAddress2=value;}
    public String getAccountAddress3(){return AccountAddress3;}
    public void setAccountAddress3(String value){AccountAddress3=value;}
    public String getAccountAddress4(){return AccountAddress4;}
    public void setAccountAddress4(String value){AccountAddress4=value;}

    public String getAccountPhone(){return AccountPhone;}
    /**
     * Strips parentheses, spaces and hyphens, so (555) 123-4567 is stored as 5551234567; other
     * characters such as dots or a plus sign stay. The value must be non-null because replace is
     * called on it, so callers pass an empty string to clear it.
     */
    public void setAccountPhone(String value){ String str = value; String str2 = str.replace("(",""); String str3 = str2.replace(" ",""); String str4 = str3.replace(")",""); String str6 = str4.replace("-",""); AccountPhone=str6;}
    public String getAccountPhoneExtension(){return AccountPhoneExtension;}
    public void setAccountPhoneExtension(String value){AccountPhoneExtension=value;}
    public String getAccountFaxNumber(){return AccountFaxNumber;}
    public void setAccountFaxNumber(String value){AccountFaxNumber=value;}
    public String getAccountEmailAddress(){return AccountEmailAddress;}
    public void setAccountEmailAddress(String value){AccountEmailAddress=value;}

    //PROJECT INFORMATION
    public String getAccountProjectName(){return AccountProjectName;}
    public void setAccountProjectName(String value){AccountProjectName=value;}

    public String getAccountProjectAddress1(){return AccountProjectAddress1;}
    public void setAccountProjectAddress1(String value){AccountProjectAddress1=value;}
    public String getAccountProjectAddress2(){return AccountProjectAddress2;}
    public void setAccountProjectAddress2(String value){AccountProjectAddress2=value;}
    public String getAccountProjectAddress3(){return AccountProjectAddress3;}
    public void setAccountProjectAddress3(String value){AccountProjectAddress3=value;}
    public String getAccountProjectAddress4(){return AccountProjectAddress4;}
    public void setAccountProjectAddress4(String value){AccountProjectAddress4=value;}

    public String getAccountComments(){return AccountComments;}
    public void setAccountComments(String value){AccountComments=value;}
    //GET USER COMPANY ACCOUNT INFO
    //ACCOUNT INFORMATION
    public String getAccountUserName(){return AccountUserName ;}
    public void setAccountUserName(String s){AccountUserName =s;}
    public String getAccountUserBusinessName(){return AccountUserBusinessName;}
    public void setAccountUserBusinessName(String value){AccountUserBusinessName=value;}
    public String getAccountUserAddress1(){return AccountUserAddress1;}
    public void setAccountUserAddress1(String value){AccountUserAddress1=value;}
    public String getAccountUserAddress2(){return AccountUserAddress2;}
    public void setAccountUserAddress2(String value){AccountUserAddress2=value;}
    public String getAccountUserAddress3(){return AccountUserAddress3;}
    public void setAccountUserAddress3(String value){AccountUserAddress3=value;}
    public String getAccountUserAddress4(){return AccountUserAddress4;}
    public void setAccountUserAddress4(String value){AccountUserAddress4=value;}

    public String getAccountUserPhone(){return AccountUserPhone;}
    public void setAccountUserPhone(String value){AccountUserPhone=value;}
    public String getAccountUserFaxNumber(){return AccountUserFaxNumber;}
    public void setAccountUserFaxNumber(String value){AccountUserFaxNumber=value;}
    public String getAccountUserEmailAddress(){return AccountUserEmailAddress;}
    public void setAccountUserEmailAddress(String value){AccountUserEmailAddress=value;}

    public String getAccountUserQueryKey(){return AccountUserQueryKey;}
    public void setAccountUserQueryKey(String value){AccountUserQueryKey=value;}
    public Boolean getAccountUserSubscription(){return AccountUserSubscription;}
    public void setAccountUserSubscription(Boolean value){AccountUserSubscription=value;}
    public Boolean getAccountNotification1(){return AccountNotification1;}
    public void setAccountNotification1(Boolean value){AccountNotification1=value;}
    public Boolean getAccountNotification2(){return AccountNotification2;}
    public void setAccountNotification2(Boolean value){AccountNotification2=value;}

    public int getNISelected() {
        return NISelected;
    }

    public void setNISelected(int NISelected) {
        this.NISelected = NISelected;
    }

    /**
     * Zero until CalculateJOBDESCRIPTIONCost runs. There is no setter, so the value comes only
     * from that method.
     */
    public double getJDEstimateTotal() {
        return JDEstimateTotal;
    }

    public double getJDTaxTotal() {
        return JDTaxTotal;
    }

    public double getJDSubtotal() {
        return JDSubtotal;
    }

    public String getAccountUserClause() {
        return AccountUserClause;
    }

    public void setAccountUserClause(String AccountUserClause) {
        this.AccountUserClause = AccountUserClause;
    }

    /**
     * Boxed, so this returns null after NilUser, or after EstimateLoad copies it from an estimate
     * that never had a value.
     */
    public Integer getEstimateValidLength() {
        return EstimateValidLength;
    }

    public void setEstimateValidLength(Integer EstimateValidLength) {
        this.EstimateValidLength = EstimateValidLength;
    }
    ////Summary Info
    public String SummaryLBLCreator(){
        String LBLArray = "";
        double MyNum2 = 1.00;
        // Rounds RoofSize half up to a whole number and, a few lines down, writes it back to the
        // field. So just building this label changes the area that later cost methods use: 1234.5
        // becomes 1235 both in the text and in RoofSize.
        double MyNum = Math.round(RoofSize * MyNum2);
        String MyNum3 = String.format("%.0f",MyNum/MyNum2);
        RoofSize=MyNum/MyNum2;
        // There are no null checks here, so an unset field is concatenated as the text null. Load
        // or blank the contact and project fields first, as ClientNew and EstimatePullandSort do.
        LBLArray=LBLArray.concat("In Contract With : "+AccountInContractWith);
        LBLArray=LBLArray.concat("\nName : "+FirstName+" "+LastName);
        LBLArray=LBLArray.concat("\nAddress : "+AccountAddress1+" "+AccountAddress2+" "+AccountAddress3+" "+AccountAddress4);
        LBLArray=LBLArray.concat("\nPhone Number : "+AccountPhone);
        LBLArray=LBLArray.concat("\nFax Number : "+AccountFaxNumber);
        LBLArray=LBLArray.concat("\nEmail Address : "+AccountEmailAddress);
        LBLArray=LBLArray.concat("\nProject Name : "+AccountProjectName);
        LBLArray=LBLArray.concat("\nProject Address : "+AccountProjectAddress1+" "+AccountProjectAddress2+" "+AccountProjectAddress3+" "+AccountProjectAddress4);
        LBLArray=LBLArray.concat("\nRoof Size : "+MyNum3+" SQFT");
        return LBLArray;
    }
    public String SummaryLBLCreator2(){
        String LBLArray = "";
        // Rounds the total to the nearest cent, not up: 1234.567 gives 123456.7, which rounds to
        // 123457, so 1234.57. String.valueOf drops trailing zeros, so 1234.5 shows as $1234.5, not
        // $1234.50.
        double MyNum = Math.round(EstimateTotal * 100.0);
        double MyNum3 =MyNum/100.0;
        String MyNum2 = String.valueOf(MyNum3);
        LBLArray=LBLArray.concat("$"+MyNum2);
        // Writes the rounded total back, so showing the label also changes EstimateTotal for any
        // later post.
        EstimateTotal=MyNum/100.0;
        return LBLArray;
    }

    public String InfoRSizLBL(){
        String LBLArray = "";
        double MyNum2 = 1.00;
        // Uses the same half-up rounding and write-back to RoofSize as SummaryLBLCreator, but
        // returns only the area text, for example 1235 SQFT.
        double MyNum = Math.round(RoofSize * MyNum2);
        String MyNum3 = String.format("%.0f",MyNum/MyNum2);
        RoofSize=MyNum/MyNum2;
        LBLArray=LBLArray.concat(MyNum3+" SQFT");
        return LBLArray;
    }
    ////CREW INFO
    public String InfoRSizeLengthLBL(){
        String LBLArray = "";
        // A zero length shows the placeholder word instead of 0 FT. Otherwise the value is
        // formatted to a whole number without changing the field, so 42.6 shows as 43 FT.
        if (RoofSizeLength!=0.0){
            String MyNum3 = String.format("%.0f",RoofSizeLength);
            LBLArray=LBLArray.concat(MyNum3+" FT");
        } else {LBLArray="Length";}
        return LBLArray;
    }

    public String InfoRSizeWidthLBL(){
        String LBLArray = "";
        // Mirrors InfoRSizeLengthLBL for the width, with Width as the placeholder.
        if (RoofSizeWidth!=0.0){
            String MyNum3 = String.format("%.0f",RoofSizeWidth);
            LBLArray=LBLArray.concat(MyNum3+" FT");
        } else {LBLArray="Width";}
        return LBLArray;
    }

    public String InfoEStyLBL(){
        String LBLArray = "";
        // The first true flag in this fixed order decides the label, so when several style flags
        // are set the earlier one wins. Each flag reached is unboxed and must be non-null.
        // RRStyleRough is read only for fabric and membrane, where it picks the Rough variant, and
        // with no flag true the label is All Materials.
        if (RSStyleFabric==true){
            if (RRStyleRough==false){LBLArray=LBLArray.concat("Fabric Reinforced");} else {LBLArray=LBLArray.concat("Rough Fabric Reinforced");}
        }else if (RSStyleMR==true){LBLArray=LBLArray.concat("MR Restoration");
        }else if (RSStyleSS==true){LBLArray=LBLArray.concat("MR Standing Seam");
        }else if (RSStyleMembrane==true){
            if (RRStyleRough==false){LBLArray=LBLArray.concat("Membrane Restoration");}else{LBLArray=LBLArray.concat("Rough Membrane Restoration");}
        }else if (RSStyleEPDM==true){LBLArray=LBLArray.concat("EPDM");
        }else if (RSStyleSPly==true){LBLArray=LBLArray.concat("Single Ply");
        }else if (RSStyleSPF==true){LBLArray=LBLArray.concat("Spray Foam");
        }else if (RSStyleMBFB==true){LBLArray=LBLArray.concat("Mod Bit Fabric Reinforced");
        }else if (RSStyleMBSC==true){LBLArray=LBLArray.concat("Mod Bit Spray Coat");
        }else if (RSStyleMBSP==true){LBLArray=LBLArray.concat("Mod Bit Single Ply");
        }else if (RSStyleMBSF==true){LBLArray=LBLArray.concat("Mod Bit Spray Foam");
        }else {LBLArray=LBLArray.concat("All Materials");}
        return LBLArray;
    }

    public Integer InfoEStyIndex(){
        int LBLArrayIndex=0;
        // Returns the slot for the same flag order as InfoEStyLBL, so the name
        // SetupAccountEstPDFInfoStyle puts at this index equals the label InfoEStyLBL returns.
        // Fabric is 0, or 1 when rough; membrane is 4, or 5 when rough; no style set is 13.
        if (RSStyleFabric==true){
            LBLArrayIndex=0;
            if (RRStyleRough==true){LBLArrayIndex=1;}
        }else if (RSStyleMR==true){LBLArrayIndex=2;
        }else if (RSStyleSS==true){LBLArrayIndex=3;
        }else if (RSStyleMembrane==true){
            LBLArrayIndex=4;
            if (RRStyleRough==true){LBLArrayIndex=5;}
        }else if (RSStyleEPDM==true){LBLArrayIndex=6;
        }else if (RSStyleSPly==true){LBLArrayIndex=7;
        }else if (RSStyleSPF==true){LBLArrayIndex=8;
        }else if (RSStyleMBFB==true){LBLArrayIndex=9;
        }else if (RSStyleMBSC==true){LBLArrayIndex=10;
        }else if (RSStyleMBSP==true){LBLArrayIndex=11;
        }else if (RSStyleMBSF==true){LBLArrayIndex=12;
        }else {LBLArrayIndex=13;}
        return LBLArrayIndex;
    }

    public void SetESTStylesLBL(String StyleText, String Line1, String Line2, String Line3, String Line4, Boolean ACCT) {
        // With ACCT true, the lines become the account's stored text for the style named by
        // StyleText. With false, they become the current estimate's own lines. ACCT is unboxed and
        // must be non-null.
        if (ACCT == true) {
            // Without this call the names are still the empty strings from the field initializer,
            // and no real style text would match.
            SetupAccountEstPDFInfoStyle();
            for (int i = 0; i <= 13; i++) {
                // Exact, case-sensitive match against the 14 names. StyleText must be non-null,
                // text that matches no name changes nothing, and only the four slots at the
                // matching index change.
                if (StyleText.equals(AccountEstPDFInfoStyle[i])) {
                    // Empty input falls back to the default text of the style
                    AccountEstPDFInfoLine1[i] = !"".equals(Line1) ? Line1 :SetInfoLine1Default(i);;
                    AccountEstPDFInfoLine2[i] = !"".equals(Line2) ? Line2 :SetInfoLine2Default(i);;
                    AccountEstPDFInfoLine3[i]= !"".equals(Line3) ? Line3 :SetInfoLine3Default(i);;
                    AccountEstPDFInfoLine4[i]= !"".equals(Line4) ? Line4 :SetInfoLine4Default(i);
                }
            }
        } else {
            // Estimate lines are stored exactly as given, empty strings included. Defaults apply
            // only on the account path above and in EstimatePullandSort.
            EstPDFInfoLine1 = Line1;
            EstPDFInfoLine2 = Line2;
            EstPDFInfoLine3 = Line3;
            EstPDFInfoLine4 = Line4;
        }
    }

    public String SetInfoLine1Default(Integer progressSpray) {
        String LBLArray="";
        SetupAccountEstPDFInfoStyle();
        // Styles share wording in groups by index: 0, 1 and 9; 2 and 3; 4, 5, 6 and 10; 7 and 11;
        // 8 and 12; and 13 alone. An index outside 0 to 13 falls through every branch and returns
        // an empty string. A null index fails when it is unboxed for the comparison.
        if ( progressSpray == 0 || progressSpray == 1 || progressSpray == 9) {
            LBLArray=LBLArray.concat("#1. Wash roof with WAC II");
        }else if ( progressSpray == 2|| progressSpray == 3) {
            LBLArray=LBLArray.concat("#1. Pressure wash roof with Rust Off");
        }else if ( progressSpray == 4 || progressSpray == 5 || progressSpray == 6 || progressSpray == 10) {
            LBLArray=LBLArray.concat("#1. Pressure wash roof with WAC II");
        }else if ( progressSpray == 7 || progressSpray == 11) {
            LBLArray=LBLArray.concat("#1. Remove loose debris from roof. Install approx. 1in thick approved board stock. (if necessary)");
        }else if ( progressSpray == 8 || progressSpray == 12) {
            LBLArray=LBLArray.concat("#1. Remove loose debris from roof.");
        }else if (progressSpray == 13) {
            LBLArray=LBLArray.concat("#1. Remove loose debris from roof.");
        }
        return LBLArray;
    }

    public String SetInfoLine2Default(Integer progressSpray) {
        String LBLArray="";
        SetupAccountEstPDFInfoStyle();
        // Same index groups as SetInfoLine1Default; only the wording of the second step differs.
        if ( progressSpray == 0 || progressSpray == 1 || progressSpray == 9) {
            LBLArray=LBLArray.concat("#2. Prime roof surface with Tack Coat.");
        }else if ( progressSpray == 2|| progressSpray == 3) {
            LBLArray=LBLArray.concat("#2. Prime roof, using Encase Rust Inhibiting Metal Primer. Caulk fastener heads & vents using Kwik Kaulk.");
        }else if ( progressSpray == 4 || progressSpray == 5 || progressSpray == 6 || progressSpray == 10) {
            LBLArray=LBLArray.concat("#2. Prime roof surface with Tack Coat.");
        }else if ( progressSpray == 7 || progressSpray == 11) {
            LBLArray=LBLArray.concat("#2. Fasten single-ply membrane.");
        }else if ( progressSpray == 8 || progressSpray == 12) {
            LBLArray=LBLArray.concat("#2. Apply closed-cell spray polyurethane foam with approx. thickness of 1in.");
        }else if (progressSpray == 13) {
            LBLArray=LBLArray.concat("#2. Prime roof surface.");
        }
        return LBLArray;
    }

    public String SetInfoLine3Default(Integer progressSpray) {
        String LBLArray="";
        SetupAccountEstPDFInfoStyle();
        // Same index groups again, here for the third step.
        if ( progressSpray == 0 || progressSpray == 1 || progressSpray == 9) {
            LBLArray=LBLArray.concat("#3. Apply Base Coat at approx. 2 gal./sq. with Spunflex embedded.");
        }else if ( progressSpray == 2|| progressSpray == 3) {
            LBLArray=LBLArray.concat("#3. Reinforce seams with Spunflex fabric in Base Coat and/or Spunflex Butyl Tape.");
        }else if ( progressSpray == 4 || progressSpray == 5 || progressSpray == 6 || progressSpray == 10) {
            LBLArray=LBLArray.concat("#3. Reinforce seams with Spunflex embedded in RAPID ROOF III Coating.");
        }else if ( progressSpray == 7 || progressSpray == 11) {
            LBLArray=LBLArray.concat("#3. Thermal-fuse (hot-air weld) overlapping seams.");
        }else if ( progressSpray == 8 || progressSpray == 12) {
            LBLArray=LBLArray.concat("#3. Apply Base Coat at approx. 2 gallons per square.");
        }else if (progressSpray == 13) {
            LBLArray=LBLArray.concat("#3. Apply Base Coat at approx. 2 gallons per square.");
        }
        return LBLArray;
    }

    public String SetInfoLine4Default(Integer progressSpray) {
        String LBLArray="";
        SetupAccountEstPDFInfoStyle();
        if ( progressSpray == 0 || progressSpray == 1 || progressSpray == 9 || progressSpray == 2|| progressSpray == 3) {
            LBLArray=LBLArray.concat("#4. Apply Top Coat at approx. 2 gallons per square.");
        }else if ( progressSpray == 4 || progressSpray == 5 || progressSpray == 6 || progressSpray == 10) {
            LBLArray=LBLArray.concat("#4. Apply white RAPID ROOF III Top Coat at approx. 2 gallons per square.");
        }else if ( progressSpray == 7 || progressSpray == 11) {
            LBLArray=LBLArray.concat("#4. Seal free-edges using 360-S urethane sealant.");
        }else if ( progressSpray == 8 || progressSpray == 12) {
            LBLArray=LBLArray.concat("#4. Apply Top Coat at approx. 2 gallons per square.");
        }else if (progressSpray == 13) {
            LBLArray=LBLArray.concat("#4. Apply Top Coat at approx. 2 gallons per square.");
        }
        return LBLArray;
    }

    public void SetupAccountEstPDFInfoStyle(){
        // Replaces the array with a fresh one on every call, so it always holds the 14 fixed
        // labels in index order, matching InfoEStyIndex and InfoEStyLBL. Any earlier contents are
        // discarded.
        AccountEstPDFInfoStyle=new String[14];
        AccountEstPDFInfoStyle[0]="Fabric Reinforced"; AccountEstPDFInfoStyle[1]="Rough Fabric Reinforced"; AccountEstPDFInfoStyle[2]="MR Restoration"; AccountEstPDFInfoStyle[3]="MR Standing Seam"; AccountEstPDFInfoStyle[4]="Membrane Restoration";
        AccountEstPDFInfoStyle[5]="Rough Membrane Restoration"; AccountEstPDFInfoStyle[6]="EPDM"; AccountEstPDFInfoStyle[7]="Single Ply"; AccountEstPDFInfoStyle[8]="Spray Foam"; AccountEstPDFInfoStyle[9]="Mod Bit Fabric Reinforced";
        AccountEstPDFInfoStyle[10]="Mod Bit Spray Coat"; AccountEstPDFInfoStyle[11]="Mod Bit Single Ply"; AccountEstPDFInfoStyle[12]="Mod Bit Spray Foam"; AccountEstPDFInfoStyle[13]="All Materials";
    }

    public String GetESTStyles1LBL(String StyleText, Boolean ACCT){
        String LBLArray ="";
        SetupAccountEstPDFInfoStyle();
        if (ACCT==true){
            for (Integer i=0; i<=13; i++){
                if (StyleText.equals(AccountEstPDFInfoStyle[i])){
                    LBLArray=AccountEstPDFInfoLine1[i];
                    break;
                }
            }
        }else{LBLArray=EstPDFInfoLine1;}
        return LBLArray;
    }

    public String GetESTStyles2LBL(String StyleText, Boolean ACCT){
        String LBLArray ="";
        SetupAccountEstPDFInfoStyle();
        if (ACCT==true){

            for (Integer i=0; i<=13; i++){
                if (StyleText.equals(AccountEstPDFInfoStyle[i])){
                    LBLArray=AccountEstPDFInfoLine2[i];
                    break;
                }
            }

        }else{LBLArray=EstPDFInfoLine2;}
        return LBLArray;
    }

    public String GetESTStyles3LBL(String StyleText,Boolean ACCT){
        String LBLArray ="";
        SetupAccountEstPDFInfoStyle();
        if (ACCT==true){
            for (Integer i=0; i<=13; i++){
                if (StyleText.equals(AccountEstPDFInfoStyle[i])){
                    LBLArray=AccountEstPDFInfoLine3[i];
                    break;
                }
            }
        }else{LBLArray=EstPDFInfoLine3;}
        return LBLArray;
    }

    public String GetESTStyles4LBL(String StyleText, Boolean ACCT){
        String LBLArray ="";
        SetupAccountEstPDFInfoStyle();
        if (ACCT==true){
            for (Integer i=0; i<=13; i++){
                if (StyleText.equals(AccountEstPDFInfoStyle[i])){
                    LBLArray=AccountEstPDFInfoLine4[i];
                    break;
                }
            }
        }else{LBLArray=EstPDFInfoLine4;}
        return LBLArray;
    }

    public void AccountInfoLinePost(){
        // Refreshes the style names first, so the posted style keys carry the real labels rather
        // than the empty initial strings.
        SetupAccountEstPDFInfoStyle();
        Map<String,Object> userInfo = new HashMap<String,Object>();
        userInfo.put("Add","Added");for (int i=0;i<=13;i++) {
            userInfo.put("EstPDFInfoStyle"+String.valueOf(i), AccountEstPDFInfoStyle[i]);
            userInfo.put("EstPDFInfoLine1"+String.valueOf(i), AccountEstPDFInfoLine1[i]);
            userInfo.put("EstPDFInfoLine2"+String.valueOf(i), AccountEstPDFInfoLine2[i]);
            userInfo.put("EstPDFInfoLine3"+String.valueOf(i), AccountEstPDFInfoLine3[i]);
            userInfo.put("EstPDFInfoLine4"+String.valueOf(i), AccountEstPDFInfoLine4[i]);


        }

        DatabaseReference InfoDatabRef =  FirebaseDatabase.getInstance().getReference();
        // Unlike the other post methods, this one creates no key, so AccountUserQueryKey must
        // already be set, for example by UserAccountPost or UserAccountPullandSort. setValue
        // replaces the whole node, so all 14 slots are written each time.
        InfoDatabRef.child("InfoLines").child(AccountUserQueryKey).setValue(userInfo);

    }

    /**
     * Reads InfoLines/<AccountUserQueryKey>, as AccountInfoLinePost writes it, into the account
     * lines, then runs next. A missing node or key leaves its line as it is.
     */
    public void AccountInfoLinePull(final Runnable next){
        DatabaseReference InfoDatabRef =  FirebaseDatabase.getInstance().getReference();
        // The listener fires once, later, and this method returns before the lines are loaded.
        // Work that needs the loaded lines must go in next.
        InfoDatabRef.child("InfoLines").child(AccountUserQueryKey).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                for (int i=0;i<=13;i++) {
                    // Stored values are turned into text with String.valueOf, so a number saved
                    // under one of these keys comes back as its text form.
                    if (snapshot.child("EstPDFInfoLine1"+i).getValue()!=null){AccountEstPDFInfoLine1[i]=String.valueOf(snapshot.child("EstPDFInfoLine1"+i).getValue());}
                    if (snapshot.child("EstPDFInfoLine2"+i).getValue()!=null){AccountEstPDFInfoLine2[i]=String.valueOf(snapshot.child("EstPDFInfoLine2"+i).getValue());}
                    if (snapshot.child("EstPDFInfoLine3"+i).getValue()!=null){AccountEstPDFInfoLine3[i]=String.valueOf(snapshot.child("EstPDFInfoLine3"+i).getValue());}
                    if (snapshot.child("EstPDFInfoLine4"+i).getValue()!=null){AccountEstPDFInfoLine4[i]=String.valueOf(snapshot.child("EstPDFInfoLine4"+i).getValue());}
                }
                next.run();
            }

            @Override
            public void onCancelled(DatabaseError error) {
                // A cancelled read still runs next and leaves every line as it was, so the caller
                // continues in both cases.
                next.run();
            }
        });
    }

    public String InfoContactNameLBL(){
        String LBLArray ="";
        // Null names are concatenated as the text null, and a single space always separates the
        // two parts.
        String MyNum3 = FirstName +" "+ LastName;
        LBLArray=LBLArray.concat(MyNum3);
        return LBLArray;
    }

    public String InfoPLabLBL(){
        String LBLArray ="";
        // Joins the raw labor text, for example 3 E @ $ 25 / Hr with 8 Hrs & 5 Days on a second
        // line. Nothing is parsed, so non-numeric text appears as typed.
        String MyNum3 = NoEmployees +" E @ $ "+ EmployeePay +" / Hr";
        String MyNum4 = NoHours +" Hrs & "+ NoDays +" Days";
        LBLArray=LBLArray.concat(MyNum3+"\n"+MyNum4);
        return LBLArray;
    }

    public String InfoMCosLBL(){
        String LBLArray ="";
        // Percent and freight are shown as whole numbers with half-up formatting: a tax of 7.25
        // shows as 7%, and freight of 120.6 as $121. The fields keep their exact values.
        String MyNum3 = "Sales Tax "+String.format("%.0f",SalesTax)+"%";
        String MyNum4 = "Freight $"+String.format("%.0f",FreightCost);
        LBLArray=LBLArray.concat(MyNum3+"\n"+MyNum4);
        // DiscountApply is unboxed, so it must be non-null. When it is true, a third line such as
        // Discount 10% is added.
        if (DiscountApply==true){LBLArray=LBLArray.concat("\nDiscount "+String.format("%.0f",(double) Discount)+"%");}
        return LBLArray;
    }

    public String InfoPMarLBL(){
        String LBLArray ="";

        Double.parseDouble(ProfitMargin);
        // Margin times area, shown with two decimals: a ProfitMargin of 0.50 on a RoofSize of 2000
        // gives $1000.00. ProfitMargin must hold a number, because Double.parseDouble throws
        // otherwise.
        String MyNum3 = "$"+String.format("%.2f",Double.parseDouble(ProfitMargin) * RoofSize);
        LBLArray=LBLArray.concat(MyNum3);
        return LBLArray;
    }

    public String InfoContact1LBL(){
        String LBLArray ="";
        // The layout is Address1, a new line, then Address2, a comma and space, then Address3 and
        // Address4 separated by a space.
        LBLArray=LBLArray.concat(AccountAddress1+"\n"+AccountAddress2+", "+AccountAddress3+" "+AccountAddress4);
        return LBLArray;
    }
    public String InfoContact2LBL(){
        String LBLArray ="";
        // Differs from InfoContact1LBL in that the fourth project address line goes on its own
        // third line.
        LBLArray=LBLArray.concat(AccountProjectAddress1+"\n"+AccountProjectAddress2+", "+AccountProjectAddress3+"\n"+AccountProjectAddress4);
        return LBLArray;
    }
    public String InfoContact3LBL(){
        String LBLArray ="";
        // Same layout as InfoContact1LBL, using the company's own address lines.
        LBLArray=LBLArray.concat(AccountUserAddress1+"\n"+AccountUserAddress2+", "+AccountUserAddress3+" "+AccountUserAddress4);
        return LBLArray;
    }
    public Boolean CheckSPSetupInfo() {
        Boolean Check = false;
        // True only when height, width and perimeter are all strictly positive; a zero or negative
        // value in any one of them gives false.
        if (RoofSizePPHeight > 0 && RoofSizePPWidth > 0 && RoofPerimeter > 0) {
            Check = true;
        }
        return Check;
    }

    public void RoofSizeCalc(){
        // Recomputes only when both sides are nonzero, so a RoofSize typed in directly is kept
        // when length or width is 0. 100 by 50 gives 5000, while 100 by 0 leaves RoofSize as it
        // was.
        if (RoofSizeLength!=0 && RoofSizeWidth!=0){
            if (RoofSizeLength!=0 && RoofSizeWidth!=0){
                RoofSize=RoofSizeLength*RoofSizeWidth;}
        }
    }

    public double LaborCostCalc(){
        // Multiplies days, hours, employees and hourly pay, and stores the result in LaborCost: 5
        // days of 8 hours for 3 employees at 25 gives 3000. Each text must parse as a number.
        // EstimatePullandSort sets missing ones to 0, so this succeeds after a load.
        LaborCost=(Double.parseDouble(NoDays)*Double.parseDouble(NoHours)*Double.parseDouble(NoEmployees)*Double.parseDouble(EmployeePay));
        return LaborCost;
    }

    public double ISOBoardNumberCalc(){
        double RoofSizeISOCoverageTemp=0.0;
        if(RoofSizeISOCoverage!=0){RoofSizeISOCoverageTemp=RoofSizeISOCoverage;}
        // The board count is coverage divided by 32, rounded up to hundredths. 1000 gives exactly
        // 31.25, while 1001 gives 31.28125, which becomes 3128.125, is ceiled to 3129, and so
        // gives 31.29.
        double ISOBoardNumber = Math.ceil( (RoofSizeISOCoverageTemp / 32.00)*100.0)/100.0;
        return ISOBoardNumber;
    }

    public double ISOBoardCostCalc(){
        double RoofSizeISOCostTemp=0.0;
        if(RoofSizeISOCost!=0){RoofSizeISOCostTemp=RoofSizeISOCost;}
        double ISOBoardNumber=0.0;
        // RoofSizeISOBoardUseage is unboxed and must be non-null; when it is false the cost is 0
        // whatever the board count. With 31.29 boards at 40 each the cost is 1251.6, left
        // unrounded for MaterialCostBaseCalc to round.
        if (RoofSizeISOBoardUseage) {
            ISOBoardNumber = ISOBoardNumberCalc() *RoofSizeISOCostTemp;
        }
        return ISOBoardNumber;
    }

    /**
     * Rounds an amount up to the next cent. The float leftover of a sum is dropped first, so
     * 11888.44 + 6800 stays 18688.44, while 69.993 becomes 70.00.
     */
    public static double RoundUpToCent(double amount){
        // The steps are: scale to ten-thousandths and round to a whole number, which drops float
        // noise; divide by 100 to get cents with a fraction; ceil to whole cents; divide by 100
        // again. For 12.3401 that gives 123401, then 1234.01, then 1235, so 12.35. A negative
        // amount is ceiled toward zero, so -1.234 gives -1.23.
        return Math.ceil(Math.round(amount*10000)/100.0)/100;
    }

    /**
     * Reads a typed number. Text that is not a number, such as a lone decimal point, counts as 0.
     */
    public static double ParseOrZero(String text){
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0.0;
        }
    }

    public double MaterialCostBaseCalc(){
        double MCostCLT=0.0,MCostPT=0.0,MCostBCT=0.0,MCostTCT=0.0, MCostSFT=0.0,MCostSPT=0.0, MCostCAT=0.0, MCostSLT=0.0, MCostFTT=0.0;
        if (MCostCL!=0)MCostCLT=MCostCL;if (MCostP!=0)MCostPT=MCostP;if (MCostBC!=0)MCostBCT=MCostBC;if (MCostTC!=0)MCostTCT=MCostTC;if (MCostSF!=0)MCostSFT=MCostSF;
                if (MCostSP!=0)MCostSPT=MCostSP;if (MCostCA!=0)MCostCAT=MCostCA;if (MCostSL!=0)MCostSLT=MCostSL;if (MCostFT!=0)MCostFTT=MCostFT;
        MaterialCost=0.0;
        // Adds the nine material costs into the MaterialCost field, replacing whatever it held, so
        // each call starts from zero.
        MaterialCost=MaterialCost+MCostCLT+MCostPT+MCostBCT+MCostTCT+MCostSFT+MCostSPT+MCostFTT+MCostCAT+MCostSLT;
        // The ISO board cost joins the sum before rounding, so the later stages tax and discount
        // it along with the materials. For example, 100.004 plus 50 with no boards gives 150.004,
        // which RoundUpToCent makes 150.01.
        MaterialCost=MaterialCost+ISOBoardCostCalc();
        // RoundUpToCent always rounds toward more money, never down, at every stage of the totals
        // below.
        MaterialCost=RoundUpToCent(MaterialCost);
        return MaterialCost;
    }

    public double MaterialCostSalesTaxAmoun(){
        double SalesTaxAmount=0.0;
        // SalesTax is a percent, so a base of 1000 at 7.5 gives 75.00. The base is recomputed, and
        // MaterialCost overwritten, on every call.
        SalesTaxAmount=MaterialCostBaseCalc()*SalesTax/100;
        SalesTaxAmount=RoundUpToCent(SalesTaxAmount);
        return SalesTaxAmount;
    }

    public double MaterialCostSTDICalc(){
        double DiscountTemp=0.0;
        if (DiscountApply){DiscountTemp = Discount;}
        // Tax is added first, then the discount is taken from the taxed amount: a base of 1000,
        // tax 8 and a 10 percent discount give 1000 × 1.08 × 0.9 = 972.00. DiscountApply is
        // unboxed and must be non-null; when it is false the discount factor is 1.
        double MaterialCostSTDICalc = (MaterialCostBaseCalc() * ((SalesTax/100)+1) * (1-(DiscountTemp / 100)));
        MaterialCostSTDICalc=RoundUpToCent(MaterialCostSTDICalc);
        return MaterialCostSTDICalc;
    }

    public double MaterialCostFullCalc(){
        // Freight and misc are added after tax and discount, so neither is taxed or discounted.
        // This local's name hides the field, so the field MaterialCost keeps the pre-tax base set
        // by MaterialCostBaseCalc.
        double MaterialCost = MaterialCostSTDICalc()+FreightCost+MiscCost;
        MaterialCost=RoundUpToCent(MaterialCost);
        return MaterialCost;
    }

    public double MaterialandLaborCostCalc(){
        // LaborCostCalc both returns and stores LaborCost, so this also refreshes that field,
        // under the same parsing rules.
        double MaterialandLaborCost = MaterialCostFullCalc()+LaborCostCalc();
        MaterialandLaborCost=RoundUpToCent(MaterialandLaborCost);
        return MaterialandLaborCost;
    }

    public double CalculateJOBDESCRIPTIONCost(){
        double txt0=0.00,txtt=0.00,txtG=0.00,txtt2=0.00;
        double Num=0;
        // Each item is priced as price times quantity, and NITotal is not read here. Every list
        // must have at least NINumbers entries.
        if (NINumbers>0){
            for (int TZ=0; TZ<NINumbers; TZ++){
                txtt2 = NIPrice.get(TZ)*NIQTY.get(TZ);
                txt0 = txt0 + txtt2;
                // NITaxable entries are unboxed and must be non-null. Tax for a taxable item is
                // its price times quantity times the SalesTax percent, summed without rounding.
                if (NITaxable.get(TZ)){
                    txtt2 = NIPrice.get(TZ)*NIQTY.get(TZ);
                    txtt=0;
                    txtt=SalesTax;
                    txtt2 = txtt2*txtt/100.0;
                    txtG = txtG+txtt2;
                }
            }
            // Subtotal and tax are rounded up separately before they are added. Items of 10 × 3
            // taxable and 5 × 2 untaxed at 8 percent give a subtotal of 40.00, tax of 2.40 and a
            // total of 42.40.
            txt0 = RoundUpToCent(txt0);
            txtG = RoundUpToCent(txtG);
            Num=txt0+txtG;
            Num = RoundUpToCent(Num);
        }else {txt0=0.0;txtG=0.00;}
        // The three parts are kept in the JD fields, so their getters report the same figures as
        // the returned total. With no items all three are 0.
        JDSubtotal=txt0;
        JDTaxTotal=txtG;
        JDEstimateTotal=Num;
        return Num;
    }

    public void TotalCostCalc(){
        // RoofSize is refreshed first because the warranty tiers and the margin below depend on
        // it. WarrantyCalc must run before WarrantyCost is read. It needs WarrantyType set, and
        // for the three named types it also needs MNameBC and MNameTC non-null.
        RoofSizeCalc();
        WarrantyCalc();
        // The total is materials and labor, plus ProfitMargin times area, plus warranty, plus the
        // taxed line-item total: 5000 + 0.25 × 4000 + 3050 + 42.40 = 9092.40. ProfitMargin must be
        // numeric text, because Double.valueOf throws otherwise.
        EstimateTotal=MaterialandLaborCostCalc()+Double.valueOf(ProfitMargin)*RoofSize+WarrantyCost;
        EstimateTotal=EstimateTotal+CalculateJOBDESCRIPTIONCost();
        EstimateTotal=RoundUpToCent(EstimateTotal);
    }
    public void WarrantyCalc(){
        // Each flag records a kind of item found in the coat lists. Flags only turn on during a
        // call, and together they decide which cost and length cap apply at the end.
        Boolean HighWearResistantWarranty = false, LowWearResistantWarranty = false, StandardTopCoatWarranty = false, WorkmanshipWarranty = false, MaterialWarranty = false, FullManufactureWarranty = false;
        String MaterialNameTEMP="";
        // Five lists of three item numbers each, compared as whole strings with the
        // comma-separated tokens of MNameBC (the first two lists) and MNameTC (the other three).
        String[] BCMaterials={"37242","37259","37390"};
        String[] NearlyVerticleMaterials={"36897","36905","37416"};
        String[] HighWearResistantMaterials={"57530","57535","57540"};
        String[] LowWearResistantMaterials={"37424","36921","36913"};
        String[] StandardTopCoatMaterials={"37010","37028","37440"};
        // Starts at 0, so a WarrantyType matching none of the three names, or a branch that sets
        // no cost, carries no warranty charge.
        WarrantyCost=0.0;
        // WarrantyType must be non-null because equals is called on it; the match is exact and
        // case-sensitive.
        if (WarrantyType.equals("Full Manufacture")) {
            MaterialNameTEMP="";
            // MNameBC must be non-null. Characters collect into a token until a comma, then the
            // token is compared and cleared. Text after the last comma is never compared, and
            // tokens are not trimmed. So 37242,58142, gives two tokens, 37242 alone gives none,
            // and 37242, 57530, gives 37242 and a token with a leading space that matches nothing.
            for (int z = 0; z < MNameBC.length(); z++) {
                char t = MNameBC.charAt(z);
                // Item numbers are separated by commas
                if (t == ',') {
                    // A base coat on the first list sets the full manufacture flag; one on the
                    // second list sets the low wear flag.
                    if (MaterialNameTEMP.equals(BCMaterials[0]) || MaterialNameTEMP.equals(BCMaterials[1]) || MaterialNameTEMP.equals(BCMaterials[2])) {
                        FullManufactureWarranty = true;
                    }
                    if (MaterialNameTEMP.equals(NearlyVerticleMaterials[0]) || MaterialNameTEMP.equals(NearlyVerticleMaterials[1]) || MaterialNameTEMP.equals(NearlyVerticleMaterials[2])) {
                        LowWearResistantWarranty = true;
                    }
                    MaterialNameTEMP = "";
                }else{MaterialNameTEMP = MaterialNameTEMP.concat(Character.toString(t));}
            }
            // Clearing the buffer keeps text left after the last base coat comma from running into
            // the first top coat token.
            MaterialNameTEMP="";
            for (int z = 0; z < MNameTC.length(); z++) {
                char t = MNameTC.charAt(z);
                // Item numbers are separated by commas
                if (t == ',') {
                    if (MaterialNameTEMP.equals(LowWearResistantMaterials[0]) || MaterialNameTEMP.equals(LowWearResistantMaterials[1]) || MaterialNameTEMP.equals(LowWearResistantMaterials[2])) {
                        LowWearResistantWarranty = true;
                    }
                    if (MaterialNameTEMP.equals(HighWearResistantMaterials[0]) || MaterialNameTEMP.equals(HighWearResistantMaterials[1]) || MaterialNameTEMP.equals(HighWearResistantMaterials[2])) {
                        HighWearResistantWarranty = true;
                    }
                    if (MaterialNameTEMP.equals(StandardTopCoatMaterials[0]) || MaterialNameTEMP.equals(StandardTopCoatMaterials[1]) || MaterialNameTEMP.equals(StandardTopCoatMaterials[2])) {
                        StandardTopCoatWarranty = true;
                    }
                    // Any other item except 58142 sets the fallback flag
                    if (!MaterialNameTEMP.equals("58142") && !HighWearResistantWarranty && !LowWearResistantWarranty && !StandardTopCoatWarranty) {
                        FullManufactureWarranty = true;
                    }
                    MaterialNameTEMP = "";
                }else{MaterialNameTEMP = MaterialNameTEMP.concat(Character.toString(t));}
            }

            // Flags are checked in priority order: full manufacture, then standard top coat, then
            // high wear, then low wear. So in the 12345,37010, example the full manufacture branch
            // is taken.
            if (FullManufactureWarranty==true){
                // The cost is a flat 2050, plus 1000 below 10000 square feet; otherwise it adds
                // area times a rate that falls by 0.01 for each 10000 square feet, from 0.12 down
                // to 0.08 at 50000 and above. 25000 gives 2050 + 2750 = 4800; 9999 gives 3050 and
                // 10000 gives 3250.
                WarrantyCost=2050;
                if (RoofSize < 10000.0) {WarrantyCost=WarrantyCost+1000;}
                else {
                    if(RoofSize<20000.0){WarrantyCost=WarrantyCost+(RoofSize*.12);} else {
                        if(RoofSize<30000.0){WarrantyCost=WarrantyCost+(RoofSize*.11);} else {
                            if(RoofSize<40000.0){WarrantyCost=WarrantyCost+(RoofSize*.10);} else {
                                if(RoofSize<50000.0){WarrantyCost=WarrantyCost+(RoofSize*.09);} else {
                                    if(RoofSize>=50000.0){WarrantyCost=WarrantyCost+(RoofSize*.08);}
                                }
                            }
                        }
                    }
                }
                // Caps only lower the requested length: 15 becomes 10, while 8 stays 8.
                if (WarrantyLength > 10) {WarrantyLength = 10;}
            }
            else if (StandardTopCoatWarranty==true){
                // Same cost ladder and 10-year cap as the full manufacture branch.
                WarrantyCost=2050;
                if (RoofSize < 10000.0) {WarrantyCost=WarrantyCost+1000;}
                else {
                    if(RoofSize<20000.0){WarrantyCost=WarrantyCost+(RoofSize*.12);} else {
                        if(RoofSize<30000.0){WarrantyCost=WarrantyCost+(RoofSize*.11);} else {
                            if(RoofSize<40000.0){WarrantyCost=WarrantyCost+(RoofSize*.10);} else {
                                if(RoofSize<50000.0){WarrantyCost=WarrantyCost+(RoofSize*.09);} else {
                                    if(RoofSize>=50000.0){WarrantyCost=WarrantyCost+(RoofSize*.08);}
                                }
                            }
                        }
                    }
                }
                if (WarrantyLength > 10) {WarrantyLength = 10;}
            }
            else if (HighWearResistantWarranty==true){
                // Same cost ladder again; only the length cap below differs.
                WarrantyCost=2050;
                if (RoofSize < 10000.0) {WarrantyCost=WarrantyCost+1000;}
                else {
                    if(RoofSize<20000.0){WarrantyCost=WarrantyCost+(RoofSize*.12);} else {
                        if(RoofSize<30000.0){WarrantyCost=WarrantyCost+(RoofSize*.11);} else {
                            if(RoofSize<40000.0){WarrantyCost=WarrantyCost+(RoofSize*.10);} else {
                                if(RoofSize<50000.0){WarrantyCost=WarrantyCost+(RoofSize*.09);} else {
                                    if(RoofSize>=50000.0){WarrantyCost=WarrantyCost+(RoofSize*.08);}
                                }
                            }
                        }
                    }
                }
                // High wear with a low wear flag also set caps at 20 years, otherwise at 10. Top
                // coats 57530,37424, set both flags and allow up to 20.
                if (WarrantyLength > 20 && LowWearResistantWarranty){WarrantyLength = 20;}
                    else if(WarrantyLength > 10 && !LowWearResistantWarranty){WarrantyLength=10;}
            }
            else if (LowWearResistantWarranty==true){
                // Low wear alone uses the same cost ladder with a 12-year cap.
                WarrantyCost=2050;

                if (RoofSize < 10000.0) {WarrantyCost=WarrantyCost+1000;}
                else {
                    if(RoofSize<20000.0){WarrantyCost=WarrantyCost+(RoofSize*.12);} else {
                        if(RoofSize<30000.0){WarrantyCost=WarrantyCost+(RoofSize*.11);} else {
                            if(RoofSize<40000.0){WarrantyCost=WarrantyCost+(RoofSize*.10);} else {
                                if(RoofSize<50000.0){WarrantyCost=WarrantyCost+(RoofSize*.09);} else {
                                    if(RoofSize>=50000.0){WarrantyCost=WarrantyCost+(RoofSize*.08);}
                                }
                            }
                        }
                    }
                }
                if (WarrantyLength > 12) {WarrantyLength = 12;}
            }
            else {
                // With no flag set, for example with top coats of just 58142, the cost is the flat
                // 2050 without the area part and the cap is 30 years.
                WarrantyCost=2050;
                if (WarrantyLength > 30) {WarrantyLength = 30;}
            }
        }
        else if (WarrantyType.equals("Material")){
            // Material warranties parse the same way but with their own flags; these resets
            // restate the false values from the declarations.
            HighWearResistantWarranty = false;
            LowWearResistantWarranty = false;
            WorkmanshipWarranty = false;
            MaterialWarranty = false;
            FullManufactureWarranty = false;
            MaterialNameTEMP="";

            for (int z=0;z<MNameBC.length();z++){
                char t = MNameBC.charAt(z);
                // Item numbers are separated by commas
                if(t==','){
                    // Here a base coat on the first list sets the material flag instead of the
                    // full manufacture one.
                    if (MaterialNameTEMP.equals(BCMaterials[0]) || MaterialNameTEMP.equals(BCMaterials[1]) || MaterialNameTEMP.equals(BCMaterials[2]))
                    {MaterialWarranty=true;}
                    if (MaterialNameTEMP.equals(NearlyVerticleMaterials[0]) || MaterialNameTEMP.equals(NearlyVerticleMaterials[1]) || MaterialNameTEMP.equals(NearlyVerticleMaterials[2]))
                    {LowWearResistantWarranty=true;}
                    MaterialNameTEMP="";
                }else{MaterialNameTEMP=MaterialNameTEMP.concat(Character.toString(t));}
            }
            MaterialNameTEMP="";

            for (int z=0;z<MNameTC.length();z++) {
                char t = MNameTC.charAt(z);
                // Item numbers are separated by commas
                if (t == ',') {
                    if (MaterialNameTEMP.equals(LowWearResistantMaterials[0]) || MaterialNameTEMP.equals(LowWearResistantMaterials[1]) || MaterialNameTEMP.equals(LowWearResistantMaterials[2])) {
                        LowWearResistantWarranty=true;
                    }
                    if (MaterialNameTEMP.equals(HighWearResistantMaterials[0]) || MaterialNameTEMP.equals(HighWearResistantMaterials[1]) || MaterialNameTEMP.equals(HighWearResistantMaterials[2])) {
                        HighWearResistantWarranty=true;
                    }
                    // An unlisted top coat other than 58142 sets the material flag only while
                    // neither wear flag is set, following the same accumulation rule as the full
                    // manufacture fallback.
                    if (MaterialNameTEMP.equals("58142") || HighWearResistantWarranty==true || LowWearResistantWarranty==true){}
                    else{MaterialWarranty=true;}
                    MaterialNameTEMP="";
                }else{MaterialNameTEMP=MaterialNameTEMP.concat(Character.toString(t));}
            }

            if (HighWearResistantWarranty==true){
                // The cost depends on the requested length before any cap: under 13 years it is 0,
                // over 13 it is 300 plus 0.02 per square foot, and exactly 13 keeps the 0 set at
                // the start. 15 years on 20000 square feet costs 300 + 400 = 700.
                if (WarrantyLength < 13) {WarrantyCost = 0;}
                else if (WarrantyLength > 13) {WarrantyCost=300+(RoofSize*0.02);}
                // The cap runs after the cost, so in that example the length drops to 10 while the
                // 700 stays, unless a low wear flag raises the cap to 20.
                if (WarrantyLength > 20 && LowWearResistantWarranty){WarrantyLength = 20;}
                else if(WarrantyLength > 10 && !LowWearResistantWarranty){WarrantyLength=10;}
            }
            else if (LowWearResistantWarranty==true){
                // Low wear without high wear carries no cost and caps the length at 12.
                WarrantyCost=0;
                if (WarrantyLength > 12) {
                    WarrantyCost=0;
                    WarrantyLength = 12;
                }
            }
            // This check is separate from the branch above, so it also runs after a high wear
            // cost. Base coat 37242 with top coat 57530 ends with a cost of 0 and at most 10
            // years.
            if (MaterialWarranty==true){
                WarrantyCost=0;
                if (WarrantyLength > 10) {
                    WarrantyCost =0;
                    WarrantyLength = 10;
                }
            }
            // With no flag at all, the material warranty is dropped: length and cost both become
            // 0.
            if (HighWearResistantWarranty==false && LowWearResistantWarranty==false && MaterialWarranty==false){
                WarrantyLength = 0;
                WarrantyCost = 0;
            }
        }
        else if (WarrantyType.equals("Workmanship")){
            // Workmanship parses the same way; here the base coat list and unlisted top coats set
            // the workmanship flag.
            HighWearResistantWarranty = false;
            LowWearResistantWarranty = false;
            MaterialWarranty = false;
            WorkmanshipWarranty = false;
            FullManufactureWarranty = false;
            MaterialNameTEMP="";

            for (int z=0;z<MNameBC.length();z++){
                char t = MNameBC.charAt(z);
                // Item numbers are separated by commas
                if(t==','){
                    if (MaterialNameTEMP.equals(BCMaterials[0]) || MaterialNameTEMP.equals(BCMaterials[1]) || MaterialNameTEMP.equals(BCMaterials[2]))
                    {WorkmanshipWarranty=true;}
                    if (MaterialNameTEMP.equals(NearlyVerticleMaterials[0]) || MaterialNameTEMP.equals(NearlyVerticleMaterials[1]) || MaterialNameTEMP.equals(NearlyVerticleMaterials[2]))
                    {LowWearResistantWarranty=true;}
                    MaterialNameTEMP="";
                }else{MaterialNameTEMP=MaterialNameTEMP.concat(Character.toString(t));}
            }
            MaterialNameTEMP="";

            for (int z=0;z<MNameTC.length();z++) {
                char t = MNameTC.charAt(z);
                // Item numbers are separated by commas
                if (t == ',') {
                    if (MaterialNameTEMP.equals(LowWearResistantMaterials[0]) || MaterialNameTEMP.equals(LowWearResistantMaterials[1]) || MaterialNameTEMP.equals(LowWearResistantMaterials[2])) {
                        LowWearResistantWarranty=true;
                    }
                    if (MaterialNameTEMP.equals(HighWearResistantMaterials[0]) || MaterialNameTEMP.equals(HighWearResistantMaterials[1]) || MaterialNameTEMP.equals(HighWearResistantMaterials[2])) {
                        HighWearResistantWarranty=true;
                    }
                    if (MaterialNameTEMP.equals("58142") || HighWearResistantWarranty==true || LowWearResistantWarranty==true){}
                    else{WorkmanshipWarranty=true;}
                    MaterialNameTEMP="";
                }else{MaterialNameTEMP=MaterialNameTEMP.concat(Character.toString(t));}
            }

            // High wear only caps the length here, with the same 20-or-10 rule; no cost is
            // computed.
            if (HighWearResistantWarranty==true){
                if (WarrantyLength > 20 && LowWearResistantWarranty){WarrantyLength = 20;}
                else if(WarrantyLength > 10 && !LowWearResistantWarranty){WarrantyLength=10;}
            }
            else if (LowWearResistantWarranty==true){
                WarrantyCost=0;
                if (WarrantyLength > 12) {WarrantyLength = 12;}
            }

            // As in the material case, this is a separate check, so it can lower a length already
            // capped at 20 down to 10.
            if (WorkmanshipWarranty==true){
                WarrantyCost=0;
                if (WarrantyLength > 10) {WarrantyLength = 10;}
            }

            // With no flag, the workmanship length is capped at 30 years rather than cleared.
            if (HighWearResistantWarranty==false && LowWearResistantWarranty==false && WorkmanshipWarranty==false){
                if (WarrantyLength > 30) {WarrantyLength = 30;}
            }
            // Whatever the flags, a workmanship warranty always ends with no cost.
            WarrantyCost=0;

        }
    }

    public double OMPCalculation(){
        double OMP=0;
        // Sum of freight, misc and the margin amount, left unrounded: 200 + 50 + 0.25 × 4000 =
        // 1250. ProfitMargin must be numeric text.
        double MyNum3 = Double.parseDouble(ProfitMargin) * RoofSize;
        OMP = FreightCost+MiscCost+MyNum3;
        return OMP;
    }

    //Firebase Methods
    public void EditClient(){
        //Accont
        String sEmail= AccountUserEmailAddress,Date=AccountDate;
        // Main User and Date come from the account email and the estimate date. A null becomes an
        // empty string, as does every contact field below, so the contact record never holds
        // nulls.
        if (sEmail == null) {sEmail = "";}
        if (Date == null) {Date = "";}
        //Client Info
        String AccountContactQueryKey2 = AccountContactQueryKey;
        String AccountInContractWith2 = AccountInContractWith, FirstName2 = FirstName, LastName2 = LastName, AccountAddress12 = AccountAddress1, AccountAddress22 = AccountAddress2,
                AccountAddress32 = AccountAddress3, AccountAddress42 = AccountAddress4, AccountPhone2 = AccountPhone, AccountPhoneExtension2 = AccountPhoneExtension, AccountFaxNumber2 = AccountFaxNumber, AccountEmailAddress2 = AccountEmailAddress;
        if (AccountInContractWith2 == null) {AccountInContractWith2 = "";}
        if (FirstName2 == null) {FirstName2 = "";}
        if (LastName2 == null) {LastName2 = "";}
        if (AccountAddress12 == null) {AccountAddress12 = "";}
        if (AccountAddress22 == null) {AccountAddress22 = "";}
        if (AccountAddress32 == null) {AccountAddress32 = "";}
        if (AccountAddress42 == null) {AccountAddress42 = "";}
        if (AccountPhone2 == null) {AccountPhone2 = "";}
        if (AccountPhoneExtension2 == null) {AccountPhoneExtension2 = "";}
        if (AccountFaxNumber2 == null) {AccountFaxNumber2 = "";}
        if (AccountEmailAddress2 == null) {AccountEmailAddress2 = "";}

        Map<String, Object> userInfo = new HashMap<String, Object>();
        // The key names carry the A) and B) prefixes that ClientPullandSort and
        // EstimatePullandSort read, so renaming a key here means renaming it there too. The
        // extension key has no prefix.
        userInfo.put("A) Main User", sEmail);
        userInfo.put("A) Date", Date);
        //Personal Info
        userInfo.put("B) In Contract With", AccountInContractWith2);
        userInfo.put("B) Address L1", AccountAddress12);
        userInfo.put("B) Address L2", AccountAddress22);
        userInfo.put("B) Address L3", AccountAddress32);
        userInfo.put("B) Address L4", AccountAddress42);
        userInfo.put("B) Phone No", AccountPhone2);
        userInfo.put("AccountPhoneExtension", AccountPhoneExtension2);
        userInfo.put("B) Fax No", AccountFaxNumber2);
        userInfo.put("B) Email Address", AccountEmailAddress2);
        userInfo.put("B) Name", FirstName2);
        userInfo.put("B) Last Name", LastName2);

        DatabaseReference ContactDatabRef = FirebaseDatabase.getInstance().getReference();
        // With no contact key yet, a new push key is made and kept in AccountContactQueryKey, so
        // the next call updates the same contact instead of creating another.
        if (AccountContactQueryKey2 == null || AccountContactQueryKey2.equals("")) {
            AccountContactQueryKey2 = ContactDatabRef.child("Contacts").push().getKey();
            AccountContactQueryKey=AccountContactQueryKey2;
        }
        // setValue replaces the whole contact node with this map, so any key not in the map is
        // removed from it.
        ContactDatabRef.child("Contacts").child(AccountContactQueryKey2).setValue(userInfo);
    }

    /**
     * Identical to the no-argument EditClient except that the caller supplies the Main User and
     * Date values. Null arguments are written as empty strings.
     */
    public void EditClient(String sEmail,String Date){
        if (sEmail==null){sEmail="";}
        if (Date==null){Date="";}
        //Client Info
        String AccountContactQueryKey2 = AccountContactQueryKey;
        String AccountInContractWith2 = AccountInContractWith, FirstName2 = FirstName, LastName2 = LastName, AccountAddress12 = AccountAddress1, AccountAddress22 = AccountAddress2,
                AccountAddress32 = AccountAddress3, AccountAddress42 = AccountAddress4, AccountPhone2 = AccountPhone, AccountPhoneExtension2 = AccountPhoneExtension, AccountFaxNumber2 = AccountFaxNumber, AccountEmailAddress2 = AccountEmailAddress;
        if (AccountInContractWith2 == null) {AccountInContractWith2 = "";}
        if (FirstName2 == null) {FirstName2 = "";}
        if (LastName2 == null) {LastName2 = "";}
        if (AccountAddress12 == null) {AccountAddress12 = "";}
        if (AccountAddress22 == null) {AccountAddress22 = "";}
        if (AccountAddress32 == null) {AccountAddress32 = "";}
        if (AccountAddress42 == null) {AccountAddress42 = "";}
        if (AccountPhone2 == null) {AccountPhone2 = "";}
        if (AccountPhoneExtension2 == null) {AccountPhoneExtension2 = "";}
        if (AccountFaxNumber2 == null) {AccountFaxNumber2 = "";}
        if (AccountEmailAddress2 == null) {AccountEmailAddress2 = "";}

        Map<String, Object> userInfo = new HashMap<String, Object>();
        userInfo.put("A) Main User", sEmail);
        userInfo.put("A) Date", Date);
        //Personal Info
        userInfo.put("B) In Contract With", AccountInContractWith2);
        userInfo.put("B) Address L1", AccountAddress12);
        userInfo.put("B) Address L2", AccountAddress22);
        userInfo.put("B) Address L3", AccountAddress32);
        userInfo.put("B) Address L4", AccountAddress42);
        userInfo.put("B) Phone No", AccountPhone2);
        userInfo.put("AccountPhoneExtension", AccountPhoneExtension2);
        userInfo.put("B) Fax No", AccountFaxNumber2);
        userInfo.put("B) Email Address", AccountEmailAddress2);
        userInfo.put("B) Name", FirstName2);
        userInfo.put("B) Last Name", LastName2);

        DatabaseReference ContactDatabRef = FirebaseDatabase.getInstance().getReference();
        if (AccountContactQueryKey2 == null || AccountContactQueryKey2.equals("")) {
            AccountContactQueryKey2 = ContactDatabRef.child("Contacts").push().getKey();
            AccountContactQueryKey=AccountContactQueryKey2;
        }
        ContactDatabRef.child("Contacts").child(AccountContactQueryKey2).setValue(userInfo);
    }

    public void ClientPullandSort(DataSnapshot TestingDatabase, String ContactQueryKey){
        // Reads the B) keys that EditClient writes; a missing key blanks the field instead of
        // keeping its old value. The A) keys are not read.
        if (TestingDatabase.child("B) In Contract With").getValue() != null) {setAccountInContractWith(String.valueOf(TestingDatabase.child("B) In Contract With").getValue()));} else {setAccountInContractWith("");}
        if (TestingDatabase.child("B) Name").getValue() != null) {setFirstName(String.valueOf(TestingDatabase.child("B) Name").getValue()));} else {setFirstName("");}
        if (TestingDatabase.child("B) Last Name").getValue() != null) {setLastName(String.valueOf(TestingDatabase.child("B) Last Name").getValue()));} else {setLastName("");}
        if (TestingDatabase.child("B) Address L1").getValue() != null) {setAccountAddress1(String.valueOf(TestingDatabase.child("B) Address L1").getValue()));} else {setAccountAddress1("");}
        if (TestingDatabase.child("B) Address L2").getValue() != null) {setAccountAddress2(String.valueOf(TestingDatabase.child("B) Address L2").getValue()));} else {setAccountAddress2("");}
        if (TestingDatabase.child("B) Address L3").getValue() != null) {setAccountAddress3(String.valueOf(TestingDatabase.child("B) Address L3").getValue()));} else {setAccountAddress3("");}
        if (TestingDatabase.child("B) Address L4").getValue() != null) {setAccountAddress4(String.valueOf(TestingDatabase.child("B) Address L4").getValue()));} else {setAccountAddress4("");}
        // The phone passes through setAccountPhone, so the stored text is normalized again on
        // load.
        if (TestingDatabase.child("B) Phone No").getValue() != null) {setAccountPhone(String.valueOf(TestingDatabase.child("B) Phone No").getValue()));} else {setAccountPhone("");}
        if (TestingDatabase.child("AccountPhoneExtension").getValue() != null) {setAccountPhoneExtension(String.valueOf(TestingDatabase.child("AccountPhoneExtension").getValue()));} else {setAccountPhoneExtension("");}
        if (TestingDatabase.child("B) Fax No").getValue() != null) {setAccountFaxNumber(String.valueOf(TestingDatabase.child("B) Fax No").getValue()));} else {setAccountFaxNumber("");}
        if (TestingDatabase.child("B) Email Address").getValue() != null) {setAccountEmailAddress(String.valueOf(TestingDatabase.child("B) Email Address").getValue()));} else {setAccountEmailAddress("");}
        // The key comes from the caller, not from the snapshot, so later EditClient calls
        // overwrite that node.
        AccountContactQueryKey = ContactQueryKey;
    }

    public void ClientLoad(Client CC1){
        // Copies each contact field from CC1 through the setters. The phone goes through
        // setAccountPhone, so CC1 must return a non-null phone.
        setAccountContactQueryKey(CC1.getContactQueryKey());
        setAccountInContractWith(CC1.getInContractWith());
        setFirstName(CC1.getFirstName());
        setLastName(CC1.getLastName());
        setAccountAddress1(CC1.getAddress1());
        setAccountAddress2(CC1.getAddress2());
        setAccountAddress3(CC1.getAddress3());
        setAccountAddress4(CC1.getAddress4());
        setAccountPhone(CC1.getPhone());
        setAccountPhoneExtension(CC1.getPhoneExtension());
        setAccountFaxNumber(CC1.getFaxNumber());
        setAccountEmailAddress(CC1.getEmailAddress());
    }

    public void ClientNew(){
        // Blanks the contact fields and, last, the contact key, so the next EditClient pushes a
        // new contact rather than overwriting the previous one.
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

    public void EstimatePost(){
        //Account
        String AEmail = AccountUserEmailAddress, ADate=AccountDate, AContactQueryKey=AccountContactQueryKey,AInContractWith = AccountInContractWith;
        if (AEmail == null) {AEmail = "";}
        if (ADate == null) {ADate = "";}
        if (AContactQueryKey == null) {AContactQueryKey = "";}
        if (AInContractWith == null) {AInContractWith = "";}
        //Personal Information
        String FirstName2 = FirstName, LastName2 = LastName, AccountAddress12 = AccountAddress1, AccountAddress22 = AccountAddress2, AccountAddress32 = AccountAddress3,
                AccountAddress42 = AccountAddress4, AccountPhone2 = AccountPhone,AccountPhoneExtension2=AccountPhoneExtension, AccountFaxNumber2 = AccountFaxNumber, AccountEmailAddress2 = AccountEmailAddress;
        if (FirstName2 == null) {FirstName2 = "";}
        if (LastName2 == null) {LastName2 = "";}
        if (AccountAddress12 == null) {AccountAddress12 = "";}
        if (AccountAddress22 == null) {AccountAddress22 = "";}
        if (AccountAddress32 == null) {AccountAddress32 = "";}
        if (AccountAddress42 == null) {AccountAddress42 = "";}
        if (AccountPhone2 == null) {AccountPhone2 = "";}
        if (AccountPhoneExtension2 == null) {AccountPhoneExtension2 = "";}
        if (AccountFaxNumber2 == null) {AccountFaxNumber2 = "";}
        if (AccountEmailAddress2 == null) {AccountEmailAddress2 = "";}
        //Project Information
        String AccountProjectName2 = AccountProjectName, AccountProjectAddress12 = AccountProjectAddress1, AccountProjectAddress22 = AccountProjectAddress2, AccountProjectAddress32 = AccountProjectAddress3, AccountProjectAddress42 = AccountProjectAddress4, AccountComments2 = AccountComments,EstimateNo2=EstimateNo,EstimateInvoicePONO2=EstimateInvoicePONO;
        int EstimateValidLength2=0;
        if (AccountProjectName2 == null) {AccountProjectName2 = "";}
        if (AccountProjectAddress12 == null) {AccountProjectAddress12 = "";}
        if (AccountProjectAddress22 == null) {AccountProjectAddress22 = "";}
        if (AccountProjectAddress32 == null) {AccountProjectAddress32 = "";}
        if (AccountProjectAddress42 == null) {AccountProjectAddress42 = "";}
        if (AccountComments2 == null) {AccountComments2 = "";}
        // This comparison unboxes EstimateValidLength, so it must be set before posting; NilUser
        // leaves it null.
        if (EstimateValidLength != 0) {EstimateValidLength2 = EstimateValidLength;}
        if (EstimateNo2 == null) {EstimateNo2 = "";}
        if (EstimateInvoicePONO2 == null) {EstimateInvoicePONO2 = "";}
        //Worksheet Starting
        double RoofSize2 = 0.0, RoofSizeLength2 = 0.0, RoofSizeWidth2 = 0.0, RoofSizeSeamWidth2 = 0.0, RoofSizePPHeight2 = 0.0, RoofSizePPWidth2 = 0.0, RoofPerimeter2 = 0.0;
        if (RoofSize != 0.0) {RoofSize2 = RoofSize;}
        if (RoofSizeLength != 0.0) {RoofSizeLength2 = RoofSizeLength;}
        if (RoofSizeWidth != 0.0) {RoofSizeWidth2 = RoofSizeWidth;}
        if (RoofSizeSeamWidth != 0.0) {RoofSizeSeamWidth2 = RoofSizeSeamWidth;}
        if (RoofSizePPHeight != 0.0) {RoofSizePPHeight2= RoofSizePPHeight;}
        if (RoofSizePPWidth != 0.0) {RoofSizePPWidth2 = RoofSizePPWidth;}
        if (RoofPerimeter != 0.0) {RoofPerimeter2 = RoofPerimeter;}
        // These locals share the field names and hide the fields, so the stored values are read
        // through this.
        Boolean RoofSize3or6=false,RoofSizePictureFrame=false,RoofSizeISOBoardUseage=false;
        if (this.RoofSize3or6!=null) RoofSize3or6 = this.RoofSize3or6;
        if (this.RoofSizePictureFrame!=null) RoofSizePictureFrame = this.RoofSizePictureFrame;
        if (this.RoofSizeISOBoardUseage!=null) RoofSizeISOBoardUseage = this.RoofSizeISOBoardUseage;
        double RoofSizeISOCoverage=0.0,RoofSizeISOPlatesFasteners=0.0,RoofSizeISOCost = 0.0;
        if (this.RoofSizeISOCoverage!=0.0) RoofSizeISOCoverage = this.RoofSizeISOCoverage;
        if (this.RoofSizeISOPlatesFasteners!=0.0) RoofSizeISOPlatesFasteners = this.RoofSizeISOPlatesFasteners;
        if (this.RoofSizeISOCost!=0.0) RoofSizeISOCost = this.RoofSizeISOCost;
        //Worksheet Roof Styles
        Boolean RSStylePF2 = false, RSStyleMR2 = false, RSStyleSS2 = false, RSStyleMembrane2 = false, RSStyleEPDM2 = false, RSStyleSPF2 = false, RSStyleSP2 = false, RSStyleMBFB2 = false, RSStyleMBSC2 = false,
                RSStyleMBSP2 = false, RSStyleMBSF2 = false,RRStyleRough2=false;
        if (RSStyleFabric != null) {RSStylePF2 = RSStyleFabric;}
        if (RSStyleMR != null) {RSStyleMR2 = RSStyleMR;}
        if (RSStyleSS != null) {RSStyleSS2 = RSStyleSS;}
        if (RSStyleMembrane != null) {RSStyleMembrane2 = RSStyleMembrane;}
        if (RSStyleEPDM != null) {RSStyleEPDM2 = RSStyleEPDM;}
        if (RSStyleSPF != null) {RSStyleSPF2 = RSStyleSPF;}
        if (RSStyleSPly != null) {RSStyleSP2 = RSStyleSPly;}
        if (RSStyleMBFB != null) {RSStyleMBFB2 = RSStyleMBFB;}
        if (RSStyleMBSC != null) {RSStyleMBSC2 = RSStyleMBSC;}
        if (RSStyleMBSP != null) {RSStyleMBSP2 = RSStyleMBSP;}
        if (RSStyleMBSF != null) {RSStyleMBSF2 = RSStyleMBSF;}
        if (RRStyleRough != null) {RRStyleRough2 = RRStyleRough;}
        //PDF info lines
        String EstPDFInfoLine12=EstPDFInfoLine1,EstPDFInfoLine22=EstPDFInfoLine2,EstPDFInfoLine32=EstPDFInfoLine3,EstPDFInfoLine42=EstPDFInfoLine4;
        if (EstPDFInfoLine12== null){EstPDFInfoLine12="";}
        if (EstPDFInfoLine22== null){EstPDFInfoLine22="";}
        if (EstPDFInfoLine32== null){EstPDFInfoLine32="";}
        if (EstPDFInfoLine42== null){EstPDFInfoLine42="";}
        //Worksheet Materials
        String MaterialCLName2 = MNameCL, MaterialCLQTY2 = MQTYCL, MaterialPName2 = MNameP, MaterialPQTY2 = MQTYP, MaterialBCName2 = MNameBC, MaterialBCQTY2 = MQTYBC,MaterialTCName2 = MNameTC, MaterialTCQTY2 = MQTYTC, MaterialSFName2 = MNameSF, MaterialSFQTY2 = MQTYSF, MaterialSPName2 = MNameSP, MaterialSPQTY2 = MQTYSP,
                MaterialCAName2=MNameCA,MaterialCAQTY2=MQTYCA,MaterialSLName2=MNameSL,MaterialSLQTY2=MQTYSL,MaterialFTName2=MNameFT,MaterialFTQTY2=MQTYFT;
        double MCostCL2=0.0, MCostP2=0.0, MCostBC2=0.0, MCostTC2=0.0, MCostSF2=0.0, MCostSP2=0.0, MCostCA2=0.0, MCostSL2=0.0, MCostFT2=0.0;
        if (MaterialCLName2== null){MaterialCLName2="";} if (MaterialCLQTY2== null){MaterialCLQTY2="";} if (MCostCL!=0.0){MCostCL2=MCostCL;}
        if (MaterialPName2== null){MaterialPName2="";} if (MaterialPQTY2== null){MaterialPQTY2="";} if (MCostP!=0.0){MCostP2=MCostP;}
        if (MaterialBCName2== null){MaterialBCName2="";} if (MaterialBCQTY2== null){MaterialBCQTY2="";} if (MCostBC!=0.0){MCostBC2=MCostBC;}
        if (MaterialTCName2== null){MaterialTCName2="";} if (MaterialTCQTY2== null){MaterialTCQTY2="";} if (MCostTC!=0.0){MCostTC2=MCostTC;}
        if (MaterialSFName2== null){MaterialSFName2="";} if (MaterialSFQTY2== null){MaterialSFQTY2="";} if (MCostSF!=0.0){MCostSF2=MCostSF;}
        if (MaterialSPName2== null){MaterialSPName2="";} if (MaterialSPQTY2== null){MaterialSPQTY2="";} if (MCostSP!=0.0){MCostSP2=MCostSP;}
        if (MaterialCAName2== null){MaterialCAName2="";} if (MaterialCAQTY2== null){MaterialCAQTY2="";} if (MCostCA!=0.0){MCostCA2=MCostCA;}
        if (MaterialSLName2== null){MaterialSLName2="";} if (MaterialSLQTY2== null){MaterialSLQTY2="";} if (MCostSL!=0.0){MCostSL2=MCostSL;}
        if (MaterialFTName2== null){MaterialFTName2="";} if (MaterialFTQTY2== null){MaterialFTQTY2="";} if (MCostFT!=0.0){MCostFT2=MCostFT;}
        //Physical Labor starting
        String NEmployee2 = NoEmployees, NHours2 = NoHours, NDays2 = NoDays, EPay2 = EmployeePay;
        double LaborCost2 = 0.0,MaterialCost2 = 0.0,SalesTax2 = 0.0,FreightCost2 = 0.0,MiscCost2 = 0.0;
        if (NEmployee2 == null) {NEmployee2 = "";}
        if (NHours2 == null) {NHours2 = "";}
        if (NDays2 == null) {NDays2 = "";}
        if (EPay2 == null) {EPay2 = "";}
        if (LaborCost != 0.0) {LaborCost2 = LaborCost;}
        if (MaterialCost != 0.0) {MaterialCost2 = MaterialCost;}
        if (SalesTax != 0.0) {SalesTax2 = SalesTax;}
        if (FreightCost != 0.0) {FreightCost2 = FreightCost;}
        if (MiscCost != 0.0) {MiscCost2 = MiscCost;}
        //Material and Profit Margin starting
        String PMargin2 = ProfitMargin;
        int Discount2=0;Boolean DiscountApply2=false;
        double EstimateTotal2=0.0;
        if (PMargin2 == null) {PMargin2 = "";}
        if (Discount != 0.0) {Discount2 = Discount;}
        if (DiscountApply != null) {DiscountApply2 = DiscountApply;}
        if (EstimateTotal != 0.0) {EstimateTotal2 = EstimateTotal;}
        String JobStat=JobStatus;
        // An estimate saved without a status becomes "Pending", in memory and in the database.
        // EstimatePullandSort uses the same default.
        if (JobStat == null) {JobStat = JobStatus = "Pending";}
        //Weight
        double CLWGT=0.0,PWGT=0.0,BCWGT=0.0,TCWGT=0.0,SFWGT=0.0,SPWGT=0.0,CAWGT=0.0,SLWGT=0.0,FTWGT=0.0;
        if (MWGTCL!=0){CLWGT=MWGTCL;} if (MWGTP!=0){PWGT=MWGTP;} if (MWGTBC!=0){BCWGT=MWGTBC;} if (MWGTTC!=0){TCWGT=MWGTTC;} if (MWGTSF!=0){SFWGT=MWGTSF;}
        if (MWGTSP!=0){SPWGT=MWGTSP;} if (MWGTCA!=0){CAWGT=MWGTCA;} if (MWGTSL!=0){SLWGT=MWGTSL;} if (MWGTFT!=0){FTWGT=MWGTFT;}
        //Payment Schedule
        String PSchedule=PaymentSchedule;
        if (PSchedule == null) {PSchedule = "";}
        //Warranty
        int WarrLength=0;String WarrType=WarrantyType;
        if (WarrantyLength!=0){WarrLength=WarrantyLength;}
        if (WarrType==null){WarrType="";}
        //Crew Information
        String CrewL=CrewList,CrewCHK=CrewChecklist,CrewA=CrewAdditions,CrewCom=CrewComments;
        if (CrewL == null) {CrewL = "";}
        if (CrewCHK == null) {CrewCHK = "";}
        if (CrewA == null) {CrewA = "";}
        if (CrewCom == null) {CrewCom = "";}
        //Invoice Information
        String INVOICEInfo=InvoiceQueryKey;
        if (INVOICEInfo == null) {INVOICEInfo = "";}
        int NINumbersTEMP=0, PHNumbersTEMP=0;
        // These counts decide how many NI and PH entries are flattened into the map below.
        if (NINumbers!=0){NINumbersTEMP=NINumbers;}
        if (PHNumbers!=0){PHNumbersTEMP=PHNumbers;}

        //ESTIMATE POST
        Map<String, Object> userInfo = new HashMap<String, Object>();
        userInfo.put("A) Main User", AEmail);
        userInfo.put("A) Date", ADate);
        //Personal Info
        userInfo.put("B) In Contract With", AInContractWith);
        userInfo.put("B) Name", FirstName2);
        userInfo.put("B) Last Name", LastName2);
        userInfo.put("B) Address L1", AccountAddress12);
        userInfo.put("B) Address L2", AccountAddress22);
        userInfo.put("B) Address L3", AccountAddress32);
        userInfo.put("B) Address L4", AccountAddress42);
        userInfo.put("B) Phone No", AccountPhone2);
        userInfo.put("B) Fax No", AccountFaxNumber2);
        userInfo.put("B) Email Address", AccountEmailAddress2);
        //Project Info
        userInfo.put("C) Project Name", AccountProjectName2);
        userInfo.put("C) Project Address L1", AccountProjectAddress12);
        userInfo.put("C) Project Address L2", AccountProjectAddress22);
        userInfo.put("C) Project Address L3", AccountProjectAddress32);
        userInfo.put("C) Project Address L4", AccountProjectAddress42);
        userInfo.put("D) Comments", AccountComments2);
        //Worksheet Starting
        userInfo.put("E) Roof Size", RoofSize2);
        //Primer, Base Coat, Top Coat
        userInfo.put("E) Primer Name", MaterialPName2);
        userInfo.put("E) Primer QTY", MaterialPQTY2);
        userInfo.put("E) Primer Cost", MCostP2);

        userInfo.put("F) BaseCoat Name", MaterialBCName2);
        userInfo.put("F) BaseCoat QTY", MaterialBCQTY2);
        userInfo.put("F) BaseCoat Cost", MCostBC2);

        userInfo.put("G) TopCoat Name", MaterialTCName2);
        userInfo.put("G) TopCoat QTY", MaterialTCQTY2);
        userInfo.put("G) TopCoat Cost", MCostTC2);
        //Physical Labor starting
        userInfo.put("H) Employee No", NEmployee2);
        userInfo.put("H) Hour No", NHours2);
        userInfo.put("H) Days No", NDays2);
        userInfo.put("H) Employee Pay", EPay2);
        userInfo.put("I) Physical Labor Cost", LaborCost2);
        //Material and Profit Margin starting
        userInfo.put("I) Material Total Cost", MaterialCost2);
        userInfo.put("I) Material Tax", SalesTax2);
        userInfo.put("I) Profit Margin", PMargin2);
        userInfo.put("J) Estimate Total", EstimateTotal2);
        //
        userInfo.put("GG) Caulk Name", MaterialCAName2);
        userInfo.put("GG) Caulk QTY", MaterialCAQTY2);
        userInfo.put("GG) Caulk Cost", MCostCA2);

        userInfo.put("GG) Sealant Name", MaterialSLName2);
        userInfo.put("GG) Sealant QTY", MaterialSLQTY2);
        userInfo.put("GG) Sealant Cost", MCostSL2);

        userInfo.put("GG) Tape Name", MaterialFTName2);
        userInfo.put("GG) Tape QTY", MaterialFTQTY2);
        userInfo.put("GG) Tape Cost", MCostFT2);

        userInfo.put("J) Job Status", JobStat);
        //Worksheet Materials
        userInfo.put("EE) Cleaner Name", MaterialCLName2);
        userInfo.put("EE) Cleaner QTY", MaterialCLQTY2);
        userInfo.put("EE) Cleaner Cost", MCostCL2);

        userInfo.put("FF) SprayFoam Name", MaterialSFName2);
        userInfo.put("FF) SprayFoam QTY", MaterialSFQTY2);
        userInfo.put("FF) SprayFoam Cost", MCostSF2);

        userInfo.put("FF) SinglePly Name", MaterialSPName2);
        userInfo.put("FF) SinglePly QTY", MaterialSPQTY2);
        userInfo.put("FF) SinglePly Cost", MCostSP2);
        //Payment Schedule
        userInfo.put("PaymentSchedule", PSchedule);
        //Worksheet Roof Styles
        userInfo.put("D) RSStyleMBFB", RSStyleMBFB2);
        userInfo.put("D) RSStyleMBSP", RSStyleMBSP2);
        userInfo.put("D) RSStyleMBSF", RSStyleMBSF2);
        userInfo.put("D) RSStyleMBSC", RSStyleMBSC2);

        userInfo.put("D) Fabric Style", RSStylePF2);
        userInfo.put("D) MR Style", RSStyleMR2);
        userInfo.put("D) Membrane Style", RSStyleMembrane2);
        userInfo.put("D) SPF Style", RSStyleSPF2);
        userInfo.put("D) SPly Style", RSStyleSP2);
        //Material and Profit Margin starting
        userInfo.put("I) Freight Cost", FreightCost2);
        userInfo.put("I) MISC Cost", MiscCost2);
        userInfo.put("I) Discount", Discount2);
        userInfo.put("I) Discount Applied", DiscountApply2);
        //Material Weights
        userInfo.put("W) CL", CLWGT);
        userInfo.put("W) P", PWGT);
        userInfo.put("W) BC", BCWGT);
        userInfo.put("W) TC", TCWGT);
        userInfo.put("W) CA", CAWGT);
        userInfo.put("W) SL", SLWGT);
        userInfo.put("W) FT", FTWGT);
        userInfo.put("W) SF", SFWGT);
        userInfo.put("W) SP", SPWGT);
        //Warranty Information Starting
        userInfo.put("WarrantyLength", WarrLength);
        //Crew Information
        userInfo.put("CList", CrewL);
        userInfo.put("CChecklist", CrewCHK);
        userInfo.put("CAdditions", CrewA);
        userInfo.put("CComments", CrewCom);
        //Roof Restaration starting
        userInfo.put("D) RRStyleRough", RRStyleRough2);
        //Personal Information
        userInfo.put("AccountContactQueryKey", AContactQueryKey);
        userInfo.put("AccountPhoneExtension", AccountPhoneExtension2);
        userInfo.put("WarrantyType", WarrType);
        userInfo.put("RoofSizeLength", RoofSizeLength2);
        userInfo.put("RoofSizeWidth", RoofSizeWidth2);
        userInfo.put("RoofSizeSeamWidth", RoofSizeSeamWidth2);
        userInfo.put("RoofSizePPHeight", RoofSizePPHeight2);
        userInfo.put("RoofSizePPWidth", RoofSizePPWidth2);
        userInfo.put("RoofPerimeter", RoofPerimeter2);
        userInfo.put("RoofSize3or6", RoofSize3or6);
        userInfo.put("NINumbers", NINumbersTEMP);
        userInfo.put("D) RSStyleSS", RSStyleSS2);
        userInfo.put("D) RSStyleEPDM", RSStyleEPDM2);
        userInfo.put("PHNumbers", PHNumbersTEMP);
        userInfo.put("InvoiceQueryKey", INVOICEInfo);
        userInfo.put("RoofSizeISOBoardUseage", RoofSizeISOBoardUseage);
        userInfo.put("RoofSizeISOCoverage", RoofSizeISOCoverage);
        userInfo.put("RoofSizeISOPlatesFasteners", RoofSizeISOPlatesFasteners);
        userInfo.put("RoofSizeISOCost", RoofSizeISOCost);
        userInfo.put("RoofSizePictureFrame", RoofSizePictureFrame);
        userInfo.put("EstimateValidLength", EstimateValidLength2);
        userInfo.put("EstPDFInfoLine1", EstPDFInfoLine12);
        userInfo.put("EstPDFInfoLine2", EstPDFInfoLine22);
        userInfo.put("EstPDFInfoLine3", EstPDFInfoLine32);
        userInfo.put("EstPDFInfoLine4", EstPDFInfoLine42);
        userInfo.put("EstimateNo", EstimateNo2);
        userInfo.put("EstimateInvoicePONO", EstimateInvoicePONO2);
        //Additional Work Costs
        if (NINumbersTEMP != 0){
            for (int i=0;i<NINumbersTEMP;i++){
                userInfo.put("NIDescription"+String.valueOf(i),NIDescription.get(i));
                userInfo.put("NIPrice"+String.valueOf(i),NIPrice.get(i));
                userInfo.put("NIQTY"+String.valueOf(i),NIQTY.get(i));
                userInfo.put("NITotal"+String.valueOf(i),NITotal.get(i));
                userInfo.put("NITaxable"+String.valueOf(i),NITaxable.get(i));
                userInfo.put("NIAdditionalDetails"+String.valueOf(i),NIAdditionalDetails.get(i));
            }
        }

        // PH entries are flattened the same way, for example PHFileName0 for the first file name.
        if (PHNumbersTEMP != 0){
            for (int i=0;i<PHNumbersTEMP;i++){
                userInfo.put("PHFileName"+String.valueOf(i),PHFileName.get(i));
                userInfo.put("PHDescription"+String.valueOf(i),PHDescription.get(i));
                userInfo.put("PHDetails"+String.valueOf(i),PHDetails.get(i));
            }
        }
        DatabaseReference InfoDatabRef = FirebaseDatabase.getInstance().getReference();
        // A missing estimate key is created by push and kept in AccountQueryKey, so later posts
        // replace the same estimate.
        if (AccountQueryKey == null || AccountQueryKey.equals("")) {
            AccountQueryKey = InfoDatabRef.child("CurrentEstimates").push().getKey();
        }
        // setValue replaces the whole estimate node, so entries beyond the new counts are removed,
        // such as NIPrice5 when only three items remain.
        InfoDatabRef.child("CurrentEstimates").child(AccountQueryKey).setValue(userInfo);
    }

    public void EstimatePullandSort(DataSnapshot TestingDatabase,String EstimateQueryKey){
        // Each key falls back to a default when it is missing: text to empty, numbers to 0, flags
        // to false, with the exceptions noted below. Numbers are read through String.valueOf, so
        // both a stored integer and a stored decimal parse.
        if (TestingDatabase.child("AccountContactQueryKey").getValue()!= null){setAccountContactQueryKey(String.valueOf(TestingDatabase.child("AccountContactQueryKey").getValue()));}else{setAccountContactQueryKey("");}
        if (TestingDatabase.child("B) In Contract With").getValue()!= null){setAccountInContractWith(String.valueOf(TestingDatabase.child("B) In Contract With").getValue()));}else{setAccountInContractWith("");}
        if (TestingDatabase.child("B) Name").getValue()!= null){setFirstName(String.valueOf(TestingDatabase.child("B) Name").getValue()));}else{setFirstName("");}
        if (TestingDatabase.child("B) Last Name").getValue()!= null){setLastName(String.valueOf(TestingDatabase.child("B) Last Name").getValue()));}else{setLastName("");}
        if (TestingDatabase.child("B) Address L1").getValue()!= null){setAccountAddress1(String.valueOf(TestingDatabase.child("B) Address L1").getValue()));}else{setAccountAddress1("");}
        if (TestingDatabase.child("B) Address L2").getValue()!= null){setAccountAddress2(String.valueOf(TestingDatabase.child("B) Address L2").getValue()));}else{setAccountAddress2("");}
        if (TestingDatabase.child("B) Address L3").getValue()!= null){setAccountAddress3(String.valueOf(TestingDatabase.child("B) Address L3").getValue()));}else{setAccountAddress3("");}
        if (TestingDatabase.child("B) Address L4").getValue()!= null){setAccountAddress4(String.valueOf(TestingDatabase.child("B) Address L4").getValue()));}else{setAccountAddress4("");}
        // The phone is assigned directly and keeps the stored text without the normalization that
        // setAccountPhone applies; only the missing case goes through the setter.
        if (TestingDatabase.child("B) Phone No").getValue()!= null){AccountPhone=String.valueOf(TestingDatabase.child("B) Phone No").getValue());}else{setAccountPhone("");}
        if (TestingDatabase.child("AccountPhoneExtension").getValue()!= null){setAccountPhoneExtension(String.valueOf(TestingDatabase.child("AccountPhoneExtension").getValue()));}else{setAccountPhoneExtension("");}
        if (TestingDatabase.child("B) Fax No").getValue()!= null){setAccountFaxNumber(String.valueOf(TestingDatabase.child("B) Fax No").getValue()));}else{setAccountFaxNumber("");}
        if (TestingDatabase.child("B) Email Address").getValue()!= null){setAccountEmailAddress(String.valueOf(TestingDatabase.child("B) Email Address").getValue()));}else{setAccountEmailAddress("");}
        if (TestingDatabase.child("C) Project Name").getValue()!= null){setAccountProjectName(String.valueOf(TestingDatabase.child("C) Project Name").getValue()));}else{setAccountProjectName("");}
        if (TestingDatabase.child("C) Project Address L1").getValue()!= null){setAccountProjectAddress1(String.valueOf(TestingDatabase.child("C) Project Address L1").getValue()));}else{setAccountProjectAddress1("");}
        if (TestingDatabase.child("C) Project Address L2").getValue()!= null){setAccountProjectAddress2(String.valueOf(TestingDatabase.child("C) Project Address L2").getValue()));}else{setAccountProjectAddress2("");}
        if (TestingDatabase.child("C) Project Address L3").getValue()!= null){setAccountProjectAddress3(String.valueOf(TestingDatabase.child("C) Project Address L3").getValue()));}else{setAccountProjectAddress3("");}
        if (TestingDatabase.child("C) Project Address L4").getValue()!= null){setAccountProjectAddress4(String.valueOf(TestingDatabase.child("C) Project Address L4").getValue()));}else{setAccountProjectAddress4("");}
        if (TestingDatabase.child("D) Comments").getValue()!= null){setAccountComments(String.valueOf(TestingDatabase.child("D) Comments").getValue()));}else{setAccountComments("");}

        if (TestingDatabase.child("EstimateNo").getValue()!= null){setEstimateNo(String.valueOf(TestingDatabase.child("EstimateNo").getValue()));}else{setEstimateNo("");}
        if (TestingDatabase.child("EstimateInvoicePONO").getValue()!= null){setEstimateInvoicePONO(String.valueOf(TestingDatabase.child("EstimateInvoicePONO").getValue()));}else{setEstimateInvoicePONO("");}
        // A missing validity length defaults to 30, not 0, and a stored value must read as an
        // integer string.
        if (TestingDatabase.child("EstimateValidLength").getValue()!= null){setEstimateValidLength(Integer.valueOf(String.valueOf(TestingDatabase.child("EstimateValidLength").getValue())));}else{setEstimateValidLength(30);}

        if (TestingDatabase.child("E) Roof Size").getValue()!= null){setRoofSize(Double.valueOf(String.valueOf(TestingDatabase.child("E) Roof Size").getValue())));}else{setRoofSize(0);}
        if (TestingDatabase.child("RoofSizeLength").getValue()!= null){setRoofSizeLength(Double.valueOf(String.valueOf(TestingDatabase.child("RoofSizeLength").getValue())));}else{setRoofSizeLength(0);}
        if (TestingDatabase.child("RoofSizeWidth").getValue()!= null){setRoofSizeWidth(Double.valueOf(String.valueOf(TestingDatabase.child("RoofSizeWidth").getValue())));}else{setRoofSizeWidth(0);}
        if (TestingDatabase.child("RoofSizeSeamWidth").getValue()!= null){setRoofSizeSeamWidth(Double.valueOf(String.valueOf(TestingDatabase.child("RoofSizeSeamWidth").getValue())));}else{setRoofSizeSeamWidth(0);}
        if (TestingDatabase.child("RoofSizePPHeight").getValue()!= null){setRoofSizePPHeight(Double.valueOf(String.valueOf(TestingDatabase.child("RoofSizePPHeight").getValue())));}else{setRoofSizePPHeight(0);}
        if (TestingDatabase.child("RoofSizePPWidth").getValue()!= null){setRoofSizePPWidth(Double.valueOf(String.valueOf(TestingDatabase.child("RoofSizePPWidth").getValue())));}else{setRoofSizePPWidth(0);}
        if (TestingDatabase.child("RoofPerimeter").getValue()!= null){setRoofPerimeter(Double.valueOf(String.valueOf(TestingDatabase.child("RoofPerimeter").getValue())));}else{setRoofPerimeter(0);}
        // Flag values are cast to Boolean, so the stored value must be a boolean, which is what
        // EstimatePost writes for these keys.
        if (TestingDatabase.child("RoofSize3or6").getValue()!= null){this.RoofSize3or6 = (Boolean) TestingDatabase.child("RoofSize3or6").getValue(); }else{setRoofSize3or6(false);}
        if (TestingDatabase.child("RoofSizePictureFrame").getValue()!= null){this.RoofSizePictureFrame = (Boolean) TestingDatabase.child("RoofSizePictureFrame").getValue();}else{setRoofSizePictureFrame(false);}
        if (TestingDatabase.child("RoofSizeISOBoardUseage").getValue()!= null){this.RoofSizeISOBoardUseage = (Boolean) TestingDatabase.child("RoofSizeISOBoardUseage").getValue();}else{setRoofSizeISOBoardUseage(false);}
        if (TestingDatabase.child("RoofSizeISOCoverage").getValue()!= null){setRoofSizeISOCoverage(Double.valueOf(String.valueOf(TestingDatabase.child("RoofSizeISOCoverage").getValue())));}else{setRoofSizeISOCoverage(0);}
        if (TestingDatabase.child("RoofSizeISOPlatesFasteners").getValue()!= null){setRoofSizeISOPlatesFasteners(Double.valueOf(String.valueOf(TestingDatabase.child("RoofSizeISOPlatesFasteners").getValue())));}else{setRoofSizeISOPlatesFasteners(0);}
        if (TestingDatabase.child("RoofSizeISOCost").getValue()!= null){setRoofSizeISOCost(Double.valueOf(String.valueOf(TestingDatabase.child("RoofSizeISOCost").getValue())));}else{setRoofSizeISOCost(0);}

        if (TestingDatabase.child("D) Fabric Style").getValue()!= null){RSStyleFabric = (Boolean) TestingDatabase.child("D) Fabric Style").getValue();}else{setRSStyleFabric(false);}
        if (TestingDatabase.child("D) MR Style").getValue()!= null){RSStyleMR = (Boolean) TestingDatabase.child("D) MR Style").getValue();}else{setRSStyleMR(false);}
        if (TestingDatabase.child("D) RSStyleSS").getValue()!= null){RSStyleSS = (Boolean) TestingDatabase.child("D) RSStyleSS").getValue();}else{setRSStyleSS(false);}
        if (TestingDatabase.child("D) Membrane Style").getValue()!= null){RSStyleMembrane= (Boolean) TestingDatabase.child("D) Membrane Style").getValue();}else{setRSStyleMembrane(false);}
        if (TestingDatabase.child("D) RSStyleEPDM").getValue()!= null){RSStyleEPDM = (Boolean) TestingDatabase.child("D) RSStyleEPDM").getValue();}else{setRSStyleEPDM(false);}
        if (TestingDatabase.child("D) SPF Style").getValue()!= null){RSStyleSPF= (Boolean) TestingDatabase.child("D) SPF Style").getValue();}else{setRSStyleSPF(false);}
        if (TestingDatabase.child("D) SPly Style").getValue()!= null){RSStyleSPly= (Boolean) TestingDatabase.child("D) SPly Style").getValue();}else{setRSStyleSPly(false);}
        if (TestingDatabase.child("D) RSStyleMBFB").getValue()!= null){RSStyleMBFB= (Boolean) TestingDatabase.child("D) RSStyleMBFB").getValue();}else{setRSStyleMBFB(false);}
        if (TestingDatabase.child("D) RSStyleMBSC").getValue()!= null){RSStyleMBSC= (Boolean) TestingDatabase.child("D) RSStyleMBSC").getValue();}else{setRSStyleMBSC(false);}
        if (TestingDatabase.child("D) RSStyleMBSP").getValue()!= null){RSStyleMBSP= (Boolean) TestingDatabase.child("D) RSStyleMBSP").getValue();}else{setRSStyleMBSP(false);}
        if (TestingDatabase.child("D) RSStyleMBSF").getValue()!= null){RSStyleMBSF= (Boolean) TestingDatabase.child("D) RSStyleMBSF").getValue();}else{setRSStyleMBSF(false);}
        if (TestingDatabase.child("D) RRStyleRough").getValue()!= null){RRStyleRough= (Boolean) TestingDatabase.child("D) RRStyleRough").getValue();}else{setRRStyleRough(false);}

        // The style flags must be loaded before this line, because the default PDF lines for a
        // missing key are chosen by the style index they give.
        Integer EstPDFInfo=InfoEStyIndex();
        if (TestingDatabase.child("EstPDFInfoLine1").getValue()!= null){EstPDFInfoLine1= String.valueOf(TestingDatabase.child("EstPDFInfoLine1").getValue());}else{EstPDFInfoLine1=SetInfoLine1Default(EstPDFInfo);}
        if (TestingDatabase.child("EstPDFInfoLine2").getValue()!= null){EstPDFInfoLine2= String.valueOf(TestingDatabase.child("EstPDFInfoLine2").getValue());}else{EstPDFInfoLine2=SetInfoLine2Default(EstPDFInfo);}
        if (TestingDatabase.child("EstPDFInfoLine3").getValue()!= null){EstPDFInfoLine3= String.valueOf(TestingDatabase.child("EstPDFInfoLine3").getValue());}else{EstPDFInfoLine3=SetInfoLine3Default(EstPDFInfo);}
        if (TestingDatabase.child("EstPDFInfoLine4").getValue()!= null){EstPDFInfoLine4= String.valueOf(TestingDatabase.child("EstPDFInfoLine4").getValue());}else{EstPDFInfoLine4=SetInfoLine4Default(EstPDFInfo);}

        if (TestingDatabase.child("EE) Cleaner Name").getValue()!= null){setMNameCL(String.valueOf(TestingDatabase.child("EE) Cleaner Name").getValue()));}else{setMNameCL("");}
        if (TestingDatabase.child("EE) Cleaner QTY").getValue()!= null){setMQTYCL(String.valueOf(TestingDatabase.child("EE) Cleaner QTY").getValue()));}else{setMQTYCL("");}
        if (TestingDatabase.child("EE) Cleaner Cost").getValue() != null){setMCostCL(Double.valueOf(String.valueOf(TestingDatabase.child("EE) Cleaner Cost").getValue())));}else{setMCostCL(0);}
        if (TestingDatabase.child("E) Primer Name").getValue() != null){setMNameP(String.valueOf(TestingDatabase.child("E) Primer Name").getValue()));}else{setMNameP("");}
        if (TestingDatabase.child("E) Primer QTY").getValue() != null){setMQTYP(String.valueOf(TestingDatabase.child("E) Primer QTY").getValue()));}else{setMQTYP("");}
        if (TestingDatabase.child("E) Primer Cost").getValue() != null){setMCostP(Double.valueOf(String.valueOf(TestingDatabase.child("E) Primer Cost").getValue())));}else{setMCostP(0);}

        //Base Coat
        if (TestingDatabase.child("F) BaseCoat Name").getValue()!= null){setMNameBC(String.valueOf(TestingDatabase.child("F) BaseCoat Name").getValue()));}else{setMNameBC("");}
        if (TestingDatabase.child("F) BaseCoat QTY").getValue()!= null){setMQTYBC(String.valueOf(TestingDatabase.child("F) BaseCoat QTY").getValue()));}else{setMQTYBC("");}
        if (TestingDatabase.child("F) BaseCoat Cost").getValue() != null){setMCostBC(Double.valueOf(String.valueOf(TestingDatabase.child("F) BaseCoat Cost").getValue())));}else{setMCostBC(0);}
        //Top Coat
        if (TestingDatabase.child("G) TopCoat Name").getValue()!= null){setMNameTC(String.valueOf(TestingDatabase.child("G) TopCoat Name").getValue()));}else{setMNameTC("");}
        if (TestingDatabase.child("G) TopCoat QTY").getValue()!= null){setMQTYTC(String.valueOf(TestingDatabase.child("G) TopCoat QTY").getValue()));}else{setMQTYTC("");}
        if (TestingDatabase.child("G) TopCoat Cost").getValue() != null){setMCostTC(Double.valueOf(String.valueOf(TestingDatabase.child("G) TopCoat Cost").getValue())));}else{setMCostTC(0);}
        //SprayFoam
        if (TestingDatabase.child("FF) SprayFoam Name").getValue()!= null){setMNameSF(String.valueOf(TestingDatabase.child("FF) SprayFoam Name").getValue()));}else{setMNameSF("");}
        if (TestingDatabase.child("FF) SprayFoam QTY").getValue()!= null){setMQTYSF(String.valueOf(TestingDatabase.child("FF) SprayFoam QTY").getValue()));}else{setMQTYSF("");}
        if (TestingDatabase.child("FF) SprayFoam Cost").getValue() != null){setMCostSF(Double.valueOf(String.valueOf(TestingDatabase.child("FF) SprayFoam Cost").getValue())));}else{setMCostSF(0);}
        //SinglePly
        if (TestingDatabase.child("FF) SinglePly Name").getValue()!= null){setMNameSP(String.valueOf(TestingDatabase.child("FF) SinglePly Name").getValue()));}else{setMNameSP("");}
        if (TestingDatabase.child("FF) SinglePly QTY").getValue()!= null){setMQTYSP(String.valueOf(TestingDatabase.child("FF) SinglePly QTY").getValue()));}else{setMQTYSP("");}
        if (TestingDatabase.child("FF) SinglePly Cost").getValue() != null){setMCostSP(Double.valueOf(String.valueOf(TestingDatabase.child("FF) SinglePly Cost").getValue())));}else{setMCostSP(0);}

        //Caulk
        if (TestingDatabase.child("GG) Caulk Name").getValue()!= null){setMNameCA(String.valueOf(TestingDatabase.child("GG) Caulk Name").getValue()));}else{setMNameCA("");}
        if (TestingDatabase.child("GG) Caulk QTY").getValue()!= null){setMQTYCA(String.valueOf(TestingDatabase.child("GG) Caulk QTY").getValue()));}else{setMQTYCA("");}
        if (TestingDatabase.child("GG) Caulk Cost").getValue() != null){setMCostCA(Double.valueOf(String.valueOf(TestingDatabase.child("GG) Caulk Cost").getValue())));}else{setMCostCA(0);}
        //Sealant
        if (TestingDatabase.child("GG) Sealant Name").getValue()!= null){setMNameSL(String.valueOf(TestingDatabase.child("GG) Sealant Name").getValue()));}else{setMNameSL("");}
        if (TestingDatabase.child("GG) Sealant QTY").getValue()!= null){setMQTYSL(String.valueOf(TestingDatabase.child("GG) Sealant QTY").getValue()));}else{setMQTYSL("");}
        if (TestingDatabase.child("GG) Sealant Cost").getValue() != null){setMCostSL(Double.valueOf(String.valueOf(TestingDatabase.child("GG) Sealant Cost").getValue())));}else{setMCostSL(0);}
        //Tape
        if (TestingDatabase.child("GG) Tape Name").getValue()!= null){setMNameFT(String.valueOf(TestingDatabase.child("GG) Tape Name").getValue()));}else{setMNameFT("");}
        if (TestingDatabase.child("GG) Tape QTY").getValue()!= null){setMQTYFT(String.valueOf(TestingDatabase.child("GG) Tape QTY").getValue()));}else{setMQTYFT("");}
        if (TestingDatabase.child("GG) Tape Cost").getValue() != null){setMCostFT(Double.valueOf(String.valueOf(TestingDatabase.child("GG) Tape Cost").getValue())));}else{setMCostFT(0);}


        //Weight
        if (TestingDatabase.child("W) CL").getValue() != null){setMWGTCL(Double.valueOf(String.valueOf(TestingDatabase.child("W) CL").getValue())));}else{setMWGTCL(0);}
        if (TestingDatabase.child("W) P").getValue() != null){setMWGTP(Double.valueOf(String.valueOf(TestingDatabase.child("W) P").getValue())));}else{setMWGTP(0);}
        if (TestingDatabase.child("W) BC").getValue() != null){setMWGTBC(Double.valueOf(String.valueOf(TestingDatabase.child("W) BC").getValue())));}else{setMWGTBC(0);}
        if (TestingDatabase.child("W) TC").getValue() != null){setMWGTTC(Double.valueOf(String.valueOf(TestingDatabase.child("W) TC").getValue())));}else{setMWGTTC(0);}
        if (TestingDatabase.child("W) CA").getValue() != null){setMWGTCA(Double.valueOf(String.valueOf(TestingDatabase.child("W) CA").getValue())));}else{setMWGTCA(0);}
        if (TestingDatabase.child("W) SL").getValue() != null){setMWGTSL(Double.valueOf(String.valueOf(TestingDatabase.child("W) SL").getValue())));}else{setMWGTSL(0);}
        if (TestingDatabase.child("W) FT").getValue() != null){setMWGTFT(Double.valueOf(String.valueOf(TestingDatabase.child("W) FT").getValue())));}else{setMWGTFT(0);}
        if (TestingDatabase.child("W) SF").getValue() != null){setMWGTSF(Double.valueOf(String.valueOf(TestingDatabase.child("W) SF").getValue())));}else{setMWGTSF(0);}
        if (TestingDatabase.child("W) SP").getValue() != null){setMWGTSP(Double.valueOf(String.valueOf(TestingDatabase.child("W) SP").getValue())));}else{setMWGTSP(0);}


        // Labor texts default to 0 rather than empty, so LaborCostCalc can parse them after a
        // load.
        if (TestingDatabase.child("H) Employee No").getValue()!= null){setNoEmployees(String.valueOf(TestingDatabase.child("H) Employee No").getValue()));}else{setNoEmployees("0");}
        if (TestingDatabase.child("H) Hour No").getValue()!= null){setNoHours(String.valueOf(TestingDatabase.child("H) Hour No").getValue()));}else{setNoHours("0");}
        if (TestingDatabase.child("H) Days No").getValue()!= null){setNoDays(String.valueOf(TestingDatabase.child("H) Days No").getValue()));}else{setNoDays("0");}
        if (TestingDatabase.child("H) Employee Pay").getValue()!= null){setEmployeePay(String.valueOf(TestingDatabase.child("H) Employee Pay").getValue()));}else{setEmployeePay("0");}

        if (TestingDatabase.child("I) Physical Labor Cost").getValue() != null){setLaborCost(Double.valueOf(String.valueOf(TestingDatabase.child("I) Physical Labor Cost").getValue())));}else{setLaborCost(0);}
        if (TestingDatabase.child("I) Material Total Cost").getValue() != null){setMaterialCost(Double.valueOf(String.valueOf(TestingDatabase.child("I) Material Total Cost").getValue())));}else{setMaterialCost(0);}
        if (TestingDatabase.child("I) Material Tax").getValue() != null){setSalesTax(Double.valueOf(String.valueOf(TestingDatabase.child("I) Material Tax").getValue())));}else{setSalesTax(0);}

        if (TestingDatabase.child("I) Freight Cost").getValue() != null){setFreightCost(Double.valueOf(String.valueOf(TestingDatabase.child("I) Freight Cost").getValue())));}else{setFreightCost(0);}
        if (TestingDatabase.child("I) MISC Cost").getValue() != null){setMiscCost(Double.valueOf(String.valueOf(TestingDatabase.child("I) MISC Cost").getValue())));}else{setMiscCost(0);}
        // The margin defaults to the text 0, so the parsing in the cost and label methods
        // succeeds.
        if (TestingDatabase.child("I) Profit Margin").getValue() != null){ProfitMargin=String.valueOf(TestingDatabase.child("I) Profit Margin").getValue());}else{setProfitMargin("0");}
        if (TestingDatabase.child("I) Discount").getValue() != null){setDiscount(Integer.valueOf(String.valueOf(TestingDatabase.child("I) Discount").getValue())));}else{setDiscount(0);}
        if (TestingDatabase.child("I) Discount Applied").getValue() != null){this.DiscountApply = (Boolean) TestingDatabase.child("I) Discount Applied").getValue();}else{setDiscountApply(false);}

        if (TestingDatabase.child("J) Estimate Total").getValue() != null){setEstimateTotal(Double.valueOf(String.valueOf(TestingDatabase.child("J) Estimate Total").getValue())));}else{setEstimateTotal(0);}

        if (TestingDatabase.child("J) Job Status").getValue() != null){JobStatus=String.valueOf(TestingDatabase.child("J) Job Status").getValue());}else{setJobStatus("Pending");}

        if (TestingDatabase.child("PaymentSchedule").getValue() != null){PaymentSchedule=String.valueOf(TestingDatabase.child("PaymentSchedule").getValue());}else{setPaymentSchedule("");}

        if (TestingDatabase.child("WarrantyLength").getValue() != null){setWarrantyLength(Integer.valueOf(String.valueOf(TestingDatabase.child("WarrantyLength").getValue())));}else{setWarrantyLength(0);}
        if (TestingDatabase.child("WarrantyType").getValue() != null){WarrantyType=String.valueOf(TestingDatabase.child("WarrantyType").getValue());}else{setWarrantyType("");}

        if (TestingDatabase.child("CList").getValue() != null){CrewList=String.valueOf(TestingDatabase.child("CList").getValue());}else{setCrewList("");}
        if (TestingDatabase.child("CChecklist").getValue() != null){CrewChecklist=String.valueOf(TestingDatabase.child("CChecklist").getValue());}else{setCrewChecklist("");}
        if (TestingDatabase.child("CAdditions").getValue() != null){CrewAdditions=String.valueOf(TestingDatabase.child("CAdditions").getValue());}else{setCrewAdditions("");}
        if (TestingDatabase.child("CComments").getValue() != null){CrewComments=String.valueOf(TestingDatabase.child("CComments").getValue());}else{setCrewComments("");}
        if (TestingDatabase.child("InvoiceQueryKey").getValue() != null){InvoiceQueryKey=String.valueOf(TestingDatabase.child("InvoiceQueryKey").getValue());}else{setInvoiceQueryKey("");}

        if (TestingDatabase.child("NINumbers").getValue() != null){setNINumbers(Integer.valueOf(String.valueOf(TestingDatabase.child("NINumbers").getValue())));}else{setNINumbers(0);}

        // The lists are rebuilt with exactly NINumbers entries, padding missing ones with empty
        // text, 0 or false. This keeps each list size equal to the count that
        // CalculateJOBDESCRIPTIONCost and EstimatePost rely on.
        NIDescription=new ArrayList<>();
        NIPrice=new ArrayList<>();
        NIQTY=new ArrayList<>();
        NITotal=new ArrayList<>();
        NITaxable=new ArrayList<>();
        NIAdditionalDetails=new ArrayList<>();
        for (int i=0;i<NINumbers;i++) {
            if (TestingDatabase.child("NIDescription"+String.valueOf(i)).getValue() != null) {NIDescription.add(String.valueOf(TestingDatabase.child("NIDescription"+String.valueOf(i)).getValue()));} else {NIDescription.add("");}
            if (TestingDatabase.child("NIPrice" + String.valueOf(i)).getValue() != null) {NIPrice.add(Double.valueOf(String.valueOf(TestingDatabase.child("NIPrice" + String.valueOf(i)).getValue())));} else {NIPrice.add(0.0);}
            if (TestingDatabase.child("NIQTY" + String.valueOf(i)).getValue() != null) {NIQTY.add(Double.valueOf(String.valueOf(TestingDatabase.child("NIQTY" + String.valueOf(i)).getValue())));} else {NIQTY.add(0.0);}
            if (TestingDatabase.child("NITotal" + String.valueOf(i)).getValue() != null) {NITotal.add(Double.valueOf(String.valueOf(TestingDatabase.child("NITotal" + String.valueOf(i)).getValue())));} else {NITotal.add(0.0);}
            if (TestingDatabase.child("NITaxable" + String.valueOf(i)).getValue() != null) {NITaxable.add((Boolean) TestingDatabase.child("NITaxable" + String.valueOf(i)).getValue());} else {NITaxable.add(false);}
            if (TestingDatabase.child("NIAdditionalDetails"+String.valueOf(i)).getValue()!= null){NIAdditionalDetails.add(String.valueOf(TestingDatabase.child("NIAdditionalDetails"+String.valueOf(i)).getValue()));}else{NIAdditionalDetails.add("");}
        }

        if (TestingDatabase.child("PHNumbers").getValue() != null){setPHNumbers(Integer.valueOf(String.valueOf(TestingDatabase.child("PHNumbers").getValue())));}else{setPHNumbers(0);}

        // PH lists are rebuilt the same way, to exactly PHNumbers entries.
        PHDescription=new ArrayList<>();
        PHDetails=new ArrayList<>();
        PHFileName=new ArrayList<>();
        for (int i=0;i<PHNumbers;i++) {
            if (TestingDatabase.child("PHDescription"+String.valueOf(i)).getValue() != null) {PHDescription.add(String.valueOf(TestingDatabase.child("PHDescription" +String.valueOf(i)).getValue()));} else {PHDescription.add("");}
            if (TestingDatabase.child("PHDetails" + String.valueOf(i)).getValue() != null) {PHDetails.add(String.valueOf(TestingDatabase.child("PHDetails" + String.valueOf(i)).getValue()));} else {PHDetails.add("");}
            if (TestingDatabase.child("PHFileName" + String.valueOf(i)).getValue() != null) {PHFileName.add(String.valueOf(TestingDatabase.child("PHFileName" + String.valueOf(i)).getValue()));} else {PHFileName.add("");}
        }


        // The key comes from the caller. The date is replaced only when the snapshot has one, so a
        // missing date keeps the previous value; the Main User email is not read back.
        AccountQueryKey = EstimateQueryKey;
        if (TestingDatabase.child("A) Date").getValue() != null){AccountDate=String.valueOf(TestingDatabase.child("A) Date").getValue());}
    }

    /**
     * Copies the client, project and estimate fields of CC1 into this object, leaving the company
     * account fields and the per-style line arrays untouched.
     */
    public void EstimateLoad(USER CC1){

        setAccountDate(CC1.getAccountDate());
        setAccountContactQueryKey(CC1.getAccountContactQueryKey());
        setAccountInContractWith(CC1.getAccountInContractWith());
        setFirstName(CC1.getFirstName());
        setLastName(CC1.getLastName());
        setAccountAddress1(CC1.getAccountAddress1());
        setAccountAddress2(CC1.getAccountAddress2());
        setAccountAddress3(CC1.getAccountAddress3());
        setAccountAddress4(CC1.getAccountAddress4());
        // The phone passes through setAccountPhone, so CC1's phone must be non-null.
        setAccountPhone(CC1.getAccountPhone());
        setAccountPhoneExtension(CC1.getAccountPhoneExtension());
        setAccountFaxNumber(CC1.getAccountFaxNumber());
        setAccountEmailAddress(CC1.getAccountEmailAddress());

        setAccountProjectName(CC1.getAccountProjectName());
        setAccountProjectAddress1(CC1.getAccountProjectAddress1());
        setAccountProjectAddress2(CC1.getAccountProjectAddress2());
        setAccountProjectAddress3(CC1.getAccountProjectAddress3());
        setAccountProjectAddress4(CC1.getAccountProjectAddress4());
        setAccountComments(CC1.getAccountComments());

        setEstimateValidLength(CC1.getEstimateValidLength());
        setEstimateNo(CC1.getEstimateNo());
        setEstimateInvoicePONO(CC1.getEstimateInvoicePONO());
        setRoofSize(CC1.getRoofSize());

        setPHNumbers(CC1.getPHNumbers());
        // The NI and PH lists are assigned by reference, not copied, so both objects share them
        // and a change made through either shows in the other.
        PHDetails=CC1.PHDetails;
        PHDescription=CC1.PHDescription;
        PHFileName=CC1.PHFileName;
        setNINumbers(CC1.getNINumbers());
        NIDescription=CC1.NIDescription;
        NIPrice=CC1.NIPrice;
        NIQTY=CC1.NIQTY;
        NITotal=CC1.NITotal;
        NITaxable=CC1.NITaxable;
        NIAdditionalDetails=CC1.NIAdditionalDetails;
        // The selection index is reset to 0 rather than copied.
        setNISelected(0);

        setRoofSizeLength(CC1.getRoofSizeLength());
        setRoofSizeWidth(CC1.getRoofSizeWidth());
        setRoofSizeSeamWidth(CC1.getRoofSizeSeamWidth());
        setRoofSizePPHeight(CC1.getRoofSizePPHeight());
        setRoofSizePPWidth(CC1.getRoofSizePPWidth());
        setRoofPerimeter(CC1.getRoofPerimeter());
        setRoofSize3or6(CC1.getRoofSize3or6());
        setRoofSizePictureFrame(CC1.getRoofSizePictureFrame());
        setRoofSizeISOBoardUseage(CC1.getRoofSizeISOBoardUseage());
        setRoofSizeISOCoverage(CC1.getRoofSizeISOCoverage());
        setRoofSizeISOPlatesFasteners(CC1.getRoofSizeISOPlatesFasteners());
        setRoofSizeISOCost(CC1.getRoofSizeISOCost());

        //Get Roof Styles Settings
        setRSStyleFabric(CC1.getRSStyleFabric());
        setRSStyleMR(CC1.getRSStyleMR());
        setRSStyleSS(CC1.getRSStyleSS());
        setRSStyleMembrane(CC1.getRSStyleMembrane());
        setRSStyleEPDM(CC1.getRSStyleEPDM());
        setRSStyleSPF(CC1.getRSStyleSPF());
        setRSStyleSPly(CC1.getRSStyleSPly());
        setRSStyleMBFB(CC1.getRSStyleMBFB());
        setRSStyleMBSC(CC1.getRSStyleMBSC());
        setRSStyleMBSP(CC1.getRSStyleMBSP());
        setRSStyleMBSF(CC1.getRSStyleMBSF());
        //Get Roof Restorations
        setRRStyleRough(CC1.getRRStyleRough());
        //Get PDF Information
        setEstPDFInfoLine1(CC1.getEstPDFInfoLine1());
        setEstPDFInfoLine2(CC1.getEstPDFInfoLine2());
        setEstPDFInfoLine3(CC1.getEstPDFInfoLine3());
        setEstPDFInfoLine4(CC1.getEstPDFInfoLine4());


        //Get Materials Name
        setMNameCL(CC1.getMNameCL());
        setMQTYCL(CC1.getMQTYCL());
        setMCostCL(CC1.getMCostCL());
        setMNameP(CC1.getMNameP());
        setMQTYP(CC1.getMQTYP());
        setMCostP(CC1.getMCostP());
        setMNameBC(CC1.getMNameBC());
        setMQTYBC(CC1.getMQTYBC());
        setMCostBC(CC1.getMCostBC());
        setMNameTC(CC1.getMNameTC());
        setMQTYTC(CC1.getMQTYTC());
        setMCostTC(CC1.getMCostTC());
        setMNameSP(CC1.getMNameSP());
        setMQTYSP(CC1.getMQTYSP());
        setMCostSP(CC1.getMCostSP());
        setMNameSF(CC1.getMNameSF());
        setMQTYSF(CC1.getMQTYSF());
        setMCostSF(CC1.getMCostSF());
        //Weights
        setMWGTCL(CC1.getMWGTCL());
        setMWGTP(CC1.getMWGTP());
        setMWGTBC(CC1.getMWGTBC());
        setMWGTTC(CC1.getMWGTTC());
        setMWGTSP(CC1.getMWGTSP());
        setMWGTSF(CC1.getMWGTSF());
        setMWGTCA(CC1.getMWGTCA());
        setMWGTSL(CC1.getMWGTSL());
        setMWGTFT(CC1.getMWGTFT());
        //Get More Materials Names
        setMNameCA(CC1.getMNameCA());
        setMQTYCA(CC1.getMQTYCA());
        setMCostCA(CC1.getMCostCA());
        setMNameSL(CC1.getMNameSL());
        setMQTYSL(CC1.getMQTYSL());
        setMCostSL(CC1.getMCostSL());
        setMNameFT(CC1.getMNameFT());
        setMQTYFT(CC1.getMQTYFT());
        setMCostFT(CC1.getMCostFT());
        //Get Physical Labor
        setNoEmployees(CC1.getNoEmployees());
        setNoHours(CC1.getNoHours());
        setNoDays(CC1.getNoDays());
        setEmployeePay(CC1.getEmployeePay());

        setLaborCost(CC1.getLaborCost());
        setMaterialCost(CC1.getMaterialCost());
        setSalesTax(CC1.getSalesTax());

        setFreightCost(CC1.getFreightCost());
        setMiscCost(CC1.getMiscCost());
        setProfitMargin(CC1.getProfitMargin());
        setDiscount(CC1.getDiscount());
        setDiscountApply(CC1.getDiscountApply());


        setEstimateTotal(CC1.getEstimateTotal());

        setPaymentSchedule(CC1.getPaymentSchedule());

        setJobStatus(CC1.getJobStatus());

        setWarrantyLength(CC1.getWarrantyLength());
        setWarrantyType(CC1.getWarrantyType());

        setCrewList(CC1.getCrewList());
        setCrewChecklist(CC1.getCrewChecklist());
        setCrewAdditions(CC1.getCrewAdditions());
        setCrewComments(CC1.getCrewComments());
        setInvoiceQueryKey(CC1.getInvoiceQueryKey());
        // The estimate key is copied last, so a later EstimatePost or EstimateDelete on this
        // object acts on CC1's stored estimate.
        setAccountQueryKey(CC1.getAccountQueryKey());
    }
    public void EstimateDelete(){
        String AccountQueryKey2 = AccountQueryKey;
        // Without a key there is no stored estimate to remove
        if (AccountQueryKey2 != null && !AccountQueryKey2.equals("")) {
            FirebaseDatabase database = FirebaseDatabase.getInstance();
            DatabaseReference NameRef = database.getReference();
            // Only the database node is removed. AccountQueryKey keeps its value, so a later
            // EstimatePost would write that same key again.
            NameRef.child("CurrentEstimates").child(AccountQueryKey).removeValue();
        }
    }

    public void UserAccountPost(){
        // Each account field is copied with a default for null, empty text for strings and false
        // for flags, so the map holds no nulls.
        String A1=AccountUserName;
        if (A1 == null) {
            A1 = "";
        }
        String A2=AccountUserEmailAddress;
        if (A2 == null) {
            A2 = "";
        }
        String A3=AccountUserBusinessName;
        if (A3 == null) {
            A3 = "";
        }
        String A4=AccountUserAddress1;
        if (A4 == null) {
            A4 = "";
        }
        String A5=AccountUserAddress2;
        if (A5 == null) {
            A5 = "";
        }
        String A6=AccountUserAddress3;
        if (A6 == null) {
            A6 = "";
        }
        String A7=AccountUserAddress4;
        if (A7 == null) {
            A7 = "";
        }
        String A8=AccountUserPhone;
        if (A8 == null) {
            A8 = "";
        }
        String A9=AccountUserFaxNumber;
        if (A9 == null) {
            A9 = "";
        }
        Boolean BA2=AccountUserSubscription;
        if (BA2 == null) {
            BA2 = false;
        }
        Boolean ACCOUNTNOT1=AccountNotification1;
        if (ACCOUNTNOT1 == null) {
            ACCOUNTNOT1 = false;
        }
        Boolean ACCOUNTNOT2=AccountNotification2;
        if (ACCOUNTNOT2 == null) {
            ACCOUNTNOT2 = false;
        }
        String A10=AccountUserDeviceVersion;
        if (A10 == null) {
            A10="";
        }
        String A11=AccountUserClause;
        if (A11 == null) {
            A11="";
        }
        String A12=AccountUserEstPreference;
        if (A12 == null) {
            A12="";
        }
        String A13=AccountSalesRepName;
        if (A13 == null) {
            A13="";
        }
        String A14=AccountSalesRepTitle;
        if (A14 == null) {
            A14="";
        }
        Boolean BetterBussinessBureau =AccountUserBetterBusinessBureau;
        if (BetterBussinessBureau == null) {
            BetterBussinessBureau = false;
        }

        Boolean TestingApprovals =AccountUserTestingApprovals;
        if (TestingApprovals == null) {
            TestingApprovals = false;
        }

        Map<String,Object> userInfo = new HashMap<String,Object>();
        // These are the key names UserAccountPullandSort reads; EmailAddress and Device are
        // written here but not read back there.
        userInfo.put("FullName",A1);userInfo.put("EmailAddress",A2);userInfo.put("Company Name",A3);userInfo.put("Company Address L1",A4);
        userInfo.put("Company Address L2",A5);userInfo.put("Company Address L3",A6);userInfo.put("Company Address L4",A7);userInfo.put("Company Phone No",A8);userInfo.put("Company Fax No",A9);
        userInfo.put("Company Subscription",BA2);userInfo.put("AccountNotification1",ACCOUNTNOT1);userInfo.put("AccountNotification2",ACCOUNTNOT2);
        userInfo.put("Device",A10);userInfo.put("AccountUserClause",A11);userInfo.put("AccountUserEstPreference",A12);userInfo.put("AccountSalesRepName",A13);userInfo.put("AccountSalesRepTitle",A14);
        userInfo.put("AccountUserBetterBusinessBureau",BetterBussinessBureau);userInfo.put("AccountUserTestingApprovals",TestingApprovals);

        DatabaseReference InfoDatabRef =  FirebaseDatabase.getInstance().getReference();
        String AccountUserQueryKey2 = AccountUserQueryKey;
        // A new account key is pushed only when none is set. It is stored in AccountUserQueryKey,
        // which AccountInfoLinePost and AccountInfoLinePull also need.
        if (AccountUserQueryKey2 == null || AccountUserQueryKey2.equals("")) {
            AccountUserQueryKey=InfoDatabRef.child("UserAccountInfo").push().getKey();
        }

        // setValue replaces the whole account node with this map.
        InfoDatabRef.child("UserAccountInfo").child(AccountUserQueryKey).setValue(userInfo);

    }

    public void UserAccountPullandSort(DataSnapshot TestingDatabase, String queryKey)
    {
        // Text fields use String.valueOf without a null check, so a missing key is stored as the
        // four-letter text null rather than as an empty string.
        AccountUserName=String.valueOf(TestingDatabase.child("FullName").getValue());
        AccountUserBusinessName=String.valueOf(TestingDatabase.child("Company Name").getValue());
        AccountUserAddress1=String.valueOf(TestingDatabase.child("Company Address L1").getValue());
        AccountUserAddress2=String.valueOf(TestingDatabase.child("Company Address L2").getValue());
        AccountUserAddress3=String.valueOf(TestingDatabase.child("Company Address L3").getValue());
        AccountUserAddress4=String.valueOf(TestingDatabase.child("Company Address L4").getValue());
        AccountUserPhone=String.valueOf(TestingDatabase.child("Company Phone No").getValue());
        AccountUserFaxNumber=String.valueOf(TestingDatabase.child("Company Fax No").getValue());
        // These three keys must be present and boolean, because the cast value is unboxed with
        // booleanValue, which fails on null.
        AccountUserSubscription=((Boolean) TestingDatabase.child("Company Subscription").getValue()).booleanValue();
        AccountNotification1=((Boolean) TestingDatabase.child("AccountNotification1").getValue()).booleanValue();
        AccountNotification2=((Boolean) TestingDatabase.child("AccountNotification2").getValue()).booleanValue();
        AccountUserClause=String.valueOf(TestingDatabase.child("AccountUserClause").getValue());
        AccountUserEstPreference=String.valueOf(TestingDatabase.child("AccountUserEstPreference").getValue());
        AccountSalesRepName =String.valueOf(TestingDatabase.child("AccountSalesRepName").getValue());
        AccountSalesRepTitle =String.valueOf(TestingDatabase.child("AccountSalesRepTitle").getValue());
        // The account key comes from the caller, not from the snapshot.
        AccountUserQueryKey=queryKey;
        // Unlike the three flags above, these two fall back to false when missing.
        if (TestingDatabase.child("AccountUserBetterBusinessBureau").getValue() != null) {AccountUserBetterBusinessBureau = (Boolean) TestingDatabase.child("AccountUserBetterBusinessBureau").getValue();} else {setAccountUserBetterBusinessBureau(false);}
        if (TestingDatabase.child("AccountUserTestingApprovals").getValue() != null) {AccountUserTestingApprovals = (Boolean) TestingDatabase.child("AccountUserTestingApprovals").getValue();} else {setAccountUserTestingApprovals(false);}
    }

    public void AccountNil(){
        // Clears the company account fields, then the estimate fields through NilUser. The
        // notification flags go back to false, as in the constructor, while the other account
        // flags become null.
        AccountUserQueryKey = null;
        AccountUserEmailAddress = null;
        AccountUserName = null;
        AccountUserBusinessName = null;
        AccountUserPhone = null;
        AccountUserFaxNumber = null;
        AccountUserAddress1 = null;
        AccountUserAddress2 = null;
        AccountUserAddress3 = null;
        AccountUserAddress4 = null;
        AccountUserSubscription = null;
        AccountUserBetterBusinessBureau = null;
        AccountUserTestingApprovals = null;
        AccountNotification1=AccountNotification2=false;
        AccountSalesRepTitle = null;
        AccountSalesRepName = null;
        NilUser();
    }

    public void NilUser(){
        // Resets the contact, project and estimate fields: text and flags to null, numbers to 0,
        // and the NI and PH lists to null with zero counts, which keeps each count in line with
        // its list. The cost and label methods that parse or unbox need these fields given values
        // again, for example by EstimatePullandSort or the setters.
        AccountContactQueryKey =null;
        AccountInContractWith = null;
        FirstName = null;
        LastName = null;
        AccountAddress1 = null;
        AccountAddress2 = null;
        AccountAddress3 = null;
        AccountAddress4=null;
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
        EstimateNo = null;
        EstimateInvoicePONO = null;
        RoofSize = 0.0;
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
        NISelected=0;
        RoofSizeLength = 0.0;
        RoofSizeWidth = 0.0;
        RoofSizeSeamWidth = 0.0;
        RoofSizePPHeight = 0.0;
        RoofSizePPWidth = 0.0;
        RoofPerimeter = 0.0;
        RoofSize3or6 = null;
        RoofSizePictureFrame = null;
        RoofSizeISOBoardUseage = null;
        RoofSizeISOCoverage = 0.0;
        RoofSizeISOPlatesFasteners = 0.0;
        RoofSizeISOCost = 0.0;
        RSStyleFabric = null;
        RSStyleMR = null;
        RSStyleSS = null;
        RSStyleMembrane = null;
        RSStyleEPDM = null;
        RSStyleSPF = null;
        RSStyleSPly = null;
        RSStyleMBFB = null;
        RSStyleMBSC = null;
        RSStyleMBSP = null;
        RSStyleMBSF = null;
        RRStyleRough = null;
        EstPDFInfoLine1=null;
        EstPDFInfoLine2=null;
        EstPDFInfoLine3=null;
        EstPDFInfoLine4=null;
        MNameCL = null;
        MQTYCL = null;
        MCostCL = 0.0;
        MNameP = null;
        MQTYP = null;
        MCostP = 0.0;
        MNameBC = null;
        MQTYBC = null;
        MCostBC = 0.0;
        MNameTC = null;
        MQTYTC = null;
        MCostTC = 0.0;
        MNameSF = null;
        MQTYSF = null;
        MCostSF = 0.0;
        MNameSP = null;
        MQTYSP = null;
        MCostSP = 0.0;
        MWGTCL=0.0;
        MWGTP=0.0;
        MWGTBC=0.0;
        MWGTTC=0.0;
        MWGTSF=0.0;
        MWGTSP=0.0;
        MWGTCA=0.0;
        MWGTSL=0.0;
        MWGTFT=0.0;
        MNameCA =null;
        MQTYCA=null;
        MCostCA=0.0;
        MNameSL =null;
        MQTYSL =null;
        MCostSL =0.0;
        MNameFT =null;
        MQTYFT=null;
        MCostFT=0.0;
        NoEmployees = null;
        NoHours = null;
        NoDays = null;
        EmployeePay = null;
        LaborCost = 0.0;
        SalesTax = 0.0;
        MaterialCost = 0.0;
        FreightCost = 0.0;
        MiscCost = 0.0;
        ProfitMargin = null;
        Discount = 0;
        DiscountApply = null;
        EstimateTotal = 0.0;
        PaymentSchedule = null;
        WarrantyLength = 0;
        WarrantyType = null;
        CrewList = null;
        CrewChecklist = null;
        CrewAdditions = null;
        CrewComments = null;
        JobStatus = null;
        AccountQueryKey = null;
        AccountDate = null;
        // These three flags go back to false, as in the constructor, rather than to null.
        AccountEDIT = AccountFORWARD = AccountContact = false;
        InvoiceQueryKey = null;
    }
}
