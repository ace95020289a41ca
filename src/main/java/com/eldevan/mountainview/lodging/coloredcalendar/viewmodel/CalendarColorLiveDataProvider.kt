/*
 * Factory function where each call creates a new MutableLiveData with no value set yet.
 */
package com.eldevan.mountainview.lodging.coloredcalendar.viewmodel

import androidx.lifecycle.MutableLiveData

object CalendarColorLiveDataProvider : () -> MutableLiveData<*> {

    override fun invoke(): MutableLiveData<*> { return MutableLiveData<Any?>() }
}
