/*
 * Builds the composable body of an app card from an AppInfoEntity and a click callback, using one
 * of two row layouts chosen by the variant number. The private constructor stores the variant, and
 * each public constructor fixes it by argument order alone. The content lambda reads variant,
 * entity and onClick from the instance when it runs inside a ColumnScope. In both layouts the
 * trailing IconButton calls the same onClick.
 */
package app.ui.debug

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.components.AppIconImage
import app.ui.screens2.AppIcon
import app.ui.screens2.AppInfoDetails
import app.ui.screens2.CategoryColorIndicator
import app.ui.screens2.ExcludedAppItemIcons
import com.oblatia.app.data.entity.AppInfoEntity
import com.oblatia.app.gplay.R

/**
 * Card content for an app row. Variant 0 is the debug app list item,
 * any other variant is the excluded app list item.
 */
class AppItemContent private constructor(
    val variant: Int,
    val entity: AppInfoEntity,
    val onClick: () -> Unit,
) {
    /**
     * Passing the entity first selects variant 0; both public constructors take the same two
     * types, so swapping the arguments switches the layout.
     */
    constructor(entity: AppInfoEntity, onClick: () -> Unit) : this(0, entity, onClick)

    /**
     * Passing the callback first selects variant 1.
     */
    constructor(onClick: () -> Unit, entity: AppInfoEntity) : this(1, entity, onClick)

    /**
     * Kept as a property so a caller can pass it straight to a card's ColumnScope content slot.
     */
    val content: @Composable ColumnScope.() -> Unit = {
        when (variant) {
            0 -> Row(
                modifier = Modifier.fillMaxWidth().padding(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A categoryId of zero or below skips the palette; a positive id wraps by the list
                // size, for example 13 % 10 = 3 picks the fourth entry, so ids 3 and 13 share a
                // colour.
                val categoryId = entity.categoryId
                // The palette has ten entries, and the index is the id modulo its size, so adding
                // or removing an entry remaps every positive id.
                val categoryColors = listOf(
                    Color(0xFF2196F3),
                    Color(0xFF4CAF50),
                    Color(0xFFFF9800),
                    Color(0xFF9C27B0),
                    Color(0xFFF44336),
                    Color(0xFF00BCD4),
                    Color(0xFFFFEB3B),
                    Color(0xFF795548),
                    Color(0xFF607D8B),
                    Color(0xFFE91E63),
                )
                // Apps without a category get a neutral grey
                CategoryColorIndicator(
                    1,
                    if (categoryId > 0) categoryColors[categoryId % categoryColors.size] else Color(0xFF9E9E9E),
                )
                // Equal 12 dp gaps separate the indicator, the 40 dp icon, the details and the
                // action button.
                Spacer(Modifier.width(12.dp))
                AppIcon(entity.packageName, entity.appName, Modifier.size(40.dp))
                Spacer(Modifier.width(12.dp))
                AppInfoDetails(entity)
                Spacer(Modifier.width(12.dp))
                // The icon comes from DebugAppItemIcons.action, and a tap runs the onClick given
                // to the constructor.
                IconButton(onClick = onClick, content = DebugAppItemIcons.action)
            }

            else -> Row(
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) gives the icon and text the width left over after the trailing button
                // is measured, so the button keeps its own size.
                Row(
                    modifier = Modifier.weight(1f),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Draws the icon with AppIconImage at 48 dp, not with the AppIcon that variant
                    // 0 uses.
                    AppIconImage(entity.packageName, entity.appName, Modifier.size(48.dp))
                    Spacer(Modifier.width(12.dp))
                    // The inner weight gives the text column the width that remains beside the
                    // icon.
                    Column(modifier = Modifier.weight(1f)) {
                        Text(
                            text = entity.appName,
                            color = MaterialTheme.colorScheme.onSurface,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Medium,
                        )
                        Spacer(Modifier.height(2.dp))
                        Text(
                            text = entity.packageName,
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            fontSize = 16.sp,
                        )
                        Spacer(Modifier.height(2.dp))
                        // isSystemApp chooses both the label string and its colour: primary for
                        // system apps, secondary for user apps.
                        Text(
                            text = stringResource(if (entity.isSystemApp) R.string.system_app_label else R.string.user_app_label),
                            color = if (entity.isSystemApp) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.secondary,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Medium,
                        )
                    }
                }
                // contentColor set to primary tints the ExcludedAppItemIcons.action icon, and a
                // tap runs the same onClick.
                IconButton(
                    onClick = onClick,
                    colors = IconButtonDefaults.iconButtonColors(contentColor = MaterialTheme.colorScheme.primary),
                    content = ExcludedAppItemIcons.action,
                )
            }
        }
    }
}
