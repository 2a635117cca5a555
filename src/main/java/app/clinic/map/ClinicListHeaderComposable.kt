/*
 * Chooses header content by index, with every gap sized from padSp taken as dp rather than sp. The
 * composable adds no Row or Column of its own, so the icon, gap and text of the button cases are
 * arranged by whatever layout calls it.
 */
package app.clinic.map

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.icons.NewIcon

// Indices 0 and 1 are list spacers; the others are button contents (icon, gap, label).
@Composable
internal fun ClinicListHeader(index: Int, padSp: Float) {
    when (index) {
        0 -> {
            // Modifier.size sets both width and height, so each gap is a padSp square.
            Spacer(modifier = Modifier.size(padSp.dp))
        }

        1 -> {
            Spacer(modifier = Modifier.size(padSp.dp))
        }

        2 -> {
            Icon(imageVector = NewIcon, contentDescription = "new")
            Spacer(modifier = Modifier.size(padSp.dp))
            Text(text = stringResource(2131820931))
        }

        // Index 3 and the else branch use the same icon, while index 5 and the else branch use the
        // same text, so each of these pairs differs in only one part.
        3 -> {
            Icon(painter = painterResource(2131230938), contentDescription = "last")
            Spacer(modifier = Modifier.size(padSp.dp))
            Text(text = stringResource(2131820929))
        }

        4 -> {
            Icon(painter = painterResource(2131230998), contentDescription = "surgeon locator")
            Spacer(modifier = Modifier.size(padSp.dp))
            Text(text = stringResource(2131820935))
        }

        5 -> {
            Icon(imageVector = NewIcon, contentDescription = "new")
            Spacer(modifier = Modifier.size(padSp.dp))
            Text(text = stringResource(2131820934))
        }

        else -> {
            Icon(painter = painterResource(2131230938), contentDescription = "last")
            Spacer(modifier = Modifier.size(padSp.dp))
            Text(text = stringResource(2131820934))
        }
    }
}
