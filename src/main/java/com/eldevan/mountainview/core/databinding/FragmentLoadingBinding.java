package com.eldevan.mountainview.core.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes the four id'd views of the loading layout as non-null fields. The root is passed
 * separately and gets no field.
 */
public abstract class FragmentLoadingBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout background;

    @NonNull
    public final ComposeView loadingComposeView;

    @NonNull
    public final TextView runningBunnyDescription;

    @NonNull
    public final ConstraintLayout runningBunnyView;

    public FragmentLoadingBinding(Object _bindingComponent, View _root, FrameLayout background, ComposeView loadingComposeView, TextView runningBunnyDescription, ConstraintLayout runningBunnyView) {
        // 0 local fields, so nothing in this layout is observed for changes.
        super(_bindingComponent, _root, 0);
        this.background = background;
        this.loadingComposeView = loadingComposeView;
        this.runningBunnyDescription = runningBunnyDescription;
        this.runningBunnyView = runningBunnyView;
    }

}
