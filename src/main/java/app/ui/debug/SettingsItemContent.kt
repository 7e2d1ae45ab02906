/*
 * Holds a settings entity, a list, a flags value and a variant, and on each invoke hands them with
 * the given composer to p01.a for variant 0 or to p01.h for any other variant.
 */
package app.ui.debug

import androidx.compose.runtime.Composer
import composeadapters.updateChangedFlags

import com.google.android.gms.internal.ads.p01
import com.oblatia.app.data.entity.AppSettingsEntity

/**
 * Recompose callback that runs the settings composable again with the captured
 * settings entity and list.
 */
class SettingsItemContent(
    private val settings: AppSettingsEntity,
    private val items: List<*>,
    private val flags: Int,
    private val variant: Int
) : Function2<Composer, Int, Unit> {

    /**
     * The Int argument is ignored; only the stored flags are passed on.
     */
    override fun invoke(composer: Composer, size: Int) {
        when (variant) {
            0 -> p01.a(
                settings,
                items,
                composer,
                updateChangedFlags(flags or 1)
            )
            else -> p01.h(
                settings,
                items,
                composer,
                updateChangedFlags(flags or 1)
            )
        }
    }
}
