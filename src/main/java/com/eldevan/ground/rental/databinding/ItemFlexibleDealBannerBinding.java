/*
 * Abstract binding for the item_flexible_deal_banner layout. It exposes the content container,
 * icon and title views, plus the FlexibleDealBanner item they display. Instances come from inflate
 * or bind. setItem is implemented by the concrete subclass, which stores the item and refreshes
 * the title from it.
 */
package com.eldevan.ground.rental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldevan.ground.autocomplete.State;
import com.eldevan.ground.rental.R;

public abstract class ItemFlexibleDealBannerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout flexibleDealContent;

  @NonNull
  public final ImageView flexibleDealIcon;

  @NonNull
  public final TextView flexibleDealTitle;

  /**
   * Current banner item, returned by getItem. It stays null until setItem is called.
   */
  @Bindable
  protected State.AutocompleteListItem.FlexibleDealBanner mItem;

  protected ItemFlexibleDealBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout flexibleDealContent, ImageView flexibleDealIcon,
      TextView flexibleDealTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flexibleDealContent = flexibleDealContent;
    this.flexibleDealIcon = flexibleDealIcon;
    this.flexibleDealTitle = flexibleDealTitle;
  }

  /**
   * Null is accepted; the subclass then passes a null body text to the title.
   */
  public abstract void setItem(
      @Nullable State.AutocompleteListItem.FlexibleDealBanner item);

  @Nullable
  public State.AutocompleteListItem.FlexibleDealBanner getItem() {
    return mItem;
  }

  @NonNull
  public static ItemFlexibleDealBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; the four-argument form inflates
    // item_flexible_deal_banner.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFlexibleDealBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFlexibleDealBannerBinding>inflateInternal(inflater, R.layout.item_flexible_deal_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFlexibleDealBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFlexibleDealBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must attach the root.
    return ViewDataBinding.<ItemFlexibleDealBannerBinding>inflateInternal(inflater, R.layout.item_flexible_deal_banner, null, false, component);
  }

  @NonNull
  public static ItemFlexibleDealBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFlexibleDealBannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of item_flexible_deal_banner, because the layout id decides which
    // binding class is created.
    return (ItemFlexibleDealBannerBinding)bind(component, view, R.layout.item_flexible_deal_banner);
  }
}
