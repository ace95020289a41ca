/*
 * Turns a next-page request into an Rx stream. It asks homesSearchManager for the page using the
 * request's tokens, dates and guests, subscribes on the io scheduler, and maps each result through
 * the delegate's next-page mapper.
 */
package com.eldevan.mountainview.homes.search.list.views.viewmodel.list

import com.eldevan.mountainview.homes.search.list.views.model.HomesSearchNextPage

import io.reactivex.schedulers.Schedulers

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class HomesListViewModelDelegateListenForNextPageLoad1(
    private val delegate: HomesListViewModelDelegate,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(loadingData: Any?): Any {
        // Any value other than a HomesSearchNextPage makes this cast throw ClassCastException.
        val nextPage = loadingData as HomesSearchNextPage
        val mapper = `HomesListViewModelDelegate$listenForNextPageLoad$1$1`(delegate)
        return delegate.homesSearchManager.fetchNextPage(
            nextPage.nextPageToken,
            nextPage.sessionToken,
            nextPage.travelDates,
            nextPage.guests
        ).subscribeOn(Schedulers.io())
            .map { mapper.invoke(it) }
    }
}
