/*
 * Holds the three MaterialButton views of a watch-button layout and a public slot for the current
 * WatchState, which a data binding subclass fills in and reads when it sets button visibility.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.eldevan.mountainview.lodging.watch.model.WatchState;

public abstract class ViewWatchButtonHeartCoverBinding extends ViewDataBinding {

    public WatchState mWatchState;

    @NonNull public final MaterialButton addWatchButton;
    @NonNull public final MaterialButton removeWatchButton;
    @NonNull public final MaterialButton watchLoadingButton;

    public ViewWatchButtonHeartCoverBinding(Object bindingComponent, View root_, MaterialButton addWatchButton
        , MaterialButton removeWatchButton
        , MaterialButton watchLoadingButton
        ) {
        // The 0 tells ViewDataBinding that no observable fields are tracked, so only variable
        // changes or invalidation cause a rebind.
        super(bindingComponent, root_, 0);
        this.addWatchButton = addWatchButton;

        this.removeWatchButton = removeWatchButton;

        this.watchLoadingButton = watchLoadingButton;

    }

}
