package ru.melritra.common.viewModel.profile

import android.util.Base64
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.melritra.common.base.Response
import ru.melritra.common.data.repository.ApiRepository
import ru.melritra.common.data.repository.map
import ru.melritra.common.data.source.network.entity.ApiBaseResponse
import ru.melritra.common.data.source.network.entity.bundles.ApiOrderResponse
import ru.melritra.common.data.source.network.entity.profile.ApiUserProfile
import ru.melritra.common.domain.entity.bundles.PaidBundleGroup
import ru.melritra.common.domain.storage.AppStorageImpl
import ru.melritra.common.viewModel.base.ObservableLiveData
import ru.melritra.feature.profile.models.OfferingData
import ru.melritra.feature.profile.models.UploadDocsData
import java.io.File

/**
 * The user's profile (name, balance) as the server keeps it, the paid service groups of a unit and
 * their orders, the satellite service's application and call-back requests, documents sent, a new
 * PIN code from the server, and logging out.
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

    /** The answer to the last order of a paid service; null once a screen has shown it. */
    val orderStateLiveData = ObservableLiveData<Response<ApiOrderResponse>?>()

    /** The answer to the last call-back request; null once a screen has shown it. */
    val backCallStateLiveData = ObservableLiveData<Response<ApiBaseResponse>?>()

    /** A null posted to the profile (a screen's refresh) reads it again from the server. */
    private val reloadWhenCleared = Observer<ApiUserProfile?> { if (it == null) loadProfile() }

    init {
        profileStateLiveData.observeForever(reloadWhenCleared)
        loadProfile()
    }

    /** The profile last read: a reload that fails shows it again, or an empty one if none was read. */
    private var lastProfile: ApiUserProfile? = null

    private fun loadProfile() {
        viewModelScope.launch {
            (userRepository.getProfile() as? Response.Success)?.data?.let { lastProfile = it }
            profileStateLiveData.postV(lastProfile ?: ApiUserProfile())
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
            pinCodeLiveData.postV((userRepository.generatePin() as? Response.Success)?.data)
        }
    }

    /**
     * Ends the session on the server and forgets the token and the current unit at once: the call
     * takes the token as it starts, and the page that asks may be gone before the server answers.
     */
    fun logout() {
        viewModelScope.launch(start = CoroutineStart.UNDISPATCHED) { userRepository.logout() }
        appStorage.accessToken = null
        appStorage.currentDevice = null
        lastProfile = null
    }

    /** Asks the satellite service to call the user back. */
    fun sputnikBackCall(name: String, phone: String, email: String, time: String, times: String) {
        viewModelScope.launch {
            backCallStateLiveData.postV(userRepository.sputnikBackCall(name, phone, email, time, times))
        }
    }

    /** Orders the package of [count] more systems. */
    fun addSystems(count: Int) = orderPaidBundle("add_system", count = count)

    /**
     * Orders the current unit's paid service [name] (a period of it, a count of systems or the
     * dates it runs), then reads the unit's services again.
     */
    fun orderPaidBundle(name: String, periodId: Int? = null, count: Int? = null, from: String? = null, to: String? = null) {
        viewModelScope.launch {
            val deviceId = appStorage.currentDevice?.id ?: -1L
            orderStateLiveData.postV(userRepository.orderPaidBundle(deviceId, name, periodId, count, from, to))
            getPaidBundlesGroup(deviceId)
        }
    }

    /** Sends the satellite service application the wizard gathered, its photos' files with it. */
    suspend fun sendSatelliteApplication(data: OfferingData): Response<Unit> {
        val sent = data.copy(imageList = encodeImages(data.imageList))
        return userRepository.sendSatelliteApplication(appStorage.currentDevice?.id ?: -1L, sent).map { }
    }

    /** Sends the documents' photos with the client's and the unit's details. */
    suspend fun uploadDocs(data: UploadDocsData): Response<Unit> =
        userRepository.uploadDocs(data.copy(images = encodeImages(data.images))).map { }

    /** The pictures at [paths], each file's bytes in Base64. */
    private suspend fun encodeImages(paths: List<String>) = withContext(Dispatchers.IO) {
        ArrayList(paths.map { Base64.encodeToString(File(it).readBytes(), Base64.NO_WRAP) })
    }
}
