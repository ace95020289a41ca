/*
 * Declares the price breakdown section binding. The constructor receives five views from
 * item_trip_summary_price_breakdown_section, a LinearLayout for the section's rows and four
 * TextViews for its title and total, and exposes them as final fields. mItem holds the
 * TripSummaryPriceBreakdownSection. No setItem is declared here, so getItem returns null until an
 * implementation assigns mItem. inflate and bind use DataBindingUtil.getDefaultComponent().
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.R;
import com.eldevan.mountainview.lodging.trip.price.TripSummaryPriceBreakdownSection;

/**
 * Binding for layout item_trip_summary_price_breakdown_section: a section title, its rows and the
 * section total with its disclaimer.
 */
public abstract class ItemTripSummaryPriceBreakdownSectionBinding extends ViewDataBinding {
  /**
   * A plain LinearLayout, not a list view, so row views for the section have to be added to it
   * directly.
   */
  @NonNull
  public final LinearLayout sectionItems;

  @NonNull
  public final TextView sectionTitle;

  @NonNull
  public final TextView sectionTotalDisclaimer;

  @NonNull
  public final TextView sectionTotalTitle;

  @NonNull
  public final TextView sectionTotalValue;

  @Bindable
  protected TripSummaryPriceBreakdownSection mItem;

  protected ItemTripSummaryPriceBreakdownSectionBinding(Object _bindingComponent, View _root,
      LinearLayout sectionItems, TextView sectionTitle, TextView sectionTotalDisclaimer,
      TextView sectionTotalTitle, TextView sectionTotalValue) {
    // A local field count of 0 means changes inside the section object are not observed.
    super(_bindingComponent, _root, 0);
    this.sectionItems = sectionItems;
    this.sectionTitle = sectionTitle;
    this.sectionTotalDisclaimer = sectionTotalDisclaimer;
    this.sectionTotalTitle = sectionTotalTitle;
    this.sectionTotalValue = sectionTotalValue;
  }

  @Nullable
  public TripSummaryPriceBreakdownSection getItem() {
    return mItem;
  }

  @NonNull
  public static ItemTripSummaryPriceBreakdownSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemTripSummaryPriceBreakdownSectionBinding>inflateInternal(inflater, R.layout.item_trip_summary_price_breakdown_section, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTripSummaryPriceBreakdownSectionBinding bind(@NonNull View view) {
    // The cast requires view to be the root of item_trip_summary_price_breakdown_section.
    return (ItemTripSummaryPriceBreakdownSectionBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_trip_summary_price_breakdown_section);
  }
}
