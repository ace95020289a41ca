package com.eldevan.mountainview.lodging.adapter

import com.google.gson.TypeAdapterFactory

/**
 * This TypeAdapterFactory is meant to signal where sealed class adaptors for a given LodgingApi should be generated and included
 */
public abstract class LodgingApiTypeAdapterFactory : TypeAdapterFactory
