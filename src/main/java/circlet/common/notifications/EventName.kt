/*
 * Wraps an event name in its own type; equality compares the wrapped string.
 */
package circlet.common.notifications

data class EventName(val name: String)
