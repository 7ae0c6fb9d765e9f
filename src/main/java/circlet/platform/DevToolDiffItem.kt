/*
 * Pairs an integer delta with a DevToolDiffKind as one immutable value.
 */
package circlet.platform

data class DevToolDiffItem(val delta: Int, val kind: DevToolDiffKind)
