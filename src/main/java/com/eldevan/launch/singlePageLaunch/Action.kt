/*
 * Lists the inputs the single page launch screen handles, some carrying a link, tab id or flow
 * coordinator.
 */
package com.eldevan.launch.singlePageLaunch

import android.net.Uri
import com.eldevan.remote_ui.core.flow.FlowCoordinator

sealed class Action() {
    data class DeferredDeepLinkAvailable(val uri: Uri): Action()
    data object LocaleChanged: Action()
    data object ViewActive: Action()
    data object AttemptTriggerTakeover: Action()
    data class SelectTab(val tabId: String): Action()
    data class NewFlowCoordinator(val coordinator: FlowCoordinator): Action()
}
