/*
 * Moshi model holding an optional settings version string.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class KusSettingsVersion(var settingsVersion: String?)
