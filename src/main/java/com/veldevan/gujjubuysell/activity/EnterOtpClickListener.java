/*
 * Maps each click on an ActivityEnterOtp view to its back, resend or verify handler by kind,
 * passing the clicked view through.
 */
package com.veldevan.gujjubuysell.activity;

import android.view.View;

public final class EnterOtpClickListener implements View.OnClickListener {
  // selects which ActivityEnterOtp click handler runs
  public final int kind;
  public final ActivityEnterOtp otp;

  public EnterOtpClickListener(ActivityEnterOtp otp, int kind) {
    this.kind = kind;
    this.otp = otp;
  }

  @Override
  public void onClick(View view) {
    switch (kind) {
      case 0: otp.handleBackClick(view); break;
      case 1: otp.handleResendClick(view); break;
      // Kind 2 and any unlisted value verify.
      default: otp.handleVerifyClick(view); break;
    }
  }
}
