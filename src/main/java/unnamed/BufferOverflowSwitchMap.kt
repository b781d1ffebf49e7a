/*
 * Holds a static table that maps each BufferOverflow ordinal to a case number from 1 to 3, filled
 * once when the companion object initializes.
 */
package unnamed

import kotlinx.coroutines.channels.BufferOverflow

class BufferOverflowSwitchMap {
    companion object {
        // Maps each BufferOverflow ordinal to its 1-based switch case index
        @JvmField
        val `$SwitchMap$kotlinx$coroutines$channels$BufferOverflow` = IntArray(BufferOverflow.values().size)

        /**
         * Any slot not set here stays 0, so looking up DROP_LATEST.ordinal yields 3.
         */
        init {
            `$SwitchMap$kotlinx$coroutines$channels$BufferOverflow`[BufferOverflow.SUSPEND.ordinal] = 1
            `$SwitchMap$kotlinx$coroutines$channels$BufferOverflow`[BufferOverflow.DROP_OLDEST.ordinal] = 2
            `$SwitchMap$kotlinx$coroutines$channels$BufferOverflow`[BufferOverflow.DROP_LATEST.ordinal] = 3
        }
    }
}
