/*
 * Sends every row to the first item view whose model class accepts the row's model, for view type,
 * binding and diffing alike. onCreateViewHolder finds the item view again by the view type it
 * reported, so each item view needs its own type, and a model that several item views accept goes
 * to the earliest one passed in. A model that no item view accepts makes first throw
 * NoSuchElementException.
 */
package com.dranebex.ui.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * A list adapter whose rows are drawn by the [KusItemView] that takes the row model's class.
 */
class KusAdapter private constructor(
    private val itemViews: List<KusItemView<Any, RecyclerView.ViewHolder>>
) : ListAdapter<Any, RecyclerView.ViewHolder>(ItemViewDiffCallback(itemViews)) {

    override fun getItemViewType(position: Int): Int = itemViews.forModel(getItem(position)).getFeedItemType()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        itemViews.first { it.getFeedItemType() == viewType }.createViewHolder(parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = getItem(position)
        itemViews.forModel(model).bindViewHolder(model, holder)
    }

    private class ItemViewDiffCallback(
        private val itemViews: List<KusItemView<Any, RecyclerView.ViewHolder>>
    ) : DiffUtil.ItemCallback<Any>() {

        /**
         * The class check keeps an item view's areItemsTheSame from receiving models of two kinds;
         * DiffUtil calls areContentsTheSame only after areItemsTheSame returned true, so it needs
         * no such check.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
            oldItem.javaClass == newItem.javaClass && itemViews.forModel(oldItem).areItemsTheSame(oldItem, newItem)

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean =
            itemViews.forModel(oldItem).areContentsTheSame(oldItem, newItem)
    }

    companion object {
        /**
         * The casts are unchecked; each item view still receives only models that passed its
         * modelClass check.
         */
        @Suppress("UNCHECKED_CAST")
        fun createInstance(vararg itemViews: KusItemView<*, *>): KusAdapter =
            KusAdapter(itemViews.map { it as KusItemView<Any, RecyclerView.ViewHolder> })

        private fun List<KusItemView<Any, RecyclerView.ViewHolder>>.forModel(model: Any) =
            first { it.modelClass.isInstance(model) }
    }
}
