/*
 * DiffUtil callback that treats every old/new pair as the same item, so changes are detected only
 * by comparing contents with equals().
 */
package com.eldevan.databinding.diffutils

import androidx.recyclerview.widget.DiffUtil

class SingleViewTypeDiffCallback<T : Any?> : DiffUtil.ItemCallback<T>() {

    override fun areItemsTheSame(oldItem: T & Any, newItem: T & Any): Boolean = true

    /**
     * Uses equals(); DiffUtil never passes null items.
     */
    override fun areContentsTheSame(oldItem: T & Any, newItem: T & Any): Boolean =
        oldItem == newItem
}
