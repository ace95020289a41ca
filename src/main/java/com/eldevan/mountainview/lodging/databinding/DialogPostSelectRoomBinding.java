/*
 * Abstract binding for dialog_post_select_room that exposes the ProgressBar loadingIndicator and
 * holds two variables, a PostSelectRoomLoadingView.State and a nullable Boolean, whose setters the
 * subclass implements. The inflate and bind methods pass DataBindingUtil's default component
 * unless one is given and end in ViewDataBinding with this layout id.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.R;
import com.eldevan.mountainview.lodging.room.loading.viewmodel.PostSelectRoomLoadingView;

/**
 * Loading dialog shown after a room is chosen: the indicator shows while the state is visible.
 */
public abstract class DialogPostSelectRoomBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar loadingIndicator;

    /**
     * Public and writable, but a direct write marks nothing dirty; use setState or setVisible so
     * the indicator is rebound.
     */
    public PostSelectRoomLoadingView.State mState;
    /**
     * Boxed, so it can be null when no value has been set.
     */
    public Boolean mVisible;

    /**
     * Passes 0 observed fields and keeps the indicator the subclass found.
     */
    protected DialogPostSelectRoomBinding(Object _bindingComponent, View _root, ProgressBar loadingIndicator) {
        super(_bindingComponent, _root, 0);
        this.loadingIndicator = loadingIndicator;
    }

    public abstract void setState(@Nullable PostSelectRoomLoadingView.State state);

    public abstract void setVisible(@Nullable Boolean visible);

    @Nullable
    public PostSelectRoomLoadingView.State getState() {
        return mState;
    }

    /**
     * Returns the stored flag, which may be null.
     */
    @Nullable
    public Boolean getVisible() {
        return mVisible;
    }

    @NonNull
    public static DialogPostSelectRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPostSelectRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogPostSelectRoomBinding>inflateInternal(inflater, R.layout.dialog_post_select_room, root, attachToRoot, component);
    }

    public static DialogPostSelectRoomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogPostSelectRoomBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogPostSelectRoomBinding) bind(component, view, R.layout.dialog_post_select_room);
    }
}
