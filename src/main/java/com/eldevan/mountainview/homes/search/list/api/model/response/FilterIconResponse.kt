/*
 * Lists the icon names a StepperExperimental can carry, each member matching its wire string, with
 * Unknown tagged as SafeEnum's unknown member.
 */
package com.eldevan.mountainview.homes.search.list.api.model.response

import com.google.gson.annotations.SerializedName
import com.eldevan.api.SafeEnum

enum class FilterIconResponse : SafeEnum {

    @SerializedName("Beds")
    Beds,

    @SerializedName("Bedrooms")
    Bedrooms,

    @SerializedName("Bathrooms")
    Bathrooms,

    @SafeEnum.UnknownMember
    Unknown
}
