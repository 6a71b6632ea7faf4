package com.veldevan.gujjubuysell.model;

import com.google.gson.annotations.SerializedName;

/**
 * One category of category_list.php: its name and the URL of its image.
 */
public class Data {
    @SerializedName("category_name")
    private String categoryName;

    @SerializedName("image_url")
    private String imageUrl;

    public String getCategoryName() { return categoryName; }

    public String getImageUrl() { return imageUrl; }
}
