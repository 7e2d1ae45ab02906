/*
 * Renders a horizontally scrolling row of tappable category cards, one per entry in the given
 * list. CategoryTabs decides which card is selected by comparing each category with
 * selectedCategory, and it passes each card a click lambda that reports that category to
 * onCategorySelected. The caller owns the selection state. Each CategoryTab picks its font sizes,
 * padding and minimum height from screen-size buckets, and looks up its icon and colour by the
 * category's name. A selected card gets the category colour, bold text and higher elevation.
 */
package app.ui.rewardpunishment

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.oblatia.app.data.entity.AppCategoryEntity
import com.oblatia.app.utils.CategoryUtils

// Single selectable category tab
@Composable
fun CategoryTab(category: AppCategoryEntity, isSelected: Boolean, onClick: () -> Unit) {
    // Get responsive dimensions from the screen size
    val configuration = LocalConfiguration.current
    // Width in dp drives the font sizes and horizontal padding. A 411dp screen falls in the middle
    // buckets (16.sp name, 15.dp padding), and exactly 360 or 480 also lands there because both
    // comparisons are strict.
    val screenWidth = configuration.screenWidthDp.toFloat()
    // Height in dp drives the card's minimum height and vertical padding; an 800dp screen gives
    // 40.dp and 10.dp.
    val screenHeight = configuration.screenHeightDp.toFloat()
    
    val context = LocalContext.current
    // Used as the font size of the category name, not as a gap.
    val spacing = when {
        screenWidth < 360 -> 14.sp
        screenWidth > 480 -> 18.sp
        else -> 16.sp
    }
    
    // Used as the font size of the icon text; every branch gives 16.sp.
    val spacingLarge = when {
        screenWidth < 360 -> 16.sp
        screenWidth > 480 -> 16.sp
        else -> 16.sp
    }
    
    // Used as the row's horizontal padding inside the card.
    val iconSize = when {
        screenWidth < 360 -> 12.dp
        screenWidth > 480 -> 18.dp
        else -> 15.dp
    }
    
    // Applied through heightIn as a minimum only, so larger text can make the card taller.
    val buttonHeight = when {
        screenHeight < 700 -> 36.dp
        screenHeight > 900 -> 44.dp
        else -> 40.dp
    }
    
    // Vertical padding between the card edge and its content.
    val spacingTiny = when {
        screenHeight < 700 -> 8.dp
        screenHeight > 900 -> 12.dp
        else -> 10.dp
    }
    
    val categoryName = category.name
    // The style is keyed by name alone, so two categories with the same name get the same icon and
    // colour.
    val style = CategoryUtils.getCategoryStyle(categoryName)
    val icon = style.icon
    // A selected card is filled with the category's own colour; unselected cards share the theme's
    // surfaceVariant.
    val categoryBgColor = if (isSelected) style.color else MaterialTheme.colorScheme.surfaceVariant
    // Applies only to the name text; the icon Text sets no colour.
    val contentColor = if (isSelected) Color.d else MaterialTheme.colorScheme.onSurfaceVariant
    
    Card(
        modifier = Modifier
            .clickable { onClick() }
            .heightIn(min = buttonHeight),
        shape = RoundedCornerShape(30.dp),
        colors = CardDefaults.cardColors(containerColor = categoryBgColor),
        elevation = CardDefaults.cardElevation(defaultElevation = if (isSelected) 8.dp else 3.dp)
    ) {
        // Icon followed by the category name
        Row(
            modifier = Modifier.padding(horizontal = iconSize, vertical = spacingTiny),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            // The icon is a string drawn as text, so its size comes from a font size rather than a
            // dp size.
            Text(
                text = icon,
                fontSize = spacingLarge
            )
            
            // A fixed gap that does not scale with screen size.
            Spacer(modifier = Modifier.width(4.dp))
            
            Text(
                text = categoryName,
                fontSize = spacing,
                fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Medium,
                color = contentColor,
                textAlign = TextAlign.Center
            )
        }
    }
}

// Horizontally scrolling row of category tabs
@Composable
fun CategoryTabs(
    categories: List<AppCategoryEntity>,
    selectedCategory: AppCategoryEntity?,
    onCategorySelected: (AppCategoryEntity) -> Unit
) {
    // Get responsive spacing values based on screen width
    val configuration = LocalConfiguration.current
    // Only width matters here; the tabs read height themselves.
    val screenWidth = configuration.screenWidthDp.toFloat()
    
    // Gap between neighbouring tabs. spacedBy with CenterHorizontally also centres the tabs when
    // they all fit on screen.
    val spacingSmall = when {
        screenWidth < 360 -> 4.dp
        screenWidth > 480 -> 8.dp
        else -> 6.dp
    }
    
    // End padding inside the scrolling content, so the first and last tabs are not flush with the
    // edges.
    val spacingMedium = when {
        screenWidth < 360 -> 8.dp
        screenWidth > 480 -> 12.dp
        else -> 10.dp
    }
    
    LazyRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 4.dp, vertical = 12.dp),
        contentPadding = PaddingValues(horizontal = spacingMedium),
        horizontalArrangement = Arrangement.spacedBy(spacingSmall, Alignment.CenterHorizontally)
    ) {
        // Selection uses ==, so it depends on AppCategoryEntity's equality. A null
        // selectedCategory leaves every tab unselected, and an empty list draws an empty row.
        items(categories) { category ->
            CategoryTab(
                category = category,
                isSelected = category == selectedCategory,
                onClick = { onCategorySelected.invoke(category) }
            )
        }
    }
}
