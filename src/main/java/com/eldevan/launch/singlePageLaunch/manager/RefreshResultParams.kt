/*
 * Wraps one nullable sessionForData string.
 */
package com.eldevan.launch.singlePageLaunch.manager

data class RefreshResultParams(
    val sessionForData: String?,
)
