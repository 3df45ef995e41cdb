package com.bravirex.sdk_components.core.utils

import java.io.File

/** Deletes the file at [path]; a missing file is left as it is. */
internal fun AppFileManager.deleteFile(path: String) {
    // delete() returns false instead of throwing when the file is missing or cannot be deleted;
    // the result is ignored.
    File(path).delete()
}
