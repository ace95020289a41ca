/*
 * Gives each of five remote UI entry points the camelCase string ID held in entrypointID.
 */
package com.eldevan.mountainview.lodging.lodging.model

enum class  RemoteUIEnteriesKeySet constructor(val entrypointID: String) {

    SUMMARY("summary"),
    REVIEW_SECTION("reviewSection"),
    ABOVE_TITLE("aboveTitle"),
    SECTION_AFTER_BANNERS("sectionAfterBanners"),
    AFTER_PRICE_BREAKDOWN("afterPriceBreakdown")

}
