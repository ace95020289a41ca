/*
 * Abstract binding holding the views of a map screen with a bottom sheet, a lodgings gallery list
 * and several overlay containers, plus one bound variable of type State.Loaded. The constructor
 * only stores the views and registers no local fields. The concrete subclass defines setState.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eldevan.mountainview.lodging.impossiblyfast.map.State;

public abstract class ActivityLodgingsMapImpossiblyFastBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bottomsheet;

    @NonNull
    public final RecyclerView lodgingsGallery;

    @NonNull
    public final FrameLayout retryView;

    @NonNull
    public final ImageView runningBunnyAnimation;

    /**
     * Only the Loaded variant is bound here. Writing this field directly bypasses setState.
     */
    public State.Loaded mState;

    @NonNull
    public final LinearLayout searchHere;

    @NonNull
    public final FrameLayout searching;

    @NonNull
    public final Toolbar toolbar;

    public abstract void setState(State.Loaded loaded);

    public ActivityLodgingsMapImpossiblyFastBinding(Object obj, View view, LinearLayout bottomsheet, RecyclerView lodgingsGallery, FrameLayout retryView, ImageView runningBunnyAnimation, LinearLayout searchHere, FrameLayout searching, Toolbar toolbar) {
        // Zero local fields means no observable field of the state is tracked by this base.
        super(obj, view, 0);
        this.bottomsheet = bottomsheet;
        this.lodgingsGallery = lodgingsGallery;
        this.retryView = retryView;
        this.runningBunnyAnimation = runningBunnyAnimation;
        this.searchHere = searchHere;
        this.searching = searching;
        this.toolbar = toolbar;
    }
}
