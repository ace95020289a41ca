/*
 * Runs one of three no-argument actions on an untyped target, chosen by type: 0 calls a view-model
 * map state, 1 builds an error dialog for a trip cancellation activity, and any other value calls
 * the target as a function. The target is cast inside each branch, so a type that does not match
 * the target's class throws ClassCastException.
 */
package com.eldevan.mountainview.lodging.search.guest

import com.eldevan.air.cancel.R
import com.eldevan.air.cancel.cfar.scenario.CFarTripCancellationActivity
import com.eldevan.air.cancel.cfar.scenario.CFarTripCancellationActivityLambda10
import com.eldevan.mountainview.lodging.search.guest.viewmodel.GuestCountSelectionViewModelDelegateMapState3
import com.eldevan.mountainview.views.ErrorDialog

// type selects which of the merged no-argument actions runs
public class DialogAction(
  public val target: Any,
  public val type: Int
) : Function0<Any?> {
  public override fun invoke(): Any? {
    when (type)  {
      0 -> {
        val mapState = target as GuestCountSelectionViewModelDelegateMapState3
        mapState.invoke()
        // The map state's own result is dropped and Unit is returned instead.
        return Unit
      }
      1 -> {
        val activity = target as CFarTripCancellationActivity
        val builder = ErrorDialog.Builder(activity)
        builder.setIcon(R.drawable.bunny_sad)
        builder.setTitle(R.string.default_error_alert_title)
        builder.setMessage("")
        builder.setCancelable()
        // The dialog is built but not shown here; the caller gets it as the return value.
        val dialog = builder.create()
        dialog.setButton(-1, activity.getString(R.string.get_help), CFarTripCancellationActivityLambda10())
        dialog.setButton(-2, activity.getString(R.string.cancel), CFarTripCancellationActivityLambda10())
        return dialog
      }
      else -> {
        val action = target as Function0<Unit>
        // For any other type, the target's own return value is passed back.
        return action.invoke()
      }
    }
  }
}
