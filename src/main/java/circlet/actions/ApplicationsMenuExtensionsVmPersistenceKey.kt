/*
 * Marker key that scopes the persistence storage for menu extensions.
 */
package circlet.actions

import runtime.persistence.PersistenceKey

object ApplicationsMenuExtensionsVmPersistenceKey : PersistenceKey
