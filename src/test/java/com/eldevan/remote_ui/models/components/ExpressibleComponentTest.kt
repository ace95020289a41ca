/*
 * Checks that a text component held only as a Component still resolves its expression content
 * through the evaluator passed to _evaluate, rather than keeping the unevaluated expression.
 */
package com.eldevan.remote_ui.models.components

import com.eldevan.Either
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.Expression
import com.google.gson.JsonElement
import java.lang.reflect.Type
import org.junit.Assert.assertEquals
import org.junit.Test

class ExpressibleComponentTest {

    /** A primary component held as a Component (as in a modal's or a carousel's containers) evaluates its own expressions. */
    @Test
    fun `a primary component evaluates its expressions`() {
        // Every expression evaluates to "Ana", whatever type is asked for, and JSON comes back
        // untouched, so the assertion can pass only if the content went through evaluate.
        val evaluator = object : Evaluator {
            @Suppress("UNCHECKED_CAST")
            override fun <T> evaluate(expression: Expression, type: Type): T = "Ana" as T
            override fun <T : JsonElement> evaluateJson(json: T): T = json
        }
        val text: Component = ExpressibleComponentPrimaryText(
            Expressible.Expression(Expression.Variable(Expressible.Value("firstName"))), Expressible.Value(Either.Left(Legacy.TextStyle.Regular)),
            Expressible.Value(HorizontalAlignment.Leading), null, null
        )
        // The cast fails with ClassCastException, not an assertion error, if _evaluate returns
        // something other than a Component.Primary.Text.
        assertEquals("Ana", (text._evaluate(evaluator) as Component.Primary.Text).content)
    }
}
