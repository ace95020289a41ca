package com.eldevan.mountainview.views

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import androidx.core.os.bundleOf
import com.eldevan.mountainview.core.R
import com.eldevan.mountainview.core.SafeDialogFragment
import com.eldevan.mountainview.core.databinding.RunningBunnyDialogBinding
import com.eldevan.mountainview.views.loading.Loader

/**
 * The internal constructor sets no arguments, so behavior falls back to Cancelable and no
 * description is shown.
 */
abstract class RunningBunnyDialog internal constructor(private val bunnyId: String) : SafeDialogFragment() {

  /** The loader behaviour under the name its dialog callers use. */
  typealias Behavior = Loader.Behavior

  /**
   * A loader tracker that reports each dialog once, as a dismissal with the time it was shown.
   */
  interface Tracker : Loader.LifecycleTracker {
    fun onDialogDismissed(cancelable: Boolean, userRequestedExit: Boolean, duration: Long, bunnyId: String)
  }

  abstract val tracker: Loader.LifecycleTracker?

  constructor(bunnyId: String, string: String?, opaque: Boolean, behavior: Loader.Behavior) :
    this(bunnyId, string as Any?, opaque, behavior)

  constructor(bunnyId: String, integer: Int?, opaque: Boolean, behavior: Loader.Behavior) :
    this(bunnyId, integer as Any?, opaque, behavior)

  /**
   * Picked for a literal null description, which would otherwise match both forms above.
   */
  constructor(bunnyId: String, none: Nothing?, opaque: Boolean, behavior: Loader.Behavior) :
    this(bunnyId, none as Any?, opaque, behavior)

  /**
   * The form without a bunny id; the id falls back to "unknown", as in the no-argument dialog.
   */
  constructor(string: String?, opaque: Boolean, behavior: Loader.Behavior) :
    this("unknown", string, opaque, behavior)

  /**
   * description is stored as Any? so that a String or an Int resource id can share one key.
   * onViewCreated picks by type.
   */
  private constructor(bunnyId: String, description: Any?, opaque: Boolean, behavior: Loader.Behavior): this(bunnyId) {
    arguments = bundleOf(
      "bunnyId" to bunnyId,
      "behavior" to behavior.name,
      "description" to description)
    // Only Cancelable lets the dialog be dismissed by back or an outside touch. Modal and Blocking
    // are not.
    isCancelable = behavior == Loader.Behavior.Cancelable
    setStyle(STYLE_NO_TITLE, if (opaque) R.style.MountainViewTheme_RunningBunnyDialog_Opaque else R.style.MountainViewTheme_RunningBunnyDialog_SemiTransparent)
  }

  /**
   * Read back from arguments on each access. A missing or unknown name gives Cancelable.
   */
  private val behavior: Loader.Behavior
    get() = arguments?.getString("behavior")?.let { runnerName ->
      Loader.Behavior.values().firstOrNull { it.name == runnerName }
    } ?: Loader.Behavior.Cancelable

  private lateinit var binding: RunningBunnyDialogBinding

  /** Styles the bunny view once the dialog's view is made; not kept across recreation. */
  var bunnyTint: ((RunningBunnyView) -> Unit)? = null

  /** When the dialog's view was created, in elapsed-realtime ms; null before that. */
  private var displayedAtMs: Long? = null

  /** How long the dialog has been shown, in ms; null before its view is created. */
  val timeSinceDisplayMs: Long? get() = displayedAtMs?.let { android.os.SystemClock.elapsedRealtime() - it }

  final override fun onCreateDialog(savedInstanceState: Bundle?) : Dialog {
    return object: AppCompatDialog(requireContext(), theme) {
      override fun onBackPressed() {
        super.onBackPressed()
        // A Blocking loader reports nothing on back. Other loaders report a close with continued =
        // true.
        if (behavior != Loader.Behavior.Blocking && !hasTrackedClose) {
          hasTrackedClose = true
          // User pressed back while loader was displayed and continued, track the event
          tracker?.onLoaderClosed(
            id = bunnyId,
            cancelable = behavior != Loader.Behavior.Blocking,
            continued = true
          )
        }
        // A Modal dialog is not cancelable, so the host Activity gets the back press instead.
        if (behavior == Loader.Behavior.Modal) {
          // User pressed back on a modal loader, forward the event to the host Activity
          activity?.onBackPressed()
        }
      }
    }

  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    binding = RunningBunnyDialogBinding.inflate(inflater, container, false)
    return binding.root
  }

  /** Set once a close is reported, so a back press and the later destroy report it only once. */
  private var hasTrackedClose = false

  override fun onDestroy() {
    super.onDestroy()
    // Reports continued = false, whatever the behavior, unless the close was already reported.
    if (hasTrackedClose) return
    hasTrackedClose = true
    tracker?.onLoaderClosed(
      id = bunnyId,
      cancelable = behavior != Loader.Behavior.Blocking,
      continued = false
    )
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    displayedAtMs = android.os.SystemClock.elapsedRealtime()
    tracker?.onLoaderOpened(
      id = bunnyId,
      cancelable = behavior != Loader.Behavior.Blocking
    )
    hasTrackedClose = false
    // An Int is used as a string resource id. Null or any other type leaves the text unchanged.
    val description = arguments?.get("description")
    when (description) {
      is Int -> binding.runningBunnyDescription.setText(description)
      is String -> binding.runningBunnyDescription.text = description
    }
    bunnyTint?.invoke(view.findViewById(R.id.runningBunnyAnimation))
  }
}
