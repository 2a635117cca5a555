package mainscreen

import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import app.callbacks.ResultFilterState
import app.screens.MainScreenContent2
import com.peldevik.lindapp.UserRole
import com.peldevik.lindapp.activities.MainActivity
import com.peldevik.lindapp.network.LindappUrl
import com.peldevik.lindapp.network.Surgeon

/** The home screen in the clinic's theme (MainScreenContent2, themed form). */
@Composable
fun MainScreen(
    activity: MainActivity, showIntro: Boolean, surgeon: Surgeon, portrait: Bitmap?, userRole: UserRole,
    showFace: Boolean, showBreast: Boolean, resultFilter: ResultFilterState, showMap: Boolean,
    urls: ArrayList<LindappUrl?>, showEducationalContent: Boolean,
) = MainScreenContent2(
    activity, showIntro, surgeon, portrait, userRole, showFace, showBreast, resultFilter, showMap, urls,
    showEducationalContent, 1,
).invoke()
