/*
 * Shows or clears the route report badge from an optional report. The limited-offer text is shown
 * only when a report is present and has October sale inventory.
 */
package com.eldevan.mountainview.activities.routefunnel

import com.eldevan.mountainview.models.routereport.RouteReport
import com.eldevan.mountainview.play.R
import com.eldevan.mountainview.utils.Option

class OctoberSaleBannerReportHandler(private val activity: RouteReportActivity): Function1<Option<RouteReport>, Unit> {

    override fun invoke(reportOption: Option<RouteReport>) {
        // An empty Option or a null report both fall back to false, which clears the badge with
        // null.
        val hasHalloweenSaleInventory = reportOption.orNull?.hasPriceFreezeOctoberSaleInventory() ?: false
        activity.binding.setBadgeText(if (hasHalloweenSaleInventory)
            activity.getString(R.string.october_sale_calendar_banner_badge_limited_offer_text) else null)
    }
}
