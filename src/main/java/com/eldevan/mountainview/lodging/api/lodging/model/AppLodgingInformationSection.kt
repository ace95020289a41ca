/*
 * Models one titled, categorised section of extra lodging information, read from JSON by Gson and
 * parcelable via Parcelize. The internal constructor and internal items keep creation and item
 * access inside this module, while category and title stay public.
 */
package com.eldevan.mountainview.lodging.api.lodging.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.eldevan.api.SafeEnum
import kotlinx.parcelize.Parcelize

@Parcelize
data class AppLodgingInformationSection internal constructor(
        @SerializedName("category")
        val category: AppSectionCategory,
        @SerializedName("title")
        val title: String,
        @SerializedName("items")
        internal val items: List<AppInformationItem>
) : Parcelable {

    /**
     * Policy and ImportantInformation bind to those exact JSON strings, case included. Unknown has
     * no serialized name and carries the SafeEnum unknown-member marker instead.
     */
    enum class AppSectionCategory : SafeEnum {
        @SerializedName("Policy")
        Policy,
        @SerializedName("ImportantInformation")
        ImportantInformation,
        @SafeEnum.UnknownMember
        Unknown
    }

}
