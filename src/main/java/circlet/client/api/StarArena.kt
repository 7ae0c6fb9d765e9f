/*
 * Describes a non-single arena holding StarRecord entries, whose arena ids start with the "star"
 * prefix.
 */
package circlet.client.api

import circlet.platform.api.Arena

import kotlin.reflect.KClass

object StarArena : Arena {
    override val single: Boolean
        get() = false
    override val type: KClass<StarRecord> = StarRecord::class
    override val prefix: String = "star"
}
