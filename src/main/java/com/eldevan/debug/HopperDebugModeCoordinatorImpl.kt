/*
 * Builds a debug takeover fragment whose arguments carry this coordinator's context id, the title
 * and the JSON text.
 */
package com.eldevan.debug

import androidx.core.os.bundleOf

class HopperDebugModeCoordinatorImpl(val contextId: String): HopperDebugModeCoordinator {
    override fun createDebugModeTakeover(
        title: String?,
        debugJsonProperties: String
    ): HopperDebugModeTakeoverFragment {
        // These string keys are the only link to whoever reads the arguments, so renaming one here
        // breaks that lookup; title may be null.
        val bundle = bundleOf(
            "contextIdKey" to contextId,
            "DEBUG_TITLE" to title,
            "DEBUG_JSON" to debugJsonProperties,
        )
        return HopperDebugModeTakeoverFragment().apply {
            arguments = bundle
        }
    }
}
