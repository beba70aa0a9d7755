package extraction

/** The coverage card's progress: the picker's ProgressState. */
typealias ExtractionProgress = app.icons.ProgressState
