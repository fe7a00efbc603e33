/*
 * Holds the reject multi list settings as a Lombok data class whose JSON reading goes through its
 * builder. Jackson creates the builder, calls one unprefixed method per property present, and
 * build() returns the DTO.
 */
package dtos.admin_tool_config.multi_lists;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

public interface RejectMultiList {

    @Builder
    @Data
    @AllArgsConstructor
    @JsonDeserialize(builder = RejectMultiListDTO.RejectMultiListDTOBuilder.class)
    public static final class RejectMultiListDTO {

        @JsonPOJOBuilder(withPrefix = "")
        public static class RejectMultiListDTOBuilder {
        }
    }

}
