package events

import verification.UploadState

/** The user action of a button click. */
class ClickContext : UploadState("click")
