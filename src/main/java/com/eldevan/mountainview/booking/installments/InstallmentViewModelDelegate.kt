/*
 * Drives the installment plan picker as an MVI delegate. It starts in Loading, then turns the
 * plans from InstallmentsManagerImpl into a sorted list of plan items with a price breakdown at
 * the end. Each InstallmentsAction becomes a state change or an effect. Selecting a plan re-marks
 * the items by plan id and passes the chosen plan to the breakdown, while submit and dismiss leave
 * the state as it is and only emit effects.
 */
package com.eldevan.mountainview.booking.installments

import com.eldevan.mountainview.air.book.steps.quote.PriceQuoteData
import com.eldevan.mountainview.booking.installments.InstallmentListItem.BreakDownItem
import com.eldevan.mountainview.booking.installments.InstallmentListItem.InstallmentItem
import com.eldevan.mountainview.booking.installments.api.footNote
import com.eldevan.mountainview.booking.installments.api.subtitle
import com.eldevan.mountainview.booking.installments.api.title
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.payments.api.model.Installment

/**
 * The InstallmentViewModelDelegate extends the [BaseMviDelegate] class and is responsible for
 * the installment view model (state, effect, action) and the actions exchanged between view and view model (the UI is a list)
 *
 */
class InstallmentViewModelDelegate(
    installmentManagerImpl: InstallmentsManagerImpl,
    data: PriceQuoteData?
) : BaseMviDelegate<InstallmentsState, InstallmentsState, InstallmentEffect>() {

    override val initialChange: Change<InstallmentsState, InstallmentEffect> get() = asChange(
        InstallmentsState.Loading
    )

    override fun mapState(innerState: InstallmentsState) = innerState

    /**
     * The intent is cast unchecked, so anything other than an InstallmentsAction throws
     * ClassCastException; each branch returns a function that is applied to the current state.
     */
    override fun transform(intent: Any): (InstallmentsState) -> Change<InstallmentsState, InstallmentEffect> =
        when (val action = intent as InstallmentsAction) {
            is InstallmentsAction.SelectInstallment -> installmentSelected(action.installmentItem)
            is InstallmentsAction.Submit -> submit()
            is InstallmentsAction.Dismiss -> dismissScreen()
        }

    /**
     * Loads the installment plans from the ancillary source; when plans and price quote data are present,
     * shows them sorted by number of installments with the single-payment plan selected, otherwise a load error
     */
    init {
        val changes = installmentManagerImpl
            .getInstallmentsPlans()
            .map<(InstallmentsState) -> Change<InstallmentsState, InstallmentEffect>> { installmentsPlans ->
                {
                    // An empty plan list or null quote data gives LoadError rather than an empty
                    // Loaded list.
                    if (installmentsPlans.isNotEmpty() && data != null) {
                        var selectedInstallment: Installment? = null
                        // For example, plans with 3, 1 and 6 installments become items 1, 3, 6
                        // with the 1 marked selected. With no 1-installment plan nothing is
                        // selected and selectedInstallment stays null, and with several the last
                        // one in sorted order is kept.
                        val items = installmentsPlans.sortedBy { installment -> installment.installments }
                            .map { installment ->
                                if (installment.installments == 1) {
                                    selectedInstallment = installment
                                }
                                InstallmentItem(
                                    installment = installment,
                                    selected = installment.installments == 1,
                                    onInstallmentItemTapped,
                                    installment.title(),
                                    installment.subtitle(),
                                    installment.footNote(),
                                )
                            }
                            .toMutableList<InstallmentListItem>()
                            .apply {
                                // The breakdown always goes last and starts with no plan, even
                                // when one is preselected.
                                add(BreakDownItem(data, null))
                            }
                        asChange(InstallmentsState.Loaded(items, selectedInstallment))
                    } else {
                        asChange(InstallmentsState.LoadError)
                    }
                }
            }
        // The manager emits once, so the list is built one time per delegate.
        enqueue(changes)
    }

    /**
     * A tap only emits the tapped item as an effect and leaves the state untouched; the selection
     * in the list changes when a SelectInstallment action comes through transform.
     */
    val onInstallmentItemTapped: (InstallmentItem) -> Unit = { installmentItem ->
        enqueue {
            withEffects(it, InstallmentEffect.SelectInstallment(installmentItem))
        }
    }

    private fun installmentSelected(installmentItem: InstallmentItem) = { state: InstallmentsState ->
        when (state) {
            is InstallmentsState.Loaded -> {
                // Items are matched by id, so the item whose id equals the chosen plan's id is
                // selected and all others are cleared; the breakdown is rebuilt with the chosen
                // plan, and a null list stays null.
                val list = state.installmentListItems?.map {
                    when (it) {
                        is InstallmentItem ->
                            it.copy(
                                selected = it.installment.id == installmentItem.installment.id
                            )
                        is BreakDownItem -> BreakDownItem(it.priceQuoteData, installmentItem.installment)
                    }
                }
                asChange(
                    InstallmentsState.Loaded(list, installmentItem.installment)
                )
            }
            else -> {
                // A selection made while loading or after a load error leaves the state unchanged.
                asChange(state)
            }
        }
    }

    /**
     * Submit emits an effect only when the state is Loaded with a selected plan; otherwise the
     * state is returned with no effect.
     */
    private fun submit() = { state: InstallmentsState ->
        val installmentSelected = (state as? InstallmentsState.Loaded)?.installmentSelected
        installmentSelected?.run {
            withEffects(state, InstallmentEffect.SubmitInstallment(installmentSelected))
        } ?: asChange(state)
    }

    /**
     * Dismiss emits its effect in every state.
     */
    private fun dismissScreen() = { state: InstallmentsState ->
        withEffects(state, InstallmentEffect.DismissInstallmentsScreen)
    }

}
