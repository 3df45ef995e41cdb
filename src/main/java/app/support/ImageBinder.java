/*
 * Helpers for image and document files on disk: they load images into views through Coil, decode
 * photos with EXIF-aware rotation and downscaling, render a PDF's first page to a JPEG, and build
 * paths and content URIs under the AppFileManager data dir. decodeScaledBitmap reads the bounds
 * and orientation, decodes a sampled bitmap, then hands it to rotateAndScale. saveJpegWithExif
 * writes a bitmap and then has copyExifTags carry the source metadata across. renderDocumentPage
 * names its output through getJpgPath. The $default methods fill in omitted arguments from a bit
 * mask before calling the full method.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.widget.ImageView;

import androidx.core.content.FileProvider;
import androidx.exifinterface.media.ExifInterface;

import coil.Coil;
import coil.ComponentRegistry;
import coil.ImageLoader;
import coil.decode.SvgDecoder;
import coil.request.ImageRequest;
import coil.target.Target;

import com.bravirex.sdk_components.core.utils.AppFileManager;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class ImageBinder {

    /**
     * The loader's value is passed straight back when it equals the intrinsics sentinel; otherwise
     * Unit.INSTANCE is returned.
     */
    public static final Object loadImageAwait(Context context, String url, Continuation<? super Unit> continuation) {
        ImageRequest request = new ImageRequest.Builder(context).data(url).build();
        // The raw Continuation cast lets Coil suspend on the caller's coroutine; the request's own
        // result is dropped.
        Object result = Coil.imageLoader(context).execute(request, (Continuation) continuation);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public static final void saveJpegWithExif(Bitmap bitmap, String originalPath, String scaledImagePath) {
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, new FileOutputStream(scaledImagePath));
            // The tags have to be copied after compress, because copyExifTags opens and rewrites
            // the freshly written JPEG at scaledImagePath, and a Bitmap carries no EXIF of its
            // own.
            copyExifTags(originalPath, scaledImagePath);
        } catch (Throwable thrown) {
            // Any failure, including the IOException from copyExifTags, is rethrown unchanged
            // through sneakyThrow, so callers can get checked exceptions that this method does not
            // declare.
            throw sneakyThrow(thrown);
        }
    }

    public static final void copyExifTags(String originalPath, String newPath) throws IOException {
        // The loop reads every name in this list from the source; a name listed twice is simply
        // copied twice.
        String[] newAttributes = {"LensModel", "LensMake", "SubjectDistanceRange", "FocalLengthIn35mmFilm", "SceneCaptureType", "Contrast", "Saturation", "Sharpness", "DigitalZoomRatio", "ExposureMode", "CustomRendered", "SceneType", "SensingMethod", "InteroperabilityIndex", "PixelXDimension", "PixelYDimension", "ColorSpace", "FlashpixVersion", "SubSecTime", "SubSecTimeDigitized", "SubSecTimeOriginal", "MeteringMode", "SubjectDistance", "MaxApertureValue", "ExposureBiasValue", "BrightnessValue", "ApertureValue", "ShutterSpeedValue", "ComponentsConfiguration", "ExifVersion", "ExposureProgram", "FNumber", "YCbCrPositioning", "Software", "ResolutionUnit", "ImageWidth", "XResolution", "YResolution", "DateTime", "DateTimeDigitized", "DateTimeOriginal", "ExposureTime", "Flash", "FocalLength", "GPSAltitude", "GPSAltitudeRef", "GPSDateStamp", "GPSLatitude", "GPSLatitudeRef", "GPSLongitude", "GPSLongitudeRef", "GPSProcessingMethod", "GPSTimeStamp", "GPSImgDirection", "GPSImgDirectionRef", "N", "Make", "Model", "SubSecTime", "WhiteBalance"};
        ExifInterface oldExif = new ExifInterface(originalPath);
        ExifInterface newExif = new ExifInterface(newPath);
        for (String attribute : newAttributes) {
            String value = oldExif.getAttribute(attribute);
            // Tags that the original lacks are skipped, so the new file keeps whatever value it
            // already holds for them.
            if (value != null) {
                newExif.setAttribute(attribute, value);
            }
        }
        // Nothing reaches disk until saveAttributes rewrites the file at newPath.
        newExif.saveAttributes();
    }

    public static final File getFileInAppDir(Context context, String fileName, String suffix) {
        File tempImageFolder = AppFileManager.INSTANCE.getDataDir(context);
        // Name and suffix are joined with no separator, so suffix must include the dot, e.g. temp +
        // .jpg.
        return new File(tempImageFolder + "/" + fileName + suffix);
    }

    /**
     * Bit 1 of mask substitutes "temp" for fileName and bit 2 substitutes ".jpg" for suffix, so
     * mask 3 gives a URI for temp.jpg in the data dir; obj is ignored.
     */
    public static Uri getFileUri$default(Context context, String fileName, String suffix, int mask, Object obj) {
        if ((mask & 1) != 0) {
            fileName = "temp";
        }
        if ((mask & 2) != 0) {
            suffix = ".jpg";
        }
        return getFileUri(context, fileName, suffix);
    }

    public static final Uri getFileUri(Context context, String fileName, String suffix) {
        // FileProvider.getUriForFile throws IllegalArgumentException when the data dir is outside
        // the paths configured for that authority; the file does not have to exist yet.
        return FileProvider.getUriForFile(context, FileUtils.INSTANCE.getFileProviderAuthority(context), getFileInAppDir(context, fileName, suffix));
    }

    public static String getJpgPath$default(Context context, String fileName, int mask, Object obj) {
        if ((mask & 1) != 0) {
            // With bit 1 set, the name is the current millisecond clock value, so two calls within
            // the same millisecond get the same path.
            fileName = String.valueOf(System.currentTimeMillis());
        }
        return getJpgPath(context, fileName);
    }

    public static final String getJpgPath(Context context, String fileName) {
        File tempImageFolder = AppFileManager.INSTANCE.getDataDir(context);
        // Uses the same folder and joining as getFileInAppDir, but returns a path string and
        // always appends .jpg.
        return tempImageFolder + "/" + fileName + ".jpg";
    }

    /**
     * The proof-of-residency id takes priority over the page flag and gives 1200; any other id
     * gives 900 for a two-page document and 600 otherwise.
     */
    public static final int getTargetDpi(String documentId, boolean isTwoPageDocument) {
        if (Intrinsics.areEqual(documentId, "proof-of-residency")) {
            return 1200;
        }
        return isTwoPageDocument ? 900 : 600;
    }

    /**
     * Only bit 2 is checked, and it defaults isTwoPageDocument to false; documentId is always used
     * as passed.
     */
    public static int getTargetDpi$default(String documentId, boolean isTwoPageDocument, int mask, Object obj) {
        if ((mask & 2) != 0) {
            isTwoPageDocument = false;
        }
        return getTargetDpi(documentId, isTwoPageDocument);
    }

    /**
     * Returns null instead of throwing when the file can't be opened, after printing the stack
     * trace; renderDocumentPage turns that null into Idle.
     */
    private static final ParcelFileDescriptor openParcelFileDescriptor(File file) {
        ParcelFileDescriptor parcelFileDescriptor;
        try {
            parcelFileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            parcelFileDescriptor = null;
        }
        return parcelFileDescriptor;
    }

    public static final void loadFileIntoView(final ImageView imageView, String url) {
        File file = new File(url);
        ImageRequest imageRequest = new ImageRequest.Builder(imageView.getContext()).data(file).target(imageView).build();
        // Enqueues on Coil's shared loader and returns at once; the view is filled later, when the
        // load completes.
        Coil.imageLoader(imageView.getContext()).enqueue(imageRequest);
    }

    public static final void loadResIntoView(final ImageView imageView, int resId) {
        // Boxing the id as an Integer lets Coil resolve it as an Android resource.
        ImageRequest imageRequest = new ImageRequest.Builder(imageView.getContext()).data(Integer.valueOf(resId)).target(imageView).build();
        Coil.imageLoader(imageView.getContext()).enqueue(imageRequest);
    }

    public static final void loadSvgIntoView(final ImageView imageView, String url) {
        Context cx = imageView.getContext();
        // Each call builds a new ImageLoader with an SvgDecoder instead of using the shared one,
        // so SVG decoding applies only to these requests.
        ImageLoader.Builder loaderBuilder = new ImageLoader.Builder(cx);
        ComponentRegistry.Builder components = new ComponentRegistry.Builder();
        components.add(new SvgDecoder.Factory());
        ImageLoader svgLoader = loaderBuilder.components(components.build()).build();
        // The imageView target set here is replaced by the Target set next, because the builder
        // keeps only the last target.
        ImageRequest.Builder requestBuilder = new ImageRequest.Builder(imageView.getContext()).data(url).target(imageView);
        // Only onSuccess writes to the view, while onStart and onError do nothing.
        requestBuilder.target(new Target() {
            @Override
            public void onSuccess(Drawable drawable) {
                imageView.setImageDrawable(drawable);
            }

            @Override
            public void onStart(Drawable drawable) {
            }

            @Override
            public void onError(Drawable drawable) {
            }
        });
        svgLoader.enqueue(requestBuilder.build());
    }

    public static final Bitmap rotateAndScale(Bitmap bitmap, int exifOrientation, int size) {
        Matrix matrix = new Matrix();
        // The scale makes the shorter side equal to size: a 3000x4000 bitmap with size 600 gets
        // 0.2 and comes out 600x800.
        float scale = (float) size / Math.min(bitmap.getHeight(), bitmap.getWidth());
        matrix.setScale(scale, scale);
        // Each case post-concatenates onto the scale, so scaling happens first and the rotation or
        // mirror after it; createBitmap then shifts the result back into positive coordinates, so
        // flipping about the origin loses nothing.
        switch (exifOrientation) {
            case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                matrix.postScale(-1.0f, 1.0f);
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                matrix.postRotate(180.0f);
                break;
            case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                matrix.postRotate(180.0f);
                matrix.postScale(-1.0f, 1.0f);
                break;
            case ExifInterface.ORIENTATION_TRANSPOSE:
                matrix.postRotate(90.0f);
                matrix.postScale(-1.0f, 1.0f);
                break;
            case ExifInterface.ORIENTATION_ROTATE_90:
                matrix.postRotate(90.0f);
                break;
            case ExifInterface.ORIENTATION_TRANSVERSE:
                matrix.postRotate(-90.0f);
                matrix.postScale(-1.0f, 1.0f);
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                matrix.postRotate(-90.0f);
                break;
            // NORMAL, UNDEFINED and any unknown orientation are only scaled.
            default:
                break;
        }
        Bitmap bitmapRotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        // createBitmap can return the same bitmap when nothing changes, so the source is recycled
        // only when a new bitmap was made; callers must not use the input bitmap afterwards.
        if (!Intrinsics.areEqual(bitmap, bitmapRotated)) {
            bitmap.recycle();
        }
        return bitmapRotated;
    }

    public static final ImageResult decodeScaledBitmap(String srcPath, int targetDpi) throws IOException {
        ImageResult imageResult;
        ExifInterface exif = new ExifInterface(srcPath);
        // A missing orientation tag reads as UNDEFINED, which rotateAndScale only scales.
        int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A bounds-only decode fills outWidth and outHeight without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(srcPath, options);
        // Images smaller than the requested size are scaled against 600 instead.
        if (Math.min(options.outHeight, options.outWidth) < targetDpi) {
            targetDpi = 600;
        }
        // This is integer division. For a 4000x3000 image at 600 it gives 3000/600 = 5;
        // BitmapFactory lowers that to the power of two 4, decodes 1000x750, and rotateAndScale
        // brings the result to 800x600. A shorter side under 600 gives 0 and ends in Skipped, and
        // so do bounds that failed to decode.
        int inSampleSize = Math.min(options.outHeight, options.outWidth) / targetDpi;
        if (inSampleSize >= 1) {
            BitmapFactory.Options options2 = new BitmapFactory.Options();
            options2.inSampleSize = inSampleSize;
            Bitmap bitmap = BitmapFactory.decodeFile(srcPath, options2);
            // A null decode becomes Failure; otherwise the sampled bitmap is rotated and scaled so
            // its shorter side equals targetDpi.
            ImageResult imageResult2 = bitmap != null ? new ImageResult.Success(rotateAndScale(bitmap, orientation, targetDpi)) : null;
            imageResult = imageResult2 == null ? ImageResult.Failure.INSTANCE : imageResult2;
        } else {
            imageResult = ImageResult.Skipped.INSTANCE;
        }
        return imageResult;
    }

    public static ImageResult decodeScaledBitmap$default(String srcPath, int targetDpi, int mask, Object obj) throws IOException {
        // Bit 2 defaults targetDpi to 600; srcPath has no default.
        if ((mask & 2) != 0) {
            targetDpi = 600;
        }
        return decodeScaledBitmap(srcPath, targetDpi);
    }

    public static final PdfLoadResult renderDocumentPage(Context context, File file, int minDpi) {
        Bitmap bitmapBase;
        // A file that isn't a PDF is returned by path, so the caller can handle it another way.
        if (!TextureVideoBinder.isPdf(file)) {
            String path = file.getPath();
            return new PdfLoadResult.NotPdfFile(path);
        }
        ParcelFileDescriptor parcelFileDescriptor = openParcelFileDescriptor(file);
        if (parcelFileDescriptor == null) {
            return PdfLoadResult.Idle.INSTANCE;
        }
        try {
            PdfRenderer renderer = new PdfRenderer(parcelFileDescriptor);
            // Only page 0 is rendered, and any further pages are ignored.
            PdfRenderer.Page page = renderer.openPage(0);
            int widthBase = Math.max(context.getResources().getDisplayMetrics().widthPixels, minDpi);
            // The scale is an integer, taken from the larger of the width and height ratios. A
            // 612x792 page on a 1080x2340 display with minDpi 1200 gives max(1200/612, 2340/792) =
            // max(1, 2) = 2, so the bitmap is 1224x1584. A page larger than both bases gives 0,
            // createBitmap throws, and the catch returns Idle.
            int scale = Math.max(widthBase / page.getWidth(), Math.max(context.getResources().getDisplayMetrics().heightPixels, minDpi) / page.getHeight());
            int scaleWidth = page.getWidth() * scale;
            int scaleHeight = page.getHeight() * scale;
            bitmapBase = Bitmap.createBitmap(scaleWidth, scaleHeight, Bitmap.Config.ARGB_8888);
            // The bitmap is painted white first because PdfRenderer draws over the existing pixels
            // and JPEG keeps no alpha, so any area left transparent would come out black.
            bitmapBase.eraseColor(Color.WHITE);
            page.render(bitmapBase, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            // Mask 1 gives a new .jpg path, named by the millisecond clock, in the data dir.
            String pdfFilePath = getJpgPath$default(context, null, 1, null);
            FileOutputStream fileOutputStream = new FileOutputStream(pdfFilePath);
            bitmapBase.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
            page.close();
            renderer.close();
            return new PdfLoadResult.Success(pdfFilePath);
        } catch (Exception e) {
            return PdfLoadResult.Idle.INSTANCE;
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the unchecked cast lets any
        // Throwable past the compiler; the return type only lets the caller put throw in front of
        // the call.
        throw (T) thrown;
    }
}
