/*
 * Registers a Koin factory that builds a HopperCreditViewModel scoped to an activity. The
 * activity's ViewModelProvider returns an existing ViewModel if there is one. Otherwise the inner
 * factory creates a delegate, feeds it the credit manager's stream, and wraps it in the base MVI
 * view model.
 */
package com.eldevan.mountainview.air.pricefreeze.credit

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.eldevan.air.pricefreeze.HopperCreditManager
import com.eldevan.air.pricefreeze.credit.HopperCreditViewModel
import com.eldevan.air.pricefreeze.credit.HopperCreditViewModelDelegate
import com.eldevan.air.pricefreeze.credit.HopperCreditViewModelDelegateMapper
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import org.koin.core.module.Module
import org.koin.dsl.module

public val hopperCreditViewModule: Module = module {
    // Callers must pass the activity as the factory parameter.
    factory<HopperCreditViewModel> { (activity: AppCompatActivity) ->
        val modelClass = ViewModel::class.java

        val provider = ViewModelProvider(activity, object: ViewModelProvider.Factory {
            override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
                val delegate = HopperCreditViewModelDelegate()

                // Each credit Option is mapped into a delegate input and enqueued before the base
                // view model is built.
                this@factory
                        .get<HopperCreditManager>()
                        .hopperCredit
                        .map { delegate.HopperCreditViewModelDelegateMapper(it) }
                        .let(delegate::enqueue)

                val baseMviViewModel = BaseMviViewModel(delegate)

                @Suppress("UNCHECKED_CAST")
                return ViewModel(baseMviViewModel) as T
            }
        })
        provider.get(modelClass)
    }
}
