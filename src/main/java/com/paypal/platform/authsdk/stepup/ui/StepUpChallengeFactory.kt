/*
 * Turns raw challenge responses into step-up challenges. Constructing the factory registers it
 * with the core component's parser registry. parseAndBuildChallenge converts the response body to
 * a JSON tree and builds a StepUpChallenge only when its challengeType is "auth-uri-challenge";
 * otherwise it returns null.
 */
package com.paypal.platform.authsdk.stepup.ui

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.paypal.android.platform.authsdk.authcommon.AuthCoreComponent
import com.paypal.android.platform.authsdk.authcommon.Challenge
import com.paypal.android.platform.authsdk.authcommon.ChallengeParser
import com.paypal.android.platform.authsdk.authcommon.ChallengeRawResponse
import com.paypal.android.platform.authsdk.authcommon.ChallengeResult

class StepUpChallengeFactory(authCoreComponent: AuthCoreComponent) : ChallengeParser {

    init {
        authCoreComponent.challengeParserRegistry.registerChallengeParser(this)
    }

    override fun parseAndBuildChallenge(
        challengeRawResponse: ChallengeRawResponse,
        retryCallBack: ((Any) -> ChallengeResult)?
    ): Challenge? {
        // A null response skips this block and reaches the final null return.
        challengeRawResponse.response?.run {
            try {
                val jsonBody = Gson().toJsonTree(body())
                // Another challengeType, a missing challengeType or a body that is not a JSON
                // object all lead to null.
                if (getChallengeType(jsonBody) == "auth-uri-challenge") {
                    val stepUpChallengeData =
                        Gson().fromJson(jsonBody, StepUpChallengeData::class.java)
                    return StepUpChallenge(challengeRawResponse.requestId, retryCallBack,
                        stepUpChallengeData)
                }
            } catch (e: JsonParseException) {
                // Only JsonParseException is turned into null here; other exceptions propagate to
                // the caller.
                return null
            }
        }
        return null
    }
}
