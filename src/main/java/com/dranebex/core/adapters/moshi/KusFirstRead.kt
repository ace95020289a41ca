package com.dranebex.core.adapters.moshi

import com.squareup.moshi.JsonQualifier

/**
 * The firstRead object of a chat message, read as epoch milliseconds (see KusFirstReadJsonAdapter).
 */
@Retention(AnnotationRetention.RUNTIME)
@JsonQualifier
annotation class KusFirstRead
