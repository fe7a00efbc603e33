/*
 * Holds the plan mapping settings, which Jackson builds with PlanMappingConfigBuilder by calling
 * builder methods that share the JSON property names. @Data supplies equals, hashCode and toString
 * on the result.
 */
package dtos.admin_tool_config.plan_mapping;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

public interface PlanMapping {

    @Builder
    @Data
    @AllArgsConstructor
    @JsonDeserialize(builder = PlanMappingConfig.PlanMappingConfigBuilder.class)
    public static final class PlanMappingConfig {

        @JsonPOJOBuilder(withPrefix = "")
        public static class PlanMappingConfigBuilder {
        }
    }

}
