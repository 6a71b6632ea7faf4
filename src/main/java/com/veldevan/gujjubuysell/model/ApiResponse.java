/*
 * Gson fills this paged reply by the key names in the annotations: a status and message, the
 * current page and page count, and a list of ad summaries in the nested Data class. Keys absent
 * from the JSON leave Strings null and ints 0, and each getter returns its field unchanged.
 */
package com.veldevan.gujjubuysell.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for premium_list.php: one page of ads and the page counters. An ad whose date is
 * "EXPIRED" is dropped by the lists.
 */
public class ApiResponse {
    @SerializedName("message")
    private String message;

    @SerializedName("status")
    private int status;

    @SerializedName("current_page")
    private int current_page;

    /**
     * The key total_pages feeds the field totalPages; only the annotation name has to match the
     * JSON.
     */
    @SerializedName("total_pages")
    private int totalPages;

    /**
     * The key is the capitalised "Data", and Gson matches keys case-sensitively, so a lowercase
     * data key would leave this list null.
     */
    @SerializedName("Data")
    private List<Data> data;

    public String getMessage() { return message; }

    public int getStatus() { return status; }

    public int getCurrent_page() { return current_page; }

    public int getTotalPages() { return totalPages; }

    public List<Data> getData() { return data; }

    /**
     * This nested Data is a different class from model.Data, so code that uses both must qualify
     * one of them.
     */
    public static class Data {
        @SerializedName("id")
        private String id;

        @SerializedName("p_name")
        private String p_name;

        @SerializedName("details")
        private String details;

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

        @SerializedName("img1")
        private String img1;

        @SerializedName("view")
        private String view;

        public String getId() { return id; }

        public String getP_name() { return p_name; }

        public String getDetails() { return details; }

        public String getPrice() { return price; }

        public String getPremium() { return premium; }

        public String getDate() { return date; }

        public String getDistrict() { return district; }

        public String getTaluka() { return taluka; }

        public String getImg1() { return img1; }

        public String getView() { return view; }
    }
}
