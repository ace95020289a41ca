/*
 * Turns an entry-points data holder into PredictionEntryPoints by pairing the shared delegate with
 * a lookup that resolves identifiers against that holder.
 */
package com.eldevan.air.search.prediction

import com.eldevan.remote_ui.android.entrypoints.EntryPointsDataHolder

internal class EntryPointsHolderMapper(
    private val delegate: PredictionViewModelDelegate,
) : (EntryPointsDataHolder) -> PredictionEntryPoints {

    override fun invoke(dataHolder: EntryPointsDataHolder): PredictionEntryPoints {
        return PredictionEntryPoints(
            delegate = delegate,
            lookup = RemoteUIEntryPointLookup(dataHolder),
        )
    }
}
