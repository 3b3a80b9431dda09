/*
 * Data holder for one material entry: name, cost and spec text, measures such as gallons, weight
 * and ratio, catalogue details, and the quantity and cost the user selected. Every field has one
 * getter and one setter that read or write it directly, with no checks or derived values.
 */
package com.TelneRia.OTACommercialRoofingEstimates;

public class MaterialDataBaseDisplayStruct
{
    /**
     * Cost is held as text while SelectedCost is a Double, so Cost must be parsed before any
     * arithmetic.
     */
    String MaterialName, Cost, Spec;

    /**
     * Boxed Doubles start as null, and unboxing one that was never set throws
     * NullPointerException.
     */
    Double  Gal, WGT, GalTot, SuggestedQTY, Ratio;

    String  Category, SKU, Color, Size;

    /**
     * Fields are package-private, so code in this package can read or write them without the
     * setters.
     */
    Double SelectedQTY;
    Double SelectedCost;

    public String getMaterialName() {
        return MaterialName;
    }

    public void setMaterialName(String materialName) {
        MaterialName = materialName;
    }

    public String getSize() {
        return Size;
    }
    public void setSize(String size) {
        Size = size;
    }

    public Double getGal() {
        return Gal;
    }

    public void setGal(Double gal) {
        Gal = gal;
    }

    public String getCost() {
        return Cost;
    }

    public void setCost(String cost) {
        Cost = cost;
    }

    public String getSpec() {
        return Spec;
    }

    public void setSpec(String spec) {
        Spec = spec;
    }

    public Double getWGT() {
        return WGT;
    }

    public void setWGT(Double WGT) {
        this.WGT = WGT;
    }

    public Double getGalTot() {
        return GalTot;
    }

    public void setGalTot(Double galTot) {
        GalTot = galTot;
    }

    public Double getSuggestedQTY() {
        return SuggestedQTY;
    }

    public void setSuggestedQTY(Double suggestedQTY) {
        SuggestedQTY = suggestedQTY;
    }

    public Double getRatio() {
        return Ratio;
    }

    public void setRatio(Double ratio) {
        Ratio = ratio;
    }

    public String getCategory() {
        return Category;
    }

    public void setCategory(String category) {
        Category = category;
    }

    public String getSKU() {
        return SKU;
    }

    public void setSKU(String SKU) {
        this.SKU = SKU;
    }

    public String getColor() {
        return Color;
    }

    public void setColor(String color) {
        Color = color;
    }

    public Double getSelectedQTY() {
        return SelectedQTY;
    }

    public void setSelectedQTY(Double selectedQTY) {
        SelectedQTY = selectedQTY;
    }

    public Double getSelectedCost() {
        return SelectedCost;
    }

    public void setSelectedCost(Double selectedCost) {
        SelectedCost = selectedCost;
    }

}
