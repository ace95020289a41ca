/*
 * Implements the tile binding with a long of dirty flags. Bit 0 records a new item and bit 1
 * records a full invalidation. setItem and invalidateAll set a bit under the object's lock and
 * request a rebind. executeBindings then takes a snapshot of the flags, clears them, reads five
 * values from the item and passes each to a static helper that updates one view. There are no
 * observable fields, so a change made inside the item has no effect until setItem or invalidateAll
 * runs again.
 */
package com.eldevan.launch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldevan.launch.BR;
import com.eldevan.launch.R;

public class ItemSinglePageTileBindingImpl extends ItemSinglePageTileBinding  {

    /**
     * The layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These three views carry ids but no bound expressions, so they are found by id and stored
        // in slots 6 to 8 of the bindings array; mapBindings finds the views in slots 0 to 5
        // through their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tile_countdown_container, 6);
        sViewsWithIds.put(R.id.tile_timer_icon, 7);
        sViewsWithIds.put(R.id.tile_footer_image, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Receives the countdown text even though it has no public field.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemSinglePageTileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the number of slots, 0 through 8, that mapBindings fills.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemSinglePageTileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are handed over in the parent constructor's parameter order (6, 5, 8, 4, 7, 3,
        // 1), not in index order, so this order and the parameter list must change together; the 0
        // means no observable fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that was used to find this view during mapping, so the tag is free once
        // binding is set up.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tileCtaButton.setTag(null);
        this.tileSubtitle.setTag(null);
        this.tileTitle.setTag(null);
        this.walletTotalAmount.setTag(null);
        // Records this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Sets the full-invalidation bit so that the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; a pending item bit can be dropped safely because mask
                // 0x3 in executeBindings treats bit 1 alone as a full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no child bindings, any set dirty bit is the only source of pending work.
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
        // The id 56 matches the one passed to notifyPropertyChanged in setItem; any other id
        // leaves the item untouched and returns false.
        if (56 == variableId) {
            setItem((com.eldevan.launch.singlePageLaunch.list.SinglePageItem.TDTTile) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.eldevan.launch.singlePageLaunch.list.SinglePageItem.TDTTile Item) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told about the property before the rebind is queued.
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because there are no observable fields to watch.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and clearing under the lock means a setItem that arrives during
        // binding sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eldevan.mountainview.views.Cta TDTTileCta = null;
        org.joda.time.DateTime TDTTileEndCountDown = null;
        com.eldevan.databinding.TextState TDTTileTitle = null;
        com.eldevan.databinding.TextState TDTTileCountdownText = null;
        com.eldevan.databinding.TextState TDTTileSubtitle = null;
        com.eldevan.launch.singlePageLaunch.list.SinglePageItem.TDTTile Item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item all five locals stay null, and the helpers below are still
                // called with those nulls.
                if (Item != null) {
                    // read Item.endCountDown
                    TDTTileEndCountDown = Item.getEndCountDown();
                    // read Item.title
                    TDTTileTitle = Item.getTitle();
                    // read Item.countdownText
                    TDTTileCountdownText = Item.getCountdownText();
                    // read Item.subtitle
                    TDTTileSubtitle = Item.getSubtitle();
                    // read Item.cta
                    TDTTileCta = Item.getCta();
                }
        }
        // Mask 0x3 covers both bits: after setItem the flags are 0x1, and after invalidateAll they
        // are 0x2, so 0x1 & 0x3 and 0x2 & 0x3 are both non-zero and every view is rebound either
        // way.
        if ((dirtyFlags & 0x3L) != 0) {

            com.eldevan.databinding.Bindings.safeText(this.mboundView2, TDTTileCountdownText);
            com.eldevan.databinding.Bindings.ctaMessage(this.tileCtaButton, TDTTileCta);
            com.eldevan.databinding.Bindings.safeText(this.tileSubtitle, TDTTileSubtitle);
            com.eldevan.databinding.Bindings.safeText(this.tileTitle, TDTTileTitle);
            // The wallet amount view receives the item's end countdown DateTime, not text.
            com.eldevan.launch.singlePageLaunch.Bindings.createTimer(this.walletTotalAmount, TDTTileEndCountDown);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag mapping end*/
}
