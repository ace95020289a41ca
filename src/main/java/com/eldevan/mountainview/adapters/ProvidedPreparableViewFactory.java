/*
 * Wraps a PreparableViewFactoryInterface as a PreparableViewFactory, so the adapter can reach the
 * wrapped factory through that class.
 */
package com.eldevan.mountainview.adapters;

public final class ProvidedPreparableViewFactory extends ObservableListAdapter.PreparableViewFactory {
    /**
     * The field is public and final, so the adapter reads it directly.
     */
    public final ObservableListAdapter.PreparableViewFactoryInterface provided;

    public ProvidedPreparableViewFactory(ObservableListAdapter.PreparableViewFactoryInterface preparableViewFactoryInterface) {
        // ObservableListAdapter.getView reads provided to create each new row view.
        this.provided = preparableViewFactoryInterface;
    }
}
