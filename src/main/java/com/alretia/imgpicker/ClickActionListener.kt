/*
 * Runs one of many screen-specific click handlers, chosen by the integer kind fixed at
 * construction and applied to the target object, which each branch casts to the type it expects.
 * Most branches read values from the target's view binding, check them, and then pass them to a
 * view model, a navigation controller or a DialogSheet confirmation whose buttons carry their own
 * listener codes. Kinds 0 through 26 each have a branch, 26 delegating to saveNavSettings, and
 * every other kind falls to animateValuePanel, which treats the target as a SettingsSliderView.
 * Every branch casts target without checking, so a kind paired with the wrong target type throws
 * ClassCastException on the first click.
 */
package com.alretia.imgpicker

import app.format.FormatUtils
import a9.DarkTheme
import a9.LightTheme
import a9.ThemeOption
import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Patterns
import android.view.View
import b7.DimensionConverter
import bb.dialPhone
import navigation.NavHostFinder
import navigation.NavOptionsBuilder
import c9.WidgetConfigHolder
import app.config.StringResources
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.marcoscg.dialogsheet.DialogSheet
import com.wajahatkarim3.easyvalidation.core.view_ktx.nonEmpty
import app.res.ColorRes
import app.res.StringIds
import utils.showMessage as showDialog
import utils.showMessage
import gd.AnimatorEndListener
import ia.LoginEmptyValidator
import ia.NameEmptyValidator
import ia.PasswordEmptyValidator
import java.util.Locale
import androidx.navigation.fragment.findNavController
import k7.focusField
import k7.hideKeyboard
import androidx.lifecycle.lifecycleScope
import ka.AppIds
import kotlinx.coroutines.launch
import ma.ConfirmPasswordValidator
import ma.EmailEmptyValidator
import ma.LastNameValidator
import ma.NameValidator
import ma.RegisterPasswordValidator
import app.settings.autostart.AutostartFragmentBase
import app.navigation.ActivityLauncher
import navigation.NavOptionsFactory
import profile.generated.IdRes
import profile.generated.StringRes
import qa.AmountEmptyValidator
import ru.melritra.common.domain.entity.settings.AlarmSettings
import ru.melritra.common.domain.entity.settings.NavSettings
import ru.melritra.connect.widget.ui.WidgetConfigActivity
import ru.melritra.feature.devices.ui.add.DeviceAddFragment
import ru.melritra.feature.login.ui.RegisterFragment
import ru.melritra.feature.profile.ui.BalanceFragment
import ru.melritra.feature.profile.ui.services.add_system.AddSystemFragment
import ru.melritra.feature.profile.ui.services.fr_images.CTCFragment
import ru.melritra.feature.profile.ui.services.fr_images.ClientCardFragment
import ru.melritra.feature.profile.ui.services.fr_images.PassportFragment
import ru.melritra.feature.profile.ui.services.pandora_nav_08.Nav08ActiveSubscribeFragment
import ru.melritra.feature.profile.ui.services.pandora_satellite.ReCallFragment
import ru.melritra.feature.profile.ui.services.pandora_satellite.fr_input_fields.ContactInfoFragment
import ru.melritra.feature.profile.ui.services.pandora_satellite.fr_input_fields.PasswordFragment
import ru.melritra.feature.profile.ui.services.pandora_satellite.fr_input_fields.SpecialMarksFragment
import ru.melritra.feature.settings.ui.device.autostart.BluetoothDeviceAutostartSettingsFragment
import ru.melritra.feature.settings.ui.device.autostart.DeviceAutostartSettingsFragment
import ru.melritra.feature.settings.ui.device.data.DeviceDataSettingsFragment
import ru.melritra.feature.settings.ui.device.notifications.DeviceNotificationsSettingsFragment
import ru.melritra.feature.settings.ui.device.preheater.BluetoothDevicePreheaterSettingsFragment
import ru.melritra.feature.settings.ui.device.sensors.BluetoothDeviceSensorsSettingsFragment
import ru.melritra.feature.settings.ui.device.sensors.DeviceSensorsSettingsFragment
import ru.melritra.feature.settings.ui.edit.EditDeviceFragment
import ru.melritra.feature.settings.ui.nav.phone.NavPhoneSettingsFragment
import ru.melritra.ui.views.settings.SettingsSliderView
import control.device.ControlDeviceFragment
import imagepicker.ImagePickerFragment
import listeners.ButtonActionListener
import wa.SpecialMarksSendJob
import xb.SaveAnimationCoroutine
import app.events.ui.BottomSheetFragment

/** Click listener that runs the click handler selected by [kind] on [target]. */
class ClickActionListener(@JvmField val target: Any, @JvmField val kind: Int) : View.OnClickListener {
    /**
     * The branch depends on kind alone; the clicked view is forwarded only by kind 0, so a null
     * view matters only there.
     */
    override fun onClick(view: View?) {
        when (kind) {
            // Kind 0 hands both the tile and the clicked view to the tile's own handler.
            0 -> VHImageTileBase.VHImageTile.b(target as VHImageTileBase.VHImageTile, view)
            1 -> {
                // Kind 1 confirms the widget settings screen: it stores theme and transparency for
                // this widget id, hands an update Intent to ActivityLauncher, returns the widget
                // id as an OK result and closes.
                val activity = target as WidgetConfigActivity
                // Only a checked light option yields LightTheme; in every other state the dark
                // theme is stored.
                val themeOption: ThemeOption =
                    if (activity.binding.rbLight.isChecked) LightTheme() else DarkTheme()
                // Progress is inverted and scaled by 2.55, so for progress between 0 and 100 the
                // result runs from 255 down to 0; for example progress 40 gives (100 - 40) * 2.55
                // = 153.
                val transparency = (100 - activity.binding.sbBgTransparent.progress) * 2.55f
                WidgetConfigHolder(activity, activity.localDataSource, activity.widgetId).apply {
                    // The value stored under the transparent key is this converted value, not the
                    // raw float.
                    val convertedTransparency = DimensionConverter.convert(transparency)
                    // Both keys embed the widget id, so each placed widget keeps its own values;
                    // the theme is stored as an enum ordinal, so reordering that enum changes how
                    // existing stored values are read.
                    dataSource.setIntValue("widget_${widgetId}_theme", themeOption.value.ordinal)
                    dataSource.setIntValue("widget_${widgetId}_transparent", convertedTransparency)
                    // The update Intent is handed off only after both values are written, so
                    // anything reacting to it reads the new settings.
                    ActivityLauncher.start(activity, Intent("ru.melritra.geely.UPDATED_WIDGET_ACTION"))

                    // AppWidgetManager expects a widget configuration activity to finish with
                    // RESULT_OK and EXTRA_APPWIDGET_ID set; without that result the widget
                    // placement is treated as cancelled.
                    val resultValue = Intent().apply {
                        putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, activity.widgetId)
                    }
                    activity.setResult(Activity.RESULT_OK, resultValue)
                }
                // finish comes after setResult so the result set above is the one delivered to the
                // caller.
                activity.finish()
            }
            2 -> {
                // Kind 2 asks for confirmation before the command; nothing runs until the positive
                // button fires SheetConfirmListener with the fragment and code 16, while cancel
                // goes to ButtonActionListener with code 18.
                val fragment = target as ControlDeviceFragment
                DialogSheet(fragment.requireActivity()).apply {
                    setTitle(fragment.getString(StringIds.command_4_title))
                    // The title is resolved through getString, while the message is given to
                    // DialogSheet as a resource id.
                    setMessage(app.resources.StringIds.engine_remain_confirm_message)
                    setColoredNavigationBar(true)
                    setPositiveButton(
                        android.R.string.ok,
                        androidx.core.app.SheetConfirmListener(fragment, 16)
                    )
                    setNegativeButton(android.R.string.cancel, ButtonActionListener(18))
                    setBackgroundColor(Color.WHITE)
                    setButtonsColorRes(ColorRes.main_dark_color)
                }.show()
            }
            3 -> {
                // Kind 3 hides the bottom sheet by forcing STATE_HIDDEN; when the behavior has not
                // been set up, the click does nothing.
                val fragment = target as BottomSheetFragment
                if (fragment.mBottomSheetBehavior != null) {
                    fragment.mBottomSheetBehavior!!.state = BottomSheetBehavior.STATE_HIDDEN
                }
            }
            4 -> {
                // Kind 4 hides the keyboard and clears old errors first so messages from an
                // earlier attempt do not linger next to fields that are now filled.
                val fragment = target as DeviceAddFragment
                fragment.hideKeyboard()
                val fragmentBinding = fragment.fragmentBinding
                fragmentBinding.login.error = null
                fragmentBinding.password.error = null
                fragmentBinding.name.error = null
                // The checks run in the order login, password, name and short-circuit, so only the
                // first empty field's validator runs; for example with login empty, password and
                // name are not checked and register is not called.
                if (fragmentBinding.login.nonEmpty(LoginEmptyValidator(fragment)) &&
                    fragmentBinding.password.nonEmpty(PasswordEmptyValidator(fragment)) &&
                    fragmentBinding.name.nonEmpty(
                        NameEmptyValidator(fragment)
                    )
                ) {
                    // All three values are passed as the raw field text.
                    fragment.vm.register(
                        fragmentBinding.login.text.toString(),
                        fragmentBinding.password.text.toString(),
                        fragmentBinding.name.text.toString()
                    )
                }
            }
            5 -> {
                // Kind 5 opens the privacy policy page: Russian locale language selects the
                // Russian asset, any other language the English one, so "de" gets
                // privacy_policy_en.html.
                val fragment = target as View
                val locale = Locale.getDefault().language
                val bundle = Bundle()
                var link = "file:///android_asset/"
                link += if (locale == "ru") "privacy_policy.html" else "privacy_policy_en.html"
                // The full asset URL is passed under the "reference" key, which the destination
                // reads.
                bundle.putString("reference", link)
                NavHostFinder.find(fragment)
                    .navigate(AppIds.webPolicyFragment, NavOptionsBuilder().apply {
                        // With launchSingleTop off, a new copy of the destination is pushed even
                        // if it is already on top.
                        launchSingleTop = false
                    }.build(), bundle)
            }
            6 -> {
                // Kind 6 is registration; it hides the keyboard and clears all six field errors
                // before validating again.
                val fragment = target as RegisterFragment
                fragment.hideKeyboard()
                val fragmentBinding = fragment.fragmentBinding
                fragmentBinding.email?.error = null
                fragmentBinding.password?.error = null
                fragmentBinding.confirmPassword?.error = null

                fragmentBinding.name?.error = null
                fragmentBinding.lastName?.error = null
                fragmentBinding.middleName?.error = null

                // The checks are nested, each step reached only when the previous one passes:
                // email not empty, email format, both passwords not empty, passwords equal, then
                // name and last name not empty.
                if (fragmentBinding.email.nonEmpty(EmailEmptyValidator(fragment))) {
                    val email = fragmentBinding.email.text
                    // A format failure marks only the email field and skips every later check.
                    if (!fragment.emailPattern.matcher(email).matches()) {
                        fragmentBinding.email.error =
                            fragment.getString(StringIds.field_wrong_format_message)
                    } else {
                        if (fragmentBinding.password.nonEmpty(RegisterPasswordValidator(fragment)) &&
                            fragmentBinding.confirmPassword.nonEmpty(
                                ConfirmPasswordValidator(
                                    fragment
                                )
                            )) {
                            // Matching is an exact string comparison, so "abc" and "abc " count as
                            // different, and both fields get the same error.
                            if (fragmentBinding.confirmPassword.text.toString() != fragmentBinding.password.text.toString()) {
                                fragmentBinding.password.error =
                                    fragment.getString(StringIds.field_not_matches_message)
                                fragmentBinding.confirmPassword.error =
                                    fragment.getString(StringIds.field_not_matches_message)
                            } else {
                                // The middle name is never checked, so it may reach register as an
                                // empty string.
                                if (fragmentBinding.name.nonEmpty(
                                        NameValidator(
                                            fragment
                                        )
                                    ) &&
                                    fragmentBinding.lastName.nonEmpty(LastNameValidator(fragment))) {
                                    // Arguments are positional: email, password, name, last name,
                                    // middle name, then the two fixed strings.
                                    fragment.vm.register(
                                        fragmentBinding.email.text.toString(),
                                        fragmentBinding.password.text.toString(),
                                        fragmentBinding.name.text.toString(),
                                        fragmentBinding.lastName.text.toString(),
                                        fragmentBinding.middleName.text.toString(),
                                        "<client-id>",
                                        "<client-secret>"
                                    )
                                }
                            }
                        }
                    }
                }
            }
            7 -> {
                // Kind 7 needs a non-empty amount before it shows a warning sheet whose message is
                // drawn in red.
                val fragment = target as BalanceFragment
                val fragmentBinding = fragment.fragmentBinding
                if (fragmentBinding.amount.nonEmpty(AmountEmptyValidator(fragment))) {
                    DialogSheet(fragment.requireActivity()).apply {
                        setTitle("Пополнение счета")
                        setMessage("Внимание! Данные средства не поступят на баланс SIM-карты, установленной в Вашу противоугонную систему")
                        setColoredNavigationBar(true)
                        setMessageTextColor(Color.RED)
                        // Not cancelable, so back or an outside tap cannot dismiss it; the user
                        // must pick Next, which fires SheetConfirmListener code 23, or cancel,
                        // code 26.
                        setCancelable(false)
                        setPositiveButton(
                            StringIds.next_label,
                            androidx.core.app.SheetConfirmListener(fragment, 23)
                        )
                        setNegativeButton(android.R.string.cancel, ButtonActionListener(26))
                        setBackgroundColor(Color.WHITE)
                        setButtonsColorRes(ColorRes.main_dark_color)
                    }.show()
                }
            }
            8 -> {
                // Kind 8 asks for confirmation of the package size; the current systemCounts value
                // is inserted into the message, so a value of 3 shows 3 there.
                val fragment = target as AddSystemFragment
                DialogSheet(fragment.requireActivity()).apply {
                    setTitle("Внимание")
                    setMessage("Подключить пакет в количестве ${fragment.fragmentBinding.systemCounts.value} систем?")
                    setColoredNavigationBar(true)
                    setCancelable(false)
                    // Only the positive button, SheetConfirmListener code 24, goes on; cancel uses
                    // code 28 and the sheet cannot be dismissed otherwise.
                    setPositiveButton(
                        android.R.string.ok,
                        androidx.core.app.SheetConfirmListener(fragment, 24)
                    )
                    setNegativeButton(android.R.string.cancel, ButtonActionListener(28))
                    setBackgroundColor(Color.WHITE)
                    setButtonsColorRes(ColorRes.main_dark_color)
                }.show()
            }
            9 -> {
                // Kinds 9 to 11 advance an image-selection flow only when
                // isSelectionComplete(false) passes, forwarding buildResultBundle to the next
                // destination; kind 9 goes from this screen to the passport screen.
                val fragment = target as CTCFragment
                if (fragment.isSelectionComplete(false)) {
                    FormatUtils.navigate(
                        NavOptionsFactory, false, fragment.findNavController(),
                        IdRes.action_ctcFragment_to_passportFragment, fragment.buildResultBundle())
                }
            }
            10 -> {
                // Kind 10 is the step before kind 9, leading to the CTC screen.
                val fragment = target as ClientCardFragment
                if (fragment.isSelectionComplete(false)) {
                    FormatUtils.navigate(
                        NavOptionsFactory, false, fragment.findNavController(),
                        IdRes.action_clientCardFragment_to_ctcFragment, fragment.buildResultBundle())
                }
            }
            11 -> {
                // Kind 11 is the last image step, leading to contact info.
                val fragment = target as PassportFragment
                if (fragment.isSelectionComplete(false)) {
                    FormatUtils.navigate(NavOptionsFactory, false, fragment.findNavController(),
                        IdRes.action_passportFragment_to_contactInfoFragment, fragment.buildResultBundle())
                }
            }
            // Kind 12 only asks the picker to show its required-count error.
            12 -> (target as ImagePickerFragment).showRequiredCountError()
            13 -> {
                // Kind 13 dials the call-centre number read from a string resource.
                val fragment = target as Nav08ActiveSubscribeFragment
                fragment.dialPhone(fragment.getString(
                    StringRes.call_center_phone_string))
            }
            14 -> {
                // Kind 14 checks name and phone separately, so with both blank showMessage and
                // focusField run twice and the phone field ends with focus.
                val fragment = target as ReCallFragment
                val fragmentBinding = fragment.fragmentBinding
                val nameFieldEmpty = fragmentBinding.name.text.isNullOrBlank()
                if (nameFieldEmpty) {
                    fragment.showMessage("Введите имя", true)
                    fragment.focusField(fragmentBinding.name)
                }
                val phoneFieldEmpty = fragmentBinding.phone.text.isNullOrBlank()
                if (phoneFieldEmpty) {
                    fragment.showMessage("Введите номер", true)
                    fragment.focusField(fragmentBinding.phone)
                }
                if (!nameFieldEmpty && !phoneFieldEmpty) {
                    // Loading starts only once both required fields are filled; the button is
                    // nullable and may be absent.
                    fragmentBinding.btnSendRequest?.startLoading()
                    // Checked option texts are joined in order 1, 2, 3 with nothing between them,
                    // so options 1 and 3 checked give their two labels run together.
                    val time = StringBuilder()
                    if (fragmentBinding.question1.isChecked) {
                        time.append(fragmentBinding.question1.text.toString())
                    }
                    if (fragmentBinding.question2.isChecked) {
                        time.append(fragmentBinding.question2.text.toString())
                    }
                    if (fragmentBinding.question3.isChecked) {
                        time.append(fragmentBinding.question3.text.toString())
                    }
                    // The free-text time field and the joined option labels go as separate
                    // arguments, after name, phone and email.
                    fragment.profileViewModel.sputnikBackCall(
                        fragmentBinding.name.text.toString(),
                        fragmentBinding.phone.text.toString(),
                        fragmentBinding.email.text.toString(),
                        fragmentBinding.time.text.toString(),
                        time.toString())
                }

            }
            15 -> {
                // Kind 15 checks phone before email and reports only the first failure; an empty
                // value fails the same way as a bad format.
                val fragment = target as ContactInfoFragment
                val fragmentBinding = fragment.fragmentBinding
                val email = fragmentBinding.email.text.toString()
                val phone = fragmentBinding.phone.text.toString()
                if (TextUtils.isEmpty(phone) || !Patterns.PHONE.matcher(phone).matches()) {
                    fragment.showMessage("Некорректный формат номера телефона", false)
                } else if (TextUtils.isEmpty(email) || !Patterns.EMAIL_ADDRESS.matcher(email)
                        .matches()) {
                    fragment.showMessage("Некорректный формат Email", false)
                } else {
                    // offeringData collects input across kinds 15, 16 and 17; each step writes its
                    // fields and passes the whole object on as a bundle.
                    val offeringData = fragment.offeringData
                    offeringData.phone = phone
                    offeringData.email = email
                    FormatUtils.navigate(NavOptionsFactory, false, fragment.findNavController(),
                        IdRes.action_contactInfoFragment_to_passwordFragment, offeringData.toBundle())
                }
            }
            16 -> {
                // Kind 16 rejects only an empty password; any non-empty text, even spaces, is
                // accepted and passed on to the next screen.
                val fragment = target as PasswordFragment
                val fragmentBinding = fragment.fragmentBinding
                val password = fragmentBinding.password.text.toString()
                if (password.isEmpty()) {
                    fragment.showMessage("Введите пароль", false)
                } else {
                    val offeringData = fragment.offeringData
                    offeringData.password =password
                    FormatUtils.navigate(NavOptionsFactory, false, fragment.findNavController(),
                        IdRes.action_password_to_specialSignFragment, offeringData.toBundle() )
                }

            }
            17 -> {
                // Kind 17 writes the marks into offeringData before the guard, so a rejected click
                // still updates them.
                val fragment = target as SpecialMarksFragment
                val offeringData = fragment.offeringData
                val fragmentBinding = fragment.fragmentBinding
                offeringData.marks = fragmentBinding.marks.text.toString()
                // A visible progress view means a send is in flight, which blocks a second send
                // from a repeated click.
                if (fragmentBinding.llProgress.visibility == View.VISIBLE)
                    fragment.showMessage("Отправка уже выполняется", false)
                else fragment.lifecycleScope.launch(block = SpecialMarksSendJob(fragment, null))
            }
            18 -> {
                // Kind 18 saves the fragment's settings only when they are present.
                val fragment = target as BluetoothDeviceAutostartSettingsFragment
                fragment.settings?.let { fragment.bluetoothViewModel.saveSettings(it) }
            }
            19 -> {
                // Kind 19 reads settings from the parent fragment, which must be a
                // DeviceAutostartSettingsFragment or the cast throws.
                val fragment = target as AutostartFragmentBase
                val parent =
                    fragment.requireParentFragment() as DeviceAutostartSettingsFragment
                val settings = parent.settings
                if (settings != null) {
                    val isChecked = fragment.fragmentBinding.considerFuel.isChecked
                    // The flag is written onto the parent's own settings object and nothing is
                    // saved here; the parent sees the change through that object.
                    settings.autostartConsiderFuel = isChecked
                }
            }
            20 -> {
                // Kind 20 does nothing without a current device; it builds new alarm settings from
                // this screen and sends them for that device's id.
                val fragment = target as DeviceDataSettingsFragment
                val currentDevice = fragment.appViewModel.getCurrentDevice()
                if (currentDevice != null) {
                    val fragmentBinding = fragment.fragmentBinding
                    // Safe calls make these switch values nullable; a missing switch is passed as
                    // null.
                    val eventAlarm = fragmentBinding.alarmEventEnabled?.isChecked
                    val roamingEnabled = fragmentBinding.roamingEnabled?.isChecked
                    val enableReconnect = fragmentBinding.enableReconnect?.isChecked
                    // toInt drops any fraction of a slider value, for example 3.7 becomes 3.
                    val utcValue = fragmentBinding.utcOffset.value.toInt()
                    val modeTime = fragmentBinding.saveModeTime.value.toInt()
                    // The first two arguments are positional, alarm event then reconnect, so their
                    // order must follow the constructor.
                    val newSettings = AlarmSettings(
                        eventAlarm, enableReconnect, roamingEnabled = roamingEnabled,
                        utcOffsetValue = utcValue, saveModeTime = modeTime
                    )
                    fragment.vm.saveToServer(newSettings, currentDevice.id)
                }
            }
            21 -> {
                // Kind 21 sends the adapter's settings as they stand for the current device.
                val fragment = target as DeviceNotificationsSettingsFragment
                val currentDevice = fragment.appViewModel.getCurrentDevice()
                if (currentDevice != null) {
                    val settings = fragment.adapter.settings
                    fragment.vm.saveToServer(settings!!, currentDevice.id)
                }
            }
            22 -> {
                // Kind 22 writes the form values onto the result of copy(), not onto the view
                // model's settings object, then passes that object to saveSettings; nothing
                // happens when there are no settings.
                val fragment = target as BluetoothDevicePreheaterSettingsFragment
                val settings = fragment.bluetoothViewModel.settings?.copy()
                if (settings != null) {
                    val fragmentBinding = fragment.fragmentBinding
                    settings.preheaterEnabled = fragmentBinding.preheaterEnabled.isChecked
                    settings.dontStopPreheater = fragmentBinding.dontStopPreheater.isChecked
                    settings.preheaterOnTemp = fragmentBinding.preheaterOnTemp.value.toInt()
                    settings.preheaterTime = fragmentBinding.preheaterTime.value.toInt()
                    settings.preheaterOffTemp = fragmentBinding.preheaterOffTemp.value.toInt()
                    fragment.bluetoothViewModel.saveSettings(settings)
                }

            }
            23 -> {
                // Kind 23 follows the same pattern for sensor thresholds; the moving and tilt
                // sliders fill the alarm-level fields.
                val fragment = target as BluetoothDeviceSensorsSettingsFragment
                val settings = fragment.bluetoothViewModel.settings?.copy()
                if (settings != null) {
                    val fragmentBinding = fragment.fragmentBinding
                    settings.shockSensorWarningLevel = fragmentBinding.shockSensorWarningLevel.value.toInt()
                    settings.shockSensorAlarmLevel = fragmentBinding.shockSensorAlarmLevel.value.toInt()
                    settings.extSensorWarningLevel = fragmentBinding.extSensorWarningLevel.value.toInt()
                    settings.extSensorAlarmLevel = fragmentBinding.extSensorAlarmLevel.value.toInt()
                    settings.movingSensorAlarmLevel = fragmentBinding.movingSensorLevel.value.toInt()
                    settings.tiltSensorAlarmLevel = fragmentBinding.tiltSensorLevel.value.toInt()
                    fragment.bluetoothViewModel.saveSettings(settings)
                }
            }
            24 -> {
                // Kind 24 builds a fresh AlarmSettings naming only the six sensor fields, so every
                // other field takes its constructor default before the server save.
                val fragment = target as DeviceSensorsSettingsFragment
                val currentDevice = fragment.appViewModel.getCurrentDevice()
                if (currentDevice != null) {
                    val vm = fragment.vm
                    val fragmentBinding = fragment.fragmentBinding
                    val shockWarningLevel = fragmentBinding.shockSensorWarningLevel.value.toInt()
                    val shockAlarmLevel = fragmentBinding.shockSensorAlarmLevel.value.toInt()
                    val extSensorWarningLevel = fragmentBinding.extSensorWarningLevel.value.toInt()
                    val extSensorAlarmLevel = fragmentBinding.extSensorAlarmLevel.value.toInt()
                    val movingSensorAlarmLevel = fragmentBinding.movingSensorLevel.value.toInt()
                    val tiltSensorAlarmLevel = fragmentBinding.tiltSensorLevel.value.toInt()
                    val newSettings = AlarmSettings(
                        extSensorWarningLevel = extSensorWarningLevel,
                        extSensorAlarmLevel = extSensorAlarmLevel,
                        shockSensorWarningLevel = shockWarningLevel,
                        shockSensorAlarmLevel = shockAlarmLevel,
                        movingSensorAlarmLevel = movingSensorAlarmLevel,
                        tiltSensorAlarmLevel = tiltSensorAlarmLevel,
                    )
                    vm.saveToServer(newSettings, currentDevice.id)
                }

            }
            25 -> {
                // Kind 25 renames the current device; the keyboard is hidden first whether or not
                // a device exists.
                val fragment = target as EditDeviceFragment
                fragment.hideKeyboard()
                val currentDevice = fragment.appViewModel.getCurrentDevice()
                if (currentDevice != null) {
                    // Devices flagged withoutGsm are renamed by Bluetooth address, which must then
                    // be non-null; others are renamed by id.
                    if (currentDevice.withoutGsm)
                        fragment.deviceViewModel.renameBluetoothDevice(
                            fragment.fragmentBinding.deviceName.text.toString(),
                            currentDevice.bluetoothAddress!!
                        )
                    else
                        fragment.deviceViewModel.updateDeviceName(
                            currentDevice.id,
                            fragment.fragmentBinding.deviceName.text.toString()
                        )
                }

            }
            // Kind 26 and every unmatched kind each delegate to the helpers below.
            26 -> saveNavSettings()
            else -> animateValuePanel()
        }
    }

    /**
     * Merges values not edited on this screen, taken from the fragment's current navSettings, with
     * the phone fields from the binding, sends the result for the current device, shows a
     * confirmation and starts a save animation.
     */
    private fun saveNavSettings() {
        val fragment = target as NavPhoneSettingsFragment
        val currentDevice = fragment.appViewModel.getCurrentDevice()
        if (currentDevice != null) {
            val vm = fragment.vm
            val navSettings = fragment.navSettings
            // When navSettings is null, every value read from it here is null and goes into the
            // new object as null.
            val ledIndication = navSettings?.ledIndication
            val autodetectTimezone = fragment.navSettings?.autodetectTimezone
            val utcOffsetValue = fragment.navSettings?.utcOffsetValue
            val activationPeriodValue = fragment.navSettings?.activationPeriodValue
            val activationTimeValue = fragment.navSettings?.activationTimeValue
            val fragmentBinding = fragment.fragmentBinding
            // Phone numbers and their switches come only from the binding, so they reflect what is
            // on screen.
            val devicePhone = fragmentBinding.devicePhone.text.toString()
            val balancePhone = fragmentBinding.balancePhone.text.toString()
            val phone1 = fragmentBinding.phone1.text.toString()
            val phone1Enabled = fragmentBinding.phone1Enable.isChecked
            val phone1BalanceEnabled = fragmentBinding.phone1EnableBalance.isChecked
            val phone2 = fragmentBinding.phone2.text.toString()
            val phone2Enabled = fragmentBinding.phone2Enable.isChecked
            val phone2BalanceEnabled = fragmentBinding.phone2EnableBalance.isChecked
            val phone3 = fragmentBinding.phone3.text.toString()
            val phone3Enabled = fragmentBinding.phone3Enable.isChecked
            val phone3BalanceEnabled = fragmentBinding.phone3EnableBalance.isChecked
            val enableAcelerometr = fragment.navSettings?.enableAcelerometr
            val acelerometrSensitivity = fragment.navSettings?.acelerometrSensitivity
            val acelerometrActivationBlockingTimeout =
                fragment.navSettings?.acelerometrActivationBlockingTimeout
            val trackingEnabled = fragment.navSettings?.trackingEnabled
            val trackingDuration = fragment.navSettings?.trackingDuration
            val highAccuracy = fragment.navSettings?.highAccuracy
            val gpsNumberActivation = fragment.navSettings?.gpsNumberActivation
            val gpsTimeout = fragment.navSettings?.gpsTimeout
            val useGps = fragment.navSettings?.useGps

            // Arguments are positional, and the order differs from the reads above: each phone's
            // balance flag comes before its enabled flag, and the blocking timeout comes before
            // sensitivity; swapping values of the same type would go unnoticed.
            val navSettings1 = NavSettings(
                ledIndication, autodetectTimezone, utcOffsetValue, activationPeriodValue,
                activationTimeValue, devicePhone, balancePhone, phone1, phone1BalanceEnabled,
                phone1Enabled, phone2, phone2BalanceEnabled, phone2Enabled, phone3,
                phone3BalanceEnabled, phone3Enabled, enableAcelerometr,
                acelerometrActivationBlockingTimeout, acelerometrSensitivity,
                trackingEnabled, trackingDuration, highAccuracy, useGps, gpsNumberActivation, gpsTimeout
            )

            vm.saveToServer(navSettings1, currentDevice.id)
            // The confirmation is shown right after saveToServer is called, not after any server
            // reply.
            val string = fragment.getString(StringResources.nav_phones_settings_label)
            val string1 = fragment.getString(StringResources.nav_settings_saved_message)
            fragment.showDialog(string, string1)
            // The animation coroutine runs in the fragment's lifecycleScope and is cancelled with
            // that lifecycle.
            val lifecycleScope = fragment.lifecycleScope
            lifecycleScope.launch(
                block = SaveAnimationCoroutine(
                    fragment, null
                )
            )
        }
    }

    /**
     * Calls the slider's change callback first, then fades its value panel over 300 ms to full
     * opacity when the enable switch is on and to zero opacity when it is off.
     */
    private fun animateValuePanel() {
        val view = target as SettingsSliderView
        val valueChangedListener = view.onChanged
        valueChangedListener?.invoke()
        // An alpha animation changes only opacity, so a panel faded to 0 keeps its place in the
        // layout; AnimatorEndListener receives the view for the end of the animation.
        view.binding.valuePanel.animate()
            .alpha(if (view.enableSwitch.isChecked) 1f else 0f)
            .setDuration(300L)
            .setListener(
                AnimatorEndListener(
                    view
                )
            )
    }
}
