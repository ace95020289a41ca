package com.eldevan.mountainview.adapters;

import com.eldevan.mountainview.utils.Option;

import rx.Observable;

public final class UniformObservableListAdapter extends ObservableListAdapter<Object> {
    public final ObservableListAdapter.ViewFactory uniformViewFactory;

    public UniformObservableListAdapter(Option serviced, Observable observable, ObservableListAdapter.ViewFactory viewFactory) {
        super(serviced, observable);
        // getView casts to this type; a new row is created only when uniformViewFactory is a
        // ProvidedPreparableViewFactory.
        this.uniformViewFactory = viewFactory;
    }
}
