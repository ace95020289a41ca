/*
 * Abstract binding for the favorites layout, holding its RecyclerView and a
 * FavoritesListView.State variable that subclasses store through setState.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eldevan.mountainview.lodging.favorites.FavoritesListView;

public abstract class FragmentLodgingFavoritesBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView list;
    /**
     * Null until assigned.
     */
    public FavoritesListView.State mState;

    public abstract void setState(FavoritesListView.State state);

    public FragmentLodgingFavoritesBinding(Object _bindingComponent, View _root, RecyclerView list) {
        super(_bindingComponent, _root, 0);
        this.list = list;
    }
}
