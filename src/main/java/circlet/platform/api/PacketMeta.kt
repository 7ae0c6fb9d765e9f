/*
 * Optional packet metadata: extension class names plus push and flux ids, all nullable.
 */
package circlet.platform.api

class PacketMeta(
    val extensionClasses: Array<String>? = null,
    val pushId: String? = null,
    val fluxId: String? = null
)
