package app.ui.screens2

import com.oblatia.app.ui.viewmodel.StatsViewModel

/**
 * Lambda `(String) -> Unit` of the trend and detail sections.
 * index 1 → fifth selection (penalty period), index 2 → sixth selection (category of the reward/punishment details)
 */
public class StatsToggleLambda(
    private val statsVm: StatsViewModel,
    private val index: Int
) : Function1<String, Unit> {
    override fun invoke(p1: String) = StatsInputLambda(statsVm, index + 3)(p1)
}
