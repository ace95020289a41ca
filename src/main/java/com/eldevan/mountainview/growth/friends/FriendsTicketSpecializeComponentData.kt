/*
 * Plain holder of two CDN images, title, subtitle and a title colour as hex string.
 */
package com.eldevan.mountainview.growth.friends

import com.eldevan.mountainview.model.image.CDNImage

data class FriendsTicketSpecializeComponentData(
    val backgroundImage: CDNImage,
    val leftImage: CDNImage,
    val title: String,
    val subtitle: String,
    val titleColorHex: String
)
