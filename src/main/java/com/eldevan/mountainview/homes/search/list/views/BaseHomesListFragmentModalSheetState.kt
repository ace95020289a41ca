/*
 * Predicate that rejects only the HalfExpanded sheet value and accepts every other value.
 */
package com.eldevan.mountainview.homes.search.list.views

import androidx.compose.material.ModalBottomSheetValue

internal object BaseHomesListFragmentModalSheetState : Function1<ModalBottomSheetValue, Boolean> {
    override fun invoke(it: ModalBottomSheetValue): Boolean = it != ModalBottomSheetValue.HalfExpanded
}
