/*
 * Pairs a VIP support selection setter with an Observable of selection values.
 */
package com.eldevan.mountainview.air.book.steps.vipsupport

import io.reactivex.Observable

interface VipSupportContext {
    fun setVipSupportSelected(selected: Boolean)
    fun getVipSupportSelected(): Observable<Boolean>
}
