/*
 * Implements the choice card binding. It takes the six views from the inflated layout, keeps a
 * two-bit dirty mask and, on each pass, copies the card's badges and four texts into the views.
 * setItem sets bit 0x1 and invalidateAll sets 0x2, each requesting a rebind. executeBindings
 * clears the mask under the lock and rebinds every view when either bit is set. Nothing is
 * observed, so the views change only through setItem or invalidateAll.
 */
package com.eldevan.air.protection.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.eldevan.air.protection.BR;
import com.eldevan.air.protection.offers.fullscreen.State;
import com.eldevan.databinding.TextState;
import com.eldevan.mountainview.views.badge.Badge;
import com.eldevan.mountainview.views.badge.Bindings;

import java.util.List;

public class ItemFullscreenOfferChoiceCardBindingImpl extends ItemFullscreenOfferChoiceCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views; each of the six views is bound, so
        // both tables are null.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemFullscreenOfferChoiceCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns six entries. The private constructor casts index 0 to the root card
        // and indices 1 to 5 to the badge row and text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemFullscreenOfferChoiceCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (MaterialCardView) bindings[0]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.offerChoiceBadges.setTag(null);
        this.offerChoiceCard.setTag(null);
        this.offerChoiceDisclaimer.setTag(null);
        this.offerChoiceFootnote.setTag(null);
        this.offerChoiceSubtitle.setTag(null);
        this.offerChoiceTitle.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, the full-rebind bit, which falls inside the 0x3 mask in
                // executeBindings just like the item bit.
                mDirtyFlags = 2L;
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
        // Only BR.item is accepted; other ids return false, and a value that is not an
        // OfferChoiceCard fails the cast.
        if (BR.item == variableId) {
            setItem((State.OfferChoiceCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable State.OfferChoiceCard Item) {
        this.mItem = Item;
        synchronized(this) {
            // Example: after setItem the mask is 0x1, and 0x1 & 0x3 is 1, so all five adapters run
            // on the next pass.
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
        // Read and reset together under the lock, so a setItem arriving during binding leaves
        // fresh bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        State.OfferChoiceCard item = mItem;
        TextState itemFootnote = null;
        TextState itemDisclaimer = null;
        List<Badge> itemBadges = null;
        TextState itemTitle = null;
        TextState itemSubTitle = null;

        // flag 0x1L: item, flag 0x2L: full rebind
        if ((dirtyFlags & 0x3L) != 0) {
                // A null card leaves every local null, and the adapters below are still called
                // with those nulls.
                if (item != null) {
                    itemFootnote = item.getFootnote();
                    itemDisclaimer = item.getDisclaimer();
                    itemBadges = item.getBadges();
                    itemTitle = item.getTitle();
                    itemSubTitle = item.getSubTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Unqualified Bindings here is the badge Bindings class imported from mountainview;
            // the text setters use com.eldevan.databinding.Bindings by full name.
            Bindings.badges(this.offerChoiceBadges, itemBadges);
            com.eldevan.databinding.Bindings.safeText(this.offerChoiceDisclaimer, itemDisclaimer);
            com.eldevan.databinding.Bindings.safeText(this.offerChoiceFootnote, itemFootnote);
            com.eldevan.databinding.Bindings.safeText(this.offerChoiceSubtitle, itemSubTitle);
            com.eldevan.databinding.Bindings.safeText(this.offerChoiceTitle, itemTitle);
        }
    }

}
