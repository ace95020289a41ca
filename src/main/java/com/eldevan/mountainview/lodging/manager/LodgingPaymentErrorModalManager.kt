/*
 * Holds a Gson instance and a GetPaymentMethodsManager as public properties.
 */
package com.eldevan.mountainview.lodging.manager

import com.google.gson.Gson
import com.eldevan.payments.managers.GetPaymentMethodsManager

class LodgingPaymentErrorModalManager(val gson: Gson, val getPaymentMethodsManager: GetPaymentMethodsManager)
