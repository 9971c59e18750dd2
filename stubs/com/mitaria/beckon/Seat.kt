// Stands in for the car-seat sensor hardware (written for this project): seats advertising service 0xFFF0, whose
// settings and readings come from the properties file named by the system property helios.seats.
package com.mitaria.beckon

import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Properties
import java.util.UUID
import kotlin.math.roundToInt

/**
 * One seat, from the keys seat.<n>.address, .name (default the address), .inRange (default true), .bonded (default
 * false), .seated, .temperature (°C), .timeInSeat, .battery (%) and .firmware.
 */
internal class Seat(private val settings: Properties, private val key: String) {
    val address: String = settings.getProperty("$key.address")
    val name: String = settings.getProperty("$key.name", address)
    val inRange = settings.getProperty("$key.inRange", "true").toBoolean()
    val bonded = settings.getProperty("$key.bonded", "false").toBoolean()

    /**
     * The characteristic's value as the seat sends it (little-endian), or null when the seat has no such value.
     */
    fun read(uuid: UUID): ByteArray? {
        fun setting(name: String) = settings.getProperty("$key.$name")
        fun bytes(size: Int, put: ByteBuffer.() -> Unit) =
            ByteBuffer.allocate(size).order(ByteOrder.LITTLE_ENDIAN).apply(put).array()
        // The 16-bit number of the Bluetooth base UUID.
        return when (uuid.toString().substring(4, 8)) {
            "fff3" -> setting("seated")?.let { byteArrayOf(if (it.toBoolean()) 1 else 0) }
            "2a1f" -> setting("temperature")?.toFloatOrNull()?.let { bytes(2) { putShort((it * 10).roundToInt().toShort()) } }
            "fff4" -> setting("timeInSeat")?.toIntOrNull()?.let { bytes(4) { putInt(it) } }
            "2a19" -> setting("battery")?.toIntOrNull()?.let { byteArrayOf(it.toByte()) }
            "2a26" -> setting("firmware")?.toByteArray()
            else -> null
        }
    }

    companion object {
        val SERVICE: UUID = UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb")

        /** The seats in the file as it is now; none without the file. */
        fun all(): List<Seat> {
            val path = System.getProperty("helios.seats") ?: return emptyList()
            val settings = Properties().apply { runCatching { File(path).reader().use { load(it) } } }
            return settings.stringPropertyNames().filter { it.startsWith("seat.") && it.endsWith(".address") }.sorted()
                .map { Seat(settings, it.removeSuffix(".address")) }
        }
    }
}
