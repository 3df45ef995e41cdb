package events

import verification.UploadState

/** A step that failed. */
class FailureType : UploadState("failure")
