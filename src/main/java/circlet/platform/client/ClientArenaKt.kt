@file:JvmName("ClientArenaKt")

package circlet.platform.client

import circlet.platform.api.ARecord
import circlet.platform.api.Ref

/**
 * Converts current record to [Ref] by the same id and arena id
 */
inline fun <T : ARecord> T.toRef(resolver: ArenaManager): Ref<T> = Ref(id, arenaId, uiRefResolver(resolver.lifetime, resolver))
