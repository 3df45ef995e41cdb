package countries

import kotlin.random.Random

/** The digits the user reads aloud in the voice liveness step, new for each attempt. */
internal class DigitGenerator(private val random: Random = Random.Default) {

    fun generateDigits(): String = (1..DIGIT_COUNT).joinToString(" ") { random.nextInt(10).toString() }

    /** An example of the digits to read, shown before recording. */
    fun getHintText(): String = generateDigits()

    private companion object {
        const val DIGIT_COUNT = 6
    }
}
