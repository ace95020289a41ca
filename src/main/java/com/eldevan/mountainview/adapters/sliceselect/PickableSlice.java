/*
 * Abstract value for one selectable flight slice, holding its option, a display price, and an
 * optional comparable price and savings. create builds an AutoValue_PickableSlice, and Parceler
 * rebuilds instances through the same factory.
 */
package com.eldevan.mountainview.adapters.sliceselect;

import com.eldevan.mountainview.models.v2.prediction.Solutions.FlightOption;
import com.eldevan.mountainview.models.v2.prediction.Solutions.Slice;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.mixpanel.ContextualMixpanelWrapper;
import com.eldevan.mountainview.utils.mixpanel.Trackable;

import org.parceler.Parcel;
import org.parceler.ParcelFactory;

@Parcel(value = Parcel.Serialization.VALUE, implementations = AutoValue_PickableSlice.class)
public abstract class PickableSlice implements Trackable {
    public abstract Slice slice();
    public abstract FlightOption option();
    public abstract String price();

    public abstract Option<String> comparablePrice();

    public abstract Option<String> savingsFromComparable();

    @ParcelFactory
    public static PickableSlice create(Slice slice, FlightOption option, String price, Option<String> comparablePrice, Option<String> savingsFromComparable) {
        return new AutoValue_PickableSlice(slice, option, price, comparablePrice, savingsFromComparable);
    }

    @Override public ContextualMixpanelWrapper trackingArgs(ContextualMixpanelWrapper wrapper) {
        // Slice arguments are added first, then option arguments, then the fare, all into the same
        // wrapper that is returned.
        slice().trackingArgs(wrapper);
        option().trackingArgs(wrapper);
        // Fare tracking happens only for trip options, and then only for the first fare; an empty
        // fare list becomes Option.of(null) instead of calling get(0).
        option().asTripOption()
                .flatMap(trip -> Option.of(trip.fareOptions().isEmpty() ? null : trip.fareOptions().get(0)))
                .foreach(fare -> fare.trackingArgs(wrapper));
        return wrapper;
    }
}
