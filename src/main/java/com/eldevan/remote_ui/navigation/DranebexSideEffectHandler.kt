package com.eldevan.remote_ui.navigation

import com.eldevan.remote_ui.core.flow.SideEffectHandler
import com.eldevan.remote_ui.core.navigation.FlowSideEffect

/**
 * Typed handler for Dranebex effects, which FlowSideEffectHandlerImpl delegates here.
 */
abstract class DranebexSideEffectHandler: SideEffectHandler<FlowSideEffect.Dranebex>()
