/*
 * Holds a path and string pairs used as parameter criteria.
 */
package circlet.platform.api

public class InvalidationInfo(public val path: String, public val parametersCriteria: Array<Pair<String, String>>)
