package com.dranebex.ui.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * One kind of row of a [KusAdapter]: the rows whose model is a [modelClass], with their view type,
 * view holder, binding and diffing.
 */
abstract class KusItemView<M : Any, VH : RecyclerView.ViewHolder>(val modelClass: Class<out M>) {

    abstract fun getFeedItemType(): Int

    abstract fun createViewHolder(parent: ViewGroup): VH

    abstract fun bindViewHolder(model: M, viewHolder: VH)

    abstract fun areContentsTheSame(oldItem: M, newItem: M): Boolean

    abstract fun areItemsTheSame(oldItem: M, newItem: M): Boolean
}
