/*
 * Keeps the missing property's name and builds the message from it.
 */
package com.dranebex.core.exception

class KusMissingPropertyException(val propertyName: String) : KusApplicationException("Required property $propertyName is missing")
