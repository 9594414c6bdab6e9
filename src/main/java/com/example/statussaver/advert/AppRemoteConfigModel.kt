/*
 * Holds two app-level flags, both true unless a value overrides them.
 */
package com.example.statussaver.advert

import androidx.annotation.Keep

@Keep
data class AppRemoteConfigModel(
    var val_consent_form_show : Boolean = true,
    var splashBannerABTesting : Boolean = true
)
