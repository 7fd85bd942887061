/*
 * Handles step-up challenges by navigating the host to StepUpFragment. Building the handler
 * registers it for the step-up challenge type. Each UI-driven challenge is passed on in a Bundle
 * together with its result LiveData and the navigation controller.
 */
package com.paypal.platform.authsdk.stepup.ui

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.paypal.android.platform.authsdk.authcommon.AuthCoreComponent
import com.paypal.android.platform.authsdk.authcommon.Challenge
import com.paypal.android.platform.authsdk.authcommon.ChallengeHandler
import com.paypal.android.platform.authsdk.authcommon.ChallengeResult
import com.paypal.android.platform.authsdk.authcommon.ChallengeType
import com.paypal.android.platform.authsdk.authcommon.ObjectWrapperForBinder
import com.paypal.android.platform.authsdk.authcommon.ui.HostNavigationController

class StepUpHandler(authCoreComponent: AuthCoreComponent) : ChallengeHandler {

    /**
     * Registration happens in the constructor, so creating an instance is all it takes to make it
     * the step-up handler.
     */
    init {
        authCoreComponent.challengeRegistry.registerChallengeHandler(
            challengeType = ChallengeType.StepUp,
            challengeHandler = this
        )
    }

    override suspend fun handleChallenge(challenge: Challenge): ChallengeResult {
        TODO("Not yet implemented")
    }

    override fun handleChallenge(
        challenge: Challenge,
        hostNavigationController: HostNavigationController,
        challengeResultLiveData: MutableLiveData<ChallengeResult>
    ) {
        // putBinder takes only IBinder values, so each object goes in inside
        // ObjectWrapperForBinder rather than being parcelled. The string keys have to match the
        // ones StepUpFragment reads.
        val args = Bundle().apply {
            putBinder("challenge", ObjectWrapperForBinder(challenge))
            putBinder("challenge_result", ObjectWrapperForBinder(challengeResultLiveData))
            putBinder("ui_navigator", ObjectWrapperForBinder(hostNavigationController))
        }

        hostNavigationController.navigate(StepUpFragment::class, args)
    }
}
