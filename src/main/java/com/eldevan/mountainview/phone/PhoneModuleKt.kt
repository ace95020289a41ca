/*
 * Registers a Koin factory that builds a new PhoneNumberHelper on each request and also serves it
 * for the calling-code, formatting and validation interfaces.
 */
package com.eldevan.mountainview.phone

import com.eldevan.phone.CallingCodesManager
import com.eldevan.phone.PhoneNumberFormatter
import com.eldevan.phone.PhoneNumberHelper
import com.eldevan.phone.PhoneNumberValidator
import org.koin.dsl.binds
import org.koin.dsl.module

val phoneModule = module {
    factory {
        PhoneNumberHelper()
    } binds arrayOf(
        CallingCodesManager::class,
        PhoneNumberFormatter::class,
        PhoneNumberValidator::class
    )
}
