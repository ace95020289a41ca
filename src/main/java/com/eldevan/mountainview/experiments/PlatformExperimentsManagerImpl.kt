/*
 * Answers WhatsApp sign-up questions from experiment state. A phone number qualifies when it
 * starts with one of the listed dialing prefixes and that country's experiment has the Available
 * variant. A separate check reports the refinement experiment.
 */
package com.eldevan.mountainview.experiments

import com.eldevan.experiments.Experiment
import com.eldevan.experiments.hasVariant
import com.eldevan.user.platform.PlatformExperimentsManager

class PlatformExperimentsManagerImpl: PlatformExperimentsManager {

    /**
     * Pairs each country's experiment with its dialing prefix. No prefix here starts another, so
     * at most one pair can match a number.
     */
    private val whatsAppSignupLinkExperiments = listOf(
        Experiment.VariableName.PlatformWhatsAppSignUpLinkIN to CountryCode.IN,
        Experiment.VariableName.PlatformWhatsAppSignUpLinkAU to CountryCode.AU,
        Experiment.VariableName.PlatformWhatsAppSignUpLinkNZ to CountryCode.NZ,
        Experiment.VariableName.PlatformWhatsAppSignUpLinkSG to CountryCode.SG,
        Experiment.VariableName.PlatformWhatsAppSignUpLinkMY to CountryCode.MY,
        Experiment.VariableName.PlatformWhatsAppSignUpLinkTH to CountryCode.TH,
        Experiment.VariableName.PlatformWhatsAppSignUpLinkPH to CountryCode.PH,
        Experiment.VariableName.PlatformWhatsAppSignUpLinkTW to CountryCode.TW,
        Experiment.VariableName.PlatformWhatsAppSignUpLinkHK to CountryCode.HK
    )

    override fun canSendSignupLinkViaWhatsApp(phoneNumber: String): Boolean {
        // Matching is a plain string prefix test, so the number must carry the plus and country
        // code: "+6591234567" matches SG, while "6591234567" matches nothing and yields false. The
        // experiment is queried only after its prefix matches.
        whatsAppSignupLinkExperiments.forEach { (variableName, countryCode) ->
            if (phoneNumber.startsWith(countryCode) && variableName.hasVariant(Experiment.Variant.Name.Available)) {
                return true
            }
        }
        return false
    }

    override fun isWhatsAppSignUpRefinement(): Boolean {
        return Experiment.VariableName.WhatsAppSignUpRefinement.hasVariant(Experiment.Variant.Name.Available)
    }

    object CountryCode {
        const val ANY = ""
        const val IN = "+91"
        const val AU = "+61"
        const val NZ = "+64"
        const val SG = "+65"
        const val MY = "+60"
        const val TH = "+66"
        const val PH = "+63"
        const val TW = "+886"
        const val HK = "+852"
    }
}
