/*
 * Registers a Koin factory that builds a new SocialShareNavigatorImpl on each request, from a
 * caller-supplied activity and an injected dependency.
 */
package com.eldevan.share_views

import androidx.appcompat.app.AppCompatActivity
import org.koin.dsl.module

val commonShareViewsModule = module {
    factory<SocialShareNavigator> { (activity: AppCompatActivity) ->  SocialShareNavigatorImpl(activity,get()) }
}
