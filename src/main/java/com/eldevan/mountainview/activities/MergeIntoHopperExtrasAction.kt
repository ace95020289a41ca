/*
 * Copies each emitted Bundle into the HopperExtras bundle, overwriting entries with equal keys.
 */
package com.eldevan.mountainview.activities

import android.os.Bundle
import rx.functions.Action1

class MergeIntoHopperExtrasAction(val hopperExtras: HopperAppCompatActivity.HopperExtras) : Action1<Bundle> {

    override fun call(bundle: Bundle) {
        hopperExtras.extras!!.putAll(bundle)
    }
}
