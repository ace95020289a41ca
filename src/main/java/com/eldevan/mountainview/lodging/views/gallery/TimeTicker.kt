/*
 * Reports indices 0, 1, 2… to the callback about once a second through a CountDownTimer lasting
 * itemCount seconds, which restarts itself on finish until clear cancels it.
 */
package com.eldevan.mountainview.lodging.views.gallery

import android.os.CountDownTimer

class TimeTicker(private val itemCount: Int) {

    private var timer: CountDownTimer? = null

    fun start(onTick: (counter: Int) -> Unit) {

        // A second start call is ignored while a timer exists.
        if (itemCount <= 0 || timer != null) {
            return
        }

        var counter = 0
        timer = object : CountDownTimer(itemCount * 1000L, 1000) {
            override fun onFinish() {
                counter = 0
                start()
            }

            override fun onTick(millisUntilFinished: Long) {
                onTick(counter)
                counter++
            }
        }
        timer?.start()
    }

    fun clear() {
        timer?.cancel()
        timer = null
    }
}
