/*
 * Dispatches a one-argument call by type: 0 writes an Int into a MutableIntState, 1 passes a
 * String to a callback, and any other value adds a button to an AlertDialog for a loader fragment.
 * Both the argument and the delegate are cast inside the branch, so mismatched types throw
 * ClassCastException.
 */
package com.eldevan.mountainview.lodging.search.guest

import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.MutableIntState

import com.eldevan.mountainview.air.selfserve.cancellation.cfar.loader.CFarCancellationLoaderFragment
import com.eldevan.mountainview.air.selfserve.cancellation.cfar.loader.CFarCancellationLoaderFragmentLambda
import com.eldevan.remote_ui.R

// type selects which of the merged one-argument actions runs
public class ForwardingFunction1(
  public val delegate: Any,
  public val type: Int
) : Function1<Any?, Unit> {
  public override fun invoke(p1: Any?) {
    when (type)  {
      0 -> {
        val value = p1 as Int
        val state = delegate  as MutableIntState
        state.setIntValue(value)
      }
      1 -> {
        val text = p1 as String
        val callback = delegate  as Function1<String, Unit>
        callback.invoke(text)
      }
      else -> {
        val dialog = p1 as AlertDialog
        val fragment = delegate  as CFarCancellationLoaderFragment
        // -3 is AlertDialog's neutral button; the listener keeps the fragment that created it.
        dialog.setButton(-3, fragment.getString(R.string.ok_got_it), CFarCancellationLoaderFragmentLambda(fragment))
      }
    }
  }
}
