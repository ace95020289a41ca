/*
 * Supplies a grid cell composable that ignores its scope and index and always draws an empty day.
 */
package com.eldevan.compose.views.calendar

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

object DatePickerEmptyDayItem : @Composable (LazyGridItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyGridItemScope, index: Int) {
        EmptyDay()
    }
}
