// Stand-in for the PFLockScreen library's PFResult: the outcome a PIN-code helper hands to its
// callback. No caller reads from it.
package com.beautycoder.pflockscreen.security;

public class PFResult {
}
