/*
 * Declares the dependencies Remote UI components share across an app. inContainer derives an
 * environment scoped to a component container: it builds a RemoteUiBindingComponent with
 * container-scoped callbacks and the other dependencies passed through, then returns that
 * component's remoteUiBindings.
 */
package com.eldevan.remote_ui.android.views

import androidx.databinding.DataBindingComponent
import com.google.gson.Gson
import com.eldevan.phone.PhoneNumberValidator
import com.eldevan.remote_ui.android.specialized.SpecializedRegistry
import com.eldevan.remote_ui.android.views.activity.RemoteUiBindingComponent
import com.eldevan.remote_ui.core.flow.RemoteUIActivityEntrypointLifecycleHelper
import com.eldevan.remote_ui.models.components.Component
import com.eldevan.remote_ui.models.components.GenericComponentContainer
import com.tordalia.authentication.OneTimePasswordProvider

/**
 * Global configuration and dependencies for manipulating Remote UI components in an app
 */
interface RemoteUIEnvironment {
    /**
     * The only dependency inContainer rescopes, via callbacks.inContainer.
     */
    val callbacks: RemoteUiCallbackProvider
    val gson: Gson
    val phoneNumberValidator: PhoneNumberValidator
    val oneTimePasswordProvider: OneTimePasswordProvider
    /**
     * Not passed on by inContainer; the derived environment takes its value from the
     * RemoteUiBindingComponent it is read from.
     */
    val dataBindingComponent: DataBindingComponent
    val specializedRegistry: SpecializedRegistry
    /**
     * May be null, and inContainer forwards whatever value is present.
     */
    val activityLifecycleHelper: RemoteUIActivityEntrypointLifecycleHelper?

    fun <C : Component> inContainer(container: GenericComponentContainer<C>): RemoteUIEnvironment = RemoteUiBindingComponent(
        callbacks = callbacks.inContainer(container),
        phoneNumberValidator = phoneNumberValidator,
        gson = gson,
        oneTimePasswordProvider = oneTimePasswordProvider,
        specializedRegistry = specializedRegistry,
        activityLifecycleHelper = activityLifecycleHelper,
    ).remoteUiBindings
}
