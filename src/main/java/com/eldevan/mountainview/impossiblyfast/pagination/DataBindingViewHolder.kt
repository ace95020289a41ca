package com.eldevan.mountainview.impossiblyfast.pagination

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import java.util.concurrent.atomic.AtomicReference

/**
 * This just acts as a reference in order to perform binded operations easily.
 *
 */

open class DataBindingViewHolder<T>(open val binding: ViewDataBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Holds the item last passed to bind, set before the pending bindings run.
     */
    val itemRef: AtomicReference<T> = AtomicReference<T>()
    open fun bind(t: T) {

        // 56 is the generated binding id of the bound item variable
        binding.setVariable(56, t)
        itemRef.set(t)
        // Applies the new variable now rather than on the next frame, so a reused row shows the
        // new item.
        binding.executePendingBindings()
    }


}
