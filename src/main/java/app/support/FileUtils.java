/*
 * Stateless Android helpers for converting dp to pixels, opening a PDF in an external viewer,
 * looking up MIME types and producing a UTC timestamp. openPdfWithViewer builds its content URI
 * through getFileProviderAuthority, so that authority must match the FileProvider the app
 * declares.
 */
package app.support;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.TypedValue;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class FileUtils {

    public static final FileUtils INSTANCE = new FileUtils();

    private FileUtils() {}

    public static int dpToPx(Context context, float dp) {
        // applyDimension multiplies by display density and the cast truncates, so 10dp at density
        // 2.75 gives 27.5, returned as 27.
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                context.getResources().getDisplayMetrics());
    }

    public static void openPdfWithViewer(Context context, String filePath) {
        File file = new File(filePath);
        Uri uri = FileProvider.getUriForFile(context, INSTANCE.getFileProviderAuthority(context), file);

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/pdf");
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Grants the receiving viewer temporary read access to the content URI; without it the
        // viewer cannot open the file.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);

        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Reached when no installed app handles PDF viewing, so the user sees a toast instead
            // of a crash.
            Toast.makeText(context, "Download an App to open PDF", Toast.LENGTH_LONG).show();
        }
    }

    public final String getFileProviderAuthority(Context context) {
        return context.getApplicationContext().getPackageName() + ".metamap.provider";
    }

    public final String getMimeType(String path) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(path);
        if (extension != null) {
            return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        } else {
            return null;
        }
    }

    public final String getCurrentUtcTimestamp() {
        Date currentLocalTime = Calendar.getInstance(TimeZone.getTimeZone("GMT"))
                .getTime();
        DateFormat date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        // The Date is an instant whatever the Calendar's zone; setting GMT on the formatter is
        // what makes the output UTC, and Locale.US keeps the digits ASCII.
        date.setTimeZone(TimeZone.getTimeZone("GMT"));
        return date.format(currentLocalTime);
    }

}
