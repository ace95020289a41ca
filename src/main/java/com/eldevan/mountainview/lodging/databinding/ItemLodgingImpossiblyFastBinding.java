/*
 * Declares the typed view and variable holders for a lodging list row: a Compose host, an info
 * container, a gallery image, the row container and a watch button. It also holds the item and
 * bitmap modifier variables, which a concrete binding reads when it rebinds.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.imagegallery.BitmapModifier;
import com.eldevan.mountainview.lodging.impossiblyfast.list.ListViewItem;
import com.eldevan.mountainview.lodging.views.watch.WatchButtonView;

public abstract class ItemLodgingImpossiblyFastBinding extends ViewDataBinding {
    public ItemLodgingImpossiblyFastBinding(Object obj, View view, ComposeView composeView2, ConstraintLayout constraintLayout, ImageView imageView, ConstraintLayout constraintLayout2, WatchButtonView watchButtonView) {
        super(obj, view, 0);
        this.composeView = composeView2;
        this.itemInfo = constraintLayout;
        this.lodgingGallery = imageView;
        this.lodgingListItem = constraintLayout2;
        this.watchButton = watchButtonView;
    }

    @NonNull
    public final ComposeView composeView;
    @NonNull
    public final ConstraintLayout itemInfo;
    @NonNull
    public final ImageView lodgingGallery;
    @NonNull
    public final ConstraintLayout lodgingListItem;

    /**
     * Applied to the gallery images on each rebind. Setting it through setVariable flags the
     * change, while writing this field directly does not mark the row dirty.
     */
    public BitmapModifier mBitmapModifier;

    public ListViewItem.Lodging mItem;

    @NonNull
    public final WatchButtonView watchButton;
}
