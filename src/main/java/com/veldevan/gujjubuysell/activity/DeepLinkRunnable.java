package com.veldevan.gujjubuysell.activity;

/**
 * Hands the captured text to a DeepLinkFullDetailsActivity static handler chosen by $id. Values 0
 * to 3 map to the four named handlers and any other value maps to runWithString.
 */
public final class DeepLinkRunnable implements Runnable {
  public final int $id;

  public final String text;

  public final DeepLinkFullDetailsActivity activity;

  public DeepLinkRunnable(final DeepLinkFullDetailsActivity activity, final String text,
      final int $id) {
    this.$id = ($id);
    this.activity = (activity);
    this.text = (text);
  }

  @Override
  public final void run() {
    switch ($id) {
      case 0: {
        DeepLinkFullDetailsActivity.runWithText(activity, text);
        break;
      }
      case 1: {
        DeepLinkFullDetailsActivity.runWithMessage(activity, text);
        break;
      }
      case 2: {
        DeepLinkFullDetailsActivity.runWithValue(activity, text);
        break;
      }
      case 3: {
        DeepLinkFullDetailsActivity.runWithLabel(activity, text);
        break;
      }
      default: {
        DeepLinkFullDetailsActivity.runWithString(activity, text);
        break;
      }
    }
  }
}
