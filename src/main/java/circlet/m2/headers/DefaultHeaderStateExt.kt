package circlet.m2.headers

/**
 * The header of a contact whose content type has no header of its own; all state comes from the
 * shared context.
 */
class DefaultHeaderStateExt(context: M2ContactHeaderContext) : M2ContactHeaderStateExt(context)
