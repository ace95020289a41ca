/*
 * Builds the SSO loader fragment for the "api/v2/auth" link. newInstance wraps the load request
 * into an InitialLinkLoaderFragment whose flow configuration fetches its FlowLoadingService from
 * the fragment's scope and uses a data loader that adds nothing. When the flow publishes its
 * state, the handler reports through completion.
 */
package com.eldevan.mountainview.koin.starter.sso

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.eldevan.mountainview.sso_api.models.AuthRequest
import com.eldevan.mountainview.views.loading.Loader
import com.eldevan.remote_ui.core.models.RemoteUILink
import com.eldevan.remote_ui.core.models.analytics.AnalyticsContext
import com.eldevan.remote_ui.loader.FlowData
import com.eldevan.remote_ui.loader.FlowDataLoader
import com.eldevan.remote_ui.loader.FlowLoadingService
import com.eldevan.remote_ui.navigation.loader.FlowConfiguration
import com.eldevan.remote_ui.navigation.loader.InitialLinkLoaderFragment
import com.eldevan.sso_views.SSOCompatibleLoaderFragment
import io.reactivex.Maybe

object AuthV2LoaderFragment : SSOCompatibleLoaderFragment {

    override fun newInstance(
        arguments: AuthRequest.LoadRequest,
        gson: Gson,
        analyticsContext: AnalyticsContext,
        completion: (String?) -> Unit
    ): InitialLinkLoaderFragment {
        // The arguments are serialized as AuthRequest, the type given in the TypeToken. If Gson's
        // tree is not a JsonObject, the cast yields null and the link carries no JSON.
        return InitialLinkLoaderFragment.newInstance(
            { scope, _ ->
                FlowConfiguration(
                    RemoteUILink(
                        "api/v2/auth",
                        null,
                        null,
                        gson.toJsonTree(arguments, object : TypeToken<AuthRequest>() {}.type) as? JsonObject,
                        null
                    ),
                    analyticsContext,
                    { scope.get<FlowLoadingService>() },
                    {
                        object : FlowDataLoader {
                            override fun load(): Maybe<FlowData> {
                                // Maybe.just emits one FlowData with an empty map and then
                                // completes, so this loader supplies no data.
                                return Maybe.just(FlowData(emptyMap()))
                            }
                        }
                    },
                    Loader.Behavior.Cancelable
                )
            },
            // The published state carries no access token, so the callback gets none.
            { _, _ -> UserManagerLoginPublishStateHandler { completion(null) } }
        )
    }
}
