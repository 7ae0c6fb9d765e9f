package circlet.code.api

/**
 * Which branch of a merge request an event is about.
 */
enum class MergeRequestBranchType {
    /**
     * The branch the changes come from; Target is the branch merged into.
     */
    Source,
    Target
}
