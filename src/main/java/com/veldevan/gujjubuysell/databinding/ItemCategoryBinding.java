/*
 * Binds the item_category layout, a CardView root holding one ImageView and one TextView, to typed
 * fields. inflate builds the tree and hands it to bind, which looks up both children. If one is
 * missing, bind throws a NullPointerException naming the first id that failed.
 */
package com.veldevan.gujjubuysell.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.veldevan.gujjubuysell.AppResourceIds;

public final class ItemCategoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * This is the same object as rootView. bind casts the root into this field instead of searching
   * for a child.
   */
  @NonNull
  public final CardView mainCard;

  @NonNull
  public final TextView textView;

  private ItemCategoryBinding(@NonNull CardView rootView, @NonNull ImageView imageView,
      @NonNull CardView mainCard, @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.mainCard = mainCard;
    this.textView = textView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens afterwards, so the value passed to bind is always the inflated CardView.
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(AppResourceIds.layout.item_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = AppResourceIds.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a CardView. id is not changed, so
      // it still holds the imageView id.
      CardView mainCard = (CardView) rootView;

      id = AppResourceIds.id.textView;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ItemCategoryBinding((CardView) rootView, imageView, mainCard, textView);
    }
    // id holds whichever lookup failed. It is AppResourceIds.id.imageView if the image is absent,
    // and otherwise AppResourceIds.id.textView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
