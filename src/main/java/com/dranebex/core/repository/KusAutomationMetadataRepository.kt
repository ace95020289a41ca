/*
 * Declares access to automation metadata: AI agent info, its initial message, setting the
 * automation id, and paged metadata. Only the initial-message and metadata calls suspend.
 */
package com.dranebex.core.repository

import com.dranebex.core.models.KusAutomationMetadataResponse
import com.dranebex.core.models.KusResult

internal interface KusAutomationMetadataRepository {

    fun getAiAgentInfo(): KusResult<KusAiAgentInfo>
    suspend fun getAiAgentInitialMessage(): KusResult<String?>
    fun setAiAutomationId(aiAutomationId: String?)
    suspend fun getAutomationMetadata(
        page: Int,
        pageSize: Int
    ): KusResult<KusAutomationMetadataResponse>
}
