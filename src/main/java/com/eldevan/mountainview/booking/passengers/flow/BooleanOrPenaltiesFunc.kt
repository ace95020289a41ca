/*
 * Maps an untyped stream value by the classId fixed at construction: 0 passes a Boolean through,
 * and any other id reads penaltiesInfo from Restrictions.
 */
package com.eldevan.mountainview.booking.passengers.flow

import com.eldevan.air.api.solutions.restrictions.Restrictions
import rx.functions.Func1

class BooleanOrPenaltiesFunc(
    val classId:Int
):Func1<Any?,Any?>{
    override fun call(t: Any?): Any? {
        when(classId){
            0->{
                return (t as Boolean)
            }
            else->{
                return (t as Restrictions).penaltiesInfo
            }
        }
    }
}
