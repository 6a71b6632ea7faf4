/*
 * Wraps the inflated navigation layout, whose root is a LinearLayout, and holds direct references
 * to its child views so callers avoid repeated id lookups. Either inflate method loads the layout
 * and hands the root to bind. bind looks up every required child by id, stops at the first one
 * absent, and only when all are found calls the private constructor. Every field is final and set
 * once from what bind found. The root is reachable both through getRoot and through navBG, which
 * hold the same view.
 */
package com.veldevan.gujjubuysell.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.veldevan.gujjubuysell.AppResourceIds;

public final class NavLayoutBinding implements ViewBinding {
  /**
   * The inflated root, cast to LinearLayout by bind; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aboutUs;

  @NonNull
  public final TextView businessAdsTV;

  @NonNull
  public final TextView changeLan;

  @NonNull
  public final TextView contactUs;

  @NonNull
  public final TextView editProfile;

  @NonNull
  public final TextView facebookApp;

  @NonNull
  public final LinearLayout gotoProfile;

  @NonNull
  public final TextView instaApp;

  @NonNull
  public final TextView invoiceTV;

  @NonNull
  public final TextView mobno;

  @NonNull
  public final TextView mokleJaherat;

  /**
   * The same object as rootView, taken from the root itself rather than found among its children.
   */
  @NonNull
  public final LinearLayout navBG;

  @NonNull
  public final TextView ownerName;

  @NonNull
  public final TextView premiumAdsTV;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final TextView rateApp;

  @NonNull
  public final TextView refundTV;

  @NonNull
  public final TextView sachvelJaherat;

  @NonNull
  public final TextView shareApp;

  @NonNull
  public final SwitchCompat switchTheme;

  @NonNull
  public final TextView termandcondition;

  @NonNull
  public final ImageView userImageNav;

  @NonNull
  public final TextView whatsaAppChannel;

  /**
   * Private, so instances come only from bind, which has already checked that every view argument
   * is non-null.
   */
  private NavLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView aboutUs,
      @NonNull TextView businessAdsTV, @NonNull TextView changeLan, @NonNull TextView contactUs,
      @NonNull TextView editProfile, @NonNull TextView facebookApp,
      @NonNull LinearLayout gotoProfile, @NonNull TextView instaApp, @NonNull TextView invoiceTV,
      @NonNull TextView mobno, @NonNull TextView mokleJaherat, @NonNull LinearLayout navBG,
      @NonNull TextView ownerName, @NonNull TextView premiumAdsTV, @NonNull TextView privacyPolicy,
      @NonNull TextView rateApp, @NonNull TextView refundTV, @NonNull TextView sachvelJaherat,
      @NonNull TextView shareApp, @NonNull SwitchCompat switchTheme,
      @NonNull TextView termandcondition, @NonNull ImageView userImageNav,
      @NonNull TextView whatsaAppChannel) {
    this.rootView = rootView;
    this.aboutUs = aboutUs;
    this.businessAdsTV = businessAdsTV;
    this.changeLan = changeLan;
    this.contactUs = contactUs;
    this.editProfile = editProfile;
    this.facebookApp = facebookApp;
    this.gotoProfile = gotoProfile;
    this.instaApp = instaApp;
    this.invoiceTV = invoiceTV;
    this.mobno = mobno;
    this.mokleJaherat = mokleJaherat;
    this.navBG = navBG;
    this.ownerName = ownerName;
    this.premiumAdsTV = premiumAdsTV;
    this.privacyPolicy = privacyPolicy;
    this.rateApp = rateApp;
    this.refundTV = refundTV;
    this.sachvelJaherat = sachvelJaherat;
    this.shareApp = shareApp;
    this.switchTheme = switchTheme;
    this.termandcondition = termandcondition;
    this.userImageNav = userImageNav;
    this.whatsaAppChannel = whatsaAppChannel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root takes no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static NavLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent supply layout parameters for the
    // root, while attaching is left to the explicit addView below.
    View root = inflater.inflate(AppResourceIds.layout.nav_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing child is reported only once the root is already
    // in the parent.
    return bind(root);
  }

  /**
   * Looks up the children in a fixed order and stops at the first lookup that returns null. If
   * both contactUs and refundTV were absent, only contactUs would be named. A child found under an
   * id but of another view type fails at its cast with ClassCastException instead of the error
   * below.
   */
  @NonNull
  public static NavLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error below.
    int id;
    // Every successful path returns from inside this block, so reaching the code after it means a
    // lookup broke out while id still held the failing id.
    missingId: {
      id = AppResourceIds.id.aboutUs;
      // findChildViewById searches the root's descendants but not the root itself, which is why
      // navBG is not looked up this way.
      TextView aboutUs = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (aboutUs == null) {
        break missingId;
      }

      id = AppResourceIds.id.businessAdsTV;
      TextView businessAdsTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (businessAdsTV == null) {
        break missingId;
      }

      id = AppResourceIds.id.change_lan;
      TextView changeLan = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (changeLan == null) {
        break missingId;
      }

      id = AppResourceIds.id.contactUs;
      TextView contactUs = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contactUs == null) {
        break missingId;
      }

      id = AppResourceIds.id.editProfile;
      TextView editProfile = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (editProfile == null) {
        break missingId;
      }

      id = AppResourceIds.id.facebookApp;
      TextView facebookApp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (facebookApp == null) {
        break missingId;
      }

      id = AppResourceIds.id.gotoProfile;
      LinearLayout gotoProfile = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (gotoProfile == null) {
        break missingId;
      }

      id = AppResourceIds.id.instaApp;
      TextView instaApp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (instaApp == null) {
        break missingId;
      }

      id = AppResourceIds.id.invoiceTV;
      TextView invoiceTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (invoiceTV == null) {
        break missingId;
      }

      id = AppResourceIds.id.mobno;
      TextView mobno = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mobno == null) {
        break missingId;
      }

      id = AppResourceIds.id.mokle_jaherat;
      TextView mokleJaherat = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mokleJaherat == null) {
        break missingId;
      }

      // The root doubles as navBG, so no id is recorded or checked here. A root that is not a
      // LinearLayout throws ClassCastException at this cast, but only after the eleven lookups
      // above have succeeded.
      LinearLayout navBG = (LinearLayout) rootView;

      id = AppResourceIds.id.owner_name;
      TextView ownerName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ownerName == null) {
        break missingId;
      }

      id = AppResourceIds.id.premiumAdsTV;
      TextView premiumAdsTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (premiumAdsTV == null) {
        break missingId;
      }

      id = AppResourceIds.id.privacyPolicy;
      TextView privacyPolicy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = AppResourceIds.id.rateApp;
      TextView rateApp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rateApp == null) {
        break missingId;
      }

      id = AppResourceIds.id.refundTV;
      TextView refundTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (refundTV == null) {
        break missingId;
      }

      id = AppResourceIds.id.sachvel_jaherat;
      TextView sachvelJaherat = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sachvelJaherat == null) {
        break missingId;
      }

      id = AppResourceIds.id.shareApp;
      TextView shareApp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (shareApp == null) {
        break missingId;
      }

      id = AppResourceIds.id.switchTheme;
      SwitchCompat switchTheme = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (switchTheme == null) {
        break missingId;
      }

      id = AppResourceIds.id.termandcondition;
      TextView termandcondition = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (termandcondition == null) {
        break missingId;
      }

      id = AppResourceIds.id.user_image_nav;
      ImageView userImageNav = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (userImageNav == null) {
        break missingId;
      }

      id = AppResourceIds.id.whatsaAppChannel;
      TextView whatsaAppChannel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (whatsaAppChannel == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeeded; the root is passed twice, once as rootView and
      // once as navBG.
      return new NavLayoutBinding((LinearLayout) rootView, aboutUs, businessAdsTV, changeLan,
          contactUs, editProfile, facebookApp, gotoProfile, instaApp, invoiceTV, mobno,
          mokleJaherat, navBG, ownerName, premiumAdsTV, privacyPolicy, rateApp, refundTV,
          sachvelJaherat, shareApp, switchTheme, termandcondition, userImageNav, whatsaAppChannel);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view. For example, if only the last lookup came back null, it names the whatsaAppChannel id.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; a missing required view always ends here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
