/*
 * Defines a Koin module for the ads core with no definitions.
 */
package com.eldevan.growth.ads.core.runningbunny.di

import org.koin.dsl.module

val adsCoreModule = module { }
