/*
 * Lists the sections of a lodging cover, each with a fixed section name and a track flag that is
 * false unless set.
 */
package com.eldevan.mountainview.lodging.lodging.model

enum class CoverSection(
    val sectionName: String,
    val track: Boolean = false,
) {
    /**
     * Only Map, Policies, ImportantInformation, Amenities and HopperPicksRowSection set track to
     * true.
     */
    Map("location", track = true),
    Policies("policy", track = true),
    ImportantInformation("important_information", track = true),
    Amenities("amenities", track = true),
    RemoteUIEntryPoint("remote_ui_entry_point"),
    Description("description"),
    HopperPicksBadge("hopper_picks_badge"),
    HotelPromotionBadge("hotel_promotion_badge"),
    HotelSummary("hotel_summary"),
    Banners("cover_banners"),
    Space("space"),
    HopperPicksRowHeaderSection("recommendation_header"),
    HopperPicksRowSection("recommendation_grid", track = true),
    HopperPicks("hopper_picks"),
    ReviewsSection("reviews"),
    TeamBuyTeamInfoHeader("team_buy_team_info_header")
}
