package com.eldevan.mountainview.air.book.steps.vipsupport

/**
 * Screens this step can open to explain VIP support.
 */
interface VipSupportInfoNavigator {

    /**
     * Show Vip support info.
     */
    fun showVipSupportInfo()

    /**
     * Show learn more about tip support.
     */
    fun showTipLearnMore(moreInfoMessage: String)
}
