/*
 * Groups two Jackson-readable DTOs for data model arguments and filters. Members of an interface
 * are implicitly public and static, so both can be built from outside without an enclosing
 * instance.
 */
package dtos.meta_data;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

public interface DataModelArgsInterface {

    @Builder
    @Data
    @AllArgsConstructor
    @JsonDeserialize(builder = DataModelArgsDTO.DataModelArgsDTOBuilder.class)
    final class DataModelArgsDTO {

        @JsonPOJOBuilder(withPrefix = "")
        public static class DataModelArgsDTOBuilder {
        }
    }

    /**
     * Read the same way as DataModelArgsDTO: through its own builder, with unprefixed method
     * names.
     */
    @Builder
    @Data
    @AllArgsConstructor
    @JsonDeserialize(builder = FilterDTO.FilterDTOBuilder.class)
    final class FilterDTO {

        @JsonPOJOBuilder(withPrefix = "")
        public static class FilterDTOBuilder {
        }
    }
}
