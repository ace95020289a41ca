/*
 * Abstract base for handlers of FlowSideEffect.JsonViewer effects on the generic
 * SideEffectHandler.
 */
package com.eldevan.remote_ui.navigation

import com.eldevan.remote_ui.core.flow.SideEffectHandler
import com.eldevan.remote_ui.core.navigation.FlowSideEffect

abstract class JsonViewerSideEffectHandler: SideEffectHandler<FlowSideEffect.JsonViewer>()
