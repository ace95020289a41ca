package com.eldevan.air.exchange.ftc.picker

import androidx.lifecycle.MutableLiveData

import com.eldevan.mountainview.model.date.DayRange

// Forwards each picked range to the given live data.
class DayRangePoster(private val data: MutableLiveData<DayRange>) : (DayRange) -> Unit {

    /**
     * postValue works from any thread; ranges posted before delivery keep only the latest.
     */
    override fun invoke(it: DayRange) = data.postValue(it)
}
