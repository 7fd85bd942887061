@file:JvmName("StepUpChallengeFactoryKt")

package com.paypal.platform.authsdk.stepup.ui

import com.google.gson.Gson
import com.google.gson.JsonElement

internal fun getChallengeType(jsonElement: JsonElement): String? {
    return ""
}

/**
 * Gson writes a null result as the string "null", not as an empty string.
 */
fun NetworkResponse.toJsonData(): String {
    val gson = Gson()
    return gson.toJson(this.result)
}
