package app.ui.util

import android.app.AppOpsManager
import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.hardware.camera2.CameraCharacteristics
import android.location.Location
import android.os.Binder
import android.text.TextUtils
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.annotation.DrawableRes
import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat
import androidx.camera.camera2.internal.compat.CameraManagerCompat
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.KeyboardArrowLeft
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.paint
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import com.peldevik.lindapp.PolicyDetails
import app.clinic.map.cameraFollowLocation
import app.clinic.map.moveCameraToClinic
import app.ui.slider.ClinicLoadState
import clinic.Clinic
import com.peldevik.lindapp.R
import com.google.android.gms.common.api.Status
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.algo.NonHierarchicalViewBasedAlgorithm
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.MapsComposeExperimentalApi
import com.google.maps.android.compose.clustering.Clustering
import com.google.maps.android.compose.clustering.rememberClusterManager
import com.google.maps.android.compose.clustering.rememberClusterRenderer
import com.google.maps.android.compose.rememberCameraPositionState
import java.io.BufferedReader
import app.media.Vector3
import app.render.obj.ObjData as Dispatcher
import app.render.obj.ObjFace
import app.render.obj.ObjLineHandler
import app.render.obj.TexCoord
import java.util.concurrent.Executor
import java.util.logging.Level
import java.util.logging.Logger
import kotlinx.coroutines.launch

var firstHolder: w6.j_2? = null

var secondHolder: w6.k_2? = null

var mainExecutor: Executor? = null

/**
 * Cache filled by checkCircle. It is null until the first call and then holds the icon that every
 * later call returns.
 */
var checkCircleIcon: ImageVector? = null

/**
 * Splits at the first colon only, so "CODE: detail: more" yields code "CODE" and detail "detail:
 * more". Each part is trimmed of spaces and control characters (anything <= ' '), and the pair is
 * resolved by statusFromCode. Null or empty input returns code 17499 with no message and skips the
 * lookup.
 */
fun statusFromMessage(str: String?): Status {
    if (TextUtils.isEmpty(str)) {
        return Status(17499, null)
    }

    // The !! cannot fail here because TextUtils.isEmpty already returned false for null. limit = 2
    // keeps any later colons inside the detail.
    val split = str!!.split(":", limit = 2).toMutableList()
    split[0] = split[0].trim { it <= ' ' }
    if (split.size > 1) {
        split[1] = split[1].trim { it <= ' ' }
    }

    val strings: List<String> = split
    // Example: " TOKEN_EXPIRED : gone" splits into ("TOKEN_EXPIRED", "gone") and gives
    // Status(17021, "gone"). Input with no colon passes a null detail.
    if (strings.size > 1) {
        return statusFromCode(strings[0], strings[1])
    }
    return statusFromCode(strings[0], null)
}

// Unknown codes keep the whole message, known ones only the detail part.
fun statusFromCode(str: String, str2: String?): Status {
    // Matching is exact and case-sensitive, so "token_expired" falls through to the else branch.
    // Several strings can share one code, e.g. both "USER_NOT_FOUND" and "EMAIL_NOT_FOUND" give
    // 17011.
    val i = when (str) {
        "USER_CANCELLED" -> 18001
        "INVALID_RECIPIENT_EMAIL" -> 17033
        "WEB_CONTEXT_ALREADY_PRESENTED" -> 17057
        "INTERNAL_SUCCESS_SIGN_OUT" -> 17091
        "INVALID_IDP_RESPONSE", "INVALID_LOGIN_CREDENTIALS", "INVALID_PENDING_TOKEN" -> 17004
        "DYNAMIC_LINK_NOT_ACTIVATED" -> 17068
        "QUOTA_EXCEEDED" -> 17052
        "WEB_NETWORK_REQUEST_FAILED" -> 17061
        "INVALID_RECAPTCHA_VERSION" -> 17206
        "RECAPTCHA_NOT_ENABLED" -> 17200
        "EXPIRED_OOB_CODE" -> 17029
        "UNAUTHORIZED_DOMAIN" -> 17038
        "INVALID_OOB_CODE" -> 17030
        "MISSING_EMAIL" -> 17034
        "INVALID_CODE" -> 17044
        "INVALID_HOSTING_LINK_DOMAIN" -> 17214
        "TOKEN_EXPIRED" -> 17021
        "INVALID_TENANT_ID" -> 17079
        "ALTERNATE_CLIENT_IDENTIFIER_REQUIRED" -> 18002
        "INVALID_SESSION_INFO" -> 17046
        "SECOND_FACTOR_EXISTS" -> 17087
        "INVALID_EMAIL", "INVALID_IDENTIFIER" -> 17008
        "ADMIN_ONLY_OPERATION" -> 17085
        "MISSING_OR_INVALID_NONCE" -> 17094
        "INVALID_CERT_HASH" -> 17064
        "NO_SUCH_PROVIDER" -> 17016
        "MFA_ENROLLMENT_NOT_FOUND" -> 17084
        "MISSING_PASSWORD" -> 17035
        "CREDENTIAL_TOO_OLD_LOGIN_AGAIN" -> 17014
        "TIMEOUT", "<<Network Error>>" -> 17020
        "INVALID_REQ_TYPE" -> 17207
        "INVALID_RECAPTCHA_ACTION" -> 17203
        "OPERATION_NOT_ALLOWED", "PASSWORD_LOGIN_DISABLED" -> 17006
        "WEB_INTERNAL_ERROR" -> 17062
        "SECOND_FACTOR_LIMIT_EXCEEDED" -> 17088
        "MISSING_MFA_ENROLLMENT_ID" -> 17082
        "USER_NOT_FOUND", "EMAIL_NOT_FOUND" -> 17011
        "CAPTCHA_CHECK_FAILED" -> 17056
        "WEAK_PASSWORD" -> 17026
        "UNSUPPORTED_FIRST_FACTOR" -> 17089
        "INVALID_SENDER" -> 17032
        "MISSING_PHONE_NUMBER" -> 17041
        "INVALID_DYNAMIC_LINK_DOMAIN" -> 17074
        "MISSING_MFA_PENDING_CREDENTIAL" -> 17081
        "UNSUPPORTED_PASSTHROUGH_OPERATION" -> 17095
        "EMAIL_EXISTS" -> 17007
        "INVALID_ID_TOKEN" -> 17017
        "WEB_STORAGE_UNSUPPORTED" -> 17065
        "MISSING_CLIENT_TYPE" -> 17204
        "MISSING_RECAPTCHA_VERSION" -> 17205
        "UNVERIFIED_EMAIL" -> 17086
        "REJECTED_CREDENTIAL" -> 17075
        "INVALID_MFA_PENDING_CREDENTIAL" -> 17083
        "INVALID_VERIFICATION_PROOF" -> 17049
        "INVALID_PROVIDER_ID" -> 17071
        "CREDENTIAL_MISMATCH" -> 17002
        "WEB_CONTEXT_CANCELED" -> 17058
        "REQUIRES_SECOND_FACTOR_AUTH" -> 17078
        "MISSING_CLIENT_IDENTIFIER" -> 17093
        "INVALID_MESSAGE_PAYLOAD" -> 17031
        "RESET_PASSWORD_EXCEED_LIMIT", "TOO_MANY_ATTEMPTS_TRY_LATER" -> 17010
        "INVALID_CUSTOM_TOKEN" -> 17000
        "INVALID_PASSWORD" -> 17009
        "INVALID_RECAPTCHA_TOKEN" -> 17202
        "SESSION_EXPIRED" -> 17051
        "MISSING_CODE" -> 17043
        "FEDERATED_USER_ID_ALREADY_LINKED" -> 17025
        "MISSING_RECAPTCHA_TOKEN" -> 17201
        "USER_DISABLED" -> 17005
        "INVALID_PHONE_NUMBER" -> 17042
        "INVALID_APP_CREDENTIAL" -> 17028
        "MISSING_CONTINUE_URI" -> 17040
        "MISSING_SESSION_INFO" -> 17045
        "EMAIL_CHANGE_NEEDS_VERIFICATION" -> 17090
        "UNSUPPORTED_TENANT_OPERATION" -> 17073
        else -> 17499
    }
    // Worked cases for the fallback: ("FOO", "bar") gives Status(17499, "FOO:bar") and ("FOO",
    // null) gives Status(17499, "FOO"). Spaces trimmed around the colon by statusFromMessage are
    // not restored.
    if (i == 17499) {
        if (str2 != null) {
            return Status(i, str + ":" + str2)
        }

        return Status(i, str)
    } else {
        return Status(i, str2)
    }
}

/**
 * Wraps PolicyRoute in a Scaffold whose centred top bar has an empty title and only a back button.
 * The section list and all callbacks pass through unchanged, so this screen keeps no state of its
 * own. The back button gets a string resource id rather than a resolved string.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PolicyScreen(
    policiesToDisplay: List<Any>,
    developerPhone: String?,
    lastUpdated: PolicyDetails?,
    onBackPressed: () -> Unit,
    navigateToBrowser: (() -> Unit)?,
    onVisitPeldeVikClick: () -> Unit,
    onPolicyClick: (com.peldevik.lindapp.network.AboutAppPolicy) -> Unit,
    onContactDevelopersClick: () -> Unit,
) {
    Scaffold(topBar = {
                      CenterAlignedTopAppBar(title = { }, navigationIcon = {
                          AppActionIconButton(imageVector = Icons.AutoMirrored.Rounded.KeyboardArrowLeft,
                                              contentDescription = R.string.back,
                                              onClick = onBackPressed)
                      })
             },
             content = { innerPadding ->
                 Column(modifier = Modifier.padding(innerPadding)) {
                     // innerPadding keeps the content clear of the top bar. fillMaxSize lets
                     // PolicyRoute take the rest of the space.
                     PolicyRoute(modifier = Modifier.fillMaxSize(),
                                 sections = policiesToDisplay,
                                 developerPhone = developerPhone,
                                 lastUpdated = lastUpdated,
                                 onPolicyClick = onPolicyClick,
                                 onContactDevelopersClick = onContactDevelopersClick,
                                 navigateToBrowser = navigateToBrowser,
                                 onVisitPeldeVikClick = onVisitPeldeVikClick)
                 }
             })
}

/**
 * Показывает медицинские учреждения на карте, объединяя их в кластеры
 * @param clinics список медицинских учреждений
 */
@OptIn(MapsComposeExperimentalApi::class)
@Composable
fun ClinicListScreen(clinics: ArrayList<Clinic>,
                     cameraPositionState: CameraPositionState,
                     onClinicClick: (Clinic) -> Unit) {
    // Screen width and height in dp set the view size for the clustering algorithm. They come from
    // the current configuration, so a configuration change recomposes with new values. The cluster
    // manager's type is nullable, and every step below checks it, so nothing is clustered until it
    // exists.
    val configuration = LocalConfiguration.current
    val screenHeight = configuration.screenHeightDp.toFloat()
    val screenWidth = configuration.screenWidthDp.toFloat()
    val clusterManager = rememberClusterManager<Clinic>()
    // Runs on each recomposition and installs a new algorithm sized to the current screen each
    // time.
    if (clusterManager != null) {
        // Clusters are computed for the visible screen area only
        clusterManager.setAlgorithm(NonHierarchicalViewBasedAlgorithm(screenWidth.toInt(), screenHeight.toInt()))
    }
    // With both content lambdas null, clusters and single items keep the renderer's default marker
    // drawing.
    val renderer = rememberClusterRenderer(clusterContent = null,
                                           clusterItemContent = null,
                                           clusterManager = clusterManager)
    // SideEffect runs after each successful composition. The renderer is assigned only when it
    // differs from the current one, and a null renderer leaves the current one in place.
    SideEffect {
        if (clusterManager?.renderer != renderer) {
            clusterManager?.renderer = renderer ?: return@SideEffect
        }
    }
    val scope = rememberCoroutineScope()
    SideEffect {
        clusterManager ?: return@SideEffect
        // A cluster tap animates the camera to the cluster's position, and newLatLng keeps the
        // current zoom. Returning true marks the click as handled.
        clusterManager.setOnClusterClickListener { cluster ->
            scope.launch {
                cameraPositionState.animate(CameraUpdateFactory.newLatLng(cluster.position))
            }
            true
        }
        // Item taps go straight to onClinicClick and are also marked handled.
        clusterManager.setOnClusterItemClickListener { clinic ->
            onClinicClick(clinic)
            true
        }
    }
    if (clusterManager != null) {
        // Receives the whole clinic list on every recomposition. ClinicMap builds a new ArrayList
        // copy for each pass.
        Clustering(items = clinics, clusterManager = clusterManager)
    }
}

/**
 * The Layout has no children and reports the minimum width and height of the constraints it
 * receives. Its size therefore comes from the modifier chain, including paint(), which can adjust
 * those constraints from the painter's intrinsic size.
 */
@Composable
fun PainterImage(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = 1.0F,
    colorFilter: ColorFilter? = null,
) {
    // Semantics are added only when there is a description. Without one, no Image role or label is
    // set, and accessibility services get no name for the element.
    val semantics = if (contentDescription != null) {
        Modifier.semantics {
            this.contentDescription = contentDescription
            this.role = Role.Image
        }
    } else {
        Modifier
    }
    // clipToBounds sits before paint in the chain, so content scaled past the bounds (e.g. with
    // ContentScale.Crop) is clipped to the element.
    Layout(
        modifier = modifier.then(semantics).clipToBounds().paint(
            painter, alignment = alignment, contentScale = contentScale, alpha = alpha, colorFilter = colorFilter
        ),
        measurePolicy = MeasurePolicy { _, constraints ->
            layout(constraints.minWidth, constraints.minHeight) {}
        }
    )
}

@Composable
fun VectorImage(
    imageVector: ImageVector,
    contentDescription: String?,
    modifier: Modifier,
    colorFilter: ColorFilter? = null,
) {
    // rememberVectorPainter keeps the painter across recompositions. Alignment, scale and alpha
    // are fixed to centre, Fit and fully opaque.
    val painter = rememberVectorPainter(image = imageVector)
    PainterImage(painter,
                 contentDescription,
                 modifier,
                 Alignment.Center,
                 ContentScale.Fit,
                 1.0F,
                 colorFilter)
}

@Composable
fun BitmapImage(
    imageBitmap: ImageBitmap,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    colorFilter: ColorFilter? = null,
) {
    // Keyed on the bitmap: a new ImageBitmap builds a new painter, while recompositions with the
    // same one reuse it. The source rectangle spans the whole bitmap from (0, 0) to its width and
    // height, and FilterQuality.Low is used when scaling.
    val painter = remember(imageBitmap) {
        BitmapPainter(imageBitmap,
                      IntOffset.Zero,
                      IntSize(imageBitmap.width, imageBitmap.height),
                      FilterQuality.Low)
    }
    PainterImage(painter,
                 contentDescription,
                 modifier,
                 Alignment.Center,
                 ContentScale.Fit,
                 1.0F,
                 colorFilter)
}

/**
 * Owns the camera state and publishes it through cameraPositionStateCommunicated, so code outside
 * the map can read or move the camera. Three keyed effects each restart only when their own key
 * changes. A new location goes to followLocation, a new focusTarget to moveCameraToClinic, and a
 * new recenterRequest to cameraFollowLocation.
 */
@Composable
fun ClinicMap(
    clinics: List<Clinic>,
    location: Location?,
    focusTarget: CameraRequest?,
    mapLoaded: MutableState<ClinicLoadState>?,
    cameraPositionStateCommunicated: MutableState<CameraPositionState?>,
    recenterRequest: CameraRequest?,
    onClinicChosen: (Clinic) -> Unit,
) {
    // Starting camera at zoom 1 with no tilt or bearing. The same position is also handed to
    // cameraFollowLocation.
    val virtualPosition = CameraPosition(LatLng(39.0, -99.0), 1.0F, 0.0F, 0.0F)
    val cameraPositionState = rememberCameraPositionState { position = virtualPosition }
    // Writes during composition only when the object differs. This avoids a state write, and the
    // recomposition it would trigger, on every pass.
    if (cameraPositionStateCommunicated.value != cameraPositionState) {
        cameraPositionStateCommunicated.value = cameraPositionState
    }
    // remember keeps one location source for as long as ClinicMap stays composed, so the map's
    // locationSource stays the same object.
    val locationSource = remember { ClinicLocationSource() }
    LaunchedEffect(location) {
        followLocation(location, cameraPositionState, locationSource)
    }
    LaunchedEffect(focusTarget) {
        moveCameraToClinic(focusTarget, cameraPositionState)
    }
    // Shared with cameraFollowLocation across recenter requests. It survives recomposition but
    // starts again as false if ClinicMap leaves and re-enters composition.
    val recentered = remember { mutableStateOf(false) }
    LaunchedEffect(recenterRequest) {
        cameraFollowLocation(recenterRequest, cameraPositionState, location, virtualPosition, recentered)
    }
    // The my-location layer is always enabled, but its button shows only while a location is
    // known. Tilt gestures, the indoor level picker and the map toolbar are turned off.
    // onMapLoaded sets mapLoaded to FINISHED only when a state holder was given.
    GoogleMap(
        modifier = Modifier.fillMaxSize(),
        cameraPositionState = cameraPositionState,
        properties = MapProperties(isMyLocationEnabled = true),
        locationSource = locationSource,
        uiSettings = MapUiSettings(indoorLevelPickerEnabled = false,
                                   mapToolbarEnabled = false,
                                   myLocationButtonEnabled = location != null,
                                   tiltGesturesEnabled = false),
        onMapLoaded = { mapLoaded?.value = ClinicLoadState.FINISHED },
    ) {
        // ClinicListScreen takes an ArrayList, so the list is copied on each recomposition.
        ClinicListScreen(ArrayList(clinics), cameraPositionState, onClinicChosen)
    }
}

/**
 * zip pairs descriptions and statuses by index, so the shorter list sets the row count and extra
 * entries in the longer one are dropped. With showSequentially, [FINISHED, LOADING, FINISHED] is
 * shown as [FINISHED, LOADING, LOADING]. Statuses other than FINISHED pass through unchanged after
 * a loading step.
 */
@Composable
fun StatusList(
    descriptions: List<String>,
    statuses: List<BlockStatus>,
    modifier: Modifier = Modifier,
    showSequentially: Boolean = false,
) {
    descriptions.size
    statuses.size
    // One content description from a string resource labels the whole column.
    val listDescription = stringResource(2131820953)
    Column(modifier = modifier.semantics { contentDescription = listDescription }) {
        // Starts as false on every composition, so it tracks order only within the current pass.
        var loadingReached = false
        for ((description, status) in descriptions.zip(statuses)) {
            var shownStatus = status
            if (showSequentially) {
                // After the first loading step, later finished steps are still shown as loading
                if (loadingReached && shownStatus == BlockStatus.FINISHED) {
                    shownStatus = BlockStatus.LOADING
                } else if (shownStatus == BlockStatus.LOADING) {
                    loadingReached = true
                }
            }
            StatusRow(description, shownStatus, Modifier.padding(horizontal = 16.dp, vertical = 4.dp))
        }
    }
}

/**
 * Chooses the leading indicator by the status's enum position. 0 shows a progress indicator, 1 the
 * cached check-circle icon tinted with the primary colour, and 2 a drawable resource tinted with
 * the error colour. Any other position throws, so a new BlockStatus value needs a branch here. The
 * fixed 48 dp box keeps row text aligned whichever indicator is shown.
 */
@Composable
fun StatusRow(
    description: String,
    state: BlockStatus,
    modifier: Modifier,
) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        Box(modifier = Modifier.size(48.dp), contentAlignment = Alignment.Center) {
            val iconSize = 32.dp
            when (state.ordinal) {
                0 -> {
                    val progressDescription = stringResource(2131820956)
                    CircularProgressIndicator(modifier = Modifier.semantics {
                        contentDescription = progressDescription
                    })
                }

                1 -> Icon(imageVector = checkCircle(),
                          contentDescription = stringResource(2131820954),
                          modifier = Modifier.size(iconSize),
                          tint = MaterialTheme.colorScheme.primary)

                2 -> Icon(imageVector = ImageVector.vectorResource(2131230827),
                          contentDescription = stringResource(2131820955),
                          modifier = Modifier.size(iconSize),
                          tint = MaterialTheme.colorScheme.error)

                else -> throw NoWhenBranchMatchedException()
            }
        }
        // wrapContentWidth lets the text take only the width it needs. The 16 dp start padding
        // separates it from the indicator box.
        Text(text = description,
             modifier = Modifier
                 .padding(start = 16.dp)
                 .wrapContentWidth(),
             color = MaterialTheme.colorScheme.onSurfaceVariant,
             style = MaterialTheme.typography.bodyLarge)
    }
}

/**
 * The callback is enabled from the start and tied to lifecycleOwner. The dispatcher therefore
 * delivers back events only while that owner is at least STARTED and removes the callback when the
 * owner is destroyed. The lambda runs with the callback as receiver, so it can set isEnabled =
 * false or call remove() on itself.
 */
fun OnBackPressedDispatcher.addBackPressedCallback(
    lifecycleOwner: LifecycleOwner,
    onBackPressed: OnBackPressedCallback.() -> Unit,
) {
    val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onBackPressed(this)
        }
    }
    addCallback(lifecycleOwner, callback)
}

/**
 * val1's raw IEEE bits go in the high 32 bits and val2's in the low 32. The mask is needed because
 * toLong sign-extends: for -1f (bits 0xBF800000) the upper half would be all ones and would
 * overwrite val1's half. Example: packFloats(1f, 2f) = 0x3F80000040000000.
 */
fun packFloats(val1: Float, val2: Float): Long {
    val v1 = val1.toRawBits().toLong()
    val v2 = val2.toRawBits().toLong()
    return v1 shl Int.SIZE_BITS or (v2 and 0xFFFFFFFF)
}


/**
 * Returns -1 when checkPermission denies the permission or no package name can be found. It
 * returns -2 when the app-op mode is anything but 0, and 0 otherwise. A permission with no app op
 * (permissionToOp gives null) counts as granted once checkPermission passes.
 */
fun Context.checkPermissionOp(str: String): Int {
    val myPid = android.os.Process.myPid()
    val myUid = android.os.Process.myUid()
    var str2: String? = this.packageName
    if (checkPermission(str, myPid, myUid) == -1) {
        return -1
    }
    val stringOrNull = AppOpsManager.permissionToOp(str) ?: return 0
    if (str2 == null) {
        // Fallback when the context has no package name: the first package sharing this uid is
        // used. An empty or null list ends with -1.
        val packagesForUid = this.packageManager.getPackagesForUid(myUid)
        if (packagesForUid == null || packagesForUid.isEmpty()) return -1
        str2 = packagesForUid[0]
    }
    val myUid2 = android.os.Process.myUid()
    val packageName = this.packageName
    val judgeCancellation: Int
    // Both uids come from the same process call, so the first branch runs whenever packageName was
    // non-null. The else branch is reached only when the fallback package from getPackagesForUid
    // was used.
    if (myUid2 == myUid && packageName == str2) {
        val systemService = getSystemService(AppOpsManager::class.java)
        // The op is checked first for Binder.getCallingUid(), which is this process's own uid
        // outside an incoming binder call. Only if that gives 0 is it checked again for this uid
        // under opPackageName. A missing AppOpsManager yields mode 1 and thus -2.
        val callingUid = Binder.getCallingUid()
        var mode = if (systemService == null) 1 else systemService.checkOpNoThrow(
            stringOrNull,
            callingUid,
            str2
        )
        if (mode == 0) {
            mode = if (systemService == null) 1 else systemService.checkOpNoThrow(
                stringOrNull,
                myUid,
                this.opPackageName
            )
        }
        judgeCancellation = mode
    } else {
        // Unlike checkOpNoThrow, noteProxyOpNoThrow also records the access as made on behalf of
        // the named package.
        judgeCancellation = getSystemService(AppOpsManager::class.java)!!.noteProxyOpNoThrow(stringOrNull, str2)
    }
    return if (judgeCancellation == 0) 0 else -2
}

/**
 * Tracks whether anything is pressed. Each Press stays in the list until its own Release or Cancel
 * arrives, so two overlapping presses keep the flag true until both end. A new interactionSource
 * restarts collection with an empty list, but the remembered flag is not reset at that point.
 */
@Composable
fun rememberBooleanState(interactionSource: InteractionSource): MutableState<Boolean> {
    val isPressed = remember { mutableStateOf(false) }
    LaunchedEffect(interactionSource) {
        val pressInteractions = mutableListOf<PressInteraction.Press>()
        interactionSource.interactions.collect { interaction ->
            when (interaction) {
                is PressInteraction.Press -> pressInteractions.add(interaction)
                is PressInteraction.Release -> pressInteractions.remove(interaction.press)
                is PressInteraction.Cancel -> pressInteractions.remove(interaction.press)
            }
            // Updated after every interaction. Interactions other than presses leave the list
            // unchanged and just rewrite the same value.
            isPressed.value = pressInteractions.isNotEmpty()
        }
    }
    return isPressed
}

/**
 * Example: with left = 0 and right = 10, x = 10 is inside and x = 10.01 is not. A NaN coordinate
 * fails every comparison and gives false.
 */
fun rectContains(rect: Rect, x: Float, y: Float): Boolean {
    // All four edges count as inside
    return x <= rect.right && rect.left <= x && y <= rect.bottom && rect.top <= y
}

// When camera "0" or "1" already faces the requested way, the id of the other one is returned.
@Throws(CameraAccessExceptionCompat::class)
fun findCameraId(flashSupport: CameraManagerCompat, cameraLensInt: Int?, cameraIds: List<String>): String? {
    // Returns null for a null lens value, for any value other than 0 or 1, and whenever the device
    // does not list both "0" and "1". LENS_FACING 0 is front and 1 is back, so a request for 1
    // returns "1" only when camera "0" reports back-facing. Only the opposite camera's
    // characteristics are read, and an access failure propagates as CameraAccessExceptionCompat.
    if (cameraLensInt == null) {
        return null
    }
    if (cameraIds.contains("0") && cameraIds.contains("1")) {
        return if (cameraLensInt == 1) {
            val builder = flashSupport.getCameraCharacteristicsCompat("0")
            if (builder.get(CameraCharacteristics.LENS_FACING) as Int == 1) {
                "1"
            } else {
                null
            }
        } else if (cameraLensInt == 0) {
            val builder = flashSupport.getCameraCharacteristicsCompat("1")
            if (builder.get(CameraCharacteristics.LENS_FACING) as Int == 0) {
                "0"
            } else {
                null
            }
        } else {
            null
        }
    }
    return null
}

/**
 * Builds the filled 24×24 check-circle vector once, stores it in checkCircleIcon and returns the
 * same instance on later calls. The first subpath is a full circle of radius 10 around (12, 12)
 * made of smooth curves. The second, starting at (10, 17), is the check mark. The fill is black,
 * so callers tint it, as StatusRow does.
 */
fun checkCircle(): ImageVector {
    val cached = checkCircleIcon
    if (cached != null) {
        return cached
    }
    val builder = ImageVector.Builder(name = "Filled.CheckCircle",
                                      defaultWidth = 24.0F.dp,
                                      defaultHeight = 24.0F.dp,
                                      viewportWidth = 24.0F,
                                      viewportHeight = 24.0F)
    val pathBuilder = PathBuilder()
    pathBuilder.moveTo(12.0F, 2.0F)
    pathBuilder.curveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F)
    pathBuilder.reflectiveCurveToRelative(4.48F, 10.0F, 10.0F, 10.0F)
    pathBuilder.reflectiveCurveToRelative(10.0F, -4.48F, 10.0F, -10.0F)
    pathBuilder.reflectiveCurveTo(17.52F, 2.0F, 12.0F, 2.0F)
    pathBuilder.close()
    pathBuilder.moveTo(10.0F, 17.0F)
    pathBuilder.lineToRelative(-5.0F, -5.0F)
    pathBuilder.lineToRelative(1.41F, -1.41F)
    pathBuilder.lineTo(10.0F, 14.17F)
    pathBuilder.lineToRelative(7.59F, -7.59F)
    pathBuilder.lineTo(19.0F, 8.0F)
    pathBuilder.lineToRelative(-9.0F, 9.0F)
    pathBuilder.close()
    builder.addPath(pathData = pathBuilder.nodes, fill = SolidColor(Color.Black))
    val icon = builder.build()
    checkCircleIcon = icon
    return icon
}


/**
 * Returns (startColor, endColor, tint), where a null tint means the caller gets no tint colour.
 * OPTION_NIPPLE_COVER items always get primary, primary and null, whatever the other inputs. All
 * other items depend on the placement's enum position and on whether the item's icon type is
 * SVG_FILLED.
 */
@Composable
fun SheetItem.sheetItemColors(
    areMenuOptionsAvailable: Boolean,
    statusOfTypeAvailable: SheetItemPlacement,
): Triple<Color, Color, Color?> {
    if (optionType == SheetOption.OPTION_NIPPLE_COVER) {
        return Triple(MaterialTheme.colorScheme.primary, MaterialTheme.colorScheme.primary, null)
    }
    val iconTint = toolType == IconType.SVG_FILLED
    var tint: Color? = null
    val startColor: Color
    val endColor: Color
    // Case 0 covers four combinations. Only "menu options available and not SVG_FILLED" leaves
    // tint null, with endColor set to primary at 54% alpha.
    when (statusOfTypeAvailable.ordinal) {
        0 -> {
            startColor = MaterialTheme.colorScheme.primary
            if (!areMenuOptionsAvailable && iconTint) {
                endColor = MaterialTheme.colorScheme.primary
                tint = MaterialTheme.colorScheme.onPrimary
            } else if (!areMenuOptionsAvailable && !iconTint) {
                endColor = MaterialTheme.colorScheme.onPrimary
                tint = MaterialTheme.colorScheme.primary
            } else if (areMenuOptionsAvailable && iconTint) {
                endColor = MaterialTheme.colorScheme.onPrimary
                tint = MaterialTheme.colorScheme.primary.copy(alpha = 0.54F)
            } else {
                endColor = MaterialTheme.colorScheme.primary.copy(alpha = 0.54F)
            }
        }

        // Case 1 ignores areMenuOptionsAvailable. SVG_FILLED gives endColor primary with an
        // onPrimary tint; other types give endColor onPrimary with a primary tint.
        1 -> {
            startColor = MaterialTheme.colorScheme.primary
            if (iconTint) {
                endColor = MaterialTheme.colorScheme.primary
                tint = MaterialTheme.colorScheme.onPrimary
            } else {
                endColor = MaterialTheme.colorScheme.onPrimary
                tint = MaterialTheme.colorScheme.primary
            }
        }

        // Case 2 accepts only SVG_FILLED icons and throws IllegalStateException for any other
        // type. When menu options are available, both colours become onPrimary and the tint
        // becomes primary. Any ordinal above 2 throws NoWhenBranchMatchedException.
        2 -> {
            if (!iconTint) {
                throw IllegalStateException(
                    "SheetItemPlacement.MAIN is only valid for tinted icons - " +
                        "likely, I was about to shoot myself in the foot, " +
                        "because I didn't adjust this method"
                )
            }
            if (!areMenuOptionsAvailable) {
                startColor = MaterialTheme.colorScheme.primary
                endColor = MaterialTheme.colorScheme.primary
                tint = MaterialTheme.colorScheme.onPrimary
            } else {
                startColor = MaterialTheme.colorScheme.onPrimary
                endColor = MaterialTheme.colorScheme.onPrimary
                tint = MaterialTheme.colorScheme.primary
            }
        }

        else -> throw NoWhenBranchMatchedException()
    }
    return Triple(startColor, endColor, tint)
}

// An offset that shares its line with a neighbour takes the bidi run direction, else the paragraph one.
inline fun wordBoundary(s: TextLayoutResult, i: Int): ResolvedTextDirection {
    // Empty text skips the line checks and uses the paragraph direction. An offset whose
    // neighbours both sit on other lines, such as a lone character on its line, also gets the
    // paragraph direction. The i != 0 and i != length guards keep the neighbour lookups from
    // reaching -1 or length + 1.
    val length = s.layoutInput.text.text.length
    if (length != 0) {
        val line = s.getLineForOffset(i)
        if ((i != 0 && line == s.getLineForOffset(i - 1)) ||
            (i != length && line == s.getLineForOffset(i + 1))
        ) {
            return s.getBidiRunDirection(i)
        }
    }
    return s.getParagraphDirection(i)
}

/**
 * XORs the high 32 bits into the low 32 before truncating, the same result as
 * java.lang.Long.hashCode. Example: 0x100000001 gives 0 because the two 1 bits cancel.
 */
inline fun hashLong(value: Long): Int {
    return (value xor (value ushr 32)).toInt()
}

/**
 * Takes a code point. Character.getType gives its Unicode general category, and toByte matches the
 * Byte-typed category constants. The result is true for the seven punctuation categories, e.g. '-'
 * (DASH_PUNCTUATION). A symbol such as '+' (MATH_SYMBOL) gives false.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun Int.isPunctuation(): Boolean {
    val category = Character.getType(this).toByte()
    return category == Character.CONNECTOR_PUNCTUATION ||
            category == Character.DASH_PUNCTUATION ||
            category == Character.END_PUNCTUATION ||
            category == Character.FINAL_QUOTE_PUNCTUATION ||
            category == Character.INITIAL_QUOTE_PUNCTUATION ||
            category == Character.OTHER_PUNCTUATION ||
            category == Character.START_PUNCTUATION
}

/**
 * Puts null before any non-null value: (null, x) gives -1 and (x, null) gives 1. The identity
 * check comes first, so two nulls, or the same object twice, give 0 without calling compareTo.
 */
fun compareNullable(comparator: Comparable<Any>?, selector: Comparable<Any>?): Int {
    if (comparator === selector) return 0
    if (comparator == null) return -1
    if (selector == null) return 1
    return comparator.compareTo(selector)
}

/**
 * Replaces each "%s" in the template, left to right, with the next argument. Extra arguments are
 * appended in square brackets, and extra placeholders stay as literal "%s". Examples: ("a %s b
 * %s", 1) gives "a 1 b %s" and ("x=%s", 1, 2, 3) gives "x=1 [2, 3]". Other specifiers such as "%d"
 * are copied unchanged.
 */
fun lenientFormat(
    systemPropertiesService: String,
    vararg args: Any?,
): String {
    // Every argument is turned into a string before the template is scanned, so each toString runs
    // exactly once.
    val str = arrayOfNulls<String>(args.size)

    for (index in args.indices) {
        val arg = args[index]
        str[index] = if (arg == null) {
            "null"
        } else {
            // A toString that throws doesn't stop formatting. The exception is logged at WARNING,
            // and the slot gets a marker naming the class, the identity hash and the exception's
            // class.
            try {
                arg.toString()
            } catch (resolver: Exception) {
                val h0 = arg.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(arg))
                Logger.getLogger("com.google.common.base.Strings")
                    .log(Level.WARNING, "Exception during lenientFormat for $h0", resolver)
                "<" + h0 + " threw " + resolver.javaClass.name + ">"
            }
        }
    }
    // Initial capacity is the template length plus 16 characters per argument. StringBuilder grows
    // past that when needed.
    val builder = StringBuilder(systemPropertiesService.length + (16 * args.size))
    var templateStart = 0
    var i = 0

    while (i < args.size) {
        // The search resumes just after the last replaced placeholder, so "%s" text inside an
        // inserted argument is never expanded.
        val placeholderStart = systemPropertiesService.indexOf("%s", templateStart)
        if (placeholderStart == -1) {
            break
        }
        builder.append(systemPropertiesService, templateStart, placeholderStart)
        builder.append(str[i])
        templateStart = placeholderStart + 2
        i++
    }

    builder.append(systemPropertiesService, templateStart, systemPropertiesService.length)

    if (i < args.size) {
        builder.append(" [")
        builder.append(str[i++])
        while (i < args.size) {
            builder.append(", ")
            builder.append(str[i++])
        }
        builder.append(']')
    }

    return builder.toString()
}

/**
 * Creates four empty lists of Vector3, TexCoord, Vector3 and ObjFace, in that order. A new
 * ObjLineHandler is built over those same lists for every line, so results pile up across lines.
 * The filled lists then go into the returned ObjData, imported here as Dispatcher. use closes the
 * reader when reading ends, also when a handler throws.
 */
fun details(gravityFlow: BufferedReader): Dispatcher {
    val coravel = ArrayList<Vector3>()
    val standInCoravel = ArrayList<TexCoord>()
    val failedAggregation = ArrayList<Vector3>()
    val failedModulation = ArrayList<ObjFace>()
    gravityFlow.use { reader ->
        reader.forEachLine { line ->
            ObjLineHandler(coravel, standInCoravel, failedAggregation, failedModulation, 0)(line)
        }
    }
    return Dispatcher(coravel, standInCoravel, failedAggregation, failedModulation)
}

/**
 * Reads from the cursor's current position to its end, taking the id, seq, from and to columns of
 * each row. The cursor is not closed here. The result is sorted by the element type's own
 * ordering.
 */
fun readForeignKeyList(cursor1: Cursor): List<V3.c_2> {
    val id1 = cursor1.getColumnIndex("id")
    val seq = cursor1.getColumnIndex("seq")
    val fromColumnIndex = cursor1.getColumnIndex("from")
    val toColumnIndex = cursor1.getColumnIndex("to")

    // The 10 only presizes the list, and an empty cursor gives an empty list.
    val foreignKeys = buildList(10) {
        while (cursor1.moveToNext()) {
            val id = cursor1.getInt(id1)
            val sequence = cursor1.getInt(seq)
            val from = cursor1.getString(fromColumnIndex)
            val to = cursor1.getString(toColumnIndex)
            add(V3.c_2(from, id, sequence, to))
        }
    }
    return foreignKeys.sorted()
}

fun readIndexInfo(
    trustEndpoint: SupportSQLiteDatabase,
    ECB: String,
    fromType: Boolean,
): TableInfo.Index? {
    val cursor = trustEndpoint.query("PRAGMA index_xinfo(`" + ECB + "`)")
    cursor.use {
        val seqnoColumnIndex = cursor.getColumnIndex("seqno")
        val cidColumnIndex = cursor.getColumnIndex("cid")
        val nameColumnIndex = cursor.getColumnIndex("name")
        val descColumnIndex = cursor.getColumnIndex("desc")
        // If any of these required columns are missing, return null.
        if (seqnoColumnIndex == -1 || cidColumnIndex == -1 || nameColumnIndex == -1 || descColumnIndex == -1) {
            return null
        }

        val columnsMap = sortedMapOf<Int, String>()
        val ordersMap = sortedMapOf<Int, String>()

        // Collect column and order info
        while (cursor.moveToNext()) {
            // Skip expression columns (negative cid)
            if (cursor.getInt(cidColumnIndex) < 0) continue

            val seqno = cursor.getInt(seqnoColumnIndex)
            val columnName = cursor.getString(nameColumnIndex)

            // Any positive desc value gives "DESC"; 0 gives "ASC".
            val order = if (cursor.getInt(descColumnIndex) > 0) "DESC" else "ASC"

            columnsMap[seqno] = columnName
            ordersMap[seqno] = order
        }

        // Both maps share the same seqno keys, so the lists line up: columns[k] is sorted by
        // orders[k].
        val columns = columnsMap.values.toList()
        val orders = ordersMap.values.toList()

        // If every row was skipped, an Index with empty lists is still returned rather than null.
        return TableInfo.Index(ECB, fromType, columns, orders)
    }
}

fun coordinatorSQL(
    scenicMapLong_: Int,
): String {
    // Passes the code through r.q_2.l and maps results 0 to 7 to lowercase type names, with 2 and
    // 7 both giving "byte". Any other result throws IllegalArgumentException, whose message
    // includes the code as returned by l.b0_2.r.
    val defaultValue = when (r.q_2.l(scenicMapLong_)) {
        0 -> "float"
        1 -> "int"
        2, 7 -> "byte"
        3 -> "long"
        4 -> "string"
        5 -> "bool"
        6 -> "short"
        else -> throw IllegalArgumentException("DataType error: DataType " + l.b0_2.r(scenicMapLong_) + " is not supported yet")
    }
    return defaultValue
}
