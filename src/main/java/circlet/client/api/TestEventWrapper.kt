/*
 * Wraps one TestEvent, so either sealed case can be carried as a single value.
 */
package circlet.client.api

data class TestEventWrapper(val event: TestEvent)
