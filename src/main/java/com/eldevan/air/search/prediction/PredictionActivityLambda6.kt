/*
 * Function selected by classId. Case 0 returns a State's overlay. Case 1 checks that the argument
 * is a non-null Float and returns Unit. Other values test whether the text is present.
 */
package com.eldevan.air.search.prediction

class PredictionActivityLambda6(val classId: Int) : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? {
        when (classId) {
            0 -> return run {
                it as State
                it.overlay
            }
            1 -> return run {
                (it as Float?) as Float
                Unit
            }
            else -> return run {
                // null and "" give false; " " gives true.
                val text = it as String?
                !text.isNullOrEmpty()
            }
        }
    }
}
