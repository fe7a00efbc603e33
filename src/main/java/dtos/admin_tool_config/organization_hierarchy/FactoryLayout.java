/*
 * Holds the factory layout settings, which Jackson reads via FactoryLayoutConfigBuilder. Lombok
 * fills that declared builder with its generated methods, so the declaration needs no body of its
 * own.
 */
package dtos.admin_tool_config.organization_hierarchy;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

public interface FactoryLayout {

    @Builder
    @Data
    @AllArgsConstructor
    @JsonDeserialize(builder = FactoryLayoutConfig.FactoryLayoutConfigBuilder.class)
    public static final class FactoryLayoutConfig {

        @JsonPOJOBuilder(withPrefix = "")
        public static class FactoryLayoutConfigBuilder {
        }
    }

}
