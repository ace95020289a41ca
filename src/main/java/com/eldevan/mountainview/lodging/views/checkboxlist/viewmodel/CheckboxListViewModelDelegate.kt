/*
 * Keeps checkbox list state as MVI changes: click handlers enqueue reducers that toggle the
 * expansion mode or one option's selection, and mapState trims what is shown while collapsed.
 * Subclasses hear of each accepted selection toggle through onOptionActivationChanged. The initial
 * state is empty with NO_MORE, so expand clicks change nothing until another expansion state is
 * set.
 */
package com.eldevan.mountainview.lodging.views.checkboxlist.viewmodel

import com.eldevan.databinding.TextResource
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change

/**
 * Count of options mapState keeps while the list is collapsed.
 */
internal const val MAX_SHOWN_OPTIONS = 4

abstract class CheckboxListViewModelDelegate(
) : BaseMviDelegate<State, State, Effect>() {

    /**
     * Must stay declared above initialChange, which captures this handler into the first State.
     */
    val onExpandClick: () -> Unit = {
        this.enqueue {
            val newExpansionState = when (this.expansionState) {
                ExpansionState.LESS_SHOWN -> ExpansionState.MORE_SHOWN
                ExpansionState.MORE_SHOWN -> ExpansionState.LESS_SHOWN
                // With nothing hidden there is nothing to toggle, so the state is returned
                // unchanged.
                ExpansionState.NO_MORE -> {
                    null
                }
            }

            return@enqueue if (newExpansionState == null) {
                asChange()
            } else {
                copy(expansionState = newExpansionState).asChange()
            }
        }
    }

    override val initialChange: Change<State, Effect> = State(
        optionItems = emptyList(),
        expansionState = ExpansionState.NO_MORE,
        onExpansionClick = onExpandClick
    ).asChange()

    val onOptionSelected: (Int) -> Unit = { optionIndex ->
        this.enqueue {
            // Indexes the full inner list; the collapsed view shows a prefix of it, so view
            // positions line up.
            val oldOptionData: CheckboxListOption = this.optionItems[optionIndex]

            // do not allow activated state change if "zero" identifiers found
            val isActivatedLocked: Boolean = oldOptionData.numberOfMatches == 0
            if (isActivatedLocked) {
                return@enqueue this.asChange()
            }

            // Example: an option with isSelected false and three matches becomes selected.
            val newOptionData = oldOptionData.copy(isSelected = !oldOptionData.isSelected)
            val newOptionItems = this.optionItems.toMutableList().apply {
                this[optionIndex] = newOptionData
            }

            // Runs inside the reducer, before the new state reaches observers, and never for
            // locked options.
            this@CheckboxListViewModelDelegate.onOptionActivationChanged(optionIndex, newOptionData.isSelected)

            copy(optionItems = newOptionItems).asChange()
        }
    }

    // A collapsed list only shows the first MAX_SHOWN_OPTIONS options
    override fun mapState(innerState: State): State {
        return when (innerState.expansionState) {
            ExpansionState.LESS_SHOWN -> {
                // Example: six options collapsed show the first four; three options show all
                // three.
                innerState.copy(optionItems = innerState.optionItems.take(MAX_SHOWN_OPTIONS))
            }

            ExpansionState.MORE_SHOWN, ExpansionState.NO_MORE -> {
                innerState
            }
        }
    }

    abstract fun onOptionActivationChanged(optionPosition: Int, activated: Boolean)

    /**
     * Builds a label resource with the option name and count as a numeral argument.
     */
    internal fun getOptionTitle(
        name: TextResource.FormatArg,
        count: Int
    ): TextState {
        return TextState.Value(
            R.string.checkbox_list_item_label,
            arrayOf(
                name,
                TextResource.FormatArg.NumeralArg(count),
            )
        )
    }
}
