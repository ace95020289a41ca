package com.eldevan.remote_ui.models.actions

import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.Expression
import com.google.gson.JsonElement
import java.lang.reflect.Type
import org.junit.Assert.assertEquals
import org.junit.Test

/** A literal native flights action is evaluated with its wrapper, so the action's own expressions are resolved. */
class ExpressibleActionNativeFlightsActionTest {

    private fun evaluatorAnswering(answer: Any) = object : Evaluator {
        @Suppress("UNCHECKED_CAST")
        override fun <T> evaluate(expression: Expression, type: Type): T = answer as T
        override fun <T : JsonElement> evaluateJson(json: T): T = json
    }

    /** A literal log-in action whose success actions are an expression gets them resolved with the wrapper. */
    @Test
    fun `a literal authentication action evaluates its own expressions`() {
        val evaluator = evaluatorAnswering(emptyList<Any>())
        val authentication = ExpressibleActionNativeFlightsActionAuthentication(
            ExpressibleActionNativeFlightsActionAuthenticationAuthenticationActionLogIn(
                Expressible.Expression(Expression.Variable(Expressible.Value("onSignedIn")))
            )
        )

        val action = authentication._evaluate(evaluator).action as Action.Native.FlightsAction.Authentication.AuthenticationAction.LogIn

        assertEquals(emptyList<Any>(), action.successAction)
    }

    /** A literal share action whose text is an expression gets it resolved with the wrapper. */
    @Test
    fun `a literal share action evaluates its own expressions`() {
        val evaluator = evaluatorAnswering("Paris in May")
        val wrapper = ExpressibleActionNativeFlightsActionShare(
            ExpressibleActionNativeFlightsActionShareShareAction(Expressible.Expression(Expression.Variable(Expressible.Value("shareText"))), Expressible.Value(null), Expressible.Value(null), Expressible.Value(emptyList()))
        )

        val action = wrapper._evaluate(evaluator).action

        assertEquals("Paris in May", action.text)
    }

    /** A literal permission action whose follow-up actions are an expression gets them resolved with the wrapper. */
    @Test
    fun `a literal permission action evaluates its own expressions`() {
        val evaluator = evaluatorAnswering(emptyList<Any>())
        val wrapper = ExpressibleActionNativeFlightsActionPermission(
            ExpressibleActionNativeFlightsActionPermissionPermissionAction(Expressible.Value(Action.Native.FlightsAction.Permission.PermissionAction.RequestedPermission.NOTIFICATIONS), Expressible.Expression(Expression.Variable(Expressible.Value("afterPermission"))))
        )

        val action = wrapper._evaluate(evaluator).action

        assertEquals(emptyList<Any>(), action.action)
    }

    /** A literal integrity action whose nonce is an expression gets it resolved with the wrapper. */
    @Test
    fun `a literal integrity action evaluates its own expressions`() {
        val evaluator = evaluatorAnswering("nonce-1")
        val wrapper = ExpressibleActionNativeFlightsActionPlayIntegrity(
            ExpressibleActionNativeFlightsActionPlayIntegrityPlayIntegrityAction(Expressible.Expression(Expression.Variable(Expressible.Value("nonce"))), Expressible.Value(emptyList()), null)
        )

        val action = wrapper._evaluate(evaluator).action

        assertEquals("nonce-1", action.nonce)
    }

    /** A literal view-payments action whose follow-up actions are an expression gets them resolved with the wrapper. */
    @Test
    fun `a literal payment action evaluates its own expressions`() {
        val evaluator = evaluatorAnswering(emptyList<Any>())
        val wrapper = ExpressibleActionNativeFlightsActionPayment(
            ExpressibleActionNativeFlightsActionPaymentPaymentActionView(Expressible.Expression(Expression.Variable(Expressible.Value("onPaymentsChanged"))))
        )

        val action = wrapper._evaluate(evaluator).action as Action.Native.FlightsAction.Payment.PaymentAction.View

        assertEquals(emptyList<Any>(), action.getPaymentsModified())
    }
}
