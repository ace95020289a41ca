/*
 * Binds a section header's title text from a row header item. The static id table lets mapBindings
 * place the divider and wave background in slots 2 and 3 even though no expression binds them, and
 * the constructor then discards both. setItem marks bit 0x1 and requests a rebind, and
 * invalidateAll sets 0x2. executeBindings clears the flags under lock and writes the title, or
 * null when no item is set.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.R;

public final class ItemRecommendedHotelHeaderBindingImpl extends ItemRecommendedHotelHeaderBinding {

    /**
     * Maps view ids to slots for views that have an id but no binding expression.
     */
    @Nullable
	public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.waveBackground, 3);
    }

    public ItemRecommendedHotelHeaderBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root layout, 1 the title, 2 the divider and 3 the wave background.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemRecommendedHotelHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (android.widget.TextView) bindings[1]);
        // The divider and wave background are read only because they fill slots; they are kept in
        // no field.
        final View divider = (android.view.View) bindings[2];
        final ImageView waveBackground = (android.widget.ImageView) bindings[3];
        this.title.setTag(null);
        // The root layout is held only in a local because no expression binds it; clearing its tag
        // is all it needs.
        androidx.constraintlayout.widget.ConstraintLayout mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 on its own passes the 0x3 mask, so the title is rebound even with no item.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 56 is the variable id of item
        if (56 == variableId) {
            // A value that is not a row header throws ClassCastException before the item is
            // stored.
            setItem((com.eldevan.mountainview.lodging.impossiblyfast.cover.LodgingCoverSectionItem.HopperPicksRowHeader) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.eldevan.mountainview.lodging.impossiblyfast.cover.LodgingCoverSectionItem.HopperPicksRowHeader Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORs so that a pending invalidation bit survives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed; only setItem triggers a refresh.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset together under the lock, so a flag set during the pass
            // is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        com.eldevan.databinding.TextState mItemTitle = null;
        com.eldevan.mountainview.lodging.impossiblyfast.cover.LodgingCoverSectionItem.HopperPicksRowHeader mItem = this.mItem;

        // Example: with flags 0x2 and no item, the getter is skipped and the title receives null.
        if ((dirtyFlags & 0x3L)  != 0) {
            if (mItem != null) {
                // read item.title
                mItemTitle = mItem.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.eldevan.databinding.Bindings.safeText(this.title, mItemTitle);
        }
    }
    /**
     * Overwritten with 0x2 by the constructor's invalidateAll.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
