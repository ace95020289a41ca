/*
 * Holds an automation's optional descriptive fields; the live and test conditions share one
 * conditions type, and the timestamps are kept as raw strings.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class KusAutomationMetadataAttributes(
    val name: String?,
    val machineUser: KusMachineUser?,
    val conditions: KusAutomationConditions?,
    val createdAt: String?,
    val updatedAt: String?,
    val testConditions: KusAutomationConditions?,
    val proactive: KusProactiveSettings?,
    val settings: Map<String, Any?>?,
    val liveAutomationId: String?
)
