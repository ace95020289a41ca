/*
 * Trims each pick-up query, publishes it on the delegate's query subject, then enqueues a pick-up
 * update with it.
 */
package com.eldevan.ground.search

class PickUpQueryHandler(
        private val delegate: SearchViewModelDelegate
) : (String) -> Unit {

    override fun invoke(query: String) {
        // Both the subject and the update get the trimmed text, so " Paris " arrives as "Paris".
        val trimmedInput = query.trim()
        delegate.querySubject.onNext(trimmedInput)
        delegate.enqueue(PickUpQueryUpdate(delegate, trimmedInput))
    }

}
