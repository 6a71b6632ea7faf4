/*
 * Holds typed references to the views of the activity_edit_post_details layout, so callers read
 * fields instead of repeating id lookups. Either inflate overload builds the view tree and hands
 * its root to bind. bind looks up each required child by id, casts it to its declared widget type
 * and passes them all to the private constructor. A binding therefore exists only when every
 * lookup succeeded; the first absent view stops bind with a NullPointerException naming that id.
 * The root is a LinearLayout and is exposed twice, through getRoot and through the editPostLL
 * field, and no reference changes after construction.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veldevan.gujjubuysell.AppResourceIds;

/**
 * The constructor is private, so instances come only from bind, and each public field below refers
 * to a view that was present in the tree when bind ran.
 */
public final class ActivityEditPostDetailsBinding implements ViewBinding {
  /**
   * The top of the inflated or supplied tree; it is the same object that bind also stores in
   * editPostLL.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText address;

  @NonNull
  public final TextView addressTV;

  @NonNull
  public final ImageView backIV;

  @NonNull
  public final LinearLayout backPress;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final EditText city;

  @NonNull
  public final TextView cityTV;

  @NonNull
  public final EditText descEdTxt;

  @NonNull
  public final TextView descriptionTV;

  /**
   * Not looked up as a child: bind assigns the root view itself here, so this field and getRoot
   * return one and the same LinearLayout.
   */
  @NonNull
  public final LinearLayout editPostLL;

  /**
   * The four image views are looked up one by one, in order img1 to img4, so an absent img3 is
   * reported even when img4 exists.
   */
  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final TextView jillo;

  @NonNull
  public final TextView jilloTV;

  @NonNull
  public final ImageView logoIV;

  @NonNull
  public final TextView mobNote;

  @NonNull
  public final TextView photoTV;

  @NonNull
  public final TextView pinCodeTV;

  @NonNull
  public final EditText pincode;

  @NonNull
  public final TextView priceTV;

  @NonNull
  public final EditText priceedt;

  /**
   * radioButton1, radioButton2 and radioGroup are each found by their own id; bind does not check
   * how the buttons are nested under the group.
   */
  @NonNull
  public final RadioButton radioButton1;

  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView stateBox;

  @NonNull
  public final TextView stateTV;

  @NonNull
  public final TextView submitAd;

  @NonNull
  public final TextView taluko;

  @NonNull
  public final TextView talukoTV;

  @NonNull
  public final EditText titleEdTxt;

  @NonNull
  public final TextView titleTV;

  /**
   * Stores every reference unchanged; bind is the only caller and has already rejected any null
   * lookup before getting here.
   */
  private ActivityEditPostDetailsBinding(@NonNull LinearLayout rootView, @NonNull EditText address,
      @NonNull TextView addressTV, @NonNull ImageView backIV, @NonNull LinearLayout backPress,
      @NonNull TextView categoryName, @NonNull EditText city, @NonNull TextView cityTV,
      @NonNull EditText descEdTxt, @NonNull TextView descriptionTV, @NonNull LinearLayout editPostLL,
      @NonNull ImageView img1, @NonNull ImageView img2, @NonNull ImageView img3,
      @NonNull ImageView img4, @NonNull TextView jillo, @NonNull TextView jilloTV,
      @NonNull ImageView logoIV, @NonNull TextView mobNote, @NonNull TextView photoTV,
      @NonNull TextView pinCodeTV, @NonNull EditText pincode, @NonNull TextView priceTV,
      @NonNull EditText priceedt, @NonNull RadioButton radioButton1,
      @NonNull RadioButton radioButton2, @NonNull RadioGroup radioGroup, @NonNull TextView stateBox,
      @NonNull TextView stateTV, @NonNull TextView submitAd, @NonNull TextView taluko,
      @NonNull TextView talukoTV, @NonNull EditText titleEdTxt, @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.address = address;
    this.addressTV = addressTV;
    this.backIV = backIV;
    this.backPress = backPress;
    this.categoryName = categoryName;
    this.city = city;
    this.cityTV = cityTV;
    this.descEdTxt = descEdTxt;
    this.descriptionTV = descriptionTV;
    this.editPostLL = editPostLL;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.jillo = jillo;
    this.jilloTV = jilloTV;
    this.logoIV = logoIV;
    this.mobNote = mobNote;
    this.photoTV = photoTV;
    this.pinCodeTV = pinCodeTV;
    this.pincode = pincode;
    this.priceTV = priceTV;
    this.priceedt = priceedt;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioGroup = radioGroup;
    this.stateBox = stateBox;
    this.stateTV = stateTV;
    this.submitAd = submitAd;
    this.taluko = taluko;
    this.talukoTV = talukoTV;
    this.titleEdTxt = titleEdTxt;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the root gets no layout
   * parameters from any container.
   */
  @NonNull
  public static ActivityEditPostDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so the inflater can derive layout parameters from it, then adds the
   * root by hand only when attachToParent is true. parent must be non-null whenever attachToParent
   * is true, because addView is called on it.
   */
  @NonNull
  public static ActivityEditPostDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than parent, and bind
    // needs that root as the start of its lookups.
    View root = inflater.inflate(AppResourceIds.layout.activity_edit_post_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the required ids in a fixed order inside the labeled block. Each step stores the id
   * before looking it up, so after a break the variable still holds the view that was not found.
   * Example: if every view through descriptionTV is present but img1 is absent, id holds img1's
   * id, the block is left and the message names img1. A view with the right id but a different
   * widget type makes its cast throw ClassCastException instead.
   */
  @NonNull
  public static ActivityEditPostDetailsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The id is assigned before the lookup, which lets the code after the block report this
      // exact view if the lookup returns null.
      id = AppResourceIds.id.address;
      EditText address = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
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

      id = AppResourceIds.id.category_name;
      TextView categoryName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      id = AppResourceIds.id.city;
      EditText city = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = AppResourceIds.id.cityTV;
      TextView cityTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cityTV == null) {
        break missingId;
      }

      id = AppResourceIds.id.descEdTxt;
      EditText descEdTxt = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (descEdTxt == null) {
        break missingId;
      }

      id = AppResourceIds.id.descriptionTV;
      TextView descriptionTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionTV == null) {
        break missingId;
      }

      // The root is taken as is, with no lookup or null check; if the root is not a LinearLayout,
      // this cast throws ClassCastException.
      LinearLayout editPostLL = (LinearLayout) rootView;

      id = AppResourceIds.id.img1;
      ImageView img1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = AppResourceIds.id.img2;
      ImageView img2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = AppResourceIds.id.img3;
      ImageView img3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = AppResourceIds.id.img4;
      ImageView img4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (img4 == null) {
        break missingId;
      }

      id = AppResourceIds.id.jillo;
      TextView jillo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (jillo == null) {
        break missingId;
      }

      id = AppResourceIds.id.jilloTV;
      TextView jilloTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (jilloTV == null) {
        break missingId;
      }

      id = AppResourceIds.id.logoIV;
      ImageView logoIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logoIV == null) {
        break missingId;
      }

      id = AppResourceIds.id.mobNote;
      TextView mobNote = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mobNote == null) {
        break missingId;
      }

      id = AppResourceIds.id.photoTV;
      TextView photoTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (photoTV == null) {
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

      id = AppResourceIds.id.priceTV;
      TextView priceTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceTV == null) {
        break missingId;
      }

      id = AppResourceIds.id.priceedt;
      EditText priceedt = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (priceedt == null) {
        break missingId;
      }

      id = AppResourceIds.id.radioButton1;
      RadioButton radioButton1 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioButton1 == null) {
        break missingId;
      }

      id = AppResourceIds.id.radioButton2;
      RadioButton radioButton2 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioButton2 == null) {
        break missingId;
      }

      id = AppResourceIds.id.radioGroup;
      RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = AppResourceIds.id.stateBox;
      TextView stateBox = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stateBox == null) {
        break missingId;
      }

      id = AppResourceIds.id.stateTV;
      TextView stateTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stateTV == null) {
        break missingId;
      }

      id = AppResourceIds.id.submit_ad;
      TextView submitAd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (submitAd == null) {
        break missingId;
      }

      id = AppResourceIds.id.taluko;
      TextView taluko = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (taluko == null) {
        break missingId;
      }

      id = AppResourceIds.id.talukoTV;
      TextView talukoTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (talukoTV == null) {
        break missingId;
      }

      id = AppResourceIds.id.titleEdTxt;
      EditText titleEdTxt = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (titleEdTxt == null) {
        break missingId;
      }

      id = AppResourceIds.id.titleTV;
      TextView titleTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // Reached only when no lookup broke out, so every argument is non-null and already cast to
      // its field's type.
      return new ActivityEditPostDetailsBinding((LinearLayout) rootView, address, addressTV,
          backIV, backPress, categoryName, city, cityTV, descEdTxt, descriptionTV, editPostLL,
          img1, img2, img3, img4, jillo, jilloTV, logoIV, mobNote, photoTV, pinCodeTV, pincode,
          priceTV, priceedt, radioButton1, radioButton2, radioGroup, stateBox, stateTV, submitAd,
          taluko, talukoTV, titleEdTxt, titleTV);
    }
    // Reached only through a break. id holds the last assigned id, the one whose lookup returned
    // null, and getResourceName turns it into a readable package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception text is the fixed prefix plus that resource name; for example, a missing
    // titleTV ends the message with titleTV's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
