/*
 * Holds a read-only query setting that Jackson creates from JSON by calling the Lombok-generated
 * builder instead of a constructor.
 */
package dtos.admin_tool_config.queries;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

import java.util.List;

public interface QueryConfig {
    @JsonDeserialize(builder = Query.QueryBuilder.class)
    @Data
    @AllArgsConstructor
    @Builder
    final class Query {
        private final String subjectKey;
        private final boolean zeroPlanUpload;
        private final List<String> lineSubjects;

        /**
         * The empty prefix lets Jackson match JSON keys to Lombok's builder methods, which take
         * the bare field names such as subjectKey.
         */
        @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
        public static class QueryBuilder {
        }
    }
}
