/*
 * Abstract base that narrows SideEffectHandler to subscription action side effects.
 */
package com.eldevan.remote_ui.navigation

import com.eldevan.remote_ui.core.flow.SideEffectHandler
import com.eldevan.remote_ui.core.navigation.FlowSideEffect

abstract class SubscriptionSideEffectHandler : SideEffectHandler<FlowSideEffect.SubscriptionAction>()
