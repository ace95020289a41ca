/*
 * Base type for the bottomsheet_hotels layout's binding. It holds one nullable State as its
 * bindable variable, plus public references to the bottom-sheet container and two text views. The
 * concrete subclass implements setState and reacts to changes; this class only stores the field
 * and exposes a getter. Its inflate and bind factories route to the four-argument inflate or the
 * layout-id bind, using the default component when none is given.
 */
package com.eldevan.launch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldevan.launch.R;
import com.eldevan.launch.singlePageLaunch.lodging.watchOptions.State;

public abstract class BottomsheetHotelsBinding extends ViewDataBinding {


    // bindable
    @Nullable
    @Bindable
    protected State mState;

    // value setters
    public abstract void setState(@Nullable com.eldevan.launch.singlePageLaunch.lodging.watchOptions.State State);
    // value getters
    @Nullable
    public com.eldevan.launch.singlePageLaunch.lodging.watchOptions.State getState() { return mState; }

    // fields
    @NonNull
    public final android.widget.LinearLayout moreOptionsBottomSheet;
    /**
     * watchListSearchHotels and watchListStopWatching are the views the subclass wires to the
     * state's seeHotel and stopWatching callbacks.
     */
    @NonNull
    public final android.widget.TextView watchListSearchHotels;
    @NonNull
    public final android.widget.TextView watchListStopWatching;

    /**
     * The subclass resolves the views from its mapped bindings array and passes them in; they are
     * kept in final fields.
     */
    protected BottomsheetHotelsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout moreOptionsBottomSheet
        , android.widget.TextView watchListSearchHotels
        , android.widget.TextView watchListStopWatching
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.moreOptionsBottomSheet = moreOptionsBottomSheet;
        this.watchListSearchHotels = watchListSearchHotels;
        this.watchListStopWatching = watchListStopWatching;
    }

    @NonNull
    @CallSuper
    public static BottomsheetHotelsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @CallSuper
    @NonNull
    public static BottomsheetHotelsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToParent false, the caller must attach the returned root
        // view itself.
        return inflate(inflater, null, false, component);
    }

    @NonNull
    @CallSuper
    public static BottomsheetHotelsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @CallSuper
    @NonNull
    public static BottomsheetHotelsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<BottomsheetHotelsBinding>inflateInternal(inflater, R.layout.bottomsheet_hotels, root, attachToParent, component);
    }

    @CallSuper
    @NonNull
    public static BottomsheetHotelsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @CallSuper
    @NonNull
    public static BottomsheetHotelsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of bottomsheet_hotels, since the layout id
        // selects the binding created.
        return (BottomsheetHotelsBinding)bind(component, view, R.layout.bottomsheet_hotels);
    }

}
