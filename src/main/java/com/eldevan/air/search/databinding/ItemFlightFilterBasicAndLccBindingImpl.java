/*
 * Binds a basic-and-LCC filter item to a single toggle checkbox, setting its checked state, its
 * enabled state and its click handler from the item's toggle value. setVariable sets bit 1,
 * invalidateAll sets bit 2, and executeBindings takes and clears both under the lock before
 * binding.
 */
package com.eldevan.air.search.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.eldevan.air.search.R;
import com.eldevan.air.search.flights.filter.FilterItem;
import com.eldevan.air.search.flights.filter.ToggleValue;
import com.eldevan.databinding.Bindings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ItemFlightFilterBasicAndLccBindingImpl extends ItemFlightFilterBasicAndLccBinding {
    /**
     * Gives the title and description view ids the indexes 2 and 3, so mapBindings can find those
     * views even though they have no bound values.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.basic_and_lcc_filter_title, 2);
        sViewsWithIds.put(R.id.basic_and_lcc_filter_description, 3);
    }

    public ItemFlightFilterBasicAndLccBindingImpl(DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Maps 4 views: the root at 0, the toggle at 1, and the two id-only text views at 2 and 3.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, sViewsWithIds));
    }

    @Override
    public final void executeBindings() {
        long j;
        boolean z;
        Function0<Unit> function0;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        FilterItem.BasicAndLcc basicAndLcc = this.mItem;
        if ((j & 3) == 0 || basicAndLcc == null) {
            function0 = null;
            z = false;
        } else {
            ToggleValue toggleValue = basicAndLcc.getValue();
            // A missing toggle value is handled like a missing item, leaving the box unchecked
            // with a null callback.
            if (toggleValue != null) {
                function0 = toggleValue.getOnToggle();
                z = toggleValue.getDefaultValue();
            } else {
                function0 = null;
                z = false;
            }
        }
        if ((j & 3) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.basicAndLccSwitchToggle, z);
            // One callback feeds both the enabled state and the click handler, so the two always
            // change together.
            Bindings.enabled(this.basicAndLccSwitchToggle, function0);
            Bindings.onClick(this.basicAndLccSwitchToggle, function0);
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
    public final boolean setVariable(int i, Object obj) {
        if (56 != i) {
            return false;
        }
        this.mItem = (FilterItem.BasicAndLcc) obj;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
        return true;
    }

    private ItemFlightFilterBasicAndLccBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (CheckBox) objArr[1]);
        this.mDirtyFlags = -1L;
        TextView textView = (TextView) objArr[3];
        TextView textView2 = (TextView) objArr[2];
        // Only the root and the toggle have bound values, so only their tags are cleared.
        this.basicAndLccSwitchToggle.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
