package circlet.permissions

import runtime.persistence.PersistenceKey

/**
 * Groups the persisted feature flags and rights under their own key.
 */
object FeatureFlagsVmPersistenceKey : PersistenceKey
