/*
 * A Challenge whose type is always ChallengeType.StepUp. It passes the request ID and the optional
 * retry callback to the base class and carries the parsed step-up data.
 */
package com.paypal.platform.authsdk.stepup.ui

import com.paypal.android.platform.authsdk.authcommon.Challenge
import com.paypal.android.platform.authsdk.authcommon.ChallengeResult
import com.paypal.android.platform.authsdk.authcommon.ChallengeType

class StepUpChallenge(
    requestId: String,
    retryCallBack: ((Any) -> ChallengeResult)?,
    val stepUpChallengeData: StepUpChallengeData
) : Challenge(
    requestId, ChallengeType.StepUp, retryCallBack)
