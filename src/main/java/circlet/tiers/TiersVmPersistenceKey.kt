package circlet.tiers

import runtime.persistence.PersistenceKey

/**
 * Groups the persisted tier limits under their own key.
 */
object TiersVmPersistenceKey : PersistenceKey
