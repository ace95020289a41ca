/*
 * Bundles an Int title, a list of step details and fixed display settings, and converts them into
 * the detailed params form once a Context is available. Each detail's title and text are resolved
 * to plain strings through Bindings at conversion time. The result holds those strings, not the
 * original text states. Equality and hashing are hand-written and cover the constructor values
 * plus the fixed ticks and colour fields.
 */
package com.eldevan.compose.views.loading

import android.content.Context
import com.eldevan.databinding.Bindings

class RunningBunnyLoadingParams(
    val titleText: Int,
    val runningBunnyDetails: List<RunningBunnyLoadingDetails>
) {
    /**
     * Fixed at 10_000 for every instance and passed unchanged to the converted params.
     */
    val loadingTicks: Int = 10_000
    /**
     * Both colour fields are always null here, so converted params always receive null colours.
     */
    val backgroundColorRes: Int? = null
    val bannerColorRes: Int? = null

    /**
     * A null resolution becomes an empty string, so each body detail gets non-null title and text;
     * list order is preserved.
     */
    fun toRunningBunnyDetailedLoadingParams(context: Context) =
        RunningBunnyDetailedLoadingParams(
            titleText,
            loadingTicks,
            runningBunnyDetails.map { bodyDetail ->
                RunningBunnyBodyDetail(
                    bodyDetail.bodyImageId,
                    Bindings.resolve(bodyDetail.bodyTitle, context)?.toString() ?: "",
                    Bindings.resolve(bodyDetail.bodyText, context)?.toString() ?: ""
                )
            },
            backgroundColorRes,
            bannerColorRes
        )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RunningBunnyLoadingParams) return false
        if (titleText != other.titleText) return false
        if (loadingTicks != other.loadingTicks) return false
        // List equality compares elements pairwise in order, using each detail's data-class
        // equals.
        if (runningBunnyDetails != other.runningBunnyDetails) return false
        if (backgroundColorRes != other.backgroundColorRes) return false
        if (bannerColorRes != other.bannerColorRes) return false
        return true
    }

    override fun hashCode(): Int {
        var result = titleText.hashCode()
        result = 31 * result + loadingTicks.hashCode()
        result = 31 * result + runningBunnyDetails.hashCode()
        // A null colour adds 0, so two instances with null colours hash alike, matching equals.
        result = 31 * result + (backgroundColorRes?.hashCode() ?: 0)
        result = 31 * result + (bannerColorRes?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "RunningBunnyLoadingParams(titleText=" + titleText + ", loadingTicks=" + loadingTicks +
            ", runningBunnyDetails=" + runningBunnyDetails + ", backgroundColorRes=" + backgroundColorRes +
            ", bannerColorRes=" + bannerColorRes + ")"
}
