/*
 * Gson model for a plan listing reply. It holds a message and numeric status, a heading line plus
 * six numbered lines in English and again in Gujarati, strings for link, call and whatsapp, and
 * the BusinessPlanModel entries under the key Data. Gson fills the fields by reflection. message,
 * status and data have only getters, while every other field also has a setter.
 */
package com.veldevan.gujjubuysell.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BusinessPlanResponse {

    @SerializedName("message")
    private String message;

    /**
     * Stays 0 when the reply has no status key, which callers cannot tell apart from a sent 0.
     */
    @SerializedName("status")
    private int status;

    /**
     * Each text line is its own field rather than a list item, so the English lines run mainline,
     * then firstline through sixline, seven in all.
     */
    @SerializedName("business_plan_eng_mainline")
    private String business_plan_eng_mainline;

    @SerializedName("business_plan_eng_firstline")
    private String business_plan_eng_firstline;

    @SerializedName("business_plan_eng_secondline")
    private String business_plan_eng_secondline;

    @SerializedName("business_plan_eng_thirdline")
    private String business_plan_eng_thirdline;

    /**
     * These keys use fourline, fiveline and sixline, unlike firstline, secondline and thirdline.
     * The annotation must match the server's spelling exactly, or the field stays null.
     */
    @SerializedName("business_plan_eng_fourline")
    private String business_plan_eng_fourline;

    @SerializedName("business_plan_eng_fiveline")
    private String business_plan_eng_fiveline;

    @SerializedName("business_plan_eng_sixline")
    private String business_plan_eng_sixline;

    /**
     * The Gujarati set mirrors the English one key for key, with guj in place of eng.
     */
    @SerializedName("business_plan_guj_mainline")
    private String business_plan_guj_mainline;

    @SerializedName("business_plan_guj_firstline")
    private String business_plan_guj_firstline;

    @SerializedName("business_plan_guj_secondline")
    private String business_plan_guj_secondline;

    @SerializedName("business_plan_guj_thirdline")
    private String business_plan_guj_thirdline;

    @SerializedName("business_plan_guj_fourline")
    private String business_plan_guj_fourline;

    @SerializedName("business_plan_guj_fiveline")
    private String business_plan_guj_fiveline;

    @SerializedName("business_plan_guj_sixline")
    private String business_plan_guj_sixline;

    /**
     * Link, call and whatsapp are plain strings with no format check.
     */
    @SerializedName("business_plan_link")
    private String business_plan_link;

    @SerializedName("business_plan_call")
    private String business_plan_call;

    @SerializedName("business_plan_whatsapp")
    private String business_plan_whatsapp;

    /**
     * The key has a capital D. Gson matches names case-sensitively, so a lower-case data key in
     * the reply would be ignored and the list left null.
     */
    @SerializedName("Data")
    private List<BusinessPlanModel> data;

    /**
     * Getters return the stored value with no default, so any key missing from the reply yields
     * null.
     */
    public String getBusiness_plan_call() {
        return business_plan_call;
    }

    public String getBusiness_plan_eng_firstline() {
        return business_plan_eng_firstline;
    }

    public String getBusiness_plan_eng_fiveline() {
        return business_plan_eng_fiveline;
    }

    public String getBusiness_plan_eng_fourline() {
        return business_plan_eng_fourline;
    }

    public String getBusiness_plan_eng_mainline() {
        return business_plan_eng_mainline;
    }

    public String getBusiness_plan_eng_secondline() {
        return business_plan_eng_secondline;
    }

    public String getBusiness_plan_eng_sixline() {
        return business_plan_eng_sixline;
    }

    public String getBusiness_plan_eng_thirdline() {
        return business_plan_eng_thirdline;
    }

    public String getBusiness_plan_guj_firstline() {
        return business_plan_guj_firstline;
    }

    public String getBusiness_plan_guj_fiveline() {
        return business_plan_guj_fiveline;
    }

    public String getBusiness_plan_guj_fourline() {
        return business_plan_guj_fourline;
    }

    public String getBusiness_plan_guj_mainline() {
        return business_plan_guj_mainline;
    }

    public String getBusiness_plan_guj_secondline() {
        return business_plan_guj_secondline;
    }

    public String getBusiness_plan_guj_sixline() {
        return business_plan_guj_sixline;
    }

    public String getBusiness_plan_guj_thirdline() {
        return business_plan_guj_thirdline;
    }

    public String getBusiness_plan_link() {
        return business_plan_link;
    }

    public String getBusiness_plan_whatsapp() {
        return business_plan_whatsapp;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this object. It is
     * null when the reply had no Data key and empty when the reply sent [].
     */
    public List<BusinessPlanModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Setters exist only for the text fields; message, status and data are filled only by Gson.
     */
    public void setBusiness_plan_call(String business_plan_call) {
        this.business_plan_call = business_plan_call;
    }

    public void setBusiness_plan_eng_firstline(String business_plan_eng_firstline) {
        this.business_plan_eng_firstline = business_plan_eng_firstline;
    }

    public void setBusiness_plan_eng_fiveline(String business_plan_eng_fiveline) {
        this.business_plan_eng_fiveline = business_plan_eng_fiveline;
    }

    public void setBusiness_plan_eng_fourline(String business_plan_eng_fourline) {
        this.business_plan_eng_fourline = business_plan_eng_fourline;
    }

    public void setBusiness_plan_eng_mainline(String business_plan_eng_mainline) {
        this.business_plan_eng_mainline = business_plan_eng_mainline;
    }

    public void setBusiness_plan_eng_secondline(String business_plan_eng_secondline) {
        this.business_plan_eng_secondline = business_plan_eng_secondline;
    }

    public void setBusiness_plan_eng_sixline(String business_plan_eng_sixline) {
        this.business_plan_eng_sixline = business_plan_eng_sixline;
    }

    public void setBusiness_plan_eng_thirdline(String business_plan_eng_thirdline) {
        this.business_plan_eng_thirdline = business_plan_eng_thirdline;
    }

    public void setBusiness_plan_guj_firstline(String business_plan_guj_firstline) {
        this.business_plan_guj_firstline = business_plan_guj_firstline;
    }

    public void setBusiness_plan_guj_fiveline(String business_plan_guj_fiveline) {
        this.business_plan_guj_fiveline = business_plan_guj_fiveline;
    }

    public void setBusiness_plan_guj_fourline(String business_plan_guj_fourline) {
        this.business_plan_guj_fourline = business_plan_guj_fourline;
    }

    public void setBusiness_plan_guj_mainline(String business_plan_guj_mainline) {
        this.business_plan_guj_mainline = business_plan_guj_mainline;
    }

    public void setBusiness_plan_guj_secondline(String business_plan_guj_secondline) {
        this.business_plan_guj_secondline = business_plan_guj_secondline;
    }

    public void setBusiness_plan_guj_sixline(String business_plan_guj_sixline) {
        this.business_plan_guj_sixline = business_plan_guj_sixline;
    }

    public void setBusiness_plan_guj_thirdline(String business_plan_guj_thirdline) {
        this.business_plan_guj_thirdline = business_plan_guj_thirdline;
    }

    public void setBusiness_plan_link(String business_plan_link) {
        this.business_plan_link = business_plan_link;
    }

    /**
     * Stores the value unchecked, like every setter here.
     */
    public void setBusiness_plan_whatsapp(String business_plan_whatsapp) {
        this.business_plan_whatsapp = business_plan_whatsapp;
    }
}
