/*
 * Picks one field by classId, which fixes both the expected input type and the result.
 */
package com.eldevan.mountainview.booking.passengers.flow

import com.eldevan.air.api.solutions.restrictions.PenaltiesInfo
import com.eldevan.mountainview.utils.saveditems.FareLocksParcelable
import rx.functions.Func1

class ChangedOrCancelPenaltyOrItemsFunc(val classId:Int):Func1<Any?,Any?>{
    override fun call(t: Any?): Any? {
        // 0 gives hasBeenChangedByUser of SelectedLocalDate, 1 gives cancelPenalty of
        // PenaltiesInfo, and any other id gives FareLocksParcelable items; an input of the wrong
        // type throws on the cast.
        when(classId){
            0->{
                return (t as SelectedLocalDate).hasBeenChangedByUser
            }
            1->{
                return (t as PenaltiesInfo).cancelPenalty
            }
            else->{
                return (t as FareLocksParcelable).items
            }
        }
    }
}
