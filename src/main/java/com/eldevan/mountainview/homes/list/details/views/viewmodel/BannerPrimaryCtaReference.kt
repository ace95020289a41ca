/*
 * Presents a HomesListDetailsViewModelDelegate as a (String, Action) -> Unit callback for a
 * banner's primary call to action, and each call forwards to the delegate's onPrimaryCta.
 */
package com.eldevan.mountainview.homes.list.details.views.viewmodel

import com.eldevan.hopper_ui.api.Action

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The owner, name and signature given to FunctionReferenceImpl describe onPrimaryCta to Kotlin
 * reflection, so they must stay in step with that method.
 */
class BannerPrimaryCtaReference(receiver: Any?) :
    FunctionReferenceImpl(
        /* arity = */ 2,
        /* receiver = */ receiver,
        /* owner = */ HomesListDetailsViewModelDelegate::class.java,
        /* name = */ "onPrimaryCta",
        /* signature = */ "onPrimaryCta(Ljava/lang/String;Lcom/eldevan/hopper_ui/api/Action;)V",
        /* flags = */ 0
    ), Function2<String, Action, Unit> {
    override fun invoke(p1: String, p2: Action) {
        // The cast throws if the receiver passed in is not a HomesListDetailsViewModelDelegate.
        val t: HomesListDetailsViewModelDelegate = receiver as HomesListDetailsViewModelDelegate
        t.onPrimaryCta(p1, p2)
    }
}
