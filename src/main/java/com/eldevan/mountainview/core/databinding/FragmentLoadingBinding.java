/*
 * Base binding for the loading layout. It exposes four of the layout's views as non-null final
 * fields, each assigned once by the constructor. Its inflate method builds the matching binding
 * through ViewDataBinding.inflateInternal, using the layout resource and the default binding
 * component.
 */
package com.eldevan.mountainview.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.core.R;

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
        // Zero local fields, so this binding observes no observable fields.
        super(_bindingComponent, _root, 0);
        this.background = background;
        this.loadingComposeView = loadingComposeView;
        this.runningBunnyDescription = runningBunnyDescription;
        this.runningBunnyView = runningBunnyView;
    }

    @NonNull
    public static FragmentLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; root may be null, and then
        // only the detached layout is inflated.
        return ViewDataBinding.<FragmentLoadingBinding>inflateInternal(inflater, R.layout.fragment_loading, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

}
