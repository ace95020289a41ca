/*
 * Displays an information takeover screen configured by InfoScreenParams from its arguments, opens
 * tapped links in a framed web view, and reports each view creation to the tracker.
 */
package com.eldevan.mountainview.air.selfserve.missedconnection

import android.os.Bundle
import android.view.View

import com.eldevan.air.missedconnectionrebook.InfoScreenParams
import com.eldevan.air.missedconnectionrebook.RebookingDetailInfoBaseFragment
import com.eldevan.browser.BrowserNavigator
import com.eldevan.navigation.unsafeInjectScoped

class RebookingDetailInfoFragment : RebookingDetailInfoBaseFragment() {

    interface Tracker {
        fun viewedInformationTakeoverScreen(
            source: InfoScreenParams.InfoScreenSource,
            takeover: InfoScreenParams.TakeoverType,
        )
    }

    private val tracker: Tracker by unsafeInjectScoped()
    private val browserNavigator: BrowserNavigator by unsafeInjectScoped()

    /**
     * Read lazily on first access, and throws IllegalStateException if the arguments are missing
     * or lack INFO_SCREEN_PARAMS, so whoever creates this fragment must put the params under that
     * key.
     */
    override val infoParams: InfoScreenParams by lazy {
        arguments?.getParcelable<InfoScreenParams>(INFO_SCREEN_PARAMS)
            ?: throw IllegalStateException("Missing '$INFO_SCREEN_PARAMS' extra")
    }

    override fun handleLinkClicked(link: String) {
        browserNavigator.openLinkInFramedWebView(link)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so returning from the back stack logs the screen again.
        tracker.viewedInformationTakeoverScreen(infoParams.source, infoParams.takeover)
    }

    companion object {

        @JvmField
        val INFO_SCREEN_PARAMS = RebookingDetailInfoFragment::class.java.name + ".rebookingLuggageInfo"
    }
}
