/*
 * Binds list items through DataBindingViewHolder and asks pagingManager for more data whenever a
 * row near the end of the list is bound. The view type is used directly as the layout id to
 * inflate, and errorMode switches off that prefetching.
 */
package com.eldevan.mountainview.impossiblyfast.pagination

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import java.util.concurrent.atomic.AtomicBoolean

@Suppress("LeakingThis")
abstract class PageAdapter<T : Any, out DataBindingComponent : androidx.databinding.DataBindingComponent>
    (
    diffCallback: DiffUtil.ItemCallback<T>,
    val pagingManager: PagingManager<*, *, *>
) : ListAdapter<T, DataBindingViewHolder<T>>(diffCallback) {

    val dataBindingComponent: DataBindingComponent? = null
    val lifecycleOwner: LifecycleOwner? = null

    /**
     * While this is true, binding rows never calls getMore, so a failed load isn't retried on
     * every scroll.
     */
    val errorMode = AtomicBoolean(false)

    override fun onBindViewHolder(holder: DataBindingViewHolder<T>, position: Int) {
        val item = getItem(position)
        holder.bind(item)

        // Fires for the last nine positions: with itemCount 30, binding any of positions 21 to 29
        // calls getMore, and it does so again on each such bind.
        if (!errorMode.get() && position > itemCount - 10) {
            pagingManager.getMore()
        }
    }

    // TODO: handle viewType
    override fun onCreateViewHolder(parent: ViewGroup, layoutId: Int): DataBindingViewHolder<T> {
        val inflater = LayoutInflater.from(parent.context)
        // need explicit type here for kotlins typing. Something to do with on an Optional<T> when using let with something of type T?
        val binding = dataBindingComponent?.let {
            // The binding component is passed only when one is set; otherwise null is passed.
            DataBindingUtil.inflate<ViewDataBinding>(
                inflater,
                layoutId,
                parent,
                false,
                it
            )
        } ?: DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            layoutId,
            parent,
            false,
            null
        )

        // The lifecycle owner is attached only when one exists, which lets LiveData-backed
        // bindings update.
        lifecycleOwner?.let { binding.lifecycleOwner = it }
        return DataBindingViewHolder<T>(binding)
    }

}
