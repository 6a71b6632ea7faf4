/*
 * Binds the views of the ad-placement payment layout to typed public fields, using the same field
 * set, the same id constants and the same lookup order as ActivityPaymentBinding but inflating
 * activity_payment_for_add_ad. Either inflate overload builds the tree and hands it to bind, or a
 * caller passes an existing tree to bind directly. bind checks each required id in sequence and
 * throws with the resource name of the first one it cannot find. On success the private
 * constructor stores every view once in a final field.
 */
package com.veldevan.gujjubuysell.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.veldevan.gujjubuysell.AppResourceIds;

/**
 * View binding for activity_payment_for_add_ad.xml (the ad-placement payment
 * twin of activity_payment.xml).
 */
public final class ActivityPaymentForAddAdBinding {

    /**
     * Root of the bound tree, cast to LinearLayout in bind; returned by getRootLayout and, as a
     * View, by getRoot.
     */
    private final LinearLayout rootView;

    /**
     * All public fields are final and set only by the private constructor; every one except
     * billDetailsLL comes from an id lookup in bind that was checked for null first.
     */
    public final EditText BusinessAddressET;
    public final TextView BusinessAddressTV;
    public final EditText GSTNumberET;
    public final TextView GSTNumberTV;
    public final ImageView backIV;
    public final LinearLayout backPress;
    /**
     * bind fills this slot with the root layout itself, so it is the same object as rootView
     * rather than a separate child.
     */
    public final LinearLayout billDetailsLL;
    public final EditText businessET;
    public final TextView businessTV;
    public final TextView districtBOX;
    public final TextView districtTV;
    public final TextView finalPriceClick;
    public final LinearLayout gstDetailsLayout;
    public final RadioButton gstNoRB;
    public final RadioGroup gstRadioGroup;
    public final RadioButton gstYesRB;
    public final TextView jilloTV;
    public final TextView jilo;
    /**
     * Kept as plain View since bind takes this lookup without a cast.
     */
    public final View lineView;
    public final EditText nameET;
    public final TextView nameTV;
    public final TextView needGSTBill;
    public final TextView payNowTV;
    public final LinearLayout showPriceDetails;
    public final TextView state;
    public final TextView stateTV;
    public final EditText surnameET;
    public final TextView surnameTV;
    public final TextView titleTV;
    public final TextView totalPriceTV;

    /**
     * Inflates detached with no parent; the returned binding's root is not in any hierarchy until
     * the caller adds or sets it.
     */
    public static ActivityPaymentForAddAdBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Same object as getRootLayout, only widened to View.
     */
    public View getRoot() {
        return getRootLayout();
    }

    /**
     * The inflater is always told not to attach, so it returns the layout root that bind expects
     * instead of the parent; attaching, when asked, happens afterwards by hand. With
     * attachToParent true, a null parent makes addView throw NullPointerException.
     */
    public static ActivityPaymentForAddAdBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppResourceIds.layout.activity_payment_for_add_ad, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public LinearLayout getRootLayout() {
        return rootView;
    }

    /**
     * Checks the required ids one by one and keeps the current id in id before each lookup. On the
     * first null the break leaves the block with that id still stored. Example: if nameET is
     * absent, the lookups from BusinessAddressET through lineView have already passed, the
     * exception names nameET, and nameTV onward are never looked at, so only one missing view is
     * reported per call. A wrong view class fails its cast with ClassCastException.
     */
    public static ActivityPaymentForAddAdBinding bind(View view) {
        int id;

        // Labeled block as a single exit point: a break here skips the constructor and reaches the
        // error code below.
        notFound: {
        id = AppResourceIds.id.BusinessAddressET;
        EditText businessAddressET = (EditText) ViewBindings.findChildViewById(view, id);
        if (businessAddressET == null) break notFound;

        id = AppResourceIds.id.BusinessAddressTV;
        TextView businessAddressTV = (TextView) ViewBindings.findChildViewById(view, id);
        if (businessAddressTV == null) break notFound;

        id = AppResourceIds.id.GSTNumberET;
        EditText gstNumberET = (EditText) ViewBindings.findChildViewById(view, id);
        if (gstNumberET == null) break notFound;

        id = AppResourceIds.id.GSTNumberTV;
        TextView gstNumberTV = (TextView) ViewBindings.findChildViewById(view, id);
        if (gstNumberTV == null) break notFound;

        id = AppResourceIds.id.backIV;
        ImageView backIV = (ImageView) ViewBindings.findChildViewById(view, id);
        if (backIV == null) break notFound;

        id = AppResourceIds.id.backPress;
        LinearLayout backPress = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (backPress == null) break notFound;

        // Casts the tree's own root; if it is not a LinearLayout this throws ClassCastException
        // once the first six lookups have succeeded.
        LinearLayout rootView = (LinearLayout) view;

        id = AppResourceIds.id.businessET;
        EditText businessET = (EditText) ViewBindings.findChildViewById(view, id);
        if (businessET == null) break notFound;

        id = AppResourceIds.id.businessTV;
        TextView businessTV = (TextView) ViewBindings.findChildViewById(view, id);
        if (businessTV == null) break notFound;

        id = AppResourceIds.id.districtBOX;
        TextView districtBOX = (TextView) ViewBindings.findChildViewById(view, id);
        if (districtBOX == null) break notFound;

        id = AppResourceIds.id.districtTV;
        TextView districtTV = (TextView) ViewBindings.findChildViewById(view, id);
        if (districtTV == null) break notFound;

        id = AppResourceIds.id.finalPriceClick;
        TextView finalPriceClick = (TextView) ViewBindings.findChildViewById(view, id);
        if (finalPriceClick == null) break notFound;

        id = AppResourceIds.id.gstDetailsLayout;
        LinearLayout gstDetailsLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (gstDetailsLayout == null) break notFound;

        id = AppResourceIds.id.gstNoRB;
        RadioButton gstNoRB = (RadioButton) ViewBindings.findChildViewById(view, id);
        if (gstNoRB == null) break notFound;

        id = AppResourceIds.id.gstRadioGroup;
        RadioGroup gstRadioGroup = (RadioGroup) ViewBindings.findChildViewById(view, id);
        if (gstRadioGroup == null) break notFound;

        id = AppResourceIds.id.gstYesRB;
        RadioButton gstYesRB = (RadioButton) ViewBindings.findChildViewById(view, id);
        if (gstYesRB == null) break notFound;

        id = AppResourceIds.id.jilloTV;
        TextView jilloTV = (TextView) ViewBindings.findChildViewById(view, id);
        if (jilloTV == null) break notFound;

        id = AppResourceIds.id.jilo;
        TextView jilo = (TextView) ViewBindings.findChildViewById(view, id);
        if (jilo == null) break notFound;

        id = AppResourceIds.id.lineView;
        // No cast, so any view type with this id is accepted.
        View lineView = ViewBindings.findChildViewById(view, id);
        if (lineView == null) break notFound;

        id = AppResourceIds.id.nameET;
        EditText nameET = (EditText) ViewBindings.findChildViewById(view, id);
        if (nameET == null) break notFound;

        id = AppResourceIds.id.nameTV;
        TextView nameTV = (TextView) ViewBindings.findChildViewById(view, id);
        if (nameTV == null) break notFound;

        id = AppResourceIds.id.needGSTBill;
        TextView needGSTBill = (TextView) ViewBindings.findChildViewById(view, id);
        if (needGSTBill == null) break notFound;

        id = AppResourceIds.id.payNowTV;
        TextView payNowTV = (TextView) ViewBindings.findChildViewById(view, id);
        if (payNowTV == null) break notFound;

        id = AppResourceIds.id.showPriceDetails;
        LinearLayout showPriceDetails = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (showPriceDetails == null) break notFound;

        id = AppResourceIds.id.state;
        TextView state = (TextView) ViewBindings.findChildViewById(view, id);
        if (state == null) break notFound;

        id = AppResourceIds.id.stateTV;
        TextView stateTV = (TextView) ViewBindings.findChildViewById(view, id);
        if (stateTV == null) break notFound;

        id = AppResourceIds.id.surnameET;
        EditText surnameET = (EditText) ViewBindings.findChildViewById(view, id);
        if (surnameET == null) break notFound;

        id = AppResourceIds.id.surnameTV;
        TextView surnameTV = (TextView) ViewBindings.findChildViewById(view, id);
        if (surnameTV == null) break notFound;

        id = AppResourceIds.id.titleTV;
        TextView titleTV = (TextView) ViewBindings.findChildViewById(view, id);
        if (titleTV == null) break notFound;

        id = AppResourceIds.id.totalPriceTV;
        TextView totalPriceTV = (TextView) ViewBindings.findChildViewById(view, id);
        if (totalPriceTV == null) break notFound;

        // Reached only when all 29 lookups found their view. rootView, passed right after
        // backPress, ends up in billDetailsLL, while the first argument supplies the rootView
        // field.
        return new ActivityPaymentForAddAdBinding((LinearLayout) view, businessAddressET, businessAddressTV,
                gstNumberET, gstNumberTV, backIV, backPress, rootView, businessET, businessTV, districtBOX,
                districtTV, finalPriceClick, gstDetailsLayout, gstNoRB, gstRadioGroup, gstYesRB, jilloTV, jilo,
                lineView, nameET, nameTV, needGSTBill, payNowTV, showPriceDetails, state, stateTV, surnameET,
                surnameTV, titleTV, totalPriceTV);
        }
        // Resolves the stored numeric id to its qualified resource name for the message.
        String missingId = view.getResources().getResourceName(id);
        // Throwing here means a caller never receives a binding with a null required field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Private so bind is the sole creator; parameters line up with fields by position, and
     * billDetailsLL, the eighth, gets the root layout.
     */
    private ActivityPaymentForAddAdBinding(
            LinearLayout rootView, EditText businessAddressET, TextView businessAddressTV,
            EditText gstNumberET, TextView gstNumberTV, ImageView backIV, LinearLayout backPress,
            LinearLayout billDetailsLL, EditText businessET, TextView businessTV, TextView districtBOX,
            TextView districtTV, TextView finalPriceClick, LinearLayout gstDetailsLayout, RadioButton gstNoRB,
            RadioGroup gstRadioGroup, RadioButton gstYesRB, TextView jilloTV, TextView jilo, View lineView,
            EditText nameET, TextView nameTV, TextView needGSTBill, TextView payNowTV,
            LinearLayout showPriceDetails, TextView state, TextView stateTV, EditText surnameET,
            TextView surnameTV, TextView titleTV, TextView totalPriceTV) {
        this.rootView = rootView;
        this.BusinessAddressET = businessAddressET;
        this.BusinessAddressTV = businessAddressTV;
        this.GSTNumberET = gstNumberET;
        this.GSTNumberTV = gstNumberTV;
        this.backIV = backIV;
        this.backPress = backPress;
        this.billDetailsLL = billDetailsLL;
        this.businessET = businessET;
        this.businessTV = businessTV;
        this.districtBOX = districtBOX;
        this.districtTV = districtTV;
        this.finalPriceClick = finalPriceClick;
        this.gstDetailsLayout = gstDetailsLayout;
        this.gstNoRB = gstNoRB;
        this.gstRadioGroup = gstRadioGroup;
        this.gstYesRB = gstYesRB;
        this.jilloTV = jilloTV;
        this.jilo = jilo;
        this.lineView = lineView;
        this.nameET = nameET;
        this.nameTV = nameTV;
        this.needGSTBill = needGSTBill;
        this.payNowTV = payNowTV;
        this.showPriceDetails = showPriceDetails;
        this.state = state;
        this.stateTV = stateTV;
        this.surnameET = surnameET;
        this.surnameTV = surnameTV;
        this.titleTV = titleTV;
        this.totalPriceTV = totalPriceTV;
    }
}
