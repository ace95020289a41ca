/*
 * Renders remote UI components in Compose previews from JSON snapshot strings and builds the
 * environment they need. ComponentFromSnapshotJSON parses each snapshot with a Gson set up with
 * the model adapters, where later registrations take precedence under Gson's lookup order. It then
 * passes each component to ComponentContainerView with an environment from
 * getPreviewRemoteUIEnvironment. That environment comes from getPreviewRemoteUiBindingComponent,
 * which combines the no-op callbacks from getPreviewRemoteUICallbacks with dependencies that
 * approve or emit nothing. The optional registry is passed through to both the binding component
 * and the layout context.
 */
package com.eldevan.remote_ui.android.views.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.Alignment
import androidx.compose.runtime.Composable
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.eldevan.api.joda.JodaTypeAdapterFactory
import com.eldevan.compose.EnsureIsPreviewOrDebug
import com.eldevan.phone.CallingCode
import com.eldevan.phone.PhoneNumberValidator
import com.eldevan.remote_ui.android.ComponentContext
import com.eldevan.remote_ui.android.LayoutContext
import com.eldevan.remote_ui.android.specialized.SpecializedRegistry
import com.eldevan.remote_ui.android.views.RemoteUIEnvironment
import com.eldevan.remote_ui.android.views.RemoteUiCallbackProvider
import com.eldevan.remote_ui.android.views.activity.RemoteUiBindingComponent
import com.eldevan.remote_ui.core.tracking.TrackingContext
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.expressions.RemoteUiExpressionAdapterFactory
import com.eldevan.remote_ui.expressions.adapters.DeferredAdapter
import com.eldevan.remote_ui.expressions.adapters.ExpressibleTypeAdapterFactory
import com.eldevan.remote_ui.models.actions.Action
import com.eldevan.remote_ui.models.adapters.ImmutableJsonObjectAdapter
import com.eldevan.remote_ui.models.adapters.MigrationTypeAdapterFactory
import com.eldevan.remote_ui.models.adapters.RemoteUiModelsExpressibleTypeAdapterFactory
import com.eldevan.remote_ui.models.adapters.RemoteUiModelsSealedTypeAdapterFactory
import com.eldevan.remote_ui.models.adapters.ValidationStatusAdapter
import com.eldevan.remote_ui.models.components.ComponentContainer
import com.eldevan.remote_ui.models.components.ImmutableJsonObject
import com.eldevan.remote_ui.models.components.Shared
import com.tordalia.authentication.OneTimePasswordProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow

/**
 * Returns the remoteUiBindings of a freshly built binding component, forwarding openLink and
 * registry so link actions reach the caller's lambda.
 */
@Composable
internal fun getPreviewRemoteUIEnvironment(
    openLink: (actions: List<Deferred<Action>>, payload: JsonElement, trackingContext: TrackingContext?) -> Unit = { _, _, _ -> },
    registry: SpecializedRegistry = SpecializedRegistry.Empty
): RemoteUIEnvironment =
    getPreviewRemoteUiBindingComponent(openLink = openLink, registry = registry).remoteUiBindings

@Composable
internal fun getPreviewRemoteUICallbacks(openLink: (actions: List<Deferred<Action>>, payload: JsonElement, trackingContext: TrackingContext?) -> Unit = { _, _, _ -> } ): RemoteUiCallbackProvider  {
    EnsureIsPreviewOrDebug()
    // The first lambda returns a new empty JsonObject on every call, the other lambdas ignore
    // their input, the TrackingContext is new and the flow is empty, so openLink is the only
    // callback with an effect.
    return RemoteUiCallbackProvider(
        { JsonObject() },
        openLink,
        { _, _, _ ->  },
        {  },
        TrackingContext(),
        emptyFlow(),
    )
}

@Composable
internal fun getPreviewRemoteUiBindingComponent(
    openLink: (actions: List<Deferred<Action>>, payload: JsonElement, trackingContext: TrackingContext?) -> Unit = { _, _, _ -> },
    registry: SpecializedRegistry = SpecializedRegistry.Empty
): RemoteUiBindingComponent {
    EnsureIsPreviewOrDebug()
    // Arguments are positional, so their order must match the RemoteUiBindingComponent
    // constructor; registry goes here as well as into each LayoutContext.
    return RemoteUiBindingComponent(
        getPreviewRemoteUICallbacks(openLink),
        object: PhoneNumberValidator {
            fun isPossibleNumber(callingCode: CallingCode, phoneNumber: CharSequence): Boolean = true
            // Accepts every region and number, so phone fields shown in previews pass this
            // validator whatever is typed.
            override fun isPossibleNumber(regionCode: String, phoneNumber: CharSequence): Boolean  = true
        },
        Gson(),
        object: OneTimePasswordProvider {
            // The flow builder has an empty body, so collectors complete without ever receiving a
            // password.
            override val latestValidOneTimePassword: Flow<String> = flow {  }
        },
        registry,
        null
    )
}

@Composable
fun ComponentFromSnapshotJSON(vararg snapshots: String, registry: SpecializedRegistry = SpecializedRegistry.Empty) {
    // Mirrors the snapshot shape, whose top-level object holds the container under a "component"
    // key, for example {"component": {...}}.
    data class ComponentContainerSnapshot(val component: ComponentContainer)
    // Gson configured with the remote UI model adapters used to parse the snapshots
    val gson = GsonBuilder()
        .registerTypeAdapter(ImmutableJsonObject::class.java, ImmutableJsonObjectAdapter())
        .registerTypeAdapter(Shared.FieldEventValue.ValidationStatus::class.java, ValidationStatusAdapter())
        .registerTypeAdapterFactory(ExpressibleTypeAdapterFactory(true))
        .registerTypeAdapter(Deferred::class.java, DeferredAdapter())
        .registerTypeAdapterFactory(RemoteUiModelsSealedTypeAdapterFactory.create())
        .registerTypeAdapterFactory(RemoteUiExpressionAdapterFactory.create())
        .registerTypeAdapterFactory(RemoteUiModelsExpressibleTypeAdapterFactory.create())
        .registerTypeAdapterFactory(MigrationTypeAdapterFactory())
        .registerTypeAdapterFactory(JodaTypeAdapterFactory())
        .create()
    // Stacks one view per snapshot from top to bottom in the order the vararg strings were given,
    // aligned to the start edge.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        /**
         * map is used only for its side effect of emitting views, and each recomposition parses
         * every snapshot again and builds a new environment for it; malformed JSON makes Gson
         * throw during composition.
         */
        snapshots.map {
            ComponentContainerView(
                componentContainer = gson.fromJson<ComponentContainerSnapshot>(
                    it,
                    object : TypeToken<ComponentContainerSnapshot>() {}.type
                ).component,
                environment = getPreviewRemoteUIEnvironment(registry = registry),
                layoutContext = LayoutContext(ComponentContext.Content.Default, false, false, registry)
            )
        }
    }
}
