package com.veldevan.gujjubuysell.activity;

import com.veldevan.gujjubuysell.adapter.AllCategoryAdapter;
import com.veldevan.gujjubuysell.adapter.CategoryAdapter;
import com.veldevan.gujjubuysell.adapter.ItemListAdapter;
import com.veldevan.gujjubuysell.adapter.MoklelJaheratAdapter;
import com.veldevan.gujjubuysell.adapter.SachveliJaheratAdapter;
import com.veldevan.gujjubuysell.adapter.SelectCategoryAdapter;
import com.veldevan.gujjubuysell.model.ApiResponse;
import com.veldevan.gujjubuysell.model.Data;

import java.util.List;

/**
 * Implements several callback interfaces at once. Each method casts target to whatever its handler
 * needs, so a mismatched target fails only when that callback fires.
 */
public final class CallbackDispatcher implements AllCategoryAdapter.OnItemClickListener, MoklelJaheratAdapter.OnItemClickListener, SachveliJaheratAdapter.OnItemClickListener, SelectCategoryAdapter.OnItemClickListener, CategoryAdapter.OnItemClickListener, e.b_2, ItemListAdapter.OnItemClickListener, K0.j_2, x3.i_2 {
  // selects which handler runs for callbacks shared by several targets; target is cast accordingly
  public final int kind;
  public final Object target;

  public CallbackDispatcher(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  /**
   * Ignores kind. Target must be an ActivityEditProfile.
   */
  @Override
  public void a(Object result) {
    ActivityEditProfile.onImagePicked((ActivityEditProfile) target, (e.a_2) result);
  }

  /**
   * Ignores kind. Here target is a List, not an activity.
   */
  @Override
  public void b(x3.f_2 plan, int index) {
    PlanActivity.configureTab((List) target, plan, index);
  }

  @Override
  public void c() {
    // Kind 7 refreshes InvoiceActivity. Any other kind casts target to SoldOutActivity.
    switch (kind) {
      case 7: InvoiceActivity.onRefresh((InvoiceActivity) target); break;
      default: SoldOutActivity.onRefresh((SoldOutActivity) target); break;
    }
  }

  @Override
  public void onItemClick(ApiResponse.Data data) {
    // Kinds 1 and 2 open details. All other values, including 0 and 3, go to ActivityItemList.
    switch (kind) {
      case 1: ActivityMoklelJaherat$2.openDetails((ActivityMoklelJaherat$2) target, data); break;
      case 2: ActivitySachveliJaherat$1.openDetails((ActivitySachveliJaherat$1) target, data); break;
      default: ActivityItemList.onItemOpened((ActivityItemList) target, data); break;
    }
  }

  @Override
  public void onItemClick(Data data) {
    // Kinds 0 and 3 have their own handlers. Kinds 1, 2 and any other value go to
    // DashboardActivity$2.
    switch (kind) {
      case 0: ActivityAllCategory$1.openCategory((ActivityAllCategory$1) target, data); break;
      case 3: ActivitySelectCategory$2.onCategoryItemClick((ActivitySelectCategory$2) target, data); break;
      default: DashboardActivity$2.openCategory((DashboardActivity$2) target, data); break;
    }
  }
}
