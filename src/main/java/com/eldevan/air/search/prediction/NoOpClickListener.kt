/*
 * Click listener that ignores every click, whatever classId it holds.
 */
package com.eldevan.air.search.prediction

import android.view.View

class NoOpClickListener(
    private val classId: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        //no-op
    }
}
