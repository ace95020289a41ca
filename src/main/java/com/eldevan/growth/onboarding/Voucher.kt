/*
 * Holds one voucher's images and text for display.
 */
package com.eldevan.growth.onboarding

import com.eldevan.mountainview.model.image.CDNImage

data class Voucher(
    val image: CDNImage,
    val icon: CDNImage,
    val title: String,
    val subtitle: String
    )
