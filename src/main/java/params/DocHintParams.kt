package params

import verificationstep.DefaultVerificationStep

/** Outcome of skipping or omitting a document: read as any input without a result of its own. */
internal typealias DocHintParams = DefaultVerificationStep
