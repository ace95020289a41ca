/*
 * Binds one HopperTreeRowItem to a row layout. The constructor pulls five views out of the
 * inflated hierarchy, and setItem stores the item and sets bit 0x1. Later, executeBindings copies
 * the item's texts, styles, icon and click handler into the views. Both sides share mDirtyFlags
 * under the object's lock, and invalidateAll sets bit 0x2 to force a full rebind. A null item, or
 * a null header, subtext or moreInfo, is not skipped: it sends null values through the Bindings
 * helpers.
 */
package com.eldevan.mountainview.hoppertrees.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.eldevan.databinding.Bindings;
import com.eldevan.databinding.DrawableState;
import com.eldevan.databinding.TextState;
import com.eldevan.databinding.TextStyleResource;
import com.eldevan.mountainview.hoppertrees.HopperTreeRowItem;
import com.eldevan.mountainview.views.StyledText;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ItemRowHopperTreesBindingImpl extends ItemRowHopperTreesBinding  {

    @NonNull
    public final ConstraintLayout mboundView0;

    public ItemRowHopperTreesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a five-slot array from the views' binding tags. The
        // indices cast below must match the layout: 0 is the root ConstraintLayout, 1 the header,
        // 2 the subtext, 3 the more-information text and 4 the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private ItemRowHopperTreesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root,
                (ImageView) bindings[4],
                (TextView) bindings[1],
                (TextView) bindings[3],
                (TextView) bindings[2], bindingComponent);
        // The binding tags were needed only to find the views, so they are cleared once each view
        // is held in a field.
        this.hopperTreesHeader.setTag(null);
        this.hopperTreesIcon.setTag(null);
        this.hopperTreesMoreInformation.setTag(null);
        this.hopperTreesSubtext.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues a first bind, so the views show mItem (null until setItem runs) without waiting
        // for a setter call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed. Bit 0x2 alone is enough, because
                // executeBindings tests the mask 0x3, which takes in this bit and the item bit.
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
        // 56 is the only property id this binding accepts. Any other id returns false and leaves
        // the binding untouched.
        if (56 == variableId) {
            setItem((com.eldevan.mountainview.hoppertrees.HopperTreeRowItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.eldevan.mountainview.hoppertrees.HopperTreeRowItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // The item bit is set before the rebind is requested, so the pass that follows sees
            // 0x1 and refreshes every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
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
            // The flags are read and cleared in one locked step. A setItem that arrives during the
            // bind then sets a fresh bit and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        HopperTreeRowItem item = mItem;
        TextStyleResource headerStyle = null;
        DrawableState icon = null;
        TextStyleResource moreInfoStyle = null;
        TextStyleResource subtextStyle = null;
        TextState headerText = null;
        TextState moreInfoText = null;
        TextState subtextText = null;
        Function0<Unit> itemOnClickUnit = null;

        // Every view value comes from the single item, so either bit refreshes all of them. For
        // example, after setItem the flags are 0x1, and 0x1 & 0x3 = 1, so this block runs.
        if ((dirtyFlags & 0x3L) != 0) {
                StyledText header = null;
                StyledText subtext = null;
                StyledText moreInfo = null;

                if (item != null) {
                    itemOnClickUnit = item.getOnClick();
                    icon = item.getIcon();
                    header = item.getHeader();
                    subtext = item.getSubtext();
                    moreInfo = item.getMoreInfo();
                }

                headerText = (header != null) ? header.getText() : null;
                headerStyle = (header != null) ? header.getStyle() : null;
                subtextStyle = (subtext != null) ? subtext.getStyle() : null;
                subtextText = (subtext != null) ? subtext.getText() : null;
                moreInfoText = (moreInfo != null) ? moreInfo.getText() : null;
                moreInfoStyle = (moreInfo != null) ? moreInfo.getStyle() : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            Bindings.safeText(this.hopperTreesHeader, headerText);
            Bindings.textStyle(this.hopperTreesHeader, headerStyle);
            Bindings.safeDrawable(this.hopperTreesIcon, icon);
            Bindings.safeText(this.hopperTreesMoreInformation, moreInfoText);
            Bindings.textStyle(this.hopperTreesMoreInformation, moreInfoStyle);
            Bindings.safeText(this.hopperTreesSubtext, subtextText);
            Bindings.textStyle(this.hopperTreesSubtext, subtextStyle);
            // The click handler goes on the row's root layout, so it covers the whole row. With a
            // null item, null is passed here.
            Bindings.onClick(this.mboundView0, itemOnClickUnit);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
