/*
 * Builds the navigation intent for the offers list by opening the wallet through a remote UI
 * screen. The wallet source is chosen from the funnel source, and a view counter is read from the
 * usage tracker. Both go into a wallet loader link. That link is turned into a JSON tree and
 * handed, with this funnel's tracking context, to a RemoteUI funnel. Whatever intent stream
 * RemoteUI produces is returned unchanged.
 */
package com.eldevan.mountainview.models.routereport

import android.content.Intent
import android.os.Parcelable
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.eldevan.funnel.FunnelSource
import com.eldevan.funnel.android.Funnel
import com.eldevan.mountainview.apis.HopperGson
import com.eldevan.mountainview.remoteui.wallet.WalletLoaderFragment
import com.eldevan.mountainview.wallet.WalletSource
import com.eldevan.remote_ui.core.flow.UsageTrackingProvider
import com.eldevan.remote_ui.core.models.RemoteUILink
import com.eldevan.tracking.forward.ForwardTrackingStoreContext
import io.reactivex.Observable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Offers(
    @SerializedName(value = "trackingContext")
    override var trackingContext: Map<String, String>?,
) : Funnel(), Parcelable {

    override fun qualifiedName(): String = "offersList"

    override fun funnelIntentInternal(
        trackingStoreContext: ForwardTrackingStoreContext,
        funnelIntentParams: JsonObject?,
        source: FunnelSource,
        isUserLoginRequired: Boolean
    ): Observable<Intent> {
        val trackingProvider = getKoin().rootScope.get<UsageTrackingProvider>()
        // Only an announcement row maps to Takeover; every other source, including any added
        // later, falls to Funnel.
        val walletSource = when (source) {
            FunnelSource.AnnouncementRow -> WalletSource.Takeover
            else -> WalletSource.Funnel
        }
        // The counter is the usage tracker's current count for WALLET_VIEWED_KEY, read each time
        // this method runs.
        val link = WalletLoaderFragment.buildLink(
            source = walletSource,
            counter = trackingProvider.trackedCount(UsageTrackingProvider.WALLET_VIEWED_KEY)
        )

        // The wallet is opened through a remote UI link serialized as JSON
        val linkJson = HopperGson.getDefaultGson().toJsonTree(link, RemoteUILink::class.java).asJsonObject
        val remoteUI = RemoteUI(link = linkJson, trackingContext = trackingContext)
        // The trackingStoreContext, the params, the source and the login flag are all passed
        // through as received.
        return remoteUI.funnelIntent(trackingStoreContext, funnelIntentParams, source, isUserLoginRequired)
    }
}
