/*
 * Groups a rule's name, ids, KusCriteria and KusAssistantAction list, all nullable;
 * hasAiAutomationId is false if not passed.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusAssistantRule(
    val name: String?,
    val id: String?,
    val aiAutomationId: String?,
    val criteria: KusCriteria?,
    val actions: List<KusAssistantAction>?,
    val hasAiAutomationId: Boolean? = false
)
