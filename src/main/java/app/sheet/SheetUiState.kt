package app.sheet

import app.capture.SimulationGuide

/**
 * What the simulation's option sheet needs beside its items: the guide, which points at the sheet's header, and the
 * header's click, which opens or closes the sheet.
 */
class SheetUiState(val guide: SimulationGuide?, val onHeaderClick: () -> Any?)
