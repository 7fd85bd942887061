package com.paypal.android.platform.authsdk.authcommon

import androidx.lifecycle.MutableLiveData
import com.paypal.android.platform.authsdk.authcommon.ui.HostNavigationController

/**
 * Handles a challenge directly, or on a screen that the host shows and that posts the result.
 */
interface ChallengeHandler {
    /**
     * Gives the result directly, for challenges that need no screen.
     */
    suspend fun handleChallenge(challenge: Challenge): ChallengeResult

    /**
     * Gives no return value: the result is posted to challengeResultLiveData once the shown screen
     * finishes.
     */
    fun handleChallenge(
        challenge: Challenge,
        hostNavigationController: HostNavigationController,
        challengeResultLiveData: MutableLiveData<ChallengeResult>
    )
}
