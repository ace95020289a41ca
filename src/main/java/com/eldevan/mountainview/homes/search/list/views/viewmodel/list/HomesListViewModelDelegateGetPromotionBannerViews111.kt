/*
 * Bound reference to the delegate's onPrimaryCta, used for promotion banners. A call with a
 * component's unique id and tap action enqueues the same onPrimaryCta work as the
 * announcement-banner reference.
 */
package com.eldevan.mountainview.homes.search.list.views.viewmodel.list

import com.eldevan.hopper_ui.api.Action

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

class HomesListViewModelDelegateGetPromotionBannerViews111(delegate: HomesListViewModelDelegate): FunctionReferenceImpl(2, delegate, HomesListViewModelDelegate::class.java, "onPrimaryCta", "onPrimaryCta(Ljava/lang/String;Lcom/eldevan/hopper_ui/api/Action;)V", 0), Function2<String, Action, Unit> {
    override fun invoke(p0: String, p1: Action) {
        val delegate: HomesListViewModelDelegate = this.receiver as HomesListViewModelDelegate
        
        val uniqueId = p0
        val action = p1
        // The work goes through the delegate's enqueue; nothing in the state changes here
        // directly.
        delegate.enqueue(`HomesListViewModelDelegate$onPrimaryCta$1`(delegate, uniqueId, action))
    }
}
