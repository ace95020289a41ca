/*
 * Logs the Boolean result of a Play Services task as a can-pay message, or logs the exception if
 * reading the result fails. A null result is ignored.
 */
package com.eldevan.air.cancel

import android.util.Log

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class GooglePayCanPayListener : OnCompleteListener<Any?> {
    override fun onComplete(task: Task<Any?>) {
        // getResult rethrows an ApiException failure, and the catch also takes other task failures
        // and a failed cast.
        try {
            // the result can be null
            val result: Boolean? = task.getResult(ApiException::class.java) as Boolean?
            if(result == null) {
                // Nothing is logged for a null result.
                return
            }
            Log.i("GOOGLEPAYTEST", "Can Pay $result")
        } catch (exception: Exception) {
            Log.i("GOOGLEPAYTEST", exception.toString())
        }
    }
}
