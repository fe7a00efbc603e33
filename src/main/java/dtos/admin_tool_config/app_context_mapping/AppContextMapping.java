/*
 * Defines the settings type for app context mapping, which Jackson reads through its Lombok
 * builder. The empty prefix makes Jackson call builder methods named exactly like the JSON
 * properties and then build().
 */
package dtos.admin_tool_config.app_context_mapping;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

public interface AppContextMapping {

    @Builder
    @Data
    @AllArgsConstructor
    @JsonDeserialize(builder = AppContextMappingConfig.AppContextMappingConfigBuilder.class)
    public static final class AppContextMappingConfig {

        @JsonPOJOBuilder(withPrefix = "")
        public static class AppContextMappingConfigBuilder {
        }
    }

}
