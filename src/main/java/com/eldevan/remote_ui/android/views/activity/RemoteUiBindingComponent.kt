/*
 * Gives data binding a RemoteUiBindings object built from the injected callbacks, phone validator,
 * JSON parser, one-time password provider, specialized registry and optional lifecycle helper.
 * Data binding calls the getter to reach the binding adapters for layouts bound with this
 * component.
 */
package com.eldevan.remote_ui.android.views.activity

import androidx.databinding.DataBindingComponent
import com.google.gson.Gson
import com.eldevan.phone.PhoneNumberValidator
import com.eldevan.remote_ui.android.specialized.SpecializedRegistry
import com.eldevan.remote_ui.android.views.RemoteUiBindings
import com.eldevan.remote_ui.android.views.RemoteUiCallbackProvider
import com.eldevan.remote_ui.core.flow.RemoteUIActivityEntrypointLifecycleHelper
import com.tordalia.authentication.OneTimePasswordProvider

class RemoteUiBindingComponent(
    private val callbacks: RemoteUiCallbackProvider,
    private val phoneNumberValidator: PhoneNumberValidator,
    private val gson: Gson,
    private val oneTimePasswordProvider: OneTimePasswordProvider,
    private val specializedRegistry: SpecializedRegistry,
    private val activityLifecycleHelper: RemoteUIActivityEntrypointLifecycleHelper?
) : DataBindingComponent {

    /**
     * A new RemoteUiBindings is built on each call and receives this component itself, and the
     * lifecycle helper may be null.
     */
    override fun getRemoteUiBindings(): RemoteUiBindings = RemoteUiBindings(
        this,
        callbacks,
        phoneNumberValidator,
        oneTimePasswordProvider,
        gson,
        specializedRegistry,
        activityLifecycleHelper
    )
}
