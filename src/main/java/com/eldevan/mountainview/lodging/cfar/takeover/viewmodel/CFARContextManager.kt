/*
 * Declares a setter for a boolean option choice and an Observable for watching it.
 */
package com.eldevan.mountainview.lodging.cfar.takeover.viewmodel

import io.reactivex.Observable

interface CFARContextManager {

    fun setCfarOptionChosen(value: Boolean)

    val cfarOptionChosen: Observable<Boolean>
}
