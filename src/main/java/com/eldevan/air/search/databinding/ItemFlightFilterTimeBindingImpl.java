/*
 * Binds one time filter item to a range slider, its min and max labels and a title.
 * executeBindings turns the item's string values into text states and reads the initial min, the
 * initial max and the change callback. It passes these, with both label views, to the slider setup
 * and then sets the title. setItem is the typed entry point that the parent binding uses, and
 * setVariable goes through it.
 */
package com.eldevan.air.search.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.slider.RangeSlider;
import com.eldevan.air.search.R;
import com.eldevan.air.search.flights.filter.Bindings;
import com.eldevan.air.search.flights.filter.FilterItem;
import com.eldevan.databinding.TextState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ItemFlightFilterTimeBindingImpl extends ItemFlightFilterTimeBinding {
    /**
     * Gives the two labels the indexes 3 and 4 so mapBindings finds them by id; the constructor
     * then passes them to the base class as the min and max labels.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.time_filter_min_label, 3);
        sViewsWithIds.put(R.id.time_filter_max_label, 4);
    }

    public ItemFlightFilterTimeBindingImpl(DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, sViewsWithIds));
    }

    @Override
    public final void executeBindings() {
        long j;
        Function2<Integer, Integer, Unit> function2;
        List<TextState> list;
        int i;
        int i2;
        TextState textState;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        FilterItem.Time time = this.mItem;
        long j2 = j & 3;
        // Without an item, the slider gets a null list and a 0 to 0 range, and the title gets
        // null.
        if (j2 == 0 || time == null) {
            function2 = null;
            list = null;
            i = 0;
            i2 = 0;
            textState = null;
        } else {
            textState = time.getTitle();
            // The tick labels arrive as plain strings; each becomes a text value for the slider.
            list = new java.util.ArrayList<>();
            // For three value strings the list holds three text states in the same order, and a
            // new list is built on every pass.
            for (String value : time.getValues()) {
                list.add(com.eldevan.databinding.ResourceValuesKt.getTextValue(value));
            }
            i = time.getInitialMinValue();
            i2 = time.getInitialMaxValue();
            function2 = time.getOnValueChanged();
        }
        if (j2 != 0) {
            // Both label views are handed to the slider setup, which is the only place this
            // binding uses them.
            Bindings.rangeSliderSetup(this.timeFilterRangeSlider, list, i, i2, this.timeFilterMinLabel, this.timeFilterMaxLabel, function2);
            com.eldevan.databinding.Bindings.safeText(this.timeFilterTitle, textState);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void setItem(FilterItem.Time time) {
        this.mItem = time;
        synchronized (this) {
            // Bit 1 marks the item as changed, and the parent binding's updates arrive here
            // through its direct calls.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (56 != i) {
            return false;
        }
        // The cast to Time throws for any other type.
        setItem((FilterItem.Time) obj);
        return true;
    }

    private ItemFlightFilterTimeBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Mapped indexes are 4 for the max label, 3 for the min label, 2 for the slider, 1 for the
        // title and 0 for the root.
        super(dataBindingComponent, view, (TextView) objArr[4], (TextView) objArr[3], (RangeSlider) objArr[2], (TextView) objArr[1]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.timeFilterRangeSlider.setTag(null);
        this.timeFilterTitle.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
