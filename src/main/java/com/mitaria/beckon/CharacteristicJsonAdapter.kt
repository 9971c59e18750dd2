/*
 * Converts a Characteristic to and from a JSON object with two UUID fields, uuid and service,
 * passing each UUID to the UUID adapter obtained from Moshi. Reading accepts the fields in any
 * order and builds the object only after the whole JSON object is consumed; writing always emits
 * uuid first, then service.
 */
package com.mitaria.beckon

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.UUID

class CharacteristicJsonAdapter(moshi: Moshi) : JsonAdapter<Characteristic>() {
    /**
     * Indexes returned by selectName below follow this order: 0 is uuid, 1 is service.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uuid", "service")

    private val uUIDAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(),"uuid")

    override fun toString(): String =
        StringBuilder(36).append("GeneratedJsonAdapter(").append("Characteristic").append(')').toString()

    override fun fromJson(reader: JsonReader): Characteristic {
        var uuid: UUID? = null
        var service: UUID? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any name not in options; that name and its value are
            // skipped, so extra fields are ignored.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null throws rather than leaving the field unset; if a field
                // repeats, the last value wins.
                0 -> uuid = uUIDAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "uuid",
                    "uuid",
                    reader
                )
                1 -> service = uUIDAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "service",
                    "service",
                    reader
                )
            }
        }
        reader.endObject()
        // A field absent from the object throws here, after endObject has already run.
        return Characteristic(uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
            service ?: throw Util.missingProperty("service", "service", reader))
    }

    override fun toJson(writer: JsonWriter, value: Characteristic?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uuid")
        uUIDAdapter.toJson(writer, value.uuid)
        writer.name("service")
        uUIDAdapter.toJson(writer, value.service)
        writer.endObject()
    }
}
