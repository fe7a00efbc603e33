package example;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.module.SimpleModule;
import com.fasterxml.jackson.module.paramnames.ParameterNamesModule;

import dtos.meta_data.MetaDataDTOs;
import dtos.meta_data.MetaDataDeserializerHelper;
import dtos.meta_data.OptionsInterface;

import java.io.File;

/**
 * Reads a JSON file as a type of this library (args[0], its binary name), prints the object,
 * then the JSON that the same mapper writes for it.
 */
public class Example {

    /**
     * A caller's mapper: parameter names bind the hand-written constructors of MetaDataDTOs, and
     * the two helper deserializers pick a component or sub tab class, since nothing in the
     * library registers them.
     */
    public static ObjectMapper mapper() {
        SimpleModule helpers = new SimpleModule()
                .addDeserializer(MetaDataDTOs.Component.class, new MetaDataDeserializerHelper.ComponentDeserializer())
                .addDeserializer(OptionsInterface.DataViewSubTabDTO.class, new MetaDataDeserializerHelper.DataViewSubTabDTODeserializer());
        return new ObjectMapper().registerModule(new ParameterNamesModule()).registerModule(helpers);
    }

    public static void main(String[] args) throws Exception {
        ObjectMapper mapper = mapper();
        Object value = mapper.readValue(new File(args[1]), Class.forName(args[0]));
        System.out.println(value);
        System.out.println(mapper.writeValueAsString(value));
    }
}
