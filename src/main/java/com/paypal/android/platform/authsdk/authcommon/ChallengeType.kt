package com.paypal.android.platform.authsdk.authcommon

/**
 * The kinds of challenge that a parser builds and a handler is registered for.
 */
enum class ChallengeType {
    /**
     * Each value is a ChallengeRegistry key, so there is one handler per value.
     */
    StepUp
}
