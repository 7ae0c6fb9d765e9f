/*
 * Binds WebhookRecord to the arena prefix "webhook", which WebhookRecord.arenaId defaults to.
 */
package circlet.client.api

import circlet.platform.api.Arena

import kotlin.reflect.KClass

object WebhooksArena : Arena {
    override val type: KClass<WebhookRecord> = WebhookRecord::class
    override val prefix = "webhook"
    override val single = true
}
