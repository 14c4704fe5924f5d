package ru.melritra.common.viewModel.profile

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.melritra.common.base.Response
import ru.melritra.common.data.repository.ApiRepository
import ru.melritra.common.data.source.network.entity.profile.ApiUserProfile
import ru.melritra.common.domain.entity.bundles.PaidBundleGroup
import ru.melritra.common.domain.storage.AppStorageImpl
import ru.melritra.common.viewModel.base.ObservableLiveData
import ru.melritra.feature.profile.models.OfferingData

/**
 * The user's profile (name, balance) as the server keeps it, the paid service groups of a unit, a
 * new PIN code from the server, and logging out.
 */
class ProfileViewModel : ViewModel() {

    private val appStorage = AppStorageImpl()
    private val userRepository = ApiRepository.instance.userRepository

    /** The profile; null until it is read. */
    val profileStateLiveData = ObservableLiveData<ApiUserProfile?>()

    val profileState: ObservableLiveData<ApiUserProfile?>
        get() = profileStateLiveData

    /** The paid service groups of the unit last asked for; null when they could not be read. */
    val paidBundlesGroupStateLiveData = ObservableLiveData<List<PaidBundleGroup>?>()

    /** The PIN code the server made last. */
    val pinCodeLiveData = ObservableLiveData<String?>()

    /** A null posted to the profile (a screen's refresh) reads it again from the server. */
    private val reloadWhenCleared = Observer<ApiUserProfile?> { if (it == null) loadProfile() }

    init {
        profileStateLiveData.observeForever(reloadWhenCleared)
        loadProfile()
    }

    private fun loadProfile() {
        viewModelScope.launch {
            (userRepository.getProfile() as? Response.Success)?.data?.let { profileStateLiveData.postV(it) }
        }
    }

    override fun onCleared() {
        profileStateLiveData.removeObserver(reloadWhenCleared)
    }

    /** Reads the paid service groups of a unit, by default of the current one. */
    fun getPaidBundlesGroup(deviceId: Long = appStorage.currentDevice?.id ?: -1L) {
        viewModelScope.launch {
            val response = userRepository.getPaidBundleGroups(deviceId)
            paidBundlesGroupStateLiveData.postV((response as? Response.Success)?.data)
        }
    }

    fun generatePin() {
        viewModelScope.launch {
            (userRepository.generatePin() as? Response.Success)?.let { pinCodeLiveData.postV(it.data) }
        }
    }

    /** Ends the session on the server and forgets the token and the current unit. */
    fun logout() {
        viewModelScope.launch {
            userRepository.logout()
            appStorage.accessToken = null
            appStorage.currentDevice = null
        }
    }

    /** Asks the satellite service to call the user back. */
    fun sputnikBackCall(name: String, phone: String, email: String, time: String, times: String) {
        // ISSUE-SKELETON: filled by issue 14
    }

    /** Orders the package of [count] more systems. */
    fun addSystems(count: Int) {
        // ISSUE-SKELETON: filled by issue 14
    }

    /** Sends the satellite service application the wizard gathered. */
    suspend fun sendSatelliteApplication(data: OfferingData): Response<Unit> {
        // ISSUE-SKELETON: filled by issue 14
        return Response.Error(0)
    }
}
