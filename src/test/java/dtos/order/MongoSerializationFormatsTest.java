/*
 * Tests the Mongo-oriented Jackson pieces: a DateTime serializer, a Long deserializer that accepts
 * the extended JSON $numberLong form, and two key deserializers that turn map keys into field
 * keys.
 */
package dtos.order;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.KeyDeserializer;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.module.SimpleModule;

import dtos.factory_config.TemplateObjects.DynamicFieldKey;
import dtos.factory_config.TemplateObjects.FieldKey;
import dtos.factory_config.TemplateObjects.FixedFieldKey;

import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class MongoSerializationFormatsTest {

    @Test
    void dateTimeAsEpochMillisAndNumberLongRead() throws Exception {
        ObjectMapper mapper = new ObjectMapper().registerModule(new SimpleModule()
                .addSerializer(DateTime.class, new MongoSerializationFormats.DateTimeSerializer())
                .addDeserializer(Long.class, new MongoSerializationFormats.MongoLongDeserializer()));
        // 05:30:01 at +05:30 is 00:00:01 UTC, one second after the epoch, so the serializer writes
        // 1000 milliseconds and drops the zone.
        assertEquals("1000", mapper.writeValueAsString(new DateTime(1970, 1, 1, 5, 30, 1, DateTimeZone.forOffsetHoursMinutes(5, 30))));
        assertEquals(42L, mapper.readValue("{\"$numberLong\": \"42\"}", Long.class));
    }

    @Test
    void bothKeyDeserializersTurnMapKeysIntoFieldKeys() throws Exception {
        // The package's own FieldKeyDeserializer and the one nested in MongoSerializationFormats
        // must give identical results: PO becomes the fixed key, and lot_no becomes a dynamic key.
        for (KeyDeserializer keys : List.of(new FieldKeyDeserializer(), new MongoSerializationFormats.FieldKeyDeserializer())) {
            ObjectMapper mapper = new ObjectMapper().registerModule(new SimpleModule().addKeyDeserializer(FieldKey.class, keys));
            Map<FieldKey, Integer> read = mapper.readValue("{\"PO\": 1, \"lot_no\": 2}", new TypeReference<Map<FieldKey, Integer>>() { });
            assertEquals(Map.of(FixedFieldKey.PO, 1, new DynamicFieldKey("lot_no"), 2), read);
        }
    }
}
