package com.eldevan.mountainview.lodging.payment.purchase

import com.eldevan.mountainview.mvi.base.Change

/**
 * The change a purchase step returns: the next inner state of PurchaseViewModelDelegate and the
 * effects to send.
 */
typealias PurchaseChange = Change<PurchaseViewModelDelegate.InnerState, Effect>
