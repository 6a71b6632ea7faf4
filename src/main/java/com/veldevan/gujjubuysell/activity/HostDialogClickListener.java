/*
 * Forwards a dialog button press to a handler in one of three activities. Host is downcast to the
 * type that kind selects, and the dialog and button index are passed through.
 */
package com.veldevan.gujjubuysell.activity;

import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;

public final class HostDialogClickListener implements DialogInterface.OnClickListener {
  // selects which activity's dialog handler runs; host is cast to that activity
  public final int kind;
  public final AppCompatActivity host;

  public HostDialogClickListener(AppCompatActivity host, int kind) {
    this.kind = kind;
    this.host = host;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    switch (kind) {
      case 0: ((ActivityEditProduct) host).onPermissionDialogClick(dialog, which); break;
      case 1: ((ActivitySplash) host).retryAfterNoInternet(dialog, which); break;
      // Kind 2 and any unlisted value treat host as AddPostDetailsActivity.
      default: ((AddPostDetailsActivity) host).onCameraPermissionRequested(dialog, which); break;
    }
  }
}
