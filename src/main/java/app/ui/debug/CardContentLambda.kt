/*
 * Renders the body of a card in one of two layouts chosen by an integer variant, reading five
 * loosely typed constructor values whose meaning depends on that variant. Variant 0 casts all five
 * to Compose State holders and shows how many items each list holds. Any other variant casts them
 * to an app record, an optional click callback, a Boolean MutableState, responsive dimensions and
 * an optional category, then draws one app row. Callers must pass values whose runtime types match
 * the chosen variant, because a mismatch makes a cast throw during composition. The ColumnScope
 * parameter is not used.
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
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.oblatia.app.data.entity.AppCategoryEntity
import com.oblatia.app.data.entity.AppInfoEntity
import com.oblatia.app.gplay.R
import com.oblatia.app.utils.DateLocalizer
import app.ui.theme.ResponsiveDimensions
import screens.AppIcon

/**
 * Card content shared by two screens: variant 0 shows the summary table overview,
 * any other variant shows a single app row of the categories screen.
 */
class CardContentLambda(
    private val appOrDailyState: Any?,
    private val callbackOrWeeklyState: Any?,
    private val state: State<*>,
    private val dimensOrWeeklyRewards: Any?,
    private val categoryOrMonthlyRewards: Any?,
    private val variant: Int
) {
    @Composable
    operator fun invoke(@Suppress("UNUSED_PARAMETER") card: ColumnScope) {
        // Every non-zero variant, negatives included, takes the app-row branch.
        when (variant) {
            0 -> {
                // Each of these five values must be a State holding a List; a null or mismatched
                // value makes a cast here or below throw.
                val totalRows = appOrDailyState as State<*>
                val weeklyRows = callbackOrWeeklyState as State<*>
                val monthlyRows = state
                val weeklySubs = dimensOrWeeklyRewards as State<*>
                val monthlySubs = categoryOrMonthlyRewards as State<*>

                Column(modifier = Modifier.padding(16.dp)) {
                    Text("📊 汇总表概览", fontSize = 18.sp, fontWeight = FontWeight.Bold, color = Color(0xFF1976D2))
                    Spacer(modifier = Modifier.height(8.dp))
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        Column {
                            // Only list sizes are shown. Reading .value during composition makes
                            // the text recompose when a state changes; a daily list of 7 rows, for
                            // example, displays 7.
                            Text("📅 日汇总: ${(totalRows.value as List<*>).size}", fontSize = 14.sp)
                            Text("📊 周汇总: ${(weeklyRows.value as List<*>).size}", fontSize = 14.sp)
                            Text("📈 月汇总: ${(monthlyRows.value as List<*>).size}", fontSize = 14.sp)
                        }
                        Column {
                            Text("🎁 周奖罚: ${(weeklySubs.value as List<*>).size}", fontSize = 14.sp)
                            Text("🏆 月奖罚: ${(monthlySubs.value as List<*>).size}", fontSize = 14.sp)
                        }
                    }
                }
            }
            else -> {
                // This value must be non-null here, while the callback and the category may be
                // null.
                val appInfo = appOrDailyState as AppInfoEntity
                @Suppress("UNCHECKED_CAST")
                val onAppClick = callbackOrWeeklyState as ((AppInfoEntity) -> Unit)?
                @Suppress("UNCHECKED_CAST")
                val detailSettings = state as MutableState<Boolean>
                // The same chartAxisTitleFontSize is used for all three text lines in the row.
                val responsiveDimens = dimensOrWeeklyRewards as ResponsiveDimensions
                val appCategory = categoryOrMonthlyRewards as AppCategoryEntity?

                Row(modifier = Modifier.fillMaxWidth().padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
                    // The icon takes the raw app name; the label below localizes it separately
                    // through DateLocalizer.
                    AppIcon(appInfo.packageName, appInfo.appName, Modifier.size(40.dp))
                    Spacer(modifier = Modifier.width(12.dp))
                    // weight(1f) gives the text column whatever width is left after the icon,
                    // spacer and buttons.
                    Column(modifier = Modifier.weight(1f)) {
                        Text(
                            DateLocalizer.getLocalizedAppName(LocalContext.current, appInfo.appName),
                            fontSize = responsiveDimens.chartAxisTitleFontSize,
                            fontWeight = FontWeight.Medium
                        )
                        // With no category, this falls back to the uncategorized string; either
                        // name is then passed into the current_category format string.
                        val catName = appCategory?.let {
                            DateLocalizer.getLocalizedCategoryName(LocalContext.current, it.name)
                        } ?: stringResource(R.string.uncategorized)
                        Text(
                            text = stringResource(R.string.current_category, catName),
                            color = MaterialTheme.colorScheme.primary,
                            fontSize = responsiveDimens.chartAxisTitleFontSize
                        )
                        Text(
                            text = appInfo.packageName,
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            fontSize = responsiveDimens.chartAxisTitleFontSize,
                        )
                    }

                    // The close button appears only when the app is not marked excluded and a
                    // callback was supplied; otherwise the row shows just the edit button.
                    if (!appInfo.isExcluded && onAppClick != null) {
                        // remember keyed on the callback and the app keeps one lambda instance
                        // across recompositions until either key changes.
                        val action = remember(onAppClick, appInfo) { { onAppClick(appInfo) } }
                        IconButton(onClick = action) {
                            Icon(Icons.Default.Close, contentDescription = null)
                        }
                    }

                    // This action only sets the shared flag to true; nothing in this class sets it
                    // back to false.
                    val detailsAction = remember(detailSettings) { { detailSettings.value = true } }
                    IconButton(onClick = detailsAction) {
                        Icon(Icons.Default.Edit, contentDescription = null)
                    }
                }
            }
        }
    }
}
