/*
 * Hosts a lock screen library's fragment inside this one and removes itself from the activity once
 * the typed code matches the kept one. While its view lives, a back-press callback is registered
 * with the activity.
 */
package ru.melritra.connect;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.beautycoder.pflockscreen.PFFLockScreenConfiguration;
import com.beautycoder.pflockscreen.fragments.PFLockScreenFragment;

import app.main.AppIdRes;
import app.main.AppStringRes;
import app.main.PinBackPressCallback;
import ru.melritra.common.domain.storage.AppStorageImpl;
import viewbinding.FragmentPinBinding;

/**
 * The PIN screen, shown over the app's screens while a PIN code is set: the code opens them, and
 * back closes the app.
 */
public class PinFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentPinBinding.inflate(inflater).rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Bound to the view's lifecycle owner, so the callback is dropped once this fragment's
        // view is destroyed, as after a correct code removes it.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new PinBackPressCallback(this));
        // Mode 1: the lock screen checks the code typed against the one kept.
        PFFLockScreenConfiguration configuration = new PFFLockScreenConfiguration.Builder(requireContext())
                .setTitle(getString(AppStringRes.required_pin_message))
                .setMode(1)
                .setCodeLength(4)
                .setLeftButton(getString(android.R.string.cancel))
                .setNextButton(getString(app.res.StringIds.sign_in_pf))
                .build();
        PFLockScreenFragment lockScreen = new PFLockScreenFragment();
        lockScreen.setConfiguration(configuration);
        // The lock screen gets the code as kept on the phone and compares the typed one against
        // it.
        lockScreen.setEncodedPinCode(new AppStorageImpl().getPinCode());
        lockScreen.setLoginListener(new PFLockScreenFragment.OnPFLockScreenLoginListener() {
            @Override
            public void onCodeInputSuccessful() {
                // Removed through the parent manager, the one MainActivity added it to over
                // android.R.id.content, so the app's screens underneath show again.
                getParentFragmentManager().beginTransaction().remove(PinFragment.this).commit();
            }
        });
        // The lock screen sits in this fragment's child manager, so it goes away together with
        // this fragment.
        getChildFragmentManager().beginTransaction().replace(AppIdRes.pinFragment, lockScreen).commit();
    }
}
