/*
 * Maps one view-pager page from JSON with Gson: an id, its content, and optional lists of deferred
 * actions tied to when the page is seen or visible and to ad insertion and impression. The content
 * is one of three sealed variants: a SimpleBanner built from text, images, a colour and actions; a
 * CustomBanner that wraps any Component; or Unknown, which holds the raw JSON element.
 */
package com.eldevan.launch.singlePageLaunch.components

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.models.actions.Action
import com.eldevan.remote_ui.models.components.Component
import com.eldevan.remote_ui.models.components.Image

data class ViewPagerItem(
    @SerializedName("id") val id: String,
    @SerializedName("content") val content: ViewPagerContent,
    @SerializedName("onSeen") val onSeen: List<Deferred<Action>>?,
    @SerializedName("onVisible") val onVisible: List<Deferred<Action>>?,
    @SerializedName("onAdInsertion") val onAdInsertion: List<Deferred<Action>>?,
    @SerializedName("onAdImpression") val onAdImpression: List<Deferred<Action>>?,
) {

    @SealedClassSerializable
    @SerializedClassName
    sealed class ViewPagerContent {

        @SerializedClassName
        data class SimpleBanner(
            @SerializedName("title") val title: String,
            @SerializedName("subtitle") val subtitle: String?,
            @SerializedName("cta") val cta: String?,
            @SerializedName("badge") val badge: Component.Primary.Badge?,
            @SerializedName("image") val image: Image?,
            @SerializedName("backgroundImage") val backgroundImage: Image?,
            @SerializedName("backgroundColor") val backgroundColor: String?,
            @SerializedName("actions") val actions: List<Deferred<Action>>?,
        ) : ViewPagerContent()

        @SerializedClassName
        data class CustomBanner(
            @SerializedName("component") val component: Component
        ) : ViewPagerContent()

        /**
         * Unknown is a plain class rather than a data class, so equality, hashing and text form
         * are written by hand below, and all of them rest on value alone.
         */
        class Unknown(
            @JvmField val value: JsonElement,
        ) : ViewPagerContent() {

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Unknown) return false
                if (value != other.value) return false
                return true
            }

            /**
             * Hashing only value keeps this consistent with equals, so equal Unknown instances
             * give equal hash codes.
             */
            override fun hashCode(): Int {
                return value.hashCode()
            }

            override fun toString(): String {
                return "Unknown(value=$value)"
            }
        }
    }
}
