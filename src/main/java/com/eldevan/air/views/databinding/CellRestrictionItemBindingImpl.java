/*
 * Binds a single Restriction into its row. setItem stores the item, sets bit 0x1 and requests a
 * rebind. executeBindings later snapshots and clears the flags, reads icon, info link, sub text
 * and title through null-safe chains, and passes each result to a Bindings helper. A full
 * invalidation uses bit 0x2, and either bit triggers the whole pass.
 */
package com.eldevan.air.views.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.eldevan.air.views.restrictions.SliceRestrictionsState;
import com.eldevan.databinding.Bindings;
import com.eldevan.databinding.DrawableState;
import com.eldevan.databinding.TextState;
import com.eldevan.databinding.TextStyleResource;
import com.eldevan.mountainview.views.StyledText;

import kotlin.jvm.functions.Function0;

public final class CellRestrictionItemBindingImpl extends CellRestrictionItemBinding {

    /**
     * Starts at -1 so the binding counts as pending from construction; the constructor's
     * invalidateAll then narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public CellRestrictionItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private CellRestrictionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from array order: index 4 becomes the subtitle and index 3 the
        // title.
        super(bindingComponent, root
            ,(android.widget.ImageView) bindings[1]
            ,(android.widget.FrameLayout) bindings[2]
            ,(android.widget.TextView) bindings[4]
            ,(android.widget.TextView) bindings[3]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.restrictionIcon.setTag(null);
        this.restrictionInfoLink.setTag(null);
        this.restrictionSubtitle.setTag(null);
        this.restrictionTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only id 56 is accepted; any other id returns false and leaves the item unchanged.
            if (56 == variableId) {
                setItem((com.eldevan.air.views.restrictions.SliceRestrictionsState.Restriction) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final void setItem(com.eldevan.air.views.restrictions.SliceRestrictionsState.Restriction Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Same id 56 that setVariable maps to setItem.
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        Function0 itemInfoLinkOnTapped = null;
        TextStyleResource itemSubTextStyle = null;
        TextState itemSubTextText = null;
        DrawableState itemIcon = null;
        StyledText itemSubText = null;
        SliceRestrictionsState.InformationLink itemInfoLink = null;
        SliceRestrictionsState.Restriction item = mItem;
        TextState itemTitle = null;

        // Gated on 0x3, meaning the item changed or everything was invalidated. For example, the
        // 0x2 left by construction passes with a null item, so every helper receives null.
        if ((dirtyFlags & 0x3L) != 0) {

                itemIcon = (item != null) ? item.getIcon() : null;
                // The same info link object drives both the click handler and the frame's
                // visibility, so a null link yields a null handler and a null visibility argument
                // together.
                itemInfoLink = (item != null) ? item.getInfoLink() : null;
                itemSubText = (item != null) ? item.getSubText() : null;

                Bindings.safeDrawable(this.restrictionIcon, itemIcon);

                itemInfoLinkOnTapped = itemInfoLink != null ? itemInfoLink.getOnTapped() : null;

                Bindings.onClick(this.restrictionInfoLink, itemInfoLinkOnTapped);

                Bindings.visibility(this.restrictionInfoLink, itemInfoLink);

                // Text and style both come from one StyledText, and a null sub text gives null for
                // each.
                itemSubTextText = itemSubText != null ? itemSubText.getText() : null;

                Bindings.safeText(this.restrictionSubtitle, itemSubTextText);

                itemSubTextStyle = itemSubText != null ? itemSubText.getStyle() : null;

                Bindings.textStyle(this.restrictionSubtitle, itemSubTextStyle);

                itemTitle = (item != null) ? item.getTitle() : null;

                Bindings.safeText(this.restrictionTitle, itemTitle);
        }
    }
}
