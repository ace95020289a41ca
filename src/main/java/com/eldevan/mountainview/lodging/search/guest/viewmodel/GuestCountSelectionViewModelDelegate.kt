/*
 * Holds the guest picker's state (adult and child counts, each child's age, a missing-age flag)
 * and turns each user action into a queued reducer whose result mapState renders as two counter
 * rows plus age selectors. Counts published by the guest selection context manager flow in and
 * overwrite that state. Done checks that every child has an age before writing the count back to
 * the manager and emitting Done. Close compares against the search context's count and either
 * closes at once or asks first; confirming restores the saved count.
 */
package com.eldevan.mountainview.lodging.search.guest.viewmodel

import com.eldevan.databinding.TextResource
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.calendar.model.LodgingGuestCount
import com.eldevan.mountainview.lodging.calendar.model.PassengerType
import com.eldevan.mountainview.lodging.context.SearchHotelContext
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.utils.runWith
import kotlin.math.max
import kotlin.math.min

class GuestCountSelectionViewModelDelegate(
        private val searchHotelContext: SearchHotelContext,
        guestSelectionContextManager: GuestSelectionContextManager,
) : BaseMviDelegate<GuestCountSelectionViewModelDelegate.InnerState, Any, GuestCountSelectionViewModelMvi.Effect>() {
    /**
     * childrenAges is keyed by zero-based child index, and only keys 0 until children are ever
     * read, so entries above that index are ignored while the count is lower.
     */
    data class InnerState(
            val adults: Int,
            val children: Int,
            val showMissingAge: Boolean,
            val isPetFriendly: Boolean,
            val childrenAges: Map<Int, ChildAgeOption>,
            val childAgeOptions: List<ChildAgeOption>,
    ) {
        companion object {
            val default = InnerState(
                    adults = PassengerType.ADULT.default,
                    children = PassengerType.CHILD.default,
                    showMissingAge = false,
                    isPetFriendly = false,
                    childrenAges = emptyMap(),
                    childAgeOptions = defaultChildAgeOptions,
            )
        }
    }

    private val doneClicked: () -> Unit

    init {
        // Each distinct emission becomes a reducer that replaces adults, children and ages,
        // keeping showMissingAge, isPetFriendly and childAgeOptions from the current state.
        guestSelectionContextManager.selectedGuestsCount
                .distinctUntilChanged()
                .map { guestCount ->
                    { currentState: InnerState -> updateGuestCount(currentState, guestCount).asChange() }
                }.enqueue()

        // Runs against the current state. If any child lacks an age, only the missing-age flag is
        // raised and nothing is saved or emitted.
        doneClicked = dispatch {
            val childrenAgesMap = childrenAges

            // Example: children = 2 and ages {0} gives index 1 missing, so this is true; children
            // = 0 gives an empty range, so it is false.
            val hasNoAge = (1..children)
                    .any { !childrenAgesMap.containsKey(it - 1) }

            if (hasNoAge) {
                copy(showMissingAge = true).asChange()
            } else {
                // Ages are listed in child index order; the 0 fallback is not reached here because
                // every index was checked above.
                val guestCount = LodgingGuestCount(
                        adults,
                        children,
                        isPetFriendly,
                        (1..children).map { childrenAgesMap[it - 1]?.value ?: 0 }
                )
                // The manager is updated before the Done effect carries the same count out.
                guestSelectionContextManager.setSelectedGuestsCount(guestCount)
                copy(showMissingAge = false).withEffects(GuestCountSelectionViewModelMvi.Effect.Done(guestCount))
            }
        }
    }

    /**
     * Clamps at maxValue, so a step past the limit leaves the count unchanged; mapState also
     * disables the button at that limit.
     */
    private val increase: (PassengerType, Int) -> Unit = { passengerType, change ->
        enqueue { currentState ->
            when (passengerType) {
                PassengerType.ADULT -> currentState.copy(adults = min(currentState.adults + change, passengerType.maxValue))
                PassengerType.CHILD -> currentState.copy(children = min(currentState.children + change, passengerType.maxValue))
            }.asChange()
        }
    }
    /**
     * Clamps at minValue. Lowering children keeps the ages of removed indexes, so raising the
     * count again shows those ages once more.
     */
    private val decrease: (PassengerType, Int) -> Unit = { passengerType, change ->
        enqueue { currentState ->
            when (passengerType) {
                PassengerType.ADULT -> currentState.copy(adults = max(currentState.adults - change, passengerType.minValue))
                PassengerType.CHILD -> currentState.copy(children = max(currentState.children - change, passengerType.minValue))
            }.asChange()
        }
    }

    /**
     * Rebuilt for every state. The enabled flags use the same limits as the clamps in increase and
     * decrease.
     */
    override fun mapState(currentState: InnerState) = GuestCountSelectionViewModelMvi.State(
            GuestSelectionRow(
                    titleRes = TextResource.Id(R.string.multi_pax_edit_travelers_adults_title),
                    subTitleRes = null,
                    count = currentState.adults.toString(),
                    onIncrease = increase.runWith(PassengerType.ADULT, 1),
                    onDecrease = decrease.runWith(PassengerType.ADULT, 1),
                    increaseEnabled = currentState.adults < PassengerType.ADULT.maxValue,
                    decreaseEnabled = currentState.adults > PassengerType.ADULT.minValue,
            ),
            GuestSelectionRow(
                    titleRes = TextResource.Id(R.string.multi_pax_edit_travelers_children_title),
                    subTitleRes = TextResource.Id(R.string.multi_pax_edit_travelers_children_subtitle),
                    count = currentState.children.toString(),
                    onIncrease = increase.runWith(PassengerType.CHILD, 1),
                    onDecrease = decrease.runWith(PassengerType.CHILD, 1),
                    increaseEnabled = currentState.children < PassengerType.CHILD.maxValue,
                    decreaseEnabled = currentState.children > PassengerType.CHILD.minValue,
            ),
            childAgeOptions = currentState.childAgeOptions,
            childrenIndexToAgesSelection = currentState.childrenAges,
            showMissingAge = currentState.showMissingAge,
            doneClicked = doneClicked,
            onAgeSelected = this::onAgeSelected,
            onCloseClicked = this::onCloseClicked
    )
    override val initialChange = InnerState.default.asChange()

    /**
     * Selecting an age can only clear showMissingAge, never set it. Example: children 2, flag on,
     * ages {0}, picking index 1 leaves no gap, so the flag turns off.
     */
    private fun onAgeSelected(childIndex: Int, childAgeOption: ChildAgeOption) {
        enqueue { currentState ->
            currentState.childrenAges.plus(childIndex to childAgeOption).let { childrenAgesMap ->
                currentState.copy(
                        showMissingAge = currentState.showMissingAge && (1..currentState.children).any { !childrenAgesMap.containsKey(it - 1) },
                        childrenAges = childrenAgesMap
                )
            }.asChange()
        }
    }

    /**
     * Builds the count the same way Done does, but a child without an age counts as 0. If the
     * search context has no count, the two never match and AskClose is emitted.
     */
    private fun onCloseClicked() {
        enqueue { currentState ->
            val guestCount = LodgingGuestCount(
                    currentState.adults,
                    currentState.children,
                    currentState.isPetFriendly,
                    (1..currentState.children).map { currentState.childrenAges[it - 1]?.value ?: 0 }
            )

            // User didn't make any change
            if (searchHotelContext.guestCount == guestCount) {
                currentState.withEffects(GuestCountSelectionViewModelMvi.Effect.Close)
            } else {
                currentState.withEffects(
                        GuestCountSelectionViewModelMvi.Effect.AskClose(
                                onConfirmClose = this@GuestCountSelectionViewModelDelegate::onConfirmClose,
                                onDeclineClose = this@GuestCountSelectionViewModelDelegate::onDeclineClose
                        )
                )
            }
        }
    }

    /**
     * Without a saved count the edited state is kept. Close is emitted either way.
     */
    private fun onConfirmClose() {
        enqueue { currentState ->
            // Reset the state to previous state
            (searchHotelContext.guestCount?.let { updateGuestCount(currentState, it) } ?: currentState)
                    .withEffects(GuestCountSelectionViewModelMvi.Effect.Close)
        }
    }

    /**
     * Declining leaves both the state and the picker unchanged.
     */
    private fun onDeclineClose() = Unit

    companion object {
        /**
         * Holds every ChildAgeOption in declaration order and supplies the default age choices.
         */
        private val defaultChildAgeOptions = ChildAgeOption.values().toList()

        /**
         * Ages past numChildren are dropped, and an age matching no ChildAgeOption value gets no
         * key. Example: ages [5, 99] with no option for 99 gives {0: option for 5}, so child 1
         * counts as having no age.
         */
        private fun updateGuestCount(currentState: InnerState, guestCount: LodgingGuestCount): InnerState {
            val numChildren = guestCount.getCount(PassengerType.CHILD)
            return currentState.copy(
                    adults = guestCount.getCount(PassengerType.ADULT),
                    children = numChildren,
                    childrenAges =
                    if (guestCount.childrenAges.isEmpty()) emptyMap()
                    else (1..numChildren).mapNotNull { guestCount.childrenAges.getOrNull(it - 1) }
                            .mapIndexedNotNull { index, age ->
                                ChildAgeOption.values()
                                        .find { it.value == age }
                                        ?.let { option -> index to option }
                            }.toMap()
            )
        }
    }
}
