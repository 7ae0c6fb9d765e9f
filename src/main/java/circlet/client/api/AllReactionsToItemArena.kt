/*
 * Arena descriptor for AllReactionsToItemRecord. It is not single; instead, arenaId builds one
 * arena id per group from the shared prefix.
 */
package circlet.client.api

import circlet.platform.api.Arena
import kotlin.reflect.KClass

public object AllReactionsToItemArena : Arena {
    override val type: KClass<AllReactionsToItemRecord> = AllReactionsToItemRecord::class
    override val prefix: String = "air"
    override val single: Boolean get() = false

    /**
     * Joins the prefix and the group with no separator, so group "42" gives "air42".
     */
    public fun arenaId(group: String) : String = "$prefix$group"
}
