/*
 * Models a tab bar payload as a sealed hierarchy: the Version1 case holds a TabBar read from the
 * tabBar key, and the Unknown case holds a raw JsonElement.
 */
package com.eldevan.mountainview.launch.api

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

@SerializedClassName
@SealedClassSerializable
sealed class HomeScreenTabBarModel {

    @SerializedClassName
    data class Version1(
        @SerializedName("tabBar") val tabBar: TabBar,
    ) : HomeScreenTabBarModel()

    data class Unknown(val value: JsonElement) : HomeScreenTabBarModel()
}
