/*
 * Declares the binding contract for an email-resend screen: a send button and an email input field
 * are exposed as views. The only bound variable is a LiveData of the screen state, supplied
 * through the abstract setState.
 */
package com.eldevan.mountainview.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.eldevan.mountainview.booking.covid19.email.State;
import com.eldevan.mountainview.views.ErrorIndicatingInputField;

public abstract class ActivityResendConfirmationEmailBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton resendEmailBtn;
    @NonNull
    public final ErrorIndicatingInputField resendEmailInput;
    public LiveData<State> mState;

    public ActivityResendConfirmationEmailBinding(Object _bindingComponent, View _root, MaterialButton resendEmailBtn, ErrorIndicatingInputField resendEmailInput) {
        // One observable local field, the state LiveData.
        super(_bindingComponent, _root, 1);
        this.resendEmailBtn = resendEmailBtn;
        this.resendEmailInput = resendEmailInput;
    }

    public abstract void setState(LiveData<State> state);
}
