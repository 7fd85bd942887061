package com.paypal.android.platform.authsdk.authcommon

/**
 * A challenge parsed from a network response; the retry callback is called once it is met.
 */
abstract class Challenge(
    val requestId: String,
    val challengeType: ChallengeType,
    val retryCallBack: ((Any) -> ChallengeResult)?
)
