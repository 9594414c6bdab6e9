/*
 * Holds one on/off flag per ad placement; every flag defaults to true, so a placement stays
 * enabled unless a value sets it false.
 */
package com.example.statussaver.advert

import androidx.annotation.Keep

@Keep
data class AdsRemoteConfigModel (
    var app_open_l     :  Boolean = true,
    var native_main_l  :  Boolean = true,
    var native_language_l  :  Boolean = true,
    var interstitial_direct_chat_l  :  Boolean = true,
    var native_direct_chat_l  :  Boolean = true,
    var interstitial_main_swipe_l  :  Boolean = true,
    var native_preview_l  :  Boolean = true,
    var native_exit_l  :  Boolean = true,
    var native_setting_l  :  Boolean = true


)
