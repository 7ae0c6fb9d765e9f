/*
 * Holds a layout node's integer position and integer color.
 */
package circlet.client.api

class GitGraphLayoutNode(val pos: Int, val color: Int)
