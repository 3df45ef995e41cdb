package com.bravirex.sdk_components.core.utils.device_info

/** The number of processors the runtime sees. */
class CpuInfo {
    /**
     * The count can change while running, so it is read on each call.
     */
    fun getNumberOfProcessors(): Int = Runtime.getRuntime().availableProcessors()
}
