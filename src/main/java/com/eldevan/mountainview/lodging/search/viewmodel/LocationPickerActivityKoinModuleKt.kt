package com.eldevan.mountainview.lodging.search.viewmodel

import com.eldevan.mountainview.lodging.api.booking.`LodgingBookingStoreApiClient$$ExternalSyntheticLambda2`
import org.koin.core.module.Module

// The module declarations live in a shared lambda class that fills the module in.
@JvmField
val locationPickerActivityKoinModule: Module = run {
    val lambda = `LodgingBookingStoreApiClient$$ExternalSyntheticLambda2`(1)
    val module = Module()
    // The lambda with classId 1 fills this new module with its definitions before it is returned.
    lambda.invoke(module)
    module
}
