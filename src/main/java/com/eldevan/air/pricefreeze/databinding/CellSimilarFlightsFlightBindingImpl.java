package com.eldevan.air.pricefreeze.databinding;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.air.models.Airline;
import com.eldevan.air.models.Slice;
import com.eldevan.air.models.shopping.Fare;
import com.eldevan.air.views.Bindings;
import com.eldevan.joda.formatter.TimeFormatter;

import org.joda.time.LocalDateTime;

/**
 * Fills a similar-flight cell from a Slice, a Fare, a TimeFormatter and an HTML tag handler: fare
 * brand, HTML price, times, airline, duration and stops. Each setter stores its value, ORs its own
 * bit into mDirtyFlags and requests a rebind. executeBindings snapshots and clears the flags under
 * the lock and checks one mask per view group, so only views that depend on a changed variable are
 * rewritten.
 */
public final class CellSimilarFlightsFlightBindingImpl extends CellSimilarFlightsFlightBinding  {

    @NonNull

    public final TextView mboundView4;


    @NonNull

    public final TextView mboundView5;


    @NonNull

    public final TextView mboundView6;

    /**
     * Bits: 0x1 formatter, 0x2 tag handler, 0x4 fare, 0x8 slice, 0x10 full invalidation; guarded
     * by synchronized(this).
     */
    public long mDirtyFlags = -1L;

    public CellSimilarFlightsFlightBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

        this(bindingComponent, root, bindingViews(bindingComponent, root, 7));

    }

    // Maps the layout's views once and hands them to the superclass constructor
    private CellSimilarFlightsFlightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Layout slots: 1 flight time, 2 airline, 3 fare brand, 4 price, 5 duration, 6 stops, 0
        // root.
        super(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);

        this.flightAirline.setTag(null);

        this.flightFareBrand.setTag(null);

        this.flightTime.setTag(null);

        ((ConstraintLayout) bindings[0]).setTag(null);

        // The price, duration and stops views have no named fields in the base class, so they are
        // kept here.
        this.mboundView4 = (TextView) bindings[4];

        this.mboundView4.setTag(null);


        this.mboundView5 = (TextView) bindings[5];

        this.mboundView5.setTag(null);


        this.mboundView6 = (TextView) bindings[6];

        this.mboundView6.setTag(null);

        this.setRootTag(root);

        invalidateAll();

    }

    private static Object[] bindingViews(DataBindingComponent bindingComponent, View root, int index) {

        return ViewDataBinding.mapBindings(bindingComponent, root, index, null, null);

    }
    @Override

    public final boolean hasPendingBindings() {

        synchronized (this) {

            return mDirtyFlags != 0;

        }

    }

    @Override

    public final boolean setVariable(int variableId, @Nullable Object variable) {

        boolean variableSet = true;

        // Ids 120, 114, 36 and 105 route to the four setters; other ids return false without side
        // effects.
        if (120==variableId) {

            setTimeFormatter((TimeFormatter) variable);

        }
        else if (114==variableId) {

            setTagHandler((Html.TagHandler) variable);

        }
        else if (36==variableId) {

            setFare((Fare) variable);

        }
        else if (105==variableId) {

            setSlice((Slice) variable);

        }

        else {

            variableSet = false;

        }

        return variableSet;

    }
    @Override

    public final void setTimeFormatter(@Nullable TimeFormatter timeFormatter) {

        this.mTimeFormatter = timeFormatter;

        synchronized (this) {

            mDirtyFlags |= 0x1L;

        }

        notifyPropertyChanged(120);

        super.requestRebind();

    }


    @Override

    public final void setTagHandler(@Nullable Html.TagHandler tagHandler) {

        this.mTagHandler = tagHandler;

        synchronized (this) {

            mDirtyFlags |= 0x2L;

        }

        notifyPropertyChanged(114);

        super.requestRebind();

    }

    @Override

    public final void setFare(@Nullable Fare fare) {

        this.mFare = fare;

        synchronized (this) {

            mDirtyFlags |= 0x4L;

        }

        notifyPropertyChanged(36);

        super.requestRebind();

    }


    @Override

    public final void setSlice(@Nullable Slice slice) {

        this.mSlice = slice;

        synchronized (this) {

            mDirtyFlags |= 0x8L;

        }

        notifyPropertyChanged(105);

        super.requestRebind();

    }

    @Override

    public final void invalidateAll() {

        synchronized (this) {

            // 0x10 appears in every mask in executeBindings, so a full invalidation rewrites all
            // six bound views.
            mDirtyFlags = 0x10L;

        }
        requestRebind();

    }


    @Override

    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;

    }

    @Override

    public final void executeBindings() {

        long dirtyFlags = 0;

        java.lang.String sliceDuration = null;
        java.lang.String fareBrandName = null;
        java.lang.String farePrice = null;

        int sliceStops = 0;
        LocalDateTime sliceArrival = null;
        LocalDateTime sliceDeparture = null;

        int sliceArrivalPlusDays = 0;
        Airline sliceAirline = null;


        synchronized(this) {
            // Snapshot and reset under the same lock the setters use, so a change made during the
            // pass schedules another one.
            dirtyFlags = mDirtyFlags;

            mDirtyFlags = 0L;

        }

        TimeFormatter timeFormatter = this.mTimeFormatter;
        Html.TagHandler tagHandler = this.mTagHandler;
        Fare fare = this.mFare;
        Slice slice = this.mSlice;


        // 0x19 means formatter, slice or invalidation. For example, setTimeFormatter alone leaves
        // flags 0x1: 0x1 & 0x19 = 0x1, so the times are re-read, but 0x1 & 0x18 = 0, so airline,
        // duration and stops are not.
        if ((dirtyFlags & 0x19L) != 0) {
            if (slice != null) {
                sliceArrival = slice.getArrival();
                sliceDeparture = slice.getDeparture();
                sliceArrivalPlusDays = slice.getArrivalPlusDays();
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            if (slice != null) {
                sliceStops = slice.getStops();
                sliceDuration = slice.getDuration();
                sliceAirline = slice.getAirline();
            }
        }
        // 0x14 means fare or invalidation, for the brand name; a null fare leaves it null.
        if ((dirtyFlags & 0x14L) != 0) {
            if (fare != null) {
                fareBrandName = fare.getBrandName();
            }
        }
        // 0x16 also includes the tag handler bit, because the price is re-rendered whenever the
        // handler changes, even with the same fare.
        if ((dirtyFlags & 0x16L) != 0) {
            if (fare != null) {
                farePrice = fare.getPrice();
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // A null brand name clears the view's text.
            this.flightFareBrand.setText(fareBrandName);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            Bindings.departureArrival(this.flightTime, timeFormatter, sliceDeparture, sliceArrival, sliceArrivalPlusDays);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            Bindings.airline(this.flightAirline, sliceAirline);
            // Duration is shown as is here, without the suffix the outbound cell adds.
            this.mboundView5.setText(sliceDuration);
            com.eldevan.air.pricefreeze.similarflights.list.Bindings.stops(this.mboundView6, sliceStops);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // The price goes through the HTML helper together with the current tag handler, which
            // may be null.
            com.eldevan.databinding.Bindings.htmlText(this.mboundView4, farePrice, tagHandler, false);
        }

    }

}
