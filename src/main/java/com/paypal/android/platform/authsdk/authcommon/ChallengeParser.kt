package com.paypal.android.platform.authsdk.authcommon

/**
 * Builds a challenge of its own kind from a raw response, or gives null.
 */
interface ChallengeParser {
    /**
     * Gives null when the response is not this parser's kind, so the registry tries the next
     * parser.
     */
    fun parseAndBuildChallenge(
        challengeRawResponse: ChallengeRawResponse,
        retryCallBack: ((Any) -> ChallengeResult)?
    ): Challenge?
}
