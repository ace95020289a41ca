/*
 * Declares the segment picker fragment's binding. It holds the close and call-to-action buttons,
 * the inbound and outbound radio buttons with their slice rows, and two bindable inputs, a loaded
 * State and a TimeFormatter, whose setters are left to implementations.
 */
package com.eldevan.air.exchange.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.eldevan.air.exchange.segmentpicker.State;
import com.eldevan.joda.formatter.TimeFormatter;

public abstract class FragmentExchangeSegmentPickerBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageButton close;
    @NonNull
    public final MaterialButton cta;
    @NonNull
    public final RadioButton inboundCheck;
    @NonNull
    public final LinearLayout inboundSlice;
    @Bindable
    public TimeFormatter mTimeFormatter;
    /**
     * Typed as State.Loaded, so only a loaded state can be bound.
     */
    @Bindable
    public State.Loaded mState;
    @NonNull
    public final RadioButton outboundCheck;
    @NonNull
    public final LinearLayout outboundSlice;

    public FragmentExchangeSegmentPickerBinding(Object obj, View view, AppCompatImageButton close, MaterialButton cta, RadioButton inboundCheck, LinearLayout inboundSlice, RadioButton outboundCheck, LinearLayout outboundSlice) {
        // No observable fields are registered.
        super(obj, view, 0);
        this.close = close;
        this.cta = cta;
        this.inboundCheck = inboundCheck;
        this.inboundSlice = inboundSlice;
        this.outboundCheck = outboundCheck;
        this.outboundSlice = outboundSlice;
    }

    /**
     * Accepts null as well as a loaded state.
     */
    public abstract void setState(@Nullable State.Loaded loaded);

    /**
     * A second bindable input, set independently of the state.
     */
    public abstract void setTimeFormatter(@Nullable TimeFormatter timeFormatter);
}
