/*
 * Binds the activity_select_category layout's back controls, category RecyclerView, logo, heading
 * text and containers to typed fields. inflate builds the view tree and passes it to bind, which
 * finds each child by id in field order. bind throws a NullPointerException naming the first child
 * it cannot find. The root serves as both rootView and selectLL, while rootLayout is a separate
 * child found by its own id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.veldevan.gujjubuysell.AppResourceIds;

public final class ActivitySelectCategoryBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIV;

  @NonNull
  public final LinearLayout backPress;

  @NonNull
  public final RecyclerView categoryRecy;

  @NonNull
  public final ImageView logoIV;

  /**
   * Found by id under the root, so despite its name it is a different view from rootView.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView selectCategory;

  /**
   * Same instance as rootView and getRoot, set in bind without a lookup.
   */
  @NonNull
  public final LinearLayout selectLL;

  private ActivitySelectCategoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIV,
      @NonNull LinearLayout backPress, @NonNull RecyclerView categoryRecy,
      @NonNull ImageView logoIV, @NonNull LinearLayout rootLayout,
      @NonNull TextView selectCategory, @NonNull LinearLayout selectLL) {
    this.rootView = rootView;
    this.backIV = backIV;
    this.backPress = backPress;
    this.categoryRecy = categoryRecy;
    this.logoIV = logoIV;
    this.rootLayout = rootLayout;
    this.selectCategory = selectCategory;
    this.selectLL = selectLL;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no container layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params. When attachToParent is true the view is added
    // afterwards, which throws NullPointerException for a null parent.
    View root = inflater.inflate(AppResourceIds.layout.activity_select_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCategoryBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the last id looked up and is reported.
    int id;
    // Six children are checked in this block; the root is not among them and is only cast at the
    // end.
    missingId: {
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

      id = AppResourceIds.id.categoryRecy;
      RecyclerView categoryRecy = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (categoryRecy == null) {
        break missingId;
      }

      id = AppResourceIds.id.logoIV;
      ImageView logoIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logoIV == null) {
        break missingId;
      }

      id = AppResourceIds.id.rootLayout;
      LinearLayout rootLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = AppResourceIds.id.selectCategory;
      TextView selectCategory = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (selectCategory == null) {
        break missingId;
      }

      // Taken after the last lookup, so a ClassCastException here for a non-LinearLayout root
      // comes only after all six children were found.
      LinearLayout selectLL = (LinearLayout) rootView;

      return new ActivitySelectCategoryBinding((LinearLayout) rootView, backIV, backPress,
          categoryRecy, logoIV, rootLayout, selectCategory, selectLL);
    }
    // getResourceName produces the package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
