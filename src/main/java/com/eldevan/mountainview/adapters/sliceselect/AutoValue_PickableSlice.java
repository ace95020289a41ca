/*
 * Immutable value behind PickableSlice.create: the constructor refuses null for every field, the
 * accessors hand back the stored references, and toString, equals and hashCode all walk the five
 * fields in the same order (slice, option, price, comparablePrice, savingsFromComparable). Because
 * every field is checked non-null at construction, the later methods call into the fields with no
 * null checks of their own.
 */
package com.eldevan.mountainview.adapters.sliceselect;

import com.eldevan.mountainview.models.v2.prediction.Solutions.FlightOption;
import com.eldevan.mountainview.models.v2.prediction.Solutions.Slice;
import com.eldevan.mountainview.utils.Option;

final class AutoValue_PickableSlice extends PickableSlice {

    private final Slice slice;
    private final FlightOption option;
    private final String price;
    private final Option<String> comparablePrice;
    private final Option<String> savingsFromComparable;

    AutoValue_PickableSlice(
            Slice slice,
            FlightOption option,
            String price,
            Option<String> comparablePrice,
            Option<String> savingsFromComparable) {
        // Each null argument fails here, and the message names the field. A missing comparable price or
        // savings must be passed as an Option, not as null.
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
        if (comparablePrice == null) {
            throw new NullPointerException("Null comparablePrice");
        }
        this.comparablePrice = comparablePrice;
        if (savingsFromComparable == null) {
            throw new NullPointerException("Null savingsFromComparable");
        }
        this.savingsFromComparable = savingsFromComparable;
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
    public Option<String> comparablePrice() {
        return comparablePrice;
    }

    @Override
    public Option<String> savingsFromComparable() {
        return savingsFromComparable;
    }

    @Override
    public String toString() {
        // The prefix reads PickableSlice, not the name of the implementation class.
        return "PickableSlice{"
             + "slice=" + slice + ", "
             + "option=" + option + ", "
             + "price=" + price + ", "
             + "comparablePrice=" + comparablePrice + ", "
             + "savingsFromComparable=" + savingsFromComparable
             + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Matches any PickableSlice, not only this class, and reads the other side through its
        // accessors; equality needs all five fields to be equal, so the same slice at a different
        // price is a different value.
        if (o instanceof PickableSlice) {
            PickableSlice that = (PickableSlice) o;
            return this.slice.equals(that.slice())
                 && this.option.equals(that.option())
                 && this.price.equals(that.price())
                 && this.comparablePrice.equals(that.comparablePrice())
                 && this.savingsFromComparable.equals(that.savingsFromComparable());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiply-then-xor mix: each step multiplies the running value by 1000003, with int
        // overflow simply wrapping, and then xors in the next field's hash, so field order
        // matters. For example, starting from h = 1 with a slice hash of 0, h after the slice step
        // is 1000003.
        int h = 1;
        h *= 1000003;
        h ^= slice.hashCode();
        h *= 1000003;
        h ^= option.hashCode();
        h *= 1000003;
        h ^= price.hashCode();
        h *= 1000003;
        h ^= comparablePrice.hashCode();
        h *= 1000003;
        h ^= savingsFromComparable.hashCode();
        return h;
    }

}
