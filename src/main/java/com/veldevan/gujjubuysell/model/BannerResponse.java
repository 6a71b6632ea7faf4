/*
 * Gson fills this single-banner reply by annotated key: a status and message, then one nested Data
 * object holding an image, a title and contact fields, each kept as a plain String.
 */
package com.veldevan.gujjubuysell.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for popup_list.php, the promo banner shown at launch. data is one banner; an empty
 * value hides that contact row.
 */
public class BannerResponse {
    @SerializedName("message")
    private String message;

    @SerializedName("status")
    private int status;

    /**
     * data is one object, not a list, and if the key is missing the getter returns null.
     */
    @SerializedName("data")
    private Data data;

    public String getMessage() { return message; }

    public int getStatus() { return status; }

    public Data getData() { return data; }

    /**
     * Like ApiResponse.Data, this nested class shares its simple name with model.Data.
     */
    public static class Data {
        @SerializedName("img")
        private String img;

        @SerializedName("title")
        private String title;

        @SerializedName("whatsapp")
        private String whatsapp;

        @SerializedName("call")
        private String call;

        @SerializedName("link")
        private String link;

        @SerializedName("reel")
        private String reel;

        public String getImg() { return img; }

        public String getTitle() { return title; }

        public String getWhatsapp() { return whatsapp; }

        public String getCall() { return call; }

        public String getLink() { return link; }

        public String getReel() { return reel; }
    }
}
