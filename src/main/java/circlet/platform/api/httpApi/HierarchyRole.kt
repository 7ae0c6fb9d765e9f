/*
 * Classifies a type's place in a hierarchy; only SEALED, ABSTRACT and INTERFACE count as abstract.
 */
package circlet.platform.api.httpApi

enum class HierarchyRole(val isAbstract: Boolean) {
    SEALED(true),
    OPEN(false),
    FINAL(false),
    ABSTRACT(true),
    INTERFACE(true)
}
