/*
 * Declares the Retrofit service contract for the app's PHP backend. Each method maps one endpoint
 * path, resolved against the base URL of whatever Retrofit instance builds the proxy, to a typed
 * Call whose reply is converted into a model class. Most methods post multipart/form-data with one
 * text part per named parameter. The endpoints without @Multipart send a POST with no form fields.
 * A returned Call can be executed or enqueued once, and a retry needs clone().
 */
package com.veldevan.gujjubuysell.retrofit;

import com.veldevan.gujjubuysell.model.AddInvoiceResponse;
import com.veldevan.gujjubuysell.model.AddProductResponce;
import com.veldevan.gujjubuysell.model.AddProductResponce1;
import com.veldevan.gujjubuysell.model.AddToCart;
import com.veldevan.gujjubuysell.model.ApiResponse;
import com.veldevan.gujjubuysell.model.BannerResponse;
import com.veldevan.gujjubuysell.model.BusinessPlanResponse;
import com.veldevan.gujjubuysell.model.CategoryListResponce;
import com.veldevan.gujjubuysell.model.InvoiceResponse;
import com.veldevan.gujjubuysell.model.MyProductResponce;
import com.veldevan.gujjubuysell.model.PlanResponse;
import com.veldevan.gujjubuysell.model.ProductDetailsResponce;
import com.veldevan.gujjubuysell.model.SendOTP;
import com.veldevan.gujjubuysell.model.SoldOutDataResponse;
import com.veldevan.gujjubuysell.model.TokenResponse;
import com.veldevan.gujjubuysell.model.UserInsertResponce;
import com.veldevan.gujjubuysell.model.WishlistResponce;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface APIInterface {

    /**
     * Sends only the mobile field; login_check later posts a field of the same name together with
     * the otp.
     */
    @Multipart
    @POST("send_otp.php")
    Call<SendOTP> send_otp(@Part("mobile") RequestBody mobile_no);

    @Multipart
    @POST("token.php")
    Call<TokenResponse> token(@Part("token") RequestBody token);

    /**
     * Both tokens go in one request, so the caller must still hold the previous token value when a
     * new one arrives.
     */
    @Multipart
    @POST("update_devicetoken.php")
    Call<TokenResponse> update_token(@Part("old_token") RequestBody old_token, @Part("new_token") RequestBody new_token);


    /**
     * The image part has no name in its annotation, so it must be built with its own form-data
     * name, for example through MultipartBody.Part.createFormData.
     */
    @Multipart
    @POST("user_insert.php")
    Call<UserInsertResponce> user_insert(@Part("token") RequestBody token, @Part("name") RequestBody name, @Part("lname") RequestBody lname, @Part("mobile") RequestBody mobile, @Part("state") RequestBody state, @Part("district") RequestBody district, @Part("taluka") RequestBody taluka, @Part("city") RequestBody city, @Part("address") RequestBody address, @Part("pin") RequestBody pin, @Part MultipartBody.Part image);
    /**
     * Posts to the same user_insert.php with the same text fields as user_insert but no file part,
     * for registrations without a photo.
     */
    @Multipart
    @POST("user_insert.php")
    Call<UserInsertResponce> user_insert1(@Part("token") RequestBody token, @Part("name") RequestBody name, @Part("lname") RequestBody lname, @Part("mobile") RequestBody mobile, @Part("state") RequestBody state, @Part("district") RequestBody district, @Part("taluka") RequestBody taluka, @Part("city") RequestBody city, @Part("address") RequestBody address, @Part("pin") RequestBody pin);


    /**
     * Unlike user_insert, there is no token, and name comes before user_id. Java arguments bind by
     * position, so callers must follow this exact order.
     */
    @Multipart
    @POST("profile_update.php")
    Call<UserInsertResponce> profile_update(@Part("name") RequestBody name, @Part("user_id") RequestBody user_id, @Part("lname") RequestBody lname, @Part("mobile") RequestBody mobile, @Part("state") RequestBody state, @Part("district") RequestBody district, @Part("taluka") RequestBody taluka, @Part("city") RequestBody city, @Part("address") RequestBody address, @Part("pin") RequestBody pin, @Part MultipartBody.Part image);
    @Multipart
    @POST("profile_update.php")
    Call<UserInsertResponce> profile_update1(@Part("name") RequestBody name, @Part("user_id") RequestBody user_id, @Part("lname") RequestBody lname, @Part("mobile") RequestBody mobile, @Part("state") RequestBody state, @Part("district") RequestBody district, @Part("taluka") RequestBody taluka, @Part("city") RequestBody city, @Part("address") RequestBody address, @Part("pin") RequestBody pin);

    /**
     * Returns UserInsertResponce, the same model used for registration and profile update, so one
     * parser handles all three user replies.
     */
    @Multipart
    @POST("login.php")
    Call<UserInsertResponce> login_check(@Part("mobile") RequestBody mobile, @Part("otp") RequestBody otp);

    @Multipart
    @POST("product_details.php")
    Call<ProductDetailsResponce> product_details(@Part("p_id") RequestBody p_id);

    @POST("category_list.php")
    Call<CategoryListResponce> category_list();

    @POST("plan_list.php")
    Call<PlanResponse> getPlans();

    @POST("business_plan_list.php")
    Call<BusinessPlanResponse> getBusinessPlans();

    @Multipart
    @POST("invoice_list.php")
    Call<InvoiceResponse> getInvoices(@Part("user_id") RequestBody user_id);


    /**
     * Sixteen text parts, including plan_price, exp_day and total_amount, so numeric values must
     * be turned into RequestBody text by the caller. Field names differ from other calls:
     * mobile_no instead of mobile, and taluko instead of taluka.
     */
    @Multipart
    @POST("add_invoice.php")
    Call<AddInvoiceResponse> add_invoice(
            @Part("user_id") RequestBody user_id,
            @Part("mobile_no") RequestBody mobile_no,
            @Part("plan_id") RequestBody plan_id,
            @Part("plan_title") RequestBody plan_title,
            @Part("plan_price") RequestBody plan_price,
            @Part("exp_day") RequestBody exp_day,
            @Part("product_id") RequestBody product_id,
            @Part("total_amount") RequestBody total_amount,
            @Part("name") RequestBody name,
            @Part("company_name") RequestBody company_name,
            @Part("gst_no") RequestBody gst_no,
            @Part("tran_id") RequestBody tran_id,
            @Part("district") RequestBody district,
            @Part("taluko") RequestBody taluko,
            @Part("state") RequestBody state,
            @Part("business_address") RequestBody business_address
    );


    /**
     * The Java method name differs from the premium_list.php path. The argument order is cat,
     * taluka, page, district, search, and page drives paging while the other four act as filters.
     */
    @Multipart
    @POST("premium_list.php")
    Call<ApiResponse> product_list(@Part("cat") RequestBody cat, @Part("taluka") RequestBody taluka, @Part("page") RequestBody page, @Part("district") RequestBody district, @Part("search") RequestBody search);

    /**
     * Adding keys on p_id together with user_id.
     */
    @Multipart
    @POST("wish_add.php")
    Call<AddProductResponce> wish_add(@Part("p_id") RequestBody p_id, @Part("user_id") RequestBody user_id);

    @Multipart
    @POST("wishlist.php")
    Call<WishlistResponce> wishlist(@Part("user_id") RequestBody user_id);

    /**
     * Removal keys on wish_id rather than p_id, so the caller needs the wishlist entry's own id.
     */
    @Multipart
    @POST("wish_remove.php")
    Call<AddProductResponce> wish_remove(@Part("wish_id") RequestBody wish_id, @Part("user_id") RequestBody user_id);

    /**
     * Takes exactly four image parts and decodes into AddProductResponce1, whereas edit_product
     * decodes into AddProductResponce.
     */
    @Multipart
    @POST("add_product.php")
    Call<AddProductResponce1> add_product(@Part("user_id") RequestBody user_id, @Part("category") RequestBody category, @Part("who") RequestBody who, @Part("title") RequestBody title, @Part("dis") RequestBody dis, @Part("state") RequestBody state, @Part("district") RequestBody district, @Part("taluka") RequestBody taluka, @Part("city") RequestBody city, @Part("price") RequestBody price, @Part("address") RequestBody address, @Part("pin") RequestBody pin, @Part MultipartBody.Part image1, @Part MultipartBody.Part image2, @Part MultipartBody.Part image3, @Part MultipartBody.Part image4);

    /**
     * Same fields as add_product plus p_id in second position. Because binding is positional, p_id
     * must directly follow user_id.
     */
    @Multipart
    @POST("edit_product.php")
    Call<AddProductResponce> edit_product(@Part("user_id") RequestBody user_id, @Part("p_id") RequestBody p_id, @Part("category") RequestBody category, @Part("who") RequestBody who, @Part("title") RequestBody title, @Part("dis") RequestBody dis, @Part("state") RequestBody state, @Part("district") RequestBody district, @Part("taluka") RequestBody taluka, @Part("city") RequestBody city, @Part("price") RequestBody price, @Part("address") RequestBody address, @Part("pin") RequestBody pin, @Part MultipartBody.Part image1, @Part MultipartBody.Part image2, @Part MultipartBody.Part image3, @Part MultipartBody.Part image4);

    @Multipart
    @POST("my_product.php")
    Call<MyProductResponce> my_product(@Part("user_id") RequestBody user_id);

    /**
     * remove_product and sold_product send identical p_id and user_id fields but hit different
     * scripts, so swapping them changes the server action.
     */
    @Multipart
    @POST("remove_product.php")
    Call<AddProductResponce> remove_product(@Part("p_id") RequestBody p_id, @Part("user_id") RequestBody user_id);

    @Multipart
    @POST("soldout.php")
    Call<AddProductResponce> sold_product(@Part("p_id") RequestBody p_id, @Part("user_id") RequestBody user_id);



    /**
     * Uses the same p_id and user_id pair as the wishlist add but returns the AddToCart model.
     */
    @Multipart
    @POST("add_cart.php")
    Call<AddToCart> add_to_cart(@Part("p_id") RequestBody p_id, @Part("user_id") RequestBody user_id);

    @POST("popup_list.php")
    Call<BannerResponse> getBanner();
    @POST("soldout_list.php")
    Call<SoldOutDataResponse> getSoldOutData();

}
