package com.veldevan.gujjubuysell.activity;

/**
 * Casts the host according to kind and runs a no-argument action on it. A mismatched kind throws
 * ClassCastException when run.
 */
public final class HostActionRunner implements Runnable {
  // selects which activity's action runs; host is cast to that activity
  public final int kind;
  public final g.l_2 host;

  public HostActionRunner(g.l_2 host, int kind) {
    this.kind = kind;
    this.host = host;
  }

  @Override
  public void run() {
    switch (kind) {
      case 0: ActivityEditProduct.onCompressFailed((ActivityEditProduct) host); break;
      case 1: ActivityEditProfile.onCompressFailed((ActivityEditProfile) host); break;
      case 2: ActivitySignup.forwardCompressError((ActivitySignup) host); break;
      // This is the only case that calls an instance method directly instead of a static handler.
      case 3: ((ActivitySplash) host).getBanner(); break;
      case 4: AddPostDetailsActivity.onCompressFailed((AddPostDetailsActivity) host); break;
      case 5: DashboardActivity.onCreateInitializeAds((DashboardActivity) host); break;
      case 6: DeepLinkFullDetailsActivity.onShareFailed((DeepLinkFullDetailsActivity) host); break;
      case 7: FullDetailsActivity.onShareFailed((FullDetailsActivity) host); break;
      // Kinds above 7 and negative kinds assume the host is a NotificationFullDetailsActivity.
      default: NotificationFullDetailsActivity.onShareFailed((NotificationFullDetailsActivity) host); break;
    }
  }
}
