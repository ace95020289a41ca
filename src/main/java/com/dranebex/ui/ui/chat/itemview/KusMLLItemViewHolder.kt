/*
 * Fills a row from one multi-level-list child and sends taps to the listener as that child;
 * whether the right icon shows depends only on the child's children list.
 */
package com.dranebex.ui.ui.chat.itemview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dranebex.core.models.chat.KusMLLChild
import com.dranebex.ui.databinding.KusItemMllBinding
import com.dranebex.ui.utils.extensions.remove
import com.dranebex.ui.utils.extensions.show

/**
 * Shows one multi-level-list child: its name, and a chevron when it has children of its own.
 */
class KusMLLItemViewHolder private constructor(val binding: KusItemMllBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(child: KusMLLChild, clickListener: MLLClickListener) {
        binding.itemText.text = child.displayName
        // Null and an empty list both count as no children. The icon is set either way, so a
        // recycled row never keeps the previous child's state.
        if (child.children.isNullOrEmpty()) binding.rightIcon.remove() else binding.rightIcon.show()
        binding.root.setOnClickListener { clickListener.mllClicked(child) }
    }

    companion object {
        fun from(parent: ViewGroup): KusMLLItemViewHolder {
            val binding = KusItemMllBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return KusMLLItemViewHolder(binding)
        }
    }
}
