// Stand-in for the Beckon library's Moshi adapter of Descriptor: a small working replacement written for this project.
package com.mitaria.beckon

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DescriptorJsonAdapter(moshi: Moshi) : JsonAdapter<Descriptor>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("requirements", "characteristics", "deviceInfo")

    private val listOfRequirementAdapter: JsonAdapter<List<Requirement>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Requirement::class.java), emptySet(), "requirements")

    /**
     * This one list adapter serves both characteristics and deviceInfo.
     */
    private val listOfCharacteristicAdapter: JsonAdapter<List<Characteristic>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Characteristic::class.java), emptySet(), "characteristics")

    override fun toString(): String = "GeneratedJsonAdapter(${"Descriptor"})"

    override fun fromJson(reader: JsonReader): Descriptor {
        var requirements: List<Requirement>? = null
        var characteristics: List<Characteristic>? = null
        var deviceInfo: List<Characteristic>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> requirements = listOfRequirementAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "requirements", "requirements", reader)
                1 -> characteristics = listOfCharacteristicAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "characteristics", "characteristics", reader)
                2 -> deviceInfo = listOfCharacteristicAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "deviceInfo", "deviceInfo", reader)
            }
        }
        reader.endObject()
        return Descriptor(
            requirements = requirements ?: throw Util.missingProperty("requirements", "requirements", reader),
            characteristics = characteristics ?: throw Util.missingProperty("characteristics", "characteristics", reader),
            deviceInfo = deviceInfo ?: throw Util.missingProperty("deviceInfo", "deviceInfo", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Descriptor?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("requirements")
        listOfRequirementAdapter.toJson(writer, value.requirements)
        writer.name("characteristics")
        listOfCharacteristicAdapter.toJson(writer, value.characteristics)
        writer.name("deviceInfo")
        listOfCharacteristicAdapter.toJson(writer, value.deviceInfo)
        writer.endObject()
    }
}
