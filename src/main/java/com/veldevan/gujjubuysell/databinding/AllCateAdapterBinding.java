/*
 * Binds the all_cate_adapter layout, whose root is a CardView that also fills the allCatAdapterBG
 * field. inflate builds the tree and passes its root to bind. bind finds the image and text
 * children by id and throws a NullPointerException naming the first one that is missing. getRoot
 * and getRootView both return the card.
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

import com.veldevan.gujjubuysell.R;

public final class AllCateAdapterBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView; bind passes the cast root for both arguments.
   */
  @NonNull
  public final CardView allCatAdapterBG;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  @NonNull
  public static AllCateAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public static AllCateAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the card root rather than parent. If attachToParent is true,
    // parent must not be null.
    View view = inflater.inflate(R.layout.all_cate_adapter, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public CardView getRootView() {
    return rootView;
  }

  private AllCateAdapterBinding(@NonNull CardView rootView, @NonNull CardView allCatAdapterBG,
      @NonNull ImageView imageView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.allCatAdapterBG = allCatAdapterBG;
    this.imageView = imageView;
    this.textView = textView;
  }

  @NonNull
  public static AllCateAdapterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a CardView throws
      // ClassCastException even when both children exist.
      CardView allCatAdapterBG = (CardView) rootView;

      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new AllCateAdapterBinding((CardView) rootView, allCatAdapterBG, imageView, textView);
    }
    // For example, if imageView is found but textView is not, id is R.id.textView and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
