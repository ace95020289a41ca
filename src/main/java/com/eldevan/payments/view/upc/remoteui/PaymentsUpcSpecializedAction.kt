/*
 * Handles the remote UI action with the UPC action id by pushing a RemoteUiUpcFragment, built from
 * the flow coordinator's context id and the action's JSON data, into the remote UI fragment
 * container as a new back-stack entry, so the back button returns to the previous screen.
 */
package com.eldevan.payments.view.upc.remoteui

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.eldevan.logger.getLogger
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.remote_ui.R
import com.eldevan.remote_ui.android.specialized.RemoteUISpecializedAction
import com.eldevan.remote_ui.core.flow.FlowCoordinator
import com.eldevan.remote_ui.core.tracking.TrackingContext

object PaymentsUpcSpecializedAction : RemoteUISpecializedAction {

    private val logger by lazy { getLogger(PaymentsUpcSpecializedAction::class.java.simpleName) }

    private const val ACTION_ID = "hopper.payments.remoteui.v1.UPCAction"

    override val id: String = ACTION_ID

    override fun triggerAction(
            gson: Gson,
            data: JsonObject,
            activity: HopperCoreActivity,
            coordinator: FlowCoordinator,
            trackingContext: TrackingContext,
            onComplete: () -> Unit,
            onFailed: () -> Unit
    ) {
        val transaction = activity.supportFragmentManager.beginTransaction()
        val fragment = RemoteUiUpcFragment.newInstance(
                coordinator.contextId,
                data
        )
        // The enter animation slides the fragment in from the right while the outgoing one gets
        // no_op, pop-enter is 0 (no animation) and pop-exit slides it back out to the right, so
        // going back mirrors the push; reordering lets the fragment manager optimise the replace.
        transaction.setReorderingAllowed(true)
                .setCustomAnimations(
                        R.anim.slide_in_right,
                        R.anim.no_op,
                        0,
                        R.anim.slide_out_right
                )
                .addToBackStack(null)
                .replace(R.id.remoteui_fragments_container, fragment, null)
        transaction.commit()
    }

}
