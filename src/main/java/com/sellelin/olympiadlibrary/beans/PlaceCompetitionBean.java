/*
 * Holds a competition's category, name and ODF code as plain strings. All three are null until
 * set, and no value is checked.
 */
package com.sellelin.olympiadlibrary.beans;

public class PlaceCompetitionBean {

    private String category;
    private String name;
    private String odfCode;
    
    public String getCategory() {
        return category;
    }
    public void setCategory(String category) {
        this.category = category;
    }
    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }
    public String getOdfCode() {
        return odfCode;
    }
    public void setOdfCode(String odfCode) {
        this.odfCode = odfCode;
    }
    
}
