/*
 * Starts single sign-on flows and routes Facebook login deep links. startup opens a new Koin scope
 * qualified by SSOScope.sso. It stores the event callback on that scope's SSOContext, then passes
 * an SSONavigator built in the same scope to the caller's startup function. login adds a loader
 * fragment over the activity's content view. canHandleIntent and handleIntent forward URIs whose
 * path contains fb-login to FacebookLoginActivity.
 */
package com.eldevan.sso_views

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.eldevan.mountainview.sso_api.models.AuthRequest
import com.eldevan.navigation.Coordinator
import com.eldevan.navigation.IntentHandler
import com.eldevan.remote_ui.core.models.analytics.AnalyticsContext
import com.eldevan.sso_views.facebook.FacebookLoginActivity
import java.util.UUID
import org.koin.core.Koin
import org.koin.core.KoinComponent
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

class SSOCoordinator(
    val ssoCompatibleLoaderFragment: SSOCompatibleLoaderFragment,
    val gson : Gson
) : Coordinator, IntentHandler, KoinComponent {

    companion object {
        fun startup(
            activity: Activity,
            eventCallback: (String?) -> Unit,
            ssoStartup: (SSONavigator) -> Unit
        ) {
            // The scope id is a random UUID, so each startup call creates a scope with a distinct
            // id.
            val scope = GlobalContext.get().koin.createScope(UUID.randomUUID().toString(), SSOScope.sso)
            // The activity is passed as a definition parameter for this lookup, and the callback
            // is set on the returned context afterwards.
            scope.get<SSOContext>(parameters = { parametersOf(activity) })
                .callback = eventCallback
            // The SSONavigator comes from the same scope, again with the activity as parameter.
            ssoStartup(scope.get { parametersOf(activity) })
        }
    }

    /**
     * value is the source string sent in the load request. RemoteUI uses its flow identifier as
     * that string.
     */
    sealed class Source(val value: String) {
        object Onboarding : Source("onboarding")
        object Settings : Source("settings")
        object Flights : Source("flights")
        object Hotels : Source("hotels")
        object Homes : Source("homes")
        object TripProtectionOffers : Source("tripProtectionOffers")
        data class RemoteUI(val flowIdentifier: String) : Source(flowIdentifier)
        /**
         * For the web app the source string is the one its login call passes.
         */
        data class WebApp(val source: String) : Source(source)
    }

    /**
     * Only an AppCompatActivity gets the fragment. For any other activity nothing is added and
     * completion is never called.
     */
    fun login(activity: Activity, source: Source, contextId: String? = null, completion: (Boolean) -> Unit = {}) {
        if (activity is AppCompatActivity) {
            // completion receives true only when the loader's callback value is non-null, so a
            // null result gives false.
            val fragment = ssoCompatibleLoaderFragment.newInstance(
                AuthRequest.LoadRequest(source.value),
                gson,
                AnalyticsContext.empty,
                { completion(it != null) }
            )
            // If the fragment has no arguments bundle, the context id is not stored.
            fragment.arguments?.putString("RemoteUIContextID", contextId)
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment, "UrlRemoteUIFlow").commit()
        }
    }

    override fun getKoin(): Koin {
        return GlobalContext.get().koin
    }

    /**
     * A missing URI or path yields false. A path containing fb-login yields true.
     */
    override fun canHandleIntent(intent: Intent): Boolean = intent.data?.path?.contains("fb-login") ?: false

    override fun handleIntent(activity: Activity, intent: Intent) {
        // Only the data URI is copied. Extras and flags of the incoming intent are not carried
        // over.
        val callbackIntent = Intent(activity, FacebookLoginActivity::class.java)
        callbackIntent.data = intent.data
        activity.startActivity(callbackIntent)
    }
}
