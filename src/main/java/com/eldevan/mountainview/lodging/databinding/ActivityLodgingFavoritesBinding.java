/*
 * Base binding for the favorites screen that exposes the tab bar ComposeView and holds the active
 * tab variable, which subclasses push into views when setFavoritesActiveTab is called.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.homes.stays.experiment.views.model.StaysWishlistTabs;

public abstract class ActivityLodgingFavoritesBinding extends ViewDataBinding {
  public ActivityLodgingFavoritesBinding(Object _bindingComponent, View _root,
      ComposeView favoritesTabBar) {
    // Zero observable local fields are declared, so no field listeners are registered.
    super(_bindingComponent, _root, 0);
    this.favoritesTabBar = favoritesTabBar;
  }

  public StaysWishlistTabs.TabId mFavoritesActiveTab;

  @NonNull
  public final ComposeView favoritesTabBar;

  public abstract void setFavoritesActiveTab(
      StaysWishlistTabs.TabId favoritesActiveTab);
}
