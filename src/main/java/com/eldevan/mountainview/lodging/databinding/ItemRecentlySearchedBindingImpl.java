/*
 * Binds one recently searched entry to a row layout by copying the item's title, subtitle, icon
 * and click handler onto mapped views. setVariable stores the item, sets dirty bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2 so a first pass runs even with no item.
 * executeBindings takes and clears mDirtyFlags under the object's lock. If either bit was set, it
 * reads the item's getters and pushes each value through the Bindings helpers. With a null item
 * every view receives null.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ItemRecentlySearchedBindingImpl extends ItemRecentlySearchedBinding {

    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final ImageView mboundView2;

    public ItemRecentlySearchedBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots from the root. The private constructor relies on their
        // order: 0 is the root layout, 1 the icon frame, 2 the image, and 3 and 4 the two text
        // views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private ItemRecentlySearchedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, (android.widget.FrameLayout) bindings[1],
                (android.widget.TextView) bindings[3],
                (android.widget.TextView) bindings[4],
                bindingComponent);
        // Once a view has been located, its binding tag is no longer needed, so it is cleared.
        this.airportName.setTag(null);
        this.iconFrame.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        // Forces a first full bind. Without it, the views keep their layout defaults until an item
        // is set.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 alone passes the 0x3 mask in executeBindings, so a
                // pending item bit adds nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, from a new item or from invalidation, means executeBindings still
            // has work.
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
            // A value of another type throws ClassCastException here, before any flag is set.
            this.mItem = (com.eldevan.mountainview.lodging.search.viewmodel.LocationPickerOptions.RecentlySearchedItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(56);
            super.requestRebind();
        }
        else {
            // Unknown ids leave the item and flags untouched and report false.
            variableSet = false;
        }
        return variableSet;
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a changed property on the same item is not seen;
        // only another setVariable call rebinds.
        return false;
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and resetting in one locked step keeps a flag set during the bind for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eldevan.databinding.DrawableState androidXDatabindingViewDataBindingSafeUnboxMItemIconNull = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> mItemOnClick = null;
        com.eldevan.databinding.TextState androidXDatabindingViewDataBindingSafeUnboxMItemSubtitleNull = null;
        com.eldevan.databinding.TextState mItemTitle = null;
        com.eldevan.mountainview.lodging.search.viewmodel.LocationPickerOptions.RecentlySearchedItem mItem = this.mItem;

        // The 0x3 mask covers a new item or a full invalidation. Example: after invalidateAll with
        // no item, flags are 0x2, the getters are skipped, and every view below gets null.
        if ((dirtyFlags & 0x3L)  != 0) {
            if (mItem != null) {
                // read item.title
                mItemTitle = mItem.getTitle();
                // read item.onClick
                mItemOnClick = mItem.getOnClick();
                // read item.subtitle
                androidXDatabindingViewDataBindingSafeUnboxMItemSubtitleNull = mItem.getSubtitle();
                // read item.icon
                androidXDatabindingViewDataBindingSafeUnboxMItemIconNull = mItem.getIcon();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.eldevan.databinding.Bindings.safeText(this.airportName, mItemTitle);
            // The same icon object feeds the frame's visibility here and the image's drawable two
            // lines down.
            com.eldevan.databinding.Bindings.visibility(this.iconFrame, androidXDatabindingViewDataBindingSafeUnboxMItemIconNull);
            com.eldevan.databinding.Bindings.onClick(this.mboundView0, mItemOnClick);
            com.eldevan.databinding.Bindings.safeDrawable(this.mboundView2, androidXDatabindingViewDataBindingSafeUnboxMItemIconNull);
            com.eldevan.databinding.Bindings.safeText(this.subtitle, androidXDatabindingViewDataBindingSafeUnboxMItemSubtitleNull);
        }
    }
    /**
     * Set to all ones after the superclass constructor returns, then narrowed to 0x2 by
     * invalidateAll in the constructor body.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
