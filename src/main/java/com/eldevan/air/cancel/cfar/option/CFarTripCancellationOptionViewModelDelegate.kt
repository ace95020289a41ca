/*
 * Turns the cancellation context's multiple-scenario stream into screen state. Each emission
 * replaces the options held in InnerState. mapState shows null options as Loading and a list as
 * Loaded option cards. Tapping a card's call-to-action queues a change that stores the chosen
 * scenario and emits a selection effect.
 */
package com.eldevan.air.cancel.cfar.option

import com.eldevan.air.cancel.CFarCancellationScenario
import com.eldevan.air.cancel.CFarTripCancelContextManager
import com.eldevan.databinding.TextState
import com.eldevan.databinding.htmlValue
import com.eldevan.hopper_ui.views.badges.toView
import com.eldevan.hopper_ui.views.icon.toView
import com.eldevan.hopper_ui.views.itemizedinformation.ItemizedInformation
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.mvi.utils.runWith

class CFarTripCancellationOptionViewModelDelegate(
    val cancellationContext: CFarTripCancelContextManager,
) : BaseMviDelegate<CFarTripCancellationOptionViewModelDelegate.InnerState, State, Effect>() {

    data class InnerState(
        val options: List<CFarCancellationScenario.ScenarioOption>? = null,
    )

    /**
     * Each emission becomes a change. An emission whose value is null resets options to null,
     * which sends the screen back to Loading.
     */
    init {
        enqueue(
            cancellationContext.multipleScenario
                .map { scenario -> { state: InnerState -> state.copy(options = scenario.value?.options).asChange() } }
        )
    }

    /**
     * Options start as null, so the first mapped state is Loading.
     */
    override val initialChange: Change<InnerState, Effect> = InnerState(null).asChange()

    override fun mapState(innerState: InnerState): State = when (val options = innerState.options) {
        null -> State.Loading
        else -> State.Loaded(options.map {
            CfarCancellationOption(
                badge = it.badge?.toView(),
                title = TextState.Value(it.header),
                items = it.items.map { item ->
                    ItemizedInformation(
                        icon = toView(item.first),
                        title = item.second.htmlValue,
                    )
                },
                cta = CancelOptionCta(
                    ctaText = TextState.Value(it.cta),
                    onTapped = (::onCancellationOptionSelected).runWith(it),
                )
            )
        })
    }

    private fun onCancellationOptionSelected(option: CFarCancellationScenario.ScenarioOption) {
        // Queued like the other changes, so the chosen scenario is set on the context before the
        // effect is emitted.
        enqueue { state: InnerState ->
            cancellationContext.setSingleScenario(option.scenario)
            state.withEffects(Effect.CancellationOptionSelected(option))
        }
    }
}
