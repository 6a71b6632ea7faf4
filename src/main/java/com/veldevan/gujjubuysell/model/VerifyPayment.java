/*
 * Decodes a reply holding a message, an int status and a verified value that Gson keeps as a
 * String, so any check of it compares text rather than a boolean.
 */
package com.veldevan.gujjubuysell.model;

import com.google.gson.annotations.SerializedName;

public class VerifyPayment {
    @SerializedName("message")
    private String  message;

    @SerializedName("status")
    private int status;

    @SerializedName("verified")
    private String  verified;

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    public String getVerified() {
        return verified;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setVerified(String verified) {
        this.verified = verified;
    }
}
