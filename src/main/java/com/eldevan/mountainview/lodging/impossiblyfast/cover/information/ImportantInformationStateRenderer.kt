/*
 * Renders each ImportantInformationView.State by handing it to the fragment's generated binding;
 * instances can be called as plain functions.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover.information

import com.eldevan.mountainview.lodging.databinding.FragmentCoverInformationBinding

class ImportantInformationStateRenderer(private val fragment: ImportantInformationFragment) :
        (ImportantInformationView.State) -> Unit {

    override fun invoke(state: ImportantInformationView.State) {
        // Read again on each call instead of being stored.
        val binding: FragmentCoverInformationBinding = fragment.binding

        binding.setState(state)
    }
}
