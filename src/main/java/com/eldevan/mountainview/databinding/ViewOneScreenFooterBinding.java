/*
 * Declares the data-binding contract for the single-page footer layout: five view fields and one
 * bindable SinglePageFooter variable. Subclasses implement setFooter and do the view updates; this
 * class only keeps the references and offers static factories. Each factory either inflates
 * R.layout.view_one_screen_footer through ViewDataBinding.inflateInternal or binds an existing
 * view. The overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.eldevan.mountainview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldevan.launch.singlePageLaunch.footer.model.SinglePageFooter;
import com.eldevan.mountainview.R;

public abstract class ViewOneScreenFooterBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout footerContent;

    @NonNull
    public final ImageView footerImage;

    @NonNull
    public final TextView footerSubtitle;

    @NonNull
    public final TextView footerTitle;

    @NonNull
    public final ImageView footerTopImage;

    @Bindable
    protected SinglePageFooter mFooter;

    /**
     * _localFieldCount tells the base class how many observable fields to track. The five views
     * arrive already resolved from the caller.
     */
    protected ViewOneScreenFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout footerContent, ImageView footerImage, TextView footerSubtitle,
            TextView footerTitle, ImageView footerTopImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.footerContent = footerContent;
        this.footerImage = footerImage;
        this.footerSubtitle = footerSubtitle;
        this.footerTitle = footerTitle;
        this.footerTopImage = footerTopImage;
    }

    /**
     * The implementation in this package stores the footer and schedules a rebind, so the views
     * change only when the pending bindings run.
     */
    public abstract void setFooter(@Nullable SinglePageFooter footer);

    @Nullable
    public SinglePageFooter getFooter() {
        return mFooter;
    }

    @NonNull
    public static ViewOneScreenFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is looked up on each call. Pass a null root with attachToRoot
        // false to get a detached tree.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewOneScreenFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewOneScreenFooterBinding>inflateInternal(inflater, R.layout.view_one_screen_footer, root, attachToRoot, component);
    }

    @NonNull
    public static ViewOneScreenFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewOneScreenFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewOneScreenFooterBinding>inflateInternal(inflater, R.layout.view_one_screen_footer, null, false, component);
    }

    public static ViewOneScreenFooterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewOneScreenFooterBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes ViewDataBinding.bind returns this layout's binding for the given view.
        return (ViewOneScreenFooterBinding)bind(component, view, R.layout.view_one_screen_footer);
    }
}
