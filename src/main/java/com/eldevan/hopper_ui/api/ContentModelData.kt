package com.eldevan.hopper_ui.api

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.eldevan.api.SafeEnum
import com.eldevan.hopper_ui.api.level0.Icon
import com.eldevan.hopper_ui.api.level1.IconOrIllustration
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName
import kotlinx.parcelize.Parcelize

/**
 * Content Model API Data Models
 */
@SealedClassSerializable
@SerializedClassName
sealed class ContentModelData : Parcelable {

  @SealedClassSerializable
  @SerializedClassName
  sealed class Component : ContentModelData(), Parcelable {

    /**
     * The SerializedName string, not the Kotlin constant name, is the value on the wire. Constants
     * can be renamed freely, but editing a string stops payloads that use the old value from
     * matching it.
     */
    @Parcelize
    enum class ActionStyle : Parcelable, SafeEnum {
      @SerializedName("title")            Title,
      @SerializedName("illustration")     Illustration,
      @SerializedName("illustratedMessage") IllustratedMessage,
      @SerializedName("smallIllustration")  SmallIllustration,
      @SerializedName("awarenessInfo")    AwarenessInfo,
      @SerializedName("warningMessage")   WarningMessage,
      /**
       * Marked as SafeEnum's unknown member and given no wire name of its own.
       */
      @SafeEnum.UnknownMember             Unknown
    }

    /**
     * Only uniqueId and backgroundColor are non-nullable. Every other field may be null, and
     * consumers must handle that.
     */
    @SerializedClassName
    @Parcelize
    data class AnnouncementBanner(
        @SerializedName(    "uniqueId")                val uniqueId: String,
        @SerializedName(    "image")                   val image: IconOrIllustration?,
        @SerializedName(    "title")                   val title: String?,
        @SerializedName(    "message")                 val message: String?,
        @SerializedName(    "ctaText")                 val ctaText: String?,
        @SerializedName(    "accessoryIcon")           val accessoryIcon: Icon?,
        @SerializedName(    "backgroundColor")         val backgroundColor: String
    ) : Component(), Parcelable

    /**
     * items is non-null, so "no entries" is an empty list.
     */
    @SerializedClassName
    @Parcelize
    data class AnnouncementDetails(
        @SerializedName("uniqueId")                    val uniqueId: String,
        @SerializedName("badge")                       val badge: Badge?,
        @SerializedName("title")                       val title: String?,
        @SerializedName("items")                       val items: List<AnnouncementItem>
    ) : Component(), Parcelable
    /**
     * This also extends Component, so it is accepted anywhere a Component is, not only inside
     * AnnouncementDetails.items.
     */
    @SerializedClassName
    @Parcelize
    data class AnnouncementItem(
        @SerializedName("icon")                        val icon: Icon,
        @SerializedName("title")                       val title: String?,
        @SerializedName("description")                 val description: String?,
        @SerializedName("actionText")                  val actionText: String?,
        @SerializedName("actionTakeover")              val actionTakeover: SmallTakeover?
    ) : Component(), Parcelable

}
}
