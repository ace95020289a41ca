/*
 * Renders the guest-count selection screen from an MVI state. Each row's title and subtitle
 * resources are resolved against the fragment's host activity into plain `SelectionRowData`.
 * Child-age selections and options are converted with `toChildAgePick`. All of this goes to
 * `GuestSelectionUI` along with the state's callbacks. The state's handlers are passed straight
 * through, so taps go back to the view model rather than being handled here.
 */
package com.eldevan.mountainview.lodging.search.guest

import androidx.compose.runtime.Composable
import com.eldevan.databinding.Bindings
import com.eldevan.databinding.toStringOrEmpty
import com.eldevan.mountainview.lodging.search.guest.viewmodel.GuestCountSelectionViewModelMvi
import com.eldevan.mountainview.lodging.search.guest.viewmodel.toChildAgePick

@Composable
internal fun GuestCountSelectionContent(
    fragment: GuestCountSelectionFragment,
    state: GuestCountSelectionViewModelMvi.State
) {
    // Resolving resources needs the activity, so nothing is emitted while the fragment has no
    // activity.
    fragment.activity?.let { activity ->
        val data  =
            state.roomRow?.let {
                // The room row is nullable, so `data` is null when the state has no room row. Its
                // count is obtained by calling `count()`, while the other rows expose `count` as a
                // property.
                SelectionRowData(
                    title = Bindings.resolve(it.titleRes, activity).toStringOrEmpty(),
                    subTitle = it.subTitleRes?.let { res -> Bindings.resolve(res, activity) }?.toStringOrEmpty(),  // optional
                    moreInfoIcon = it.moreInfoIcon,
                    count = it.count(),
                    increaseEnabled = it.increaseEnabled,
                    decreaseEnabled = it.decreaseEnabled,
                    onIncrease = it.onIncrease,
                    onDecrease = it.onDecrease
                )
            }

        val data1 =
            state.adultRow.let {
                // The subtitle stays null when the row has no subtitle resource. The title is
                // always passed through `toStringOrEmpty`.
                SelectionRowData(
                    title = Bindings.resolve(it.titleRes, activity).toStringOrEmpty(),
                    subTitle = it.subTitleRes?.let { res -> Bindings.resolve(res, activity) }?.toStringOrEmpty(),  // optional
                    moreInfoIcon = it.moreInfoIcon,
                    count = it.count,
                    increaseEnabled = it.increaseEnabled,
                    decreaseEnabled = it.decreaseEnabled,
                    onIncrease = it.onIncrease,
                    onDecrease = it.onDecrease
                )
            }

        val data2 =
            state.childrenRow.let {
                SelectionRowData(
                    title = Bindings.resolve(it.titleRes, activity).toStringOrEmpty(),
                    subTitle = it.subTitleRes?.let { res -> Bindings.resolve(res, activity) }?.toStringOrEmpty(),  // optional
                    moreInfoIcon = it.moreInfoIcon,
                    count = it.count,
                    increaseEnabled = it.increaseEnabled,
                    decreaseEnabled = it.decreaseEnabled,
                    onIncrease = it.onIncrease,
                    onDecrease = it.onDecrease
                )
            }

        // The child-index keys are kept, and only each selected age value is converted.
        val data3 =
            state.childrenIndexToAgesSelection
                .mapValues {
                    it.value
                        .toChildAgePick(activity) }

        val data4 =
            state.childAgeOptions.map { it.toChildAgePick(activity) }

        // The arguments are positional, so their order must match `GuestSelectionUI`'s parameter
        // list.
        GuestSelectionUI(
            data, data1, data2, data3, data4, state.showMissingAge, state.onCloseClicked, state.doneClicked, state.onAgeSelected
            )
    }
}
