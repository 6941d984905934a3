// Bridge: s0.b_2 hands on to androidx.documentfile.provider.DocumentFile (androidx.documentfile:documentfile); its
// tree form, TreeDocumentFile, is package-private, so the document is had through DocumentFile.fromSingleUri.
package s0;

import android.content.Context;
import android.net.Uri;

import androidx.documentfile.provider.DocumentFile;

public final class b_2 {
    // getUri()
    public final Uri a;

    public b_2(Context context, Uri uri) {
        // a is the uri unchanged; fromTreeUri would derive a document uri from a tree uri.
        a = DocumentFile.fromSingleUri(context, uri).getUri();
    }
}
