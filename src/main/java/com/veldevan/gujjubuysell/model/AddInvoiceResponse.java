package com.veldevan.gujjubuysell.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for a reply that carries only a status and a message.
 */
public class AddInvoiceResponse {
    @SerializedName("message")
    private String message;

    @SerializedName("status")
    private int status;

    public String getMessage() { return message; }

    public int getStatus() { return status; }
}
