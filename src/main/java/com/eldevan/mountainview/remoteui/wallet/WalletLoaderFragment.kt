/*
 * Builds the remote UI link that opens the wallet endpoint and wraps it in an initial link loader
 * fragment. newInstance just passes on the link from buildLink, which attaches a JSON object
 * holding a nested trackingProperties object with the caller's source tag and a top-level
 * lastOpenedAt timestamp read from the counter.
 */
package com.eldevan.mountainview.remoteui.wallet

import com.google.gson.JsonObject
import com.eldevan.mountainview.wallet.WalletSource
import com.eldevan.remote_ui.core.models.RemoteUILink
import com.eldevan.remote_ui.core.models.expression.Counter
import com.eldevan.remote_ui.navigation.loader.InitialLinkLoaderFragment
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

object WalletLoaderFragment {

    @JvmStatic
    fun newInstance(source: WalletSource, counter: Counter): InitialLinkLoaderFragment =
        InitialLinkLoaderFragment.newInstance(buildLink(source, counter))

    @JvmStatic
    fun buildLink(source: WalletSource, counter: Counter): RemoteUILink =
        RemoteUILink(
            "/api/v2/incentives/wallet",
            null,
            true,
            JsonObject().apply {
                add(
                    "trackingProperties",
                    JsonObject().apply {
                        addProperty(
                            "source",
                            when (source) {
                                WalletSource.HomeScreenIcon -> "homescreen_icon"
                                WalletSource.Funnel -> "funnel"
                                WalletSource.Onboarding -> "onboarding"
                                WalletSource.Takeover -> "takeover"
                                WalletSource.HomeBottomNavigation -> "tabbar"
                                WalletSource.Settings -> "settings"
                                WalletSource.SearchHotels -> "SearchHotels"
                                WalletSource.FlightList -> "flights_search"
                            },
                        )
                    },
                )
                // counter.last is parsed and written back in ISO offset form, so text that is not
                // an offset date-time makes parse throw DateTimeParseException and buildLink
                // fails.
                addProperty(
                    "lastOpenedAt",
                    DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(OffsetDateTime.parse(counter.last)),
                )
            },
            null,
        )
}
