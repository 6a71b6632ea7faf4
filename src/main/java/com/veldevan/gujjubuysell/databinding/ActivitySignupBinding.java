/*
 * Gives typed access to the views of the activity_signup layout: twenty-five children found by id,
 * plus the root LinearLayout, which is also exposed as signupLL. inflate builds the layout and
 * passes its root to bind, and bind may also be called on a root inflated elsewhere. bind looks
 * the children up one by one in alphabetical order of field name. On the first one it cannot find,
 * it throws a NullPointerException naming that id, so a returned instance has all twenty-six
 * fields non-null. Five fields are EditTexts (nameET, surnameET, addressET, cityET, pincode), one
 * is a CheckBox and one a CardView; the others are TextViews, ImageViews and LinearLayouts.
 */
package com.veldevan.gujjubuysell.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.veldevan.gujjubuysell.AppResourceIds;

public final class ActivitySignupBinding {

    /**
     * Root of the layout; signupLL points at this same object.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText addressET;

    @NonNull
    public final TextView addressTV;

    @NonNull
    public final ImageView backIV;

    @NonNull
    public final LinearLayout backPress;

    /**
     * A CheckBox, so its checked state can be read through isChecked.
     */
    @NonNull
    public final CheckBox check1;

    @NonNull
    public final EditText cityET;

    @NonNull
    public final TextView cityTV;

    @NonNull
    public final TextView districtBOX;

    @NonNull
    public final TextView districtTV;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView jilloTV;

    @NonNull
    public final TextView jilo;

    @NonNull
    public final ImageView logoIV;

    @NonNull
    public final EditText nameET;

    @NonNull
    public final TextView nameTV;

    @NonNull
    public final TextView pinCodeTV;

    /**
     * Not to be confused with pinCodeTV: that field is a TextView, while this one is an EditText.
     */
    @NonNull
    public final EditText pincode;

    @NonNull
    public final CardView profileImageCV;

    @NonNull
    public final TextView readTermsAndCondition;

    /**
     * Not found by id: bind sets it to the root itself, so it equals rootView and what getRoot
     * returns.
     */
    @NonNull
    public final LinearLayout signupLL;

    @NonNull
    public final TextView state;

    @NonNull
    public final TextView stateTV;

    @NonNull
    public final EditText surnameET;

    @NonNull
    public final TextView surnameTV;

    @NonNull
    public final TextView txtSignUp;

    @NonNull
    public final TextView yourPhotoTV;

    @NonNull
    public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attach, so the root gets no parent layout parameters and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public View getRoot() {
        // Returns the same LinearLayout as getRootView, widened to View.
        return getRootView();
    }

    @NonNull
    public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false, so this call returns the inflated root itself. The
        // parent, if any, only supplies layout parameters.
        View root = inflater.inflate(AppResourceIds.layout.activity_signup, parent, false);
        // With attachToParent true, parent must be non-null, since addView is called on it with no
        // check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    /**
     * Private; only bind calls it, and only once every lookup has succeeded.
     */
    private ActivitySignupBinding(
        @NonNull LinearLayout rootView,
        @NonNull EditText addressET,
        @NonNull TextView addressTV,
        @NonNull ImageView backIV,
        @NonNull LinearLayout backPress,
        @NonNull CheckBox check1,
        @NonNull EditText cityET,
        @NonNull TextView cityTV,
        @NonNull TextView districtBOX,
        @NonNull TextView districtTV,
        @NonNull ImageView imageView,
        @NonNull TextView jilloTV,
        @NonNull TextView jilo,
        @NonNull ImageView logoIV,
        @NonNull EditText nameET,
        @NonNull TextView nameTV,
        @NonNull TextView pinCodeTV,
        @NonNull EditText pincode,
        @NonNull CardView profileImageCV,
        @NonNull TextView readTermsAndCondition,
        @NonNull LinearLayout signupLL,
        @NonNull TextView state,
        @NonNull TextView stateTV,
        @NonNull EditText surnameET,
        @NonNull TextView surnameTV,
        @NonNull TextView txtSignUp,
        @NonNull TextView yourPhotoTV
    ) {
        this.rootView = rootView;
        this.addressET = addressET;
        this.addressTV = addressTV;
        this.backIV = backIV;
        this.backPress = backPress;
        this.check1 = check1;
        this.cityET = cityET;
        this.cityTV = cityTV;
        this.districtBOX = districtBOX;
        this.districtTV = districtTV;
        this.imageView = imageView;
        this.jilloTV = jilloTV;
        this.jilo = jilo;
        this.logoIV = logoIV;
        this.nameET = nameET;
        this.nameTV = nameTV;
        this.pinCodeTV = pinCodeTV;
        this.pincode = pincode;
        this.profileImageCV = profileImageCV;
        this.readTermsAndCondition = readTermsAndCondition;
        this.signupLL = signupLL;
        this.state = state;
        this.stateTV = stateTV;
        this.surnameET = surnameET;
        this.surnameTV = surnameTV;
        this.txtSignUp = txtSignUp;
        this.yourPhotoTV = yourPhotoTV;
    }

    @NonNull
    public static ActivitySignupBinding bind(@NonNull View rootView) {
        // Updated before each lookup so that, after a break, it still holds the id of the view
        // that was missing.
        int id;
        // Every break leaves this labelled block, skips the return and lands on the error path,
        // and the lookups stop at the first miss. For example, if both cityET and pincode are
        // absent, cityET is reported because its lookup runs first.
        missingId: {
            id = AppResourceIds.id.addressET;
            // The found view is cast to the variable's type, so a view with this id but of a
            // different class throws ClassCastException rather than breaking.
            EditText addressET = ViewBindings.findChildViewById(rootView, id);
            if (addressET == null) {
                break missingId;
            }

            id = AppResourceIds.id.addressTV;
            TextView addressTV = ViewBindings.findChildViewById(rootView, id);
            if (addressTV == null) {
                break missingId;
            }

            id = AppResourceIds.id.backIV;
            ImageView backIV = ViewBindings.findChildViewById(rootView, id);
            if (backIV == null) {
                break missingId;
            }

            id = AppResourceIds.id.backPress;
            LinearLayout backPress = ViewBindings.findChildViewById(rootView, id);
            if (backPress == null) {
                break missingId;
            }

            id = AppResourceIds.id.check1;
            CheckBox check1 = ViewBindings.findChildViewById(rootView, id);
            if (check1 == null) {
                break missingId;
            }

            id = AppResourceIds.id.cityET;
            EditText cityET = ViewBindings.findChildViewById(rootView, id);
            if (cityET == null) {
                break missingId;
            }

            id = AppResourceIds.id.cityTV;
            TextView cityTV = ViewBindings.findChildViewById(rootView, id);
            if (cityTV == null) {
                break missingId;
            }

            id = AppResourceIds.id.districtBOX;
            TextView districtBOX = ViewBindings.findChildViewById(rootView, id);
            if (districtBOX == null) {
                break missingId;
            }

            id = AppResourceIds.id.districtTV;
            TextView districtTV = ViewBindings.findChildViewById(rootView, id);
            if (districtTV == null) {
                break missingId;
            }

            id = AppResourceIds.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = AppResourceIds.id.jilloTV;
            TextView jilloTV = ViewBindings.findChildViewById(rootView, id);
            if (jilloTV == null) {
                break missingId;
            }

            id = AppResourceIds.id.jilo;
            TextView jilo = ViewBindings.findChildViewById(rootView, id);
            if (jilo == null) {
                break missingId;
            }

            id = AppResourceIds.id.logoIV;
            ImageView logoIV = ViewBindings.findChildViewById(rootView, id);
            if (logoIV == null) {
                break missingId;
            }

            id = AppResourceIds.id.nameET;
            EditText nameET = ViewBindings.findChildViewById(rootView, id);
            if (nameET == null) {
                break missingId;
            }

            id = AppResourceIds.id.nameTV;
            TextView nameTV = ViewBindings.findChildViewById(rootView, id);
            if (nameTV == null) {
                break missingId;
            }

            id = AppResourceIds.id.pinCodeTV;
            TextView pinCodeTV = ViewBindings.findChildViewById(rootView, id);
            if (pinCodeTV == null) {
                break missingId;
            }

            id = AppResourceIds.id.pincode;
            EditText pincode = ViewBindings.findChildViewById(rootView, id);
            if (pincode == null) {
                break missingId;
            }

            id = AppResourceIds.id.profileImageCV;
            // CardView comes from the androidx library. The cast at this assignment needs that
            // class or a subclass.
            CardView profileImageCV = ViewBindings.findChildViewById(rootView, id);
            if (profileImageCV == null) {
                break missingId;
            }

            id = AppResourceIds.id.readTermsAndCondition;
            TextView readTermsAndCondition = ViewBindings.findChildViewById(rootView, id);
            if (readTermsAndCondition == null) {
                break missingId;
            }

            // The root is cast without any id check. A root that is not a LinearLayout throws
            // ClassCastException here, after the first nineteen lookups have passed.
            LinearLayout signupLL = (LinearLayout) rootView;

            id = AppResourceIds.id.state;
            TextView state = ViewBindings.findChildViewById(rootView, id);
            if (state == null) {
                break missingId;
            }

            id = AppResourceIds.id.stateTV;
            TextView stateTV = ViewBindings.findChildViewById(rootView, id);
            if (stateTV == null) {
                break missingId;
            }

            id = AppResourceIds.id.surnameET;
            EditText surnameET = ViewBindings.findChildViewById(rootView, id);
            if (surnameET == null) {
                break missingId;
            }

            id = AppResourceIds.id.surnameTV;
            TextView surnameTV = ViewBindings.findChildViewById(rootView, id);
            if (surnameTV == null) {
                break missingId;
            }

            id = AppResourceIds.id.txtSignUp;
            TextView txtSignUp = ViewBindings.findChildViewById(rootView, id);
            if (txtSignUp == null) {
                break missingId;
            }

            id = AppResourceIds.id.yourPhotoTV;
            // Last lookup; getting past this check means all twenty-five children were found.
            TextView yourPhotoTV = ViewBindings.findChildViewById(rootView, id);
            if (yourPhotoTV == null) {
                break missingId;
            }

            // Arguments must match constructor order exactly. Most share the TextView or EditText
            // type, so swapping two would still compile but wire the wrong view to a field. The
            // root is passed twice, as rootView and as signupLL.
            return new ActivitySignupBinding((LinearLayout) rootView, addressET, addressTV, backIV,
                backPress, check1, cityET, cityTV, districtBOX, districtTV, imageView, jilloTV,
                jilo, logoIV, nameET, nameTV, pinCodeTV, pincode, profileImageCV,
                readTermsAndCondition, signupLL, state, stateTV, surnameET, surnameTV, txtSignUp,
                yourPhotoTV);
        }
        // getResourceName gives the id's package:type/name form, so the message shows the entry
        // name rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException, which callers see at bind time instead of on first use
        // of the missing field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
