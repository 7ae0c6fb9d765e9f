package circlet.m2.jumper

/**
 * A source of jumper providers for a chat's messages, each with its priority.
 */
interface MessageJumperExtension {
    /**
     * Each entry pairs a provider of String values with its priority.
     */
    val providers: List<JumperProvider.WithPriority<String>>
}
