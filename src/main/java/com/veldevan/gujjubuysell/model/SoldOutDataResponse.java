/*
 * Decodes a reply with an int status, a message and a "Data" list of SoldOutDataModel records, all
 * filled by Gson through their @SerializedName keys. Compared with MyProductResponce.DataModel,
 * each record carries a reduced set of fields: a single image, and no price, city, state or user_
 * keys.
 */
package com.veldevan.gujjubuysell.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SoldOutDataResponse {
    /**
     * Only the capital-D key "Data" fills this list; a reply without it leaves the list null.
     */
    @SerializedName("Data")
    private List<SoldOutDataModel> data;

    @SerializedName("message")
    private String message;

    /**
     * This is an int, whereas each record's status is a String; a missing key leaves it at 0.
     */
    @SerializedName("status")
    private int status;

    /**
     * Hands back the stored list reference, so callers share it and can change it.
     */
    public List<SoldOutDataModel> getData(){
        return data;
    }

    public String getMessage(){
        return message;
    }

    public int getStatus(){
        return status;
    }

    public void setData(List<SoldOutDataModel> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * A non-static inner class, so each instance is tied to an enclosing SoldOutDataResponse. Its
     * records are a distinct type from the other DataModel classes, even where their keys overlap.
     */
    public class SoldOutDataModel{

        @SerializedName("details")
        private String details;

        @SerializedName("district")
        private String district;

        @SerializedName("id")
        private String id;

        /**
         * Only img1 is mapped, so Gson skips any other image keys in the reply for this type.
         */
        @SerializedName("img1")
        private String img1;

        @SerializedName("message")
        private String message;

        /**
         * The key "p_name" fills pName, which is read through getpName.
         */
        @SerializedName("p_name")
        private String pName;

        @SerializedName("premium")
        private String premium;

        @SerializedName("status")
        private String status;

        @SerializedName("taluka")
        private String taluka;

        @SerializedName("view")
        private String view;

        public String getDetails() {
            return details;
        }

        public String getDistrict() {
            return district;
        }

        public String getId() {
            return id;
        }

        public String getImg1() {
            return img1;
        }

        public String getMessage() {
            return message;
        }

        public String getPremium() {
            return premium;
        }

        public String getStatus() {
            return status;
        }

        public String getTaluka() {
            return taluka;
        }

        public String getView() {
            return view;
        }

        public String getpName() {
            return pName;
        }

        public void setDetails(String details) {
            this.details = details;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImg1(String img1) {
            this.img1 = img1;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setPremium(String premium) {
            this.premium = premium;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTaluka(String taluka) {
            this.taluka = taluka;
        }

        public void setView(String view) {
            this.view = view;
        }

        public void setpName(String pName) {
            this.pName = pName;
        }
    }
}
