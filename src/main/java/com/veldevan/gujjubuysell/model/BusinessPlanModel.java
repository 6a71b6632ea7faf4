/*
 * Gson model for one plan entry. It holds an id, an English and a Gujarati title and description,
 * a current and an old price, a date, a day and a select button status, all as Strings. Each
 * SerializedName matches its field name, so it keeps the JSON key fixed if a field is renamed.
 */
package com.veldevan.gujjubuysell.model;

import com.google.gson.annotations.SerializedName;

public class BusinessPlanModel {

    @SerializedName("business_plan_id")
    private String business_plan_id;

    @SerializedName("business_plan_title")
    private String business_plan_title;

    @SerializedName("business_plan_description_english")
    private String business_plan_description_english;

    /**
     * Prices are text, so callers must parse them before any arithmetic; a missing key leaves
     * null.
     */
    @SerializedName("business_plan_price")
    private String business_plan_price;

    /**
     * The old price sits beside the price, but nothing here compares or checks the two.
     */
    @SerializedName("business_plan_old_price")
    private String business_plan_old_price;

    /**
     * Date and day arrive as raw text with no format check.
     */
    @SerializedName("business_plan_date")
    private String business_plan_date;

    @SerializedName("business_plan_day")
    private String business_plan_day;

    /**
     * The Gujarati title pairs with business_plan_title, and either can be null on its own if its
     * key is absent.
     */
    @SerializedName("business_plan_title_gujarati")
    private String business_plan_title_gujarati;

    @SerializedName("business_plan_description_gujarati")
    private String business_plan_description_gujarati;

    /**
     * Whatever string the server sends is stored as is; no set of allowed values is checked here.
     */
    @SerializedName("business_plan_select_button_status")
    private String business_plan_select_button_status;

    // -------- GETTERS --------

    public String getBusiness_plan_date() {
        return business_plan_date;
    }

    public String getBusiness_plan_day() {
        return business_plan_day;
    }

    public String getBusiness_plan_description_english() {
        return business_plan_description_english;
    }

    public String getBusiness_plan_description_gujarati() {
        return business_plan_description_gujarati;
    }

    /**
     * Returns null when the entry had no business_plan_id key.
     */
    public String getBusiness_plan_id() {
        return business_plan_id;
    }

    public String getBusiness_plan_old_price() {
        return business_plan_old_price;
    }

    public String getBusiness_plan_price() {
        return business_plan_price;
    }

    /**
     * Returned exactly as received; the caller decides what the value means.
     */
    public String getBusiness_plan_select_button_status() {
        return business_plan_select_button_status;
    }

    public String getBusiness_plan_title() {
        return business_plan_title;
    }

    public String getBusiness_plan_title_gujarati() {
        return business_plan_title_gujarati;
    }

    // -------- SETTERS --------

    public void setBusiness_plan_date(String business_plan_date) {
        this.business_plan_date = business_plan_date;
    }

    public void setBusiness_plan_day(String business_plan_day) {
        this.business_plan_day = business_plan_day;
    }

    public void setBusiness_plan_description_english(String business_plan_description_english) {
        this.business_plan_description_english = business_plan_description_english;
    }

    public void setBusiness_plan_description_gujarati(String business_plan_description_gujarati) {
        this.business_plan_description_gujarati = business_plan_description_gujarati;
    }

    public void setBusiness_plan_id(String business_plan_id) {
        this.business_plan_id = business_plan_id;
    }

    public void setBusiness_plan_old_price(String business_plan_old_price) {
        this.business_plan_old_price = business_plan_old_price;
    }

    /**
     * Stores the text unchecked, so a non-numeric price is accepted.
     */
    public void setBusiness_plan_price(String business_plan_price) {
        this.business_plan_price = business_plan_price;
    }

    public void setBusiness_plan_select_button_status(String business_plan_select_button_status) {
        this.business_plan_select_button_status = business_plan_select_button_status;
    }

    public void setBusiness_plan_title(String business_plan_title) {
        this.business_plan_title = business_plan_title;
    }

    public void setBusiness_plan_title_gujarati(String business_plan_title_gujarati) {
        this.business_plan_title_gujarati = business_plan_title_gujarati;
    }
}
