package com.eldevan.databinding.diffutils

import androidx.recyclerview.widget.DiffUtil

/**
 * Every old item counts as the same as any new item, so DiffUtil reports differences only as
 * content changes.
 */
class SingleViewTypeDiffCallback<T : Any?> : DiffUtil.ItemCallback<T>() {

    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = true

    /**
     * Uses equals(); with a nullable T, null equals only null.
     */
    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean =
        oldItem == newItem
}
