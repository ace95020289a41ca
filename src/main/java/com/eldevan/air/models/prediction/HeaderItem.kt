/*
 * Pairs a CDN-hosted image with a title for a prediction header.
 */
package com.eldevan.air.models.prediction

import com.eldevan.mountainview.model.image.CDNImage

data class HeaderItem(val image: CDNImage, val title: String)
