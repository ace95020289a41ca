package com.eldevan.compose.views.calendar

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

/**
 * Every item gets the same width, since the span scope is never read.
 */
object DatePickerWeekSpan : (LazyGridItemSpanScope) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope): GridItemSpan {
        // Spans all seven day columns of the grid
        return GridItemSpan(7)
    }
}
