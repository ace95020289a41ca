/*
 * Bottom sheet that dismisses itself and runs a callback from its arguments for whichever effect
 * the view model emits. Message type, button flag and callbacks are read from the argument bundle
 * on every access, not cached, so the bundle must be filled before the fragment is shown. The view
 * model receives this fragment as its Koin parameter.
 */
package com.eldevan.air.search.back

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.eldevan.air.search.R
import com.eldevan.air.search.databinding.FragmentFlightSearchBackBinding
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * Asks whether to leave the flight funnel on back. The message type comes under "TYPE", the
 * change-flight button under "CHANGE_FLIGHT_BUTTON", and the serializable callbacks under
 * "ON_BACK", "ON_RESTART" and "ON_RESTART_AT_FLIGHTS"; a missing callback is skipped.
 */
class FlightsSearchBackFragment : BottomSheetDialogFragment() {

    /**
     * Each type bundles a title string, a body string and an icon, so adding a type means
     * supplying all three resources.
     */
    enum class BackMessageType(@StringRes val title: Int, @StringRes val body: Int, @DrawableRes val icon: Int) {
        STANDARD(R.string.back_reg_booking, R.string.back_reg_window, R.drawable.ic_system_alert),
        VOID(R.string.back_flexible_booking, R.string.cancel_now_void_window, R.drawable.ic_system_clock_outline),
    }

    /**
     * Null when there are no arguments or when TYPE holds a value that is not a BackMessageType.
     */
    val type: BackMessageType?
        get() = arguments?.getSerializable("TYPE") as? BackMessageType

    /**
     * False both when the key is missing, since getBoolean defaults to false, and when there are
     * no arguments.
     */
    val showFlightsButton: Boolean
        get() = arguments?.getBoolean("CHANGE_FLIGHT_BUTTON") ?: false

    /**
     * parametersOf(this) hands this fragment to the view model's Koin definition; the view model
     * is created lazily on first access.
     */
    private val viewModel: FlightsSearchBackViewModel by inject(parameters = { parametersOf(this) })

    /**
     * The safe cast yields null for a missing key or a non-function value, and the unchecked
     * generic part means any serialized Function0 passes.
     */
    @Suppress("UNCHECKED_CAST")
    private fun callback(key: String): (() -> Unit)? = arguments?.getSerializable(key) as? () -> Unit

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DataBindingUtil.inflate<FragmentFlightSearchBackBinding>(inflater, R.layout.fragment_flight_search_back, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.effect.observe(viewLifecycleOwner, FlightsSearchBackObserver { effect ->
            // Every choice closes the sheet; Continue only closes it.
            dismiss()
            // The plain cast throws ClassCastException if the observer delivers anything other
            // than an Effect.
            when (effect as Effect) {
                Effect.Continue -> Unit
                // Each callback runs after dismiss() has been called, so it runs while the sheet
                // is already closing.
                Effect.Back -> callback("ON_BACK")?.invoke()
                Effect.RestartFlow -> callback("ON_RESTART")?.invoke()
                Effect.SelectFlights -> callback("ON_RESTART_AT_FLIGHTS")?.invoke()
            }
        })
    }
}
