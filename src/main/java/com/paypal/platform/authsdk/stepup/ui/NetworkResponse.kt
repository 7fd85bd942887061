package com.paypal.platform.authsdk.stepup.ui

import com.google.gson.annotations.SerializedName

/**
 * A generic model to deserialize network call response.
 */
class NetworkResponse(
    @SerializedName("result")
    val result: Any? = null
)
