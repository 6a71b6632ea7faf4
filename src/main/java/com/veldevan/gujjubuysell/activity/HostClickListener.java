package com.veldevan.gujjubuysell.activity;

import android.view.View;

/**
 * The host's type is checked only when a click happens. If a kind is paired with the wrong
 * activity, onClick throws ClassCastException; the constructor does not.
 */
public final class HostClickListener implements View.OnClickListener {
  // selects which activity's click handler runs; host is cast to that activity
  public final int kind;
  public final g.l_2 host;

  public HostClickListener(g.l_2 host, int kind) {
    this.kind = kind;
    this.host = host;
  }

  @Override
  public void onClick(View view) {
    switch (kind) {
      case 0: AboutUSActivity.onBackClick((AboutUSActivity) host, view); break;
      case 1: ActivityAllCategory.onBackClick((ActivityAllCategory) host, view); break;
      case 2: ActivityMoklelJaherat.onBackClick((ActivityMoklelJaherat) host, view); break;
      case 3: ActivityPhotoDownload.onBackClick((ActivityPhotoDownload) host, view); break;
      case 4: ActivitySachveliJaherat.onBackClick((ActivitySachveliJaherat) host, view); break;
      case 5: ActivitySafetyTips.onBackClick((ActivitySafetyTips) host, view); break;
      case 6: ActivitySelectCategory.onBackClick((ActivitySelectCategory) host, view); break;
      case 7: ActivityTermAndConditions.onBackClick((ActivityTermAndConditions) host, view); break;
      case 8: InvoiceActivity.onBackClick((InvoiceActivity) host, view); break;
      // Kind 9 is the only case here that does not handle a back button.
      case 9: LoginActivity.onLoginClick((LoginActivity) host, view); break;
      case 10: PrivacyPolicyActivity.onBackClick((PrivacyPolicyActivity) host, view); break;
      case 11: RefundPolicyActivity.onBackClick((RefundPolicyActivity) host, view); break;
      // Kinds above 11 and negative kinds cast host to SoldOutActivity.
      default: SoldOutActivity.onBackClick((SoldOutActivity) host, view); break;
    }
  }
}
