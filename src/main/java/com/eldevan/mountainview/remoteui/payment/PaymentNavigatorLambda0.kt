/*
 * Picks one of three jobs by classId. With 0, it writes the navigator's contextId into a Bundle
 * under "contextIdKey". With 1, it returns a function that copies the cross-sell state with the
 * new hotelXSell option. With any other value, it logs the Throwable and returns an empty
 * Observable.
 */
package com.eldevan.mountainview.remoteui.payment

import android.os.Bundle
import com.eldevan.air.book.views.AirXSellLoadingViewModelDelegate
import com.eldevan.launch.singlePageLaunch.manager.search.SlimSearchContentManagerImpl
import com.eldevan.utils.Option
import io.reactivex.Observable

class PaymentNavigatorLambda0< P >(val delegate: P, val classId: Int): ((Any) -> Any?) {
    override fun invoke(p1: Any): Any? =
        if (classId == 0) (delegate as PaymentNavigator).run {
            (p1 as Bundle).putString("contextIdKey", contextId)
        }
        else if (classId == 1) (delegate as AirXSellLoadingViewModelDelegate).run {
            val hotelXSell = p1 as Option<*>
            // The lambda is not applied here; the caller applies it to the current inner state.
            val change = { innerState: AirXSellLoadingViewModelDelegate.InnerState ->
                asChange(innerState.copy(hotelXSell = hotelXSell))
            }
            change
        }
        else (delegate as SlimSearchContentManagerImpl).run {
            logger.e("Error while getting Slim Search most recent flights search", p1 as Throwable)
            // Completes without items, so the error does not go further.
            Observable.empty<Any>()
        }

}
