package com.eldevan.mountainview.koin.starter.lodging

import com.eldevan.mountainview.lodging.freeze.exercise.noRoomMatch.noRoomMatchModule
import com.eldevan.mountainview.lodging.pricefreeze.impossiblyFastPriceFreezeModule
import com.eldevan.mountainview.lodging.pricefreeze.lodgingPriceFreezeModule
import com.eldevan.mountainview.lodging.pricefreeze.exercise.exercisePriceFreezeModule
import com.eldevan.mountainview.lodging.pricefreeze.exercise.cancel.cancelPriceFreezeModule
import com.eldevan.mountainview.lodging.pricefreeze.exercise.unavailable.unavailableExerciseModule
import com.eldevan.mountainview.lodging.quote.fetch.fetchQuoteModule
import org.koin.core.KoinApplication

/**
 * These seven modules register only when this lambda runs on a KoinApplication; anything resolving
 * their definitions needs this group applied in that application.
 */
val priceFreezeModules: KoinApplication.() -> Unit = {
    modules(listOf(
        lodgingPriceFreezeModule,
        impossiblyFastPriceFreezeModule,
        fetchQuoteModule,
        unavailableExerciseModule,
        noRoomMatchModule,
        cancelPriceFreezeModule,
        exercisePriceFreezeModule
    ))
}
