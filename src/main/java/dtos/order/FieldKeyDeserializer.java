/*
 * Lets Jackson turn JSON object keys into TemplateObjects.FieldKey values when reading maps keyed
 * by field keys.
 */
package dtos.order;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.KeyDeserializer;

import dtos.factory_config.TemplateObjects;

import java.io.IOException;

class FieldKeyDeserializer extends KeyDeserializer {

    @Override
    public Object deserializeKey(String stringValue, DeserializationContext deserializationContext)
            throws IOException, JsonProcessingException {
        // Parsing is left entirely to the factory, so the accepted key formats and the failures
        // both come from fromString.
        return TemplateObjects.FieldKey.Factory.fromString(stringValue);
    }

}
