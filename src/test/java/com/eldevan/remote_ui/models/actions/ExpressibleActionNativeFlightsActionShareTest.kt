package com.eldevan.remote_ui.models.actions

import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.Expression
import com.google.gson.JsonElement
import java.lang.reflect.Type
import org.junit.Assert.assertEquals
import org.junit.Test

class ExpressibleActionNativeFlightsActionShareTest {

    /** A literal share action whose text is an expression gets it resolved with the wrapper. */
    @Test
    fun `a literal share action evaluates its own expressions`() {
        val evaluator = object : Evaluator {
            @Suppress("UNCHECKED_CAST")
            override fun <T> evaluate(expression: Expression, type: Type): T = "Paris in May" as T
            override fun <T : JsonElement> evaluateJson(json: T): T = json
        }
        val wrapper = ExpressibleActionNativeFlightsActionShare(
            ExpressibleActionNativeFlightsActionShareShareAction(Expressible.Expression(Expression.Variable(Expressible.Value("shareText"))), Expressible.Value(null), Expressible.Value(null), Expressible.Value(emptyList()))
        )

        val action = wrapper._evaluate(evaluator).action

        assertEquals("Paris in May", action.text)
    }
}
