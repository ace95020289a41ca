package com.eldevan.mountainview.user.settings

import com.eldevan.common.loader.Effect
import com.eldevan.common.loader.LoaderViewModelDelegate
import com.eldevan.common.loader.LoaderViewModelDelegateThrowableError
import com.eldevan.loadable.Loading
import com.eldevan.loadable.toLoadableData
import com.eldevan.logger.Logger
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.utils.SavedItem
import io.reactivex.Observable

/**
 * Loads the supported currencies through their saved item and pairs them with the itineraries
 * already saved, if any. The request starts as soon as the delegate is built.
 */
class SettingsLoaderDelegate(
    logger: Logger
) : LoaderViewModelDelegateThrowableError<Unit, SettingsParameters, Nothing>(logger) {

    override val initialChange: Change<LoaderViewModelDelegate.InnerState<Unit, SettingsParameters, Throwable>, Effect<Unit, SettingsParameters, Throwable, Nothing>> =
        asChange(LoaderViewModelDelegate.InnerState(Loading(Unit)))

    init {
        val currencies = SavedItem.SupportedCurrencies.value
        // A failed fetch only reaches latestError, so it is raised here to end the load. The fetch
        // starts once latestError is subscribed: an item erased by a sign-in or sign-out holds
        // nothing, and a display alone does not fetch it again.
        val parameters = Observable.merge(
            currencies.latestError.flatMap { Observable.error(it) },
            currencies.latest.doOnSubscribe { currencies.reload() }
        )
            .firstElement()
            .map { SettingsParameters(it, SavedItem.Itineraries.value.currentValue.orNull) }
        process(parameters.toLoadableData(Unit))
    }
}
