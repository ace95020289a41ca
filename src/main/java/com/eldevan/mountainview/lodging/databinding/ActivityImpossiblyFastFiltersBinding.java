/*
 * Base type for the filters screen: it keeps the list, the reset and select buttons and the
 * toolbar as final fields, plus the current FiltersListView.State, which a subclass must store and
 * apply through setState.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.eldevan.mountainview.lodging.impossiblyfast.filters.FiltersListView;

public abstract class ActivityImpossiblyFastFiltersBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final MaterialButton resetFilters;
    @NonNull
    public final MaterialButton selectFilters;
    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Read back by getState; a subclass writes it in setState.
     */
    public FiltersListView.State mState;

    public abstract void setState(FiltersListView.State state);

    public FiltersListView.State getState() {
        return mState;
    }

    public ActivityImpossiblyFastFiltersBinding(Object _bindingComponent, View _root, RecyclerView list, MaterialButton resetFilters, MaterialButton selectFilters, MaterialToolbar toolbar) {
        // Zero observable local fields, so changes inside the State are not tracked.
        super(_bindingComponent, _root, 0);
        this.list = list;
        this.resetFilters = resetFilters;
        this.selectFilters = selectFilters;
        this.toolbar = toolbar;
    }
}
