/*
 * Holds the one recycler view of a flight list entry-point row, typed as UntouchableRecyclerView,
 * and declares no observed local fields and no bound item.
 */
package com.eldevan.air.search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.views.UntouchableRecyclerView;

public abstract class ItemFlightListEntryPointBinding extends ViewDataBinding {

    @NonNull
    public final UntouchableRecyclerView remoteUiView;

    public ItemFlightListEntryPointBinding(Object _bindingComponent, View _root,
            UntouchableRecyclerView remoteUiView) {
        super(_bindingComponent, _root, 0);
        this.remoteUiView = remoteUiView;
    }
}
