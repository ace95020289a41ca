/*
 * Binds one icon view of the flight list to a single amenity value, and offers an inflate helper
 * that creates the layout together with its binding.
 */
package com.eldevan.air.search.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.eldevan.air.search.flights.list.fragment.AmenityListArg;

public abstract class CellFlightListExternalAmenitiesBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconView;

    public AmenityListArg mAmenity;

    public CellFlightListExternalAmenitiesBinding(Object _bindingComponent, View _root,
            ImageView iconView) {
        // No observable slots are reserved, so the base class watches nothing in this binding.
        super(_bindingComponent, _root, 0);
        this.iconView = iconView;
    }

    public abstract void setAmenity(AmenityListArg amenity);

  @NonNull
  public static CellFlightListExternalAmenitiesBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // inflateInternal inflates cell_flight_list_external_amenities, attaching it to root only when
    // attachToRoot is true, and returns the binding; component is passed on as the binding
    // component.
    return ViewDataBinding.inflateInternal(inflater, com.eldevan.air.search.R.layout.cell_flight_list_external_amenities, root,
        attachToRoot, component);
  }
}
