/*
 * Abstract base for handlers of FlowSideEffect.Lodging effects on the generic SideEffectHandler.
 */
package com.eldevan.remote_ui.navigation

import com.eldevan.remote_ui.core.flow.SideEffectHandler
import com.eldevan.remote_ui.core.navigation.FlowSideEffect

abstract class LodgingSideEffectHandler: SideEffectHandler<FlowSideEffect.Lodging>()
