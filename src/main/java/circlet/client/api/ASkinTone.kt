/*
 * A Setting that pairs a selector string with a SkinTone value, marked for API serialization.
 */
package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable
import platform.common.SkinTone

@ApiSerializable
data class ASkinTone(override val selector: String, override val value: SkinTone) : Setting
