/*
 * Binds a State.SeatsOption to the landing item's views. setVariable stores the item and sets
 * dirty bit 0x1, invalidateAll sets bit 0x2, and each then requests a rebind. executeBindings
 * takes and clears the flags under the lock, reads every value from the item and pushes them
 * through the Bindings helpers. The chosen-seats text and the button show when seat selection is
 * available, and the airline-info text shows when it is not.
 */
package com.eldevan.air.seats.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.eldevan.air.seats.R;
import com.eldevan.air.seats.selection.State;
import com.eldevan.databinding.Bindings;
import com.eldevan.databinding.DrawableState;
import com.eldevan.databinding.TextState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ItemSeatSelectionLandingBindingImpl extends ItemSeatSelectionLandingBinding {

    /**
     * Only the barrier is looked up by id, into slot 8. Slots 0 to 7 are the root and the seven
     * bound views, whose tags are cleared below, which gives the count 9.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barrier, 8);
    }

    public ItemSeatSelectionLandingBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ItemSeatSelectionLandingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 1 item icon, 2 title, 3 airline icon, 4 route, 5 chosen seats, 6 extra
        // info and 7 button.
        super(bindingComponent, root, (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[6], (ImageView) bindings[3], (MaterialButton) bindings[7], (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[2]);
        final Barrier barrier = (Barrier) bindings[8];
        this.itemSeatsSelectionChosen.setTag(null);
        this.itemSeatsSelectionExtraInfo.setTag(null);
        this.itemSeatsSelectionLandingAirlineIcon.setTag(null);
        this.itemSeatsSelectionLandingCta.setTag(null);
        this.itemSeatsSelectionLandingIcon.setTag(null);
        this.itemSeatsSelectionLandingRoute.setTag(null);
        this.itemSeatsSelectionLandingTitle.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind; executeBindings tests the 0x3 mask, so it rewrites
                // every view just as a new item does.
                mDirtyFlags = 2;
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
        // 56 is the binding id of the item variable
        if (56 == variableId) {
            this.mItem = (State.SeatsOption) variable;
            synchronized(this) {
                // The OR keeps any pending full-rebind bit.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(56);
            super.requestRebind();
        }
        else {
            // Any other id returns false, telling the caller the variable does not belong to this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing happen in one locked step, so a setVariable during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        State.SeatsOption item = mItem;
        TextState itemCtaText = null;
        TextState itemTitle = null;
        DrawableState itemAirlineIcon = null;
        TextState itemAirlineInfo = null;
        DrawableState itemIcon = null;
        boolean itemSeatsSelectionAvailable = false;
        TextState itemSeatsChosen = null;
        Function0<Unit> itemCta = null;
        TextState itemAirline = null;
        boolean itemSeatsSelectionAvailableBoolean1 = false;

        // With a null item every state stays null and availability stays false, so after the
        // negation the extra-info text shows while the chosen-seats text and the button are
        // hidden.
        if ((dirtyFlags & 0x3L) != 0) {

            if (item != null) {
                // read item
                itemCtaText = item.getCtaText();
                itemTitle = item.getTitle();
                itemAirlineIcon = item.getAirlineIcon();
                itemAirlineInfo = item.getAirlineInfo();
                itemIcon = item.getIcon();
                itemSeatsSelectionAvailable = item.getSeatsSelectionAvailable();
                itemSeatsChosen = item.getSeatsChosen();
                itemCta = item.getCta();
                itemAirline = item.getAirline();
            }

                // read !item.seatsSelectionAvailable
                itemSeatsSelectionAvailableBoolean1 = !itemSeatsSelectionAvailable;
        }
        // Any dirty bit rewrites all eleven view properties together; none is updated on its own.
        if ((dirtyFlags & 0x3L) != 0) {
            Bindings.safeText(this.itemSeatsSelectionChosen, itemSeatsChosen);
            Bindings.visibility(this.itemSeatsSelectionChosen, itemSeatsSelectionAvailable);
            Bindings.safeText(this.itemSeatsSelectionExtraInfo, itemAirlineInfo);
            Bindings.visibility(this.itemSeatsSelectionExtraInfo, itemSeatsSelectionAvailableBoolean1);
            Bindings.safeDrawable(this.itemSeatsSelectionLandingAirlineIcon, itemAirlineIcon);
            // A null item passes a null click function here.
            Bindings.onClick(this.itemSeatsSelectionLandingCta, itemCta);
            Bindings.safeText(this.itemSeatsSelectionLandingCta, itemCtaText);
            Bindings.visibility(this.itemSeatsSelectionLandingCta, itemSeatsSelectionAvailable);
            Bindings.safeDrawable(this.itemSeatsSelectionLandingIcon, itemIcon);
            Bindings.safeText(this.itemSeatsSelectionLandingRoute, itemAirline);
            Bindings.safeText(this.itemSeatsSelectionLandingTitle, itemTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
