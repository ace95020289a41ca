/*
 * Empty response type with no fields; its parcel form carries only an identity number.
 */
package com.eldevan.mountainview.models.v2;

public class AppStateResponse {
   
}
