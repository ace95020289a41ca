/*
 * Declares the refund card binding: title, subtitle, body and call-to-action text views from the
 * subclass constructor, plus nullable copy and action variables with abstract setters.
 */
package com.eldevan.air.pricefreeze.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldevan.air.pricefreeze.frozen.ExerciseRefundCopy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class ExerciseRefundCardBinding extends ViewDataBinding {
    @NonNull
    public final TextView body;

    @NonNull
    public final TextView cta;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    /**
     * Source of all four card texts.
     */
    @Nullable
    public ExerciseRefundCopy mCopy;

    /**
     * Kotlin no-argument callback that the implementation attaches to the call-to-action view.
     */
    @Nullable
    public Function0<Unit> mAction;

    public abstract void setAction(@Nullable Function0<Unit> action);

    public abstract void setCopy(@Nullable ExerciseRefundCopy copy);

    public ExerciseRefundCardBinding(Object object, View root, TextView body, TextView cta, TextView subtitle, TextView title) {
        // Zero observable fields are tracked.
        super(object, root, 0);
        this.body = body;
        this.cta = cta;
        this.subtitle = subtitle;
        this.title = title;
    }
}
