/*
 * Merges each emitted Bundle into hopperExtras.extras through RxJava's Action1 callback.
 */
package com.eldevan.mountainview.activities

import android.os.Bundle
import rx.functions.Action1

class HopperExtrasPutAllAction(private val hopperExtras: HopperAppCompatActivity.HopperExtras) : Action1<Any> {
    /**
     * A non-Bundle item fails the cast, and null extras fails the !! check.
     */
    override fun call(item: Any) = hopperExtras.extras!!.putAll((item as Bundle))
}
