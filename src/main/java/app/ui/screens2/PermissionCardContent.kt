/*
 * Renders the body of a permission card as a padded column. The column holds a bold heading taken
 * from string resources, then one row for each string in items, each row a marker in the theme's
 * primary colour beside the text. The variant chooses both the heading resource and whether the
 * markers are bullets or numbers. The rows follow the order of the list.
 */
package app.ui.screens2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.ads.nk1
import units.SpUnits as p01
import com.oblatia.app.gplay.R

/**
 * Variant 0 uses the usage heading. Every other value, including a negative one, uses the
 * how-to-enable heading.
 */
private class PermissionCardContent(
    private val items: List<String>,
    private val variant: Int,
) {

    @Composable
    operator fun invoke(
        scope: ColumnScope,
    ) {
        // Both branches call renderCard, which makes its own choice by variant.
        when (variant) {
            0 -> renderCard(scope)
            else -> renderCard(scope) }
    }

    // Variant 0 lists usage points with bullets, any other variant lists numbered steps
    @Composable
    private fun renderCard(
        scope: ColumnScope,
    ) {
        when (variant) {
            0 -> Column(
                modifier = Modifier.padding(20.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = nk1.R
            ) {
                Text(
                    text = stringResource(R.string.permission_usage_title),
                    fontSize = p01.i0(16),

                    fontWeight = FontWeight.y
                )

                // An empty items list leaves the card with only its heading.
                items.forEach { instruction ->
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = nk1.P
                    ) {
                        // The bullet gets 16 as its size argument, the same as the heading and
                        // larger than the 14 used for the instruction text.
                        Text(
                            text = "•",
                            color = MaterialTheme.colorScheme.primary,
                            fontSize = p01.i0(16)
                        )
                        Text(
                            text = instruction,
                            fontSize = p01.i0(14)
                        )
                    }
                }
            }

            else -> Column(
                modifier = Modifier.padding(20.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = nk1.R
            ) {
                Text(
                    text = stringResource(R.string.permission_how_to_enable_title),
                    fontSize = p01.i0(16),
                    fontWeight = FontWeight.y
                )

                // forEachIndexed supplies the position that the step numbers are built from.
                items.forEachIndexed { index, instruction ->
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = nk1.P
                    ) {
                        // Numbering starts at 1. For example, the third instruction, at index 2,
                        // is shown as "3.".
                        Text(
                            text = "${index + 1}.",
                            color = MaterialTheme.colorScheme.primary,
                            fontSize = p01.i0(14),
                            fontWeight = FontWeight.y
                        )
                        Text(
                            text = instruction,
                            fontSize = p01.i0(14)
                        )
                    }
                }
            }
        }
    }
}
