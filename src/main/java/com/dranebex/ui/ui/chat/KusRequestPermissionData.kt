package com.dranebex.ui.ui.chat

/**
 * A permission the chat screen asks for, and the request code its answer comes back with.
 */
data class KusRequestPermissionData(
    val manifestString: String,
    val permissionCode: Int,
)
