/*
 * Abstract binding for a selection card holding a chevron icon and a text label inside a material
 * card, driven by a MulticityFlightSelectionState model. It stores the three views handed to it
 * and tracks no observable fields. setMulticityFlightSelectionState is left to a subclass, which
 * stores the state and schedules a rebind.
 */
package com.eldevan.air.search.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.eldevan.air.search.flights.models.MulticityFlightSelectionState;

public abstract class ViewMulticitySelectionCardBinding extends ViewDataBinding {

    @NonNull
    public final ImageView chevron;
    @NonNull
    public final MaterialCardView container;
    @NonNull
    public final TextView selectionText;
    /**
     * Null until the subclass setter runs.
     */
    public MulticityFlightSelectionState mMulticityFlightSelectionState;

    public ViewMulticitySelectionCardBinding(
            Object _bindingComponent, View _root, ImageView chevron, MaterialCardView container,
            TextView selectionText
    ) {
        super(_bindingComponent, _root, 0);
        this.chevron = chevron;
        this.container = container;
        this.selectionText = selectionText;
    }

    public abstract void setMulticityFlightSelectionState(@Nullable MulticityFlightSelectionState MulticityFlightSelectionState);
}
