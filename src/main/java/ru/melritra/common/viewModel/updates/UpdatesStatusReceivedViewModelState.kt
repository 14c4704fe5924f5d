package ru.melritra.common.viewModel.updates

import ru.melritra.common.domain.entity.updates.AlarmStatus

/** A status update of the device arrived. */
class UpdatesStatusReceivedViewModelState(val status: AlarmStatus?) : StatusViewModelState()
