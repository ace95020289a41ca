package com.dranebex.core.exception

class KusMissingPropertyException(property: String) : KusApplicationException("Required property $property is missing")
