/*
 * Decodes a plan listing reply: an int status, a message, a list of PlanModel entries under
 * "Data", a link, two contact strings and a block of text lines. The text lines come in two
 * parallel groups of seven, one keyed plan_eng_ and one keyed plan_guj_, each with a mainline and
 * first through six lines. Gson fills the fields by reflection. data, message and status have
 * getters only, while every other field also has a setter that overwrites the decoded value.
 */
package com.veldevan.gujjubuysell.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlanResponse {

    /**
     * The capital-D key "Data" must match exactly; when it is missing the list stays null, so code
     * that iterates it needs a null check.
     */
    @SerializedName("Data")
    private List<PlanModel> data;

    @SerializedName("link")
    private String link;

    @SerializedName("message")
    private String message;

    /**
     * Fields are declared in alphabetical key order, not display order (mainline comes after
     * fourline), so display code must pick lines by their getters rather than by position.
     */
    @SerializedName("plan_eng_firstline")
    private String  plan_eng_firstline;

    @SerializedName("plan_eng_fiveline")
    private String  plan_eng_fiveline;

    @SerializedName("plan_eng_fourline")
    private String  plan_eng_fourline;

    @SerializedName("plan_eng_mainline")
    private String  plan_eng_mainline;

    @SerializedName("plan_eng_secondline")
    private String  plan_eng_secondline;

    @SerializedName("plan_eng_sixline")
    private String  plan_eng_sixline;

    @SerializedName("plan_eng_thirdline")
    private String  plan_eng_thirdline;

    /**
     * The plan_guj_ group repeats the same seven keys as the plan_eng_ group, and each field is
     * decoded independently, so one language's line can be null while its partner is set.
     */
    @SerializedName("plan_guj_firstline")
    private String  plan_guj_firstline;

    @SerializedName("plan_guj_fiveline")
    private String  plan_guj_fiveline;

    @SerializedName("plan_guj_fourline")
    private String  plan_guj_fourline;

    @SerializedName("plan_guj_mainline")
    private String  plan_guj_mainline;

    @SerializedName("plan_guj_secondline")
    private String  plan_guj_secondline;

    @SerializedName("plan_guj_sixline")
    private String  plan_guj_sixline;

    @SerializedName("plan_guj_thirdline")
    private String  plan_guj_thirdline;

    /**
     * plancall and planwhatsapp are stored as plain strings with no format check, and whatever the
     * reply holds is returned unchanged.
     */
    @SerializedName("plancall")
    private String  plancall;

    @SerializedName("planwhatsapp")
    private String  planwhatsapp;

    /**
     * A missing "status" key leaves this at 0, which cannot be told apart here from a reply that
     * sent 0.
     */
    @SerializedName("status")
    private int status;

    /**
     * Returns the list field itself, so changes made through the result alter this object; there
     * is no setter for data.
     */
    public List<PlanModel> getData() {
        return data;
    }

    public String getLink() {
        return link;
    }

    public String getMessage() {
        return message;
    }

    public String getPlan_eng_firstline() {
        return plan_eng_firstline;
    }

    public String getPlan_eng_fiveline() {
        return plan_eng_fiveline;
    }

    public String getPlan_eng_fourline() {
        return plan_eng_fourline;
    }

    public String getPlan_eng_mainline() {
        return plan_eng_mainline;
    }

    public String getPlan_eng_secondline() {
        return plan_eng_secondline;
    }

    public String getPlan_eng_sixline() {
        return plan_eng_sixline;
    }

    public String getPlan_eng_thirdline() {
        return plan_eng_thirdline;
    }

    public String getPlan_guj_firstline() {
        return plan_guj_firstline;
    }

    public String getPlan_guj_fiveline() {
        return plan_guj_fiveline;
    }

    public String getPlan_guj_fourline() {
        return plan_guj_fourline;
    }

    public String getPlan_guj_mainline() {
        return plan_guj_mainline;
    }

    public String getPlan_guj_secondline() {
        return plan_guj_secondline;
    }

    public String getPlan_guj_sixline() {
        return plan_guj_sixline;
    }

    public String getPlan_guj_thirdline() {
        return plan_guj_thirdline;
    }

    public String getPlancall() {
        return plancall;
    }

    public String getPlanwhatsapp() {
        return planwhatsapp;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Each setter writes straight to its field, replacing any value Gson decoded; none of them
     * validate input, so null is accepted.
     */
    public void setLink(String link) {
        this.link = link;
    }

    public void setPlan_eng_firstline(String plan_eng_firstline) {
        this.plan_eng_firstline = plan_eng_firstline;
    }

    public void setPlan_eng_fiveline(String plan_eng_fiveline) {
        this.plan_eng_fiveline = plan_eng_fiveline;
    }

    public void setPlan_eng_fourline(String plan_eng_fourline) {
        this.plan_eng_fourline = plan_eng_fourline;
    }

    public void setPlan_eng_mainline(String plan_eng_mainline) {
        this.plan_eng_mainline = plan_eng_mainline;
    }

    public void setPlan_eng_secondline(String plan_eng_secondline) {
        this.plan_eng_secondline = plan_eng_secondline;
    }

    public void setPlan_eng_sixline(String plan_eng_sixline) {
        this.plan_eng_sixline = plan_eng_sixline;
    }

    public void setPlan_eng_thirdline(String plan_eng_thirdline) {
        this.plan_eng_thirdline = plan_eng_thirdline;
    }

    public void setPlan_guj_firstline(String plan_guj_firstline) {
        this.plan_guj_firstline = plan_guj_firstline;
    }

    public void setPlan_guj_fiveline(String plan_guj_fiveline) {
        this.plan_guj_fiveline = plan_guj_fiveline;
    }

    public void setPlan_guj_fourline(String plan_guj_fourline) {
        this.plan_guj_fourline = plan_guj_fourline;
    }

    public void setPlan_guj_mainline(String plan_guj_mainline) {
        this.plan_guj_mainline = plan_guj_mainline;
    }

    public void setPlan_guj_secondline(String plan_guj_secondline) {
        this.plan_guj_secondline = plan_guj_secondline;
    }

    public void setPlan_guj_sixline(String plan_guj_sixline) {
        this.plan_guj_sixline = plan_guj_sixline;
    }

    public void setPlan_guj_thirdline(String plan_guj_thirdline) {
        this.plan_guj_thirdline = plan_guj_thirdline;
    }

    public void setPlancall(String plancall) {
        this.plancall = plancall;
    }

    public void setPlanwhatsapp(String planwhatsapp) {
        this.planwhatsapp = planwhatsapp;
    }
}
