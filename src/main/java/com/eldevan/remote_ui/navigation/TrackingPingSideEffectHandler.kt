/*
 * Abstract base that narrows SideEffectHandler to tracking ping side effects.
 */
package com.eldevan.remote_ui.navigation

import com.eldevan.remote_ui.core.flow.SideEffectHandler
import com.eldevan.remote_ui.core.navigation.FlowSideEffect

abstract class TrackingPingSideEffectHandler : SideEffectHandler<FlowSideEffect.TrackingPing>()
