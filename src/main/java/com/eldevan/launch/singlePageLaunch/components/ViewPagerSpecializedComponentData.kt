/*
 * Maps a view pager's settings from JSON with Gson: a required height, its ViewPagerItem pages,
 * and nullable paging, inset, auto-scroll and indicator options.
 */
package com.eldevan.launch.singlePageLaunch.components

import com.google.gson.annotations.SerializedName

data class ViewPagerSpecializedComponentData(
    @SerializedName("height") val height: Int,
    @SerializedName("initialPageIndex") val initialPageIndex: Int?,
    @SerializedName("itemInset") val itemInset: Int?,
    @SerializedName("items") val items: List<ViewPagerItem>?,
    @SerializedName("autoScrollLoopCount") val autoScrollLoopCount: Int?,
    @SerializedName("autoScrollIntervalMillis") val autoScrollIntervalMillis: Int?,
    @SerializedName("hideIndicator") val hideIndicator: Boolean?,
)
