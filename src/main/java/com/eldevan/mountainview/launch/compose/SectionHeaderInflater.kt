/*
 * Stateless object that inflates the section-header item binding; as a Function3 of inflater,
 * nullable parent and attach flag, it serves as the view factory for the section-header composable
 * entry.
 */
package com.eldevan.mountainview.launch.compose

import android.view.LayoutInflater
import android.view.ViewGroup
import com.eldevan.launch.databinding.ItemSinglePageSectionHeaderBinding

internal object SectionHeaderInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, ItemSinglePageSectionHeaderBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): ItemSinglePageSectionHeaderBinding = ItemSinglePageSectionHeaderBinding.inflate(
        inflater,
        parent,
        attachToParent
    )
}
