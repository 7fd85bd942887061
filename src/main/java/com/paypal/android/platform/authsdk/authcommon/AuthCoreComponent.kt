package com.paypal.android.platform.authsdk.authcommon

/**
 * Holds the registries that challenge parsers and handlers register with.
 */
class AuthCoreComponent {
    /**
     * Each instance starts with its own empty registries; nothing is shared between components.
     */
    val challengeParserRegistry = ChallengeParserRegistry()
    val challengeRegistry = ChallengeRegistry()
}
