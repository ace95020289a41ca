/*
 * Lists the haptic styles a remote payload may request, mapped from JSON "heavy".
 */
package com.eldevan.growth.common.views.remoteui

import com.google.gson.annotations.SerializedName

enum class HapticType {
    @SerializedName("heavy")
    Heavy;
}
