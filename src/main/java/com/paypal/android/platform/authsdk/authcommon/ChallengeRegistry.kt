/*
 * Maps a challenge type to the one handler that serves it; a type with no registered handler gives
 * null.
 */
package com.paypal.android.platform.authsdk.authcommon

/**
 * Keeps one handler for each challenge type.
 */
class ChallengeRegistry {
    private val handlers = mutableMapOf<ChallengeType, ChallengeHandler>()

    fun registerChallengeHandler(challengeType: ChallengeType, challengeHandler: ChallengeHandler) {
        // Registering again for the same type replaces the earlier handler.
        handlers[challengeType] = challengeHandler
    }

    fun getChallengeHandler(challengeType: ChallengeType): ChallengeHandler? = handlers[challengeType]
}
