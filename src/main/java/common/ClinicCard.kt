/*
 * Draws the loading card over the clinics map and forwards the map's status row to ComposeHelpers.
 * ClinicCard shows a spinner and the loading text while either the clinic list or the map is
 * loading. It draws nothing once both have left LOADING.
 */
@file:JvmName("ClinicCardKt")

package common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.helpers.ComposeHelpers
import app.ui.slider.ClinicLoadState
import com.peldevik.lindapp.R
import viewmodel.ClinicListViewModel

/** A card over the clinics map while the clinic list or the map is still loading. */
@Composable
fun ClinicCard(loadState: ClinicLoadState, mapState: ClinicLoadState) {
    // Returning early emits nothing, so no box covers the map once both states are done. If only
    // one state is still LOADING, the card still shows.
    if (loadState != ClinicLoadState.LOADING && mapState != ClinicLoadState.LOADING) return
    // The box is full width with 96 dp of top padding, so TopCenter centres the card horizontally,
    // 96 dp from the top.
    Box(Modifier.fillMaxWidth().padding(top = 96.dp), contentAlignment = Alignment.TopCenter) {
        Card {
            Row(Modifier.padding(12.dp), horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
                CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp)
                Text(stringResource(R.string.map_loading))
            }
        }
    }
}

/** The clinics map's notice (ComposeHelpers.MapStatusContent) under the name the map screen content uses. */
@Composable
fun StatusRow(title: String, viewModel: ClinicListViewModel, onBack: () -> Unit, onMenu: () -> Unit, onRefresh: () -> Unit) =
    ComposeHelpers.MapStatusContent(title, viewModel, onBack, onMenu, onRefresh)
