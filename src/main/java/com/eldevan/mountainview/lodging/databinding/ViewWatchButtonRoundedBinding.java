/*
 * Abstract binding for a rounded watch control. It holds the add, remove and loading buttons
 * handed in by a subclass constructor, plus the WatchState value that subclass binds to them.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.eldevan.mountainview.lodging.watch.model.WatchState;

public abstract class ViewWatchButtonRoundedBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton addWatchButton;
    @NonNull
    public final MaterialButton removeWatchButton;
    @NonNull
    public final MaterialButton watchLoadingButton;
    /**
     * Written by the subclass's setVariable and read in its executeBindings.
     */
    public WatchState mWatchState;

    public ViewWatchButtonRoundedBinding(DataBindingComponent _bindingComponent, View _root
        , MaterialButton addWatchButton, MaterialButton removeWatchButton, MaterialButton watchLoadingButton
    ) {
        // The trailing 0 passed to ViewDataBinding is the count of observed local fields, so no
        // field observers are set up.
        super((Object) _bindingComponent, _root, 0);
        this.addWatchButton = addWatchButton;
        this.removeWatchButton = removeWatchButton;
        this.watchLoadingButton = watchLoadingButton;
    }
}
