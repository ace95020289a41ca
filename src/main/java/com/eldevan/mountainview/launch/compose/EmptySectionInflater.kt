/*
 * Stateless singleton with the generated inflate signature, used as the factory that creates the
 * empty section binding for each entry shown.
 */
package com.eldevan.mountainview.launch.compose

import android.view.LayoutInflater
import android.view.ViewGroup

import com.eldevan.launch.databinding.ItemSinglePageEmptySectionBinding

object EmptySectionInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemSinglePageEmptySectionBinding {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean,
    ): ItemSinglePageEmptySectionBinding {
        return ItemSinglePageEmptySectionBinding.inflate(inflater, parent, attachToRoot)
    }
}
