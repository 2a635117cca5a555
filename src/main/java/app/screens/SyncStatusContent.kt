/*
 * Shows, under horizontal padding, either a status row built from the form's email, password, city
 * and full name, or the form section, depending on the user role.
 */
package app.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.peldevik.lindapp.FormState
import com.peldevik.lindapp.UserRole

@Composable
fun SyncStatusContent(padding: Float, status: UserRole, loading: Boolean, screenState: FormState) {
    Box(
        modifier = Modifier
            .padding(horizontal = padding.dp),
    ) {
        // For ordinal 0, the status row appears only after loading has finished. Ordinal 1 shows
        // the form, and any other ordinal throws NoWhenBranchMatchedException.
        when (status.ordinal) {
            0 -> {
                if (!loading){SyncStatusRow(screenState.email, screenState.password, screenState.city, screenState.fullName, Modifier.fillMaxWidth())}
            }
            1 -> FormSection(screenState, Modifier.fillMaxWidth())
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
