/*
 * Holds three views and a WatchState: add and remove are plain ImageViews here, while loading is a
 * MaterialButton. The state sits in a public mutable field that this class itself never reads.
 * Passing 0 as the local field count means no observable values are tracked.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.eldevan.mountainview.lodging.watch.model.WatchState;

/**
 * Holds the add and remove heart images, the loading button and the bound watchState, which may be
 * null.
 */
public abstract class ViewWatchButtonFlatHeartBinding extends ViewDataBinding {

    public WatchState mWatchState;

    @NonNull public final ImageView addWatchButton;
    @NonNull public final ImageView removeWatchButton;
    @NonNull public final MaterialButton watchLoadingButton;

    public ViewWatchButtonFlatHeartBinding(Object bindingComponent, View root_, ImageView addWatchButton
        , ImageView removeWatchButton
        , MaterialButton watchLoadingButton
        ) {
        super(bindingComponent, root_, 0);
        this.addWatchButton = addWatchButton;
        this.removeWatchButton = removeWatchButton;
        this.watchLoadingButton = watchLoadingButton;
    }

}
