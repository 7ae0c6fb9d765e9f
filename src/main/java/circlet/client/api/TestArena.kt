/*
 * Declares a single-record test arena whose records are typed as OpenRefData under the TestArena
 * prefix.
 */
package circlet.client.api

import circlet.platform.api.Arena
import kotlin.reflect.KClass

object TestArena : Arena {
    override val type: KClass<OpenRefData>
        get() = OpenRefData::class
    override val prefix: String
        get() = "TestArena"
    override val single: Boolean
        get() = true
}
