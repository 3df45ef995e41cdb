package flowsteps

import verification.UploadState

/** The step's screen was shown. */
class ShowEvent : UploadState("shown")

/** The step was skipped. */
class SkipEvent : UploadState("skipped")
