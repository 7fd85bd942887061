/*
 * Tests that a StepUpChallengeFactory built on an AuthCoreComponent lets its parser registry turn
 * a matching response body into a step-up challenge and refuse other bodies. It also checks how
 * NetworkResponse.toJsonData writes its result.
 */
package com.paypal.platform.authsdk.stepup.ui

import com.paypal.android.platform.authsdk.authcommon.AuthCoreComponent
import com.paypal.android.platform.authsdk.authcommon.ChallengeRawResponse
import com.paypal.android.platform.authsdk.authcommon.ChallengeType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import retrofit2.Response

/**
 * Builds a raw response with request id r1 whose body is a plain map. Only challengeType varies,
 * and it defaults to the value the step-up parser accepts.
 */
fun stepUpResponse(challengeType: String = "auth-uri-challenge") = ChallengeRawResponse(
    "r1", Response.success(mapOf("challengeType" to challengeType,
        "url" to "https://stepup.test/verify", "stepUpParams" to mapOf("a" to "1", "b" to "2")))
)

class StepUpChallengeFactoryTest {

    @Test
    fun registryBuildsStepUpChallengeOnlyFromStepUpBody() {
        // The factory instance is dropped, so the parsing below works only if constructing it
        // registered a parser with the component.
        val registry = AuthCoreComponent().also { StepUpChallengeFactory(it) }.challengeParserRegistry

        val challenge = registry.parseChallenge(stepUpResponse(), null) as StepUpChallenge
        assertEquals(ChallengeType.StepUp, challenge.challengeType)
        assertEquals("r1", challenge.requestId)
        assertEquals(StepUpChallengeData("https://stepup.test/verify", mapOf("a" to "1", "b" to "2")),
            challenge.stepUpChallengeData)
        // A different challengeType, a null response and a non-string url each give null instead
        // of an exception.
        assertNull(registry.parseChallenge(stepUpResponse("other"), null))
        assertNull(registry.parseChallenge(ChallengeRawResponse("r1", null), null))
        val badUrl = mapOf("challengeType" to "auth-uri-challenge", "url" to listOf(1))
        assertNull(registry.parseChallenge(ChallengeRawResponse("r1", Response.success(badUrl)), null))
    }

    @Test
    fun toJsonDataWritesResultAsJson() {
        assertEquals("{\"a\":1}", NetworkResponse(mapOf("a" to 1)).toJsonData())
        // With no result, the output is the JSON literal null.
        assertEquals("null", NetworkResponse().toJsonData())
    }
}
