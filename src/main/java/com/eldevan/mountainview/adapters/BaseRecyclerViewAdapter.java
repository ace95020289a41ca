/*
 * Sends a mixed list of model objects to per-type binders. A binder's position in the array given
 * to setModelViewBinders is its view type, and each item's runtime class selects that position.
 * getItemViewType and onCreateViewHolder agree through this index, and onBindViewHolder looks the
 * index up again. Subclasses fill itemsList and must register a binder for every class they put in
 * it.
 */
package com.eldevan.mountainview.adapters;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

abstract class BaseRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ModelViewBinder[] modelViewBinders = new ModelViewBinder[0];
    private HashMap<Type, Integer> modelViewIndexMap = new HashMap<>();
    List<Object> itemsList = new ArrayList<>();

    void setModelViewBinders(ModelViewBinder... modelViewBinders) {
        this.modelViewBinders = modelViewBinders;
        // The map is never cleared, so if two binders share a type, that type maps to the later
        // binder's index.
        Integer index = 0;
        for (ModelViewBinder modelViewBinder : modelViewBinders) {
            modelViewIndexMap.put(modelViewBinder.getObjectType(), index);
            index++;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return modelViewBinders[viewType].onCreateViewHolder(parent);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = itemsList.get(position);
        // The lookup uses the exact class, so an instance of a subclass of a registered type finds
        // no index.
        Integer index = modelViewIndexMap.get(item.getClass());
        modelViewBinders[index].onBindViewHolder(holder, item);
    }

    @Override
    public final int getItemCount() {
        return itemsList.size();
    }

    @Override
    public final int getItemViewType(int position) {
        Object item = itemsList.get(position);
        return modelViewIndexMap.get(item.getClass());
    }

    static abstract class ModelViewBinder<V extends RecyclerView.ViewHolder, T> {
        abstract V onCreateViewHolder(ViewGroup parent);

        abstract Class<T> getObjectType();

        abstract void onBindViewHolder(final V viewholder, final T object);
    }
}
