/*
 * Strips a leading "ai_" prefix, matched in any case, from a display name: "AI_Helper" becomes
 * "Helper"; null and other names return unchanged.
 */
package com.dranebex.ui.utils.helpers

import java.util.Locale

object KusAiAgentUtil {
    const val AI_PREFIX = "ai_"

    fun getFormattedDisplayName(displayName: String?): String? {
        val strippedDisplayName = displayName
        if (strippedDisplayName != null && strippedDisplayName.lowercase(Locale.ROOT).startsWith(AI_PREFIX)) {
            return strippedDisplayName.substring(AI_PREFIX.length)
        }
        return displayName
    }
}
