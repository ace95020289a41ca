package com.eldevan.mountainview.adapters.sliceselect;

import com.eldevan.air.api.solutions.Discount;
import com.eldevan.air.api.solutions.FareOption;
import com.eldevan.air.api.solutions.FlightOption;
import com.eldevan.air.api.solutions.Slice;
import com.eldevan.mountainview.air.api.UtilsKt;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.tracking.event.ContextualMixpanelWrapper;
import com.eldevan.tracking.event.Trackable;

import org.parceler.Parcel;
import org.parceler.ParcelFactory;

/**
 * Parceler serializes by value and rebuilds instances through create. AutoValue_PickableSlice is
 * the only listed implementation.
 */
@Parcel(value = Parcel.Serialization.VALUE, implementations = AutoValue_PickableSlice.class)
public abstract class PickableSlice implements Trackable {
    public abstract Slice slice();
    public abstract FlightOption option();
    public abstract String price();

    public abstract Option<Discount> discount();

    public abstract Option<String> displayFareClass();

    /**
     * Parceler calls this when reading. The argument order must match the order the fields are
     * written in PickableSlice$$Parcelable.
     */
    @ParcelFactory
    public static PickableSlice create(Slice slice, FlightOption option, String price, Option<Discount> discount, Option<String> displayFareClass) {
        return new AutoValue_PickableSlice(slice, option, price, discount, displayFareClass);
    }

    /**
     * Slice properties are merged first, then option properties, then fare properties. Fare
     * properties are added only when the option converts to a trip option, and then only from the
     * first fare option.
     */
    @Override public ContextualMixpanelWrapper trackingArgs(ContextualMixpanelWrapper wrapper) {
        wrapper.putAll(slice().getTrackingProperties());
        wrapper.putAll(option().getTrackingProperties());
        UtilsKt.asTripOption(option())
                .map(FlightOption.TripOption::getFareOptions)
                .flatMapOf(opts -> opts.get(0))
                .map(FareOption::getTrackingProperties)
                .foreach(wrapper::putAll);
        return wrapper;
    }
}
