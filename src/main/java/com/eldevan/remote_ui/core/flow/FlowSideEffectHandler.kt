/*
 * Fixes the handler's side effect type to FlowSideEffect for flow-specific subclasses.
 */
package com.eldevan.remote_ui.core.flow

import com.eldevan.remote_ui.core.navigation.FlowSideEffect

abstract class FlowSideEffectHandler : SideEffectHandler<FlowSideEffect>()
