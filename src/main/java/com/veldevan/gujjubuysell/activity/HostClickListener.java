/*
 * Shares one click listener among thirteen activities. Kind picks the activity, host is downcast
 * to it, and the click goes to that activity's back or login handler. Some handlers are static and
 * receive the host explicitly.
 */
package com.veldevan.gujjubuysell.activity;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public final class HostClickListener implements View.OnClickListener {
  // selects which activity's click handler runs; host is cast to that activity
  public final int kind;
  /**
   * Must be of the activity type that kind selects, or onClick throws ClassCastException.
   */
  public final AppCompatActivity host;

  public HostClickListener(AppCompatActivity host, int kind) {
    this.kind = kind;
    this.host = host;
  }

  @Override
  public void onClick(View view) {
    switch (kind) {
      case 0: AboutUSActivity.goBack((AboutUSActivity) host, view); break;
      case 1: ((ActivityAllCategory) host).handleBackClick(view); break;
      case 2: ((ActivityMoklelJaherat) host).onBackClick(view); break;
      case 3: ((ActivityPhotoDownload) host).onBackClick(view); break;
      case 4: ActivitySachveliJaherat.goBack((ActivitySachveliJaherat) host, view); break;
      case 5: ActivitySafetyTips.goBack((ActivitySafetyTips) host, view); break;
      case 6: ((ActivitySelectCategory) host).onBackPressClick(view); break;
      case 7: ((ActivityTermAndConditions) host).navigateBack(view); break;
      // InvoiceActivity's handler takes no view, so the clicked view is dropped.
      case 8: ((InvoiceActivity) host).onBackClick(); break;
      case 9: ((LoginActivity) host).onLoginClick(view); break;
      case 10: PrivacyPolicyActivity.goBack((PrivacyPolicyActivity) host, view); break;
      case 11: RefundPolicyActivity.goBack((RefundPolicyActivity) host, view); break;
      // Kind 12 and any unlisted value go to SoldOutActivity.
      default: ((SoldOutActivity) host).handleBackClick(view); break;
    }
  }
}
