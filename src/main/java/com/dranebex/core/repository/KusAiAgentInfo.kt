/*
 * Holds AI agent details and an optional exception, all mutable and null by default.
 */
package com.dranebex.core.repository

import com.dranebex.core.models.chat.KusUser

data class KusAiAgentInfo(
    var aiAutomationId: String? = null,
    var aiAgentUser: KusUser? = null,
    var proactiveMessage: String? = null,
    var exception: java.lang.Exception? = null
)
