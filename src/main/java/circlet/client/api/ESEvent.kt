/*
 * Holds an event id together with a stream id, both as plain strings.
 */
package circlet.client.api

class ESEvent(val id: String, val streamId: String)
