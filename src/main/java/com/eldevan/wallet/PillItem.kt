/*
 * Pairs a CDN image with its text label.
 */
package com.eldevan.wallet

import com.eldevan.mountainview.model.image.CDNImage

data class PillItem(val image: CDNImage, val text: String)
