/*
 * Attribution fields, any of which may be missing.
 */
package com.eldevan.tracking.attribution

data class AttributionDetails(
    val mediaSource: String?,
    val campaign: String?,
    val channel: String?,
) {
    /**
     * True only when all three fields are null or blank, so ("", null, " ") counts as empty.
     */
    fun isEmpty(): Boolean {
        return mediaSource.isNullOrBlank() && campaign.isNullOrBlank() && channel.isNullOrBlank()
    }
}
