/*
 * Builds an InitEntryPointsHolderEffect from the stored delegate and the holder passed in, so the
 * holder can be supplied after construction.
 */
package com.eldevan.mountainview.settings.settings

import com.eldevan.remote_ui.android.entrypoints.EntryPointsDataHolder

internal class InitEntryPointsHolder(
    private val delegate: SettingsViewModelDelegate
) : (EntryPointsDataHolder) -> InitEntryPointsHolderEffect {

    override fun invoke(holder: EntryPointsDataHolder): InitEntryPointsHolderEffect =
        InitEntryPointsHolderEffect(delegate, holder)
}
