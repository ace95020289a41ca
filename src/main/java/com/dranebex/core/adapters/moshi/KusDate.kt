package com.dranebex.core.adapters.moshi

import com.squareup.moshi.JsonQualifier

/**
 * An ISO-8601 date string read as epoch milliseconds.
 */
@Retention(AnnotationRetention.RUNTIME)
@JsonQualifier
annotation class KusDate
