/*
 * Pairs an image URL with the Trackable tied to that image.
 */
package com.eldevan.mountainview.homes.ui.core.model

import com.eldevan.tracking.event.Trackable

data class HomesImagePM(val url: String, val trackable: Trackable)
