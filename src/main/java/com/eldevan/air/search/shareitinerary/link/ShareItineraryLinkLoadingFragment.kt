/*
 * Shows a modal loading dialog while a share link for an itinerary is prepared, then passes the
 * result to the share flow. The caller supplies a Params bundle under the PARAMS key. The view
 * model, trackers and share coordinator come from the navigation scope. Once the view exists, each
 * effect from the view model either starts sharing or records a failure, and the dialog closes in
 * both cases.
 */
package com.eldevan.air.search.shareitinerary.link

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.eldevan.air.api.AlertGroupingKey
import com.eldevan.air.api.AppPassengers
import com.eldevan.air.models.shopping.Fare
import com.eldevan.air.search.AirShareTracker
import com.eldevan.air.search.ShareCoordinator
import com.eldevan.androidktx.requireParcelable
import com.eldevan.mountainview.views.RunningBunnyDialog
import com.eldevan.mountainview.views.loading.Loader
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.navigation.unsafeInjectScoped
import kotlinx.parcelize.Parcelize

internal class ShareItineraryLinkLoadingFragment :
  RunningBunnyDialog(
    "multiCityShopIds",
    null,
    false,
    Loader.Behavior.Modal
  ) {

  /**
   * Dialog arguments, kept Parcelable so they can travel in the fragment's argument bundle.
   */
  @Parcelize
  data class Params(
    val shopId: String,
    val tripId: String,
    val fareId: String,
    val alertKey: AlertGroupingKey,
    val showMixAndMatchFares: Boolean,
    val shopPassengers: AppPassengers,
    val userTrackingId: String,
  ) : Parcelable {
    /**
     * Wraps the raw fare id string in the Fare.Id type.
     */
    fun asFareId(): Fare.Id = Fare.Id(fareId)

    companion object
  }

  /**
   * Read lazily from the fragment arguments under the PARAMS key.
   */
  internal val params by requireParcelable<Params>("PARAMS")

  override val tracker: Loader.LifecycleTracker by unsafeInjectScoped()
  private val viewModel: ShareItineraryLinkLoadingViewModel by unsafeInjectScoped()
  private val shareCoordinator: ShareCoordinator by unsafeInjectScoped()
  private val shareTracker: AirShareTracker by unsafeInjectScoped()

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    // With an invalid scope no view is built, so onViewCreated never runs and the scoped view
    // model is not observed.
    if (isScopeInvalid()) return null
    return super.onCreateView(inflater, container, savedInstanceState)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    viewModel.effect.observe(viewLifecycleOwner) { effect ->
      when (effect) {
        is Effect.LoadSuccess -> with(com.eldevan.databinding.Bindings) {
          // Resolving the message needs the Bindings scope and a context; if the result is null,
          // the bare url is shared instead.
          shareCoordinator.onShare(effect.messageText.resolve(requireContext())?.toString() ?: effect.url)
        }
        Effect.LoadFailed -> shareTracker.onLoadFailed()
      }
      // Runs after either effect, so the dialog closes once the first result arrives.
      dismiss()
    }
  }

  companion object
}
