/*
 * Builds a TaggedLogger whose tag comes from the first definition parameter and whose handlers are
 * every TaggedLogHandler resolvable from the scope, with root-scope handlers first when resolving
 * from a child scope.
 */
package com.eldevan.logger

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

internal object TaggedLoggerFactory : Function2<Scope, DefinitionParameters?, Logger> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters?): Logger {
    // Example: MyActivity::class yields "MyActivity", and any other non-null object uses its
    // runtime class's simple name; a null, missing or empty parameter list yields "NULL".
    val loggerTag = when (val parameter = parameters?.values?.firstOrNull()) {
      is String -> parameter
      is KClass<*> -> parameter.java.simpleName
      is Class<*> -> parameter.simpleName
      is Any -> parameter.javaClass.simpleName
      else -> "NULL"
    }

    val loggerHandlers = mutableListOf<TaggedLogHandler>()

    // Handlers from the root scope come first when resolving from a child scope
    if (!scope.isRoot) {
      loggerHandlers.addAll(scope.getKoin().rootScope.getAll<TaggedLogHandler>())
    }

    loggerHandlers.addAll(scope.getAll<TaggedLogHandler>())

    return TaggedLogger(
      tag = loggerTag,
      handlers = loggerHandlers.toList()
    )
  }
}
