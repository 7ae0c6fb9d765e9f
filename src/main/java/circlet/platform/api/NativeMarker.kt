package circlet.platform.api

/**
 * The platform's own timing mark beside a Mark. The JVM has no such mark to keep, so it holds
 * nothing.
 */
class NativeMarker
