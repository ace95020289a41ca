package com.eldevan.mountainview.lodging.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.eldevan.mountainview.lodging.watch.model.WatchState;

/**
 * Binding for layout view_watch_button: the add, remove and loading watch buttons, switched by one WatchState.
 */
public abstract class ViewWatchButtonBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton addWatchButton;
    @NonNull
    public final MaterialButton removeWatchButton;
    @NonNull
    public final MaterialButton watchLoadingButton;
    /**
     * Null until a state is set. A null state hides every button.
     */
    public WatchState mWatchState;

    public ViewWatchButtonBinding(DataBindingComponent _bindingComponent, View _root
        , MaterialButton addWatchButton, MaterialButton removeWatchButton, MaterialButton watchLoadingButton
    ) {
        super((Object) _bindingComponent, _root, 0);
        this.addWatchButton = addWatchButton;
        this.removeWatchButton = removeWatchButton;
        this.watchLoadingButton = watchLoadingButton;
    }
}
