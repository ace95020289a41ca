/*
 * Abstract binding for a generic info screen with a close button, call-to-action button,
 * illustration, message and title, all driven by a LiveData of State. The subclass supplies
 * setState, and getState returns the stored value.
 */
package com.eldevan.air.views.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.eldevan.air.views.generic_info.State;

public abstract class FragmentGenericInfoBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageButton close;
    @NonNull
    public final MaterialButton cta;
    @NonNull
    public final ImageView illustration;
    @NonNull
    public final TextView message;
    /**
     * Held as LiveData, the one variable across these bindings whose type can be observed.
     */
    public LiveData<State> mState;
    @NonNull
    public final TextView title;

    public FragmentGenericInfoBinding(View _root, ImageView illustration, TextView message, TextView title,
                                      AppCompatImageButton close, MaterialButton cta, Object _bindingComponent) {
        // Reserves one local field slot, unlike the zero passed by most other bindings here. The
        // parameter order also differs from field order, with the views first and the binding
        // component last.
        super(_bindingComponent, _root, 1);
        this.close = close;
        this.cta = cta;
        this.illustration = illustration;
        this.message = message;
        this.title = title;
    }

    public abstract void setState(LiveData<State> state);

    public LiveData<State> getState() {
        return mState;
    }

}
