/*
 * Each call resolves a RemoteUiLinkNavigator from the component's Koin root scope with no
 * qualifier. The parameters supplier is forwarded to Koin, and callers cast the Any? result.
 */
package com.eldevan.mountainview.launch

import android.content.ComponentCallbacks
import com.eldevan.remote_ui.navigation.stub.RemoteUiLinkNavigator
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters

class RemoteUiLinkNavigatorProvider(
    private val callbacks: ComponentCallbacks,
    private val parameters: () -> DefinitionParameters,
) : () -> Any? by {
    callbacks.getKoin().rootScope.get(RemoteUiLinkNavigator::class, null, parameters)
}
