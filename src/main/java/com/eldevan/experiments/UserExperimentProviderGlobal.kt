package com.eldevan.experiments

import org.koin.core.context.GlobalContext

/**
 * The app's one [UserExperimentProvider] (the singleton of userExperimentsModule), for code that
 * is not injected itself.
 */
val userExperimentProvider: UserExperimentProvider
    get() = GlobalContext.get().koin.get()

@JvmName("userExperimentProviderOf")
fun getUserExperimentProvider(): UserExperimentProvider = userExperimentProvider
