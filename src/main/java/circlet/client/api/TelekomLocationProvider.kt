/*
 * Callable that builds a new ConferenceLocation from a fixed string on each invocation.
 */
package circlet.client.api

internal object TelekomLocationProvider : () -> ConferenceLocation {
    override fun invoke(): ConferenceLocation = ConferenceLocation("telekom")
}
