/*
 * A closed set of assistant choices; only OrgDefault and WithId carry an id, and OrgDefault's id
 * is nullable and mutable.
 */
package com.dranebex.core.models.chat

sealed class KusActiveAssistant {
    internal data class OrgDefault(internal var id: String?) : KusActiveAssistant()
    internal data class WithId(val id: String) : KusActiveAssistant()
    internal object None : KusActiveAssistant()
    internal object AiAgent : KusActiveAssistant()
}
