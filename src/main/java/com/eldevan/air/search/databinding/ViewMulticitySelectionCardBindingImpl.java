/*
 * Shows a multicity selection state on a card: the state's text goes to the label and its click
 * handler to the card. The same handler is also passed to the chevron's visibility helper. Setting
 * the state marks a dirty bit and requests a rebind; executeBindings takes and clears the flags
 * under the object lock, then applies the values. The mapping constructor clears view tags and
 * calls invalidateAll so one bind pass runs first.
 */
package com.eldevan.air.search.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;
import com.eldevan.air.search.flights.models.MulticityFlightSelectionState;
import com.eldevan.databinding.Bindings;
import com.eldevan.databinding.TextState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewMulticitySelectionCardBindingImpl extends ViewMulticitySelectionCardBinding {

    public long mDirtyFlags;

    public ViewMulticitySelectionCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View root) {
        // Three slots: 0 is the card, 1 the text, 2 the chevron.
        this(component, root, mapBindings(component, root, 3, null, null));
    }

    private ViewMulticitySelectionCardBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order (chevron, card, text), not the
        // slot order.
        this(component, root, (ImageView) bindings[2], (MaterialCardView) bindings[0], (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.chevron.setTag(null);
        this.container.setTag(null);
        this.selectionText.setTag(null);
        setRootTag(root);
        // Sets the flags to 2, so a bind pass is pending before any state arrives.
        invalidateAll();
    }

    public ViewMulticitySelectionCardBindingImpl(@Nullable Object component, @NonNull View root, @NonNull ImageView chevron, @NonNull MaterialCardView container, @NonNull TextView selectionText) {
        super(component, root, chevron, container, selectionText);
    }

    public void setMulticityFlightSelectionState(@Nullable MulticityFlightSelectionState MulticityFlightSelectionState) {
        this.mMulticityFlightSelectionState = MulticityFlightSelectionState;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // The id 65 matches the one checked in setVariable.
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Only id 65 is accepted. It is routed through the typed setter, so the dirty bit and
        // notification are the same on both paths; other ids return false.
        if (65 == variableId) {
            setMulticityFlightSelectionState((MulticityFlightSelectionState) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void executeBindings() {
        long dirtyFlags;
        TextState selectionText = null;
        Function0<Unit> onClick = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MulticityFlightSelectionState MulticityFlightSelectionState = this.mMulticityFlightSelectionState;
        // A null state leaves text and handler null, and the helpers below still run with those
        // nulls.
        if ((dirtyFlags & 3) != 0 && MulticityFlightSelectionState != null) {
            selectionText = MulticityFlightSelectionState.getSelectionText();
            onClick = MulticityFlightSelectionState.getOnClick();
        }
        if ((dirtyFlags & 3) != 0) {
            // The chevron gets the click handler, not the state, so its visibility argument is
            // null whenever the state or its handler is null.
            Bindings.visibility(this.chevron, onClick);
            Bindings.onClick(this.container, onClick);
            Bindings.visibility(this.container, MulticityFlightSelectionState);
            Bindings.safeText(this.selectionText, selectionText);
        }
    }
}
