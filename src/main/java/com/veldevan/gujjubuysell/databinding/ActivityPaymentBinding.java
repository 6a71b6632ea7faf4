/*
 * Binds the views of the payment layout to typed public fields so callers reach them without their
 * own lookups. A caller either inflates the layout through one of the two inflate methods, which
 * both end in bind, or passes an already inflated tree straight to bind. bind looks up each
 * required id in a fixed order, stops at the first one that is absent and throws with that id's
 * resource name. Only when every lookup succeeds does it call the private constructor, which
 * stores each view once in a final field.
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
 * View binding for res/layout/activity_payment.xml. Every required view gets a public
 * field named after its id.
 */
public final class ActivityPaymentBinding {

    /**
     * The inflated root, cast to LinearLayout in bind; getRoot and getRootLayout both return this
     * same object.
     */
    private final LinearLayout rootView;

    /**
     * Every public field is final and assigned only in the private constructor, so it is fixed for
     * the life of the binding; all but billDetailsLL come from a lookup in bind that was checked
     * for null.
     */
    public final EditText BusinessAddressET;
    public final TextView BusinessAddressTV;
    public final EditText GSTNumberET;
    public final TextView GSTNumberTV;
    public final ImageView backIV;
    public final LinearLayout backPress;
    /**
     * Not looked up by id: bind passes the root layout itself into this slot, so this field refers
     * to the same object as rootView.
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
     * Typed as plain View because bind does not cast the lookup for this id, so any view class in
     * the layout is accepted.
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
     * Inflates with no parent and without attaching; the caller then has to place getRoot() in a
     * hierarchy or set it as content itself.
     */
    public static ActivityPaymentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Returns the same object as getRootLayout, widened to View.
     */
    public View getRoot() {
        return getRootLayout();
    }

    /**
     * Passes false to the inflater so the parent only supplies layout parameters and the call
     * returns the layout's own root, not the parent; that root is what bind needs. The root is
     * then added by hand when asked. If attachToParent is true, parent must be non-null or addView
     * throws NullPointerException.
     */
    public static ActivityPaymentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppResourceIds.layout.activity_payment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public LinearLayout getRootLayout() {
        return rootView;
    }

    /**
     * Binds an already inflated tree. Each step stores the id before looking it up, so when a
     * lookup returns null and breaks out of the block, id still holds the one that was missing.
     * Example: if every id through gstRadioGroup resolves but gstYesRB does not, the lookups stop
     * there and the exception names gstYesRB; later ids such as jilloTV are never checked, so only
     * the first absent view in this order is reported. A view of the wrong class fails its cast
     * with ClassCastException instead.
     */
    public static ActivityPaymentBinding bind(View view) {
        int id;

        // Labeled block used as a single exit: any break skips the constructor call and falls
        // through to the error code after the block.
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

        // Casts the root of the whole tree, not a child; a root that is not a LinearLayout throws
        // ClassCastException here, and only after the first six lookups have passed.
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
        // No cast here, so whatever view carries this id is kept as is.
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

        // Reached only when all 29 lookups returned non-null. The argument after backPress is
        // rootView, which the constructor stores as billDetailsLL, and the first argument casts
        // the same root again for the rootView field.
        return new ActivityPaymentBinding((LinearLayout) view, businessAddressET, businessAddressTV, gstNumberET, gstNumberTV, backIV, backPress, rootView, businessET, businessTV, districtBOX, districtTV, finalPriceClick, gstDetailsLayout, gstNoRB, gstRadioGroup, gstYesRB, jilloTV, jilo, lineView, nameET, nameTV, needGSTBill, payNowTV, showPriceDetails, state, stateTV, surnameET, surnameTV, titleTV, totalPriceTV);
        }
        // Turns the numeric id of the first missing view into its qualified resource name, so the
        // message points at an entry in the layout rather than a bare number.
        String missingId = view.getResources().getResourceName(id);
        // Failing with an exception instead of returning null means bind never hands back a partly
        // filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Private so bind is the only way to build one. Parameters map by position to fields, and the
     * eighth, billDetailsLL, receives the root layout from bind rather than a looked-up child.
     */
    private ActivityPaymentBinding(
            LinearLayout rootView,
            EditText businessAddressET,
            TextView businessAddressTV,
            EditText gstNumberET,
            TextView gstNumberTV,
            ImageView backIV,
            LinearLayout backPress,
            LinearLayout billDetailsLL,
            EditText businessET,
            TextView businessTV,
            TextView districtBOX,
            TextView districtTV,
            TextView finalPriceClick,
            LinearLayout gstDetailsLayout,
            RadioButton gstNoRB,
            RadioGroup gstRadioGroup,
            RadioButton gstYesRB,
            TextView jilloTV,
            TextView jilo,
            View lineView,
            EditText nameET,
            TextView nameTV,
            TextView needGSTBill,
            TextView payNowTV,
            LinearLayout showPriceDetails,
            TextView state,
            TextView stateTV,
            EditText surnameET,
            TextView surnameTV,
            TextView titleTV,
            TextView totalPriceTV) {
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
