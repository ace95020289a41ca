/*
 * Named comparators that order PickableSlice values by the figures in each slice's sorts(), plus
 * parse, which turns a sort name back into one of them. Each comparator's toString is its name and
 * parse matches against those names, so renaming a toString changes which strings parse accepts.
 */
package com.eldevan.mountainview.adapters.sliceselect;

import com.eldevan.mountainview.utils.Option;

import java.util.Comparator;

public class Sorts {

    /**
     * Ascending by price, using the price value's own compareTo.
     */
    public static final Comparator<PickableSlice> ByPrice = new Comparator<PickableSlice>() {
        @Override
        public int compare(final PickableSlice lhs, final PickableSlice rhs) {
            return lhs.slice().sorts().price().compareTo(rhs.slice().sorts().price());
        }

        @Override
        public String toString() {
            return "Price";
        }
    };

    public static final Comparator<PickableSlice> ByStops = new Comparator<PickableSlice>() {
        @Override
        public int compare(final PickableSlice lhs, final PickableSlice rhs) {
            // Negative when lhs has fewer stops: 1 stop against 2 gives -1, so a sort puts fewer
            // stops first.
            return lhs.slice().sorts().stops() - rhs.slice().sorts().stops();
        }

        @Override
        public String toString() {
            return "Stops";
        }
    };

    public static final Comparator<PickableSlice> ByDuration = new Comparator<PickableSlice>() {
        @Override
        public int compare(final PickableSlice lhs, final PickableSlice rhs) {
            return lhs.slice().sorts().duration() - rhs.slice().sorts().duration();
        }

        @Override
        public String toString() {
            return "Duration";
        }
    };

    public static final Comparator<PickableSlice> ByDeparture = new Comparator<PickableSlice>() {
        @Override
        public int compare(final PickableSlice lhs, final PickableSlice rhs) {
            // An earlier departure sorts first; the difference is cast to int before it is
            // returned.
            return (int) (lhs.slice().sorts().departureTime() - rhs.slice().sorts().departureTime());
        }

        @Override
        public String toString() {
            return "Departure";
        }
    };

    public static final Comparator<PickableSlice> ByArrival = new Comparator<PickableSlice>() {
        @Override
        public int compare(final PickableSlice lhs, final PickableSlice rhs) {
            return (int) (lhs.slice().sorts().arrivalTime() - rhs.slice().sorts().arrivalTime());
        }

        @Override
        public String toString() {
            return "Arrival";
        }
    };

    public static Option<Comparator<PickableSlice>> parse(final String sort) {
        Comparator<PickableSlice> comparator = null;
        // Matching is exact and case sensitive: "Stops" gives ByStops, while "stops" matches
        // nothing. A null or unknown name leaves comparator null, and String.equals(null) is
        // false, so no exception is thrown here.
        if (ByPrice.toString().equals(sort)) {
            comparator = ByPrice;
        } else if (ByStops.toString().equals(sort)) {
            comparator = ByStops;
        } else if (ByDuration.toString().equals(sort)) {
            comparator = ByDuration;
        } else if (ByDeparture.toString().equals(sort)) {
            comparator = ByDeparture;
        } else if (ByArrival.toString().equals(sort)) {
            comparator = ByArrival;
        }
        return Option.of(comparator);
    }

}
