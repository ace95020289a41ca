package com.eldevan.experiments

import org.koin.core.context.GlobalContext

/**
 * Looked up from the root Koin scope on every read; nothing is cached here.
 */
val userExperimentProvider: UserExperimentProvider
    get() = GlobalContext.get().koin.rootScope.get()

/**
 * Call form of [userExperimentProvider] for Kotlin callers.
 */
@JvmName("userExperimentProviderOf")
fun getUserExperimentProvider(): UserExperimentProvider = userExperimentProvider
