package events

import verification.UploadState

/** A confirmation code was typed in full. */
class CodeEntered : UploadState("codeEntered")

/** A new code was asked for. */
class ResendCodeClicked : UploadState("resendCode")

/** No more codes may be tried; [attempts] wrong codes were entered. */
class AttemptsExhausted(val attempts: Int) : UploadState("attemptsExhausted")

/** An address was sent to get a code. */
class EmailSubmitEvent : UploadState("emailSubmitted")
