/*
 * Android helpers around fine-location use: a permission request whose result goes to one of three
 * callbacks, a non-cancelable location-fetching dialog, the app settings page, and device, SDK,
 * GPS and time details. registerPermissionRequest must run before the fragment reaches the created
 * state, as registerForActivityResult requires, and the returned launcher is launched later.
 * updateLocationDialog takes and returns the current dialog so the caller keeps one reference
 * across calls.
 */
package app.support;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.bravirex.metamap_sdk.R;
import com.bravirex.sdk_components.common.managers.appearance.AppearanceManager;

import java.lang.reflect.Field;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class LocationPermissionHelper {

    public static final LocationPermissionHelper INSTANCE = new LocationPermissionHelper();

    private LocationPermissionHelper() {}

    private static void handlePermissionResult(Function1<? super String, Unit> handleGranted, String permission,
            Fragment fragment, Function1<? super String, Unit> handleDeny,
            Function1<? super String, Unit> handleNeverAskAgain, Boolean isGranted) {
        // A denial that still allows a rationale means the user can be asked again, so handleDeny
        // runs; a denial without one goes to handleNeverAskAgain.
        if (isGranted) {
            handleGranted.invoke(permission);
        } else {
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    fragment.requireActivity(),
                    permission)) {
                handleDeny.invoke(permission);
            } else {
                handleNeverAskAgain.invoke(permission);
            }
        }
    }

    public final ActivityResultLauncher<String> registerPermissionRequest(
            Fragment fragment,
            String permission,
            Function1<? super String, Unit> handleGranted,
            Function1<? super String, Unit> handleDeny,
            Function1<? super String, Unit> handleNeverAskAgain) {
        // The callback always reports the permission given here, not the string later passed to
        // launch, so the launcher should be launched with that same permission.
        return fragment.registerForActivityResult(new ActivityResultContracts.RequestPermission(),
                isGranted -> handlePermissionResult(handleGranted, permission, fragment, handleDeny,
                        handleNeverAskAgain, isGranted));
    }

    private static Dialog showLocationFetchingDialog(Fragment fragment, AppearanceManager appearanceManager) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(fragment.requireContext());
        View dialogView = fragment.getLayoutInflater().inflate(R.layout.metamap_location_fetching_dialog, null);
        dialogBuilder.setView(dialogView);
        // Styling is applied to the inflated view before the dialog is created, and the icon is
        // tinted with the accent color.
        appearanceManager.applyAppearance(dialogView);
        ImageView imageView = dialogView.findViewById(R.id.ivLocationFetch);
        imageView.setColorFilter(appearanceManager.getAppearanceData().getAccentColor());

        Dialog dialog = dialogBuilder.create();
        // Neither back press nor an outside touch closes it, so only updateLocationDialog with
        // show false dismisses it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.show();
        return dialog;
    }

    public static Dialog updateLocationDialog(
            Fragment fragment,
            Dialog existingDialog,
            boolean show,
            AppearanceManager appearanceManager) {
        if (show) {
            // Reuses a dialog already on screen so repeated show requests never stack dialogs; a
            // dismissed one is replaced by a new instance.
            if (existingDialog != null && existingDialog.isShowing()) return existingDialog;
            return showLocationFetchingDialog(fragment, appearanceManager);
        } else {
            if (existingDialog != null) existingDialog.dismiss();
            // Returns the dismissed instance, or null if there was none; the next show call sees
            // it is not showing and creates a fresh dialog.
            return existingDialog;
        }
    }

    public static String getDeviceName() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    private static boolean holdsRunningSdkLevel(Field f) throws IllegalAccessException {
        return f.getInt(Build.VERSION_CODES.class) == Build.VERSION.SDK_INT;
    }

    /** Name of the Build.VERSION_CODES constant matching the running SDK level. */
    public static String getSdkVersionName() {
        try {
            Field[] fields = Build.VERSION_CODES.class.getFields();
            String codename = null;
            for (Field field : fields) {
                // Takes the first constant, in getFields order, whose value equals the running SDK
                // level.
                if (holdsRunningSdkLevel(field)) {
                    codename = field.getName();
                    break;
                }
            }
            return codename != null ? codename : "UNKNOWN";
        } catch (Exception ex) {
            return "UNKNOWN";
        }
    }

    public static boolean isFineLocationGranted(Context context) {
        // Below API 23 permissions are granted at install time, so this counts as granted.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return true;

        return ContextCompat.checkSelfPermission(
                context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    public static long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }

    public static boolean isGpsEnabled(LocationManager locationManager) {
        try {
            return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception ex) {
            return false;
        }
    }

    public final void openAppSettings(Fragment fragment) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package URI opens this app's details page, where the user can grant a permission
        // after refusing the prompt for good.
        intent.setData(Uri.fromParts("package", fragment.requireContext().getPackageName(), null));
        fragment.startActivity(intent);
    }

    public static long toMillis(int value) {
        // Multiplies by 1000, so 30 becomes 30000.
        return value * 1000;
    }

    public static <T> void setValueIfChanged(MutableStateFlow<T> flow, T value) {
        // Writes only when the value differs by Objects.equals, so equal values, including two
        // nulls, cause no update.
        if (!Objects.equals(flow.getValue(), value)) flow.setValue(value);
    }

}
