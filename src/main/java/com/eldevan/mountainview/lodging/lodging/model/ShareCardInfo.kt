/*
 * Pairs a map of links with a map of tracking properties.
 */
package com.eldevan.mountainview.lodging.lodging.model

data class ShareCardInfo(
    val links: Map<String, String>,
    val trackingProperties: Map<String, String>
)
