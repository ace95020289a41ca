/*
 * Reads the assistant id from any KusActiveAssistant: OrgDefault and WithId return their id, while
 * None and AiAgent give null.
 */
package com.dranebex.core.models.chat

val KusActiveAssistant.assistantId: String?
    get() = when (this) {

        is KusActiveAssistant.None -> null
        is KusActiveAssistant.AiAgent -> null
        is KusActiveAssistant.OrgDefault -> {
            this.id
        }
        is KusActiveAssistant.WithId -> {
            this.id
        }
    }
