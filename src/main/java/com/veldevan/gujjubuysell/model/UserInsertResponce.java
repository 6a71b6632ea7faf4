/*
 * Gson fills the outer object's message, status and data from the reply, and fills data into the
 * nested UserData. Every UserData field is kept as a string, including its own status and
 * remaining_limit. The class has no setters, so its values come only from parsing.
 */
package com.veldevan.gujjubuysell.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for login.php, user_insert.php and profile_update.php: a status, a message and the
 * user's record under data.
 */
public class UserInsertResponce {
    @SerializedName("message")
    private String message;

    @SerializedName("status")
    private int status;

    /**
     * When the reply has no data key, Gson leaves this null and getData() returns null, so user
     * fields can only be read after a null check.
     */
    @SerializedName("data")
    private UserData data;

    public String getMessage() { return message; }

    public int getStatus() { return status; }

    public UserData getData() { return data; }

    /**
     * The class is static and nested, so Gson can create it on its own, with no instance of the
     * outer class.
     */
    public static class UserData {
        @SerializedName("user_id")
        private String user_id;

        @SerializedName("name")
        private String name;

        @SerializedName("last_name")
        private String last_name;

        @SerializedName("mobile")
        private String mobile;

        @SerializedName("state")
        private String state;

        @SerializedName("district")
        private String district;

        @SerializedName("taluka")
        private String taluka;

        @SerializedName("city")
        private String city;

        @SerializedName("address")
        private String address;

        @SerializedName("pin")
        private String pin;

        @SerializedName("date")
        private String date;

        /**
         * Unlike the outer int status, this status is a String, so a numeric JSON value is read as
         * its text form.
         */
        @SerializedName("status")
        private String status;

        @SerializedName("img")
        private String img;

        /**
         * The limit is text, so it must be parsed before any arithmetic is done on it.
         */
        @SerializedName("remaining_limit")
        private String remaining_limit;

        @SerializedName("token")
        private String token;

        public String getUser_id() { return user_id; }

        public String getName() { return name; }

        public String getLast_name() { return last_name; }

        public String getMobile() { return mobile; }

        public String getState() { return state; }

        public String getDistrict() { return district; }

        public String getTaluka() { return taluka; }

        public String getCity() { return city; }

        public String getAddress() { return address; }

        public String getPin() { return pin; }

        public String getDate() { return date; }

        public String getStatus() { return status; }

        public String getImg() { return img; }

        public String getRemaining_limit() { return remaining_limit; }

        public String getToken() { return token; }
    }
}
