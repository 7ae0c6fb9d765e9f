/*
 * Sealed test event hierarchy in which each case carries a nested TestRefData value.
 */
package circlet.client.api

sealed class TestEvent {
    data class TestEvent1(val i: Int, val nested: TestRefData) : TestEvent()
    data class TestEvent2(val s: String, val nested: TestRefData) : TestEvent()
}
