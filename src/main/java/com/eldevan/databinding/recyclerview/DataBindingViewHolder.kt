/*
 * RecyclerView holder whose bind pushes one item into its data binding, attaches a lifecycle owner
 * when one is given, then flushes the bindings at once.
 */
package com.eldevan.databinding.recyclerview

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

open class DataBindingViewHolder<T>(
    open val binding: ViewDataBinding,
    val lifecycleOwner: LifecycleOwner?
) : RecyclerView.ViewHolder(binding.root) {

    open fun bind(any: T) {
        // Binding variable id for the bound item
        binding.setVariable(56, any)
        // A null owner leaves whatever owner the binding already had.
        lifecycleOwner?.let { binding.lifecycleOwner = it }
        // Runs the pending bindings now rather than on the next frame, so the row shows the new
        // item before it is drawn.
        binding.executePendingBindings()
    }
}
