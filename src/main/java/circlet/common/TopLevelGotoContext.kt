/*
 * A serializable GotoContext that carries nothing but its tag.
 */
package circlet.common

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class TopLevelGotoContext(override val tag: String) : GotoContext
