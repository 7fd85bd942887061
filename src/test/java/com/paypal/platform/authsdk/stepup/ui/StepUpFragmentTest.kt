/*
 * Runs a step-up challenge end to end. The parsed challenge goes to the handler registered for its
 * type, which shows a screen through the host navigation controller. The test checks that the
 * screen's WebView loads the url with its params and posts only addresses that leave the url's
 * host.
 */
package com.paypal.platform.authsdk.stepup.ui

import android.os.Bundle
import android.os.Looper
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.paypal.android.platform.authsdk.authcommon.AuthCoreComponent
import com.paypal.android.platform.authsdk.authcommon.ChallengeResult
import com.paypal.android.platform.authsdk.authcommon.ui.HostNavigationController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import kotlin.reflect.KClass

@RunWith(RobolectricTestRunner::class)
class StepUpFragmentTest {

    @Test
    fun handlerShowsWebScreenThatPostsAddressOffTheUrlHost() {
        val activity = Robolectric.setupActivity(FragmentActivity::class.java)
        val authCoreComponent = AuthCoreComponent()
        StepUpChallengeFactory(authCoreComponent)
        // Constructing the handler is what makes the getChallengeHandler lookup below non-null.
        StepUpHandler(authCoreComponent)
        val challenge = authCoreComponent.challengeParserRegistry.parseChallenge(stepUpResponse(), null)!!
        val results = mutableListOf<ChallengeResult>()
        // observeForever needs no lifecycle owner, so every posted result is appended to the list.
        val challengeResultLiveData = MutableLiveData<ChallengeResult>().apply { observeForever(results::add) }

        authCoreComponent.challengeRegistry.getChallengeHandler(challenge.challengeType)!!.handleChallenge(
            challenge,
            object : HostNavigationController {
                override fun navigate(fragmentClass: KClass<out Fragment>, args: Bundle) {
                    // Acts as the host by creating the fragment with the given args and committing
                    // it at once, so its view exists when handleChallenge returns.
                    val fragment = fragmentClass.java.newInstance().apply { arguments = args }
                    activity.supportFragmentManager.beginTransaction()
                        .add(android.R.id.content, fragment).commitNow()
                }
            },
            challengeResultLiveData
        )

        val webView = activity.supportFragmentManager.fragments.single().view as WebView
        val shadow = shadowOf(webView)
        // Params a=1 and b=2 are appended as query parameters in map order.
        assertEquals("https://stepup.test/verify?a=1&b=2", shadow.lastLoadedUrl)
        // An address on the same host keeps loading in the WebView and posts nothing.
        assertFalse(shadow.webViewClient.shouldOverrideUrlLoading(webView, "https://stepup.test/next"))
        assertTrue(shadow.webViewClient.shouldOverrideUrlLoading(webView, "https://shop.test/done"))
        // postValue delivers on the main looper, so the looper must be idled before the result
        // reaches the list.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(ChallengeResult("https://shop.test/done")), results)
    }
}
