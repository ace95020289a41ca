/*
 * Casts each received value to a Page and passes it to addPageToUpdate.
 */
package com.eldevan.mountainview.impossiblyfast.pagination

internal class FollowUpPageConsumer(private val updateFetcher: PageUpdateFetcher<Any, ResettableSearchCondition>) : (Any) -> Unit {
    override fun invoke(page: Any) {
        updateFetcher.addPageToUpdate(page as Page<Any>)
    }
}
