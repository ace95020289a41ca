/*
 * A single callable runs one of two behaviours, chosen by the classId each constructor fixes. With
 * classId 0 it writes payment-screen arguments into a Bundle passed in. Otherwise it turns a
 * lodging map inner state into a new state and reports a watch-status effect when the lodging is
 * found. The key, first and second fields hold whatever the chosen constructor stored, so their
 * types depend on classId.
 */
package com.eldevan.mountainview.remoteui.payment

import android.os.Bundle

import com.eldevan.mountainview.lodging.impossiblyfast.map.LodgingMapViewModelDelegate
import com.eldevan.mountainview.lodging.impossiblyfast.map.LodgingMapViewModelMvi
import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingSmall
import com.eldevan.mountainview.lodging.watch.model.LodgingWatches
import com.eldevan.mountainview.lodging.watch.model.WatchType
import com.eldevan.navigation.NavigationPresentation
import com.eldevan.remote_ui.payment.BaseRemoteUIPaymentFragment

class PaymentFragmentCompanionLambda0 : (Any?) -> Any {
    // Selects which of the merged lambda bodies runs.
    val classId: Int
    val key: String
    val first: Any
    val second: Any

    constructor(contextId: String, presentation: NavigationPresentation, mode: BaseRemoteUIPaymentFragment.Mode) {
        classId = 0
        key = contextId
        first = presentation
        second = mode
    }

    constructor(delegate: LodgingMapViewModelDelegate, lodgingId: String, watches: LodgingWatches) {
        classId = 1
        first = delegate
        key = lodgingId
        second = watches
    }

    override fun invoke(argument: Any?): Any {
        // Any classId other than 0 takes the else branch.
        return when (classId) {
            0 -> {
                (argument as Bundle).apply {
                    putString("contextIdKey", key)
                    // The same context id is stored under two keys.
                    putString("RemoteUIContextID", key)
                    putString("RemoteUIScreenId", "remote-ui-payment-screen")
                    putSerializable("Presentation", first as NavigationPresentation)
                    putSerializable("payment_mode", second as BaseRemoteUIPaymentFragment.Mode)
                }
                Unit
            }
            else -> {
                val innerState = argument as LodgingMapViewModelDelegate.InnerState
                // Every entry equal to key is removed, for example ["a","b","a"] with key "a"
                // becomes ["b"].
                val newState = innerState.copy(
                    processingWatching = innerState.processingWatching.filter { it != key }
                )
                // The lookup runs on the new state; if no lodging has this id, the result is a
                // plain change with no effect.
                val lodging: LodgingSmall? = newState.lodgings.firstOrNull { it.id == key }
                val delegate = first as LodgingMapViewModelDelegate
                lodging?.let {
                    delegate.withEffects(
                        newState,
                        LodgingMapViewModelMvi.Effect.WatchStatusChange(
                            innerState.sessionId,
                            it,
                            true,
                            WatchType.organic,
                            (second as LodgingWatches).remoteUiLink
                        )
                    )
                } ?: delegate.asChange(newState)
            }
        }
    }
}
