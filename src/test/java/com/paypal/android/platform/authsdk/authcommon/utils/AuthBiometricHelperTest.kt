/*
 * Checks that getBindSchemeAvailable builds its scheme string from two device facts, whether a
 * screen lock is set and whether strong biometrics can authenticate, by setting Robolectric
 * shadows for all four combinations.
 */
package com.paypal.android.platform.authsdk.authcommon.utils

import android.app.KeyguardManager
import android.hardware.biometrics.BiometricManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager

@RunWith(RobolectricTestRunner::class)
class AuthBiometricHelperTest {

    @Test
    fun bindSchemeFollowsDeviceLockAndStrongBiometrics() {
        val context = RuntimeEnvironment.getApplication()
        val keyguard = shadowOf(context.getSystemService(KeyguardManager::class.java))
        val biometrics: ShadowBiometricManager =
            Shadow.extract(context.getSystemService(BiometricManager::class.java))
        biometrics.setAuthenticatorType(BiometricManager.Authenticators.BIOMETRIC_STRONG)

        // Each call sets both shadow flags before asking, so no case depends on the one before it.
        fun scheme(lock: Boolean, strongBiometrics: Boolean): String {
            keyguard.setIsDeviceSecure(lock)
            biometrics.setCanAuthenticate(strongBiometrics)
            return getBindSchemeAvailable(context)
        }

        // A lock alone gives the crypto entry and strong biometrics alone give the two biometric
        // entries. Both together join them with crypto first, and neither gives none.
        assertEquals("crypto:kmli,biometric:fingerprint,biometric:deviceauth", scheme(true, true))
        assertEquals("crypto:kmli", scheme(true, false))
        assertEquals("biometric:fingerprint,biometric:deviceauth", scheme(false, true))
        assertEquals("none", scheme(false, false))
    }
}
