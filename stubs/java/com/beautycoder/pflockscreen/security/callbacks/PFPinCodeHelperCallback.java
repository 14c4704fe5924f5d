// Stand-in for the PFLockScreen library's PFPinCodeHelperCallback: told the result of a PIN-code
// helper operation.
package com.beautycoder.pflockscreen.security.callbacks;

import com.beautycoder.pflockscreen.security.PFResult;

public interface PFPinCodeHelperCallback {
    void onResult(PFResult result);
}
