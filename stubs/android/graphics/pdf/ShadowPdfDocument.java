/*
 * Stand-in for the native side of android.graphics.pdf.PdfDocument, which Robolectric lacks (its
 * startPage throws "document is closed!"). A Robolectric shadow, registered in
 * src/test/resources/robolectric.properties: each page is drawn on a white Bitmap at SCALE times
 * the page size, and writeTo writes every page as one image page of the same point size with
 * PDFBox. The text the app draws is also laid under the image as invisible text, as a scanner's
 * text layer is, so that the written PDF can be searched and read back.
 */
package android.graphics.pdf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.font.Standard14Fonts;
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject;
import org.apache.pdfbox.pdmodel.graphics.state.RenderingMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.internal.DoNotInstrument;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

// An android.* class would be instrumented by Robolectric like the framework; a shadow must not be.
@DoNotInstrument
@Implements(PdfDocument.class)
public class ShadowPdfDocument {
    static final int SCALE = 4;

    private final List<PdfDocument.PageInfo> pageInfos = new ArrayList<>();
    private final List<Bitmap> bitmaps = new ArrayList<>();
    private final List<List<DrawnText>> texts = new ArrayList<>();
    private boolean closed;

    @Implementation
    protected void __constructor__() {
    }

    @Implementation
    protected PdfDocument.Page startPage(PdfDocument.PageInfo pageInfo) {
        // The real startPage also throws IllegalStateException when the previous page is not
        // finished; this one does not check that.
        if (closed) {
            throw new IllegalStateException("document is closed!");
        }
        Bitmap bitmap = Bitmap.createBitmap(pageInfo.getPageWidth() * SCALE,
                pageInfo.getPageHeight() * SCALE, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        List<DrawnText> pageTexts = new ArrayList<>();
        TextRecordingCanvas canvas = new TextRecordingCanvas(bitmap, pageTexts);
        canvas.scale(SCALE, SCALE);
        pageInfos.add(pageInfo);
        bitmaps.add(bitmap);
        texts.add(pageTexts);
        return ReflectionHelpers.callConstructor(PdfDocument.Page.class,
                ClassParameter.from(Canvas.class, canvas),
                ClassParameter.from(PdfDocument.PageInfo.class, pageInfo));
    }

    /**
     * This does nothing. The real finishPage checks that this is the open page and only then adds
     * it to getPages(). Here startPage adds it, so getPages() also lists pages that are not
     * finished.
     */
    @Implementation
    protected void finishPage(PdfDocument.Page page) {
    }

    @Implementation
    protected List<PdfDocument.PageInfo> getPages() {
        return new ArrayList<>(pageInfos);
    }

    @Implementation
    protected void writeTo(OutputStream out) throws IOException {
        if (closed) {
            throw new IllegalStateException("document is closed!");
        }
        PDType1Font font = new PDType1Font(Standard14Fonts.FontName.HELVETICA);
        try (PDDocument document = new PDDocument()) {
            for (int i = 0; i < bitmaps.size(); i++) {
                float width = pageInfos.get(i).getPageWidth();
                float height = pageInfos.get(i).getPageHeight();
                PDPage page = new PDPage(new PDRectangle(width, height));
                document.addPage(page);
                ByteArrayOutputStream png = new ByteArrayOutputStream();
                bitmaps.get(i).compress(Bitmap.CompressFormat.PNG, 100, png);
                PDImageXObject image = PDImageXObject.createFromByteArray(document, png.toByteArray(), "page" + i);
                try (PDPageContentStream content = new PDPageContentStream(document, page)) {
                    content.drawImage(image, 0, 0, width, height);
                    for (DrawnText text : texts.get(i)) {
                        content.beginText();
                        content.setRenderingMode(RenderingMode.NEITHER);
                        content.setFont(font, Math.max(text.size, 0.1f));
                        content.newLineAtOffset(text.x, height - text.y);
                        content.showText(printable(text.text));
                        content.endText();
                    }
                }
            }
            document.save(out);
        }
    }

    @Implementation
    protected void close() {
        closed = true;
    }

    /** Keeps what Helvetica's WinAnsi encoding can show; anything else becomes '?'. */
    private static String printable(String text) {
        StringBuilder builder = new StringBuilder();
        for (char c : text.toCharArray()) {
            builder.append(c >= 32 && c < 127 || c >= 160 && c < 256 ? c : '?');
        }
        return builder.toString();
    }

    /** One drawText call, in page points. */
    private static class DrawnText {
        final String text;
        final float x, y, size;

        DrawnText(String text, float x, float y, float size) {
            this.text = text;
            this.x = x;
            this.y = y;
            this.size = size;
        }
    }

    /** Draws for real and notes where each text went, undoing the page's SCALE. */
    private static class TextRecordingCanvas extends Canvas {
        private final List<DrawnText> drawn;

        TextRecordingCanvas(Bitmap bitmap, List<DrawnText> drawn) {
            super(bitmap);
            this.drawn = drawn;
        }

        @Override
        public void drawText(String text, float x, float y, Paint paint) {
            super.drawText(text, x, y, paint);
            Matrix matrix = getMatrix();
            float[] point = {x, y};
            matrix.mapPoints(point);
            float size = matrix.mapRadius(paint.getTextSize());
            drawn.add(new DrawnText(text, point[0] / SCALE, point[1] / SCALE, size / SCALE));
        }
    }
}
