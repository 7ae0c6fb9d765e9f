package circlet.client.api

/**
 * Kind filter of CodeViewService.getBranches/getBranchesCount; null lists every branch. No caller
 * in the client names a kind, so no entry is declared here.
 */
enum class BranchType
