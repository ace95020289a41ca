package com.eldevan.remote_ui.models.actions

import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.Expression
import com.google.gson.JsonElement
import java.lang.reflect.Type
import org.junit.Assert.assertEquals
import org.junit.Test

class ExpressibleActionNativeFlightsActionPermissionTest {

    /** A literal permission action whose follow-up actions are an expression gets them resolved with the wrapper. */
    @Test
    fun `a literal permission action evaluates its own expressions`() {
        val evaluator = object : Evaluator {
            @Suppress("UNCHECKED_CAST")
            override fun <T> evaluate(expression: Expression, type: Type): T = emptyList<Any>() as T
            override fun <T : JsonElement> evaluateJson(json: T): T = json
        }
        val wrapper = ExpressibleActionNativeFlightsActionPermission(
            ExpressibleActionNativeFlightsActionPermissionPermissionAction(Expressible.Value(Action.Native.FlightsAction.Permission.PermissionAction.RequestedPermission.NOTIFICATIONS), Expressible.Expression(Expression.Variable(Expressible.Value("afterPermission"))))
        )

        val action = wrapper._evaluate(evaluator).action

        assertEquals(emptyList<Any>(), action.action)
    }
}
