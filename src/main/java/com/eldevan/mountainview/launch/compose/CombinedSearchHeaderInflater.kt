/*
 * Inflates the combined search header binding and attaches a fresh HomeEntryPointButtonsAdapter
 * once, so CombinedSearchHeaderBinder can later submit the entry point controls to it on each
 * update.
 */
package com.eldevan.mountainview.launch.compose

import android.view.LayoutInflater
import android.view.ViewGroup

import com.eldevan.launch.databinding.ItemSinglePageCombinedSearchHeaderBinding
import com.eldevan.launch.singlePageLaunch.header.adapter.HomeEntryPointButtonsAdapter

object CombinedSearchHeaderInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemSinglePageCombinedSearchHeaderBinding {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean,
    ): ItemSinglePageCombinedSearchHeaderBinding {
        return ItemSinglePageCombinedSearchHeaderBinding.inflate(
            inflater, parent, attachToRoot
        ).apply {
            // There is one adapter per inflated view, and the binder never replaces it.
            adapter = HomeEntryPointButtonsAdapter()
        }
    }
}
