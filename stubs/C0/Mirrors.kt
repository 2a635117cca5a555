/*
 * Where material3 declares a Modifier, Shape, ScrollState, PopupProperties or lambda parameter
 * non-null, each mirror here declares it nullable and replaces a null with the value the real
 * default gives (Modifier, RectangleShape, rememberScrollState(), PopupProperties(focusable =
 * true), MenuDefaults.shape, an empty lambda). So a null passed from Java works even when its
 * $default bit is clear, which the real composable's types do not allow.
 */
@file:JvmName("Mirrors")

package C0

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FabPosition
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MenuDefaults
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties

/*
 * Helpers of the material3 stand-ins: composables with the same parameters and defaults as the real ones (so that
 * the $changed and $default bits of the decompiled calls pass on unchanged) under JVM names that Java can call.
 * Where Java cannot make a parameter's real type, the mirror takes the R8-named stand-in and converts it.
 */

@Composable
@JvmName("text")
fun TextMirror(
    text: String,
    modifier: Modifier? = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: J1.i_2? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: y1.J_2? = null
) = Text(
    text, modifier ?: Modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
    textAlign?.toTextAlign(), lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout,
    style?.a ?: LocalTextStyle.current
)

/**
 * material3's Text for an AnnotatedString declares inlineContent and onTextLayout non-null, with
 * defaults mapOf() and an empty lambda. Unlike that, this mirror takes null for both and passes
 * those same values. In both Text mirrors a null style falls back to LocalTextStyle.current, the
 * real default, and a null textAlign stays null.
 */
@Composable
@JvmName("text")
fun TextMirror(
    text: AnnotatedString,
    modifier: Modifier? = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: J1.i_2? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    inlineContent: Map<String, InlineTextContent>? = null,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: y1.J_2? = null
) = Text(
    text, modifier ?: Modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
    textAlign?.toTextAlign(), lineHeight, overflow, softWrap, maxLines, minLines, inlineContent ?: mapOf(),
    onTextLayout ?: {}, style?.a ?: LocalTextStyle.current
)

@Composable
@JvmName("icon")
fun IconMirror(
    imageVector: ImageVector,
    contentDescription: String?,
    modifier: Modifier? = Modifier,
    tint: Color = LocalContentColor.current
) = Icon(imageVector, contentDescription, modifier ?: Modifier, tint)

@Composable
@JvmName("icon")
fun IconMirror(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier? = Modifier,
    tint: Color = LocalContentColor.current
) = Icon(painter, contentDescription, modifier ?: Modifier, tint)

@OptIn(ExperimentalMaterial3Api::class)
@Composable
@JvmName("topAppBar")
fun TopAppBarMirror(
    title: @Composable () -> Unit,
    modifier: Modifier? = Modifier,
    navigationIcon: (@Composable () -> Unit)? = {},
    actions: (@Composable RowScope.() -> Unit)? = {},
    expandedHeight: Dp = TopAppBarDefaults.TopAppBarExpandedHeight,
    windowInsets: WindowInsets = TopAppBarDefaults.windowInsets,
    colors: TopAppBarColors = TopAppBarDefaults.topAppBarColors(),
    scrollBehavior: TopAppBarScrollBehavior? = null
) = TopAppBar(
    title, modifier ?: Modifier, navigationIcon ?: {}, actions ?: {}, expandedHeight, windowInsets, colors,
    scrollBehavior
)

@Composable
@JvmName("scaffold")
fun ScaffoldMirror(
    modifier: Modifier? = Modifier,
    topBar: (@Composable () -> Unit)? = {},
    bottomBar: (@Composable () -> Unit)? = {},
    snackbarHost: (@Composable () -> Unit)? = {},
    floatingActionButton: (@Composable () -> Unit)? = {},
    floatingActionButtonPosition: FabPosition = FabPosition.End,
    containerColor: Color = MaterialTheme.colorScheme.background,
    contentColor: Color = contentColorFor(containerColor),
    contentWindowInsets: WindowInsets = ScaffoldDefaults.contentWindowInsets,
    content: @Composable (PaddingValues) -> Unit
) = Scaffold(
    modifier ?: Modifier, topBar ?: {}, bottomBar ?: {}, snackbarHost ?: {}, floatingActionButton ?: {},
    floatingActionButtonPosition, containerColor, contentColor, contentWindowInsets,
    unchecked(n0.ScopedContent.of(content, n0.a0_2::of))
)

@Composable
@JvmName("surface")
fun SurfaceMirror(
    modifier: Modifier? = Modifier,
    shape: Shape? = RectangleShape,
    color: Color = MaterialTheme.colorScheme.surface,
    contentColor: Color = contentColorFor(color),
    tonalElevation: Dp = 0.dp,
    shadowElevation: Dp = 0.dp,
    border: BorderStroke? = null,
    content: @Composable () -> Unit
) = Surface(
    modifier ?: Modifier, shape ?: RectangleShape, color, contentColor, tonalElevation, shadowElevation, border,
    content
)

@Composable
@JvmName("circularProgressIndicator")
fun CircularProgressIndicatorMirror(
    modifier: Modifier? = Modifier,
    color: Color = ProgressIndicatorDefaults.circularColor,
    strokeWidth: Dp = ProgressIndicatorDefaults.CircularStrokeWidth,
    trackColor: Color = ProgressIndicatorDefaults.circularIndeterminateTrackColor,
    strokeCap: StrokeCap = ProgressIndicatorDefaults.CircularIndeterminateStrokeCap
) = CircularProgressIndicator(modifier ?: Modifier, color, strokeWidth, trackColor, strokeCap)

@Composable
@JvmName("dropdownMenu")
fun DropdownMenuMirror(
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    modifier: Modifier? = Modifier,
    offset: DpOffset = DpOffset(0.dp, 0.dp),
    scrollState: ScrollState? = rememberScrollState(),
    properties: PopupProperties? = PopupProperties(focusable = true),
    shape: Shape? = MenuDefaults.shape,
    containerColor: Color = MenuDefaults.containerColor,
    tonalElevation: Dp = MenuDefaults.TonalElevation,
    shadowElevation: Dp = MenuDefaults.ShadowElevation,
    border: BorderStroke? = null,
    content: @Composable ColumnScope.() -> Unit
) = DropdownMenu(
    expanded, onDismissRequest, modifier ?: Modifier, offset, scrollState ?: rememberScrollState(),
    properties ?: PopupProperties(focusable = true), shape ?: MenuDefaults.shape, containerColor, tonalElevation,
    shadowElevation, border, unchecked(n0.ScopedContent.of(content, n0.u_2::wrap))
)

/** A cast that skips Kotlin's function-arity check (content objects implement several FunctionN interfaces). */
@Suppress("UNCHECKED_CAST")
internal fun <T> unchecked(value: Any?): T = value as T
