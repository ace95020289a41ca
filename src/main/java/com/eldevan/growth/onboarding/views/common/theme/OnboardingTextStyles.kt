package com.eldevan.growth.onboarding.views.common.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import com.eldevan.mountainview.composable.theme.ProximaNova

/**
 * Text styles used by the onboarding screens, all in [ProximaNova].
 */
internal object OnboardingTextStyles {
  /** Primary button label — Proxima Nova Bold, 18/18, centered. */
  val ButtonText = TextStyle(
    fontFamily = ProximaNova,
    fontWeight = FontWeight.Bold,
    fontSize = 18.sp,
    textAlign = TextAlign.Center,
    lineHeight = 18.sp
  )

  /** Bold 12/12 style; not referenced by any screen. */
  private val CaptionBold = TextStyle(
    fontFamily = ProximaNova,
    fontWeight = FontWeight.Bold,
    fontSize = 12.sp,
    lineHeight = 12.sp
  )

  /** Voucher single-card title — Proxima Nova ExtraBold, 19/22. */
  val VoucherTitleSingle = TextStyle(
    fontFamily = ProximaNova,
    fontWeight = FontWeight.ExtraBold,
    fontSize = 19.sp,
    lineHeight = 22.sp
  )

  /** Voucher single-card subtitle — Proxima Nova SemiBold, 17/21. */
  val VoucherSubtitleSingle = TextStyle(
    fontFamily = ProximaNova,
    fontWeight = FontWeight.SemiBold,
    fontSize = 17.sp,
    lineHeight = 21.sp
  )

  /** Voucher multi-card title — same ExtraBold weight, smaller size, 13/15. */
  val VoucherTitleMulti = TextStyle(
    fontFamily = ProximaNova,
    fontWeight = FontWeight.ExtraBold,
    fontSize = 13.sp,
    lineHeight = 15.sp
  )

  /** Voucher multi-card subtitle — SemiBold, 11/14. */
  val VoucherSubtitleMulti = TextStyle(
    fontFamily = ProximaNova,
    fontWeight = FontWeight.SemiBold,
    fontSize = 11.sp,
    lineHeight = 14.sp
  )

  /** SuperApp-X card title — SemiBold, 17/10. */
  val SuperAppXInfoTitle = TextStyle(
    fontFamily = ProximaNova,
    fontWeight = FontWeight.SemiBold,
    fontSize = 17.sp,
    lineHeight = 10.sp
  )

  /** SuperApp-X badge numeral — SemiBold, 14sp/10 line height, white. */
  val SuperAppXBadge = TextStyle(
    fontFamily = ProximaNova,
    fontWeight = FontWeight.SemiBold,
    fontSize = 14.sp,
    lineHeight = 10.sp,
    color = Color.White
  )

  /** Flash deal location title — Bold, 14/16. */
  val flashDealTitle = TextStyle(
    fontFamily = ProximaNova,
    fontWeight = FontWeight.Bold,
    fontSize = 14.sp,
    lineHeight = 16.sp
  )

  /** Flash deal badge text — SemiBold, 12/14. */
  val flashDealBadge = TextStyle(
    fontFamily = ProximaNova,
    fontWeight = FontWeight.SemiBold,
    fontSize = 12.sp,
    lineHeight = 14.sp
  )
}
