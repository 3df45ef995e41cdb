// Stand-in for CameraX (androidx.camera), not the real library: CameraX is not served here.
// Its camera sees one plain picture (a light card on a dark ground, see core/StandInPicture);
// the view shows it whole in its middle, on black, while a preview is bound to it.
package androidx.camera.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import androidx.camera.core.Preview;

public class PreviewView extends FrameLayout {
    private Bitmap picture;
    private final Preview.SurfaceProvider surfaceProvider = picture -> {
        this.picture = picture;
        postInvalidate();
    };

    public PreviewView(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public Preview.SurfaceProvider getSurfaceProvider() {
        return surfaceProvider;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.BLACK);
        if (picture != null) {
            Matrix fit = new Matrix();
            // Shows the whole picture letterboxed; CameraX by default fills the view and crops.
            fit.setRectToRect(new RectF(0, 0, picture.getWidth(), picture.getHeight()),
                new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
            canvas.drawBitmap(picture, fit, null);
        }
    }
}
