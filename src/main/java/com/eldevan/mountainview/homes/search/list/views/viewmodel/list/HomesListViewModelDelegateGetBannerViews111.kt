/*
 * Bound reference to the delegate's two-argument onPrimaryCta, used for announcement banners.
 * Invoking it with a banner's unique id and tap action passes onPrimaryCta work to the delegate's
 * enqueue instead of running it here.
 */
package com.eldevan.mountainview.homes.search.list.views.viewmodel.list

import com.eldevan.hopper_ui.api.Action

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

class HomesListViewModelDelegateGetBannerViews111(delegate: HomesListViewModelDelegate): FunctionReferenceImpl(2, delegate, HomesListViewModelDelegate::class.java, "onPrimaryCta", "onPrimaryCta(Ljava/lang/String;Lcom/eldevan/hopper_ui/api/Action;)V", 0), Function2<String, Action, Unit> {
    override fun invoke(p0: String, p1: Action) {
        // The receiver is the delegate given to the constructor, so this cast holds.
        val delegate: HomesListViewModelDelegate = this.receiver as HomesListViewModelDelegate
        
        val uniqueId = p0
        val action = p1
        delegate.enqueue(`HomesListViewModelDelegate$onPrimaryCta$1`(delegate, uniqueId, action))
    }
}
