/*
 * Holds an optional custom wait message that Moshi reads and writes as JSON.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusVolumeControlSetting(val customWaitMessage: String?)
