/*
 * Support access levels, each carrying a readable title.
 */
package circlet.client.api.support

enum class JbSupportAccess(val title: String) {
    NONE("None"),
    BASIC("Basic"),
    ADMIN("Administrative")
}
