/*
 * Converts a DrararoDevice to and from a JSON object with macAddress, name and model fields.
 * fromJson keeps each known field in a nullable local and skips unknown fields. After the object
 * closes, it requires all three fields to be present. toJson refuses null input and writes the
 * three fields in a fixed order.
 */
package com.drararo.helios.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DrararoDeviceJsonAdapter(moshi: Moshi) : JsonAdapter<DrararoDevice>() {
    /**
     * selectName returns the index of a name in this list, so the when branches 0, 1 and 2 must
     * follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("macAddress", "name", "model")

    /**
     * One String adapter serves both macAddress and name.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "macAddress")

    private val seatModelAdapter: JsonAdapter<SeatModel> = moshi.adapter(SeatModel::class.java, emptySet(), "model")

    override fun toString(): String = "GeneratedJsonAdapter(DrararoDevice)"

    override fun fromJson(reader: JsonReader): DrararoDevice {
        var macAddress: String? = null
        var name: String? = null
        var model: SeatModel? = null

        reader.beginObject()
        // If a key appears twice, the later value wins, because each branch only reassigns its
        // local.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    macAddress = stringAdapter.fromJson(reader)
                    // An explicit JSON null fails here at once, while an absent key is caught only
                    // after the loop.
                    if (macAddress == null) {
                        throw Util.unexpectedNull("macAddress", "macAddress", reader)
                    }
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
                2 -> {
                    model = seatModelAdapter.fromJson(reader)
                    if (model == null) {
                        throw Util.unexpectedNull("model", "model", reader)
                    }
                }
                -1 -> {
                    // selectName returns -1 for a name such as "color", which is dropped together
                    // with its value, so extra fields do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A key that never appeared leaves its local null, so {"name":"a","model":…} without a
        // macAddress fails here with missingProperty.
        if (macAddress == null) {
            throw Util.missingProperty("macAddress", "macAddress", reader)
        }

        if (name == null) {
            throw Util.missingProperty("name", "name", reader)
        }

        if (model == null) {
            throw Util.missingProperty("model", "model", reader)
        }

        return DrararoDevice(macAddress, name, model)
    }

    override fun toJson(writer: JsonWriter, value_: DrararoDevice?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Fields are written in the same order as in the options list that the reader uses.
        writer.beginObject()
        writer.name("macAddress")
        stringAdapter.toJson(writer, value_.macAddress)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("model")
        seatModelAdapter.toJson(writer, value_.model)
        writer.endObject()
    }
}
