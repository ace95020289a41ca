/*
 * Integer log-option constants, numbered 1 to 4, on a deprecated interface's companion object.
 */
package com.dranebex.core.utils.log

@Deprecated("KusLogOptions is deprecated")
interface KusLogOptions {
    companion object {
        const val KusLogOptionErrors = 1
        const val KusLogOptionInfo = 2
        const val KusLogOptionDebug = 3
        const val KusLogOptionAll = 4

        /**
         * Same value as KusLogOptionDebug, so a value check cannot tell them apart.
         */
        const val KusLogOptionPubnub = 3
    }
}
