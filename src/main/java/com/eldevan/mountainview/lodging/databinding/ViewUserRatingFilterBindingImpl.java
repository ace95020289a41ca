/*
 * Concrete binding that pushes a user rating filter State into the results text and the 2D slider.
 * Construction maps three tagged views, clears their tags and marks every binding dirty. setItem
 * stores the State, sets the item bit and requests a rebind. executeBindings takes and clears the
 * dirty bits under the lock, reads the considered slider values and the bandwidth scaling
 * coefficient, and passes them to LodgingBindingUtil together with the whole State.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.BR;

public class ViewUserRatingFilterBindingImpl extends ViewUserRatingFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are found by id alone. All three slots (0 the root LinearLayout, 1 the results
        // text, 2 the slider) come from binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewUserRatingFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewUserRatingFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.eldevan.mountainview.lodging.views.slider.Slider2dView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.userRatingFilterResultsText.setTag(null);
        this.userRatingSlider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all bit. Assigning it rather than OR-ing is enough, because
                // this bit alone already forces the full refresh in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only BR.item is accepted; any other id returns false without changing any state.
            if (BR.item == variableId) {
                setItem((com.eldevan.mountainview.lodging.filter.userrating.UserRatingFilterViewMvi.State) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setItem(@Nullable com.eldevan.mountainview.lodging.filter.userrating.UserRatingFilterViewMvi.State Item) {
        this.mItem = Item;
        synchronized(this) {
            // The OR keeps a pending catch-all bit from invalidateAll, so the next pass still
            // refreshes everything.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eldevan.mountainview.lodging.filter.userrating.UserRatingFilterViewMvi.State Item = mItem;
        java.util.List<java.lang.Long> consideredSliderValues = null;
        // With no State, this stays 0 and the list stays null, so set2DSliderValues receives null
        // and 0.
        double bandwidthScalingCoefficient = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (Item != null) {
                    // read Item.consideredSliderValues
                    consideredSliderValues = Item.getConsideredSliderValues();
                    // read Item.bandwidthScalingCoefficient
                    bandwidthScalingCoefficient = Item.getBandwidthScalingCoefficient();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Receives the State itself, possibly null, rather than a value read from it.
            com.eldevan.mountainview.lodging.binding.LodgingBindingUtil.setUserRatingFilterResults(this.userRatingFilterResultsText, Item);
            com.eldevan.mountainview.lodging.binding.LodgingBindingUtil.set2DSliderValues(this.userRatingSlider, consideredSliderValues, bandwidthScalingCoefficient);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
