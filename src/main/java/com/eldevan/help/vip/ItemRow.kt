/*
 * Holds one display row: a CDN-hosted icon, a title and an optional subtitle.
 */
package com.eldevan.help.vip

import com.eldevan.mountainview.model.image.CDNImage

data class ItemRow(
    val icon: CDNImage,
    val title: String,
    val subtitle: String?,
)
