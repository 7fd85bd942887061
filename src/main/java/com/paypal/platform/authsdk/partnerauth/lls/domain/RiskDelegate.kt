/*
 * Internal contract that supplies a risk payload string and acts on a caller-given custom ID.
 */
package com.paypal.platform.authsdk.partnerauth.lls.domain

internal interface RiskDelegate {

    fun getRiskPayload(): String
    fun generatePairingIdAndNotifyDyson(customID: String)
}
