package circlet.client.api.impl

import circlet.client.api.FeatureFlags
import circlet.platform.client.ApiService

/**
 * Each call builds a new proxy bound to this service.
 */
fun ApiService.featureFlags(): FeatureFlags {
    return FeatureFlagsProxy(this)
}
