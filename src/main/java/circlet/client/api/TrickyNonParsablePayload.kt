package circlet.client.api

/**
 * Test payload that TestServices.illegalPayload answers with content the client cannot parse,
 * so the failure path of a call can be exercised.
 */
class TrickyNonParsablePayload(val value: String)
