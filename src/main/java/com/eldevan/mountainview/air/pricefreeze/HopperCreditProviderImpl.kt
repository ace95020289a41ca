/*
 * Turns each emission of the saved app credit item into an Option holding a HopperCredit. Each
 * read of the property builds a new mapped stream.
 */
package com.eldevan.mountainview.air.pricefreeze

import com.eldevan.air.pricefreeze.HopperCredit
import com.eldevan.air.pricefreeze.HopperCreditManagerImpl
import com.eldevan.mountainview.utils.SavedItem
import com.eldevan.mountainview.utils.saveditems.AppCreditParcelable
import com.eldevan.utils.Option
import io.reactivex.Observable

public class HopperCreditProviderImpl : HopperCreditManagerImpl.HopperCreditProvider {
    override val hopperCredit: Observable<Option<HopperCredit>>
        get() {
            return SavedItem.AppCredit.value.latestOption.map { option ->
                val appCredit = option.orNull as AppCreditParcelable?
                val credit = appCredit?.appCredit

                // An empty saved item, or one without credit data, emits Option.none instead of
                // failing.
                val hopperCredit = if (appCredit != null && credit != null) credit.toHopperCredit() else null

                if (hopperCredit != null) Option(hopperCredit) else Option.none
            }
        }
}
