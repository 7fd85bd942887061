package com.paypal.android.platform.authsdk.authcommon

import retrofit2.Response

/**
 * A network response that may hold a challenge, with the id of the request that got it.
 */
class ChallengeRawResponse(val requestId: String, val response: Response<*>?)
