/*
 * An AppTarget that wraps a Funnel read from the JSON field funnel.
 */
package com.eldevan.funnel.android

import com.google.gson.annotations.SerializedName

data class FunnelTarget(
    @SerializedName("funnel")
    val funnel: Funnel,
) : AppTarget
