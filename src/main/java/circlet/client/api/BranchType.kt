package circlet.client.api

/**
 * Kind filter of CodeViewService.getBranches/getBranchesCount; the client always passes null
 * (all branches), so no kind is named here.
 */
enum class BranchType
