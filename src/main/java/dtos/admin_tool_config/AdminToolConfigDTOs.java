/*
 * Defines immutable data types for an admin tool's master-data configuration and the response to
 * syncing it. Each type is read from JSON through its Lombok builder, which Jackson fills one
 * property at a time before calling build().
 */
package dtos.admin_tool_config;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import dtos.admin_tool_config.app_context_mapping.AppContextMapping;
import dtos.admin_tool_config.company_profile.CompanyProfile;
import dtos.admin_tool_config.multi_lists.DefectMultiList;
import dtos.admin_tool_config.multi_lists.OperationMultiList;
import dtos.admin_tool_config.multi_lists.RejectMultiList;
import dtos.admin_tool_config.multi_lists.SizeMultiList;
import dtos.admin_tool_config.organization_hierarchy.FactoryLayout;
import dtos.admin_tool_config.plan_mapping.PlanMapping;
import dtos.admin_tool_config.reports.Reports;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NonNull;

public interface AdminToolConfigDTOs {

    enum DepartmentType {
        SEWING, FINISHING
    }

    @Data
    @Builder
    @AllArgsConstructor
    @JsonDeserialize(builder = AdminToolMasterDataConfig.AdminToolMasterDataConfigBuilder.class)
    final class AdminToolMasterDataConfig {
        @NonNull private final CompanyProfile.CompanyProfileConfig companyProfile;
        @NonNull private final FactoryLayout.FactoryLayoutConfig factoryLayoutConfig;
        @NonNull private final PlanMapping.PlanMappingConfig planMappingConfig;
        @NonNull private final AppContextMapping.AppContextMappingConfig appContextMapping;
        @NonNull private final Reports.ReportConfig reports;
        @NonNull private final OperationMultiList.OperationMultiListDTO operationMultiList;
        @NonNull private final SizeMultiList.SizeMultiListDTO sizeMultiList;
        @NonNull private final RejectMultiList.RejectMultiListDTO rejectMultiList;
        @NonNull private final DefectMultiList.DefectMultiListDTO defectMultiList;

        /**
         * An empty prefix makes Jackson match each JSON property to the builder method with the
         * same name as the field.
         */
        @JsonPOJOBuilder(buildMethodName = "build", withPrefix = "")
        public static class AdminToolMasterDataConfigBuilder { }
    }

    enum ResponseStatus {
        SUCCESS, ERROR
    }

    @Data
    @Builder
    @AllArgsConstructor
    @JsonDeserialize(builder = MasterDataConfigSyncResponse.MasterDataConfigSyncResponseBuilder.class)
    final class MasterDataConfigSyncResponse {
        /**
         * Unlike the config sections, status and message have no null check, so either may be null
         * when absent from the JSON.
         */
        private final ResponseStatus status;
        private final String message;

        @JsonPOJOBuilder(buildMethodName = "build", withPrefix="")
        public static class MasterDataConfigSyncResponseBuilder { }
    }
}
