/*
 * Checks two extension mechanisms. The chat's channel-type trait gives a registered reason for one
 * channel class and null for another. An extension point made with ExtensionsContainer.createEP
 * lists its contributions in the order they were registered.
 */
package circlet.extensions

import circlet.client.api.ChannelTypeNamedPrivate
import circlet.client.api.ChannelTypeTeam
import circlet.m2.extensions.ChannelTypeExtension
import circlet.m2.extensions.readOnlyReason
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull

class ExtensionsContainerTest {
    @Test
    fun contributionRegisteredAtPointIsFoundThroughContainer() {
        // the chat's channel-type trait: a class registration wins, other classes get the default
        assertEquals(ChannelTypeExtension.AutomatedChannelReadonlyReason, ChannelTypeNamedPrivate().readOnlyReason)
        assertNull(ChannelTypeTeam().readOnlyReason)

        val ep by ExtensionsContainer.createEP<String>("test.contributions") { register("first") }
        ep.register("second")
        // The "first" registered inside the createEP block comes before "second", which is
        // registered later on the delegated property.
        assertEquals(listOf("first", "second"), ep.extensions.toList())
    }
}
