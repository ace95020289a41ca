package com.eldevan.mountainview.remoteui

import com.eldevan.air.search.ShareDetailsProviderImplExternalSyntheticLambda0
import org.koin.core.module.Module

// The definitions are registered by the shared module declaration.
val remoteUIModule: Module = Module().also { ShareDetailsProviderImplExternalSyntheticLambda0(2).invoke(it) }
