/*
 * Rx selector that casts its argument to MountainViewApplication and returns its
 * externalDeepLinkObserver. Any other argument type throws ClassCastException.
 */
package com.eldevan.mountainview.activities

import com.eldevan.mountainview.MountainViewApplication
import rx.functions.Func1

class ExternalDeepLinkObserverSelector : Func1<Any, Any>
{

    override fun call(newProviderOfObserver: Any): Any
    {
        return (newProviderOfObserver as MountainViewApplication)
            .externalDeepLinkObserver
    }

}
