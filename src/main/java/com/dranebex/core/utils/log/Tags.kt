package com.dranebex.core.utils.log

/**
 * Prefixes that group related log lines.
 */
object Tags {
    const val POLLING = "[Polling]"
    const val MSG_LISTENER = "[MessageListener]"
}
