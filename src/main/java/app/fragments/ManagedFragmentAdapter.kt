package app.fragments

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class ManagedFragmentAdapter(private val manager: FragmentManager) : FragmentStatePagerAdapter(manager) {
  val fragments = ArrayList<Fragment>()

  override fun getCount(): Int {
    return fragments.size
  }

  /**
   * Valid positions run from 0 to fragments.size - 1; anything else throws
   * IndexOutOfBoundsException.
   */
  override fun getItem(position: Int): Fragment {
    return fragments[position]
  }

  fun addFragment(fragment: Fragment) {
    fragments.add(fragment)
  }

  fun clearFragments() {
    // The count is read once before the loop starts.
    for (i in 0 until manager.backStackEntryCount) {
      // Pop one back stack entry per iteration
      manager.popBackStack()
    }

    fragments.clear()
  }
}
