/*
 * Builds the onboarding screen in Jetpack Compose and declares the preference stores that the app
 * opens on a Context. OnboardingScreen stacks a header, a logo, a row of button columns and a
 * bottom bar in one full-size column, and it passes every click upward through the lambdas it
 * receives, so it holds no remembered state of its own. StartButtons and ActionButtons fill the
 * button row, and the user role and which columns are shown decide their widths. ActionButtons
 * also reports button positions to the UI guides state. isDemoDataReady is separate from the UI
 * and checks the demo data folder on disk for the files a demo needs.
 */
package app.screens

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import bottombar.OnboardingBottomBar
import com.peldevik.lindapp.LoadState
import com.peldevik.lindapp.UserRole
import com.peldevik.lindapp.UserType
import components.StyledText
import app.util2.SessionState as UiGuidesState
import app.callbacks.ResultFilterState as HomeState
import java.io.File

/**
 * The preferencesDataStore delegate creates one DataStore per process for the named file, which is
 * why these stores are declared once at top level; the library rejects a second active DataStore
 * on the same file in one process.
 */
val Context.dataStoreVersionInformation: DataStore<Preferences> by preferencesDataStore(name = "version_information")

/** The version store under the name that the start-up checks and the update screen read. */
val Context.dataStore: DataStore<Preferences> get() = dataStoreVersionInformation

/**
 * Each store below writes its own preferences file, so keys written to one are not seen by the
 * others.
 */
val Context.dataStoreUiGuides: DataStore<Preferences> by preferencesDataStore(name = "ui_guides")

val Context.dataStoreFirstTime: DataStore<Preferences> by preferencesDataStore(name = "first_time")

val Context.dataStorePermissionsRequestedFirebase:
        DataStore<Preferences> by preferencesDataStore(name = "permissions_requested_firebase")

/**
 * Lays out a role heading and up to four buttons, evenly spaced in one column, and sends each
 * click straight to the caller's lambda. buttonWidthFraction scales each button against this
 * column's width, and the caller sets that width through modifier, so the two fractions together
 * decide the final button size. Only the second and third buttons can be disabled; the first and
 * fourth are enabled whenever they are shown.
 */
@Composable
fun ActionButtons(
    spacing: Float,
    secondActionEnabled: Boolean,
    thirdActionEnabled: Boolean,
    buttonWidthFraction: Float,
    userRole: UserRole,
    uiGuidesState: UiGuidesState,
    showFourthAction: Boolean,
    onFirstAction: () -> Unit,
    onSecondAction: () -> Unit,
    onThirdAction: () -> Unit,
    onFourthAction: () -> Unit,
    modifier: Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.SpaceEvenly,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Picks the heading string resource by role; the when has no else branch, so a new role
        // value needs a branch here before the code compiles.
        val titleId = when (userRole) {
            UserRole.ARBREA -> 2131820936
            UserRole.MENTOR -> 2131820937
        }
        StyledText(
            stringResource(titleId),
            MaterialTheme.typography.headlineMedium,
            null,
            FontWeight.Bold,
            TextAlign.Center
        )

        // The first and fourth buttons report their position for the UI guides
        Button(
            onClick = onFirstAction,
            modifier = Modifier
                .fillMaxWidth(buttonWidthFraction)
                .onGloballyPositioned { uiGuidesState.onFirstActionPositioned(it) }
        ) {
            FirstActionContent(spacing)
        }

        Button(
            onClick = onSecondAction,
            modifier = Modifier.fillMaxWidth(buttonWidthFraction),
            enabled = secondActionEnabled
        ) {
            SecondActionContent(spacing)
        }

        Button(
            onClick = onThirdAction,
            modifier = Modifier.fillMaxWidth(buttonWidthFraction),
            enabled = thirdActionEnabled
        ) {
            ThirdActionContent()
        }

        // When hidden, the fourth button is left out of the composition entirely, so its position
        // callback is not called and the remaining items share the column's space.
        if (showFourthAction) {
            Button(
                onClick = onFourthAction,
                modifier = Modifier
                    .fillMaxWidth(buttonWidthFraction)
                    .onGloballyPositioned { uiGuidesState.onFourthActionPositioned(it) }
            ) {
                FourthActionContent(spacing)
            }
        }
    }
}

/**
 * Fills the start column with a heading and three full-width buttons. Only the middle button runs
 * a caller action; the other two exist for spacing.
 */
@Composable
fun StartButtons(
    spacing: Float,
    onStartAction: () -> Unit,
    modifier: Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.SpaceEvenly,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(2131820938),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.headlineMedium
        )

        // Does nothing when clicked; keeps the layout aligned with the other column
        Button(
            onClick = {},
            modifier = Modifier.fillMaxWidth(1f)
        ) {
            PlaceholderStartContent(spacing)
        }

        Button(
            onClick = onStartAction,
            modifier = Modifier.fillMaxWidth(1f)
        ) {
            StartActionContent(spacing)
        }

        // Invisible button that only takes up space
        Button(
            onClick = {},
            modifier = Modifier
                .fillMaxWidth(1f)
                .alpha(0f)
        ) {
            // Alpha 0 only hides the button: it is still laid out and still takes clicks, which
            // reach the empty onClick.
            HiddenStartContent()
        }
    }
}

/**
 * Stateless screen body: the caller owns all state, passes every value in and decides what each
 * action does through the lambdas. onBottomBarThirdAction may stay null and is handed to the
 * bottom bar as it is, while a null onLogoClick leaves the logo unclickable.
 */
@Composable
fun OnboardingScreen(
    logoBitmap: Bitmap?,
    bottomBarTitle: String,
    bottomBarImage: Bitmap?,
    secondActionEnabled: Boolean,
    thirdActionEnabled: Boolean,
    userRole: UserRole,
    showStartButtons: Boolean,
    showActionButtons: Boolean,
    loadState: LoadState,
    uiGuidesState: UiGuidesState,
    homeState: HomeState,
    showFourthAction: Boolean,
    onAccountClick: () -> Unit,
    onAccountTextClick: () -> Unit,
    onBottomBarSecondAction: () -> Unit,
    onFirstAction: () -> Unit,
    onSecondAction: () -> Unit,
    onThirdAction: () -> Unit,
    onStartAction: () -> Unit,
    onFourthAction: () -> Unit,
    onBottomBarFirstAction: () -> Unit,
    onBottomBarFourthAction: () -> Unit,
    onBottomBarThirdAction: (() -> Unit)? = null,
    onLogoClick: (() -> Unit)?
) {
    // Spacing in dp, kept as a Float and converted with .dp where it is used; the same value goes
    // to both button columns so their contents line up.
    val spacing = 8f

    // The four bands weigh 0.1, 0.4, 0.35 and 0.15, which add up to 1.0, so they split the height
    // left after system bar padding and any unweighted content in those proportions.
    Column(
        modifier = Modifier
            .fillMaxSize(1f)
            .systemBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Called before the header, so anything it emits sits at the top of the column.
        loadState.Content(null)

        // Header
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .weight(0.1f)
                .fillMaxSize(1f),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon and its label form one clickable area for onAccountClick, apart from the
            // text on the right, which calls onAccountTextClick.
            Row(
                modifier = Modifier
                    .clickable { onAccountClick() }
                    .padding(end = spacing.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    imageVector = Icons.Filled.AccountCircle,
                    contentDescription = "account",
                    modifier = Modifier.size(32.dp)
                )
                Spacer(modifier = Modifier.size(spacing.dp))
                Text(
                    text = stringResource(2131820919),
                    style = MaterialTheme.typography.titleMedium
                )
            }

            Text(
                text = stringResource(2131820918),
                modifier = Modifier.clickable { onAccountTextClick() },
                style = MaterialTheme.typography.titleMedium
            )
        }

        // Logo
        Box(
            modifier = Modifier.weight(0.4f),
            contentAlignment = Alignment.Center
        ) {
            var logoModifier: Modifier = Modifier
                .fillMaxWidth(0.8f)
                .fillMaxHeight(0.6f)
            // With no bitmap, the drawable resource is shown tinted with the theme's primary
            // colour through SrcIn, which keeps the drawable's shape and replaces its colours;
            // this fallback never gets a click handler.
            if (logoBitmap == null) {
                Image(
                    painter = painterResource(2131230963),
                    contentDescription = "logo",
                    modifier = logoModifier,
                    colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.primary, BlendMode.SrcIn)
                )
            } else {
                // The logo becomes clickable only when a bitmap is present, a handler is given and
                // the role is ARBREA; otherwise the same size modifier is used without a click.
                if (onLogoClick != null && userRole == UserRole.ARBREA) {
                    logoModifier = logoModifier.clickable { onLogoClick() }
                }
                Image(
                    bitmap = logoBitmap.asImageBitmap(),
                    contentDescription = "Lindapp Logo",
                    modifier = logoModifier
                )
            }
        }

        // Button columns
        Row(
            modifier = Modifier
                .weight(0.35f)
                .fillMaxSize(1f),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top
        ) {
            // Trace of the pair below: MENTOR gives 0 and 1 whatever is shown; ARBREA with both
            // columns gives 0.4 and 0.66; start only gives 0.5 and 0; actions only gives 0 and
            // 0.5. The role is checked first, so a mentor's start column, if shown, gets a width
            // fraction of 0.
            val bothShown = showStartButtons && showActionButtons
            // Width fractions of the start column and the action column
            val (startWidth, actionWidth) = when {
                userRole == UserRole.MENTOR -> 0f to 1f
                bothShown -> 0.4f to 0.66f
                showStartButtons -> 0.5f to 0f
                else -> 0f to 0.5f
            }

            if (showStartButtons) {
                StartButtons(
                    spacing,
                    onStartAction,
                    Modifier
                        .fillMaxHeight(1f)
                        .fillMaxWidth(startWidth)
                )
            }

            if (showActionButtons) {
                // Mentors get buttons half as wide as their full-width action column; other roles
                // fill whatever column width they are given.
                val buttonWidthFraction = if (userRole == UserRole.MENTOR) 0.5f else 1f
                ActionButtons(
                    spacing,
                    secondActionEnabled,
                    thirdActionEnabled,
                    buttonWidthFraction,
                    userRole,
                    uiGuidesState,
                    showFourthAction,
                    onFirstAction,
                    onSecondAction,
                    onThirdAction,
                    onFourthAction,
                    Modifier
                        .fillMaxHeight(1f)
                        .fillMaxWidth(actionWidth)
                )
            }
        }

        // onAccountTextClick is passed on here too, so the bottom bar and the header text share
        // one handler; the bar is drawn at 85% width and 0.81 alpha in the last 0.15 of the
        // weight.
        OnboardingBottomBar(
            bottomBarTitle,
            bottomBarImage,
            uiGuidesState,
            homeState,
            onBottomBarFirstAction,
            onBottomBarSecondAction,
            onBottomBarThirdAction,
            onAccountTextClick,
            onBottomBarFourthAction,
            Modifier
                .weight(0.15f)
                .fillMaxWidth(0.85f)
                .alpha(0.81f)
        )
    }
}

/**
 * Returns true only when all thirteen required files exist, spread over five subfolders of
 * geometryFolder's demo folder. Each subfolder is created with mkdirs when absent, and every check
 * runs before the single return, so a call creates any missing folders even when it returns false.
 * A new or empty folder therefore makes the result false rather than throwing.
 */
fun isDemoDataReady(geometryFolder: File): Boolean {
    // Check for geometry_fit/deformed_vertices.txt
    val geometryFitFolder =
        File(File(geometryFolder, UserType.folderNameFor(UserType.DEMO)), "geometry_fit").apply {
            // mkdirs also creates the demo folder itself if it is missing; its boolean result is
            // ignored, so a failed create shows up only as missing files below.
            if (!exists()) mkdirs()
        }
    val geometryFitExists = File(geometryFitFolder, "deformed_vertices.txt").exists()

    // Check for increased_mesh/increased_mesh.txt
    val increasedMeshFolder =
        File(File(geometryFolder, UserType.folderNameFor(UserType.DEMO)), "increased_mesh").apply {
            if (!exists()) mkdirs()
        }
    val increasedMeshExists = File(increasedMeshFolder, "increased_mesh.txt").exists()

    // Check for textures folder with required files
    val texturesFolder =
        File(File(geometryFolder, UserType.folderNameFor(UserType.DEMO)), "textures").apply {
            if (!exists()) mkdirs()
        }
    val requiredTextureFiles = listOf(
        "sharp_texture.png",
        "blurred_texture.png",
        "breast_only_sharp_texture.png",
        "breast_only_blurred_texture.png",
        "ambient_light.txt",
        "light_intensity.txt",
        "light_direction.txt"
    )
    // all stops at the first missing texture file and returns false.
    val allTexturesExist = requiredTextureFiles.all { File(texturesFolder, it).exists() }

    // Check for camera_parameters folder with required files
    val cameraParamsFolder =
        File(File(geometryFolder, UserType.folderNameFor(UserType.DEMO)), "camera_parameters").apply {
            if (!exists()) mkdirs()
        }
    val extrinsicFile = File(cameraParamsFolder, "extrinsic_matrices.json")
    val intrinsicFile = File(cameraParamsFolder, "intrinsic_matrices.json")
    val cameraParamsExist = extrinsicFile.exists() && intrinsicFile.exists()

    // Check for ar_information folder with required files
    val arInfoFolder =
        File(File(geometryFolder, UserType.folderNameFor(UserType.DEMO)), "ar_information").apply {
            if (!exists()) mkdirs()
        }
    // Unlike the texture check, map tests both files before all reads the results, so neither
    // existence check is skipped.
    val arInfoExist = listOf("offset_for_projection_matrix.txt", "background_bitmap.png")
        .map { File(arInfoFolder, it).exists() }
        .all { it }

    // All required files exist
    return geometryFitExists && increasedMeshExists && allTexturesExist && cameraParamsExist && arInfoExist
}
