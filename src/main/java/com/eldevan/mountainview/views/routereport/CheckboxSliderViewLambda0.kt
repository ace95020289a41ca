package com.eldevan.mountainview.views.routereport

import android.widget.SeekBar
import com.eldevan.mountainview.utils.Pair
import com.eldevan.utils.Option
import io.reactivex.functions.Function
import rx.functions.Action1

/**
 * One wrapper serves as both an RxJava 2 Function and an RxJava 1 Action1. target must be an (Any)
 * -> Any? for apply and a SeekBar for call, or the casts throw.
 */
class CheckboxSliderViewLambda0(private val target: Any) : Function<Any, Any?>, Action1<Any> {

    @Suppress("UNCHECKED_CAST")
    override fun apply(p: Any): Any? {
        val mapper = target as (Any) -> Any?
        return mapper(p) as Option<*>?
    }

    // Moves the slider to the position matching the (left, right) flags: right wins, then left, else the end.
    override fun call(p0: Any) {
        val seekBar = target as SeekBar
        val pair = p0 as Pair<*, *>
        val leftSelected = pair.left as Boolean
        if (pair.right as Boolean) {
            // The 0, 50 and 100 positions are the same stops the seek bar listener snaps to.
            seekBar.progress = 0
            return
        }
        if (leftSelected) {
            seekBar.progress = 50
            return
        }
        seekBar.progress = 100
    }
}
