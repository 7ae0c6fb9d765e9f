package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

/**
 * One stored settings entry: a value keyed by the selector of its SettingField.
 */
@ApiSerializable
interface Setting {
    val selector: String
    /**
     * Untyped; the reader must know the type its selector implies.
     */
    val value: Any
}
