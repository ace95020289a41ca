/*
 * Loading state; Nothing for both type arguments lets it stand for any LoadableData.
 */
package com.eldevan.mountainview.viewmodels

class Loading : LoadableData<Nothing, Nothing>()
