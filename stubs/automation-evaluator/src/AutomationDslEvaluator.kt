// Stand-in for the IDE DSL evaluator artifact that AutomationDslEvaluationBootstrap resolves, which is the maker's and cannot be had.
// AutomationDslEvaluationBootstrap loads it through ServiceLoader (see
// META-INF/services/circlet.pipelines.config.idea.dsl.eval.AutomationDslEvaluatorForIdea).
// Built by stubs/build.xml (see README).
package circlet.pipelines.config.idea.dsl.eval.stub

import circlet.pipelines.config.idea.dsl.eval.AutomationDslEvaluatorForIdea

class AutomationDslEvaluator : AutomationDslEvaluatorForIdea
