/*
 * Abstract base for the air watch row. The constructor takes the seven views found in the layout
 * and keeps them in final fields. setItem is left to the concrete binding, and the static inflate
 * builds the binding from item_single_page_air_watch.
 */
package com.eldevan.launch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldevan.launch.singlePageLaunch.list.SinglePageItem;

/**
 * Base binding for the item_single_page_air_watch layout: the views that carry an id and the bound
 * SinglePageItem.AirWatch. No observable fields are tracked, so only setItem schedules a rebind.
 */
public abstract class ItemSinglePageAirWatchBinding extends ViewDataBinding {
  @NonNull
  public final TextView sectionItemFilterInfo;

  @NonNull
  public final ImageButton sectionItemMoreOptions;

  @NonNull
  public final TextView sectionItemRecommendationBadge;

  @NonNull
  public final ImageView sectionItemThumbnail;

  @NonNull
  public final TextView sectionItemTitle;

  @NonNull
  public final TextView sectionItemTravelDates;

  @NonNull
  public final View separator;

  @Bindable
  protected SinglePageItem.AirWatch mItem;

  protected ItemSinglePageAirWatchBinding(Object _bindingComponent, View _root,
      TextView sectionItemFilterInfo, ImageButton sectionItemMoreOptions,
      TextView sectionItemRecommendationBadge, ImageView sectionItemThumbnail,
      TextView sectionItemTitle, TextView sectionItemTravelDates, View separator) {
    super(_bindingComponent, _root, 0);
    this.sectionItemFilterInfo = sectionItemFilterInfo;
    this.sectionItemMoreOptions = sectionItemMoreOptions;
    this.sectionItemRecommendationBadge = sectionItemRecommendationBadge;
    this.sectionItemThumbnail = sectionItemThumbnail;
    this.sectionItemTitle = sectionItemTitle;
    this.sectionItemTravelDates = sectionItemTravelDates;
    this.separator = separator;
  }

  /**
   * Null is accepted; how the item reaches the views is up to the subclass.
   */
  public abstract void setItem(@Nullable SinglePageItem.AirWatch item);

  @Nullable
  public SinglePageItem.AirWatch getItem() {
    return mItem;
  }

  /**
   * Uses the default binding component, and attachToRoot behaves as it does in LayoutInflater.
   */
  @NonNull
  public static ItemSinglePageAirWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates the layout by its id and returns the binding that the data binding
    // mapper has for that layout, cast to this type.
    return ViewDataBinding.<ItemSinglePageAirWatchBinding>inflateInternal(inflater,
        com.eldevan.launch.R.layout.item_single_page_air_watch, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
