/*
 * Reads one field chosen by classId. 0 gives the currently selected date option of a
 * SelectedLocalDate, and any other id gives the previous value of a ScheduleChange; an input of
 * the wrong type throws.
 */
package com.eldevan.mountainview.booking.passengers.flow

import com.eldevan.mountainview.models.v2.booking.itinerary.ScheduleChange
import rx.functions.Func1

class SelectedDateOrPreviousFunc(val classId:Int):Func1<Any?,Any?>{
    override fun call(t: Any?): Any? {
        when(classId){
            0->{
                return (t as SelectedLocalDate).currentlySelectedLocalDateOption
            }
            else->{
                return (t as ScheduleChange).previous
            }
        }
    }
}
