/*
 * Holds a decoded JSON reply as Gson maps it: an int status, a message and a list of DataModel
 * records under the key "Data". Each record holds the item's own fields (name, price, category,
 * location strings, dates, up to four images) plus a set of user_-prefixed fields. Gson fills
 * every annotated private field by reflection, matching the key named in @SerializedName rather
 * than the Java field name. Renaming a field therefore keeps the mapping, but changing an
 * annotation string breaks it. Keys absent from the reply leave the String fields and the list
 * null and the int status at 0.
 */
package com.veldevan.gujjubuysell.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyProductResponce {

    /**
     * The key is "Data" with a capital D, and Gson matches keys case-sensitively, so a reply that
     * only had "data" would leave this list null.
     */
    @SerializedName("Data")
    private List<DataModel> data;

    @SerializedName("message")
    private String message;

    /**
     * This is an int at this level, while the per-record status inside DataModel is a String, so
     * the two cannot be compared without parsing.
     */
    @SerializedName("status")
    private int status;

    /**
     * Returns the stored list itself rather than a copy, so adding or removing items through the
     * result changes this response; it is null when the reply had no "Data" key.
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
     * A non-static inner class, so each instance is tied to an enclosing MyProductResponce. It is
     * a separate type from the DataModel nested in WishlistResponce, even though the two share a
     * name and many keys.
     */
    public class DataModel{

        @SerializedName("address")
        private String address;

        /**
         * The Java name is buyerSeller, but the annotation string "buyer_saller" must match the
         * reply's key exactly for this field to be filled.
         */
        @SerializedName("buyer_saller")
        private String buyerSeller;

        @SerializedName("category")
        private String category;

        @SerializedName("city")
        private String city;

        @SerializedName("date")
        private String date;

        @SerializedName("details")
        private String details;

        @SerializedName("district")
        private String district;

        /**
         * The record's own id is read from the key "id"; "user_id" is a separate key decoded into
         * its own field.
         */
        @SerializedName("id")
        private String id;

        /**
         * img1 to img4 are independent slots, each filled only when its key is present, so a
         * record with fewer images leaves the later slots null.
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
         * This uses the same key name, "message", as the outer response, but it is a separate
         * per-record value and the two are not linked.
         */
        @SerializedName("message")
        private String message;

        /**
         * The JSON key "p_name" fills pName, whose accessors are getpName and setpName, with a
         * lowercase p after get and set.
         */
        @SerializedName("p_name")
        private String pName;

        @SerializedName("pin")
        private String pin;

        /**
         * premium is a String rather than a boolean, so any test of it must compare the text as
         * received.
         */
        @SerializedName("premium")
        private String premium;

        /**
         * The price arrives as text, not a number, so code that does arithmetic or sorts by value
         * must parse it first, and a non-numeric string will fail at that parse.
         */
        @SerializedName("price")
        private String price;

        @SerializedName("state")
        private String state;

        @SerializedName("status")
        private String status;

        @SerializedName("taluka")
        private String taluka;

        /**
         * The user_-prefixed fields form a second set of location keys beside address, city,
         * district, pin, state and taluka. Each field is decoded independently, so one set may be
         * present while the other is null.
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
         * Kept as a String like date, so comparing or ordering dates requires the caller to parse
         * both values in a shared format.
         */
        @SerializedName("expiry_date")
        private String expiry_date;

        public String getAddress() {
            return address;
        }

        public String getBuyerSeller() {
            return buyerSeller;
        }

        public String getCategory() {
            return category;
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

        public String getExpiry_date() {
            return expiry_date;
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

        public String getMessage() {
            return message;
        }

        public String getPin() {
            return pin;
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

        public String getpName() {
            return pName;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setBuyerSeller(String buyerSeller) {
            this.buyerSeller = buyerSeller;
        }

        public void setCategory(String category) {
            this.category = category;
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

        public void setExpiry_date(String expiry_date) {
            this.expiry_date = expiry_date;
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

        public void setMessage(String message) {
            this.message = message;
        }

        public void setPin(String pin) {
            this.pin = pin;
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

        public void setpName(String pName) {
            this.pName = pName;
        }
    }
}
