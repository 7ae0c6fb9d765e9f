/*
 * Orders the dev tools list can be sorted in.
 */
package circlet.platform

enum class DevToolsSorting {
    SIZE,
    NAME,
    DIFF
}
