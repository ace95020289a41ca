/*
 * Holds the video feed payload: a presentation style plus muted and loop flags. The JSON strings
 * "present" and "push" select the first two styles, and Unknown is the SafeEnum unknown member.
 */
package com.eldevan.mountainview.growth.videofeed

import com.google.gson.annotations.SerializedName
import com.eldevan.api.SafeEnum

data class VideoFeedSpecializedActionData(
   val presentStyle: PresentationStyle,
   val muted: Boolean = false,
   val loop: Boolean = false
) {
   enum class PresentationStyle : SafeEnum {
      @SerializedName(value = "present") Present,
      @SerializedName(value = "push") Push,
      @SafeEnum.UnknownMember Unknown
   }
}
