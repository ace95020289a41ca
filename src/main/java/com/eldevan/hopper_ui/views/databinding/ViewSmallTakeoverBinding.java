/*
 * Declares the binding for the small takeover layout. It holds the illustration, primary and
 * secondary buttons, subtitle, title and the takeoverItems container, plus the current
 * SmallTakeover. setTakeover is left to a subclass, which fills the views from that field.
 */
package com.eldevan.hopper_ui.views.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.eldevan.hopper_ui.views.takeover.SmallTakeover;

public abstract class ViewSmallTakeoverBinding extends ViewDataBinding {
    @NonNull
    public final ImageView illustration;
    @NonNull
    public final MaterialButton primaryCta;
    @NonNull
    public final MaterialButton secondaryCta;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final LinearLayout takeoverItems;
    @NonNull
    public final TextView title;
    /**
     * setTakeover writes this field, and the subclass reads it when it binds.
     */
    public SmallTakeover mTakeover;

    public abstract void setTakeover(SmallTakeover takeover);

    public ViewSmallTakeoverBinding(Object _bindingComponent, View _root, ImageView illustration, MaterialButton primaryCta, MaterialButton secondaryCta, TextView subtitle, LinearLayout takeoverItems, TextView title) {
        // The 0 means no observable local fields are tracked by this binding.
        super(_bindingComponent, _root, 0);
        this.illustration = illustration;
        this.primaryCta = primaryCta;
        this.secondaryCta = secondaryCta;
        this.subtitle = subtitle;
        this.takeoverItems = takeoverItems;
        this.title = title;
    }
}
