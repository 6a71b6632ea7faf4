/*
 * Implements several adapter, refresh, tab and activity-result callback interfaces in one class,
 * so one object built from a target and a kind can be handed wherever any of them is needed. Each
 * callback casts target to the type its handler needs. Kind chooses among handlers only in
 * onRefresh and the two onItemClick overloads; onActivityResult and onConfigureTab ignore it. The
 * caller must pair kind and target so the cast fits the callback actually invoked, or a
 * ClassCastException is thrown at call time.
 */
package com.veldevan.gujjubuysell.activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.veldevan.gujjubuysell.adapter.AllCategoryAdapter;
import com.veldevan.gujjubuysell.adapter.CategoryAdapter;
import com.veldevan.gujjubuysell.adapter.ItemListAdapter;
import com.veldevan.gujjubuysell.adapter.MoklelJaheratAdapter;
import com.veldevan.gujjubuysell.adapter.SachveliJaheratAdapter;
import com.veldevan.gujjubuysell.adapter.SelectCategoryAdapter;
import com.veldevan.gujjubuysell.model.ApiResponse;
import com.veldevan.gujjubuysell.model.Data;

import java.util.List;

public final class CallbackDispatcher implements AllCategoryAdapter.OnItemClickListener, MoklelJaheratAdapter.OnItemClickListener, SachveliJaheratAdapter.OnItemClickListener, SelectCategoryAdapter.OnItemClickListener, CategoryAdapter.OnItemClickListener, ActivityResultCallback<ActivityResult>, ItemListAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener, TabLayoutMediator.TabConfigurationStrategy {
  // selects which handler runs for callbacks shared by several targets; target is cast accordingly
  public final int kind;
  /**
   * Typed Object because, depending on the callback, it may be an activity, a callback object or a
   * List.
   */
  public final Object target;

  public CallbackDispatcher(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public void onActivityResult(ActivityResult result) {
    ((ActivityEditProfile) target).onImagePicked(result);
  }

  @Override
  public void onConfigureTab(TabLayout.Tab plan, int index) {
    // Here target must be a List; it is passed as is, with the tab and its position, to
    // PlanActivity's static configurer.
    PlanActivity.configureTab((List) target, plan, index);
  }

  @Override
  public void onRefresh() {
    switch (kind) {
      case 7: ((InvoiceActivity) target).retryFetchInvoices(); break;
      // Kind 7 refreshes invoices; every other kind treats target as SoldOutActivity.
      default: ((SoldOutActivity) target).handleReloadClick(); break;
    }
  }

  @Override
  public void onItemClick(ApiResponse.Data data) {
    switch (kind) {
      case 1: ((ActivityMoklelJaherat) target).openFullDetails(data); break;
      case 2: ((ActivitySachveliJaherat) target).openDetails(data); break;
      // Kinds other than 1 and 2 open the item through ActivityItemList.
      default: ((ActivityItemList) target).onItemOpened(data); break;
    }
  }

  @Override
  public void onItemClick(Data data) {
    // Kinds 0 and 3 have their own handlers. Kinds 1, 2 and any other value go to
    // DashboardCategoryCallback.
    switch (kind) {
      case 0: ((AllCategoryCallback) target).openItemList(data); break;
      case 3: ((ActivitySelectCategory.CategoryCallback) target).openAddPostDetails(data); break;
      default: DashboardCategoryCallback.onCategoryClick((DashboardCategoryCallback) target, data); break;
    }
  }
}
