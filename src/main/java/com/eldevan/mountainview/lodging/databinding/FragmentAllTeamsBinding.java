/*
 * Base binding for a layout whose only exposed view is a ComposeView; it declares no data
 * variables, and the 0 passed up means it tracks no observable fields.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentAllTeamsBinding extends ViewDataBinding {
    @NonNull
    public final ComposeView composeView;

    public FragmentAllTeamsBinding(Object _bindingComponent, View _root, ComposeView composeView) {
        super(_bindingComponent, _root, 0);
        this.composeView = composeView;
    }
}
