/*
 * Describes one plan entry that Gson decodes from JSON, with every value, including both prices,
 * kept as a String. The fields date, day, planId, price and title have getters but no setters, so
 * they are filled only by Gson writing the fields directly. The remaining fields can also be
 * overwritten through setters.
 */
package com.veldevan.gujjubuysell.model;

import com.google.gson.annotations.SerializedName;

public class PlanModel {

    @SerializedName("date")
    private String date;

    @SerializedName("day")
    private String day;

    @SerializedName("description_eng")
    private String description_eng;

    @SerializedName("description_guj")
    private String description_guj;

    @SerializedName("key_id")
    private String key_id;

    /**
     * old_price and price are both text, so showing or computing a difference between them
     * requires parsing each one first.
     */
    @SerializedName("old_price")
    private String old_price;

    /**
     * The field name planId differs from its key "plan_id"; the annotation, not the field name,
     * decides which key fills it.
     */
    @SerializedName("plan_id")
    private String planId;

    @SerializedName("price")
    private String price;

    /**
     * Stored and returned exactly as received, with no transformation in this class.
     */
    @SerializedName("secret_key")
    private String secret_key;

    /**
     * This is a String rather than a boolean, so any test of it must compare text.
     */
    @SerializedName("select_button_status")
    private String select_button_status;

    @SerializedName("title")
    private String title;

    @SerializedName("title_gujarati")
    private String title_gujarati;

    public String getDate() {
        return date;
    }

    public String getDay() {
        return day;
    }

    public String getDescription_eng() {
        return description_eng;
    }

    public String getDescription_guj() {
        return description_guj;
    }

    public String getKey_id() {
        return key_id;
    }

    public String getOld_price() {
        return old_price;
    }

    public String getPlanId() {
        return planId;
    }

    public String getPrice() {
        return price;
    }

    public String getSecret_key() {
        return secret_key;
    }

    public String getSelect_button_status() {
        return select_button_status;
    }

    public String getTitle() {
        return title;
    }

    public String getTitle_gujarati() {
        return title_gujarati;
    }

    public void setDescription_eng(String description_eng) {
        this.description_eng = description_eng;
    }

    public void setDescription_guj(String description_guj) {
        this.description_guj = description_guj;
    }

    public void setKey_id(String key_id) {
        this.key_id = key_id;
    }

    public void setOld_price(String old_price) {
        this.old_price = old_price;
    }

    public void setSecret_key(String secret_key) {
        this.secret_key = secret_key;
    }

    public void setSelect_button_status(String select_button_status) {
        this.select_button_status = select_button_status;
    }

    public void setTitle_gujarati(String title_gujarati) {
        this.title_gujarati = title_gujarati;
    }
}
