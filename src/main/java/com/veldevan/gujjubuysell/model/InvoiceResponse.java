/*
 * Read-only Gson model for an invoice reply: a message, a status that defaults to 0, and a list of
 * InvoiceModel under the capitalised key Data that is null if absent.
 */
package com.veldevan.gujjubuysell.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InvoiceResponse {

    @SerializedName("message")
    private String message;

    @SerializedName("status")
    private int status;

    @SerializedName("Data")
    private List<InvoiceModel> data;

    public String getMessage() { return message; }
    public int getStatus() { return status; }
    public List<InvoiceModel> getData() { return data; }
}
