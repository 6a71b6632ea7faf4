/*
 * Decodes a reply holding an int status, a message and a "Data" list of DataModel records, each
 * combining item fields, user_-prefixed fields and a wish_id. Gson fills every field by reflection
 * from its @SerializedName key, so the JSON key, not the field name, decides which value lands
 * where. This DataModel is its own inner class, separate from MyProductResponce.DataModel.
 * Compared with that class it lacks address, category, message, pin and expiry_date, adds wish_id,
 * and fills id from a different key. Absent keys leave fields null and the status at 0.
 */
package com.veldevan.gujjubuysell.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WishlistResponce {
    /**
     * The key is "Data" with a capital D; without it the list remains null.
     */
    @SerializedName("Data")
    private List<DataModel> data;

    @SerializedName("message")
    private String message;

    @SerializedName("status")
    private int status;

    /**
     * Returns the stored list rather than a copy, so removing an entry from it alters this
     * response object.
     */
    public List<DataModel> getData(){
        return data;
    }

    public String getMessage(){
        return message;
    }

    public int getStatus(){
        return status;
    }

    public void setData(List<DataModel> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * A non-static inner class, so each instance is tied to an enclosing WishlistResponce.
     */
    public class DataModel{

        /**
         * The annotation string "buyer_saller" must match the reply's key exactly for this field
         * to be filled.
         */
        @SerializedName("buyer_saller")
        private String buyerSeller;

        @SerializedName("city")
        private String city;

        @SerializedName("date")
        private String date;

        @SerializedName("details")
        private String details;

        @SerializedName("district")
        private String district;

        /**
         * Unlike MyProductResponce.DataModel, id here is filled from "p_id", not "id". wish_id is
         * a separate key, so getId and getWish_id return two different identifiers that must not
         * be swapped.
         */
        @SerializedName("p_id")
        private String id;

        /**
         * Four image slots, each left null when its key is missing from the record.
         */
        @SerializedName("img1")
        private String img1;

        @SerializedName("img2")
        private String img2;

        @SerializedName("img3")
        private String img3;

        @SerializedName("img4")
        private String img4;

        /**
         * p_name maps to pName, with the accessors getpName and setpName.
         */
        @SerializedName("p_name")
        private String pName;

        /**
         * premium is a String, so any flag test compares text.
         */
        @SerializedName("premium")
        private String premium;

        /**
         * The price is text, so sorting or summing prices requires parsing, which fails on
         * non-numeric strings.
         */
        @SerializedName("price")
        private String price;

        @SerializedName("state")
        private String state;

        /**
         * The record-level status is a String, unlike the int status of the outer response.
         */
        @SerializedName("status")
        private String status;

        @SerializedName("taluka")
        private String taluka;

        /**
         * The user_ fields form a second location set beside city, district, state and taluka;
         * each one is decoded independently and may be null on its own.
         */
        @SerializedName("user_address")
        private String user_address;

        @SerializedName("user_city")
        private String user_city;

        @SerializedName("user_district")
        private String user_district;

        @SerializedName("user_first_name")
        private String user_first_name;

        @SerializedName("user_id")
        private String user_id;

        @SerializedName("user_img")
        private String user_img;

        @SerializedName("user_last_name")
        private String user_last_name;

        @SerializedName("user_mobile")
        private String user_mobile;

        @SerializedName("user_pin")
        private String user_pin;

        @SerializedName("user_state")
        private String user_state;

        @SerializedName("user_taluka")
        private String user_taluka;

        @SerializedName("view")
        private String view;

        /**
         * Decoded from "wish_id" and kept apart from id; neither field's setter affects the other.
         */
        @SerializedName("wish_id")
        private String wish_id;

        public String getBuyerSeller() {
            return buyerSeller;
        }

        public String getCity() {
            return city;
        }

        public String getDate() {
            return date;
        }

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

        public String getImg2() {
            return img2;
        }

        public String getImg3() {
            return img3;
        }

        public String getImg4() {
            return img4;
        }

        public String getPremium() {
            return premium;
        }

        public String getPrice() {
            return price;
        }

        public String getState() {
            return state;
        }

        public String getStatus() {
            return status;
        }

        public String getTaluka() {
            return taluka;
        }

        public String getUser_address() {
            return user_address;
        }

        public String getUser_city() {
            return user_city;
        }

        public String getUser_district() {
            return user_district;
        }

        public String getUser_first_name() {
            return user_first_name;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getUser_img() {
            return user_img;
        }

        public String getUser_last_name() {
            return user_last_name;
        }

        public String getUser_mobile() {
            return user_mobile;
        }

        public String getUser_pin() {
            return user_pin;
        }

        public String getUser_state() {
            return user_state;
        }

        public String getUser_taluka() {
            return user_taluka;
        }

        public String getView() {
            return view;
        }

        public String getWish_id() {
            return wish_id;
        }

        public String getpName() {
            return pName;
        }

        /**
         * Setters only assign: they accept null and do no validation, so a record built by hand
         * can lack any field Gson would normally fill.
         */
        public void setBuyerSeller(String buyerSeller) {
            this.buyerSeller = buyerSeller;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setDate(String date) {
            this.date = date;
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

        public void setImg2(String img2) {
            this.img2 = img2;
        }

        public void setImg3(String img3) {
            this.img3 = img3;
        }

        public void setImg4(String img4) {
            this.img4 = img4;
        }

        public void setPremium(String premium) {
            this.premium = premium;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTaluka(String taluka) {
            this.taluka = taluka;
        }

        public void setUser_address(String user_address) {
            this.user_address = user_address;
        }

        public void setUser_city(String user_city) {
            this.user_city = user_city;
        }

        public void setUser_district(String user_district) {
            this.user_district = user_district;
        }

        public void setUser_first_name(String user_first_name) {
            this.user_first_name = user_first_name;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public void setUser_img(String user_img) {
            this.user_img = user_img;
        }

        public void setUser_last_name(String user_last_name) {
            this.user_last_name = user_last_name;
        }

        public void setUser_mobile(String user_mobile) {
            this.user_mobile = user_mobile;
        }

        public void setUser_pin(String user_pin) {
            this.user_pin = user_pin;
        }

        public void setUser_state(String user_state) {
            this.user_state = user_state;
        }

        public void setUser_taluka(String user_taluka) {
            this.user_taluka = user_taluka;
        }

        public void setView(String view) {
            this.view = view;
        }

        public void setWish_id(String wish_id) {
            this.wish_id = wish_id;
        }

        public void setpName(String pName) {
            this.pName = pName;
        }
    }
}
