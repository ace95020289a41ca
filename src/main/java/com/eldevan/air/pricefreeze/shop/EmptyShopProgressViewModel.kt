/*
 * Inert ShopProgressViewModel: state holds State.Empty from the start, effect starts with no
 * value, and postIntent ignores its Nothing argument.
 */
package com.eldevan.air.pricefreeze.shop

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

object EmptyShopProgressViewModel : ShopProgressViewModel {

    override val state: LiveData<State> = MutableLiveData(State.Empty)
    override val effect: LiveData<Nothing> = MutableLiveData()

    override fun postIntent(intent: Nothing) {
        // no op
    }

}
