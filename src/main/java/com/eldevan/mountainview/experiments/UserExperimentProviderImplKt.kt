/*
 * Koin module binding the experiment interfaces to their implementations as singletons, each built
 * on first request from container dependencies.
 */
package com.eldevan.mountainview.experiments

import com.eldevan.experiments.OverrideFileParser
import com.eldevan.experiments.SavedExperimentsDataReader
import com.eldevan.experiments.UserExperimentProvider
import com.eldevan.mountainview.fragments.debug.OverrideFileParserImpl
import org.koin.dsl.module

val userExperimentsModule = module {
    // Both constructor arguments are resolved by type from the same container.
    single<OverrideFileParser>{ OverrideFileParserImpl(get(), get()) }
    single<UserExperimentProvider>{ MoyaUserExperimentProvider(get()) }
    single<SavedExperimentsDataReader> { SavedExperimentsDataReaderImpl(get()) }
}
