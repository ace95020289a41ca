package com.eldevan.mountainview.imagegallery

import com.eldevan.databinding.DrawableResource

/**
 * Sealed, so a when over Flat and Pulsating needs no else branch. Pulsating's default cycle is
 * 1500 ms, which is 1.5 seconds.
 */
sealed class LoadingImage {

    /**
     * a fallback drawable
     */
    abstract val image: DrawableResource

    /**
     * flat image placeholder
     *
     * @param [image] fallback drawable
     */
    data class Flat(
        override val image: DrawableResource
    ) : LoadingImage()

    /**
     * an image capable of pulsating loading animation
     *
     * @param [image] fallback drawable
     * @param [duration] duration of the complete pulsating cycle in milliseconds
     */
    data class Pulsating(
        override val image: DrawableResource,
        val duration: Long = 1500,
    ) : LoadingImage()
}
