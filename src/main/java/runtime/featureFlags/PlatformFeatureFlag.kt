/*
 * Keeps a single shared INTERNAL flag in the companion object, reached without creating an
 * instance.
 */
package runtime.featureFlags

class PlatformFeatureFlag {

    companion object {
        /**
         * No introduction date is given, so it stays null.
         */
        val INTERNAL =
            FeatureFlag(
                name = "INTERNAL",
                description = "Internal dev tools",
                status = FeatureFlagStatus.INTERNAL,
                owner = "Core Group",
            )
    }
}
