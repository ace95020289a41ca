/*
 * Returns a value chosen by classId: 0 gives Unit, any other id a new MutableLiveData.
 */
package com.eldevan.mountainview.impossiblyfast.pagination

import androidx.lifecycle.MutableLiveData

class PagingManagerDefaultImplsLambda(private val classId : Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when(classId) {
            0 -> Unit
            else -> MutableLiveData<Any>()
        }
    }
}
