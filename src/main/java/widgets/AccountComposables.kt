/*
 * Draws the settings account card's sections as plain functions that take a Composer and run their
 * content through callComposable. Each click callback is nullable and is invoked only when
 * present. Button and card contents come from ComposableSingletons, cast to the RowScope or
 * ColumnScope lambda types that TextButton and Card expect.
 */
package widgets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.ui.screens2.ComposableSingletons
import com.oblatia.app.data.entity.UserEntity
import composeadapters.callComposable
import model.AccountUiState

/** 设置页账户卡片的三段（lowered: ..., composer, changed）：状态提示、已登录、未登录。 */
@Suppress("UNCHECKED_CAST")
object AccountComposables {
    /** 状态提示；点击交给 onClick */
    fun AccountStateSection(state: AccountUiState, onClick: Function0<*>?, composer: Composer, changed: Int) = callComposable(composer) {
        // Nothing is drawn when hasContent is false. When it is true, message must be non-null, or
        // the !! throws.
        if (state.hasContent) {
            Text(state.message!!, Modifier.clickable { onClick?.invoke() }, color = MaterialTheme.colorScheme.primary)
        }
    }

    /** 用户名和手机号，下面是编辑资料和退出登录两个按钮 */
    fun LoggedInSection(user: UserEntity, onEditProfile: Function0<*>?, onLogout: Function0<*>?, composer: Composer, changed: Int) =
        callComposable(composer) {
            // The title falls back from nickname to phone number to user id. For example, a null
            // nickname with a phone set shows the phone as the title and again in the line below.
            Text(user.nickname ?: user.phoneNumber ?: user.userId, fontSize = 18.sp, fontWeight = FontWeight.Bold)
            user.phoneNumber?.let { Text(it, color = MaterialTheme.colorScheme.onSurfaceVariant) }
            Row {
                TextButton(onClick = { onEditProfile?.invoke() }, content = ComposableSingletons.editProfileButton as @Composable RowScope.() -> Unit)
                TextButton(onClick = { onLogout?.invoke() }, content = ComposableSingletons.logoutButton as @Composable RowScope.() -> Unit)
            }
        }

    /** 未登录提示和登录/注册按钮 */
    fun LoggedOutSection(onLogin: Function0<*>?, composer: Composer, changed: Int) = callComposable(composer) {
        // The card spans the full width, and the login button follows it in the caller's layout.
        Card(Modifier.fillMaxWidth(), content = ComposableSingletons.notLoggedInCard as @Composable ColumnScope.() -> Unit)
        TextButton(onClick = { onLogin?.invoke() }, content = ComposableSingletons.loginRegisterButton as @Composable RowScope.() -> Unit)
    }
}
