/*
 * Carries an optional read-only reason for a channel type.
 */
package circlet.m2.extensions

class ChannelTypeExtension(val readOnlyReason: String? = null) {
    companion object {
        const val AutomatedChannelReadonlyReason = "This channel only delivers automated messages"
    }
}
