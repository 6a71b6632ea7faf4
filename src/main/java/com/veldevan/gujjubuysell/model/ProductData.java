package com.veldevan.gujjubuysell.model;

import com.google.gson.annotations.SerializedName;

/**
 * The ad that add_product.php has just stored.
 */
public class ProductData {
    @SerializedName("id")
    private String id;

    public String getId() { return id; }
}
