package runtime.featureFlags

/**
 * Short form for the date a flag was introduced, e.g. ffDate(2019, 10, 16).
 */
fun ffDate(year: Int, month: Int, day: Int): FeatureFlagDate = FeatureFlagDate(year, month, day)
