package com.veldevan.gujjubuysell.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for send_otp.php. The callers ignore the body; status and message are read as the
 * server sends them.
 */
public class SendOTP {
    @SerializedName("message")
    private String message;

    @SerializedName("status")
    private int status;

    public String getMessage() { return message; }

    public int getStatus() { return status; }
}
