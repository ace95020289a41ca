/*
 * Gson model for the help center screen: one header plus an ordered list of sections.
 */
package com.eldevan.helpcenter.api

import com.google.gson.annotations.SerializedName

data class HelpCenterContent(
        @SerializedName("header")
        val header: HelpCenterScreenHeader,
        @SerializedName("sections")
        val sections: List<HelpCenterSection>
)
