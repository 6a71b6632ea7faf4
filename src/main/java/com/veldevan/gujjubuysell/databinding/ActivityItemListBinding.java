/*
 * Gives typed access to the views of AppResourceIds.layout.activity_item_list. Both inflate
 * overloads build the tree from that layout and hand its root to bind. bind looks up thirteen
 * child ids in field order, uses the root itself as itemListLin, and throws a NullPointerException
 * naming the first id it cannot find. The private constructor runs only after every lookup has
 * succeeded, so a binding never holds a null view. Callers keep the binding and read its final
 * fields; nothing re-queries the tree after construction.
 */
package com.veldevan.gujjubuysell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.veldevan.gujjubuysell.AppResourceIds;

/**
 * Instances exist only through bind, so every field is a view that was found in one inflated tree
 * and assigned to its declared type.
 */
public final class ActivityItemListBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIMG;

  @NonNull
  public final LinearLayout backPress;

  @NonNull
  public final LinearLayout bannerFixAd;

  @NonNull
  public final TextView catName;

  @NonNull
  public final ImageView clearFilter;

  @NonNull
  public final TextView district;

  /**
   * Holds the root view itself, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout itemListLin;

  @NonNull
  public final TextView jillo;

  @NonNull
  public final TextView nodata;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recItemList;

  /**
   * Declared as EditText. bind assigns whatever view carries this id without a type check, so a
   * mismatch shows up as a ClassCastException during binding.
   */
  @NonNull
  public final EditText searchAd;

  @NonNull
  public final ImageView searchBTN;

  @NonNull
  public final LinearLayout searchBox;

  private ActivityItemListBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIMG,
      @NonNull LinearLayout backPress, @NonNull LinearLayout bannerFixAd, @NonNull TextView catName,
      @NonNull ImageView clearFilter, @NonNull TextView district, @NonNull LinearLayout itemListLin,
      @NonNull TextView jillo, @NonNull TextView nodata, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recItemList, @NonNull EditText searchAd, @NonNull ImageView searchBTN,
      @NonNull LinearLayout searchBox) {
    this.rootView = rootView;
    this.backIMG = backIMG;
    this.backPress = backPress;
    this.bannerFixAd = bannerFixAd;
    this.catName = catName;
    this.clearFilter = clearFilter;
    this.district = district;
    this.itemListLin = itemListLin;
    this.jillo = jillo;
    this.nodata = nodata;
    this.progressBar = progressBar;
    this.recItemList = recItemList;
    this.searchAd = searchAd;
    this.searchBTN = searchBTN;
    this.searchBox = searchBox;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout parameters from a
   * container.
   */
  @NonNull
  public static ActivityItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the new root, not parent, is returned; parent, when given,
    // only supplies layout parameters.
    View root = inflater.inflate(AppResourceIds.layout.activity_item_list, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it.
      parent.addView(root);
    }
    // Binding follows attachment, so if a child is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityItemListBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in "id", so a missing view can be named in the exception below.
    int id;
    // Any failed lookup breaks out of this block with id still set to the failing resource,
    // skipping the return and reaching the exception code.
    missingId: {
      id = AppResourceIds.id.backIMG;
      // findChildViewById searches below the root rather than the root itself; its generic result
      // is assigned to the declared type with no check.
      ImageView backIMG = ViewBindings.findChildViewById(rootView, id);
      if (backIMG == null) {
        break missingId;
      }

      id = AppResourceIds.id.backPress;
      LinearLayout backPress = ViewBindings.findChildViewById(rootView, id);
      if (backPress == null) {
        break missingId;
      }

      id = AppResourceIds.id.bannerFixAd;
      LinearLayout bannerFixAd = ViewBindings.findChildViewById(rootView, id);
      if (bannerFixAd == null) {
        break missingId;
      }

      id = AppResourceIds.id.catName;
      TextView catName = ViewBindings.findChildViewById(rootView, id);
      if (catName == null) {
        break missingId;
      }

      id = AppResourceIds.id.clearFilter;
      ImageView clearFilter = ViewBindings.findChildViewById(rootView, id);
      if (clearFilter == null) {
        break missingId;
      }

      id = AppResourceIds.id.district;
      TextView district = ViewBindings.findChildViewById(rootView, id);
      if (district == null) {
        break missingId;
      }

      // The root is used directly instead of being looked up. The cast throws ClassCastException
      // if the top element is not a LinearLayout, but only after the six earlier lookups have
      // passed.
      LinearLayout itemListLin = (LinearLayout) rootView;

      id = AppResourceIds.id.jillo;
      TextView jillo = ViewBindings.findChildViewById(rootView, id);
      if (jillo == null) {
        break missingId;
      }

      id = AppResourceIds.id.nodata;
      TextView nodata = ViewBindings.findChildViewById(rootView, id);
      if (nodata == null) {
        break missingId;
      }

      id = AppResourceIds.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The resource id is rec_item_list while the field is recItemList; this line is their only
      // link.
      id = AppResourceIds.id.rec_item_list;
      RecyclerView recItemList = ViewBindings.findChildViewById(rootView, id);
      if (recItemList == null) {
        break missingId;
      }

      id = AppResourceIds.id.searchAd;
      EditText searchAd = ViewBindings.findChildViewById(rootView, id);
      if (searchAd == null) {
        break missingId;
      }

      id = AppResourceIds.id.searchBTN;
      ImageView searchBTN = ViewBindings.findChildViewById(rootView, id);
      if (searchBTN == null) {
        break missingId;
      }

      id = AppResourceIds.id.searchBox;
      LinearLayout searchBox = ViewBindings.findChildViewById(rootView, id);
      if (searchBox == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as itemListLin, giving the constructor the same
      // object in its first and eighth arguments.
      return new ActivityItemListBinding((LinearLayout) rootView, backIMG, backPress, bannerFixAd,
          catName, clearFilter, district, itemListLin, jillo, nodata, progressBar, recItemList,
          searchAd, searchBTN, searchBox);
    }
    // Reached only through a break. getResourceName gives the package:type/entry form of the
    // failing id, so the message names the first absent view in lookup order rather than its
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
