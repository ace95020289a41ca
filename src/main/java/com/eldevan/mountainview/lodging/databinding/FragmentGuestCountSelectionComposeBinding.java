/*
 * Abstract data-binding holder for a layout whose single bound view is a ComposeView, exposed as a
 * final field.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentGuestCountSelectionComposeBinding extends ViewDataBinding {
    @NonNull
    public final ComposeView composeView;

    public FragmentGuestCountSelectionComposeBinding(Object _bindingComponent, View _root, ComposeView composeView) {
        // Passing 0 declares no observable local fields for ViewDataBinding to watch.
        super(_bindingComponent, _root, 0);
        this.composeView = composeView;
    }
}
