/*
 * Turns one PDF page into a display bitmap of a target width, keeping the page's aspect ratio on a
 * white background; the page is closed on every path, including the early return and a failed
 * render.
 */
package app.support;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;

public final class PdfPageRendererKt {

    /** Renders the page into a white bitmap of the given width and closes the page; null if nothing to draw. */
    public static Bitmap renderPageToBitmap(PdfRenderer.Page page, int width) {
        if (width <= 0 || page.getHeight() <= 0) {
            page.close();
            return null;
        }

        Bitmap bitmap;
        try {
            bitmap = createBlankBitmap(page, width);
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
        } catch (Throwable e) {
            // closeFinally closes the page and attaches any close failure to e as suppressed
            // before e is rethrown.
            kotlin.jdk7.AutoCloseableKt.closeFinally(page, e);
            throw e;
        }
        kotlin.jdk7.AutoCloseableKt.closeFinally(page, null);
        return bitmap;
    }

    private static Bitmap createBlankBitmap(PdfRenderer.Page page, int screenWidth) {
        // The height follows the page's aspect ratio and is truncated, so width 1080 for a 612 by
        // 792 page gives 1397.6, stored as 1397.
        int screenHeight = (int) ((float) screenWidth / page.getWidth() * page.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(screenWidth, screenHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(bitmap, 0f, 0f, null);
        return bitmap;
    }

}
