/*
 * Declares the option-chosen contract that CFARContextManagerImpl hands its calls to.
 */
package com.eldevan.mountainview.lodging.cfar.takeover.viewmodel

import io.reactivex.Observable

interface CFARContextProvider {

    fun setCfarOptionChosen(value: Boolean)

    val cfarOptionChosen: Observable<Boolean>
}
