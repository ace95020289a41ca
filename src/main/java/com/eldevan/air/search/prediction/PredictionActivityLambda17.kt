/*
 * Function that dispatches on classId. Case 0 ignores its DialogInterface and serves as
 * ErrorOverlayObserver's back-press handler while no error shows. Any other value wraps a
 * logged-in User in an Option and returns Option.none otherwise.
 */
package com.eldevan.air.search.prediction

import android.content.DialogInterface
import com.eldevan.user.User
import com.eldevan.utils.Option

class PredictionActivityLambda17(val classId: Int) : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? {
        when (classId) {
            0 -> return run {
                it as DialogInterface
                Unit
            }
            else -> return run {
                val loggedIn = (it as User) as? User.LoggedIn
                if (loggedIn != null) Option(loggedIn) else Option.none
            }
        }
    }
}
