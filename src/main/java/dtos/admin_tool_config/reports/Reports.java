/*
 * Defines immutable report configuration objects: a ReportConfig holds a list of Report entries,
 * each naming a report with its type, department type, department names and line display names.
 * Jackson builds both classes through their Lombok builders, whose methods carry the bare field
 * names so that JSON keys match the fields.
 */
package dtos.admin_tool_config.reports;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import dtos.admin_tool_config.AdminToolConfigDTOs;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

public interface Reports {

    public enum ReportType {
    }

    @Builder
    @Data
    @AllArgsConstructor
    @JsonDeserialize(builder = Report.ReportBuilder.class)
    public static final class Report {
        private final String name;
        private final ReportType type;

        private final AdminToolConfigDTOs.DepartmentType departmentType;

        private final String categoryDepartmentName;

        private final String departmentDisplayName;

        private final List<String> linesDisplayNames;

        /**
         * An empty prefix lets Jackson call builder methods named exactly like the fields, e.g.
         * name(...) for a "name" key.
         */
        @JsonPOJOBuilder(withPrefix = "")
        public static class ReportBuilder {
        }
    }

    @Builder
    @Data
    @AllArgsConstructor
    @JsonDeserialize(builder = ReportConfig.ReportConfigBuilder.class)
    public static final class ReportConfig {
        private final List<Report> reports;

        @JsonPOJOBuilder(withPrefix = "")
        public static class ReportConfigBuilder {
        }
    }

}
