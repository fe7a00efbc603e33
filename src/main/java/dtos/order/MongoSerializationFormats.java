/*
 * Holds Jackson adapters for MongoDB extended JSON. DateTime values are written as
 * epoch-millisecond numbers, longs are read back from {"$numberLong": ...} wrappers, and map keys
 * are parsed into field keys. None of the nested classes holds state.
 */
package dtos.order;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.KeyDeserializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import dtos.factory_config.TemplateObjects;

import java.io.IOException;

import org.joda.time.DateTime;

public interface MongoSerializationFormats {

    class DateTimeSerializer extends JsonSerializer<DateTime> {
        @Override
        public void serialize(DateTime value, JsonGenerator gen, SerializerProvider serializers)
                throws IOException, JsonProcessingException {
            // Only the instant is written, so the zone and chronology are lost; for example,
            // 1970-01-01T00:00:01Z becomes 1000.
            gen.writeNumber(value.getMillis());
        }
    }

    public static class MongoLongDeserializer extends JsonDeserializer<Long> {
        @Override
        public Long deserialize(JsonParser p, DeserializationContext ctxt) throws IOException, JsonProcessingException {
            // Reads the whole value as a tree and takes its $numberLong member, so {"$numberLong":
            // "42"} gives 42L; a missing member makes get return null and the asLong call then
            // throws.
            return ((JsonNode) p.readValueAsTree()).get("$numberLong").asLong();
        }
    }

    public static class FieldKeyDeserializer extends KeyDeserializer {

        @Override
        public Object deserializeKey(String stringValue, DeserializationContext deserializationContext)
                throws IOException, JsonProcessingException {
            // Parsing is the same as the package-level key deserializer's, through the same
            // factory.
            return TemplateObjects.FieldKey.Factory.fromString(stringValue);
        }

    }
}
