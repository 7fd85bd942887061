/*
 * Gson helpers for reading the challenge type and serializing a response.
 */
@file:JvmName("StepUpChallengeFactoryKt")

package com.paypal.platform.authsdk.stepup.ui

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject

/**
 * Input that is not an object, or has no challengeType field, gives null.
 */
internal fun getChallengeType(jsonElement: JsonElement): String? {
    return (jsonElement as? JsonObject)?.get("challengeType")?.asString
}

fun NetworkResponse.toJsonData(): String {
    return Gson().toJson(result)
}
