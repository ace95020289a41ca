/*
 * Holds a string-keyed map of UsageCounter values, which Gson writes under userActionHistory, as a
 * HomeScreenTabBarModel subtype.
 */
package com.eldevan.mountainview.launch.api

import com.google.gson.annotations.SerializedName
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

@SerializedClassName
data class HomeScreenTabBarRequest(
    @SerializedName("userActionHistory") val userActionHistory: Map<String, UsageCounter>,
) : HomeScreenTabBarModel()
