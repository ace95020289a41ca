/*
 * Maps an untyped value by classId: 0 inverts a Boolean, 1 reads penaltiesInfo from Restrictions,
 * and any other id reads items from FareLocksParcelable; an input of the wrong type throws on the
 * cast.
 */
package com.eldevan.mountainview.booking.passengers.flow

import com.eldevan.air.api.solutions.restrictions.Restrictions
import com.eldevan.mountainview.utils.saveditems.FareLocksParcelable
import rx.functions.Func1

class NegateOrPenaltiesOrItemsFunc(
    val classId:Int
):Func1<Any?,Any?>{
    override fun call(t: Any?): Any? {
        when(classId){
            0->{
                return !(t as Boolean)
            }
            1->{
                return (t as Restrictions).penaltiesInfo
            }
            else->{
                return (t as FareLocksParcelable).items
            }
        }
    }
}
