package com.veldevan.gujjubuysell.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Casts the host according to kind and runs a no-argument action on it. A mismatched kind throws
 * ClassCastException when run.
 */
public final class HostActionRunner implements Runnable {
  // selects which activity's action runs; host is cast to that activity
  public final int kind;
  public final AppCompatActivity host;

  public HostActionRunner(AppCompatActivity host, int kind) {
    this.kind = kind;
    this.host = host;
  }

  @Override
  public void run() {
    switch (kind) {
      case 0: ((ActivityEditProduct) host).onCompressFailed(); break;
      case 1: ((ActivityEditProfile) host).onCompressFailed(); break;
      case 2: ((ActivitySignup) host).onCompressError(); break;
      // getBanner is public; it is called on the host like the other handlers.
      case 3: ((ActivitySplash) host).getBanner(); break;
      case 4: ((AddPostDetailsActivity) host).onCompressFailed(); break;
      case 5: ((DashboardActivity) host).initializeAds(); break;
      case 6: DeepLinkFullDetailsActivity.invokeShareError((DeepLinkFullDetailsActivity) host); break;
      case 7: ((FullDetailsActivity) host).onShareFailed(); break;
      // Kinds above 7 and negative kinds assume the host is a NotificationFullDetailsActivity.
      default: ((NotificationFullDetailsActivity) host).onShareError(); break;
    }
  }
}
