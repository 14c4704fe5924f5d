package ru.melritra.common.viewModel.history

import ru.melritra.common.domain.entity.events.BaseEvent

/**
 * What the history shows: the events loaded so far (newest first), whether a page is loading,
 * whether the oldest event is in, and the error code of the last failed load (null: none).
 */
data class HistoryViewModelState(
    val events: List<BaseEvent> = emptyList(),
    val isLoading: Boolean = false,
    val isLastPage: Boolean = false,
    val errorCode: Int? = null,
)
