/*
 * Carries the operation multi list settings. Reading JSON goes through
 * OperationMultiListDTOBuilder, where @JsonPOJOBuilder with an empty prefix binds each JSON
 * property to the builder method of the same name before build().
 */
package dtos.admin_tool_config.multi_lists;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

public interface OperationMultiList {

    @Builder
    @Data
    @AllArgsConstructor
    @JsonDeserialize(builder = OperationMultiListDTO.OperationMultiListDTOBuilder.class)
    public static final class OperationMultiListDTO {

        @JsonPOJOBuilder(withPrefix = "")
        public static class OperationMultiListDTOBuilder {
        }
    }

}
