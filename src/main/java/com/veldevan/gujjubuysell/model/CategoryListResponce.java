/*
 * Gson model for a reply carrying a message, two limits, a numeric status and a list of Data
 * items. Alongside these it holds many independent string fields: view-count and sold-out values,
 * an image compression value, ad ids and an ad counter, reel, an image with text, link, call and
 * whatsapp, how-to-send-ad details, an expiry time and contact info. Every value is stored as
 * received, with its own getter and setter and no parsing or checks.
 */
package com.veldevan.gujjubuysell.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CategoryListResponce {

        /**
         * These fields have no SerializedName, so Gson maps them by field name: message,
         * remaining_limit, max_limit, status and Data with a capital D.
         */
        private String message, remaining_limit,max_limit;
        /**
         * Stays 0 when the status key is missing.
         */
        private int status;
        /**
         * The field shares its name with its element type. Inside List<Data> the name means the
         * type; in getData and setData it means the field.
         */
        private List<Data> Data;
    @SerializedName("viewcountshow")
    private String viewcountshow;

    @SerializedName("soldoutviewshow")
    private String soldoutviewshow;

    /**
     * Totals and counters such as total_soldout and adcounter are text, so callers must parse them
     * before using them as numbers.
     */
    @SerializedName("total_soldout")
    private String total_soldout;

    /**
     * Held as text; nothing here converts it to a number.
     */
    @SerializedName("imageCompressNumber")
    private String imageCompressNumber;

    @SerializedName("adcounter")
    private String adcounter;

    /**
     * Ad unit ids pass through unchanged, and an absent key leaves null.
     */
    @SerializedName("banneradid")
    private String banneradid;

    @SerializedName("rectanglebanneradid")
    private String rectanglebanneradid;

    @SerializedName("interstitialid")
    private String interstitialid;

    @SerializedName("reel")
    private String reel;

    @SerializedName("img")
    private String img;

    @SerializedName("text")
    private String text;

    @SerializedName("link")
    private String link;

    @SerializedName("call")
    private String call;

    @SerializedName("whatsapp")
    private String whatsapp;

    @SerializedName("howtosendadstatus")
    private String howtosendadstatus;

    @SerializedName("howtosendad")
    private String howtosendad;

    /**
     * The expiry time is raw text with no format check.
     */
    @SerializedName("exp_time")
    private String exp_time;

    @SerializedName("contactus")
    private String contactus;

    public String getInterstitialid() {
        return interstitialid;
    }

    public String getReel() {
        return reel;
    }

    /**
     * max_limit and remaining_limit are both text, so any comparison between them needs parsing
     * first.
     */
    public String getMax_limit() {
        return max_limit;
    }

    public void setMax_limit(String max_limit) {
        this.max_limit = max_limit;
    }

    public String getExp_time() {
        return exp_time;
    }

    public void setExp_time(String exp_time) {
        this.exp_time = exp_time;
    }

    public String getContactus() {
        return contactus;
    }

    public void setContactus(String contactus) {
        this.contactus = contactus;
    }

    public void setInterstitialid(String interstitialid) {
        this.interstitialid = interstitialid;
    }

    public void setReel(String reel) {
        this.reel = reel;
    }

    public String getImg() {
        return img;
    }

    public String getText() {
        return text;
    }

    public String getLink() {
        return link;
    }

    public String getCall() {
        return call;
    }

    public String getWhatsapp() {
        return whatsapp;
    }

    public String getHowtosendad() {
        return howtosendad;
    }

    public String getHowtosendadstatus() {
        return howtosendadstatus;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setCall(String call) {
        this.call = call;
    }

    public void setWhatsapp(String whatsapp) {
        this.whatsapp = whatsapp;
    }

    public void setHowtosendad(String howtosendad) {
        this.howtosendad = howtosendad;
    }

    public void setHowtosendadstatus(String howtosendadstatus) {
        this.howtosendadstatus = howtosendadstatus;
    }




    public String getBanneradid() {
        return banneradid;
    }

    public void setBanneradid(String banneradid) {
        this.banneradid = banneradid;
    }
    public String getRectanglebanneradid() {
        return rectanglebanneradid;
    }

    public void setRectanglebanneradid(String rectanglebanneradid) {
        this.rectanglebanneradid = rectanglebanneradid;
    }



        public String getAdcounter() {
            return adcounter;
        }

        public void setAdcounter(String adcounter) {
            this.adcounter = adcounter;
        }

    public String getImageCompressNumber() {
        return imageCompressNumber;
    }

    public void setImageCompressNumber(String imageCompressNumber) {
        this.imageCompressNumber = imageCompressNumber;
    }

    public String getSoldoutviewshow() {
        return soldoutviewshow;
    }

    public void setSoldoutviewshow(String soldoutviewshow) {
        this.soldoutviewshow = soldoutviewshow;
    }

    public String getTotal_soldout() {
        return total_soldout;
    }

    public void setTotal_soldout(String total_soldout) {
        this.total_soldout = total_soldout;
    }

    public String getViewcountshow() {
        return viewcountshow;
    }

    public void setViewcountshow(String viewcountshow) {
        this.viewcountshow = viewcountshow;
    }
    public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getRemaining_limit() {
            return remaining_limit;
        }

        public void setRemaining_limit(String remaining_limit) {
            this.remaining_limit = remaining_limit;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * Returns the stored list itself, not a copy; it is null when the reply lacked a Data key.
         */
        public List<Data> getData() {
            return Data;
        }

        /**
         * Replaces only the list reference, so later changes to the passed list show through
         * getData.
         */
        public void setData(List<Data> Data) {
            this.Data = Data;
        }


}
