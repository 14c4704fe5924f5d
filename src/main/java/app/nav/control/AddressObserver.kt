package app.nav.control

/** Shows the address of the tracker's last position. */
class AddressObserver(private val fragment: NavControlFragment) : (String?) -> Unit {
    override fun invoke(address: String?) {
        fragment.fragmentBinding.address.text = address
    }
}
