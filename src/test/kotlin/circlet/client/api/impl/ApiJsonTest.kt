/*
 * Checks the generated JSON functions for webhook types: how a sealed value is written, how an
 * array round-trips, how absent keys are handled, and how a KOption holding null is written.
 * Nothing is registered on the registry used here.
 */
package circlet.client.api.impl

import circlet.client.api.WebhookDTO
import circlet.client.api.WebhookResponseMessage
import circlet.client.api.WebhookWithIdDTO
import circlet.platform.api.CallContextImpl
import circlet.platform.api.KOption
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.jsonArrayNode
import runtime.json.jsonElement
import runtime.json.jsonObjectNode
import runtime.json.text
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNull
import kotlin.test.assertTrue

class ApiJsonTest {
    private val registry = ExtendableSerializationRegistry()
    private val context = CallContextImpl(registry, null)

    @Test
    fun `a sealed value is written with its class name and read back as that subclass`() {
        val webhook = WebhookWithIdDTO("hook-1", WebhookDTO(null, null, false, "https://hooks.test", true, listOf(500), null,
            WebhookResponseMessage.Error(502, null), listOf(), null))
        // The webhook is pushed into an array node, so that the same JSON is read back by the
        // array parser.
        val json = jsonArrayNode { push { jsonify_WebhookWithIdDTO(webhook, this, registry) } }
        // A sealed subclass is written as an object that carries its class name. Its null message
        // is left out, so the code is the last key.
        assertTrue(""""responseMsg":{"className":"Error","code":502}""" in json.text())
        assertEquals(listOf(webhook), parse_Array_WebhookWithIdDTO(json, context).toList())
    }

    @Test
    fun `absent keys read as null where the type allows it and fail where it does not`() {
        // An empty object still parses, and the absent lastInvocationTime reads as null.
        assertNull(parse_WebhookStatsDTO(jsonElement("{}"), context).lastInvocationTime)
        // An entry that has an id but no webhook data fails with IllegalStateException.
        assertFailsWith<IllegalStateException> { parse_Array_WebhookWithIdDTO(jsonElement("""[{"id": "hook-1"}]"""), context) }
        // A KOption with hasValue true and a null value writes only the hasValue key.
        val unset = jsonObjectNode { jsonify_KOption_StringNullable(KOption(true, null), this, registry) }
        assertEquals("""{"hasValue":true}""", unset.text())
    }
}
