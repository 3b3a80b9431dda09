// A stand-in for com.github.barteksc:android-pdf-viewer's PDFView, for running the app under Robolectric.
// A plain View that draws nothing: load() only records the Uri, which tests read with getLoadedUri().
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;

public class PDFView extends View {
    private Uri loadedUri;

    public PDFView(Context context) {
        super(context);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromUri(Uri uri) {
        return new Configurator(uri);
    }

    // Releases the document: getLoadedUri() is null afterwards.
    public void recycle() {
        loadedUri = null;
    }

    // The Uri of the last load(), or null.
    public Uri getLoadedUri() {
        return loadedUri;
    }

    public class Configurator {
        private final Uri uri;

        private Configurator(Uri uri) {
            this.uri = uri;
        }

        public void load() {
            loadedUri = uri;
        }
    }
}
