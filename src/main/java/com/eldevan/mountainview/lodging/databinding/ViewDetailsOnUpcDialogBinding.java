/*
 * Declares the binding for view_details_on_upc_dialog: four non-null views (a call-to-action
 * button, a hotel image, a hotel name and a price breakdown list) plus the TripSummary last passed
 * to setSummary. The static inflate creates it with no parent, unattached, using the default
 * binding component. The subclass decides how the summary reaches the views.
 */
package com.eldevan.mountainview.lodging.databinding;

import com.eldevan.mountainview.lodging.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.eldevan.mountainview.lodging.payment.viewmodel.TripSummary;

public abstract class ViewDetailsOnUpcDialogBinding extends ViewDataBinding {

  public static final int initialized;

  static {
    initialized = 0;
  }

  /**
   * Holds the most recently set summary; the subclass reads it during executeBindings.
   */
  public TripSummary mSummary;

  @NonNull
  public final MaterialButton ctaButton;

  @NonNull
  public final ImageView hotelImage;

  @NonNull
  public final TextView hotelName;

  @NonNull
  public final RecyclerView priceBreakdown;

  public ViewDetailsOnUpcDialogBinding(Object _bindingComponent, View _root,
      MaterialButton ctaButton, ImageView hotelImage, TextView hotelName,
      RecyclerView priceBreakdown) {
    // Passes zero local fields, so no observable fields are tracked.
    super(_bindingComponent, _root, 0);
    this.ctaButton = ctaButton;
    this.hotelImage = hotelImage;
    this.hotelName = hotelName;
    this.priceBreakdown = priceBreakdown;
  }

  public abstract void setSummary(TripSummary Summary);

    @NonNull
    public static ViewDetailsOnUpcDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ViewDetailsOnUpcDialogBinding>inflateInternal(inflater, R.layout.view_details_on_upc_dialog, null, false,
                DataBindingUtil.getDefaultComponent());
    }
}
