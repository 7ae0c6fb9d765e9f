/*
 * Represents an application (app-to-person) channel whose name and search matching both come from
 * the resolved app's name. It has no target, cannot have pinned messages or threads, and is never
 * read-only.
 */
package circlet.client.api

import circlet.client.api.apps.ES_App
import circlet.platform.api.Ref
import circlet.platform.api.RefResolver
import circlet.platform.api.serialization.ApiSerializable

import runtime.matchers.ClientMatcher

@ApiSerializable
class M2ChannelContentApplication(
    val app: Ref<ES_App>,
    override val notificationDefaults: ChannelSpecificDefaults
) : M2ChannelContentInfo, M2ChannelContactInfo {
    override val canHavePinnedMessages: Boolean
        get() = false

    override val canHaveThreads: Boolean
        get() = false

    override fun channelType(): ChannelTypeA2P = ChannelTypeA2P()

    override fun target(): String? = null

    override fun match(matcher: ClientMatcher, resolver: RefResolver?): Boolean? {
        return matcher.match(app.resolveWith(resolver).name)
    }

    /**
     * Resolves with the context's resolver, so the name shown is the same app name that match
     * tests.
     */
    override fun name(context: ContactInfoContext): String? {
        return app.resolveWith(context.resolver).name
    }

    override fun isReadOnly(resolver: RefResolver?): Boolean = false
}
