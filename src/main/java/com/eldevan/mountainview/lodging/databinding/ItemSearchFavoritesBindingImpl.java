/*
 * Binds the favorites row: the root layout gets the item's click handler and the subtitle view
 * gets its subtitle text. The id table pulls the icon frame and title into slots 2 and 3 for
 * mapping, but neither is bound or kept. setVariable stores the item, sets dirty bit 0x1 and
 * requests a rebind, while invalidateAll sets 0x2. executeBindings takes and clears the flags
 * under lock and applies both values, or nulls when the item is null.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.R;
import com.eldevan.mountainview.lodging.search.viewmodel.LocationPickerOptions;

public final class ItemSearchFavoritesBindingImpl extends ItemSearchFavoritesBinding {

    /**
     * Gives slots to the id-only icon frame and title so that mapBindings can find them.
     */
    @Nullable
	public static final SparseIntArray sViewsWithIds;

    @NonNull
	public final ConstraintLayout mboundView0;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_frame, 2);
        sViewsWithIds.put(R.id.title, 3);
    }

    public ItemSearchFavoritesBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root layout, 1 the subtitle, 2 the icon frame and 3 the title.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemSearchFavoritesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, (android.widget.TextView) bindings[1],
                bindingComponent);
        // The icon frame and title are read only to complete the slot array; nothing here binds
        // them.
        final FrameLayout iconFrame = (android.widget.FrameLayout) bindings[2];
        final TextView title = (android.widget.TextView) bindings[3];
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the subtitle carry binding tags to clear.
        this.subtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 mask, forcing a full bind even without an item.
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
            // A non-Favorites value throws ClassCastException before any flag is set.
            this.mItem = (com.eldevan.mountainview.lodging.search.viewmodel.LocationPickerOptions.Favorites) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(56);
            super.requestRebind();
        }
        else {
            // Unknown ids leave all state unchanged.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a changed subtitle on the same item shows only after another
        // setVariable.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock keeps flags set mid-pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        com.eldevan.databinding.TextState androidxDatabindingViewDataBindingSafeUnboxMItemSubtitleNull = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> mItemOnClick = null;
        // Copied to a local once, so the null check and both getters use the same item.
        LocationPickerOptions.Favorites item = mItem;

        // Example: with flags 0x1 and an item set, both getters run; with a null item, both values
        // stay null and the click handler and text are cleared.
        if ((dirtyFlags & 0x3L)  != 0) {
            if (item != null) {
                // read item.onClick
                mItemOnClick = item.getOnClick();
                // read item.subtitle
                androidxDatabindingViewDataBindingSafeUnboxMItemSubtitleNull = item.getSubtitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.eldevan.databinding.Bindings.onClick(this.mboundView0, mItemOnClick);
            com.eldevan.databinding.Bindings.safeText(this.subtitle, androidxDatabindingViewDataBindingSafeUnboxMItemSubtitleNull);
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
