/*
 * Binds the activity_edit_profile layout to typed fields. The inflated or supplied root is passed
 * to bind, which finds each required child by id, casts it and feeds the result to a private
 * constructor. The root LinearLayout doubles as the editProLL field. If any child is absent, no
 * binding is made, and a NullPointerException reports the first id that failed in lookup order.
 */
package com.veldevan.gujjubuysell.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veldevan.gujjubuysell.AppResourceIds;

/**
 * Instances are created only by bind, because the constructor is private; every field therefore
 * holds a view found under the root at bind time.
 */
public final class ActivityEditProfileBinding implements ViewBinding {
  /**
   * The same LinearLayout as editProLL, returned by getRoot.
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

  @NonNull
  public final EditText cityET;

  @NonNull
  public final TextView cityTV;

  @NonNull
  public final TextView districtBOX;

  @NonNull
  public final TextView districtTV;

  /**
   * Assigned from the root view itself rather than from a child lookup, so it cannot be absent
   * once bind gets past its cast.
   */
  @NonNull
  public final LinearLayout editProLL;

  /**
   * A child ImageView found under the id imageView, separate from logoIV and backIV, which have
   * their own ids.
   */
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

  @NonNull
  public final EditText pincode;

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

  /**
   * Copies the references as given; nothing here checks them, since bind returns before this call
   * whenever a lookup gave null.
   */
  private ActivityEditProfileBinding(@NonNull LinearLayout rootView, @NonNull EditText addressET,
      @NonNull TextView addressTV, @NonNull ImageView backIV, @NonNull LinearLayout backPress,
      @NonNull EditText cityET, @NonNull TextView cityTV, @NonNull TextView districtBOX,
      @NonNull TextView districtTV, @NonNull LinearLayout editProLL, @NonNull ImageView imageView,
      @NonNull TextView jilloTV, @NonNull TextView jilo, @NonNull ImageView logoIV,
      @NonNull EditText nameET, @NonNull TextView nameTV, @NonNull TextView pinCodeTV,
      @NonNull EditText pincode, @NonNull TextView state, @NonNull TextView stateTV,
      @NonNull EditText surnameET, @NonNull TextView surnameTV, @NonNull TextView txtSignUp,
      @NonNull TextView yourPhotoTV) {
    this.rootView = rootView;
    this.addressET = addressET;
    this.addressTV = addressTV;
    this.backIV = backIV;
    this.backPress = backPress;
    this.cityET = cityET;
    this.cityTV = cityTV;
    this.districtBOX = districtBOX;
    this.districtTV = districtTV;
    this.editProLL = editProLL;
    this.imageView = imageView;
    this.jilloTV = jilloTV;
    this.jilo = jilo;
    this.logoIV = logoIV;
    this.nameET = nameET;
    this.nameTV = nameTV;
    this.pinCodeTV = pinCodeTV;
    this.pincode = pincode;
    this.state = state;
    this.stateTV = stateTV;
    this.surnameET = surnameET;
    this.surnameTV = surnameTV;
    this.txtSignUp = txtSignUp;
    this.yourPhotoTV = yourPhotoTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the top-level LinearLayout of the profile layout.
    return rootView;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root receives no layout parameters from a parent and is
    // not added anywhere.
    return inflate(inflater, null, false);
  }

  /**
   * parent is used by the inflater for layout parameters and is added to by hand only when
   * attachToParent is true, so it must be non-null in that case.
   */
  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so inflate returns the layout's root instead of parent,
    // and that root is what bind searches.
    View root = inflater.inflate(AppResourceIds.layout.activity_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step sets id, searches the root's tree for that id and leaves the labeled block on null.
   * Order matters only for reporting: if both cityET and nameET were absent, cityET is checked
   * first, so its name appears in the exception. A found view of the wrong type fails its cast
   * with ClassCastException.
   */
  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = AppResourceIds.id.addressET;
      EditText addressET = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (addressET == null) {
        break missingId;
      }

      id = AppResourceIds.id.addressTV;
      TextView addressTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addressTV == null) {
        break missingId;
      }

      id = AppResourceIds.id.backIV;
      ImageView backIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backIV == null) {
        break missingId;
      }

      id = AppResourceIds.id.backPress;
      LinearLayout backPress = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (backPress == null) {
        break missingId;
      }

      id = AppResourceIds.id.cityET;
      EditText cityET = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (cityET == null) {
        break missingId;
      }

      id = AppResourceIds.id.cityTV;
      TextView cityTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cityTV == null) {
        break missingId;
      }

      id = AppResourceIds.id.districtBOX;
      TextView districtBOX = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (districtBOX == null) {
        break missingId;
      }

      id = AppResourceIds.id.districtTV;
      TextView districtTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (districtTV == null) {
        break missingId;
      }

      // The root itself becomes editProLL without a null check; a root that is not a LinearLayout
      // throws ClassCastException here.
      LinearLayout editProLL = (LinearLayout) rootView;

      id = AppResourceIds.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = AppResourceIds.id.jilloTV;
      TextView jilloTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (jilloTV == null) {
        break missingId;
      }

      id = AppResourceIds.id.jilo;
      TextView jilo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (jilo == null) {
        break missingId;
      }

      id = AppResourceIds.id.logoIV;
      ImageView logoIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logoIV == null) {
        break missingId;
      }

      id = AppResourceIds.id.nameET;
      EditText nameET = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (nameET == null) {
        break missingId;
      }

      id = AppResourceIds.id.nameTV;
      TextView nameTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameTV == null) {
        break missingId;
      }

      id = AppResourceIds.id.pinCodeTV;
      TextView pinCodeTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pinCodeTV == null) {
        break missingId;
      }

      id = AppResourceIds.id.pincode;
      EditText pincode = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (pincode == null) {
        break missingId;
      }

      id = AppResourceIds.id.state;
      TextView state = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = AppResourceIds.id.stateTV;
      TextView stateTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stateTV == null) {
        break missingId;
      }

      id = AppResourceIds.id.surnameET;
      EditText surnameET = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (surnameET == null) {
        break missingId;
      }

      id = AppResourceIds.id.surnameTV;
      TextView surnameTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (surnameTV == null) {
        break missingId;
      }

      id = AppResourceIds.id.txtSignUp;
      TextView txtSignUp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSignUp == null) {
        break missingId;
      }

      id = AppResourceIds.id.yourPhotoTV;
      TextView yourPhotoTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (yourPhotoTV == null) {
        break missingId;
      }

      // Only reachable when all lookups above succeeded.
      return new ActivityEditProfileBinding((LinearLayout) rootView, addressET, addressTV, backIV,
          backPress, cityET, cityTV, districtBOX, districtTV, editProLL, imageView, jilloTV, jilo,
          logoIV, nameET, nameTV, pinCodeTV, pincode, state, stateTV, surnameET, surnameTV,
          txtSignUp, yourPhotoTV);
    }
    // id still holds the value assigned just before the failed lookup, so the resource name points
    // at the view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if yourPhotoTV is absent, every earlier lookup passes, id is left at yourPhotoTV's
    // id and the message ends with its resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
