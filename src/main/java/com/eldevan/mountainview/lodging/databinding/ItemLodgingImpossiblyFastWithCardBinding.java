/*
 * Declares the abstract binding for a lodging list card, exposing its compose view, info and item
 * containers, gallery image and watch button, plus item and bitmap modifier variables.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.imagegallery.BitmapModifier;
import com.eldevan.mountainview.lodging.R;
import com.eldevan.mountainview.lodging.impossiblyfast.list.ListViewItem;
import com.eldevan.mountainview.lodging.views.watch.WatchButtonView;

public abstract class ItemLodgingImpossiblyFastWithCardBinding extends ViewDataBinding {
    /**
     * Variable values held for the layout's expressions; only the item has an abstract setter
     * declared here.
     */
    public BitmapModifier mBitmapModifier;
    public ListViewItem.Lodging mItem;
    @NonNull
    public final ComposeView composeView;
    @NonNull
    public final ConstraintLayout itemInfo;
    @NonNull
    public final ImageView lodgingGallery;
    @NonNull
    public final ConstraintLayout lodgingListItem;
    @NonNull
    public final WatchButtonView watchButton;

    public abstract void setItem(ListViewItem.Lodging lodging);

    /**
     * Stores the views it is given; passing 0 observed fields means this base tracks no observable
     * field.
     */
    public ItemLodgingImpossiblyFastWithCardBinding(Object _bindingComponent, View _root, ComposeView composeView2, ConstraintLayout itemInfo2, ImageView lodgingGallery2, ConstraintLayout lodgingListItem2, WatchButtonView watchButton2) {
        super(_bindingComponent, _root, 0);
        this.composeView = composeView2;
        this.itemInfo = itemInfo2;
        this.lodgingGallery = lodgingGallery2;
        this.lodgingListItem = lodgingListItem2;
        this.watchButton = watchButton2;
    }

    @NonNull
    public static ItemLodgingImpossiblyFastWithCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates the card layout with the default binding component; when attachToRoot is false,
        // root only supplies layout parameters and the view is not added to it.
        return ViewDataBinding.<ItemLodgingImpossiblyFastWithCardBinding>inflateInternal(inflater, R.layout.item_lodging_impossibly_fast_with_card, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
