/*
 * With classId 0 this inverts a Boolean; with any other id it returns a YearMonth's month number,
 * from 1 to 12.
 */
package com.eldevan.mountainview.booking.passengers.flow

import org.joda.time.YearMonth
import rx.functions.Func1

class NotOrYearMonthFunc(val classId:Int):Func1<Any?,Any?>{
    override fun call(t: Any?): Any? {
        when(classId){
            0->{
                return !(t as Boolean)
            }
            else->{
                return (t as YearMonth).monthOfYear
            }
        }
    }
}
