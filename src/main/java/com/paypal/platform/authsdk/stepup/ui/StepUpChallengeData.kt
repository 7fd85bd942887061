/*
 * Holds a step-up challenge's URL and string parameters, which Gson fills from the response body.
 */
package com.paypal.platform.authsdk.stepup.ui

data class StepUpChallengeData(val url: String, val stepUpParams: Map<String, String>)
