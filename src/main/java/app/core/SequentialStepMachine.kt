/*
 * Runs each step in array order as a suspendable callback, telling the host to begin or end a step
 * at its index, skipping ordinal 0 while still advancing the index, and throwing for ordinals
 * above 2.
 */
package app.core

import kotlin.NoWhenBranchMatchedException as ms0

class SequentialStepMachine(
    @JvmField val steps: Array<StepAction>,
    @JvmField val stage: StepHost,
    @JvmField val listener: StepListener
) : suspend (Any?) -> Unit {

    override suspend fun invoke(receiver: Any?) {
        // Position of the step in the array, passed along to the host.
        var completedSteps = 0
        for (step in steps) {
            when (step.ordinal) {
                0 -> Unit
                1 -> stage.beginStep(listener, completedSteps)
                2 -> stage.endStep(listener, completedSteps)
                else -> throw ms0()
            }
            completedSteps++
        }
    }
}
