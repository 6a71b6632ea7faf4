/*
 * Gson model for one invoice: its number and a link, both strings that stay null when their key is
 * absent, with plain getters and setters.
 */
package com.veldevan.gujjubuysell.model;

import com.google.gson.annotations.SerializedName;

public class InvoiceModel {

    @SerializedName("invoice_no")
    private String invoice_no;

    @SerializedName("link")
    private String link;

    // Getters & Setters
    public String getInvoice_no() {
        return invoice_no;
    }

    public void setInvoice_no(String invoice_no) {
        this.invoice_no = invoice_no;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
