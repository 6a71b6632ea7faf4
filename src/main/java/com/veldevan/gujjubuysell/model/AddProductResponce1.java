/*
 * Gson model for a reply holding message, remaining_limit, status and a ProductData object under
 * data, with a getter and setter for each.
 */
package com.veldevan.gujjubuysell.model;

import com.google.gson.annotations.SerializedName;

public class AddProductResponce1 {

    @SerializedName("message")
    private String message;

    @SerializedName("remaining_limit")
    private String remaining_limit;

    @SerializedName("status")
    private int status;

    @SerializedName("data")
    private ProductData data;

    public String getMessage() { return message; }
    public void setMessage(String m) { this.message = m; }

    public String getRemaining_limit() { return remaining_limit; }
    public void setRemaining_limit(String r) { this.remaining_limit = r; }

    public int getStatus() { return status; }
    public void setStatus(int s) { this.status = s; }

    public ProductData getData() { return data; }
    public void setData(ProductData d) { this.data = d; }
}
