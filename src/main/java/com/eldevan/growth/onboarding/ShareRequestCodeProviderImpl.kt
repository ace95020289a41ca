/*
 * Relays share results through one MutableSharedFlow, which getShareStatus exposes as a read-only
 * Flow.
 */
package com.eldevan.growth.onboarding

import com.eldevan.growth.onboarding.ShareRequestCodeProvider.ShareResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class ShareRequestCodeProviderImpl(
    private val sharedRequestCode: MutableSharedFlow<ShareResult> = MutableSharedFlow(),
) : ShareRequestCodeProvider {

    override fun getShareStatus(): Flow<ShareResult> = sharedRequestCode

    override suspend fun shareSucceeded(result: ShareResult) {
        // The default flow keeps no replay, so a result emitted while nothing collects is lost.
        sharedRequestCode.emit(result)
    }
}
