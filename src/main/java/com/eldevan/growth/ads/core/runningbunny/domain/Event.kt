/*
 * Names interactions with a loading ad: views, and taps on its video, cancel and call-to-action.
 */
package com.eldevan.growth.ads.core.runningbunny.domain

enum class Event {
    VIEWED_LOADING_AD,
    TAPPED_LOADING_AD_VIDEO,
    TAPPED_LOADING_AD_CANCEL,
    VIEWED_LOADING_AD_CTA,
    TAPPED_LOADING_AD_CTA,
}
