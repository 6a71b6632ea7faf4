/*
 * Gson fills this single-ad reply by annotated key. The ad sits in the nested Data object, along
 * with up to four image URLs and the user's id, image, mobile and name. The title, image and
 * contact links are read from the top level of the same JSON object, next to data rather than
 * inside it. Every field except status is a String, so readers must parse any numbers or flags
 * themselves.
 */
package com.veldevan.gujjubuysell.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for product_details.php: one ad under data, and the owner's business card (its image
 * and contact links) beside it. A sold ad comes without district and taluka.
 */
public class ProductDetailsResponce {
    @SerializedName("message")
    private String message;

    @SerializedName("status")
    private int status;

    /**
     * If data is absent, the getter returns null, but the top-level fields below can still be
     * filled from the same reply.
     */
    @SerializedName("data")
    private Data data;

    @SerializedName("img")
    private String img;

    @SerializedName("title")
    private String title;

    /**
     * The JSON key whatsapp maps to the field whatsApp, and the getter follows the field's
     * spelling.
     */
    @SerializedName("whatsapp")
    private String whatsApp;

    @SerializedName("call")
    private String call;

    @SerializedName("youtube")
    private String youtube;

    @SerializedName("instagram")
    private String instagram;

    @SerializedName("app_link")
    private String app_link;

    @SerializedName("web_link")
    private String web_link;

    public String getImg() { return img; }

    public String getTitle() { return title; }

    public String getWhatsApp() { return whatsApp; }

    public String getCall() { return call; }

    public String getYoutube() { return youtube; }

    public String getInstagram() { return instagram; }

    public String getApp_link() { return app_link; }

    public String getWeb_link() { return web_link; }

    public String getMessage() { return message; }

    public int getStatus() { return status; }

    public Data getData() { return data; }

    public static class Data {
        /**
         * Several field names differ from their keys, such as pName for p_name and userId for
         * user_id. The getters follow the field names, not the keys.
         */
        @SerializedName("id")
        private String id;

        @SerializedName("p_name")
        private String pName;

        @SerializedName("details")
        private String details;

        /**
         * The key must be written buyer_saller exactly as shown, while the field and getter use
         * buyerSeller.
         */
        @SerializedName("buyer_saller")
        private String buyerSeller;

        @SerializedName("price")
        private String price;

        @SerializedName("premium")
        private String premium;

        @SerializedName("date")
        private String date;

        @SerializedName("district")
        private String district;

        @SerializedName("taluka")
        private String taluka;

        @SerializedName("view")
        private String view;

        /**
         * img1 to img4 are four separate keys with no count alongside them, so each one can be
         * null independently when its key is missing.
         */
        @SerializedName("img1")
        private String img1;

        @SerializedName("img2")
        private String img2;

        @SerializedName("img3")
        private String img3;

        @SerializedName("img4")
        private String img4;

        @SerializedName("user_id")
        private String userId;

        @SerializedName("user_img")
        private String userImg;

        @SerializedName("user_mobile")
        private String userMobile;

        @SerializedName("user_name")
        private String userName;

        public String getId() { return id; }

        public String getPName() { return pName; }

        public String getDetails() { return details; }

        public String getBuyerSeller() { return buyerSeller; }

        public String getPrice() { return price; }

        public String getPremium() { return premium; }

        public String getDate() { return date; }

        public String getDistrict() { return district; }

        public String getTaluka() { return taluka; }

        public String getView() { return view; }

        public String getImg1() { return img1; }

        public String getImg2() { return img2; }

        public String getImg3() { return img3; }

        public String getImg4() { return img4; }

        public String getUserId() { return userId; }

        public String getUserImg() { return userImg; }

        public String getUserMobile() { return userMobile; }

        public String getUserName() { return userName; }
    }
}
