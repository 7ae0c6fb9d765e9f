/*
 * Pairs a change type with the file before and after the change; either file may be null.
 */
package circlet.client.api

data class GitFileChange(val changeType: GitCommitChangeType, val old: GitFile?, val new: GitFile?)
