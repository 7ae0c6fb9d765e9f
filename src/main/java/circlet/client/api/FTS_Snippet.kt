/*
 * One matched piece of text, and the indexed field it came from.
 */
package circlet.client.api

class FTS_Snippet(val field: String, val text: String)
