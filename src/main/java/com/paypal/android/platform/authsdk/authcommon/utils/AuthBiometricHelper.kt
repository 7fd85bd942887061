package com.paypal.android.platform.authsdk.authcommon.utils

import android.app.KeyguardManager
import android.content.Context
import android.os.Build
import androidx.biometric.BiometricManager

private const val LLS_LOGIN_RISK_KEY = "crypto:kmli"
private const val BIOMETRIC_FINGERPRINT_RISK_KEY = "biometric:fingerprint"
private const val BIOMETRIC_DEVICEAUTH_RISK_KEY = "biometric:deviceauth"
private const val NONE_RISK_KEY = "none"

/**
 * Returns the available bind scheme(s) as comma separated risk keys.
 * @return risk key for capabilities available on device
 */
fun getBindSchemeAvailable(context: Context): String {
    val deviceLockOn = isDeviceLockOn(context)
    val biometricHwReady = canUseBiometricHardwareAuthenticate(context)

    return when {
        // Both checks pass, so all three keys are joined in a fixed order:
        // "crypto:kmli,biometric:fingerprint,biometric:deviceauth".
        deviceLockOn && biometricHwReady -> {
            "$LLS_LOGIN_RISK_KEY,$BIOMETRIC_FINGERPRINT_RISK_KEY,$BIOMETRIC_DEVICEAUTH_RISK_KEY"
        }
        // Order matters: this branch only runs when the combined case above failed, so a lock
        // without strong biometrics yields the single crypto key.
        deviceLockOn -> {
            LLS_LOGIN_RISK_KEY
        }
        biometricHwReady -> {
            "$BIOMETRIC_FINGERPRINT_RISK_KEY,$BIOMETRIC_DEVICEAUTH_RISK_KEY"
        }
        else -> {
            NONE_RISK_KEY
        }
    }
}

/**
 * Checks if device lock is turned on.
 *
 * @return true if user has set a pin, password, pattern or biometric(s)
 * */
fun isDeviceLockOn(context: Context): Boolean {
    // KeyguardManager.isDeviceSecure needs API 23, so older devices always report no lock.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        val keyguardManager = context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        keyguardManager.isDeviceSecure
    } else {
        false
    }
}

/**
 * Checks if strong biometric authentication can be used.
 *
 * @return true [BiometricManager.BIOMETRIC_SUCCESS] if user has set a biometric.
 * */
fun canUseBiometricHardwareAuthenticate(context: Context): Boolean {
    // Only BIOMETRIC_SUCCESS counts; missing hardware, nothing enrolled or only weak biometrics
    // all give false.
    return BiometricManager.from(context).canAuthenticate(
        BiometricManager.Authenticators.BIOMETRIC_STRONG
    ) == BiometricManager.BIOMETRIC_SUCCESS
}
