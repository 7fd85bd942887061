package com.paypal.android.platform.authsdk.authcommon

/**
 * Keeps the registered parsers; a raw response gives the first challenge that one of them builds.
 */
class ChallengeParserRegistry {
    private val parsers = mutableListOf<ChallengeParser>()

    fun registerChallengeParser(parser: ChallengeParser) {
        parsers.add(parser)
    }

    /**
     * Parsers are tried in the order they were registered, and the first non-null challenge wins.
     * Null means that none matched or none is registered.
     */
    fun parseChallenge(
        challengeRawResponse: ChallengeRawResponse,
        retryCallBack: ((Any) -> ChallengeResult)?
    ): Challenge? = parsers.firstNotNullOfOrNull {
        it.parseAndBuildChallenge(challengeRawResponse, retryCallBack)
    }
}
