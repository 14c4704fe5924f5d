/*
 * Hosts a lock-screen library fragment set up to create a new four-digit PIN. The activity's
 * action bar stays hidden while this fragment is attached: onAttach hides it, onDetach shows it
 * again, and onResume hides it once more. onViewCreated builds the configuration and places a
 * PFLockScreenFragment in the pinFragment container through the child fragment manager. A
 * PinCodeCreateListener built around this fragment receives the created code.
 */
package ru.melritra.feature.settings.ui.app

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.beautycoder.pflockscreen.PFFLockScreenConfiguration
import com.beautycoder.pflockscreen.fragments.PFLockScreenFragment
import app.config.LayoutIds
import app.config.StringResources
import app.config.ViewIds
import pin.PinCodeCreateListener
import app.res.StringIds

class CreatePinFragment : Fragment() {
  override fun onAttach(context: Context) {
    super.onAttach(context)
    // The cast requires an AppCompatActivity host; any other host throws here.
    val activity: AppCompatActivity = getActivity() as AppCompatActivity
    val actionBar: ActionBar? = activity.getSupportActionBar()
    actionBar?.hide()
  }

  override fun onDetach() {
    super.onDetach()
    val activity: AppCompatActivity = getActivity() as AppCompatActivity
    val actionBar: ActionBar? = activity.getSupportActionBar()
    actionBar?.show()
  }

  override fun onResume() {
    super.onResume()
    // The control screen shows the toolbar as it resumes after this screen (after a turn or a screen on top).
    view?.post { (activity as AppCompatActivity?)?.supportActionBar?.hide() }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {

    // attachToRoot is false because the fragment manager adds the returned view to the container
    // itself.
    return inflater.inflate(
      LayoutIds.fragment_create_pin,
      container,
      false
    )
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val context = requireContext()
    val pinConfig: PFFLockScreenConfiguration =
      PFFLockScreenConfiguration.Builder(context)
        .setTitle(getString(StringResources.create_pin_code_label))
        .setMode(0)
        .setCodeLength(4)
        .setNextButton(getString(StringIds.next_label))
        .setNewCodeValidationTitle(getString(StringResources.confirm_pin_code_label))
        .setNewCodeValidation(true)
        .setLeftButton(getString(android.R.string.cancel))
        .build()
    val fragment = PFLockScreenFragment()
    fragment.setConfiguration(pinConfig)
    fragment.setCodeCreateListener(
      PinCodeCreateListener(
        this
      )
    )
    val fragmentTransaction = childFragmentManager.beginTransaction()
    // Replace, not add, so a recreated view swaps out any lock fragment already in the container
    // instead of stacking a second one.
    fragmentTransaction.replace(
      ViewIds.pinFragment,
      fragment,
      null
    )
    fragmentTransaction.commit()
  }
}
