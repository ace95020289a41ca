/*
 * Links the item_single_page_tile layout to a single SinglePageItem.TDTTile value. It exposes the
 * layout's child views as public final fields and keeps the item in a bindable field that a
 * concrete subclass fills through setItem. The static inflate overloads create the view tree and
 * its binding in one step. The bind overloads attach a binding to a view that was already inflated
 * from this layout. Each overload without a component argument forwards to its deprecated twin,
 * passing DataBindingUtil's default component.
 */
package com.eldevan.launch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.eldevan.launch.R;
import com.eldevan.launch.singlePageLaunch.list.SinglePageItem;

public abstract class ItemSinglePageTileBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout tileCountdownContainer;

    @NonNull
    public final MaterialButton tileCtaButton;

    @NonNull
    public final ImageView tileFooterImage;

    @NonNull
    public final TextView tileSubtitle;

    @NonNull
    public final ImageView tileTimerIcon;

    @NonNull
    public final TextView tileTitle;

    @NonNull
    public final TextView walletTotalAmount;

    /**
     * Written only by the subclass's setItem and returned by getItem, so it stays null until an
     * item is set.
     */
    @Bindable
    protected SinglePageItem.TDTTile mItem;

    /**
     * The seven view arguments arrive from the subclass already cast and are stored as is; the
     * other three arguments go unchanged to ViewDataBinding.
     */
    protected ItemSinglePageTileBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout tileCountdownContainer, MaterialButton tileCtaButton, ImageView tileFooterImage, TextView tileSubtitle, ImageView tileTimerIcon, TextView tileTitle, TextView walletTotalAmount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tileCountdownContainer = tileCountdownContainer;
        this.tileCtaButton = tileCtaButton;
        this.tileFooterImage = tileFooterImage;
        this.tileSubtitle = tileSubtitle;
        this.tileTimerIcon = tileTimerIcon;
        this.tileTitle = tileTitle;
        this.walletTotalAmount = walletTotalAmount;
    }

    /**
     * Implementations store the item, mark the binding dirty and schedule a rebind, so the views
     * update on a later pass rather than during this call.
     */
    public abstract void setItem(@Nullable SinglePageItem.TDTTile item);

    @Nullable
    public SinglePageItem.TDTTile getItem() {
        return mItem;
    }

    @NonNull
    public static ItemSinglePageTileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSinglePageTileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ItemSinglePageTileBinding>inflateInternal(inflater, com.eldevan.launch.R.layout.item_single_page_tile, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSinglePageTileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSinglePageTileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the root view gets no parent layout
        // parameters until a caller adds it somewhere.
        return ViewDataBinding.<ItemSinglePageTileBinding>inflateInternal(inflater, com.eldevan.launch.R.layout.item_single_page_tile, null, false, component);
    }

    public static ItemSinglePageTileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSinglePageTileBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id is passed so the lookup can select the binding for this layout; the result
        // is cast to this type.
        return (ItemSinglePageTileBinding)bind(component, view, com.eldevan.launch.R.layout.item_single_page_tile);
    }
}
