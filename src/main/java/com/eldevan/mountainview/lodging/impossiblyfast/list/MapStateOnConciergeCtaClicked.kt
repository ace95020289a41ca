/*
 * Wraps the delegate's onConciergeCtaClicked as a one-argument function. It takes a RemoteUILink
 * and returns an OnConciergeCtaClicked action bound to the delegate and link. Nothing is loaded
 * until that action is invoked.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list

import com.eldevan.remote_ui.core.models.RemoteUILink
import kotlin.jvm.internal.FunctionReferenceImpl

class MapStateOnConciergeCtaClicked(holder: Any?) :
    FunctionReferenceImpl(1, holder, LodgingListViewModelDelegate::class.java, "onConciergeCtaClicked", "onConciergeCtaClicked(Lcom/eldevan/remote_ui/core/models/RemoteUILink;)Lkotlin/jvm/functions/Function0;", 0),
    Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val p0 = p1 as RemoteUILink
        return OnConciergeCtaClicked(receiver as LodgingListViewModelDelegate, p0)
    }
}
