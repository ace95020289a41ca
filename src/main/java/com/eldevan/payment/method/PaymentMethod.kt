/*
 * Models a stored payment card with its last four digits, brand, expiry month, billing country and
 * zip, holder name, creation time and token. Data-class equality compares every field.
 */
package com.eldevan.payment.method

import java.io.Serializable

import org.joda.time.DateTime
import org.joda.time.YearMonth

data class PaymentMethod(
  val id: Id,
  val last4digits: String,
  val brand: Brand,
  val expirationDate: YearMonth,
  val countryCode: String,
  val zipCode: String,
  val firstName: String,
  val lastName: String,
  val createdAt: DateTime,
  val token: String,
) {

  /**
   * Id is Serializable, but the enclosing class is not, so only the id can be written to
   * serialized state on its own.
   */
  data class Id(val value: String) : Serializable

  enum class Brand() {
    Alelo,
    Alia,
    AmericanExpress,
    Cabal,
    Carnet,
    Dankort,
    DinersClub,
    Discover,
    Elo,
    JCB,
    Maestro,
    MasterCard,
    Naranja,
    Olimpica,
    Sodexo,
    Visa,
    VR,
    Unknown,
  }
}
