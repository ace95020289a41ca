/*
 * Binds one call-to-action item to a clickable card holding an icon and a label. A full rebind is
 * requested at construction, and setVariable stores a new item and requests another. Each request
 * marks a bit in mDirtyFlags. executeBindings reads and clears those bits under the instance lock.
 * If any bit is set, it passes the item's click handler, icon state and text to the shared
 * Bindings helpers. A null item sends nulls to all three views.
 */
package com.eldevan.mountainview.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.eldevan.databinding.Bindings;
import com.eldevan.databinding.DrawableState;
import com.eldevan.databinding.TextState;
import com.eldevan.mountainview.views.Cta;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ItemFlightTripSummaryCarouselActionBindingImpl extends ItemFlightTripSummaryCarouselActionBinding {
    /**
     * Bit value 1 means the item was replaced and bit value 2 means a full rebind was requested.
     * It is only read or changed while holding this object's lock.
     */
    public long mDirtyFlags;
    @NonNull
    public final MaterialCardView mboundView0;

    public ItemFlightTripSummaryCarouselActionBindingImpl(DataBindingComponent component, @NonNull View view) {
        // Three view slots are collected. The casts below show slot 0 is the card root, 1 the
        // image and 2 the text.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, null));
    }

    // The views are mapped once and then handed to the base binding.
    private ItemFlightTripSummaryCarouselActionBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(view, (ImageView) bindings[1], (TextView) bindings[2], component);
        // Every bit starts set, but invalidateAll at the end replaces this with 2, so the first
        // executeBindings always binds.
        this.mDirtyFlags = -1;
        this.imageview.setTag(null);
        MaterialCardView materialCardView = (MaterialCardView) bindings[0];
        this.mboundView0 = materialCardView;
        materialCardView.setTag(null);
        this.textview.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing drops any pending item bit, which is harmless because
            // mask 3 in executeBindings treats both bits alike.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes made inside an already set Cta are not
        // seen until the variable is set again or invalidateAll runs.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 56 is the variable id this layout accepts for its item. Any other id leaves state
        // untouched and returns false.
        if (56 == variableId) {
            this.mItem = (Cta) variable;
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            this.notifyPropertyChanged(56);
            super.requestRebind();
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking the flags and zeroing them in one locked step means a setVariable that
            // arrives during binding sets a fresh bit and schedules another pass instead of being
            // lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Cta mItem = this.mItem;
        Function0<Unit> onClick = null;
        DrawableState iconState = null;
        TextState text = null;
        long dirtyFlagsAux = dirtyFlags & 3L;
        // For example, flags 1 give 1 & 3 = 1 and the getters run. With a null item the three
        // locals stay null.
        if (dirtyFlagsAux != 0L && mItem != null) {
            onClick = mItem.getOnClick();
            iconState = mItem.getIconState();
            text = mItem.getText();
        }

        // This is checked apart from the null test so that a cleared item still pushes nulls into
        // the image, click handler and text.
        if (dirtyFlagsAux != 0L) {
            Bindings.safeDrawable(this.imageview, iconState);
            Bindings.onClick(this.mboundView0, onClick);
            Bindings.safeText(this.textview, text);
        }

    }
}
