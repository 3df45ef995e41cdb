package screenevents

import verification.UploadState

/** The email entry screen was shown. */
class EmailScreenEvent : UploadState("emailScreenShown")
