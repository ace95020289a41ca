/*
 * Adapts ListAdapter to data-binding layouts, using each view type directly as the layout resource
 * id to inflate. The diff callback drives list updates, onCreateViewHolder inflates a binding,
 * preferring the given binding component, and onBindViewHolder passes the item at that position to
 * DataBindingViewHolder.bind.
 */
package com.eldevan.databinding.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

abstract class DataBindingAdapter<T, DataBindingComponent : androidx.databinding.DataBindingComponent>(
    diffCallback: DiffUtil.ItemCallback<T>,
    private val dataBindingComponent: DataBindingComponent? = null,
    private val lifecycleOwner: LifecycleOwner? = null
) : ListAdapter<T, DataBindingViewHolder<T>>(diffCallback) {

    override fun onBindViewHolder(holder: DataBindingViewHolder<T>, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder<T> {
        val inflater = LayoutInflater.from(parent.context)

        var binding: ViewDataBinding? = null
        // The component is tried first; if there is none, or inflating with it returns null, the
        // layout is inflated again without a component.
        if (dataBindingComponent == null || DataBindingUtil.inflate<ViewDataBinding>(
                inflater,
                viewType,
                parent,
                false,
                dataBindingComponent
            ).also { binding = it } == null
        ) {
            binding = DataBindingUtil.inflate(
                inflater,
                viewType,
                parent,
                false,
                null
            )
        }
        // The non-null assertion throws if the fallback inflate also returned null.
        return DataBindingViewHolder(binding!!, lifecycleOwner)
    }
}
