/*
 * Implementers expose a String-input ActivityResultLauncher used for picking an item.
 */
package app.support;

import androidx.activity.result.ActivityResultLauncher;

public interface ItemPickerHost {
    ActivityResultLauncher<String> getItemPickResultLauncher();
}
