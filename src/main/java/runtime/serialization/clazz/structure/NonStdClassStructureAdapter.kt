package runtime.serialization.clazz.structure

/**
 * Describes the structure of a class that is neither a standard leaf type nor a standard generic.
 */
internal interface NonStdClassStructureAdapter
