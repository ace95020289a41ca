/*
 * Hosts the exchange price-breakdown screen on a shared base activity. Its view model comes lazily
 * from scoped injection keyed on the activity's context id. The activity closes itself in onCreate
 * when its scope is invalid.
 */
package com.eldevan.mountainview.air.selfserve.exchange.pricebreakdown

import android.os.Bundle
import com.eldevan.air.exchange.pricebreakdown.Effect
import com.eldevan.air.exchange.pricebreakdown.ExchangePriceBreakdownViewModel
import com.eldevan.navigation.getContextId
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.navigation.unsafeInjectScoped
import com.eldevan.air.exchange.pricebreakdown.ExchangePriceBreakdownActivity as AirExchangePriceBreakdownActivity

class ExchangePriceBreakdownActivity : AirExchangePriceBreakdownActivity() {

    /**
     * Throws IllegalStateException through error() on first access if no context id is present.
     */
    private val viewModelDelegate = unsafeInjectScoped(
        ExchangePriceBreakdownViewModel::class.java,
        lazy { getContextId() ?: error("Missing contextId for " + this::class.java) },
        lazyOf(this),
        lazy { null },
        null,
        null,
    )

    /**
     * Every effect from this screen is ignored.
     */
    override fun consume(effect: Effect) = Unit

    override val viewModel: ExchangePriceBreakdownViewModel by viewModelDelegate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (isScopeInvalid()) {
            finish()
        }
    }
}
