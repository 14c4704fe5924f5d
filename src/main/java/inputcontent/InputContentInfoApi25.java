/*
 * Implements the content view by forwarding every call to one platform InputContentInfo, either
 * adopted from an existing object or built from URIs and a description.
 */
package inputcontent;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class InputContentInfoApi25 implements InputContent {
    public final InputContentInfo inputContentInfo;

    /**
     * Casts the given object, so anything other than an InputContentInfo throws ClassCastException
     * here.
     */
    public InputContentInfoApi25(Object obj) {
        this.inputContentInfo = (InputContentInfo) obj;
    }

    @Override // inputcontent.InputContent
    public final Uri getLinkUri() {
        return this.inputContentInfo.getLinkUri();
    }

    @Override // inputcontent.InputContent
    public final Uri getContentUri() {
        return this.inputContentInfo.getContentUri();
    }

    @Override // inputcontent.InputContent
    public final void requestPermission() {
        this.inputContentInfo.requestPermission();
    }

    /**
     * Returns the wrapped platform object itself, which InputContentWrapper.wrap accepts to
     * rebuild an equivalent wrapper.
     */
    @Override // inputcontent.InputContent
    public final Object getUnwrapped() {
        return this.inputContentInfo;
    }

    @Override // inputcontent.InputContent
    public final ClipDescription getDescription() {
        return this.inputContentInfo.getDescription();
    }

    public InputContentInfoApi25(Uri contentUri, ClipDescription clipDescription, Uri linkUri) {
        this.inputContentInfo = new InputContentInfo(contentUri, clipDescription, linkUri);
    }
}
