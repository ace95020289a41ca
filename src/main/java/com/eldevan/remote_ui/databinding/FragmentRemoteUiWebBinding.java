/*
 * Declares the binding for the fragment_remote_ui_web layout. It holds the app bar, footer list,
 * toolbar, toolbar container and web view as final fields. It also keeps three bound values, the
 * background color, the navigation and the footer component, which its subclass pushes into those
 * views. The abstract setters are implemented by FragmentRemoteUiWebBindingImpl, which stores the
 * value and schedules a rebind; the getters return whatever was last stored. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_remote_ui_web, and bind
 * goes through ViewDataBinding.bind with the same layout id.
 */
package com.eldevan.remote_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.eldevan.remote_ui.R;
import com.eldevan.remote_ui.models.components.Screen;

public abstract class FragmentRemoteUiWebBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final RecyclerView footer;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final ConstraintLayout toolbarLayout;
    @NonNull
    public final WebView webview;

    /**
     * Receives the views already located in the inflated hierarchy; the subclass passes them from
     * the array mapBindings fills, with 0 for _localFieldCount.
     */
    public FragmentRemoteUiWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             AppBarLayout appBarLayout, RecyclerView footer, MaterialToolbar toolbar, ConstraintLayout toolbarLayout,
                                             WebView webview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.footer = footer;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
        this.webview = webview;
    }

    /**
     * Last value given to setBackgroundColor; null until a setter runs, and read by the subclass
     * when it applies bindings.
     */
    protected String mBackgroundColor;

    protected Screen.Navigation mNavigation;

    protected Screen.Footer mFooterComponent;

    /**
     * Implementations only store the value and request a rebind, so views change on the next
     * binding pass rather than during the call.
     */
    public abstract void setBackgroundColor(String backgroundColor);

    public abstract void setFooterComponent(Screen.Footer footerComponent);

    public abstract void setNavigation(Screen.Navigation navigation);

    public String getBackgroundColor() {
        return mBackgroundColor;
    }

    public Screen.Footer getFooterComponent() {
        return mFooterComponent;
    }

    public Screen.Navigation getNavigation() {
        return mNavigation;
    }

    @NonNull
    public static FragmentRemoteUiWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, as do the other non-deprecated entry points.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRemoteUiWebBinding inflate(@NonNull LayoutInflater inflater) {
        // Resolves to the two-argument overload with the default component, so the view is inflated
        // without a parent and not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is true the inflated view is added to root; otherwise root, if present,
     * only supplies layout parameters.
     */
    @Deprecated
    @NonNull
    public static FragmentRemoteUiWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                         boolean attachToRoot, Object component) {
        return ViewDataBinding.<FragmentRemoteUiWebBinding>inflateInternal(inflater, R.layout.fragment_remote_ui_web,
                root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentRemoteUiWebBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        return ViewDataBinding.<FragmentRemoteUiWebBinding>inflateInternal(inflater, R.layout.fragment_remote_ui_web,
                null, false, component);
    }

    /**
     * For a view already inflated from this layout; the default component is needed because the
     * subclass refuses a missing one.
     */
    public static FragmentRemoteUiWebBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRemoteUiWebBinding bind(@NonNull View view, Object component) {
        // The cast assumes the runtime returns a binding for R.layout.fragment_remote_ui_web,
        // which holds when the view came from that layout.
        return (FragmentRemoteUiWebBinding)bind(component, view, R.layout.fragment_remote_ui_web);
    }
}
