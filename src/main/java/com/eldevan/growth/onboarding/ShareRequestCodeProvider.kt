/*
 * Contract for share outcomes: results passed to shareSucceeded reach collectors of
 * getShareStatus, each carrying a request code and an optional package name.
 */
package com.eldevan.growth.onboarding

import kotlinx.coroutines.flow.Flow

interface ShareRequestCodeProvider {
    fun getShareStatus(): Flow<ShareResult>

    suspend fun shareSucceeded(result: ShareResult)

    data class ShareResult(
        val requestCode: Int,
        val packageName: String?,
    )
}
