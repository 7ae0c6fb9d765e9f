/*
 * Record with one data string, arenaId defaulting to TestArena.prefix, archived always false, and
 * a privately set temporaryId.
 */
package circlet.client.api

import circlet.platform.api.ARecord

data class TestRefData(
    val data: String,
    override val id: String,
    override val arenaId: String = TestArena.prefix
) : ARecord {
    override val archived: Boolean
        get() = false

    override var temporaryId: String? = null
        private set
}
