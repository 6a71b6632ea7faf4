/*
 * Gives typed access to the views of AppResourceIds.layout.activity_login. inflate builds the tree
 * and passes its root to bind. bind looks up seven child ids, uses the root itself as loginLL, and
 * throws naming the first id it cannot find. A binding is created only after all lookups succeed
 * and holds final references to that one tree.
 */
package com.veldevan.gujjubuysell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.veldevan.gujjubuysell.AppResourceIds;

public final class ActivityLoginBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIV;

  @NonNull
  public final LinearLayout backPress;

  @NonNull
  public final TextView countryCodeTV;

  /**
   * Same object as the private root; bind fills it by casting the root rather than by id lookup.
   */
  @NonNull
  public final LinearLayout loginLL;

  @NonNull
  public final ImageView logoIV;

  @NonNull
  public final EditText mono;

  @NonNull
  public final TextView msgTV;

  @NonNull
  public final TextView txtSendOtp;

  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIV,
      @NonNull LinearLayout backPress, @NonNull TextView countryCodeTV,
      @NonNull LinearLayout loginLL, @NonNull ImageView logoIV, @NonNull EditText mono,
      @NonNull TextView msgTV, @NonNull TextView txtSendOtp) {
    this.rootView = rootView;
    this.backIV = backIV;
    this.backPress = backPress;
    this.countryCodeTV = countryCodeTV;
    this.loginLL = loginLL;
    this.logoIV = logoIV;
    this.mono = mono;
    this.msgTV = msgTV;
    this.txtSendOtp = txtSendOtp;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given container layout
   * parameters.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root itself is returned and bound; parent only
    // supplies layout parameters.
    View root = inflater.inflate(AppResourceIds.layout.activity_login, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in "id", so a missing view can be named in the exception below.
    int id;
    // Each break leaves id holding the failed lookup and jumps to the exception code after the
    // block.
    missingId: {
      id = AppResourceIds.id.backIV;
      ImageView backIV = ViewBindings.findChildViewById(rootView, id);
      if (backIV == null) {
        break missingId;
      }

      id = AppResourceIds.id.backPress;
      LinearLayout backPress = ViewBindings.findChildViewById(rootView, id);
      if (backPress == null) {
        break missingId;
      }

      id = AppResourceIds.id.countryCodeTV;
      TextView countryCodeTV = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeTV == null) {
        break missingId;
      }

      // No lookup: the root is cast directly, which throws ClassCastException if the layout's top
      // element is not a LinearLayout.
      LinearLayout loginLL = (LinearLayout) rootView;

      id = AppResourceIds.id.logoIV;
      ImageView logoIV = ViewBindings.findChildViewById(rootView, id);
      if (logoIV == null) {
        break missingId;
      }

      id = AppResourceIds.id.mono;
      EditText mono = ViewBindings.findChildViewById(rootView, id);
      if (mono == null) {
        break missingId;
      }

      id = AppResourceIds.id.msgTV;
      TextView msgTV = ViewBindings.findChildViewById(rootView, id);
      if (msgTV == null) {
        break missingId;
      }

      id = AppResourceIds.id.txtSendOtp;
      TextView txtSendOtp = ViewBindings.findChildViewById(rootView, id);
      if (txtSendOtp == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as loginLL.
      return new ActivityLoginBinding((LinearLayout) rootView, backIV, backPress, countryCodeTV,
          loginLL, logoIV, mono, msgTV, txtSendOtp);
    }
    // Turns the failing numeric id into its full resource name, so a missing txtSendOtp, for
    // example, is reported by that entry's name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
