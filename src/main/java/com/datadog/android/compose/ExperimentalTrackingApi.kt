package com.datadog.android.compose

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Annotation indicating that tracking on compose actions is experimental, and its API is most
 * likely to change.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class ExperimentalTrackingApi
