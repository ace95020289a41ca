/*
 * Turns booking ancillary data into the text and choices shown for trip protection. getInformation
 * picks one offer, trying insurance first and then CFAR, and passes it to a matching builder. Each
 * builder combines string resources with fields of the offer into a ProtectionIntroduction and a
 * ProtectionChoices, then wraps them with a ProtectionCategory. The class keeps no state between
 * calls.
 */
package com.eldevan.mountainview.protection

import android.content.Context
import com.eldevan.mountainview.R
import com.eldevan.mountainview.models.v2.booking.protection.Ancillary

class TripProtectionManager {

	fun getInformation(context: Context, ancillaryInfo: Ancillary?): ProtectionInformation? {
		// Insurance is checked first, so when both options have offers the CFAR offer is ignored.
		// An empty offers list gives null from getOrNull(0) rather than throwing, and the check
		// moves on to CFAR.
		ancillaryInfo?.insurance()?.orNull?.offers()?.getOrNull(0)?.let { offer ->
			return makeInsuranceInformation(context, offer)
		}

		ancillaryInfo?.cfar()?.orNull?.offers()?.getOrNull(0)?.let { offer ->
			return makeCFARInformation(context, offer)
		}

		// Reached when the ancillary is null, neither option is present, or both options have
		// empty offer lists.
		return null
	}

	/**
	 * Takes the model-layer offer, which differs from the ProtectionOffer built on the choices
	 * screen, so it is written with its full package name.
	 */
	private fun makeInsuranceInformation(context: Context, offer: com.eldevan.mountainview.models.v2.booking.protection.ProtectionOffer): ProtectionInformation {

		val introduction = ProtectionIntroduction(
				mainHeader = context.getString(R.string.insurance_introduction_header),
				mainMessage = context.getString(R.string.insurance_introduction_message),
				extraDetailLink = context.getString(R.string.insurance_extra_detail_link_text),
				extraDetailImageResId = R.drawable.care_bear,
				extraDetailHeader = context.getString(R.string.insurance_extra_detail_link_header),
				extraDetailText = offer.extraDetailText(),
				benefits = offer.benefits().map { it.fullText() }
		)

		val choices = ProtectionChoices(
				header = context.getString(R.string.insurance_choices_header),
				offer = offer.run {
					// Only the id, wrapped in ProtectionOfferID, and the fine print URL go into
					// the screen-level offer. The price is used only in the affirm message.
					ProtectionOffer(ProtectionOfferID(id()), finePrintUrl())
				},
				affirmHeader = context.getString(R.string.insurance_choice_affirm_header),
				affirmMessage = context.getString(R.string.choice_affirm_message, offer.formattedPrice()),
				declineHeader = context.getString(R.string.choice_decline_header),
				declineMessage = context.getString(R.string.insurance_choice_decline_message)
		)

		return ProtectionInformation(ProtectionCategory.INSURANCE, introduction, choices)
	}

	/**
	 * Matches makeInsuranceInformation except for the cfar_ string resources and the CFAR
	 * category. The image, choice_affirm_message and choice_decline_header are shared by both
	 * builders.
	 */
	private fun makeCFARInformation(context: Context, offer: com.eldevan.mountainview.models.v2.booking.protection.ProtectionOffer): ProtectionInformation {
		val introduction = ProtectionIntroduction(
				mainHeader = context.getString(R.string.cfar_introduction_header),
				mainMessage = context.getString(R.string.cfar_introduction_message),
				extraDetailLink = context.getString(R.string.cfar_extra_detail_link_text),
				extraDetailImageResId = R.drawable.care_bear,
				extraDetailHeader = context.getString(R.string.cfar_extra_detail_link_header),
				extraDetailText = offer.extraDetailText(),
				benefits = offer.benefits().map { it.fullText() }
		)

		val choices = ProtectionChoices(
				header = context.getString(R.string.cfar_choices_header),
				offer = offer.run {
					ProtectionOffer(ProtectionOfferID(id()), finePrintUrl())
				},
				affirmHeader = context.getString(R.string.cfar_choice_affirm_header),
				affirmMessage = context.getString(R.string.choice_affirm_message, offer.formattedPrice()),
				declineHeader = context.getString(R.string.choice_decline_header),
				declineMessage = context.getString(R.string.cfar_choice_decline_message)
		)

		return ProtectionInformation(ProtectionCategory.CFAR, introduction, choices)
	}
}
