package com.paypal.android.platform.authsdk.authcommon

/**
 * What handling a challenge posts, and what its retry callback returns.
 */
data class ChallengeResult(val result: Any?)
