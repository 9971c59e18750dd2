/*
 * Converts SavedMetadata to and from a JSON object with Moshi. fromJson reads the fields in any
 * order by matching names against a fixed option list, and builds the object only when all three
 * fields are present. toJson always writes them in a fixed order. Both directions hand the field
 * values to adapters taken from the Moshi instance at construction.
 */
package com.mitaria.beckon

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SavedMetadataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SavedMetadata>() {
    /**
     * selectName returns the index 0, 1 or 2 for these names in this order, and -1 for any other
     * name.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("macAddress", "name", "descriptor")
    /**
     * This one String adapter serves both macAddress and name.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "macAddress")
    private val descriptorAdapter: JsonAdapter<Descriptor> = moshi.adapter(Descriptor::class.java, emptySet(), "descriptor")
    override fun fromJson(reader: JsonReader): SavedMetadata {
        var macAddress: String? = null
        var name: String? = null
        var descriptor: Descriptor? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // If a field appears twice, the later value wins. An explicit JSON null throws at once
            // instead of counting as missing.
            when (reader.selectName(options)) {
                0 -> macAddress = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "macAddress", "macAddress", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "name", "name", reader)
                2 -> descriptor = descriptorAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "descriptor", "descriptor", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each field absent from the object throws here, after endObject, naming the missing
        // property.
        return SavedMetadata(
            macAddress = macAddress ?: throw Util.missingProperty("macAddress", "macAddress", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            descriptor = descriptor ?: throw Util.missingProperty("descriptor", "descriptor", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SavedMetadata?) {
        // Null is rejected, so callers who need null output must wrap the adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("macAddress")
        stringAdapter.toJson(writer, value.macAddress)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("descriptor")
        descriptorAdapter.toJson(writer, value.descriptor)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"SavedMetadata"})"
}
