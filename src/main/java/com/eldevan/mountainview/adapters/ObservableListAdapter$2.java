package com.eldevan.mountainview.adapters;

import com.eldevan.mountainview.utils.Option;

import rx.Observable;

public final class ObservableListAdapter$2 extends ObservableListAdapter<Object> {
    public final ObservableListAdapter.ViewFactory val$uniformViewFactory;

    public ObservableListAdapter$2(Option serviced, Observable observable, ObservableListAdapter.ViewFactory viewFactory) {
        super(serviced, observable);
        // getView casts to this type; a new row is created only when val$uniformViewFactory is an
        // ObservableListAdapter$1.
        this.val$uniformViewFactory = viewFactory;
    }
}
