/*
 * Pairs a committer profile with a commit count and a weight.
 */
package circlet.client.api

class Contributor(val profile: GitCommitterProfile, val commits: Int, val weight: Double)
