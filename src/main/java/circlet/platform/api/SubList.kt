/*
 * A page of items plus flags for more items before or after it.
 */
package circlet.platform.api

public class SubList<T>(
    public val data: List<T>,
    public val hasMoreBefore: Boolean,
    public val hasMoreAfter: Boolean
)
