package com.eldevan.remote_ui.models.actions

import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.Expression
import com.google.gson.JsonElement
import java.lang.reflect.Type
import org.junit.Assert.assertEquals
import org.junit.Test

class ExpressibleActionNativeFlightsActionPlayIntegrityTest {

    /** A literal integrity action whose nonce is an expression gets it resolved with the wrapper. */
    @Test
    fun `a literal integrity action evaluates its own expressions`() {
        val evaluator = object : Evaluator {
            @Suppress("UNCHECKED_CAST")
            override fun <T> evaluate(expression: Expression, type: Type): T = "nonce-1" as T
            override fun <T : JsonElement> evaluateJson(json: T): T = json
        }
        val wrapper = ExpressibleActionNativeFlightsActionPlayIntegrity(
            ExpressibleActionNativeFlightsActionPlayIntegrityPlayIntegrityAction(Expressible.Expression(Expression.Variable(Expressible.Value("nonce"))), Expressible.Value(emptyList()), null)
        )

        val action = wrapper._evaluate(evaluator).action

        assertEquals("nonce-1", action.nonce)
    }
}
