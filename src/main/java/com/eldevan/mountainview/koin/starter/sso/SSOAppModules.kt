/*
 * Registers the AuthV2LoaderFragment object as Koin's single SSOCompatibleLoaderFragment.
 */
package com.eldevan.mountainview.koin.starter.sso

import com.eldevan.sso_views.SSOCompatibleLoaderFragment
import org.koin.dsl.module

val ssoModules = module {

    single<SSOCompatibleLoaderFragment> { AuthV2LoaderFragment }
}
