/*
 * Pairs an optional icon with an optional illustration, so either or both may be null when parsed.
 */
package com.eldevan.hopper_ui.api.level1

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.eldevan.hopper_ui.api.level0.Icon
import kotlinx.parcelize.Parcelize

@Parcelize
data class IconOrIllustration(
    @SerializedName("icon") val icon: Icon?,
    @SerializedName("illustration") val illustration: Illustration?
) : Parcelable
