package circlet.client.api.chat

import circlet.platform.api.Arena
import kotlin.reflect.KClass

/**
 * Single arena with the user's message drafts, one record per contact.
 */
object M2DraftsArena : Arena {
    override val type: KClass<M2Draft> = M2Draft::class
    override val prefix: String = "m2-drafts"
    /**
     * Every M2Draft defaults to this prefix as its arena id.
     */
    override val single: Boolean = true
}
