package circlet.pipelines.config.idea.dsl.eval

/**
 * Evaluates automation scripts for the IDE. Implementations come from a resolved artifact and are
 * found through ServiceLoader (see AutomationDslEvaluationBootstrap).
 */
interface AutomationDslEvaluatorForIdea
