package types

import verification.UploadState

/** A step that started. */
class StartType : UploadState("start")
