package app.nav.control

/** Shows the address of the tracker's last position. */
class AddressObserver2(private val fragment: NavControlFragment2) : (String?) -> Unit {
    override fun invoke(address: String?) {
        fragment.fragmentBinding.address.text = address
    }
}
