/*
 * Pairs a type key with its scope; data-class equality compares both.
 */
package circlet.platform.api.customFields

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class ExtendedTypeKey(val key: String, val scope: ExtendedTypeScope)
