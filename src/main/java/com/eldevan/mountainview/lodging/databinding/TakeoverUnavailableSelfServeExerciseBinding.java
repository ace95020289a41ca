/*
 * Abstract binding for the self-serve variant of the unavailable-exercise takeover. It exposes a
 * header image, title, subtitle and two choice buttons, and holds a State that setState supplies
 * for TakeoverUnavailableSelfServeExerciseBindingImpl to bind.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.eldevan.mountainview.lodging.freeze.exercise.unavailable.State;

public abstract class TakeoverUnavailableSelfServeExerciseBinding extends ViewDataBinding {

    public State mState;

    @NonNull
    public final ImageView takeoverHeaderImage;
    @NonNull
    public final TextView takeoverHeaderText;
    @NonNull
    public final MaterialButton takeoverPrimaryChoiceButton;
    @NonNull
    public final MaterialButton takeoverSecondaryChoiceButton;
    @NonNull
    public final TextView takeoverSubtitleText;

    /**
     * The parameter order is image, title, subtitle, primary button, secondary button and then the
     * binding component, which differs from the field order.
     */
    public TakeoverUnavailableSelfServeExerciseBinding(View _root, ImageView takeoverHeaderImage, TextView takeoverHeaderText, TextView takeoverSubtitleText, MaterialButton takeoverPrimaryChoiceButton, MaterialButton takeoverSecondaryChoiceButton, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.takeoverHeaderImage = takeoverHeaderImage;
        this.takeoverHeaderText = takeoverHeaderText;
        this.takeoverPrimaryChoiceButton = takeoverPrimaryChoiceButton;
        this.takeoverSecondaryChoiceButton = takeoverSecondaryChoiceButton;
        this.takeoverSubtitleText = takeoverSubtitleText;
    }

    /**
     * Implementations store the state, mark it dirty and request a rebind.
     */
    public abstract void setState(State State);

}
