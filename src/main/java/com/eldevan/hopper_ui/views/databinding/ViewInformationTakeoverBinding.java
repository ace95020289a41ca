/*
 * Declares the typed binding for the information takeover sheet. It holds the close and
 * illustration images, the title and subtitle, a LinearLayout of item rows and two buttons, plus
 * the state last passed to setState, which getState returns.
 */
package com.eldevan.hopper_ui.views.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.eldevan.hopper_ui.views.takeover.information.State;

/**
 * Holds the views of the information takeover sheet. The generated subclass implements setState
 * and keeps the value in mState; only a loaded state fills the views.
 */
public abstract class ViewInformationTakeoverBinding extends ViewDataBinding {
    @NonNull
    public final ImageView close;
    @NonNull
    public final ImageView illustration;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final LinearLayout takeoverItems;
    /**
     * The primary and dismiss actions are both MaterialButtons and are bound the same way, each
     * from its own call to action in the takeover.
     */
    @NonNull
    public final MaterialButton primaryCta;
    @NonNull
    public final MaterialButton dismissCta;
    @Nullable
    public State mState;

    public abstract void setState(@Nullable State state);

    @Nullable
    public State getState() {
        return mState;
    }

    public ViewInformationTakeoverBinding(Object _bindingComponent, View _root, ImageView close, ImageView illustration, TextView title, TextView subtitle, LinearLayout takeoverItems, MaterialButton primaryCta, MaterialButton dismissCta) {
        // 0 observed fields, so changes inside the stored state are not watched; a new setState
        // call is what marks the sheet for redraw.
        super(_bindingComponent, _root, 0);
        this.close = close;
        this.illustration = illustration;
        this.title = title;
        this.subtitle = subtitle;
        this.takeoverItems = takeoverItems;
        this.primaryCta = primaryCta;
        this.dismissCta = dismissCta;
    }
}
