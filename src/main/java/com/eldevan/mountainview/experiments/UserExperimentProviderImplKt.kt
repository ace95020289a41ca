package com.eldevan.mountainview.experiments

import com.eldevan.experiments.OverrideFileParser
import com.eldevan.experiments.SavedExperimentsDataReader
import com.eldevan.experiments.UserExperimentProvider
import org.koin.dsl.module

/**
 * All three are singletons, so one shared instance serves every injection.
 */
val userExperimentsModule = module {
    single<OverrideFileParser>{ AssetsOverrideFileParser(get()) }
    single<UserExperimentProvider>{ MoyaUserExperimentProvider(get()) }
    single<SavedExperimentsDataReader> { SavedExperimentsDataReader(get()) }
}
