/*
 * Domain funnels that RunningBunnyAdFakeApi switches on to choose which ad to serve.
 */
package com.eldevan.growth.ads.core.runningbunny.domain

enum class Funnel {
    DEMO,
    SEARCH_FLIGHT
}
