/*
 * Pushes a list item's badge into the badge layout. setItem stores the item, marks bit 0x1 and
 * requests a rebind. executeBindings reads the first known badge, the badge text and the badge
 * icon from the item and hands them to the shared Bindings helpers for the icon, the text and the
 * root layout's visibility. The flags live in mDirtyFlags and are touched only under the lock.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eldevan.mountainview.lodging.BR;

public class ViewBadgeBindingImpl extends ViewBadgeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are looked up by ID; all three come from their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewBadgeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root layout, 1 the icon and 2 the text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewBadgeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate-all bit is kept; since both blocks in executeBindings test
                // mask 0x3, a full invalidation rebinds exactly what an item change does.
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
            setItem((com.eldevan.mountainview.lodging.list.viewmodel.LodgingListItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.eldevan.mountainview.lodging.list.viewmodel.LodgingListItemModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR preserves a pending invalidate-all bit rather than overwriting it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eldevan.mountainview.lodging.list.viewmodel.LodgingListItemModel item = mItem;
        com.eldevan.mountainview.lodging.lodging.model.LodgingBadge firstKnownBadge = null;
        com.eldevan.databinding.TextState badgeText = null;
        com.eldevan.databinding.DrawableState badgeIcon = null;

        // With a null item all three values stay null and are still passed on, so the helpers
        // receive nulls rather than being skipped.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.getFirstKnownBadge()
                    firstKnownBadge = item.getFirstKnownBadge();
                    // read item.getBadgeText()
                    badgeText = item.getBadgeText();
                    // read item.getBadgeIcon()
                    badgeIcon = item.getBadgeIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.eldevan.databinding.Bindings.safeDrawable(this.icon, badgeIcon);
            // The root layout's visibility is driven from the first known badge, while the icon
            // and text come from separate getters on the item.
            com.eldevan.databinding.Bindings.visibility(this.mboundView0, firstKnownBadge);
            com.eldevan.databinding.Bindings.safeText(this.text, badgeText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): invalidate all
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were registered, so there is no observed field to react to.
        return false;
    }
}
