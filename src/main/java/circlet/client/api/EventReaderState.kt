/*
 * Records a named reader's position as an optional ESEvent offset, plus an unread count.
 */
package circlet.client.api

class EventReaderState(val name : String, val offset : ESEvent?, val unread : Int)
