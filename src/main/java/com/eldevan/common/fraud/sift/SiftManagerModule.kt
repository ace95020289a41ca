/*
 * Koin module that builds a new SiftManagerImpl on every SiftManager injection.
 */
package com.eldevan.common.fraud.sift

import org.koin.dsl.module

val siftManagerModule = module {
    factory<SiftManager> { SiftManagerImpl() }
}
