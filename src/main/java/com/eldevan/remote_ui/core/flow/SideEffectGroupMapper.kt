/*
 * Wraps an update's navigation effects and tracking context into a SideEffectGroup whose complete
 * callback is the supplied stop function.
 */
package com.eldevan.remote_ui.core.flow

internal class SideEffectGroupMapper(
    private val stop: () -> Unit
) : (Update) -> FlowCoordinator.SideEffectGroup {
    override fun invoke(it: Update): FlowCoordinator.SideEffectGroup =
        FlowCoordinator.SideEffectGroup(
            it.navigation,
            it.trackingContext,
            stop
        )
}
