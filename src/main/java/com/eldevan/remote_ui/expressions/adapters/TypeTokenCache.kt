/*
 * Holds one TypeToken for Expression, created once and reused when ExpressibleAdapter decodes
 * expressions.
 */
package com.eldevan.remote_ui.expressions.adapters

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Expression

internal object TypeTokenCache {

    val expression: TypeToken<Expression> = TypeToken.get(Expression::class.java)
}
