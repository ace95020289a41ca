/*
 * Feeds an Android list widget from an RxJava stream of lists. The constructor takes an optional
 * starting list, then subscribes so that each emitted list replaces the current one on the main
 * thread and calls notifyDataSetChanged. After that, getCount, getItem and getView all read the
 * new list. getView reuses or creates a row view through the subclass's factory and hands that
 * view the element at its position. The stream stays subscribed until the exposed subscription is
 * unsubscribed.
 */
package com.eldevan.mountainview.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;

import com.eldevan.mountainview.utils.Option;

import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public abstract class ObservableListAdapter<T> extends BaseAdapter implements ListAdapter {

    /**
     * Handle to the subscription made in the constructor; unsubscribing it stops any further list
     * replacements.
     */
    public final Subscription subscription;
    /**
     * Starts empty, so counts and lookups work before any list arrives; each new list replaces it
     * as a whole, and nothing here changes it in place.
     */
    public List<T> list = Collections.emptyList();

    public ObservableListAdapter(Option<List<T>> initial, Observable<List<T>> observable) {
        initial.foreach(new Action1<List<T>>() {
            @Override
            public void call(List<T> list) {
                ObservableListAdapter.this.list = list;
            }
        });
        // Emissions are moved to the main thread, so the list swap and the change notification
        // happen on the thread where the widget reads the list.
        subscription = observable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<T>>() {
                    @Override
                    public void call(List<T> newList) {
                        list = newList;
                        notifyDataSetChanged();
                    }
                });
    }

    @Override
    public final int getCount() {
        return list.size();
    }

    @Override
    public final T getItem(int position) {
        return list.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // Ids follow the position, not the element, so an element's id changes when its position
        // changes.
        return position;
    }

    @Override
    public final int getItemViewType(int position) {
        // All rows are built by the same uniform view factory.
        return 0;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // A reused view gets onDispose before it is prepared with a new element.
        if (convertView instanceof Disposable) {
            ((Disposable) convertView).onDispose();
        }
        // The only concrete adapter is UniformObservableListAdapter, which carries the view factory.
        UniformObservableListAdapter adapter = (UniformObservableListAdapter) this;
        Context context = parent.getContext();
        ViewFactory factory = adapter.uniformViewFactory;
        // A view is created only when none is recycled. Creating one requires the factory to be a
        // ProvidedPreparableViewFactory, or the cast throws ClassCastException.
        if (convertView == null) {
            convertView = ((ProvidedPreparableViewFactory) factory).provided.createView(context);
        }
        // The position comes from the widget, which bounds it by getCount on this same list.
        T element = list.get(position);
        ((PreparableView) convertView).prepareWith(element);
        return convertView;
    }

    public abstract static class ViewFactory<V extends View, T> {
    }

    public interface PreparableViewFactoryInterface<V extends View & PreparableView<T>, T> {
        V createView(Context context);
    }

    public abstract static class PreparableViewFactory<V extends View & PreparableView<T>, T> extends ViewFactory<V, T> {

    }

}
