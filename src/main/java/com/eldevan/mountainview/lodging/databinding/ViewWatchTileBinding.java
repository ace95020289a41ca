/*
 * Declares the typed binding for the watch tile layout. Its public final fields hold the layout's
 * views and the binding of the included tooltip. The static inflate and bind methods turn
 * R.layout.view_watch_tile, or a view already inflated from it, into an instance through
 * ViewDataBinding. The current WatchTile is kept in mItem, which getItem reads. setItem is
 * abstract, so the concrete subclass can record the change and schedule a rebind.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.eldevan.mountainview.core.databinding.ViewTooltipBinding;
import com.eldevan.mountainview.lodging.R;
import com.eldevan.mountainview.lodging.details.viewmodel.WatchTile;

public abstract class ViewWatchTileBinding extends ViewDataBinding {
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final MaterialButton detailsAddWatchButton;
    @NonNull
    public final MaterialButton detailsRemoveWatchButton;
    @NonNull
    public final MaterialButton detailsWatchLoadingButton;
    @Bindable
    protected com.eldevan.mountainview.lodging.details.viewmodel.WatchTile mItem;
    @NonNull
    public final ViewTooltipBinding toast;
    @NonNull
    public final ConstraintLayout watchCard;
    @NonNull
    public final ImageView watchIllustration;
    @NonNull
    public final TextView watchText;
    @NonNull
    public final TextView watchTitle;

    /**
     * _localFieldCount sizes the base class's table of observed local fields; the subclass passes
     * 1, for the tooltip binding.
     */
    protected ViewWatchTileBinding(Object _bindingComponent, View _root, int _localFieldCount, Barrier barrier,
            MaterialButton detailsAddWatchButton, MaterialButton detailsRemoveWatchButton,
            MaterialButton detailsWatchLoadingButton, ViewTooltipBinding toast, ConstraintLayout watchCard,
            ImageView watchIllustration, TextView watchText, TextView watchTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.detailsAddWatchButton = detailsAddWatchButton;
        this.detailsRemoveWatchButton = detailsRemoveWatchButton;
        this.detailsWatchLoadingButton = detailsWatchLoadingButton;
        this.toast = toast;
        this.watchCard = watchCard;
        this.watchIllustration = watchIllustration;
        this.watchText = watchText;
        this.watchTitle = watchTitle;
    }

    public abstract void setItem(@Nullable WatchTile item);

    @Nullable
    public WatchTile getItem() {
        return mItem;
    }

    @NonNull
    public static ViewWatchTileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Falls back to the component DataBindingUtil holds as default, so callers don't need the
        // deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewWatchTileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and builds its binding; the cast narrows the general
        // ViewDataBinding it returns.
        return ((ViewWatchTileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_watch_tile, root,
                attachToRoot, component));
    }

    @NonNull
    public static ViewWatchTileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewWatchTileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false for attachToRoot return the root view detached, so the caller
        // must add it to a parent.
        return ((ViewWatchTileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_watch_tile, null,
                false, component));
    }

    public static ViewWatchTileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewWatchTileBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to ViewDataBinding.bind with this layout id and narrows the general binding it
        // returns to this type.
        return (ViewWatchTileBinding) bind(component, view, R.layout.view_watch_tile);
    }
}
