package relocation

class BringIntoViewRequesterNode(var requester: BringIntoViewRequester) : RelocationNode() {

    override fun onAttach() {
        val current = requester
        // Remove this node from the previous requester's set, then add it to the current one.
        val previousResponder = requester
        if (previousResponder is BringIntoViewRequesterImpl) {
            previousResponder.a.remove(this)
        }

        // Requesters of other types keep no node list and are left untouched.
        if (current is BringIntoViewRequesterImpl) {
            current.a.add(this)
        }

        requester = current
    }

    override fun onDetach() {
        val responder = requester
        // Unregister this node from its requester.
        if (responder is BringIntoViewRequesterImpl) {
            // Once removed, this node is skipped by later bring-into-view requests.
            responder.a.remove(this)
        }
    }
}
