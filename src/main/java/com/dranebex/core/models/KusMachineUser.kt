/*
 * Machine user record whose id, name and display name may each be null.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusMachineUser(
    val id: String?,
    val name: String?,
    val displayName: String?
)
