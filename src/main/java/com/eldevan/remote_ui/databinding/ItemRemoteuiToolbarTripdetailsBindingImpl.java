/*
 * Concrete trip-details binding: on a rebind it writes the item's date range and location into
 * their TextViews through TextViewBindingAdapter.setText. It also wires click actions: the date
 * action list goes to both the date text and the edit button, and the location action list goes to
 * the location text. setItem stores the item, sets bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings copies and clears the flags under the lock, then
 * applies all five updates when either bit is set.
 */
package com.eldevan.remote_ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldevan.remote_ui.BR;
import com.eldevan.remote_ui.android.views.RemoteUiBindings;
import com.eldevan.remote_ui.models.components.Screen;

public class ItemRemoteuiToolbarTripdetailsBindingImpl extends ItemRemoteuiToolbarTripdetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemRemoteuiToolbarTripdetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the ConstraintLayout root at 0, location at 1, date at 2 and the edit button
        // at 3, as the casts below assume.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemRemoteuiToolbarTripdetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Fails during construction if no binding component was supplied, because every rebind
        // calls mBindingComponent.getRemoteUiBindings().
        ensureBindingComponentIsNotNull(RemoteUiBindings.class);
        this.date.setTag(null);
        this.editButton.setTag(null);
        this.location.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first pass. If no item has been set by then, that pass clears both texts and
        // gives every view a null action list.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the flags with 0x2 drops a pending 0x1; nothing is lost, because the
                // rebind test covers both bits.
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
        if (BR.item == variableId) {
            setItem((Screen.Navigation.Content.TripDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable Screen.Navigation.Content.TripDetails Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORed so that a pending 0x2 from invalidateAll is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock lets a concurrent setItem raise its bit
            // again and trigger a later pass.
            mDirtyFlags = 0;
        }
        Screen.Navigation.Content.TripDetails item = mItem;
        java.lang.String itemDateRange = null;
        java.util.List<com.eldevan.remote_ui.expressions.Deferred<com.eldevan.remote_ui.models.actions.Action>> itemDateAction = null;
        java.util.List<com.eldevan.remote_ui.expressions.Deferred<com.eldevan.remote_ui.models.actions.Action>> itemLocationAction = null;
        java.lang.String itemLocation = null;

        // Example: setItem leaves 0x1, and 0x1 & 0x3 = 0x1 triggers the reads, while flags of 0
        // skip everything. The four getters run only for a non-null item; otherwise all four
        // locals stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.dateRange
                    itemDateRange = item.getDateRange();
                    // read item.dateAction
                    itemDateAction = item.getDateAction();
                    // read item.locationAction
                    itemLocationAction = item.getLocationAction();
                    // read item.location
                    itemLocation = item.getLocation();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, itemDateRange);
            mBindingComponent.getRemoteUiBindings().onClick(this.date, itemDateAction);
            // The edit button uses the date action list, so it has no action list of its own.
            mBindingComponent.getRemoteUiBindings().onClick(this.editButton, itemDateAction);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.location, itemLocation);
            mBindingComponent.getRemoteUiBindings().onClick(this.location, itemLocationAction);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
