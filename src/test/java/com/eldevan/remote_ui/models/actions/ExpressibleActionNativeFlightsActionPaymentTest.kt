package com.eldevan.remote_ui.models.actions

import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.Expression
import com.google.gson.JsonElement
import java.lang.reflect.Type
import org.junit.Assert.assertEquals
import org.junit.Test

class ExpressibleActionNativeFlightsActionPaymentTest {

    /** A literal view-payments action whose follow-up actions are an expression gets them resolved with the wrapper. */
    @Test
    fun `a literal payment action evaluates its own expressions`() {
        val evaluator = object : Evaluator {
            @Suppress("UNCHECKED_CAST")
            override fun <T> evaluate(expression: Expression, type: Type): T = emptyList<Any>() as T
            override fun <T : JsonElement> evaluateJson(json: T): T = json
        }
        val wrapper = ExpressibleActionNativeFlightsActionPayment(
            ExpressibleActionNativeFlightsActionPaymentPaymentActionView(Expressible.Expression(Expression.Variable(Expressible.Value("onPaymentsChanged"))))
        )

        val action = wrapper._evaluate(evaluator).action as Action.Native.FlightsAction.Payment.PaymentAction.View

        assertEquals(emptyList<Any>(), action.getPaymentsModified())
    }
}
