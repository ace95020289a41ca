/*
 * Wraps a chosen date selection in a DateSelectedUpdate and returns it to the caller, which must
 * apply it, since nothing is enqueued here.
 */
package com.eldevan.ground.search

import com.eldevan.ground.model.DateSelection

class DateSelectedHandler(
        private val delegate: SearchViewModelDelegate
) : (DateSelection) -> DateSelectedUpdate {
    override fun invoke(dateSelection: DateSelection): DateSelectedUpdate =
            DateSelectedUpdate(delegate, dateSelection)
}
