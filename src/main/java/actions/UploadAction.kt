package actions

import verification.UploadState

/** The user action of sending a captured or picked document page. */
class UploadAction : UploadState("upload")
