package verificationui

import app.verification.InputState

/** True when this step is an instance of one of the [excluded] step classes. */
fun InputState.isExcludedBy(excluded: List<Class<out InputState>>): Boolean =
    excluded.any { it.isInstance(this) }
