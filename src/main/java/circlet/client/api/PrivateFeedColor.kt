package circlet.client.api

/**
 * Travels as its constant name, so renaming a constant changes what the server receives.
 */
enum class PrivateFeedColor {
    /**
     * Sent by exact spelling, so Blue goes out as Blue, not BLUE.
     */
    Blue,
    Purple,
    Yellow,
    Green,
    Grey,
    Orange,
    Pink
}
