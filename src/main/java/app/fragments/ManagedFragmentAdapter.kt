package app.fragments

import androidx.fragment.app.Fragment
import androidx.fragment.app.i1_2
import androidx.fragment.app.l1_2
import androidx.fragment.app.r1_2

internal class ManagedFragmentAdapter(private val manager: l1_2) : r1_2(manager) {
  private val fragments = ArrayList<Fragment>()

  override fun d(): Int {
    return fragments.size
  }

  /**
   * Valid positions run from 0 to fragments.size - 1; anything else throws
   * IndexOutOfBoundsException.
   */
  override fun m(position: Int): Fragment {
    return fragments[position]
  }

  fun addFragment(fragment: Fragment) {
    fragments.add(fragment)
  }

  fun clearFragments() {
    // The count is read once before the loop starts; a null d means no iterations.
    for (i in 0 until (manager.d?.size ?: 0)) {
      // Pop one back stack entry per iteration
      manager.v(i1_2(manager, null, -1, 0), false)
    }

    fragments.clear()
  }
}
