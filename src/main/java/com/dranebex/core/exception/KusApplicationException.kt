package com.dranebex.core.exception

/**
 * Base of the errors the SDK reports in a [com.dranebex.core.models.KusResult.Error].
 */
open class KusApplicationException(message: String? = null) : Exception(message)
