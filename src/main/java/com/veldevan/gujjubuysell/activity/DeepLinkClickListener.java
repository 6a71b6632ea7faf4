package com.veldevan.gujjubuysell.activity;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * The bottom sheet is fixed at construction, so the handler always receives the sheet this listener
 * was created with. kind follows the rows of the business-card sheet: 0 WhatsApp, 1 call, 2 YouTube,
 * 3 Instagram, 4 app link, and any other value the website row.
 */
public final class DeepLinkClickListener implements View.OnClickListener {
  public final int kind;

  public final DeepLinkFullDetailsActivity activity;

  public final BottomSheetDialog item;

  public DeepLinkClickListener(final DeepLinkFullDetailsActivity activity, final BottomSheetDialog item,
      final int kind) {
    this.kind = kind;
    this.activity = activity;
    this.item = item;
  }

  @Override
  public final void onClick(final View view) {
    switch (kind) {
      case 0: {
        DeepLinkFullDetailsActivity.invokeWhatsAppItemClick(activity, item, view);
        break;
      }
      case 1: {
        DeepLinkFullDetailsActivity.invokeCallItemClick(activity, item, view);
        break;
      }
      case 2: {
        DeepLinkFullDetailsActivity.invokeYouTubeItemClick(activity, item, view);
        break;
      }
      case 3: {
        DeepLinkFullDetailsActivity.invokeInstagramItemClick(activity, item, view);
        break;
      }
      case 4: {
        DeepLinkFullDetailsActivity.invokeAppLinkItemClick(activity, item, view);
        break;
      }
      default: {
        DeepLinkFullDetailsActivity.invokeWebsiteItemClick(activity, item, view);
        break;
      }
    }
  }
}
