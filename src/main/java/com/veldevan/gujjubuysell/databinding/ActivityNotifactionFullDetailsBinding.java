/*
 * Binds the views of the activity_notifaction_full_details layout to typed final fields for one
 * screen. A caller either inflates the layout through one of the two inflate methods or hands an
 * already inflated root to bind. bind then checks each required child by id in a fixed order, and
 * the first one missing ends the process with an exception naming it. fullLL is the root itself
 * rather than a looked-up child, so the root must be a LinearLayout. Because the constructor is
 * private and reached only after every check passes, a returned binding never holds a null view.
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

public final class ActivityNotifactionFullDetailsBinding {
  /**
   * The same object as fullLL; both come from the single root passed to bind.
   */
  private final LinearLayout rootView;

  public final LinearLayout adHeading;

  public final TextView adID;

  public final ImageView backPress;

  public final LinearLayout backPressLL;

  public final LinearLayout bannerFixAd;

  public final ImageView businessCardIMG;

  public final CardView card1;

  public final CardView card2;

  public final CardView card3;

  public final CardView card4;

  public final TextView contact;

  public final TextView date;

  public final TextView description;

  public final ImageView download;

  /**
   * Not a child found by id but the root view, so fullLL and getRoot() return the same object.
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

  /**
   * Filled from the id owner_name, not an id spelled like this field; productName and userImage
   * follow the same pattern with product_name and user_image.
   */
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
   * Private so that only bind can build an instance, and only after every view below has been
   * found. The argument order must match the call at the end of bind exactly; since many
   * neighbouring parameters share a type, swapping two of them would still compile.
   */
  private ActivityNotifactionFullDetailsBinding(LinearLayout rootView, LinearLayout adHeading,
      TextView adID, ImageView backPress, LinearLayout backPressLL, LinearLayout bannerFixAd,
      ImageView businessCardIMG, CardView card1, CardView card2, CardView card3, CardView card4,
      TextView contact, TextView date, TextView description, ImageView download,
      LinearLayout fullLL, ImageView fullLogo, ImageView img1, ImageView img2, ImageView img3,
      ImageView img4, TextView jilloTaluko, TextView makeOffer, TextView mobileVerified,
      TextView note, TextView ownerName, ImageView premiumView, TextView price,
      TextView productName, TextView productViewTV, TextView reportAD, TextView safetyTips,
      ScrollView scrollProfile, TextView sellorbuy, ImageView share, RelativeLayout soldRL,
      TextView soldTV, ImageView userImage) {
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
   * Returns the root LinearLayout given to bind, which callers typically pass to setContentView or
   * attach themselves.
   */
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root has no parent layout params until
   * someone adds it to a container.
   */
  public static ActivityNotifactionFullDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is used directly for addView.
   */
  public static ActivityNotifactionFullDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false; with true, the inflater would return the parent
    // instead of the new root, and bind would search the wrong tree.
    View root = inflater.inflate(AppResourceIds.layout.activity_notifaction_full_details, parent, false);
    if (attachToParent) {
      // The new root is added to the parent only after inflation, then bound below whether or not
      // it was attached.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root inflated from this layout. Each lookup is cast to the type its field
   * expects, so a view found under the right id but of another class throws a ClassCastException
   * instead of the missing-view exception.
   */
  public static ActivityNotifactionFullDetailsBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Before each lookup, id is set so that, if that view is absent, control leaves the block
      // with id still naming it.
      id = AppResourceIds.id.adHeading;
      LinearLayout adHeading = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (adHeading == null) {
        break missingId;
      }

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

      id = AppResourceIds.id.bannerFixAd;
      LinearLayout bannerFixAd = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bannerFixAd == null) {
        break missingId;
      }

      id = AppResourceIds.id.businessCardIMG;
      ImageView businessCardIMG = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (businessCardIMG == null) {
        break missingId;
      }

      // card1 to card4 are checked in numeric order, and img1 to img4 later on, so if several are
      // absent the exception names the lowest-numbered one.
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

      id = AppResourceIds.id.download;
      ImageView download = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      // No lookup and no null check: the root itself is taken as fullLL, so a root that is not a
      // LinearLayout fails here with a ClassCastException.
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

      // The field is ownerName, but the lookup uses the id owner_name; an error message would show
      // the owner_name form.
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

      // Uses the id product_name for the productName field.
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

      // Last lookup; reaching past this check means all views before it were found, so the
      // constructor below receives only non-null arguments.
      id = AppResourceIds.id.user_image;
      ImageView userImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      // rootView is cast again here for the rootView field; it is the same object already stored
      // as fullLL.
      return new ActivityNotifactionFullDetailsBinding((LinearLayout) rootView, adHeading, adID,
          backPress, backPressLL, bannerFixAd, businessCardIMG, card1, card2, card3, card4,
          contact, date, description, download, fullLL, fullLogo, img1, img2, img3, img4,
          jilloTaluko, makeOffer, mobileVerified, note, ownerName, premiumView, price, productName,
          productViewTV, reportAD, safetyTips, scrollProfile, sellorbuy, share, soldRL, soldTV,
          userImage);
    }
    // Reached only through a break, when id holds the first missing view's id; getResourceName
    // turns it into its full resource name. For example, if only date were absent, the lookups
    // from adHeading through contact succeed, id holds the date id, and the message ends with that
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown with the name appended; no partly filled binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
