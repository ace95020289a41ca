/*
 * Abstract binding for an unavailable-exercise takeover screen. It exposes a header image, title,
 * subtitle and primary button, and holds a State that setState supplies and
 * TakeoverUnavailableExerciseBindingImpl binds into them.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.eldevan.mountainview.lodging.freeze.exercise.unavailable.State;

public abstract class TakeoverUnavailableExerciseBinding extends ViewDataBinding {

    public State mState;

    @NonNull
    public final ImageView takeoverHeaderImage;
    @NonNull
    public final TextView takeoverHeaderText;
    @NonNull
    public final MaterialButton takeoverPrimaryChoiceButton;
    @NonNull
    public final TextView takeoverSubtitleText;

    /**
     * The parameters take the subtitle before the button, unlike the field order, so callers must
     * match this order.
     */
    public TakeoverUnavailableExerciseBinding(View _root, ImageView takeoverHeaderImage, TextView takeoverHeaderText, TextView takeoverSubtitleText, MaterialButton takeoverPrimaryChoiceButton, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.takeoverHeaderImage = takeoverHeaderImage;
        this.takeoverHeaderText = takeoverHeaderText;
        this.takeoverPrimaryChoiceButton = takeoverPrimaryChoiceButton;
        this.takeoverSubtitleText = takeoverSubtitleText;
    }

    /**
     * Implementations store the state and schedule a rebind.
     */
    public abstract void setState(State State);

}
