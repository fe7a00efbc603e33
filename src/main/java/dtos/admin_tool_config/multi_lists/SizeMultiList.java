/*
 * Holds the size multi list settings, which Jackson reads through the Lombok builder. Because
 * withPrefix is empty, each JSON property binds to the builder method of the same name rather than
 * a with-prefixed one.
 */
package dtos.admin_tool_config.multi_lists;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

public interface SizeMultiList {

    @Builder
    @Data
    @AllArgsConstructor
    @JsonDeserialize(builder = SizeMultiListDTO.SizeMultiListDTOBuilder.class)
    public static final class SizeMultiListDTO {

        @JsonPOJOBuilder(withPrefix = "")
        public static class SizeMultiListDTOBuilder {
        }
    }

}
