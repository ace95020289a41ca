/*
 * Bundles the data-binding wrapper with named streams of optional component lists used to
 * configure a flow.
 */
package com.eldevan.remote_ui.android

import com.eldevan.remote_ui.models.components.ComponentContainer
import com.eldevan.utils.Option
import io.reactivex.Observable

data class FlowConfigurationData(
    val dataBindingComponent: RemoteUIDataBindingWrapper,
    val components: Map<String, Observable<Option<List<ComponentContainer>>>>
)
