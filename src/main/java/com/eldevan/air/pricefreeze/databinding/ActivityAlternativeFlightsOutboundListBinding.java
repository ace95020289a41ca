/*
 * Declares the outbound flight-list screen's binding contract. Five views are fixed at
 * construction, the state and tag-handler values are held in fields, and abstract setters for them
 * are left to a concrete binding.
 */
package com.eldevan.air.pricefreeze.databinding;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.eldevan.air.pricefreeze.alternativeflights.flightlist.State;
import com.eldevan.joda.formatter.TimeFormatter;

public abstract class ActivityAlternativeFlightsOutboundListBinding extends ViewDataBinding {
    @NonNull
    public final TextView endSubtitle;
    @NonNull
    public final TextView header;
    @NonNull
    public final RecyclerView similarFlightsList;
    @NonNull
    public final TextView startSubtitle;
    @NonNull
    public final MaterialToolbar toolbar;
    /**
     * Holds the last LiveData given to setState; the concrete binding reads it during each binding
     * pass.
     */
    public LiveData<State.Loaded> mState;
    /**
     * Holds the last handler passed to setTagHandler.
     */
    public Html.TagHandler mTagHandler;

    public ActivityAlternativeFlightsOutboundListBinding(Object _bindingComponent,
            View _root, TextView endSubtitle, TextView header, RecyclerView similarFlightsList,
            TextView startSubtitle, MaterialToolbar toolbar) {
        // The 1 reserves one observable slot, which setState fills with its LiveData at slot 0.
        super(_bindingComponent, _root, 1);
        this.endSubtitle = endSubtitle;
        this.header = header;
        this.similarFlightsList = similarFlightsList;
        this.startSubtitle = startSubtitle;
        this.toolbar = toolbar;
    }

    public abstract void setState(@Nullable LiveData<State.Loaded> state);

    public abstract void setTagHandler(@Nullable Html.TagHandler tagHandler);

    public abstract void setTimeFormatter(@Nullable TimeFormatter timeFormatter);
}
