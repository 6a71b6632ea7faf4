/*
 * Wraps the dashboard layout, which has a drawer at its root, in one object that holds typed
 * references to its named child views, so callers skip repeated view lookups. Either inflate
 * overload builds the view tree and then hands it to bind. bind looks up each child by resource
 * ID, in order, and the first one not found stops construction with an exception. All fields are
 * final and are set once in the private constructor, so a binding always points at one fixed view
 * tree.
 */
package com.veldevan.gujjubuysell.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.veldevan.gujjubuysell.AppResourceIds;

public final class ActivityDashboardBinding {
  /**
   * The inflated root, kept as its concrete DrawerLayout type; getRoot and getRootLayout both
   * return it.
   */
  private final DrawerLayout rootView;

  public final TextView allCateg;

  public final RecyclerView categoryRecy;

  public final ImageView clearFilter;

  public final RecyclerView dashboardpost;

  public final TextView district;

  /**
   * This is the same object as rootView, because bind casts the root itself instead of searching
   * for a child.
   */
  public final DrawerLayout drawerLayout;

  public final TextView homeTV;

  public final TextView howToAD;

  public final TextView jillo;

  public final LinearLayout menu;

  public final ImageView menuIMG;

  public final TextView planIV;

  public final ProgressBar progressBar;

  public final TextView sendPost;

  public final TextView totalSoldOut;

  public final TextView whatsappLink;

  /**
   * Inflates without a parent, so the root's layout params from the XML are not resolved against
   * any container.
   */
  public static ActivityDashboardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public View getRoot() {
    return rootView;
  }

  /**
   * Gives the parent to the inflater for layout params, but the inflater never attaches the view
   * itself; attaching is done below so the inflated root, not the parent, reaches bind.
   */
  public static ActivityDashboardBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(AppResourceIds.layout.activity_dashboard, parent, false);
    // Only when attachToParent is true does the root join the parent's children, and this happens
    // before bind runs.
    if (attachToParent) {
    parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns the same object as getRoot, typed as DrawerLayout so callers can use drawer methods
   * without casting.
   */
  public DrawerLayout getRootLayout() {
    return rootView;
  }

  private ActivityDashboardBinding(DrawerLayout rootView, TextView allCateg,
      RecyclerView categoryRecy, ImageView clearFilter, RecyclerView dashboardpost,
      TextView district, DrawerLayout drawerLayout, TextView homeTV, TextView howToAD,
      TextView jillo, LinearLayout menu, ImageView menuIMG, TextView planIV,
      ProgressBar progressBar, TextView sendPost, TextView totalSoldOut, TextView whatsappLink) {
    this.rootView = rootView;
    this.allCateg = allCateg;
    this.categoryRecy = categoryRecy;
    this.clearFilter = clearFilter;
    this.dashboardpost = dashboardpost;
    this.district = district;
    this.drawerLayout = drawerLayout;
    this.homeTV = homeTV;
    this.howToAD = howToAD;
    this.jillo = jillo;
    this.menu = menu;
    this.menuIMG = menuIMG;
    this.planIV = planIV;
    this.progressBar = progressBar;
    this.sendPost = sendPost;
    this.totalSoldOut = totalSoldOut;
    this.whatsappLink = whatsappLink;
  }

  /**
   * Each lookup casts to the field's declared type, so an ID that exists but sits on a different
   * kind of view throws ClassCastException, not the missing-view exception.
   */
  public static ActivityDashboardBinding bind(View rootView) {
    // Looks up every required child view; the first missing one ends in an exception naming its ID.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return; normal flow never
    // reaches the code after the block.
    missingId: {
      id = AppResourceIds.id.allCateg;
      TextView allCateg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (allCateg == null) {
        break missingId;
      }

      id = AppResourceIds.id.categoryRecy;
      RecyclerView categoryRecy = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (categoryRecy == null) {
        break missingId;
      }

      id = AppResourceIds.id.clearFilter;
      ImageView clearFilter = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (clearFilter == null) {
        break missingId;
      }

      id = AppResourceIds.id.dashboardpost;
      RecyclerView dashboardpost = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (dashboardpost == null) {
        break missingId;
      }

      id = AppResourceIds.id.district;
      TextView district = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (district == null) {
        break missingId;
      }

      // Casts the root itself; a root that is not a DrawerLayout throws ClassCastException here.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = AppResourceIds.id.homeTV;
      TextView homeTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (homeTV == null) {
        break missingId;
      }

      id = AppResourceIds.id.howToAD;
      TextView howToAD = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (howToAD == null) {
        break missingId;
      }

      id = AppResourceIds.id.jillo;
      TextView jillo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (jillo == null) {
        break missingId;
      }

      id = AppResourceIds.id.menu;
      LinearLayout menu = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = AppResourceIds.id.menuIMG;
      ImageView menuIMG = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (menuIMG == null) {
        break missingId;
      }

      id = AppResourceIds.id.planIV;
      TextView planIV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (planIV == null) {
        break missingId;
      }

      id = AppResourceIds.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The resource is named send_post while the field is sendPost, so the ID in an error message
      // does not match the field name.
      id = AppResourceIds.id.send_post;
      TextView sendPost = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sendPost == null) {
        break missingId;
      }

      id = AppResourceIds.id.totalSoldOut;
      TextView totalSoldOut = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalSoldOut == null) {
        break missingId;
      }

      id = AppResourceIds.id.whatsappLink;
      TextView whatsappLink = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (whatsappLink == null) {
        break missingId;
      }

      // All lookups succeeded, so every view argument is non-null at this point.
      return new ActivityDashboardBinding((DrawerLayout) rootView, allCateg, categoryRecy,
          clearFilter, dashboardpost, district, drawerLayout, homeTV, howToAD, jillo, menu, menuIMG,
          planIV, progressBar, sendPost, totalSoldOut, whatsappLink);
    }
    // id still holds the last ID tried, which is the one that failed; for example, if homeTV is
    // missing, the lookups before it pass, id is set to id.homeTV, the break fires, and its
    // resource name is resolved here.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resolved resource name, so the message names the
    // exact view the layout is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
