package com.eldevan.hopper_ui.views.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldevan.hopper_ui.views.takeover.SmallTakeover;

/**
 * Holds the included small takeover view of fragment_small_takeover. The generated subclass
 * implements setState, keeps the value in mState and hands it on to the included binding.
 */
public abstract class FragmentSmallTakeoverBinding extends ViewDataBinding {
    @NonNull
    public final ViewSmallTakeoverBinding smallTakeover;
    @Nullable
    public SmallTakeover mState;

    public abstract void setState(@Nullable SmallTakeover state);

    @Nullable
    public SmallTakeover getState() {
        return mState;
    }

    public FragmentSmallTakeoverBinding(Object _bindingComponent, View _root, ViewSmallTakeoverBinding smallTakeover) {
        super(_bindingComponent, _root, 1);
        this.smallTakeover = smallTakeover;
    }
}
