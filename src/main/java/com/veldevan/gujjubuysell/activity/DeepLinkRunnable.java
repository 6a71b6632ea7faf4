package com.veldevan.gujjubuysell.activity;

/**
 * Hands the captured text to a DeepLinkFullDetailsActivity static handler chosen by kind: 0 dials
 * the number, 1 opens the app link, 2 the website, 3 Instagram, and any other value YouTube.
 */
public final class DeepLinkRunnable implements Runnable {
  public final int kind;

  public final String text;

  public final DeepLinkFullDetailsActivity activity;

  public DeepLinkRunnable(final DeepLinkFullDetailsActivity activity, final String text,
      final int kind) {
    this.kind = kind;
    this.activity = activity;
    this.text = text;
  }

  @Override
  public final void run() {
    switch (kind) {
      case 0: {
        DeepLinkFullDetailsActivity.invokeDialCall(activity, text);
        break;
      }
      case 1: {
        DeepLinkFullDetailsActivity.invokeAppLink(activity, text);
        break;
      }
      case 2: {
        DeepLinkFullDetailsActivity.invokeWebsite(activity, text);
        break;
      }
      case 3: {
        DeepLinkFullDetailsActivity.invokeInstagram(activity, text);
        break;
      }
      default: {
        DeepLinkFullDetailsActivity.invokeYouTube(activity, text);
        break;
      }
    }
  }
}
