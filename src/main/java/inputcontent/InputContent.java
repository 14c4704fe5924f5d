/*
 * Common view of input-method rich content: content and link URIs, MIME description, permission
 * request, platform object.
 */
package inputcontent;

import android.content.ClipDescription;
import android.net.Uri;

public interface InputContent {
    ClipDescription getDescription();

    Uri getContentUri();

    Uri getLinkUri();

    Object getUnwrapped();

    void requestPermission();
}
