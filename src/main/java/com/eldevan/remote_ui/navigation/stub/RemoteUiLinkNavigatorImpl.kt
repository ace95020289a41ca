/*
 * Opens remote UI links by putting a single loader fragment over the activity's content view, and
 * hands already-built flows to the injected starter. The JSON-with-analytics, URL and model
 * overloads wrap their input in LinkLoaderArguments and pass it to the arguments overload. The
 * JSON-with-properties overload instead gives the raw JSON straight to the fragment factory. The
 * activity passed in is the only fragment host, and every call uses it.
 */
package com.eldevan.remote_ui.navigation.stub

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.commit
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.eldevan.navigation.Navigator
import com.eldevan.remote_ui.core.flow.Flow
import com.eldevan.remote_ui.core.flow.FlowCoordinator
import com.eldevan.remote_ui.core.models.RemoteUILink
import com.eldevan.remote_ui.core.models.analytics.AnalyticsContext
import com.eldevan.remote_ui.core.models.loading.LoadingConfiguration
import com.eldevan.remote_ui.loader.FlowCoordinatorStarter
import com.eldevan.remote_ui.loader.PublishStateHandler
import com.eldevan.remote_ui.navigation.loader.InitialLinkLoaderFragment
import com.eldevan.remote_ui.navigation.loader.LinkLoaderArguments
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class RemoteUiLinkNavigatorImpl(private val activity: FragmentActivity, private val flowCoordinatorStarter: FlowCoordinatorStarter) :
    RemoteUiLinkNavigator,
    Navigator {

    /**
     * replace removes whatever fragment already sits in the content container, and no back stack
     * entry is added, so Back does not bring it back; the tag lets callers find the loader later
     * with findFragmentByTag.
     */
    private fun loadFragment(fragment: InitialLinkLoaderFragment, tag: String) {
        activity.supportFragmentManager.commit { replace(android.R.id.content, fragment, tag) }
    }

    override fun initiateRemoteUILink(
        link: JsonObject,
        tag: String,
        additionalProperties: Map<String, Any>,
        publishStateHandler: (Scope, DefinitionParameters) -> PublishStateHandler
    ) {
        loadFragment(InitialLinkLoaderFragment.newInstance(link, additionalProperties = additionalProperties, publishStateHandler = publishStateHandler), tag)
    }

    override fun initiateRemoteUILink(link: JsonObject, tag: String, analyticsContext: AnalyticsContext, publishStateHandler: (Scope, DefinitionParameters) -> PublishStateHandler) {
        // A fresh Gson parses the JSON into the link model, and the !! makes a null parse result
        // throw here instead of reaching the loader.
        val remoteUILink = Gson().fromJson(link, RemoteUILink::class.java)!!
        initiateRemoteUILink(LinkLoaderArguments(remoteUILink, analyticsContext = analyticsContext, publishStateHandler = publishStateHandler), tag)
    }

    override fun initiateRemoteUILink(url: String, tag: String, additionalProperties: Map<String, Any>, publishStateHandler: (Scope, DefinitionParameters) -> PublishStateHandler) {
        // Only the URL is known, so the other four link fields stay null and the loader gets a
        // link that holds just an address.
        initiateRemoteUILink(LinkLoaderArguments(RemoteUILink(url, null, null, null, null), additionalProperties = additionalProperties, publishStateHandler = publishStateHandler), tag)
    }

    override fun initiateRemoteUILink(link: RemoteUILink, tag: String, analyticsContext: AnalyticsContext, publishStateHandler: (Scope, DefinitionParameters) -> PublishStateHandler) {
        initiateRemoteUILink(LinkLoaderArguments(link, analyticsContext = analyticsContext, publishStateHandler = publishStateHandler), tag)
    }

    override fun initiateRemoteUILink(
        linkLoaderArguments: LinkLoaderArguments,
        tag: String
    ) {
        loadFragment(InitialLinkLoaderFragment.newInstance(linkLoaderArguments), tag)
    }

    override fun start(
        flow: Flow,
        publishStateHandler: PublishStateHandler,
        analyticsContext: AnalyticsContext,
        loadingConfiguration: LoadingConfiguration,
    ): FlowCoordinator {
        // The stored activity is passed as the host; the coordinator that comes back is returned
        // to the caller unchanged.
        return flowCoordinatorStarter.start(this.activity, flow, publishStateHandler, analyticsContext, loadingConfiguration)
    }
}
