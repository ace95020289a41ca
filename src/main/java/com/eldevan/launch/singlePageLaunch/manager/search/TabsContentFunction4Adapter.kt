/*
 * Adapts a four-argument Kotlin function to RxJava Function4 by casting its result to TabsContent,
 * which fails for any other result.
 */
package com.eldevan.launch.singlePageLaunch.manager.search

import io.reactivex.functions.Function4

class TabsContentFunction4Adapter(private val function: (Any, Any, Any, Any) -> Any?)
: Function4<Any, Any, Any, Any, TabsContent> {

    override fun apply(t1: Any, t2: Any, t3: Any, t4: Any): TabsContent {
        return function.invoke(t1, t2, t3, t4) as TabsContent
    }
}
