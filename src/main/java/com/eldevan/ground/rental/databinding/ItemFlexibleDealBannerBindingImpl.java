/*
 * Concrete binding for the flexible deal banner: it captures four views, then renders the item's
 * body text as HTML into the title. setItem sets bit 0x1 and invalidateAll sets bit 0x2.
 * executeBindings takes and clears these bits under a lock and updates the title when either bit
 * is present.
 */
package com.eldevan.ground.rental.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldevan.ground.rental.BR;
import com.eldevan.ground.rental.R;

public class ItemFlexibleDealBannerBindingImpl extends ItemFlexibleDealBannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This item has no included layouts.
        sIncludes = null;
        // The content container and the icon are found by id in slots 2 and 3. The title in slot 1
        // and the CardView root in slot 0 are found by binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flexibleDealContent, 2);
        sViewsWithIds.put(R.id.flexibleDealIcon, 3);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemFlexibleDealBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root card, the title, the content container and the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFlexibleDealBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.flexibleDealTitle.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces a pass even with no item, which sends a null body text to the title.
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
            setItem((com.eldevan.ground.autocomplete.State.AutocompleteListItem.FlexibleDealBanner) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.eldevan.ground.autocomplete.State.AutocompleteListItem.FlexibleDealBanner Item) {
        // Bit 0x1 is set on every call, even for the same item, so the title is re-rendered each
        // time.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eldevan.ground.autocomplete.State.AutocompleteListItem.FlexibleDealBanner item = mItem;
        java.lang.String itemBodyText = null;

        // Mask 0x3 covers both bits. Example: after setItem the snapshot is 0x1, and 0x1 & 0x3 =
        // 1, so the body text is read.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves itemBodyText null, and that null is what htmlText receives.
                if (item != null) {
                    // read item.bodyText
                    itemBodyText = item.getBodyText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.eldevan.databinding.Bindings.htmlText(this.flexibleDealTitle, itemBodyText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
