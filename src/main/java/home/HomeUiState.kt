package home

import com.cyvinix.iconpack.data.model.Icon

/** The Home screen's new-icons row. */
data class HomeUiState(val items: List<Icon> = emptyList())
