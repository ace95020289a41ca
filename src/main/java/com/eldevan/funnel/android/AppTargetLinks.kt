/*
 * Three link strings for an app target, each mapped by Gson from a same-named JSON field.
 */
package com.eldevan.funnel.android

import com.google.gson.annotations.SerializedName

data class AppTargetLinks(

    @SerializedName("deepLink")
    val deepLink: String,

    @SerializedName("redirect")
    val redirect: String,

    @SerializedName("deferred")
    val deferred: String
)
