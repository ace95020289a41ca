/*
 * Opens a remote-UI link held as JSON, either by emitting an Intent for the single-page launch
 * activity or by swapping a link-loader fragment into the current activity. The source decides the
 * route: the four notification-style sources always get the Intent, and every other source uses
 * the fragment when the activity is a FragmentActivity. Otherwise it falls back to the Intent and
 * logs a warning. The fragment route emits no Intent.
 */
package com.eldevan.mountainview.models.routereport

import android.content.Intent
import android.os.Parcelable
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.eldevan.api.parceler.JsonObjectParceler
import com.eldevan.funnel.FunnelSource
import com.eldevan.funnel.android.Funnel
import com.eldevan.logger.getLogger
import com.eldevan.mountainview.launch.SinglePageLaunchActivity
import com.eldevan.remote_ui.navigation.loader.InitialLinkLoaderFragment
import com.eldevan.tracking.forward.ForwardTrackingStoreContext
import io.reactivex.Completable
import io.reactivex.Observable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

@Parcelize
@TypeParceler<JsonObject, JsonObjectParceler>()
data class RemoteUI(
    @SerializedName("link")
    val link: JsonObject,
    @SerializedName("trackingContext") override var trackingContext: Map<String, String>?
) : Funnel(), Parcelable {
    override fun funnelIntentInternal(
        context: ForwardTrackingStoreContext,
        newFunnelRequestData: JsonObject?,
        source: FunnelSource,
        oneTimeFunnel: Boolean
    ): Observable<Intent> {
        return when (source) {
            // These sources take the Intent route even when a FragmentActivity is available.
            FunnelSource.RemoteNotification,
            FunnelSource.RemoteSurpriseDown,
            FunnelSource.LocalNotification,
            FunnelSource.JSONRemoteNotification,
            -> startFromHomePage(context, this)
            else -> {
                val activity = context.activity
                // A null activity also fails this cast and falls through to the Intent route.
                val observable = (activity as? FragmentActivity)?.let {
                    startFromActivity(this, it.supportFragmentManager)
                } ?: startFromHomePage(context, this).also {
                    val logger by getLogger()
                    logger.w("Starting a RemoteUI Flow from an Activity that is not a FragmentActivity: ${context.activity}")
                }

                observable
            }
        }
    }

    private companion object {
        private fun startFromHomePage(
            context: ForwardTrackingStoreContext,
            remoteUI: RemoteUI
        ): Observable<Intent> {
            // The Intent is built when this method is called, not on subscription, and is emitted
            // once.
            return Observable.just(
                SinglePageLaunchActivity.getIntentForRemoteUILink(
                    context.activity,
                    remoteUI.link,
                    false
                ).apply {
                    // Adds the Koin root scope id as an extra under "contextIdKey".
                    putExtra(
                        "contextIdKey",
                        remoteUI.getKoin().rootScope.id
                    )
                }
            )
        }

        private fun startFromActivity(
            remoteUI: RemoteUI,
            supportFragmentManager: FragmentManager
        ): Observable<Intent> {
            // fromAction defers the fragment commit until subscription;
            // andThen(Observable.empty()) then completes without emitting, so the caller has no
            // Intent to start.
            return Completable.fromAction {
                supportFragmentManager.commit {
                    replace(
                        android.R.id.content,
                        InitialLinkLoaderFragment.newInstance(remoteUI.link),
                        "funnel_tag"
                    )
                }
            }.andThen(Observable.empty())
        }
    }
}
