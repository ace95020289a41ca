/*
 * Singleton standing in for a result that carries no content.
 */
package com.eldevan.api

object Empty
