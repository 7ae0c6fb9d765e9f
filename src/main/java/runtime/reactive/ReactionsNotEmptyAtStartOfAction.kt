package runtime.reactive

/** Reactions triggered outside of an action were still queued when a new action started */
class ReactionsNotEmptyAtStartOfAction : IllegalStateException("Triggered reactions are not empty at the start of an action")
