// Stand-in for the space-automation-idea-dsl-eval artifact, which is the maker's and cannot be had.
// AutomationDslEvaluationBootstrap loads it through ServiceLoader (see
// META-INF/services/circlet.pipelines.config.idea.dsl.eval.AutomationDslEvaluatorForIdea).
// Built by stubs/build.xml (see README).
package circlet.pipelines.config.idea.dsl.eval.stub

import circlet.pipelines.config.idea.dsl.eval.AutomationDslEvaluatorForIdea

class AutomationDslEvaluator : AutomationDslEvaluatorForIdea
