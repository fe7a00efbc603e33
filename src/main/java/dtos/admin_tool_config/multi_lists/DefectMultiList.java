/*
 * Holds the defect multi list settings as a Lombok data class. Jackson reads it by filling the
 * generated builder, whose methods carry the bare property names, and calling build(), not through
 * the class's own constructor or setters.
 */
package dtos.admin_tool_config.multi_lists;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

public interface DefectMultiList {

    @Builder
    @Data
    @AllArgsConstructor
    @JsonDeserialize(builder = DefectMultiListDTO.DefectMultiListDTOBuilder.class)
    public static final class DefectMultiListDTO {

        @JsonPOJOBuilder(withPrefix = "")
        public static class DefectMultiListDTOBuilder {
        }
    }

}
