/*
 * Two name sort orders for enum options, each carrying display text.
 */
package circlet.client.api.fields

enum class EnumValueOrdering(val displayedValue: String) {
    NAME_ASC("name (A to Z)"),
    NAME_DESC("name (Z to A)")
}
