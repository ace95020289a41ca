/*
 * Pairs an image URL with the Trackable object attached to that image.
 */
package com.eldevan.mountainview.homes.model.details

import com.eldevan.tracking.event.Trackable

data class HomesImage(
        val url: String,
        val trackable: Trackable
)
