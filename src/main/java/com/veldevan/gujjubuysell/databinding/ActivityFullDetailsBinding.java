/*
 * Binds the views of one inflated screen layout to typed fields, so callers can reach each child
 * without looking it up again. The inflate methods build the view tree from
 * AppResourceIds.layout.activity_full_details and pass its root to bind. bind resolves each child
 * by id, stops at the first one it cannot find, and calls the private constructor only after every
 * lookup has succeeded. The root is stored twice: once as the private reference behind getRoot and
 * once as fullLL. A binding holds only final references and never queries the tree again after
 * construction.
 */
package com.veldevan.gujjubuysell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.veldevan.gujjubuysell.AppResourceIds;

public final class ActivityFullDetailsBinding {
  /**
   * Returned by getRoot. bind casts the root to LinearLayout, so a layout whose top element is
   * another type fails with a ClassCastException instead of the missing-view exception.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adHeading;

  @NonNull
  public final TextView adID;

  @NonNull
  public final ImageView backPress;

  @NonNull
  public final LinearLayout backPressLL;

  @NonNull
  public final LinearLayout bannerFixAd;

  @NonNull
  public final ImageView businessCardIMG;

  @NonNull
  public final CardView card1;

  @NonNull
  public final CardView card2;

  @NonNull
  public final CardView card3;

  @NonNull
  public final CardView card4;

  @NonNull
  public final TextView contact;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView download;

  /**
   * Not looked up by id. bind stores the root view here, so fullLL and getRoot() return the same
   * object.
   */
  @NonNull
  public final LinearLayout fullLL;

  @NonNull
  public final ImageView fullLogo;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final TextView jilloTaluko;

  @NonNull
  public final TextView makeOffer;

  @NonNull
  public final TextView mobileVerified;

  @NonNull
  public final TextView note;

  @NonNull
  public final TextView ownerName;

  @NonNull
  public final ImageView premiumView;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productViewTV;

  @NonNull
  public final TextView reportAD;

  @NonNull
  public final TextView safetyTips;

  @NonNull
  public final ScrollView scrollProfile;

  @NonNull
  public final TextView sellorbuy;

  @NonNull
  public final ImageView share;

  @NonNull
  public final RelativeLayout soldRL;

  @NonNull
  public final TextView soldTV;

  @NonNull
  public final ImageView userImage;

  /**
   * Private, so every instance is created through bind. The arguments are stored as given with no
   * checks of their own, which relies on the null checks bind makes first.
   */
  private ActivityFullDetailsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout adHeading,
      @NonNull TextView adID, @NonNull ImageView backPress, @NonNull LinearLayout backPressLL,
      @NonNull LinearLayout bannerFixAd, @NonNull ImageView businessCardIMG, @NonNull CardView card1,
      @NonNull CardView card2, @NonNull CardView card3, @NonNull CardView card4,
      @NonNull TextView contact, @NonNull TextView date, @NonNull TextView description,
      @NonNull ImageView download, @NonNull LinearLayout fullLL, @NonNull ImageView fullLogo,
      @NonNull ImageView img1, @NonNull ImageView img2, @NonNull ImageView img3,
      @NonNull ImageView img4, @NonNull TextView jilloTaluko, @NonNull TextView makeOffer,
      @NonNull TextView mobileVerified, @NonNull TextView note, @NonNull TextView ownerName,
      @NonNull ImageView premiumView, @NonNull TextView price, @NonNull TextView productName,
      @NonNull TextView productViewTV, @NonNull TextView reportAD, @NonNull TextView safetyTips,
      @NonNull ScrollView scrollProfile, @NonNull TextView sellorbuy, @NonNull ImageView share,
      @NonNull RelativeLayout soldRL, @NonNull TextView soldTV, @NonNull ImageView userImage) {
    this.rootView = rootView;
    this.adHeading = adHeading;
    this.adID = adID;
    this.backPress = backPress;
    this.backPressLL = backPressLL;
    this.bannerFixAd = bannerFixAd;
    this.businessCardIMG = businessCardIMG;
    this.card1 = card1;
    this.card2 = card2;
    this.card3 = card3;
    this.card4 = card4;
    this.contact = contact;
    this.date = date;
    this.description = description;
    this.download = download;
    this.fullLL = fullLL;
    this.fullLogo = fullLogo;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.jilloTaluko = jilloTaluko;
    this.makeOffer = makeOffer;
    this.mobileVerified = mobileVerified;
    this.note = note;
    this.ownerName = ownerName;
    this.premiumView = premiumView;
    this.price = price;
    this.productName = productName;
    this.productViewTV = productViewTV;
    this.reportAD = reportAD;
    this.safetyTips = safetyTips;
    this.scrollProfile = scrollProfile;
    this.sellorbuy = sellorbuy;
    this.share = share;
    this.soldRL = soldRL;
    this.soldTV = soldTV;
    this.userImage = userImage;
  }

  /**
   * Returns the top view of the inflated layout, which is the view an activity or parent container
   * should display; it is the same object as fullLL.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment. With a null parent, LayoutInflater
   * creates no layout parameters for the root from a container.
   */
  @NonNull
  public static ActivityFullDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, then binds it. parent must be non-null
   * whenever attachToParent is true, because parent.addView is then called on it.
   */
  @NonNull
  public static ActivityFullDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false makes LayoutInflater return the new root itself rather than
    // parent. A non-null parent still supplies the layout parameters the root needs.
    View root = inflater.inflate(AppResourceIds.layout.activity_full_details, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, keeps the returned root as the object handed to bind,
      // whichever way attachToParent is set.
      parent.addView(root);
    }
    // Lookup runs after any attachment, so if a child is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * Looks up each child id under rootView in field order and stops at the first id that finds
   * nothing. A binding is built only when all lookups succeed. The caller must pass the root of
   * this same layout, because ids are matched by value and nothing checks which layout produced
   * the tree.
   */
  @NonNull
  public static ActivityFullDetailsBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in "id", so a missing view can be named in the exception below.
    int id;
    // Labelled block: any failed lookup breaks out of it. That skips the return and falls through
    // to the exception code, with id still holding the resource id that failed.
    missingId: {
      id = AppResourceIds.id.adHeading;
      // findChildViewById searches below the root, not the root itself. Its generic result is
      // assigned straight to the declared type, so a view of another class under this id throws
      // ClassCastException here rather than producing null.
      LinearLayout adHeading = ViewBindings.findChildViewById(rootView, id);
      if (adHeading == null) {
        break missingId;
      }

      id = AppResourceIds.id.adID;
      TextView adID = ViewBindings.findChildViewById(rootView, id);
      if (adID == null) {
        break missingId;
      }

      id = AppResourceIds.id.backPress;
      ImageView backPress = ViewBindings.findChildViewById(rootView, id);
      if (backPress == null) {
        break missingId;
      }

      id = AppResourceIds.id.backPressLL;
      LinearLayout backPressLL = ViewBindings.findChildViewById(rootView, id);
      if (backPressLL == null) {
        break missingId;
      }

      id = AppResourceIds.id.bannerFixAd;
      LinearLayout bannerFixAd = ViewBindings.findChildViewById(rootView, id);
      if (bannerFixAd == null) {
        break missingId;
      }

      id = AppResourceIds.id.businessCardIMG;
      ImageView businessCardIMG = ViewBindings.findChildViewById(rootView, id);
      if (businessCardIMG == null) {
        break missingId;
      }

      id = AppResourceIds.id.card1;
      CardView card1 = ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }

      id = AppResourceIds.id.card2;
      CardView card2 = ViewBindings.findChildViewById(rootView, id);
      if (card2 == null) {
        break missingId;
      }

      id = AppResourceIds.id.card3;
      CardView card3 = ViewBindings.findChildViewById(rootView, id);
      if (card3 == null) {
        break missingId;
      }

      id = AppResourceIds.id.card4;
      CardView card4 = ViewBindings.findChildViewById(rootView, id);
      if (card4 == null) {
        break missingId;
      }

      id = AppResourceIds.id.contact;
      TextView contact = ViewBindings.findChildViewById(rootView, id);
      if (contact == null) {
        break missingId;
      }

      id = AppResourceIds.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = AppResourceIds.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = AppResourceIds.id.download;
      ImageView download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      // The root is the LinearLayout itself, so no lookup or null check is needed. If rootView is
      // another type, this cast throws ClassCastException at this point, after the fourteen
      // earlier lookups have passed.
      LinearLayout fullLL = (LinearLayout) rootView;

      id = AppResourceIds.id.fullLogo;
      ImageView fullLogo = ViewBindings.findChildViewById(rootView, id);
      if (fullLogo == null) {
        break missingId;
      }

      id = AppResourceIds.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = AppResourceIds.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = AppResourceIds.id.img3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = AppResourceIds.id.img4;
      ImageView img4 = ViewBindings.findChildViewById(rootView, id);
      if (img4 == null) {
        break missingId;
      }

      id = AppResourceIds.id.jilloTaluko;
      TextView jilloTaluko = ViewBindings.findChildViewById(rootView, id);
      if (jilloTaluko == null) {
        break missingId;
      }

      id = AppResourceIds.id.makeOffer;
      TextView makeOffer = ViewBindings.findChildViewById(rootView, id);
      if (makeOffer == null) {
        break missingId;
      }

      id = AppResourceIds.id.mobileVerified;
      TextView mobileVerified = ViewBindings.findChildViewById(rootView, id);
      if (mobileVerified == null) {
        break missingId;
      }

      id = AppResourceIds.id.note;
      TextView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      // The resource id is owner_name while the field is ownerName; this line is the only link
      // between them.
      id = AppResourceIds.id.owner_name;
      TextView ownerName = ViewBindings.findChildViewById(rootView, id);
      if (ownerName == null) {
        break missingId;
      }

      id = AppResourceIds.id.premiumView;
      ImageView premiumView = ViewBindings.findChildViewById(rootView, id);
      if (premiumView == null) {
        break missingId;
      }

      id = AppResourceIds.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // Same naming split as owner_name: the id product_name fills the field productName.
      id = AppResourceIds.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = AppResourceIds.id.productViewTV;
      TextView productViewTV = ViewBindings.findChildViewById(rootView, id);
      if (productViewTV == null) {
        break missingId;
      }

      id = AppResourceIds.id.reportAD;
      TextView reportAD = ViewBindings.findChildViewById(rootView, id);
      if (reportAD == null) {
        break missingId;
      }

      id = AppResourceIds.id.safetyTips;
      TextView safetyTips = ViewBindings.findChildViewById(rootView, id);
      if (safetyTips == null) {
        break missingId;
      }

      id = AppResourceIds.id.scrollProfile;
      ScrollView scrollProfile = ViewBindings.findChildViewById(rootView, id);
      if (scrollProfile == null) {
        break missingId;
      }

      id = AppResourceIds.id.sellorbuy;
      TextView sellorbuy = ViewBindings.findChildViewById(rootView, id);
      if (sellorbuy == null) {
        break missingId;
      }

      id = AppResourceIds.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = AppResourceIds.id.soldRL;
      RelativeLayout soldRL = ViewBindings.findChildViewById(rootView, id);
      if (soldRL == null) {
        break missingId;
      }

      id = AppResourceIds.id.soldTV;
      TextView soldTV = ViewBindings.findChildViewById(rootView, id);
      if (soldTV == null) {
        break missingId;
      }

      // Last of thirty-six lookups. Reaching the return below means every child view that is
      // looked up was found.
      id = AppResourceIds.id.user_image;
      ImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      // The root is passed twice, as the first constructor argument (rootView) and as the
      // sixteenth (fullLL).
      return new ActivityFullDetailsBinding((LinearLayout) rootView, adHeading, adID, backPress,
          backPressLL, bannerFixAd, businessCardIMG, card1, card2, card3, card4, contact, date,
          description, download, fullLL, fullLogo, img1, img2, img3, img4, jilloTaluko, makeOffer,
          mobileVerified, note, ownerName, premiumView, price, productName, productViewTV, reportAD,
          safetyTips, scrollProfile, sellorbuy, share, soldRL, soldTV, userImage);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so a failed adID lookup produces a message ending in that entry's
    // full name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only the first missing view in lookup order. Other views that are also
    // absent are reported only after that one has been fixed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
