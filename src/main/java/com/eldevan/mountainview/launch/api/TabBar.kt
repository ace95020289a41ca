/*
 * Models the bottom tab bar read from JSON through Gson. The bar holds a list of items. Each item
 * has a title, two icon strings, badge settings and a sealed Content variant that says what the
 * tab opens. validItems is computed anew from items on every read, so the filtered list is never
 * stored.
 */
package com.eldevan.mountainview.launch.api

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName
import com.eldevan.remote_ui.core.models.RemoteUILink

data class TabBar(
    @SerializedName("items")
    val items: List<TabBarItem>
) {
    /**
     * The items the bottom bar shows: those whose content this app version understands.
     */
    val validItems: List<TabBarItem>
        get() = items.filter { it.content !is TabBarItem.Content.Unknown }

    data class TabBarItem(
        @SerializedName("content")
        val content: Content,
        @SerializedName("id")
        val id: String,
        @SerializedName("image")
        val image: String,
        @SerializedName("selectedImage")
        val selectedImage: String,
        @SerializedName("showBadgeNotification")
        val showBadgeNotification: Boolean,
        @SerializedName("title")
        val title: String,
        @SerializedName("badgeCount")
        val badgeCount: Int = 0
    ) {
        @SealedClassSerializable
        @SerializedClassName
        sealed class Content {
            @SerializedClassName
            object Native : Content()

            /**
             * A tab built in the app, with its own title, icon and tap action.
             */
            @SerializedClassName
            data class Legacy(
                val titleRes: Int,
                val imageRes: Int,
                @Transient val onClick: () -> Unit
            ) : Content()

            /**
             * Web tabs are described only by the url string they load.
             */
            @SerializedClassName
            data class Web(
                @SerializedName("url")
                val url: String
            ) : Content()

            /**
             * RemoteUi tabs point at their content through a RemoteUILink.
             */
            @SerializedClassName
            data class RemoteUi(
                @SerializedName("link")
                val link: RemoteUILink
            ) : Content()

            /**
             * Unknown keeps the raw JsonElement. validItems drops any item holding it, so such
             * tabs never reach the bar.
             */
            data class Unknown(val value: JsonElement) : Content()
        }
    }
}
