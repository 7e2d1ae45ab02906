/*
 * Calls calculateRewardText with zero arguments and a null, returning its result.
 */
package app.stats

import com.oblatia.app.ui.viewmodel.HomeViewModel

suspend fun calculateRewardStep(
    model: HomeViewModel
) = model.calculateRewardText(0, 0, 0, null, 0)
