/*
 * Moshi model carrying a single nullable "android" string setting.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusSentryConfig(val android: String?)
