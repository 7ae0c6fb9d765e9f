package runtime.io

/**
 * One change recorded by PersistChangesBuilder.
 */
internal sealed class PersistChange
