/*
 * Takes an id and callbacks that supply layout coordinates and a text layout result.
 */
package app.selection

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.TextLayoutResult

class LayoutRequest(
    id: Long,
    coordinatesCallback: () -> LayoutCoordinates?,
    layoutResultCallback: () -> TextLayoutResult?,
)
