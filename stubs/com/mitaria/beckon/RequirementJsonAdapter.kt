// Stand-in for the Beckon library's Moshi adapter of Requirement: a small working replacement written for this project.
package com.mitaria.beckon

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.UUID

class RequirementJsonAdapter(moshi: Moshi) : JsonAdapter<Requirement>() {
    private val options: JsonReader.Options = JsonReader.Options.of("characteristic", "service", "property")

    private val uUIDAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "characteristic")

    private val propertyAdapter: JsonAdapter<Property> = moshi.adapter(Property::class.java, emptySet(), "property")

    override fun toString(): String = "GeneratedJsonAdapter(${"Requirement"})"

    override fun fromJson(reader: JsonReader): Requirement {
        var characteristic: UUID? = null
        var service: UUID? = null
        var property: Property? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> characteristic = uUIDAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "characteristic", "characteristic", reader)
                1 -> service = uUIDAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "service", "service", reader)
                2 -> property = propertyAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "property", "property", reader)
            }
        }
        reader.endObject()
        return Requirement(
            characteristic = characteristic ?: throw Util.missingProperty("characteristic", "characteristic", reader),
            service = service ?: throw Util.missingProperty("service", "service", reader),
            property = property ?: throw Util.missingProperty("property", "property", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Requirement?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("characteristic")
        uUIDAdapter.toJson(writer, value.characteristic)
        writer.name("service")
        uUIDAdapter.toJson(writer, value.service)
        writer.name("property")
        propertyAdapter.toJson(writer, value.property)
        writer.endObject()
    }
}
