package com.eldevan.mountainview.adapters;

public final class ObservableListAdapter$1 extends ObservableListAdapter.PreparableViewFactory {
    public final ObservableListAdapter.PreparableViewFactoryInterface val$provided;

    public ObservableListAdapter$1(ObservableListAdapter.PreparableViewFactoryInterface preparableViewFactoryInterface) {
        // ObservableListAdapter.getView reads val$provided to create each new row view.
        this.val$provided = preparableViewFactoryInterface;
    }
}
