package events

import verification.UploadState

/** The document to sign was downloaded and its first page is shown. */
class DocumentLoadedPayload : UploadState("documentLoaded")
