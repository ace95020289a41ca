package com.dranebex.core.adapters.moshi

import com.squareup.moshi.JsonQualifier

/**
 * An ISO-8601 date string read as epoch milliseconds, or null when absent or unreadable.
 */
@Retention(AnnotationRetention.RUNTIME)
@JsonQualifier
annotation class KusOptionalDate
