/*
 * Wraps the full ad-detail layout, which has a LinearLayout at its root, in one object with typed
 * references to its child views: listing text such as price, date, description and contact, four
 * card and image slots, owner details, sold-state views and action buttons. The inflate overloads
 * build the view tree and pass it to bind. bind resolves each child by resource ID in declaration
 * order and fails on the first one that is missing. References are final and set once in the
 * private constructor, so a binding never points at views from another inflation.
 */
package com.veldevan.gujjubuysell.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.veldevan.gujjubuysell.AppResourceIds;

public final class ActivityDeepLinkFullDetailsBinding {
  /**
   * The inflated root, typed as LinearLayout; fullLL holds this same object.
   */
  private final LinearLayout rootView;

  public final TextView adID;

  public final ImageView backPress;

  public final LinearLayout backPressLL;

  public final ImageView businessCardIMG;

  /**
   * The four CardView slots and the four ImageView slots img1 to img4 are bound as separate
   * fields; nothing here ties a card to an image.
   */
  public final CardView card1;

  public final CardView card2;

  public final CardView card3;

  public final CardView card4;

  public final TextView contact;

  public final TextView date;

  public final TextView description;

  /**
   * Set from the root view itself in bind, not from a child lookup, so it is the same object as
   * rootView.
   */
  public final LinearLayout fullLL;

  public final ImageView fullLogo;

  public final ImageView img1;

  public final ImageView img2;

  public final ImageView img3;

  public final ImageView img4;

  public final TextView jilloTaluko;

  public final TextView makeOffer;

  public final TextView mobileVerified;

  public final TextView note;

  public final TextView ownerName;

  public final ImageView premiumView;

  public final TextView price;

  public final TextView productName;

  public final TextView productViewTV;

  public final TextView reportAD;

  public final TextView safetyTips;

  public final ScrollView scrollProfile;

  public final TextView sellorbuy;

  public final ImageView share;

  public final RelativeLayout soldRL;

  public final TextView soldTV;

  public final ImageView userImage;

  /**
   * Inflates with no parent, so the XML layout params of the root are not resolved against any
   * container.
   */
  public static ActivityDeepLinkFullDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public View getRoot() {
    return rootView;
  }

  /**
   * The parent is used only for inflation params and, when asked, for attaching; bind always
   * receives the inflated root.
   */
  public static ActivityDeepLinkFullDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so it returns the inflated root rather than the
    // parent.
    View root = inflater.inflate(AppResourceIds.layout.activity_deep_link_full_details, parent, false);
    // The root is added to the parent only when attachToParent is true, and before bind runs.
    if (attachToParent) {
    parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns the same object as getRoot, typed as LinearLayout so callers can use linear-layout
   * methods without casting.
   */
  public LinearLayout getRootLayout() {
    return rootView;
  }

  /**
   * The arguments must come in exactly the order bind passes them; many share the type TextView or
   * ImageView, so a swap compiles without error and binds a field to the wrong view.
   */
  private ActivityDeepLinkFullDetailsBinding(LinearLayout rootView, TextView adID,
      ImageView backPress, LinearLayout backPressLL, ImageView businessCardIMG, CardView card1,
      CardView card2, CardView card3, CardView card4, TextView contact, TextView date,
      TextView description, LinearLayout fullLL, ImageView fullLogo, ImageView img1, ImageView img2,
      ImageView img3, ImageView img4, TextView jilloTaluko, TextView makeOffer,
      TextView mobileVerified, TextView note, TextView ownerName, ImageView premiumView,
      TextView price, TextView productName, TextView productViewTV, TextView reportAD,
      TextView safetyTips, ScrollView scrollProfile, TextView sellorbuy, ImageView share,
      RelativeLayout soldRL, TextView soldTV, ImageView userImage) {
    this.rootView = rootView;
    this.adID = adID;
    this.backPress = backPress;
    this.backPressLL = backPressLL;
    this.businessCardIMG = businessCardIMG;
    this.card1 = card1;
    this.card2 = card2;
    this.card3 = card3;
    this.card4 = card4;
    this.contact = contact;
    this.date = date;
    this.description = description;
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
   * Each found view is cast to its field's type, so an ID on a view of another class ends in
   * ClassCastException, not the missing-view exception.
   */
  public static ActivityDeepLinkFullDetailsBinding bind(View rootView) {
    // Looks up every required child view; the first missing one ends in an exception naming its ID.
    int id;
    // Any missing child breaks out of this block and skips the return, which leaves only the throw
    // below.
    missingId: {
      // Lookups run in field order, so when several views are missing, the error names the first
      // one in this order.
      id = AppResourceIds.id.adID;
      TextView adID = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (adID == null) {
        break missingId;
      }

      id = AppResourceIds.id.backPress;
      ImageView backPress = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backPress == null) {
        break missingId;
      }

      id = AppResourceIds.id.backPressLL;
      LinearLayout backPressLL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (backPressLL == null) {
        break missingId;
      }

      id = AppResourceIds.id.businessCardIMG;
      ImageView businessCardIMG = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (businessCardIMG == null) {
        break missingId;
      }

      id = AppResourceIds.id.card1;
      CardView card1 = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }

      id = AppResourceIds.id.card2;
      CardView card2 = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (card2 == null) {
        break missingId;
      }

      id = AppResourceIds.id.card3;
      CardView card3 = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (card3 == null) {
        break missingId;
      }

      id = AppResourceIds.id.card4;
      CardView card4 = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (card4 == null) {
        break missingId;
      }

      id = AppResourceIds.id.contact;
      TextView contact = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contact == null) {
        break missingId;
      }

      id = AppResourceIds.id.date;
      TextView date = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = AppResourceIds.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // Casts the root itself; bind needs the root to be a LinearLayout, or this line throws
      // ClassCastException.
      LinearLayout fullLL = (LinearLayout) rootView;

      id = AppResourceIds.id.fullLogo;
      ImageView fullLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fullLogo == null) {
        break missingId;
      }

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

      id = AppResourceIds.id.jilloTaluko;
      TextView jilloTaluko = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (jilloTaluko == null) {
        break missingId;
      }

      id = AppResourceIds.id.makeOffer;
      TextView makeOffer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (makeOffer == null) {
        break missingId;
      }

      id = AppResourceIds.id.mobileVerified;
      TextView mobileVerified = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mobileVerified == null) {
        break missingId;
      }

      id = AppResourceIds.id.note;
      TextView note = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      // Resource names use snake case here (owner_name, product_name, user_image) while the fields
      // use camel case, so error messages may not match field names.
      id = AppResourceIds.id.owner_name;
      TextView ownerName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ownerName == null) {
        break missingId;
      }

      id = AppResourceIds.id.premiumView;
      ImageView premiumView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (premiumView == null) {
        break missingId;
      }

      id = AppResourceIds.id.price;
      TextView price = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = AppResourceIds.id.product_name;
      TextView productName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = AppResourceIds.id.productViewTV;
      TextView productViewTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (productViewTV == null) {
        break missingId;
      }

      id = AppResourceIds.id.reportAD;
      TextView reportAD = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reportAD == null) {
        break missingId;
      }

      id = AppResourceIds.id.safetyTips;
      TextView safetyTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (safetyTips == null) {
        break missingId;
      }

      // scrollProfile is found as a descendant of the root, so a missing ScrollView stops binding
      // even if every other view is present.
      id = AppResourceIds.id.scrollProfile;
      ScrollView scrollProfile = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollProfile == null) {
        break missingId;
      }

      id = AppResourceIds.id.sellorbuy;
      TextView sellorbuy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sellorbuy == null) {
        break missingId;
      }

      id = AppResourceIds.id.share;
      ImageView share = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      // soldRL and soldTV are separate lookups, so either can be missing on its own and stop
      // binding.
      id = AppResourceIds.id.soldRL;
      RelativeLayout soldRL = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (soldRL == null) {
        break missingId;
      }

      id = AppResourceIds.id.soldTV;
      TextView soldTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (soldTV == null) {
        break missingId;
      }

      id = AppResourceIds.id.user_image;
      ImageView userImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      // Reached only after every lookup above returns non-null, so every field of the new binding
      // is non-null.
      return new ActivityDeepLinkFullDetailsBinding((LinearLayout) rootView, adID, backPress,
          backPressLL, businessCardIMG, card1, card2, card3, card4, contact, date, description,
          fullLL, fullLogo, img1, img2, img3, img4, jilloTaluko, makeOffer, mobileVerified, note,
          ownerName, premiumView, price, productName, productViewTV, reportAD, safetyTips,
          scrollProfile, sellorbuy, share, soldRL, soldTV, userImage);
    }
    // id still holds the last ID set, which is the failed one; for example, if adID, backPress and
    // backPressLL are found but businessCardIMG is not, id equals id.businessCardIMG and that name
    // is resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message ends with the resolved resource name, so it points straight at the
    // view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
