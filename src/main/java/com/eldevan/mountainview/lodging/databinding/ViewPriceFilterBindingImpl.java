/*
 * Binds one nullable price-filter state to a results text view and a two-dimensional range slider
 * under a LinearLayout root. setItem, or setVariable with BR.item, stores the state, sets a dirty
 * bit and requests a rebind. executeBindings later reads the slider values and scaling coefficient
 * from the state and passes them, plus the whole state, to two LodgingBindingUtil setters. The
 * constructor ends with invalidateAll, so a first pass runs even if no state is ever set.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.BR;

public class ViewPriceFilterBindingImpl extends ViewPriceFilterBinding  {

    /**
     * Both tables are null because this layout has no included layouts and no views that are
     * mapped by id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Kept only so its tag can be cleared in the constructor.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewPriceFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root into a three-slot array: slot 0 is the root layout, slot 1 the
        // text view and slot 2 the slider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewPriceFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.eldevan.mountainview.lodging.views.slider.RangeSlider2dView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that marked these views for mapBindings once they have been captured.
        this.mboundView0.setTag(null);
        this.priceFilterResultsText.setTag(null);
        this.priceFilterSlider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending item bit is dropped. Bit 0x2 alone
                // still passes the 0x3 mask in executeBindings, so nothing is skipped.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false without storing anything. A value that is not a State makes
        // the cast throw ClassCastException.
        if (BR.item == variableId) {
            setItem((com.eldevan.mountainview.lodging.filter.price.PriceFilterViewModelMvi.State) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.eldevan.mountainview.lodging.filter.price.PriceFilterViewModelMvi.State Item) {
        // Only the flag update below is guarded by the lock, not this field write.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setItem that arrives mid-pass sets a
            // fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eldevan.mountainview.lodging.filter.price.PriceFilterViewModelMvi.State item = mItem;
        // These defaults are what gets bound when item is null: after setItem(null) the slider
        // receives (null, 0.0).
        double bandwidthScalingCoefficient = 0;
        java.util.List<java.lang.Long> consideredSliderValues = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.bandwidthScalingCoefficient
                    bandwidthScalingCoefficient = item.getBandwidthScalingCoefficient();
                    // read item.consideredSliderValues
                    consideredSliderValues = item.getConsideredSliderValues();
                }
        }
        // Bit 0x1 (new item) or bit 0x2 (invalidateAll) leads to the same full update of both
        // views.
        if ((dirtyFlags & 0x3L) != 0) {
            com.eldevan.mountainview.lodging.binding.LodgingBindingUtil.setPriceFilterResults(this.priceFilterResultsText, item);
            com.eldevan.mountainview.lodging.binding.LodgingBindingUtil.set2DSliderValues(this.priceFilterSlider, consideredSliderValues, bandwidthScalingCoefficient);
        }
    }
    /**
     * Starts as all ones so hasPendingBindings is true before the constructor's invalidateAll
     * narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
