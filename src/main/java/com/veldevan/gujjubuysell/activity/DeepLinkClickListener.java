package com.veldevan.gujjubuysell.activity;

import android.view.View;

import ads.AdsHost;

/**
 * The AdsHost item is fixed at construction, so the handler always receives the item this listener
 * was created with. $id 0 to 4 select the five named handlers and any other value selects
 * onItemDefaultClick.
 */
public final class DeepLinkClickListener implements View.OnClickListener {
  public final int $id;

  public final DeepLinkFullDetailsActivity activity;

  public final AdsHost item;

  public DeepLinkClickListener(final DeepLinkFullDetailsActivity activity, final AdsHost item,
      final int $id) {
    this.$id = ($id);
    this.activity = (activity);
    this.item = (item);
  }

  @Override
  public final void onClick(final View view) {
    switch ($id) {
      case 0: {
        DeepLinkFullDetailsActivity.onItemClick(activity, item, view);
        break;
      }
      case 1: {
        DeepLinkFullDetailsActivity.onItemActionClick(activity, item, view);
        break;
      }
      case 2: {
        DeepLinkFullDetailsActivity.onItemButtonClick(activity, item, view);
        break;
      }
      case 3: {
        DeepLinkFullDetailsActivity.onItemOptionClick(activity, item, view);
        break;
      }
      case 4: {
        DeepLinkFullDetailsActivity.onItemMenuClick(activity, item, view);
        break;
      }
      default: {
        DeepLinkFullDetailsActivity.onItemDefaultClick(activity, item, view);
        break;
      }
    }
  }
}
