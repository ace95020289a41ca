/*
 * Abstract binding for a guest count selection screen whose layout exposes a single FrameLayout,
 * frame, and holds no bound variables.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ScreenGuestCountSelectionBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frame;

    public ScreenGuestCountSelectionBinding(Object _bindingComponent, View _root, FrameLayout frame) {
        super(_bindingComponent, _root, 0);
        this.frame = frame;
    }

}
