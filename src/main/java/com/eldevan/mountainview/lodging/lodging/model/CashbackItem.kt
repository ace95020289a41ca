/*
 * Pairs a CDNImage with a text string; neither field is nullable.
 */
package com.eldevan.mountainview.lodging.lodging.model

import com.eldevan.mountainview.model.image.CDNImage

data class CashbackItem(
    val image: CDNImage,
    val text: String
)
