/*
 * Declares the fare carousel's three views, set once by the constructor, and the loaded state that
 * a subclass stores through setState.
 */
package com.eldevan.air.search.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.eldevan.air.search.farecarousel.State;

/**
 * Binding for the fare carousel: a title, the strip of fare tabs and the pager of fare details,
 * driven by the loaded State.
 */
public abstract class ActivityFareCarouselBinding extends ViewDataBinding {

    @NonNull
    public final ViewPager2 fareDetailViewPager;
    @NonNull
    public final RecyclerView tabLayout;
    @NonNull
    public final TextView title;
    /**
     * Protected, so only subclasses and this package write it; getState returns it exactly as last
     * stored.
     */
    @Nullable
    protected State.Loaded mState;

    public ActivityFareCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       ViewPager2 fareDetailViewPager, RecyclerView tabLayout, TextView title) {
        // The subclass chooses the observed-field count, and a plain State.Loaded needs none.
        super(_bindingComponent, _root, _localFieldCount);
        this.fareDetailViewPager = fareDetailViewPager;
        this.tabLayout = tabLayout;
        this.title = title;
    }

    public abstract void setState(@Nullable State.Loaded state);

    @Nullable
    public State.Loaded getState() {
        return mState;
    }
}
