package com.eldevan.growth.ads.ui.runningbunny.viewmodel.model

import com.google.gson.JsonElement

/**
 * Type of the currently displayed given quiz ad
 */
sealed class UiAdModel(val trackingProperties: JsonElement?) {

    /**
     * Nonexistent ad
     */
    object None : UiAdModel(null)

    /**
     * Demo/test ad that dynamically shows given data
     *
     * @param title ad's title
     * @param description ad's long description
     * @param imageUrl ad's image url
     * @param position ad's position - [Position.TOP] by default
     * @param arrangement ad's arrangement - [Arrangement.CENTER] by default
     */
    data class DemoAd(
        val title: String,
        val description: String,
        val imageUrl: String,
        val position: Position = Position.TOP,
        val arrangement: Arrangement = Arrangement.CENTER
    ) : UiAdModel(null) {
        /**
         * Only two positions exist, and DemoAd uses TOP when none is given. Any `when` expression
         * over this type must cover both values, so adding one stops such branches from compiling
         * until they handle it.
         */
        enum class Position {
            TOP, BOTTOM
        }

        /**
         * DemoAd uses CENTER when no arrangement is given. TOP and BOTTOM share names with
         * Position but are separate constants, so the two types cannot be used in place of each
         * other.
         */
        enum class Arrangement {
            TOP, CENTER, BOTTOM
        }
    }

    /**
     * Square video ad
     *
     * @param title ad's title
     * @param subtitle ad's description
     * @param videoUrl the url to the video to be played
     */
    data class SquareVideo(
        val title: String,
        val subtitle: String,
        val videoUrl: String
    ) : UiAdModel(null)

    /**
     * Full screen video ad
     *
     * Has tracking properties and a potential CTA
     *
     * @param title ad's title
     * @param subtitle ad's description
     * @param videoUrl the url to the video to be played
     * @param tracking [OPTIONAL] json object that contains properties for analytics events,
     *                           also exposed as [trackingProperties]
     * @param displayCta the boolean representing if CTA button should be displayed
     */
    data class FullScreenVideo(
        val title: String,
        val subtitle: String,
        val videoUrl: String,
        val tracking: JsonElement?,
        val displayCta: Boolean
    ) : UiAdModel(tracking)
}
