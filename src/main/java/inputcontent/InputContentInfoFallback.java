/*
 * Keeps the content URI, description and link URI in fields and returns them as given, with no
 * platform object behind them.
 */
package inputcontent;

import android.content.ClipDescription;
import android.net.Uri;

public final class InputContentInfoFallback implements InputContent {
    public final Uri contentUri;
    public final ClipDescription description;
    public final Uri linkUri;

    public InputContentInfoFallback(Uri contentUri, ClipDescription clipDescription, Uri linkUri) {
        this.contentUri = contentUri;
        this.description = clipDescription;
        this.linkUri = linkUri;
    }

    @Override // inputcontent.InputContent
    public final Uri getLinkUri() {
        return this.linkUri;
    }

    @Override // inputcontent.InputContent
    public final Uri getContentUri() {
        return this.contentUri;
    }

    /**
     * Nothing to request without a platform object, so this returns immediately.
     */
    @Override // inputcontent.InputContent
    public final void requestPermission() {
    }

    /**
     * Always null, so callers that pass the unwrapped value on must handle its absence.
     */
    @Override // inputcontent.InputContent
    public final Object getUnwrapped() {
        return null;
    }

    @Override // inputcontent.InputContent
    public final ClipDescription getDescription() {
        return this.description;
    }
}
