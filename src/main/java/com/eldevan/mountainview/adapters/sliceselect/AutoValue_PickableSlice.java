package com.eldevan.mountainview.adapters.sliceselect;

import com.eldevan.air.api.solutions.Discount;
import com.eldevan.air.api.solutions.FlightOption;
import com.eldevan.air.api.solutions.Slice;
import com.eldevan.mountainview.utils.Option;

/**
 * Value class behind PickableSlice. The constructor rejects null for every field, so equals,
 * hashCode and toString can call through without null checks.
 */
final class AutoValue_PickableSlice extends PickableSlice {

    private final Slice slice;
    private final FlightOption option;
    private final String price;
    private final Option<Discount> discount;
    private final Option<String> displayFareClass;

    AutoValue_PickableSlice(
            Slice slice,
            FlightOption option,
            String price,
            Option<Discount> discount,
            Option<String> displayFareClass) {
        // Each null argument fails here, and the message names the field. A missing discount or
        // fare class must be passed as an Option, not as null.
        if (slice == null) {
            throw new NullPointerException("Null slice");
        }
        this.slice = slice;
        if (option == null) {
            throw new NullPointerException("Null option");
        }
        this.option = option;
        if (price == null) {
            throw new NullPointerException("Null price");
        }
        this.price = price;
        if (discount == null) {
            throw new NullPointerException("Null discount");
        }
        this.discount = discount;
        if (displayFareClass == null) {
            throw new NullPointerException("Null displayFareClass");
        }
        this.displayFareClass = displayFareClass;
    }

    @Override
    public Slice slice() {
        return slice;
    }

    @Override
    public FlightOption option() {
        return option;
    }

    @Override
    public String price() {
        return price;
    }

    @Override
    public Option<Discount> discount() {
        return discount;
    }

    @Override
    public Option<String> displayFareClass() {
        return displayFareClass;
    }

    @Override
    public String toString() {
        return "PickableSlice{"
             + "slice=" + slice + ", "
             + "option=" + option + ", "
             + "price=" + price + ", "
             + "discount=" + discount + ", "
             + "displayFareClass=" + displayFareClass
             + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // The other object is read through its accessors, so any PickableSlice with equal fields
        // compares equal, not only this class.
        if (o instanceof PickableSlice) {
            PickableSlice that = (PickableSlice) o;
            return this.slice.equals(that.slice())
                 && this.option.equals(that.option())
                 && this.price.equals(that.price())
                 && this.discount.equals(that.discount())
                 && this.displayFareClass.equals(that.displayFareClass());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiply-then-xor over the fields in declaration order. Starting from 1, the first step
        // gives 1000003 before the slice hash is mixed in. The field set must stay the same as in
        // equals so that equal objects hash equally.
        int h = 1;
        h *= 1000003;
        h ^= slice.hashCode();
        h *= 1000003;
        h ^= option.hashCode();
        h *= 1000003;
        h ^= price.hashCode();
        h *= 1000003;
        h ^= discount.hashCode();
        h *= 1000003;
        h ^= displayFareClass.hashCode();
        return h;
    }

}
