package com.dranebex.core.repository.chat

import com.dranebex.core.models.KusResult
import com.dranebex.core.utils.log.KusLog

/**
 * Logs [message] with [ex] as an error and hands back the failure as a result.
 */
internal fun logAndReturnError(log: KusLog, message: String, ex: Exception): KusResult.Error {
    log.kusLogError(message, ex)
    return KusResult.Error(ex)
}
