/*
 * Two discussion kinds; UNRESOLVED comes first, at ordinal 0.
 */
package circlet.code.api

enum class DiscussionType {
    UNRESOLVED,
    RESOLVED
}
